/*
 * Fragment form of the lost-earring screen, hosted by an activity that implements
 * HandlerFragments. onCreate resolves the host, clears its back-press handler, builds the adapter
 * and starts the view model. onActivityCreated wires the views once they exist. onResume reapplies
 * the shared toolbar and hides the host's loading view, sync button and action buttons each time
 * the fragment is shown. A successful save relaunches MainActivity instead of popping the
 * fragment.
 */
package br.eti.rav.ui.earring_loss

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import br.eti.rav.R
import br.eti.rav.databinding.FragmentEarringLossBinding
import br.eti.rav.ui.base.BaseFragment
import br.eti.rav.ui.earring_loss.adapter.EarringLossAdapter
import br.eti.rav.ui.main.HandlerFragments
import br.eti.rav.ui.main.MainActivity
import br.eti.rav.utils.AlertUtils
import br.eti.rav.utils.components.DefaultAppAlert

import com.google.android.material.textfield.TextInputEditText

import javax.inject.Inject

class EarringLossFragment: BaseFragment<FragmentEarringLossBinding, EarringLossViewModel>(), EarringLossNavigator {
    @Inject
    lateinit var earringLossViewModel: EarringLossViewModel
    /**
     * Set by casting the context in onCreate. A host that does not implement HandlerFragments
     * throws ClassCastException there.
     */
    private lateinit var handlerFragments: HandlerFragments
    private var earringLossAdapter: EarringLossAdapter? = null

    override fun getBindingVariable(): Int = 103

    override fun getLayoutId(): Int = R.layout.fragment_earring_loss

    /**
     * As in the activity, each call points the view model's navigator back at this fragment.
     */
    override fun getViewModel(): EarringLossViewModel {
        earringLossViewModel.setNavigator(this)
        return earringLossViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handlerFragments = (requireContext() as HandlerFragments)
        //Zerando a referência do tratamento do botão voltar
        handlerFragments.setIOnBackPressedInterface(null)
        // Created before init so that earrings reported during initialisation reach the adapter.
        // addEarring ignores them while this is null.
        earringLossAdapter = EarringLossAdapter()
        getViewModel().init()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The view exists by now. The first lookup uses view?. and skips on null, while the
        // requireView calls below throw instead.
        view?.findViewById<LinearLayout>(R.id.buttonNewEarringLayout)?.setOnClickListener { getViewModel().openAlertNewEarring() }

        requireView().findViewById<RecyclerView>(R.id.earringRecyclerView).adapter = earringLossAdapter

        requireView().findViewById<LinearLayoutCompat>(R.id.saveButtonLinearLayout).setOnClickListener {
            if (getViewModel().saveEarrings()) {
                Toast.makeText(requireContext(), "Brincos salvos com sucesso", Toast.LENGTH_SHORT).show()
                exit()
            } else {
                Toast.makeText(requireContext(), "Erro ao tentar salvar os brincos", Toast.LENGTH_SHORT).show()
            }
        }

        super.onActivityCreated(savedInstanceState)
    }

    override fun onResume() {
        // The toolbar belongs to the host activity, so its title, icon and click listener are set
        // again on every resume, replacing whatever another fragment left there.
        requireActivity().findViewById<Toolbar>(R.id.toolbar).setTitle(getString(R.string.earring_loss_title))

        handlerFragments.openLoadView(false)
        handlerFragments.showSyncButton(false)
        handlerFragments.showToolBarActionButtons(false)

        addToolbarBackButton()

        super.onResume()
    }

    private fun addToolbarBackButton() {
        requireActivity().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_round_arrow_left_white)
        // The arrow calls the host's onBackPressed, not the fragment's own logic.
        requireActivity().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { handlerFragments.onBackPressed() }
    }

    override fun addEarring(earring: String) {
        earringLossAdapter?.addEarring(earring)
    }

    override fun openAlertToAddNewEarring() {
        val dialog = DefaultAppAlert(requireContext(), R.layout.alert_to_add_earring_loss).getDialog()

        dialog.findViewById<TextView>(R.id.alertTitle).text = getString(R.string.add_earring_label)

        dialog.findViewById<TextInputEditText>(R.id.earringEdit).addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val earring = s.toString()
                // After each edit this shows the error label for an existing earring. The view
                // model still decides on save.
                dialog.findViewById<AppCompatTextView>(R.id.earringError).visibility = if (getViewModel().earringExists(earring)) View.VISIBLE else View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        dialog.findViewById<TextInputEditText>(R.id.earringEdit).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                openKeyboardByDialog(dialog)
            else
                hideKeyboard()
        }

        dialog.findViewById<AppCompatButton>(R.id.saveButton).setOnClickListener {
            val earring = dialog.findViewById<TextInputEditText>(R.id.earringEdit).text.toString()

            // Blank input is ignored. The dialog closes only when the view model accepts the
            // earring.
            if (earring.isNotEmpty() && getViewModel().addEarring(earring))
                dialog.dismiss()
        }

        dialog.findViewById<AppCompatButton>(R.id.cancelButton).setOnClickListener {
            dialog.dismiss()
        }
    }

    private fun openKeyboardByDialog(dialog: Dialog) {
        // Lets the dialog window take input-method focus and keeps the keyboard shown while the
        // field is focused.
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    fun exit() {
        val intent = Intent(requireContext(), MainActivity::class.java)
        // With SINGLE_TOP and CLEAR_TOP, an existing MainActivity in the task has the activities
        // above it cleared. It can receive this intent, with the list_activities_screen extra set
        // to true, instead of a new copy starting.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("list_activities_screen", true)
        startActivity(intent)
    }

    fun returnToActivitiesFragment() {
        // Hides the keyboard first, then pops the top entry of the host's fragment back stack.
        hideKeyboard()
        requireActivity().supportFragmentManager.popBackStack()
    }

    override fun handlerError(message: String) {
        // Messages from the view model are shown as a toast using the host context.
        AlertUtils.toast(requireContext(), message)
    }
}
