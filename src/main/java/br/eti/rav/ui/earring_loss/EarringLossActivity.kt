/*
 * Screen for recording lost earrings. onCreate sets up the toolbar and adapter, starts the view
 * model and wires the add and save buttons. The view model calls back through the navigator
 * methods: openAlertToAddNewEarring shows the entry dialog, addEarring pushes an accepted earring
 * into the adapter, and handlerError shows a toast. Saving asks the view model for a result and
 * leaves the screen only when it returns true.
 */
package br.eti.rav.ui.earring_loss

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar

import br.eti.rav.R
import br.eti.rav.databinding.ActivityEarringLossBinding
import br.eti.rav.ui.base.BaseActivity
import br.eti.rav.ui.earring_loss.adapter.EarringLossAdapter
import br.eti.rav.utils.AlertUtils
import br.eti.rav.utils.components.DefaultAppAlert

import com.google.android.material.textfield.TextInputEditText

import javax.inject.Inject

class EarringLossActivity: BaseActivity<ActivityEarringLossBinding, EarringLossViewModel>(), EarringLossNavigator {
    @Inject
    lateinit var earringLossViewModel: EarringLossViewModel
    /**
     * Created in onCreate. addEarring goes through ?., so any earring reported before this is set
     * is silently dropped.
     */
    private var earringLossAdapter: EarringLossAdapter? = null

    override fun getBindingVariable(): Int = 103

    override fun getLayoutId(): Int = R.layout.activity_earring_loss

    /**
     * Every call registers this activity as the navigator again, so callbacks reach this instance
     * even after it has been recreated.
     */
    override fun getViewModel(): EarringLossViewModel {
        earringLossViewModel.setNavigator(this)

        return earringLossViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.earring_loss_title)
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_round_arrow_left_white)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }

        // The adapter is built before init, so earrings the view model reports while it
        // initialises already have somewhere to go.
        earringLossAdapter = EarringLossAdapter()
        getViewModel().init()

        binding().buttonNewEarringLayout.setOnClickListener { getViewModel().openAlertNewEarring() }

        binding().earringRecyclerView.adapter = earringLossAdapter

        // When saveEarrings returns false, the screen stays open with its list intact and only an
        // error toast is shown.
        binding().saveButtonLinearLayout.setOnClickListener {
            if (getViewModel().saveEarrings()) {
                Toast.makeText(this, "Brincos salvos com sucesso", Toast.LENGTH_SHORT).show()
                exit()
            } else {
                Toast.makeText(this, "Erro ao tentar salvar os brincos", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun addEarring(earring: String) {
        earringLossAdapter?.addEarring(earring)
    }

    override fun openAlertToAddNewEarring() {
        // A new dialog is built on every call, and all of the listeners below are attached to that
        // dialog's own views.
        val dialog = DefaultAppAlert(this, R.layout.alert_to_add_earring_loss).getDialog()

        dialog.findViewById<TextView>(R.id.alertTitle).text = getString(R.string.add_earring_label)

        dialog.findViewById<TextInputEditText>(R.id.earringEdit).addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val earring = s.toString()
                // This only shows or hides the warning on each edit. Whether a duplicate is
                // accepted is still decided by the view model's addEarring on save.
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

            // Empty text never reaches the view model. The dialog stays open whenever addEarring
            // returns false.
            if (earring.isNotEmpty() && getViewModel().addEarring(earring))
                dialog.dismiss()
        }

        dialog.findViewById<AppCompatButton>(R.id.cancelButton).setOnClickListener {
            dialog.dismiss()
        }
    }

    private fun openKeyboardByDialog(dialog: Dialog) {
        // Removes the window flags that stop the dialog from taking input-method focus, then asks
        // for the soft keyboard to stay visible.
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    fun exit() {
        // Leaving works the same way as the toolbar's back arrow.
        onBackPressed()
    }

    override fun handlerError(message: String) {
        AlertUtils.toast(this, message)
    }
}
