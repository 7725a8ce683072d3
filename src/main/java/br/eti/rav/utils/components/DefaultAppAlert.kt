/*
 * Builds a dialog from a shared alert frame whose ViewStub is pointed at the caller's layout, and
 * shows it straight from the constructor. The stub is inflated only inside show(), after the
 * dialog is on screen, so the caller's views and the optional data binding exist only from that
 * point. The title, button and hide setters find their views through the dialog, so they rely on
 * show() having already run. The keyboard helpers do not touch this instance's state.
 */
package br.eti.rav.utils.components

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import br.eti.rav.R

class DefaultAppAlert {

    private val context: Context
    private val dialog: Dialog
    /**
     * Null unless the three-argument constructor is used with isBinding true; it is filled in by
     * the inflate listener when show() inflates the stub.
     */
    var binding: ViewDataBinding? = null

    /**
     * Variant without data binding: the stub's layout is inflated as plain views, and binding
     * stays null.
     */
    constructor(context: Context, layout: Int){
        this.context = context
        val view = LayoutInflater.from(context).inflate(R.layout.default_app_alert,null)
        val viewStub = view.findViewById<ViewStub>(R.id.viewStub)
        viewStub.setLayoutResource(layout)
        // The stub inflates the caller's layout with this context's inflater instead of taking one
        // from its parent.
        viewStub.setLayoutInflater(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        dialog = builder.create()
        show()
    }

    constructor(context: Context, layout: Int, isBinding: Boolean) {
        this.context = context
        val view = LayoutInflater.from(context).inflate(R.layout.default_app_alert, null)
        val viewStub = view.findViewById<ViewStub>(R.id.viewStub)
        viewStub.setLayoutResource(layout)
        viewStub.setLayoutInflater(LayoutInflater.from(context))
        if (isBinding) {
            // Registered before show() runs, so the listener is in place when the stub is inflated
            // there and binding gets the inflated root.
            viewStub.setOnInflateListener { stub, inflated ->
                binding = DataBindingUtil.bind(inflated)
            }
        }

        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        dialog = builder.create()
        show()
    }

    fun getDialog(): Dialog {
        return dialog
    }

    /**
     * Each setter returns this, so calls can be chained right after construction.
     */
    fun setTitle(title: String): DefaultAppAlert {
        dialog.findViewById<TextView>(R.id.alertTitle).text = title

        return this
    }

    /**
     * A null listener clears any click handler, so the button does nothing.
     */
    fun setPositiveButton(title: String, listener: View.OnClickListener?): DefaultAppAlert {
        dialog.findViewById<AppCompatButton>(R.id.saveButton).text = title
        dialog.findViewById<AppCompatButton>(R.id.saveButton).setOnClickListener(listener)
        return this
    }

    fun setNegativeButton(title: String, listener: View.OnClickListener?): DefaultAppAlert {
        dialog.findViewById<AppCompatButton>(R.id.cancelButton).text = title
        // Without a listener, tapping cancel makes the dialog cancelable and dismisses it.
        if (listener != null)
            dialog.findViewById<AppCompatButton>(R.id.cancelButton).setOnClickListener(listener)
        else dialog.findViewById<AppCompatButton>(R.id.cancelButton).setOnClickListener {
            dialog.setCancelable(true)
            dialog.dismiss()
        }
        return this
    }

    private fun show() {
        // The context must be an Activity, or this cast throws ClassCastException.
        val activity = context as Activity
        activity.runOnUiThread {
            dialog.show()
            // A transparent window background leaves only the alert layout's own drawing visible.
            dialog.window?.decorView?.background = ColorDrawable(Color.TRANSPARENT)
            // Inflating here, after dialog.show(), puts the caller's layout into the visible
            // dialog and fires the binding listener if one was set.
            dialog.findViewById<ViewStub>(R.id.viewStub).inflate()
        }
    }

    /**
     * Acts on the dialog passed in, not on this instance's dialog: it clears the flags that stop
     * the window from taking focus and input-method focus, then asks for the soft keyboard to be
     * shown.
     */
    fun openKeyboardByDialog(
        dialog: Dialog
    ) {
        val window: Window? = dialog.window
        window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    /**
     * The context must be an Activity; if no view has focus there is no window token, and nothing
     * happens.
     */
    fun hideKeyboard(context: Context) {
        val activity: Activity = context as Activity
        val view: View? = activity.currentFocus
        if (view != null) {
            val inputMethodManager: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * GONE also removes the button's space from the layout, not just its drawing.
     */
    fun hideCancelButton(){
        this.dialog.findViewById<AppCompatButton>(R.id.cancelButton).visibility = View.GONE
    }

}
