/*
 * Renders a yes/no toggle as two radio buttons that always show opposite states of `checked`,
 * which is set through the data-binding adapter on android:checked. Clicks only report true or
 * false to the listener and do not write `checked`. The pair is therefore re-synchronized only
 * when a new value is assigned.
 */
package br.eti.rav.utils.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import br.eti.rav.R
import br.eti.rav.databinding.AgroSwitchBinding

class AgroSwitch(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private var onSwitchListener: OnSwitchListener? = null
    private val binding: AgroSwitchBinding = AgroSwitchBinding.inflate(LayoutInflater.from(context), this, true)

    var checked: Boolean = false
        set(value) {
            field = value
            refreshState()
        }

    init {
        setLayout(attrs)
        refreshState()
    }

    private fun setLayout(attrs: AttributeSet) {
        findViewById<RadioButton>(R.id.radioButtonYes).setOnClickListener { onSwitchListener?.onToggle(true) }
        findViewById<RadioButton>(R.id.radioButtonNo).setOnClickListener { onSwitchListener?.onToggle(false) }
    }

    fun setOnSwitchListener(onSwitchListener: OnSwitchListener) {
        this.onSwitchListener = onSwitchListener
    }

    interface OnSwitchListener {
        fun onToggle(value: Boolean)
    }

    private fun refreshState() {
        // Both buttons are derived from one flag, so exactly one of them ends up checked.
        binding.radioButtonNo.isChecked = !checked
        binding.radioButtonYes.isChecked = checked
        refreshDrawableState()
    }

    companion object {
        @BindingAdapter("android:checked")
        @JvmStatic
        fun setChecked(
            view: AgroSwitch,
            checked: Boolean,
        ) {
            view.checked = checked
            view.invalidate()
            view.requestLayout()
        }
    }
}
