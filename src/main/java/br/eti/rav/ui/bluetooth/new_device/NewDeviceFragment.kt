/*
 * Lets the user choose a device kind and, for the management panel, a colour mode, and stores each
 * choice in NewDeviceViewModel as it is made. The spinner position picks the enum value, which
 * also sets the card image and the layout's isManagementPanelSelected flag. The view model later
 * puts both choices into a Bundle and calls openRegisterDevice, which passes it to the host
 * through HandlerFragments. The host must implement HandlerFragments, because onCreate casts to
 * it.
 */
package br.eti.rav.ui.bluetooth.new_device

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import br.eti.rav.R
import br.eti.rav.databinding.NewDeviceConfigureFragmentBinding
import br.eti.rav.ui.base.BaseFragment
import br.eti.rav.ui.main.HandlerFragments
import br.eti.rav.utils.AlertUtils
import br.eti.rav.utils.BluetoothDeviceType
import br.eti.rav.utils.ManagementPanelColorMode
import javax.inject.Inject

/**
 * Lets the user pick the kind of Bluetooth device to pair (and, for a management panel, its colour
 * mode) before opening the register-device screen on top of this one.
 */
class NewDeviceFragment : BaseFragment<NewDeviceConfigureFragmentBinding, NewDeviceViewModel>(), NewDeviceNavigator {

    @Inject
    lateinit var newDeviceViewModel: NewDeviceViewModel

    private lateinit var handlerFragments: HandlerFragments

    /**
     * Spinner position n shows deviceTypeNames[n] and selects deviceTypes[n], so both must list
     * the kinds in the same order; the spinner offers only as many positions as there are names.
     */
    private val deviceTypes = BluetoothDeviceType.values()
    private val deviceTypeNames = arrayOf("Leitor de brinco", "Curral", "Balança", "GPS", "Painel")

    override fun getBindingVariable(): Int = 103

    override fun getLayoutId(): Int = R.layout.new_device_configure_fragment

    /**
     * Attaching the navigator on every call keeps the view model pointed at this fragment;
     * BaseFragment.onCreate depends on this and calls getViewModel() early.
     */
    override fun getViewModel(): NewDeviceViewModel =
        newDeviceViewModel.apply { setNavigator(this@NewDeviceFragment) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the hosting context does not implement HandlerFragments.
        // Clearing the back-press handler lets MainActivity fall back to its default back
        // behaviour on this screen.
        handlerFragments = requireContext() as HandlerFragments
        handlerFragments.showSyncButton(false)
        handlerFragments.setIOnBackPressedInterface(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding already exists here, because BaseFragment.onCreateView inflated it before
        // this call.
        viewDataBinding?.let { binding ->
            binding.chooseDeviceType.adapter = ArrayAdapter(
                requireContext(), android.R.layout.simple_spinner_dropdown_item, deviceTypeNames
            )
            binding.chooseDeviceType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, itemView: View?, position: Int, id: Long) {
                    val type = deviceTypes[position]
                    viewModel.deviceTypeSelected = type
                    // Example: position 4 selects MANAGEMENT_PANEL, so the flag becomes true; any
                    // other position sets it to false.
                    binding.isManagementPanelSelected = type == BluetoothDeviceType.MANAGEMENT_PANEL
                    binding.deviceTypeImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            when (type) {
                                // Any kind not listed here, such as GUN_READER, falls through to
                                // the reader card.
                                BluetoothDeviceType.CURRAL -> R.drawable.curral_card
                                BluetoothDeviceType.WEIGHT_SCALE -> R.drawable.balanca_card
                                BluetoothDeviceType.GPS -> R.drawable.gps_card
                                BluetoothDeviceType.MANAGEMENT_PANEL -> R.drawable.management_panel_card
                                else -> R.drawable.leitor_card
                            }
                        )
                    )
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            // Only the radio that becomes checked writes a value, so the one being unchecked
            // cannot overwrite the choice; until either radio is checked, the view model keeps
            // DARK.
            binding.managementPanelRadioLight.setOnCheckedChangeListener { _, checked ->
                if (checked) viewModel.managementPanelColorMode = ManagementPanelColorMode.LIGHT
            }
            binding.managementPanelRadioDark.setOnCheckedChangeListener { _, checked ->
                if (checked) viewModel.managementPanelColorMode = ManagementPanelColorMode.DARK
            }
        }
    }

    /**
     * Opens RegisterDeviceFragment as the destination above this one, so one back press returns
     * here and two return to the saved devices screen.
     */
    override fun openRegisterDevice(arguments: Bundle) {
        // The null title leaves the toolbar title unchanged.
        handlerFragments.openFragment(R.id.nav_register_device, null, arguments)
    }

    override fun handlerError(message: String) {
        AlertUtils.toast(requireContext(), message)
    }
}
