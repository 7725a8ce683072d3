/*
 * Screen for writing a new earring code through a connected Bluetooth device. On each resume it
 * shows either the entry form or a prompt to connect a device, depending on the view model's
 * connection state. The engrave button sends the typed code to the view model and shows the
 * loader; the view model then calls the navigator methods here to show a success or error result.
 * The host activity must implement HandlerFragments, which supplies the loader, back handling and
 * navigation to other screens.
 */
package br.eti.rav.ui.engrave_earring

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar

import br.eti.rav.R
import br.eti.rav.databinding.EngraveEarringFragmentBinding
import br.eti.rav.ui.base.BaseFragment
import br.eti.rav.ui.main.HandlerFragments
import br.eti.rav.utils.AlertUtils

import com.google.android.material.textfield.TextInputEditText

import javax.inject.Inject

class EngraveEarringFragment : BaseFragment<EngraveEarringFragmentBinding, EngraveEarringViewModel>(), EngraveEarringNavigator {

    @Inject
    lateinit var engraveEarringViewModel: EngraveEarringViewModel

    /**
     * Host activity, cast in onCreate; set before any view or click code uses it.
     */
    private lateinit var handlerFragments: HandlerFragments

    override fun getBindingVariable(): Int = 103

    override fun getLayoutId(): Int = R.layout.engrave_earring_fragment

