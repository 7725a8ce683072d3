/*
 * Lists paired Bluetooth devices in a two-column grid and lets the user tap a device to connect to
 * it or disconnect from it. Connecting is handed to the host activity, which is used as
 * HandlerFragments. The host reports each result through a callback that first clears the view
 * model's timeout and then passes the outcome on. If there are no paired devices, the screen opens
 * the new-device screen at creation and uses the new-device title. On destroy, the connection
 * callback is replaced with a no-op.
 */
package br.eti.rav.ui.bluetooth

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.R
import br.eti.rav.data.model.db.AgroBluetoothDevice
import br.eti.rav.databinding.BluetoothConfigureFragmentBinding
import br.eti.rav.ui.base.BaseFragment
import br.eti.rav.ui.bluetooth.adapter.PairedDeviceAdapter
import br.eti.rav.ui.main.HandlerFragments
import br.eti.rav.utils.AlertUtils
import javax.inject.Inject

class BluetoothConfigureFragment : BaseFragment<BluetoothConfigureFragmentBinding, BluetoothConfigureViewModel>(), BluetoothConfigureNavigator {

    /**
     * Supplied by Dagger from BluetoothConfigureModule.
     */
    @Inject
    lateinit var bluetoothConfigureViewModel: BluetoothConfigureViewModel
    private lateinit var bluetoothPairedRecyclerAdapter: PairedDeviceAdapter

    private lateinit var handlerFragments: HandlerFragments

    private var animationLoad: Animation? = null

    override fun getBindingVariable(): Int {
        return 103
    }

    /**
     * Each call attaches this fragment as the navigator again before returning the view model.
     */
    override fun getViewModel(): BluetoothConfigureViewModel {
        bluetoothConfigureViewModel.setNavigator(this)
        return bluetoothConfigureViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.bluetooth_configure_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The host activity must implement HandlerFragments; otherwise this cast throws a
        // ClassCastException.
        handlerFragments = requireContext() as HandlerFragments
        handlerFragments.showSyncButton(false)
        // Passing null clears any back-press handler left by an earlier screen.
        handlerFragments.setIOnBackPressedInterface(null)

        handlerFragments.changeShowConnectDevice(false)

        // The timeout is removed before the result is handled, so a late timeout cannot act on an
        // answer that has already arrived.
        handlerFragments.setCallbackBluetoothConnection { connected, device ->
            viewModel.removeTimeOutConnect()
            viewModel.callbackBluetoothConnection(connected, device)
        }

        // With nothing paired, the user goes straight to adding a device.
        if (!viewModel.hasPairedDevices())
            openNewDeviceFragment()
    }

    override fun onResume() {
        super.onResume()

        if (viewModel.hasPairedDevices())
            requireActivity().findViewById<Toolbar>(R.id.toolbar).title = requireContext().resources.getString(R.string.bluetooth_configure_title)
        else
            requireActivity().findViewById<Toolbar>(R.id.toolbar).title = requireContext().resources.getString(R.string.bluetooth_configure_new_device_title)

        val menu = requireActivity().findViewById<Toolbar>(R.id.toolbar).menu
        // The size check keeps getItem(1) from going out of range when the menu has fewer than two
        // items.
        if(menu.size() > 1)
            menu.getItem(1).isVisible = false

        // Registers the same callback again on every resume, overwriting any callback set while
        // this fragment was in the background.
        handlerFragments.setCallbackBluetoothConnection { connected, device ->
            viewModel.removeTimeOutConnect()
            viewModel.callbackBluetoothConnection(connected, device)
        }

        requireActivity().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_round_arrow_left_white)

        requireActivity().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            handlerFragments.onBackPressed()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A disconnected device is connected and a connected one is disconnected. Both paths need
        // non-null isConnected and address, and both then start the timeout.
        bluetoothPairedRecyclerAdapter = PairedDeviceAdapter { device ->

            if(!device.isConnected!!)
                handlerFragments.connectToDevice(device.address!!)
            else
                handlerFragments.disconnectToDevice(device.address!!)

            viewModel.setTimeOutConnect(device)
        }

        // Two columns, for example four devices fill two rows.
        requireView().findViewById<RecyclerView>(R.id.devicesRecycler).layoutManager = GridLayoutManager(requireContext(), 2)
        requireView().findViewById<RecyclerView>(R.id.devicesRecycler).adapter =  bluetoothPairedRecyclerAdapter

        requireView().findViewById<AppCompatButton>(R.id.addNewDeviceButton).setOnClickListener {
            openNewDeviceFragment()
        }

        // Observed with this fragment's view as lifecycle owner, so updates stop when the view
        // is destroyed.
        viewModel.pairedDevicesLiveData.observe(viewLifecycleOwner, devicesUpdateObserver)

        // Runs after the observer is attached, so device lists produced by init reach the adapter.
        bluetoothConfigureViewModel.init(requireContext(), handlerFragments)

        // Only shown when paired devices exist; otherwise it keeps the visibility the layout gives
        // it.
        if(viewModel.hasPairedDevices())
            requireView().findViewById<AppCompatButton>(R.id.addNewDeviceButton).visibility = View.VISIBLE
    }

    /**
     * A property initializer, so the observer exists before any lifecycle callback uses it. Each
     * emission replaces the adapter's whole list.
     */
    private val devicesUpdateObserver = Observer<ArrayList<AgroBluetoothDevice>> { pairedDevices ->
        bluetoothPairedRecyclerAdapter.updateList(pairedDevices)
    }

    private fun openNewDeviceFragment(){
        handlerFragments.openFragment(R.id.nav_new_device, "Adicionar Dispositivo", null)
    }

    override fun initAnimationLoading() {
        // One full rotation per second, repeated without limit.
        val animation = AnimationUtils.loadAnimation(context, R.anim.rotate)
        animation.duration = 1000
        animation.interpolator = AccelerateDecelerateInterpolator() as Interpolator?
        animation.repeatMode = Animation.INFINITE
        animation.repeatCount = Animation.INFINITE
        animationLoad = animation
    }

    override fun stopAnimationLoading() {
        // Does nothing if the loading animation was never created.
        animationLoad?.cancel()
    }

    override fun handlerError(message: String) {
        AlertUtils.toast(requireContext(), message)
    }

    private fun returnToActivitiesFragment() {
        hideKeyboard()
        // Pops the activity's fragment back stack after hiding the keyboard.
        requireActivity().supportFragmentManager.popBackStack()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A no-op callback keeps connection results that arrive after destroy from reaching this
        // fragment's view model.
        handlerFragments.setCallbackBluetoothConnection { _, _ -> }
        handlerFragments.setBluetoothIconAction()
    }
}
