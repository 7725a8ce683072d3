/*
 * Presents four ovarian findings (big, medium and small follicle, and CL) as radio buttons whose
 * checked state mirrors `ovarianEvaluation`, a string holding an OvarianEvaluation name. The
 * styled attribute sets the first value, and clicks or the data-binding adapter replace it later.
 * Each assignment runs the setter, which re-syncs all four buttons. Clicks also report the chosen
 * enum to the listener, while binding updates do not.
 */
package br.eti.rav.utils.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import br.eti.rav.R
import br.eti.rav.data.model.enums.OvarianEvaluation
import br.eti.rav.databinding.AgroOvariaEvaluationRadioBinding

class AgroOvarianEvaluationRadio(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private var onRadioValueChangedListener: OnRadioValueChangedListener? = null
    /**
     * Must be initialized before the init block, since setLayout's assignment to ovarianEvaluation
     * calls refreshState through the setter.
     */
    private val binding: AgroOvariaEvaluationRadioBinding =
        AgroOvariaEvaluationRadioBinding.inflate(LayoutInflater.from(context), this, true)

    var ovarianEvaluation: String? = OvarianEvaluation.BIG_FOL.name
        set(value) {
            field = value
            refreshState()
        }

    init {
        setLayout(attrs)
        refreshState()
    }

    private fun setLayout(attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.AgroOvarianEvaluationRadio)
        // Replaces the BIG_FOL default with attribute index 0, which is null when the attribute is
        // not set, leaving every button unchecked.
        ovarianEvaluation = array.getString(0)
        array.recycle()

        findViewById<RadioButton>(R.id.radioButtonBigFol).setOnClickListener { changeOvarianEvaluationValue(OvarianEvaluation.BIG_FOL) }
        findViewById<RadioButton>(R.id.radioButtonSmallFol).setOnClickListener { changeOvarianEvaluationValue(OvarianEvaluation.SMALL_FOL) }
        findViewById<RadioButton>(R.id.radioButtonCl).setOnClickListener { changeOvarianEvaluationValue(OvarianEvaluation.CL) }
        findViewById<RadioButton>(R.id.radioButtonMediumFol).setOnClickListener { changeOvarianEvaluationValue(OvarianEvaluation.MEDIUM_FOL) }
    }

    private fun changeOvarianEvaluationValue(ovarianEvaluation: OvarianEvaluation) {
        this.ovarianEvaluation = ovarianEvaluation.name
        // Reported on every click, including a repeat tap on the option already chosen.
        onRadioValueChangedListener?.onValueChanged(ovarianEvaluation)
        refreshState()
    }

    fun setOnRadioValueChangedListener(onRadioValueChangedListener: OnRadioValueChangedListener) {
        this.onRadioValueChangedListener = onRadioValueChangedListener
    }

    interface OnRadioValueChangedListener {
        fun onValueChanged(value: OvarianEvaluation)
    }

    private fun refreshState() {
        // Matching is by enum name, so "CL" checks only the CL button, while null or any other
        // string checks none.
        binding.radioButtonBigFol.isChecked = ovarianEvaluation == OvarianEvaluation.BIG_FOL.name
        binding.radioButtonSmallFol.isChecked = ovarianEvaluation == OvarianEvaluation.SMALL_FOL.name
        binding.radioButtonCl.isChecked = ovarianEvaluation == OvarianEvaluation.CL.name
        binding.radioButtonMediumFol.isChecked = ovarianEvaluation == OvarianEvaluation.MEDIUM_FOL.name
        refreshDrawableState()
    }

    companion object {
        @BindingAdapter("app:agro_ovarian_evaluation")
        @JvmStatic
        fun setOvarianEvaluation(
            view: AgroOvarianEvaluationRadio,
            ovarianEvaluation: String,
        ) {
            view.ovarianEvaluation = ovarianEvaluation
            view.invalidate()
            view.requestLayout()
            // The setter has already refreshed the buttons, so this call repeats the same result.
            view.refreshState()
        }
    }
}