    /**
     * Attaches this fragment as navigator each time the view model is fetched, so the view model's
     * callbacks reach this fragment.
     */
    override fun getViewModel(): EngraveEarringViewModel {
        engraveEarringViewModel.setNavigator(this)
        return engraveEarringViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the host context does not implement HandlerFragments.
        handlerFragments = requireContext() as HandlerFragments
        // Starts with the loader hidden, no custom back handler and the toolbar action buttons
        // hidden.
        handlerFragments.openLoadView(false)
        handlerFragments.setIOnBackPressedInterface(null)
        handlerFragments.showToolBarActionButtons(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before any click listener below can reach the view model.
        viewModel.init()

        requireView().findViewById<LinearLayoutCompat>(R.id.engraveEarringButton).setOnClickListener {
            getInfoAndEngraveEarring()
        }

        requireView().findViewById<LinearLayoutCompat>(R.id.cancelButton).setOnClickListener {
            returnToActivitiesFragment()
        }

        // Engrave again resets to the empty entry form after a success.
        requireView().findViewById<LinearLayoutCompat>(R.id.engraveAgainButton).setOnClickListener {
            setLayoutEngraveEarring()
        }

        requireView().findViewById<LinearLayoutCompat>(R.id.closeButton).setOnClickListener {
            returnToActivitiesFragment()
        }

        requireView().findViewById<LinearLayoutCompat>(R.id.withoutBluetoothDeviceCancelButton).setOnClickListener {
            this.returnToActivitiesFragment()
        }

        // Opens the Bluetooth setup screen; returning from it triggers onResume, which checks the
        // connection again.
        requireView().findViewById<LinearLayoutCompat>(R.id.withoutBluetoothDeviceConnectButton).setOnClickListener {
            handlerFragments.openFragment(R.id.nav_bluetooth_configure, getString(R.string.bluetooth_configure_title), null)
        }

        // Gaining focus resets to the entry layout, which also hides any earlier result and
        // empties the field.
        requireView().findViewById<TextInputEditText>(R.id.inputFieldEngraveEarringEditTextAlert).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setLayoutEngraveEarring()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the layout follows the current connection state.
        if (this.viewModel.isConnected()) {
            setLayoutEngraveEarring()
        }else {
            setWithoutBluetoothDeviceConnectedLayout()
        }

        // The icon is cleared and then set again with a listener that routes the arrow to the
        // host's back handling.
        requireActivity().findViewById<Toolbar>(R.id.toolbar).navigationIcon = null
        addToolbarBackButton()
    }

    private fun getInfoAndEngraveEarring() {
        // Dropping focus here means tapping the field after a result fires the focus listener
        // again and resets the form.
        this.requireView().findViewById<TextInputEditText>(R.id.inputFieldEngraveEarringEditTextAlert).clearFocus()
        val newEarring = this.requireView().findViewById<TextInputEditText>(R.id.inputFieldEngraveEarringEditTextAlert).text.toString()

        // An empty entry shows a toast and sends nothing; a non-empty one shows the loader, which
        // setSuccessLayout or setErrorLayout hides.
        if (newEarring.isNotEmpty()) {
            this.viewModel.engraveEarring(newEarring)
            handlerFragments.openLoadView(true)
        }else {
            Toast.makeText(requireContext(), "Informe o novo brinco", Toast.LENGTH_LONG).show()
        }
    }

    private fun addToolbarBackButton(){
        requireActivity().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_round_arrow_left_white)
        requireActivity().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            handlerFragments.onBackPressed()
        }
    }

    /**
     * Hides the keyboard, then pops this screen off the activity's back stack; used by cancel,
     * close and the no-device cancel button.
     */
    override fun returnToActivitiesFragment() {
        hideKeyboard()
        requireActivity().supportFragmentManager.popBackStack()
    }

    override fun setMessageReturn(message: String) {
        requireView().findViewById<TextView>(R.id.engraveEarringLabelIcon).text = message
    }

    override fun setIconReturn(icon: Drawable) {
        requireView().findViewById<AppCompatImageView>(R.id.engraveEarringIcon).setImageDrawable(icon)
    }

    /**
     * Hides the loader at once and updates the views after 500 ms on the main thread; the delayed
     * block does nothing if the view is gone by then.
     */
    override fun setSuccessLayout(earring: String) {
        handlerFragments.openLoadView(false)
        Handler(Looper.getMainLooper()).postDelayed({
            if (view == null) return@postDelayed
            requireView().findViewById<TextView>(R.id.engraveEarringFirstLabelIcon).text = getString(R.string.engrave_earring_success_first_label_text)
            requireView().findViewById<TextView>(R.id.engraveEarringFirstLabelIcon).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.engraveEarringLabelNewEarringSuccess).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.engraveEarringLabelNewEarringSuccess).text = "Brinco: $earring"

            requireView().findViewById<LinearLayoutCompat>(R.id.engraveEarringLayout).visibility = View.GONE
            requireView().findViewById<LinearLayoutCompat>(R.id.successButtonsLayout).visibility = View.VISIBLE

            this.setIconReturn(this.viewModel.getDrawable(R.drawable.brinco_success))
            setMessageReturn(resources.getString(R.string.engrave_earring_success_text))
        }, 500)
    }

    /**
     * Unlike success, leaves the entry form's visibility unchanged so the code can be tried again;
     * only the result labels are hidden and the error icon and message shown.
     */
    override fun setErrorLayout() {
        handlerFragments.openLoadView(false)
        Handler(Looper.getMainLooper()).postDelayed({
            // Skips the update when the view is destroyed during the 500 ms delay.
            if (view == null) return@postDelayed
            requireView().findViewById<TextView>(R.id.engraveEarringFirstLabelIcon).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.engraveEarringLabelNewEarringSuccess).visibility = View.GONE

            this.setIconReturn(this.viewModel.getDrawable(R.drawable.ic_pistola_error))
            setMessageReturn(resources.getString(R.string.engrave_earring_error_text))
        }, 500)
    }

    /**
     * Entry state: shows the form, hides the success buttons, the connect prompt and both result
     * labels, empties the input, and shows the reader icon and its message.
     */
    private fun setLayoutEngraveEarring() {
        requireView().findViewById<LinearLayoutCompat>(R.id.engraveEarringLayout).visibility = View.VISIBLE
        requireView().findViewById<LinearLayoutCompat>(R.id.successButtonsLayout).visibility = View.GONE
        requireView().findViewById<LinearLayoutCompat>(R.id.withoutBluetoothDeviceButtonsLayout).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.engraveEarringFirstLabelIcon).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.engraveEarringLabelNewEarringSuccess).visibility = View.GONE
        requireView().findViewById<TextInputEditText>(R.id.inputFieldEngraveEarringEditTextAlert).text?.clear()

        this.setIconReturn(this.viewModel.getDrawable(R.drawable.ic_leitor_e_brinco))
        setMessageReturn(resources.getString(R.string.engrave_earring_gun_reader_text))
    }

    /**
     * No-device state: only the connect prompt buttons and the first label stay visible, with the
     * disconnected icon and message; the entry form is hidden, so nothing can be sent.
     */
    private fun setWithoutBluetoothDeviceConnectedLayout() {
        requireView().findViewById<LinearLayoutCompat>(R.id.withoutBluetoothDeviceButtonsLayout).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.engraveEarringLabelNewEarringSuccess).visibility = View.GONE

        requireView().findViewById<LinearLayoutCompat>(R.id.engraveEarringLayout).visibility = View.GONE
        requireView().findViewById<LinearLayoutCompat>(R.id.successButtonsLayout).visibility = View.GONE

        requireView().findViewById<TextView>(R.id.engraveEarringFirstLabelIcon).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.engraveEarringFirstLabelIcon).text =
            getText(R.string.engrave_earring_without_bluetooth_device_first_label_text)

        this.setIconReturn(this.viewModel.getDrawable(R.drawable.bluetooh_disconnected_engrave_earring))
        setMessageReturn(resources.getString(R.string.engrave_earring_without_bluetooth_device_text))
    }

    /**
     * Shows the view model's error message as a toast; the loader and layout are left as they are.
     */
    override fun handlerError(message: String) {
        AlertUtils.toast(requireContext(), message)
    }

    /**
     * Calls the view model's removeEngraveEarring before the base class's destroy handling.
     */
    override fun onDestroy() {
        this.viewModel.removeEngraveEarring()
        super.onDestroy()
    }
}
