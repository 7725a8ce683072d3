/*
 * Lists Bluetooth devices and lets the user pick one and connect to it. The host activity, reached
 * through HandlerFragments, supplies devices and makes the connection. Devices it reports are
 * filtered by the view model and added to a LiveData list, which the observer pushes into the
 * adapter. Picking a row enables the register button, which asks the host to connect. A reported
 * connection then backs out of this screen.
 */
package br.eti.rav.ui.bluetooth.register_device

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import br.eti.rav.R
import br.eti.rav.data.model.db.AgroBluetoothDevice
import br.eti.rav.databinding.RegisterDeviceFragmentBinding
import br.eti.rav.ui.base.BaseFragment
import br.eti.rav.ui.bluetooth.adapter.BluetoothDevicesAdapter
import br.eti.rav.ui.main.HandlerFragments
import kotlinx.android.synthetic.main.register_device_fragment.*
import javax.inject.Inject

class RegisterDeviceFragment : BaseFragment<RegisterDeviceFragmentBinding, RegisterDeviceViewModel>(), RegisterDeviceNavigator {

    /**
     * The hosting activity. onCreate sets it with a cast, which throws ClassCastException if the
     * host doesn't implement HandlerFragments.
     */
    private lateinit var handlerFragments: HandlerFragments
    private lateinit var bluetoothRecyclerAdapter: BluetoothDevicesAdapter

    @Inject
    lateinit var registerDeviceViewModel: RegisterDeviceViewModel

    override fun getBindingVariable(): Int = 103

    override fun getLayoutId(): Int = R.layout.register_device_fragment

    /**
     * Each call sets this fragment as the navigator before returning the injected model, so the
     * model can call back into loadDevices.
     */
    override fun getViewModel(): RegisterDeviceViewModel =
        registerDeviceViewModel.apply {
            setNavigator(this@RegisterDeviceFragment)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handlerFragments = requireContext() as HandlerFragments
        handlerFragments.showSyncButton(false)
        handlerFragments.setIOnBackPressedInterface(null)
        // When the host reports a connection, this leaves via returnFragment(false), which goes
        // back further than the toolbar arrow does.
        handlerFragments.setCallbackBluetoothConnection { isConnected, _ ->
            if (isConnected)
                returnFragment(false)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_round_arrow_left_white)
        requireActivity().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { returnFragment(true) }

        // The button starts disabled until the adapter reports a selection.
        changeRegisterButtonBackground(false)
        setRegisterButtonOnClick(false)

        // The tapped device is stored on the view model for the register click to read. Nothing
        // here disables the button again, so once a row is picked it stays enabled.
        bluetoothRecyclerAdapter = BluetoothDevicesAdapter { device ->
            viewModel.selectedDevice = device
            changeRegisterButtonBackground(true)
            setRegisterButtonOnClick(true)
        }.apply {
            showSelected = true
        }
        // Observes with this fragment's view as owner, so updates stop when the view is
        // destroyed.
        viewModel.devicesLiveData.observe(viewLifecycleOwner, devicesUpdateObserver)

        recyclerView.adapter = bluetoothRecyclerAdapter
        // This runs last, after the adapter that the observer writes into has been assigned.
        viewModel.init(requireArguments())
    }

    /**
     * Only devices that pass isValidDevice are appended. The callback's second argument is
     * ignored.
     */
    override fun loadDevices() {
        handlerFragments.loadDevices { device, _ ->
            if (viewModel.isValidDevice(device)) {
                viewModel.addDeviceOnList(device)
            }
        }
    }

    override fun handlerError(message: String) {
        TODO("Not yet implemented")
    }

    /**
     * Property initializers run at construction, so this observer already exists when
     * onActivityCreated registers it, even though it is declared below.
     */
    private val devicesUpdateObserver = Observer<ArrayList<AgroBluetoothDevice>> { list ->
        bluetoothRecyclerAdapter.updateList(list)
    }

    /**
     * true gives the filled shape with white text; false gives the disabled shape with placeholder
     * text.
     */
    private fun changeRegisterButtonBackground(isDeviceSelected: Boolean) {
        registerDeviceButton.background = ContextCompat.getDrawable(
            requireContext(),
            if (isDeviceSelected) R.drawable.shape_button else R.drawable.shape_button_secundary_disabled
        )
        registerDeviceButton.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isDeviceSelected) R.color.colorWhite else R.color.placeholder
            )
        )
    }

    private fun setRegisterButtonOnClick(isDeviceSelected: Boolean) {
        // The !! on the address throws if the selected device has a null address.
        if (isDeviceSelected) {
            registerDeviceButton.isEnabled = true
            registerDeviceButton.setOnClickListener {
                handlerFragments.connectToDevice(viewModel.selectedDevice.address!!, viewModel.managementPanelColorMode)
            }
        } else {
            // Setting a no-op listener replaces any connect listener set earlier.
            registerDeviceButton.isEnabled = false
            registerDeviceButton.setOnClickListener {
                //Nada
            }
        }
    }

    /**
     * true means one back press, for the toolbar arrow. false means two back presses, plus a
     * popBackStack when the view model reports no paired devices. Any exception from these calls
     * is printed and swallowed.
     */
    private fun returnFragment(returnToNewDeviceScreen: Boolean) {
        hideKeyboard()
        try {
            requireActivity().onBackPressed()
            if (!returnToNewDeviceScreen) {
                requireActivity().onBackPressed()
                if (!viewModel.hasPairedDevices())
                    requireActivity().supportFragmentManager.popBackStack()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
