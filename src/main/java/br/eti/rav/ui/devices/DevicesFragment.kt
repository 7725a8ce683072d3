/*
 * Shows the user's devices in a list on the toolbar's host screen. `onStart` shows the host's
 * loading view and asks the view model to fetch. The view model then calls `devices` to attach a
 * fresh adapter and `loadData` to switch between the list and the empty-state layout and hide the
 * loading view. Call order matters: `getViewModel` registers this fragment as navigator,
 * `onViewCreated` lets the view model capture it, and only then does `onStart` fetch. The host
 * context must implement `HandlerFragments`, because every loading toggle goes through it.
 */
package br.eti.rav.ui.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import br.eti.rav.R
import br.eti.rav.data.model.common.Device
import br.eti.rav.databinding.FragmentDevicesBinding
import br.eti.rav.ui.base.BaseFragment
import br.eti.rav.ui.devices.adapter.DevicesAdapter
import br.eti.rav.ui.main.HandlerFragments
import javax.inject.Inject

class DevicesFragment : BaseFragment<FragmentDevicesBinding, DevicesViewModel>(), DevicesNavigator {

    @Inject
    lateinit var devicesViewModel: DevicesViewModel
    private var devicesAdapter: DevicesAdapter? = null
    var inflater: LayoutInflater? = null
    private lateinit var handlerFragments: HandlerFragments

    override fun getViewModel(): DevicesViewModel {
        // The navigator is registered on every call, so `init()` in the view model can later cast
        // it back to `DevicesNavigator`.
        devicesViewModel.setNavigator(this)
        return devicesViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_devices
    }

    override fun getBindingVariable(): Int {
        return 103
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This cast throws `ClassCastException` if the host context does not implement
        // `HandlerFragments`. It must run before `onStart`, which uses the field through
        // `changeAnimationViewVisibility`.
        handlerFragments = requireContext() as HandlerFragments
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before `fetchData` in `onStart`, since it assigns the view model's lateinit
        // navigator that the fetch callbacks use.
        viewModel.init()

        // The toolbar belongs to the activity and is shared, so the search action is removed here
        // only when that menu still holds it.
        if(requireActivity().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search) != null){
            requireActivity().findViewById<Toolbar>(R.id.toolbar).menu.removeItem(R.id.action_search)
        }
    }

    override fun onStart() {
        super.onStart()

        requireActivity().findViewById<Toolbar>(R.id.toolbar).title = "Dispositivos"

        // The loading view stays up until `loadData` or a failure path in the view model hides it.
        changeAnimationViewVisibility(true)
        viewModel.fetchData()
    }

    override fun changeAnimationViewVisibility(visible: Boolean) {
        handlerFragments.openLoadView(visible)
    }

    override fun devices(devices: ArrayList<Device>) {
        // A new adapter is built for every delivered list and receives this fragment and the view
        // model.
        devicesAdapter = DevicesAdapter(devices, this, viewModel)

        viewDataBinding?.DevicesRecyclerView?.layoutManager = LinearLayoutManager(activity)
        viewDataBinding?.DevicesRecyclerView?.adapter = devicesAdapter
    }

    override fun loadData(devices: ArrayList<Device>) {
        // An empty result hides both the recycler and its container and shows the empty-state
        // layout instead.
        if (devices.isEmpty()) {
            viewDataBinding?.DevicesRecyclerView?.visibility = View.GONE
            view?.findViewById<LinearLayout>(R.id.deviceListLayout)?.visibility = View.GONE
            view?.findViewById<LinearLayout>(R.id.EmptyDeviceListLayout)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<LinearLayout>(R.id.deviceListLayout)?.visibility = View.VISIBLE
            viewDataBinding?.DevicesRecyclerView?.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(R.id.EmptyDeviceListLayout)?.visibility = View.GONE
        }
        // This is the success path's only place that hides the loading view.
        changeAnimationViewVisibility(false)
    }

    override fun handlerError(message: String) {
        // Errors that arrive while the fragment is not resumed are dropped without a toast.
        if (isResumed) {
            Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
        }
    }
}
