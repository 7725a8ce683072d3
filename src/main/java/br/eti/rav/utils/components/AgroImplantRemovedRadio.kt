/*
 * Shows a yes/no/lost choice as three radio buttons and keeps them in line with `type`, a string
 * holding an ImplantRemovedType name. The first value comes from the view's styled attribute.
 * After that, user clicks or the data-binding adapter replace it, and every write goes through the
 * setter, which re-checks the buttons. Only clicks reach the registered listener, so values pushed
 * in by data binding are not sent back to it.
 */
package br.eti.rav.utils.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import br.eti.rav.R
import br.eti.rav.data.model.enums.ImplantRemovedType
import br.eti.rav.databinding.AgroImplantRemovedRadioBinding

class AgroImplantRemovedRadio(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private var onRadioValueChangedListener: OnRadioValueChangedListener? = null
    /**
     * Declared before `type` and the init block because the setter and refreshState both read it;
     * it is inflated straight into this layout.
     */
    private val binding: AgroImplantRemovedRadioBinding =
        AgroImplantRemovedRadioBinding.inflate(LayoutInflater.from(context), this, true)

    var type: String? = ImplantRemovedType.YES.name
        set(value) {
            field = value
            refreshState()
        }

    init {
        setLayout(attrs)
        refreshState()
    }

    private fun setLayout(attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.AgroImplantRemovedRadio)
        // Attribute index 0 replaces the YES default; when the attribute is absent this yields
        // null and no button ends up checked.
        type = array.getString(0)
        array.recycle()

        findViewById<RadioButton>(R.id.radioButtonNo).setOnClickListener { changeImplantRemoved(ImplantRemovedType.NO) }
        findViewById<RadioButton>(R.id.radioButtonYes).setOnClickListener { changeImplantRemoved(ImplantRemovedType.YES) }
        findViewById<RadioButton>(R.id.radioButtonLost).setOnClickListener { changeImplantRemoved(ImplantRemovedType.LOST) }
    }

    private fun changeImplantRemoved(implantRemovedType: ImplantRemovedType) {
        type = implantRemovedType.name
        // The listener fires on every click, even when the option already selected is tapped
        // again.
        onRadioValueChangedListener?.onValueChanged(implantRemovedType)
        refreshState()
    }

    fun setOnRadioValueChangedListener(onRadioValueChangedListener: OnRadioValueChangedListener) {
        this.onRadioValueChangedListener = onRadioValueChangedListener
    }

    interface OnRadioValueChangedListener {
        fun onValueChanged(value: ImplantRemovedType)
    }

    private fun refreshState() {
        refreshDrawableState()
        // At most one button is checked: "LOST" leaves yes and no unchecked, and null or an
        // unknown string unchecks all three.
        binding.radioButtonYes.isChecked = type == ImplantRemovedType.YES.name
        binding.radioButtonNo.isChecked = type == ImplantRemovedType.NO.name
        binding.radioButtonLost.isChecked = type == ImplantRemovedType.LOST.name
    }

    companion object {
        @BindingAdapter("app:agro_implant_removed")
        @JvmStatic
        fun setImplantRemoved(
            view: AgroImplantRemovedRadio,
            implantRemovedType: String,
        ) {
            view.type = implantRemovedType
            view.invalidate()
            view.requestLayout()
        }
    }
}
