/*
 * Runs the form for one animal in a management activity. onCreate copies the view model's
 * progressFormData into every step's input and wires each input to write its value back into that
 * same object. It also shows or hides steps according to the activity's procedures. A switch
 * toggle turns its check circle green and calls refreshData, which recomputes the steps whose
 * visibility depends on other answers. Two dialogs edit the activity's bulls and the inseminators,
 * save them through their DAOs and rebuild the matching spinner. save copies the typed fields in,
 * nulls the values of hidden steps and returns the data as JSON in the result intent.
 */
package br.eti.rav.ui.activities.management.progress.form

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TableLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.eti.rav.R
import br.eti.rav.data.local.db.dao.BreedingBullsDao
import br.eti.rav.data.local.db.dao.InseminatorDao
import br.eti.rav.data.model.common.ActivityDetailItem
import br.eti.rav.data.model.common.ActivityDetailSubItem
import br.eti.rav.data.model.db.ActivityAnimal
import br.eti.rav.data.model.db.ExternalBreedingBull
import br.eti.rav.data.model.db.InseminatorData
import br.eti.rav.data.model.enums.AnimalProcedures
import br.eti.rav.data.model.enums.ImplantRemovedType
import br.eti.rav.data.model.enums.OvarianEvaluation
import br.eti.rav.data.model.enums.PregnancyType
import br.eti.rav.databinding.ActivityProgressFormBinding
import br.eti.rav.ui.activities.management.adapter.ActivityProgressBullTableSetupAdapter
import br.eti.rav.ui.activities.management.adapter.ActivityProgressInseminatorTableSetupAdapter
import br.eti.rav.ui.activities.management.adapter.ProgressFormAnimalInformationAdapter
import br.eti.rav.ui.activities.management.progress.ManagementProgressActivity
import br.eti.rav.ui.base.BaseActivity
import br.eti.rav.utils.AlertUtils
import br.eti.rav.utils.FormatterUtils
import br.eti.rav.utils.components.AgroImplantRemovedRadio
import br.eti.rav.utils.components.AgroOvarianEvaluationRadio
import br.eti.rav.utils.components.AgroSwitch
import br.eti.rav.utils.components.DefaultAppAlert

import com.google.gson.Gson

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.Timer

import kotlin.jvm.internal.Ref

import javax.inject.Inject

class ProgressFormActivity : BaseActivity<ActivityProgressFormBinding, ProgressFormViewModel>(),
    ProgressFormNavigator {

    /**
     * Injected view model. onCreate calls init with the launching intent before any step reads
     * progressFormData or progressFormProcedures, so every input below is filled from state that
     * init has already prepared.
     */
    @Inject
    lateinit var progressFormViewModel: ProgressFormViewModel

    internal var timer: Timer? = null

    /**
     * Every call, including the one inside handleComponentReordering, sets this activity as the
     * navigator again before returning the same injected instance.
     */
    override fun getViewModel(): ProgressFormViewModel =
        progressFormViewModel.also { it.setNavigator(this) }

    // Data binding id of the layout's view model variable
    override fun getBindingVariable(): Int = 103

    override fun getLayoutId(): Int = R.layout.activity_progress_form

    /**
     * Builds the whole form in one pass: listeners first, then stored values, then step
     * visibility, so later visibility assignments overwrite anything the earlier blocks set
     * directly.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The non-null assertion requires the theme to supply an action bar. The home arrow it
        // shows is handled in onOptionsItemSelected, which treats it as back.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val intent = this.intent
        // Must come first: every block after this reads progressFormData, progressFormProcedures
        // or the spinner lists that the view model holds after init.
        progressFormViewModel.init(intent, this)

        val binding = binding()

        binding.seekBarECC.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged( seekbar: SeekBar, progress: Int, fromUser: Boolean ) {
                // Only drags by the user change the score. When updateBodyScore sets the progress
                // in code, the callback receives fromUser false, so the two never call each other
                // in a loop. Example: dragging to position 3 stores 2.5.
                if ( fromUser ) updateBodyScore( getBodyScoreBySeekbarProgress( progress ) )
            }

            override fun onStartTrackingTouch( seekbar: SeekBar ) {}

            override fun onStopTrackingTouch( seekbar: SeekBar ) {}
        })

        // These two controls only open and close the drawer at the start edge; no form data
        // changes here.
        binding.radioButtonAnimalDetails.setOnClickListener {
            binding.drawerLayout.openDrawer(Gravity.START)
        }

        binding.closerDrawerButton.setOnClickListener {
            binding.drawerLayout.closeDrawer(Gravity.START)
        }

        // Each switch block below follows this pattern. The initial state comes from
        // progressFormData, and the !! throws if init left the flag null. The check circle starts
        // green only when animalAlreadyEdited() is true. A toggle writes the new state back, turns
        // the circle green and, for most switches, calls refreshData so that dependent steps are
        // recomputed.
        binding.radioIsPregnant.apply {
            checked = progressFormViewModel.progressFormData.isPregnant!!
            alterButtonBackground(
                binding.buttonPregnancyCheck,
                progressFormViewModel.animalAlreadyEdited()
            )
            setOnSwitchListener(object : AgroSwitch.OnSwitchListener {
                override fun onToggle(isChecked: Boolean) {
                    // Toggling pregnancy is what lets refreshData show or hide
                    // pregnancyTimeContainer, which follows isPregnant whenever the pregnancy
                    // procedure is present.
                    binding.viewModel!!.progressFormData.isPregnant = isChecked
                    alterButtonBackground(binding.buttonPregnancyCheck, true)
                    refreshData()
                }
            })
        }

        binding.radioAnyReproductiveProblem.apply {
            checked = progressFormViewModel.progressFormData.anyReproductiveProblem!!
            alterButtonBackground(
                binding.buttonReproductiveProblemCheck,
                progressFormViewModel.animalAlreadyEdited()
            )
            setOnSwitchListener(object : AgroSwitch.OnSwitchListener {
                override fun onToggle(isChecked: Boolean) {
                    binding.viewModel!!.progressFormData.anyReproductiveProblem =
                        isChecked
                    alterButtonBackground(binding.buttonReproductiveProblemCheck, true)
                    // This sets receivedImplantFormStep directly, but the refreshData call right
                    // after sets it again from shouldShowReceivedImplantFormStep(), so that result
                    // decides what the user finally sees.
                    if (isChecked) {
                        binding.receivedImplantFormStep.visibility = View.VISIBLE
                    } else {
                        binding.receivedImplantFormStep.visibility = View.GONE
                    }
                    refreshData()
                }
            })
        }

        binding.radioReceivedImplant.apply {
            checked = progressFormViewModel.progressFormData.isImplantReceived!!
            alterButtonBackground(
                binding.buttonReceivedImplantCheck,
                progressFormViewModel.animalAlreadyEdited()
            )
            setOnSwitchListener(object : AgroSwitch.OnSwitchListener {
                override fun onToggle(isChecked: Boolean) {
                    binding.viewModel!!.progressFormData.isImplantReceived = isChecked
                    alterButtonBackground(binding.buttonReceivedImplantCheck, true)
                    refreshData()
                }
            })
        }

        binding.radioPerformSecondAttempt.apply {
            checked = progressFormViewModel.progressFormData.isPerformSecondAttempt!!
            alterButtonBackground(
                binding.buttonPerformSecondAttemptCheck,
                progressFormViewModel.animalAlreadyEdited()
            )
            setOnSwitchListener(object : AgroSwitch.OnSwitchListener {
                override fun onToggle(isChecked: Boolean) {
                    binding.viewModel!!.progressFormData.isPerformSecondAttempt =
                        isChecked
                    alterButtonBackground(binding.buttonPerformSecondAttemptCheck, true)
                    // As with the reproductive problem switch, refreshData immediately resets
                    // discardAnimalFormStep from shouldShowDiscardAnimalFormStep(), so the direct
                    // assignment here is overwritten.
                    if (isChecked) {
                        binding.discardAnimalFormStep.visibility = View.VISIBLE
                    } else {
                        binding.discardAnimalFormStep.visibility = View.GONE
                    }
                    refreshData()
                }
            })
        }

        binding.radioDiscardAnimal.apply {
            checked = progressFormViewModel.progressFormData.isDiscardAnimal!!
            alterButtonBackground(
                binding.buttonDiscardAnimalCheck,
                progressFormViewModel.animalAlreadyEdited()
            )
            setOnSwitchListener(object : AgroSwitch.OnSwitchListener {
                override fun onToggle(isChecked: Boolean) {
                    binding.viewModel!!.progressFormData.isDiscardAnimal = isChecked
                    alterButtonBackground(binding.buttonDiscardAnimalCheck, true)
                    refreshData()
                }
            })
        }

        binding.radioOvarianEvaluation.apply {
            // A null ovarianEvaluation shows BIG_FOL on the radio. The change listener is attached
            // only afterwards, so this initial value writes nothing back; the field stays null
            // until the user picks a value.
            ovarianEvaluation = (progressFormViewModel.progressFormData.ovarianEvaluation?.name ?: OvarianEvaluation.BIG_FOL.name)
            alterButtonBackground(
                binding.buttonOvarianEvaluationCheck,
                progressFormViewModel.animalAlreadyEdited()
            )
            // Radio changes write the enum back and mark the circle, but they do not call
            // refreshData, so no visibility is recomputed from this answer here.
            setOnRadioValueChangedListener(object : AgroOvarianEvaluationRadio.OnRadioValueChangedListener {
                override fun onValueChanged(value: OvarianEvaluation) {
                    binding.viewModel!!.progressFormData.ovarianEvaluation = value
                    alterButtonBackground(binding.buttonOvarianEvaluationCheck, true)
                }
            })
        }

        binding.radioImplantRemoved.apply {
            // implantRemovedType must be non-null after init, or the !! throws. The radio is set
            // by enum name, and the listener attached afterwards hands back the enum value itself.
            type = progressFormViewModel.progressFormData.implantRemovedType!!.name
            alterButtonBackground(
                binding.buttonImplantRemovedCheck,
                progressFormViewModel.animalAlreadyEdited()
            )
            setOnRadioValueChangedListener(object : AgroImplantRemovedRadio.OnRadioValueChangedListener {
                override fun onValueChanged(value: ImplantRemovedType) {
                    binding.viewModel!!.progressFormData.implantRemovedType = value
                    alterButtonBackground(binding.buttonImplantRemovedCheck, true)
                }
            })
        }

        binding.radioVaccination.apply {
            checked = progressFormViewModel.progressFormData.isVaccinationValid!!
            alterButtonBackground(
                binding.buttonVaccinationCheck,
                progressFormViewModel.animalAlreadyEdited()
            )
            setOnSwitchListener(object : AgroSwitch.OnSwitchListener {
                override fun onToggle(isChecked: Boolean) {
                    binding.viewModel!!.progressFormData.isVaccinationValid = isChecked
                    alterButtonBackground(binding.buttonVaccinationCheck, true)
                    refreshData()
                }
            })
        }

        binding.radioPerformInsemination.apply {
            checked = progressFormViewModel.progressFormData.isPerformInsemination!!
            alterButtonBackground(
                binding.buttonPerformInseminationCheck,
                progressFormViewModel.animalAlreadyEdited()
            )
            setOnSwitchListener(object : AgroSwitch.OnSwitchListener {
                override fun onToggle(isChecked: Boolean) {
                    binding.viewModel!!.progressFormData.isPerformInsemination =
                        isChecked
                    alterButtonBackground(binding.buttonPerformInseminationCheck, true)
                    // The inseminating steps follow isBullSelectorVisible. The bull selection and
                    // inseminator steps are set directly here, while the departure number step
                    // changes only when refreshData applies the same flag to all three.
                    if (isChecked) {
                        binding.bullSelectionFormStep.visibility = View.VISIBLE
                        binding.inseminatorFormStep.visibility = View.VISIBLE

                        binding.viewModel!!.isBullSelectorVisible = true
                        refreshData()
                    } else {
                        binding.bullSelectionFormStep.visibility = View.GONE
                        binding.inseminatorFormStep.visibility = View.GONE

                        binding.viewModel!!.isBullSelectorVisible = false
                        refreshData()
                    }
                }
            })
        }

        binding.radioVermifugation.apply {
            checked = progressFormViewModel.progressFormData.isVermifugacaoValid!!
            alterButtonBackground(
                binding.buttonVermifugationCheck,
                progressFormViewModel.animalAlreadyEdited()
            )
            setOnSwitchListener(object : AgroSwitch.OnSwitchListener {
                override fun onToggle(isChecked: Boolean) {
                    binding.viewModel!!.progressFormData.isVermifugacaoValid = isChecked
                    alterButtonBackground(binding.buttonVermifugationCheck, true)
                    refreshData()
                }
            })
        }

        binding.radioMedication.apply {
            checked = progressFormViewModel.progressFormData.isMedicacaoValid!!
            alterButtonBackground(
                binding.buttonMedicationCheck,
                progressFormViewModel.animalAlreadyEdited()
            )
            setOnSwitchListener(object : AgroSwitch.OnSwitchListener {
                override fun onToggle(isChecked: Boolean) {
                    binding.viewModel!!.progressFormData.isMedicacaoValid = isChecked
                    alterButtonBackground(binding.buttonMedicationCheck, true)
                    refreshData()
                }
            })
        }

        binding.radioEctoparasiteControl.apply {
            checked = progressFormViewModel.progressFormData.isControleEctoparasitaValid!!
            alterButtonBackground(
                binding.buttonEctoparasiteControlCheck,
                progressFormViewModel.animalAlreadyEdited()
            )
            setOnSwitchListener(object : AgroSwitch.OnSwitchListener {
                override fun onToggle(isChecked: Boolean) {
                    binding.viewModel!!.progressFormData.isControleEctoparasitaValid =
                        isChecked
                    alterButtonBackground(binding.buttonEctoparasiteControlCheck, true)
                    refreshData()
                }
            })
        }

        binding.radioSurgicalIntervention.apply {
            checked = progressFormViewModel.progressFormData.isIntervencaoCirurgicaValid!!
            alterButtonBackground(
                binding.buttonSurgicalInterventionControlCheck,
                progressFormViewModel.animalAlreadyEdited()
            )
            setOnSwitchListener(object : AgroSwitch.OnSwitchListener {
                override fun onToggle(isChecked: Boolean) {
                    binding.viewModel!!.progressFormData.isIntervencaoCirurgicaValid =
                        isChecked
                    alterButtonBackground(binding.buttonSurgicalInterventionControlCheck, true)
                    refreshData()
                }
            })
        }

        binding.radioQuarantine.apply {
            checked = progressFormViewModel.progressFormData.isQuarentenaValid!!
            alterButtonBackground(
                binding.buttonQuarantineCheck,
                progressFormViewModel.animalAlreadyEdited()
            )
            setOnSwitchListener(object : AgroSwitch.OnSwitchListener {
                override fun onToggle(isChecked: Boolean) {
                    binding.viewModel!!.progressFormData.isQuarentenaValid = isChecked
                    alterButtonBackground(binding.buttonQuarantineCheck, true)
                    refreshData()
                }
            })
        }

        binding.radioSanitaryDisposal.apply {
            checked = progressFormViewModel.progressFormData.isDescarteSanitarioValid!!
            alterButtonBackground(
                binding.buttonSanitaryDisposalCheck,
                progressFormViewModel.animalAlreadyEdited()
            )
            setOnSwitchListener(object : AgroSwitch.OnSwitchListener {
                override fun onToggle(isChecked: Boolean) {
                    binding.viewModel!!.progressFormData.isDescarteSanitarioValid =
                        isChecked
                    alterButtonBackground(binding.buttonSanitaryDisposalCheck, true)
                    refreshData()
                }
            })
        }

        binding.radioDischargeFromQuarantine.apply {
            checked = progressFormViewModel.progressFormData.isAltaQuarentenaValid!!
            alterButtonBackground(
                binding.buttonDischargeFromQuarantineCheck,
                progressFormViewModel.animalAlreadyEdited()
            )
            setOnSwitchListener(object : AgroSwitch.OnSwitchListener {
                override fun onToggle(isChecked: Boolean) {
                    binding.viewModel!!.progressFormData.isAltaQuarentenaValid =
                        isChecked
                    alterButtonBackground(binding.buttonDischargeFromQuarantineCheck, true)
                    refreshData()
                }
            })
        }

        binding.radioMountStation.apply {
            checked = progressFormViewModel.progressFormData.isEstacaoMontaValid!!
            alterButtonBackground(
                binding.buttonMountStationCheck,
                progressFormViewModel.animalAlreadyEdited()
            )
            setOnSwitchListener(object : AgroSwitch.OnSwitchListener {
                override fun onToggle(isChecked: Boolean) {
                    binding.viewModel!!.progressFormData.isEstacaoMontaValid = isChecked
                    alterButtonBackground(binding.buttonMountStationCheck, true)
                    refreshData()
                }
            })
        }

        binding.radioWeaning.apply {
            checked = progressFormViewModel.progressFormData.isDesmameValid!!
            alterButtonBackground(
                binding.buttonWeaningCheck,
                progressFormViewModel.animalAlreadyEdited()
            )
            setOnSwitchListener(object : AgroSwitch.OnSwitchListener {
                override fun onToggle(isChecked: Boolean) {
                    binding.viewModel!!.progressFormData.isDesmameValid = isChecked
                    alterButtonBackground(binding.buttonWeaningCheck, true)
                    refreshData()
                }
            })
        }

        binding.radioAbortionTreatment.apply {
            checked = progressFormViewModel.progressFormData.isTratamentoAbortoValid!!
            alterButtonBackground(
                binding.buttonAbortionTreatmentCheck,
                progressFormViewModel.animalAlreadyEdited()
            )
            setOnSwitchListener(object : AgroSwitch.OnSwitchListener {
                override fun onToggle(isChecked: Boolean) {
                    binding.viewModel!!.progressFormData.isTratamentoAbortoValid =
                        isChecked
                    alterButtonBackground(binding.buttonAbortionTreatmentCheck, true)
                    refreshData()
                }
            })
        }

        binding.radioEarringValid.apply {
            // The switch shows the opposite of isEarringValid: checked means the earring is not
            // valid. Example: a stored true shows the switch off, and turning it on stores false.
            checked = !progressFormViewModel.progressFormData.isEarringValid!!
            alterButtonBackground(
                binding.buttonEarringValidCheck,
                progressFormViewModel.animalAlreadyEdited()
            )
            setOnSwitchListener(object : AgroSwitch.OnSwitchListener {
                override fun onToggle(isChecked: Boolean) {
                    binding.viewModel!!.progressFormData.isEarringValid = !isChecked
                    alterButtonBackground(binding.buttonEarringValidCheck, true)
                }
            })
        }

        binding.radioEarringApplication.apply {
            checked = progressFormViewModel.progressFormData.isEarringApplicationValid!!
            alterButtonBackground(
                binding.buttonEarringApplicationCheck,
                progressFormViewModel.animalAlreadyEdited()
            )
            setOnSwitchListener(object : AgroSwitch.OnSwitchListener {
                // This switch and the insemination switch only write back and mark their circles;
                // neither calls refreshData.
                override fun onToggle(isChecked: Boolean) {
                    binding.viewModel!!.progressFormData.isEarringApplicationValid =
                        isChecked
                    alterButtonBackground(binding.buttonEarringApplicationCheck, true)
                }
            })
        }

        binding.radioMatrixEvaluation.apply {
            checked = progressFormViewModel.progressFormData.isEarringValid!!
            alterButtonBackground(
                binding.buttonMatrixEvaluationCheck,
                progressFormViewModel.animalAlreadyEdited()
            )
            setOnSwitchListener(object : AgroSwitch.OnSwitchListener {
                override fun onToggle(isChecked: Boolean) {
                    binding.viewModel!!.progressFormData.isEarringValid = isChecked
                    alterButtonBackground(binding.buttonMatrixEvaluationCheck, true)
                }
            })
        }

        binding.radioBullEvaluation.apply {
            checked = progressFormViewModel.progressFormData.isEarringValid!!
            alterButtonBackground(
                binding.buttonBullEvaluationCheck,
                progressFormViewModel.animalAlreadyEdited()
            )
            setOnSwitchListener(object : AgroSwitch.OnSwitchListener {
                override fun onToggle(isChecked: Boolean) {
                    binding.viewModel!!.progressFormData.isEarringValid = isChecked
                    alterButtonBackground(binding.buttonBullEvaluationCheck, true)
                }
            })
        }

        binding.radioInsemination.apply {
            checked = progressFormViewModel.progressFormData.isInseminationValid!!
            alterButtonBackground(
                binding.buttonInseminationCheck,
                progressFormViewModel.animalAlreadyEdited()
            )
            setOnSwitchListener(object : AgroSwitch.OnSwitchListener {
                override fun onToggle(isChecked: Boolean) {
                    binding.viewModel!!.progressFormData.isInseminationValid = isChecked
                    alterButtonBackground(binding.buttonInseminationCheck, true)
                }
            })
        }

        // The bull step's spinner and setup dialog are wired even when the step starts hidden, so
        // showing it later through isBullSelectorVisible needs no further setup.
        binding.bullSelectionFormStep.apply {
            alterButtonBackground(
                binding.buttonBullSelectionCheck,
                progressFormViewModel.animalAlreadyEdited()
            )

            // Re-read on every call, so the selection listener indexes the list the view model
            // holds at the moment of selection, including after updateValues has replaced the
            // spinner's adapter.
            fun items(): List<String> = progressFormViewModel.bullSpinnerList

            // Bull spinner list
            val bullsAdapter = ArrayAdapter(this@ProgressFormActivity, android.R.layout.simple_spinner_dropdown_item, items())
            binding.spinner.adapter = bullsAdapter

            // -1 means there is no earlier choice, and the spinner keeps the position its new
            // adapter gives it. When that position is also -1, which happens with an empty list,
            // the code label is filled with an empty code.
            if(progressFormViewModel.indexOfBullSelected != -1)
                binding.spinner.setSelection(progressFormViewModel.indexOfBullSelected)

            var indexBullSelected = binding.spinner.selectedItemPosition

            if(indexBullSelected == -1)
                binding.bullSelectionCodeText.text = getString(R.string.code_field_label, "")

            binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    i: Int,
                    l: Long
                ) {
                    // Only positions below breedingBullsList.size update the code label and the
                    // selected bull; any other position changes only the check circle.
                    if (i < progressFormViewModel.breedingBullsList.size) {
                        binding.bullSelectionCodeText.text =
                            getString(
                                R.string.code_field_label,
                                progressFormViewModel.breedingBullsList.get(i).code
                            )
                        // The bull is chosen by its spinner text, while the code label reads
                        // breedingBullsList at the same position i. Both lists therefore have to
                        // keep the same order for the label to match the choice.
                        binding.viewModel!!.setBullSelected(items()[i])
                        indexBullSelected = i
                    }
                    alterButtonBackground(
                        binding.buttonBullSelectionCheck,
                        true
                    )
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }

            // Every click builds a new dialog, list, adapter and handler set, so no dialog state
            // carries over from one opening to the next.
            binding.bullSelectionButton.setOnClickListener {

                alterButtonBackground(
                    binding.buttonBullSelectionCheck,
                    true
                )

                // The id filters the bulls loaded from the DAO and is written onto each new bull.
                // Deletes also pass it, together with the bull's id.
                val activityId: String = progressFormViewModel.getActivityId()

                val alert = DefaultAppAlert(binding.bullSelectionButton.getContext(), R.layout.details_progress_setup)

                val dialog = alert.getDialog()

                val dao: BreedingBullsDao = progressFormViewModel.dataManager.breedingBullsDao
                // The cast requires the DAO to return an ArrayList; any other List type throws
                // ClassCastException here. The table adapter and every callback below share this
                // one list object.
                val bullsSetupList = dao.findByActivityId(activityId) as ArrayList<ExternalBreedingBull>

                // -1 means the inputs describe a new bull; any other value is the index in
                // bullsSetupList of the bull being edited. The edit, save and cancel handlers all
                // capture this variable, and each finished path sets it back through resetValues.
                var idItemForEditing: Int = -1

                // Both drawables are created once per dialog. The focus listeners compare
                // backgrounds with ==, which for Drawable is identity, so only this exact
                // instance, as set by invalidateingAll, is swapped back to the normal border on
                // focus.
                val backgroundErrorDrawable = ContextCompat.getDrawable(
                    binding.bullSelectionButton.getContext(),
                    R.drawable.edit_text_shape_with_border_error
                )

                val backgroundShapeDrawable = ContextCompat.getDrawable(
                    binding.bullSelectionButton.getContext(),
                    R.drawable.edit_text_shape_with_border
                )

                dialog.apply {
                    findViewById<TextView>(R.id.alertTitle).text = getString(R.string.configuration_title)
                    findViewById<AppCompatButton>(R.id.saveButton).text = getString(R.string.add)
                    // Focusing an input opens the keyboard and clears its error border; leaving it
                    // hides the keyboard. The code input below gets the same listener.
                    findViewById<AppCompatEditText>(R.id.setupEditBullNameText).setOnFocusChangeListener { v, onFocus ->
                        if (onFocus)
                        {
                            alert.openKeyboardByDialog(dialog)
                            if (v.background == backgroundErrorDrawable){
                                v.background = ContextCompat.getDrawable(
                                    binding.bullSelectionButton.getContext(),
                                    R.drawable.edit_text_shape_with_border
                                )
                            }
                        }
                        else alert.hideKeyboard(binding.bullSelectionButton.getContext())
                    }
                    findViewById<AppCompatEditText>(R.id.setupEditBullCodeText).setOnFocusChangeListener { v, onFocus ->
                        if (onFocus)
                        {
                            alert.openKeyboardByDialog(dialog)
                            if (v.background == backgroundErrorDrawable){
                                v.background = ContextCompat.getDrawable(
                                    binding.bullSelectionButton.getContext(),
                                    R.drawable.edit_text_shape_with_border
                                )
                            }
                        }
                        else alert.hideKeyboard(binding.bullSelectionButton.getContext())
                    }
                }

                // Runs from the table's delete action with the bull's id, and nothing changes
                // until the user confirms. The list and table are updated first, then the DAO row
                // is deleted, and updateValues passes the remaining list to the view model,
                // rebuilds the spinner and writes the list back.
                val deleteRecordCallback = { id: String ->
                    showConfirmationDialog(
                        binding.bullSelectionButton.getContext().getString(R.string.confirmation),
                        binding.bullSelectionButton.getContext().getString(R.string.configuration_dialog_remove_label),
                        {
                            removeItemById(bullsSetupList, dialog, id)

                            dao.deleteByIdAndActivityId(id, activityId)

                            ////PARA ATUALIZAR O SPINNER DE TOUROS A PARTIR DO DIALOG DE INFORMACOES DO TOURO ///
                            updateValues(this@ProgressFormActivity, bullsSetupList, dao, binding, binding.bullSelectionButton)

                            Toast.makeText(
                                binding.bullSelectionButton.getContext(),
                                binding.bullSelectionButton.getContext().getString(R.string.data_menu_bull_item_removed_label),
                                Toast.LENGTH_SHORT
                            ).show()
                        },
                        { }
                    )
                }

                // Puts the dialog into edit mode. The inputs receive the bull's values, and the
                // save button text changes from add to save, which is what
                // saveButtonIsForAddingAnimal and the cancel handler read as the mode. The bull is
                // found by earring or name, giving -1 when nothing matches.
                val editRecordCallback = { _: String?, name: String?, code: String?, earring: String? ->
                    dialog.findViewById<AppCompatEditText>(R.id.setupEditBullNameText).setText(name)
                    dialog.findViewById<AppCompatEditText>(R.id.setupEditBullCodeText).setText(code)
                    dialog.findViewById<AppCompatButton>(R.id.saveButton).text =
                        dialog.context.getString(R.string.save)
                    idItemForEditing = setSelectedBullIndex(bullsSetupList, earring, name)
                }

                // The adapter receives bullsSetupList itself, so the add, edit and remove paths
                // change that list and then only notify the adapter.
                val bullsTableSetupAdapter = ActivityProgressBullTableSetupAdapter(
                    bullsSetupList,
                    deleteRecordCallback,
                    editRecordCallback
                )

                dialog.apply {
                    findViewById<RecyclerView>(R.id.progressSetupTableItems).adapter =
                        bullsTableSetupAdapter

                    // Save chooses among four paths in order. An edited bull whose name or code
                    // changed asks to save the edit. A new bull with both inputs filled is checked
                    // for duplicates and then confirmed. An add with an empty input marks the
                    // errors and stops. Anything else confirms writing the whole list and closes
                    // the dialog.
                    findViewById<AppCompatButton>(R.id.saveButton).setOnClickListener { view ->
                        fun confirmationMessages(turnToUpdate: ExternalBreedingBull, name: String, code: String): Unit = showConfirmationDialog(
                            binding.bullSelectionButton.getContext().getString(R.string.confirmation),
                            binding.bullSelectionButton.getContext().getString(R.string.configuration_dialog_save_edit),
                            {
                                // The existing object is changed in place, so the DAO insert in
                                // updateValues writes it back with the new name and code.
                                turnToUpdate.apply {
                                    this.name = name
                                    this.code = code
                                }.also {
                                    bullsSetupList.set(idItemForEditing, it)
                                }

                                // Only the edited row is redrawn. Its index is still
                                // idItemForEditing here because resetValues runs only afterwards.
                                bullsTableSetupAdapter.notifyItemChanged(idItemForEditing)

                                updateValues(this@ProgressFormActivity, bullsSetupList, dao, binding, binding.bullSelectionButton)

                                // resetValues clears the inputs, restores the add label and
                                // returns -1, which puts the dialog back in add mode.
                                idItemForEditing = resetValues(dialog, this@ProgressFormActivity)

                                Toast.makeText(
                                    binding.bullSelectionButton.getContext(),
                                    binding.bullSelectionButton.getContext().getString(R.string.data_menu_save_success_label),
                                    Toast.LENGTH_SHORT
                                ).show()
                            },
                            {
                                // Declining the edit also leaves edit mode, so the next save
                                // treats the inputs as a new bull.
                                idItemForEditing = resetValues(dialog, this@ProgressFormActivity)
                            }
                        )

                        fun confirmationNewRecord(name: String, code: String): Unit = showConfirmationDialog(
                            binding.bullSelectionButton.getContext().getString(R.string.confirmation),
                            binding.bullSelectionButton.getContext().getString(R.string.configuration_dialog_animal_add_label),
                            {
                                // Local bulls get a "LOCALBull" id, which the upload leaves out.
                                val newValue: ExternalBreedingBull = ExternalBreedingBull().apply {
                                    this.id = "LOCALBull${bullsSetupList.size - 1}"
                                    this.name = name
                                    this.code = code
                                    this.activityId = activityId
                                }

                                // The bull is appended after its id was built from the size before
                                // the add. Example: with three bulls listed, the new id ends in 2.
                                // notifyDataSetChanged then redraws the whole table.
                                bullsSetupList.add(newValue)

                                bullsTableSetupAdapter.notifyDataSetChanged()

                                updateValues(this@ProgressFormActivity, bullsSetupList, dao, binding, binding.bullSelectionButton)

                                idItemForEditing = resetValues(dialog, this@ProgressFormActivity)

                                Toast.makeText(
                                    binding.bullSelectionButton.getContext(),
                                    binding.bullSelectionButton.getContext().getString(R.string.data_menu_new_animal_success_label),
                                    Toast.LENGTH_SHORT
                                ).show()
                            },
                            { }
                        )

                        // Only a held edit index yields a bull to update; with -1 the click is an
                        // add or a save-all.
                        val turnToUpdate: ExternalBreedingBull? =
                            if (idItemForEditing != -1)
                                bullsSetupList[idItemForEditing]
                            else null

                        val name = findViewById<AppCompatEditText>(R.id.setupEditBullNameText).text.toString().trim()
                        val code = findViewById<AppCompatEditText>(R.id.setupEditBullCodeText).text.toString().trim()

                        // An edit whose name and code are both unchanged falls through to the last
                        // branch, which only writes the whole list. Example: reopening a bull and
                        // pressing save without typing asks to save all.
                        if (turnToUpdate != null && (name != turnToUpdate.name || code != turnToUpdate.code)){
                            confirmationMessages(turnToUpdate, name, code)
                        } else if (saveButtonIsForAddingAnimal(dialog, this@ProgressFormActivity) && (
                                name.isNotEmpty() &&
                                        code.isNotEmpty()
                                )
                        ) {
                            val inputBullName = findViewById<AppCompatEditText>(R.id.setupEditBullNameText)
                            val inputBullCode = findViewById<AppCompatEditText>(R.id.setupEditBullCodeText)

                            when {
                                // The code is checked before the name, so when both already exist
                                // only the code input is marked. In either case the other input
                                // gets the normal border back. Empty values never reach this
                                // point, since the branch requires both inputs filled.
                                dao.findByCode(code) != null -> {
                                    invalidateBullInsert(
                                        binding.bullSelectionButton,
                                        inputBullCode,
                                        R.string.input_bull_code_already_exists
                                    )
                                    inputBullName.background = backgroundShapeDrawable
                                }
                                dao.findByName(name) != null -> {
                                    invalidateBullInsert(
                                        binding.bullSelectionButton,
                                        inputBullName,
                                        R.string.input_bull_name_already_exists
                                    )
                                    inputBullCode.background = backgroundShapeDrawable
                                }
                                else -> {
                                    confirmationNewRecord(name, code)
                                }
                            }
                        } else {
                            // Marks only the empty inputs with the error border; a filled input
                            // keeps whatever background it already had.
                            fun invalidateingAll(name: String, code: String) {
                                val inputBullName = findViewById<AppCompatEditText>(R.id.setupEditBullNameText)
                                val inputBullCode = findViewById<AppCompatEditText>(R.id.setupEditBullCodeText)


                                if (name.isEmpty() && code.isEmpty()) {
                                    inputBullName.background = backgroundErrorDrawable
                                    inputBullCode.background = backgroundErrorDrawable
                                } else if (name.isEmpty()) {
                                    inputBullName.background = backgroundErrorDrawable
                                } else if (code.isEmpty()) {
                                    inputBullCode.background = backgroundErrorDrawable
                                }
                            }

                            // In add mode this test always passes here, because at least one input
                            // must be empty to reach this branch; the click then stops after the
                            // toast. In edit mode it fails, and the click goes on to save-all.
                            if (saveButtonIsForAddingAnimal(dialog, this@ProgressFormActivity) && (
                                    name.isEmpty() ||
                                            code.isEmpty()
                                    )
                            ) {
                                invalidateingAll(name, code)

                                // One message is used when both inputs are empty and another when
                                // only one is.
                                Toast.makeText(
                                    binding.bullSelectionButton.getContext(),
                                    view.context.getString(
                                        if (name.isEmpty() && code.isEmpty()) R.string.configuration_dialog_error_inputs_label
                                        else R.string.configuration_dialog_error_input_label
                                    ),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return@setOnClickListener
                            }

                            // Reached in edit mode when nothing changed or no bull matched the
                            // edit. On yes, the current list goes to the view model, the spinner
                            // is rebuilt, the list is written to the DAO and the dialog closes.
                            showConfirmationDialog(
                                binding.bullSelectionButton.getContext().getString(R.string.confirmation),
                                binding.bullSelectionButton.getContext().getString(R.string.configuration_dialog_save_all_label),
                                {
                                    updateValues(this@ProgressFormActivity, bullsSetupList, dao, binding, binding.bullSelectionButton)
                                    dialog.dismiss()
                                },
                                { }
                            )
                        }
                    }
                }

                dialog.apply {
                    findViewById<AppCompatButton>(R.id.cancelButton).setOnClickListener {
                        // state is true in edit mode, read from the save button text. Closing an
                        // untouched add form dismisses at once. Any typed text, or edit mode, asks
                        // first, with a message that matches the mode.
                        val state: Boolean = findViewById<AppCompatButton>(R.id.saveButton).text != getString(R.string.add)

                        if (!state && !inputNameIsNotEmpty(dialog) && !inputCodeIsNotEmpty(dialog)) {
                            dialog.dismiss()
                        } else {
                            showConfirmationDialog(
                                binding.bullSelectionButton.getContext().getString(R.string.confirmation),
                                if (state) binding.bullSelectionButton.getContext().getString(R.string.configuration_dialog_cancel_edit_label)
                                else binding.bullSelectionButton.getContext().getString(R.string.configuration_dialog_cancel_add_label),
                                {
                                    idItemForEditing = resetValues(dialog, this@ProgressFormActivity)
                                    dialog.dismiss()
                                },
                                { }
                            )
                        }
                    }
                }
            }
        }

        // The stored text is filled before the focus listener exists. Only focusing the field
        // marks the step green, and save reads the text back only while this field is visible.
        binding.departureNumberText.apply {
            setText(progressFormViewModel.progressFormData.departureNumber)
            alterButtonBackground(
                binding.buttonDepartureNumberCheck,
                progressFormViewModel.animalAlreadyEdited()
            )
            setOnFocusChangeListener { _, hasFocus -> if (hasFocus) alterButtonBackground(
                binding.buttonDepartureNumberCheck,
                true
            ) }
        }

        // Mirrors the bull step, but draws on inseminatorSpinnerList and inseminatorList. No code
        // label exists for inseminators.
        binding.inseminatorFormStep.apply {
            alterButtonBackground(
                binding.buttonInseminatorCheck,
                progressFormViewModel.animalAlreadyEdited()
            )

            fun items(): List<String> = progressFormViewModel.inseminatorSpinnerList

            // inseminador spinner list
            val inseminatorAdapter = ArrayAdapter(this@ProgressFormActivity, android.R.layout.simple_spinner_dropdown_item, items())
            binding.inseminatorSpinner.adapter = inseminatorAdapter

            // -1 means there is no stored choice, and the spinner keeps the default position of
            // its adapter.
            if(progressFormViewModel.inseminatorSelected != -1)
                binding.inseminatorSpinner.setSelection(progressFormViewModel.inseminatorSelected)

            binding.inseminatorSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    i: Int,
                    l: Long
                ) {
                    // Only positions below inseminatorList.size set an inseminator, matched by
                    // spinner text. Every selection marks the circle green.
                    if(i < progressFormViewModel.inseminatorList.size) {
                        binding.viewModel!!.setInseminatorSelected(items()[i])
                    }

                    alterButtonBackground(
                        binding.buttonInseminatorCheck,
                        true
                    )
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }

            // As with bulls, each click builds a fresh dialog with its own list and adapter.
            binding.inseminatorButton.setOnClickListener {

                alterButtonBackground(
                    binding.buttonInseminatorCheck,
                    true
                )

                val alert = DefaultAppAlert(binding.inseminatorButton.getContext(), R.layout.details_progress_setup)

                val dialog = alert.getDialog()

                val dao: InseminatorDao = progressFormViewModel.dataManager.inseminatorDao
                // Every stored inseminator is loaded, with no activity filter. The same ArrayList
                // cast rule applies, and the adapter shares this list.
                val inseminatorSetupList = dao.findAll() as ArrayList<InseminatorData>

                val backgroundErrorDrawable = ContextCompat.getDrawable(
                    binding.inseminatorButton.getContext(),
                    R.drawable.edit_text_shape_with_border_error
                )

                // The bull setup layout is reused. The code input, its title and the bull table
                // are hidden, and the name input takes the inseminator name, which is why the bull
                // input ids appear throughout this dialog.
                dialog.apply {
                    findViewById<TextView>(R.id.alertTitle).text = getString(R.string.configuration_title)

                    findViewById<TextView>(R.id.setupInputTitle1).text = getString(R.string.configuration_dialog_inseminator_name_label)
                    findViewById<TextView>(R.id.setupInputTitle2).visibility = View.GONE

                    findViewById<AppCompatEditText>(R.id.setupEditBullNameText).hint = getString(R.string.configuration_dialog_placeholder_inseminator_label)
                    findViewById<AppCompatEditText>(R.id.setupEditBullCodeText).visibility = View.GONE

                    findViewById<TableLayout>(R.id.breedingBullsTable).visibility = View.GONE
                    findViewById<TableLayout>(R.id.inseminatorTable).visibility = View.VISIBLE

                    findViewById<AppCompatButton>(R.id.saveButton).text = getString(R.string.add)
                    findViewById<AppCompatEditText>(R.id.setupEditBullNameText).setOnFocusChangeListener { v, onFocus ->
                        if (onFocus)
                        {
                            alert.openKeyboardByDialog(dialog)
                            if (v.background == backgroundErrorDrawable){
                                v.background = ContextCompat.getDrawable(
                                    binding.inseminatorButton.getContext(),
                                    R.drawable.edit_text_shape_with_border
                                )
                            }
                        }
                        else alert.hideKeyboard(binding.inseminatorButton.getContext())
                    }
                }

                // Deletes the row whose name equals the given id at once, with no confirmation,
                // then rebuilds the spinner from inseminatorSpinnerList. This callback does not
                // itself change inseminatorSetupList or the view model's inseminatorList.
                val deleteRecordCallback = { id: String ->
                    dao.deleteByName(id)

                    ////PARA ATUALIZAR O SPINNER DE INSEMINADOR A PARTIR DO DIALOG DE CADASTRO DE INSEMINADOR ///
                    updateInseminatorSpinnerValues(this@ProgressFormActivity, binding, binding.inseminatorButton)
                }

                // Edit mode is signalled only by the save button text. Which row is being edited
                // is read at save time from the adapter's indexSelectedItem.
                val editRecordCallback = { _: String, name: String ->
                    dialog.findViewById<AppCompatEditText>(R.id.setupEditBullNameText).setText(name)
                    dialog.findViewById<AppCompatButton>(R.id.saveButton).text =
                        dialog.context.getString(R.string.save)
                }

                val inseminatorTableSetupAdapter = ActivityProgressInseminatorTableSetupAdapter(
                    inseminatorSetupList,
                    deleteRecordCallback,
                    editRecordCallback
                )

                dialog.apply {
                    findViewById<RecyclerView>(R.id.progressSetupTableInseminatorItems).adapter =
                        inseminatorTableSetupAdapter

                    findViewById<AppCompatButton>(R.id.saveButton).setOnClickListener { view ->
                        fun confirmationMessages(turnToUpdate: InseminatorData, name: String, index: Int): Unit = showConfirmationDialog(
                            binding.inseminatorButton.getContext().getString(R.string.confirmation),
                            binding.inseminatorButton.getContext().getString(R.string.configuration_dialog_save_edit),
                            {
                                // The name is the row's key, so the old row goes before the rename.
                                dao.deleteByName(turnToUpdate.name!!)
                                turnToUpdate.apply {
                                    this.name = name
                                }.also {
                                    inseminatorSetupList.set(index, it)
                                }

                                inseminatorTableSetupAdapter.notifyItemChanged(index)

                                ////PARA ATUALIZAR O SPINNER DE INSEMINADOR A PARTIR DO DIALOG DE CADASTRO DE INSEMINADOR ///
                                updateInseminatorValues(this@ProgressFormActivity, inseminatorSetupList, dao, binding, binding.inseminatorButton)

                                // The adapter's index is cleared along with the inputs, so the
                                // next save cannot target the row that was just renamed.
                                inseminatorTableSetupAdapter.indexSelectedItem = null
                                resetInseminatorValues(dialog, this@ProgressFormActivity)

                                Toast.makeText(
                                    binding.inseminatorButton.getContext(),
                                    binding.inseminatorButton.getContext().getString(R.string.data_menu_save_success_label),
                                    Toast.LENGTH_SHORT
                                ).show()
                            },
                            {
                                inseminatorTableSetupAdapter.indexSelectedItem = null
                                resetInseminatorValues(dialog, this@ProgressFormActivity)
                            }
                        )

                        fun confirmationNewRecord(name: String): Unit = showConfirmationDialog(
                            binding.inseminatorButton.getContext().getString(R.string.confirmation),
                            binding.inseminatorButton.getContext().getString(R.string.configuration_dialog_inseminator_add_label),
                            {
                                // New inseminators carry only a name; updateInseminatorValues then
                                // inserts them together with the rest of the list.
                                val newValue: InseminatorData = InseminatorData(
                                    name = name
                                )

                                inseminatorSetupList.add(newValue)

                                inseminatorTableSetupAdapter.notifyDataSetChanged()

                                ////PARA ATUALIZAR O SPINNER DE INSEMINADOR A PARTIR DO DIALOG DE CADASTRO DE INSEMINADOR ///
                                updateInseminatorValues(this@ProgressFormActivity, inseminatorSetupList, dao, binding, binding.inseminatorButton)

                                resetInseminatorValues(dialog, this@ProgressFormActivity)

                                Toast.makeText(
                                    binding.inseminatorButton.getContext(),
                                    binding.inseminatorButton.getContext().getString(R.string.data_menu_new_animal_success_label),
                                    Toast.LENGTH_SHORT
                                ).show()
                            },
                            { }
                        )

                        // A non-null index from the adapter means a row is being edited. The !! in
                        // the confirm call relies on this null check.
                        val indexSelectedItem: Int? = inseminatorTableSetupAdapter.indexSelectedItem

                        val turnToUpdate: InseminatorData? =
                            if (indexSelectedItem != null)
                                inseminatorSetupList[indexSelectedItem]
                            else null

                        val name = findViewById<AppCompatEditText>(R.id.setupEditBullNameText).text.toString().trim()

                        // Saving with the unchanged name skips this branch and ends in the last
                        // one, which only writes the whole list and closes.
                        if (turnToUpdate != null && (name != turnToUpdate.name)){
                            confirmationMessages(turnToUpdate, name, indexSelectedItem!!)
                        } else if (saveButtonIsForAddingInseminator(dialog, this@ProgressFormActivity) && (
                                name.isNotEmpty()
                                )
                        ) {
                            confirmationNewRecord(name)
                        }
                        else {
                            // Only add mode with an empty name stops here with the error border
                            // and a toast. Edit mode with no change goes on to ask about saving
                            // everything and closing.
                            if (saveButtonIsForAddingInseminator(dialog, this@ProgressFormActivity) && (
                                    name.isEmpty()
                                    )
                            ) {
                                findViewById<AppCompatEditText>(R.id.setupEditBullNameText).background = backgroundErrorDrawable

                                Toast.makeText(
                                    binding.inseminatorButton.getContext(),
                                    view.context.getString(
                                        R.string.configuration_dialog_error_input_label
                                    ),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return@setOnClickListener
                            }

                            showConfirmationDialog(
                                binding.inseminatorButton.getContext().getString(R.string.confirmation),
                                binding.inseminatorButton.getContext().getString(R.string.configuration_dialog_save_all_label),
                                {
                                    updateInseminatorValues(this@ProgressFormActivity, inseminatorSetupList, dao, binding, binding.inseminatorButton)
                                    dialog.dismiss()
                                },
                                { }
                            )
                        }
                    }
                }

                dialog.apply {
                    findViewById<AppCompatButton>(R.id.cancelButton).setOnClickListener {
                        // Same mode test as in the bull dialog. It closes at once only in add mode
                        // with empty inputs; otherwise it asks, and on yes it drops the edit
                        // index, clears the form and closes.
                        val state: Boolean = findViewById<AppCompatButton>(R.id.saveButton).text != getString(R.string.add)

                        if (!state && !inputNameIsNotEmpty(dialog) && !inputCodeIsNotEmpty(dialog)) {
                            dialog.dismiss()
                        } else {
                            showConfirmationDialog(
                                binding.inseminatorButton.getContext().getString(R.string.confirmation),
                                if (state) binding.inseminatorButton.getContext().getString(R.string.configuration_dialog_cancel_edit_label)
                                else binding.inseminatorButton.getContext().getString(R.string.configuration_dialog_cancel_add_label),
                                {
                                    inseminatorTableSetupAdapter.indexSelectedItem = null
                                    resetInseminatorValues(dialog, this@ProgressFormActivity)
                                    dialog.dismiss()
                                },
                                { }
                            )
                        }
                    }
                }
            }
        }

        // Set before the weight watchers are attached below, so filling in the stored weight does
        // not mark the weight step as edited.
        binding.weight.setText(progressFormViewModel.progressFormData.weightString)

        binding.observation.apply {
            setText(progressFormViewModel.progressFormData.observation)
            alterButtonBackground(
                binding.buttonObservationCheck,
                progressFormViewModel.animalAlreadyEdited()
            )
            setOnFocusChangeListener { _, hasFocus -> if (hasFocus) alterButtonBackground(
                binding.buttonObservationCheck,
                true
            ) }
        }

        // Set in code, so the seek bar listener sees fromUser false and does not store the score
        // again.
        binding.seekBarECC.progress = FormatterUtils.getSeekbarProgressByBodyScore( progressFormViewModel.progressFormData.bodyScore )

        // Each label sets a fixed score in half-point steps from 1 to 5, the same values that
        // getBodyScoreBySeekbarProgress yields for the seek bar.
        binding.bodyScoreSeekOne.setOnClickListener{updateBodyScore(1f)}
        alterButtonBackground(
            binding.buttonEccCheck,
            progressFormViewModel.animalAlreadyEdited()
        )
        binding.bodyScoreSeekOneAndAHalf.setOnClickListener{updateBodyScore(1.5f)}
        binding.bodyScoreSeekTwo.setOnClickListener{updateBodyScore(2f)}
        binding.bodyScoreSeekTwoAndAHalf.setOnClickListener{updateBodyScore(2.5f)}
        binding.bodyScoreSeekThree.setOnClickListener{updateBodyScore(3f)}
        binding.bodyScoreSeekThreeAndAHalf.setOnClickListener{updateBodyScore(3.5f)}
        binding.bodyScoreSeekFour.setOnClickListener{updateBodyScore(4f)}
        binding.bodyScoreSeekFourAndAHalf.setOnClickListener{updateBodyScore(4.5f)}
        binding.bodyScoreSeekFive.setOnClickListener{updateBodyScore(5f)}

        binding.getWeightButton.apply {
            // The get-weight button shows only when the view model reports a connected scale at
            // creation; this check is not repeated anywhere else here.
            visibility = if (progressFormViewModel.isWeightScaleConnected()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            alterButtonBackground(
                binding.buttonWeightCheck,
                progressFormViewModel.animalAlreadyEdited()
            )
            setOnClickListener {
                binding.viewModel?.getAnimalWeight(object : ProgressFormViewModel.WeightResponseListener {
                    override fun onWeight(weight: Float) {
                        // The reading is written as Float text, so 412.5 becomes "412.5". When
                        // weighing is active, the watchers on the field also fire on this setText.
                        binding.weight.setText(weight.toString())
                    }
                })
                alterButtonBackground(
                    binding.buttonWeightCheck,
                    true
                )
            }
        }

        if (progressFormViewModel.progressFormProcedures.hasWeighing) {
            // Both watchers run on every edit; the second one only marks the weight check green.
            binding.weight.addTextChangedListener(WeightTextWatcher(this))
            binding.weight.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    alterButtonBackground(
                        binding().buttonWeightCheck,
                        true
                    )
                }
            })
        }

        if(progressFormViewModel.progressFormProcedures.hasPregnancyVerification()){
            // Attached before the stored time is filled in just below, so that initial setText
            // already sends the time once. Every later edit sends the number followed by M or D,
            // taken from the switch at that moment.
            binding.pregnancyTimeForm.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    val selectedType: String =
                        if (binding.pregnancyTimeSwitch.isChecked) "M"
                        else "D"
                    // Example: text 3 with the switch on sends "3 M", and with the switch off
                    // sends "3 D". The text is sent exactly as typed, even when empty or not a
                    // number; only save parses it.
                    progressFormViewModel.sendPregnancyTimeToManagementScreen(binding.pregnancyTimeForm.text.toString() + " " + selectedType)
                }
            })

            binding.pregnancyTimeForm.apply {
                if (progressFormViewModel.progressFormData.pregnancyTime != null)
                    this.setText(progressFormViewModel.progressFormData.pregnancyTime.toString())
            }

            binding.pregnancyTimeSwitch.apply {
                // Any type other than DAY, including null, starts the switch in months, which
                // matches save's MONTH default for a null type.
                isChecked = progressFormViewModel.progressFormData.pregnancyType != PregnancyType.DAY

                setOnCheckedChangeListener { compoundButton: CompoundButton?, b: Boolean ->
                    val selectedType: String =
                        if (b) "M"
                        else "D"
                    // Flipping the switch resends the same number with the new unit and stores
                    // that unit, so save knows whether to convert days to months.
                    progressFormViewModel.sendPregnancyTimeToManagementScreen(binding.pregnancyTimeForm.text.toString() + " " + selectedType)
                    progressFormViewModel.progressFormData.pregnancyType =
                        if (b)
                            PregnancyType.MONTH
                        else
                            PregnancyType.DAY
                }
            }
        }

        // Reordering happens only without IATF and with more than one sub item. subItems must be
        // non-null here or the !! throws. With IATF the layout's own order is kept.
        if (!progressFormViewModel.progressFormProcedures.hasIATF()) {
            val subItems = binding.viewModel?.activityDetailItem?.subItems

            if (subItems!!.size > 1) {
                handleComponentReordering()
            }
        }

        binding.animalInfoRecyclerView.apply {
            // The animal information list is built once at creation; nothing here refreshes it
            // afterwards.
            adapter = ProgressFormAnimalInformationAdapter(
                binding.viewModel!!.getAnimalInfoList()
            )
        }

        // Initial visibility for every step. refreshData sets the conditional steps again after
        // each switch toggle, while the steps that depend only on procedures keep the value set
        // here.
        binding.inseminationFormStep.visibility = if (progressFormViewModel.hasInseminationProcedure()) View.VISIBLE else View.GONE
        binding.performInseminationFormStep.visibility = if (progressFormViewModel.shouldShowPerformInseminationFormStep()) View.VISIBLE else View.GONE
        binding.eccFormStep.visibility =   if (progressFormViewModel.hasBodyScoreProcedure()) View.VISIBLE else View.GONE
        binding.pregnancyFormStep.visibility = if (progressFormViewModel.hasPregnancyVerificationProcedure()) View.VISIBLE else View.GONE
        // The pregnancy time field shows only when the procedure exists and the animal is marked
        // pregnant. isPregnant must be non-null whenever the procedure is present.
        binding.pregnancyTimeContainer.visibility =
            if (progressFormViewModel.hasPregnancyVerificationProcedure()) {
                if (progressFormViewModel.progressFormData.isPregnant!!) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                View.GONE
            }
        binding.reproductiveProblemFormStep.visibility = if (progressFormViewModel.shouldShowReproductiveProblemFormStep()) View.VISIBLE else View.GONE
        binding.ovarianEvaluationFormStep.visibility = if (progressFormViewModel.shouldShowOvarianEvaluationFormStep()) View.VISIBLE else View.GONE

        binding.implantRemovedFormStep.visibility = if (progressFormViewModel.progressFormProcedures.hasIATFD6_D9) View.VISIBLE else View.GONE

        binding.receivedImplantFormStep.visibility = if (progressFormViewModel.shouldShowReceivedImplantFormStep()) View.VISIBLE else View.GONE
        binding.performSecondAttemptFormStep.visibility = if (progressFormViewModel.shouldShowPerformSecondAttemptFormStep()) View.VISIBLE else View.GONE
        binding.discardAnimalFormStep.visibility = if (progressFormViewModel.shouldShowDiscardAnimalFormStep()) View.VISIBLE else View.GONE

        binding.observationFormStep.visibility = if (progressFormViewModel.progressFormProcedures.hasIATF()) View.VISIBLE else View.GONE

        binding.vaccinationFormStep.visibility = if (progressFormViewModel.progressFormProcedures.isVaccination) View.VISIBLE else View.GONE
        binding.vermifugationFormStep.visibility = if (progressFormViewModel.progressFormProcedures.hasVermifugation) View.VISIBLE else View.GONE
        binding.medicationFormStep.visibility = if (progressFormViewModel.progressFormProcedures.hasMedication) View.VISIBLE else View.GONE
        binding.ectoparasiteControlFormStep.visibility = if (progressFormViewModel.progressFormProcedures.hasEctoparasiteControl) View.VISIBLE else View.GONE
        binding.surgicalInterventionControlFormStep.visibility = if (progressFormViewModel.progressFormProcedures.hasSurgicalIntervention) View.VISIBLE else View.GONE
        binding.quarantineFormStep.visibility = if (progressFormViewModel.progressFormProcedures.hasQuarantine) View.VISIBLE else View.GONE
        binding.sanitaryDisposalFormStep.visibility = if (progressFormViewModel.progressFormProcedures.hasSanitaryDisposal) View.VISIBLE else View.GONE
        binding.dischargeFromQuarantineFormStep.visibility = if (progressFormViewModel.progressFormProcedures.hasDischargeFromQuarantine) View.VISIBLE else View.GONE
        binding.mountStationFormStep.visibility = if (progressFormViewModel.progressFormProcedures.hasMountStation) View.VISIBLE else View.GONE
        binding.weaningFormStep.visibility = if (progressFormViewModel.progressFormProcedures.hasWeaning) View.VISIBLE else View.GONE
        binding.abortionTreatmentFormStep.visibility = if (progressFormViewModel.progressFormProcedures.hasAbortionTreatment) View.VISIBLE else View.GONE

        binding.earringValidFormStep.visibility = if (progressFormViewModel.progressFormProcedures.isEarringCheck) View.VISIBLE else View.GONE
        binding.earringApplicationFormStep.visibility = if (progressFormViewModel.progressFormProcedures.isEarringApplication) View.VISIBLE else View.GONE
        binding.matrixEvaluationFormStep.visibility = if (progressFormViewModel.progressFormProcedures.hasMatrixEvaluation) View.VISIBLE else View.GONE
        binding.bullEvaluationFormStep.visibility = if (progressFormViewModel.progressFormProcedures.hasBullEvaluation) View.VISIBLE else View.GONE

        binding.weightFormStep.visibility = if (progressFormViewModel.progressFormProcedures.hasWeighing) View.VISIBLE else View.GONE
        // A single flag drives the bull, inseminator and departure number steps together, both
        // here and in refreshData.
        binding.bullSelectionFormStep.visibility = if (progressFormViewModel.isBullSelectorVisible) View.VISIBLE else View.GONE
        binding.inseminatorFormStep.visibility = if (progressFormViewModel.isBullSelectorVisible) View.VISIBLE else View.GONE
        binding.departureNumberFormStep.visibility = if (progressFormViewModel.isBullSelectorVisible) View.VISIBLE else View.GONE

        // The heading is the management name and the window title is the animal's earring.
        binding.selectedManagementTitle.text = binding.viewModel?.getManagementName()
        title = binding.viewModel?.getAnimalEarring()
    }

    /////////// METODOS DE APOIO USADOS PARA VALIDACAO:
    // Clears the bull inputs and returns the "no item being edited" index
    internal fun resetValues(dialog: Dialog, activity: ProgressFormActivity): Int {
        // Inside the class, this member takes precedence over the companion function with the same
        // parameters, which resets the inseminator form instead and returns nothing.
        dialog.apply {
            findViewById<AppCompatEditText>(R.id.setupEditBullNameText).setText("")
            findViewById<AppCompatEditText>(R.id.setupEditBullCodeText).setText("")
            // Restoring the add label is what returns the dialog to add mode, since the mode is
            // read from this text.
            findViewById<AppCompatButton>(R.id.saveButton).text = activity.getString(R.string.add)
        }
        return -1
    }

    /**
     * Builds a new adapter over the view model's current bullSpinnerList. A fresh adapter moves
     * the spinner back to its first entry, so an earlier selection is not kept. An empty list also
     * clears the code label.
     */
    internal fun updateSpinnerValues(activity: ProgressFormActivity, binding: ActivityProgressFormBinding, bullSelectionButton: ImageButton) {
        val sourceList: List<String> = activity.progressFormViewModel.bullSpinnerList

        val spinnerAdapter = ArrayAdapter(
            bullSelectionButton.getContext(),
            android.R.layout.simple_spinner_dropdown_item, sourceList
        )
        binding.spinner.adapter = spinnerAdapter

        if (sourceList.isEmpty()) {
            binding.bullSelectionCodeText.text = activity.getString(R.string.code_field_label, "")
        }
    }

    internal fun updateValues(
        activity: ProgressFormActivity,
        bullsSetupList: ArrayList<ExternalBreedingBull>,
        dao: BreedingBullsDao,
        binding: ActivityProgressFormBinding,
        bullSelectionButton: ImageButton
    ) {
        // Order matters: the view model receives the list first so that the spinner rebuild reads
        // the new entries. The whole list, unchanged bulls included, is then written to the DAO.
        activity.progressFormViewModel.setBreedingBullsList(bullsSetupList)
        updateSpinnerValues(activity, binding, bullSelectionButton)

        dao.insertAll(bullsSetupList)
    }

    private fun inputNameIsNotEmpty(dialog: Dialog): Boolean {
        // Not trimmed, so an input holding only spaces counts as filled here, unlike in the save
        // handlers, which trim.
        return dialog.findViewById<AppCompatEditText>(R.id.setupEditBullNameText).text.toString().isNotEmpty()
    }

    private fun inputCodeIsNotEmpty(dialog: Dialog): Boolean {
        return dialog.findViewById<AppCompatEditText>(R.id.setupEditBullCodeText).text.toString().isNotEmpty()
    }

    private fun saveButtonIsForAddingAnimal(dialog: Dialog, activity: ProgressFormActivity): Boolean {
        // The dialog's mode lives in the save button text: it equals the add string in add mode
        // and holds the save string while editing.
        return dialog.findViewById<AppCompatButton>(R.id.saveButton).text == activity.getString(R.string.add)
    }

    private fun resetInseminatorValues(dialog: Dialog, activity: ProgressFormActivity) {
        // Unlike the bull reset, this returns nothing. Callers clear the adapter's
        // indexSelectedItem themselves where that is needed.
        dialog.apply {
            findViewById<AppCompatEditText>(R.id.setupEditBullNameText).setText("")
            findViewById<AppCompatButton>(R.id.saveButton).text = activity.getString(R.string.add)
        }
    }

    private fun updateInseminatorSpinnerValues(activity: ProgressFormActivity, binding: ActivityProgressFormBinding, inseminatorButton: ImageButton) {
        // Rebuilds from inseminatorSpinnerList with a new adapter, so the inseminator spinner also
        // goes back to its first entry. No label changes here.
        val sourceList: List<String> = activity.progressFormViewModel.inseminatorSpinnerList

        binding.inseminatorSpinner.adapter = ArrayAdapter(
            inseminatorButton.getContext(),
            android.R.layout.simple_spinner_dropdown_item, sourceList
        )
    }

    private fun updateInseminatorValues(
        activity: ProgressFormActivity,
        inseminatorSetupList: ArrayList<InseminatorData>,
        dao: InseminatorDao,
        binding: ActivityProgressFormBinding,
        inseminatorButton: ImageButton
    ) {
        // The view model now holds the same ArrayList object as the dialog, not a copy, so later
        // changes to the dialog list show up there too.
        activity.progressFormViewModel.inseminatorList = inseminatorSetupList
        updateInseminatorSpinnerValues(activity, binding, inseminatorButton)

        // Writes every entry, renamed and new ones included, after the spinner has been rebuilt.
        dao.insertAll(inseminatorSetupList)
    }

    private fun saveButtonIsForAddingInseminator(dialog: Dialog, activity: ProgressFormActivity): Boolean {
        return dialog.findViewById<AppCompatButton>(R.id.saveButton).text == activity.getString(R.string.add)
    }

    private fun invalidateBullInsert(
        bullSelectionButton: ImageButton,
        inputBullCode: AppCompatEditText,
        errorMessage: Int
    ) {
        // Despite the parameter name, any input can be passed here; when the name already exists,
        // the name input is marked through this parameter.
        inputBullCode.background = ContextCompat.getDrawable(
            bullSelectionButton.getContext(),
            R.drawable.edit_text_shape_with_border_error
        )

        Toast.makeText(
            bullSelectionButton.getContext(),
            bullSelectionButton.getContext()
                .getString(errorMessage),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Marks the ECC check, stores the value in the view model and moves the seek bar to match.
     * Example: 3.5 is stored and the bar moves to the position FormatterUtils gives for 3.5.
     */
    fun updateBodyScore(value: Float) {
        alterButtonBackground(
            binding().buttonEccCheck,
            true
        )
        progressFormViewModel.setBodyScore(value)
        findViewById<SeekBar>(R.id.seekBarECC).progress = FormatterUtils.getSeekbarProgressByBodyScore( value )
    }

    // Moves the form steps to the end of the container in the order of the activity's procedures
    private fun handleComponentReordering() {
        // Null sub items leave the sequence empty, so no view moves.
        val subItems: ArrayList<ActivityDetailSubItem>? =
            getViewModel().activityDetailItem?.subItems

        // Keys are AnimalProcedures names, matched against each sub item's procedure type string;
        // a type with no entry here is skipped.
        val sequenceCodeByTypeMap: Map<String, Int> = mapOf(
            AnimalProcedures.PESAGEM.name to findViewById<LinearLayout>(R.id.weightFormStep).id,
            AnimalProcedures.VACINACAO.name to findViewById<LinearLayout>(R.id.vaccinationFormStep).id,
            AnimalProcedures.VERMIFUGACAO.name to findViewById<LinearLayout>(R.id.vermifugationFormStep).id,
            AnimalProcedures.MEDICACAO.name to findViewById<LinearLayout>(R.id.medicationFormStep).id,
            AnimalProcedures.CONTROLE_ECTOPARASITAS.name to findViewById<LinearLayout>(R.id.ectoparasiteControlFormStep).id,
            AnimalProcedures.INTERVENCAO_CIRURGICA.name to findViewById<LinearLayout>(R.id.surgicalInterventionControlFormStep).id,
            AnimalProcedures.QUARENTENA.name to findViewById<LinearLayout>(R.id.quarantineFormStep).id,
            AnimalProcedures.DESCARTE_SANITARIO.name to findViewById<LinearLayout>(R.id.sanitaryDisposalFormStep).id,
            AnimalProcedures.ALTA_QUARENTENA.name to findViewById<LinearLayout>(R.id.dischargeFromQuarantineFormStep).id,
            AnimalProcedures.ESTACAO_MONTA.name to findViewById<LinearLayout>(R.id.mountStationFormStep).id,
            AnimalProcedures.DESMAME.name to findViewById<LinearLayout>(R.id.weaningFormStep).id,
            AnimalProcedures.DIAGNOSTICO_TRATAMENTO_ABORTO.name to findViewById<LinearLayout>(R.id.abortionTreatmentFormStep).id,
            AnimalProcedures.VERIFICACAO_BRINCO_IDENTIFICACAO.name to findViewById<LinearLayout>(R.id.earringValidFormStep).id,
            AnimalProcedures.APLICACAO_BRINCO.name to findViewById<LinearLayout>(R.id.earringApplicationFormStep).id,
            AnimalProcedures.AVALIACAO_MATRIZES.name to findViewById<LinearLayout>(R.id.matrixEvaluationFormStep).id,
            AnimalProcedures.AVALIACAO_TOURO.name to findViewById<LinearLayout>(R.id.bullEvaluationFormStep).id,
            AnimalProcedures.INSEMINACAO.name to findViewById<LinearLayout>(R.id.inseminationFormStep).id,
            AnimalProcedures.ECC.name to findViewById<LinearLayout>(R.id.eccFormStep).id,
            AnimalProcedures.DIAGNOSTICO_GESTACAO.name to findViewById<LinearLayout>(R.id.pregnancyFormStep).id,
            AnimalProcedures.ANY_REPRODUCTIVE_PROBLEM.name to findViewById<LinearLayout>(R.id.reproductiveProblemFormStep).id,
            AnimalProcedures.OVARIAN_EVALUATION.name to findViewById<LinearLayout>(R.id.ovarianEvaluationFormStep).id,
            AnimalProcedures.IMPLANT_REMOVED.name to findViewById<LinearLayout>(R.id.implantRemovedFormStep).id,
            AnimalProcedures.PERFORM_INSEMINATION.name to findViewById<LinearLayout>(R.id.performInseminationFormStep).id,
            AnimalProcedures.RECEIVED_IMPLANT.name to findViewById<LinearLayout>(R.id.receivedImplantFormStep).id,
            AnimalProcedures.PERFORM_SECOND_ATTEMPT.name to findViewById<LinearLayout>(R.id.performSecondAttemptFormStep).id,
            AnimalProcedures.DISCARD_ANIMAL.name to findViewById<LinearLayout>(R.id.discardAnimalFormStep).id,
            AnimalProcedures.OBSERVATION.name to findViewById<LinearLayout>(R.id.observationFormStep).id,
        )

        val sequence: ArrayList<Int> = ArrayList()

        // A null type is skipped by the if, and an unmapped type by return@forEach, which skips
        // only that sub item.
        subItems?.forEach { subItem ->
            if (subItem.procedure?.type != null) sequence.add(
                sequenceCodeByTypeMap.get(subItem.procedure!!.type!!) ?: return@forEach
            )
        }

        // Removing and then adding each view moves it to the end of animalManagement, so the
        // listed steps finish in sub item order after any unlisted ones. Example: sub items ECC
        // then PESAGEM leave eccFormStep second to last and weightFormStep last. A repeated type
        // ends at its last occurrence. Each step must be a direct child of animalManagement.
        sequence.forEach { id ->
            val view: View = findViewById(id)
            findViewById<LinearLayout>(R.id.animalManagement).removeView(view)
            findViewById<LinearLayout>(R.id.animalManagement).addView(view)
        }
    }

    // The "cancel" button confirms and the "save" button declines
    private fun showConfirmationDialog(title: String, message: String, onConfirm: () -> Unit, onCancel: () -> Unit): Unit {
        // Each call builds a new dialog from the confirmation layout. Both buttons run their
        // callback first and then dismiss this dialog.
        val dialog: Dialog = DefaultAppAlert(this, R.layout.progress_setup_confirmation).getDialog()

        with(dialog) {
            findViewById<TextView>(R.id.alertTitle).text = title
            findViewById<TextView>(R.id.progressSetupMainMessage).text = message

            findViewById<AppCompatButton>(R.id.cancelButton).text = getString(R.string.yes)
            findViewById<AppCompatButton>(R.id.cancelButton).setOnClickListener {
                onConfirm.invoke()
                dialog.dismiss()
            }

            findViewById<AppCompatButton>(R.id.saveButton).text = getString(R.string.no)
            findViewById<AppCompatButton>(R.id.saveButton).setOnClickListener {
                onCancel.invoke()
                dialog.dismiss()
            }
        }
    }

    /**
     * Green marks a step the user has touched or an animal already edited; gray marks one still
     * untouched. Handlers always pass true, and only onCreate passes animalAlreadyEdited().
     */
    internal fun alterButtonBackground(button: Button, isChecked: Boolean) {
        if (isChecked) {
            button.background = ContextCompat.getDrawable(this, R.drawable.circle_shape_green)
        } else {
            button.background = ContextCompat.getDrawable(this, R.drawable.circle_shape_gray)
        }
    }

    override fun handlerError(message: String) {
        // Errors reported through the navigator appear only as a toast; the screen stays open.
        AlertUtils.toast(this, message)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow behaves exactly like the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun cancel() {
        // The navigator's cancel goes back without setting a result here.
        onBackPressed()
    }

    override fun removeManagement(animal: ActivityAnimal, activityDetailItem: ActivityDetailItem?, activityId: String?) {
        // Sends back the activity id, the detail item and the animal under the same keys and
        // result code 102 that save uses. This path carries REMOVE_MANAGED_ANIMAL set to true and
        // no PROGRESS_FORM_DATA.
        val bundle = Bundle()
        bundle.putString("object_id", activityId)
        bundle.putString("DETAIL_ITEM", Gson().toJson(activityDetailItem))
        bundle.putString("ANIMAL", Gson().toJson(animal))
        bundle.putBoolean("REMOVE_MANAGED_ANIMAL", true)

        val intent = Intent(applicationContext, ManagementProgressActivity::class.java)
        intent.putExtra("isInitial", false)
        intent.putExtras(bundle)
        setResult(102, intent)
        finish()
    }

    override fun save(animal: ActivityAnimal, progressFormData: ProgressFormData, activityDetailItem: ActivityDetailItem?, activityId: String?) {

        // Weight
        if (progressFormViewModel.progressFormProcedures.hasWeighing) {
            // Read from the field only for the weighing procedure; otherwise weightString keeps
            // the value it already had.
            progressFormData.weightString = findViewById<AppCompatEditText>(R.id.weight).text.toString()
        }

        // Departure Number
        if (findViewById<AppCompatEditText>(R.id.departureNumberText).visibility == View.VISIBLE) {
            // Checks the text field's own visibility rather than its form step's. The value goes
            // to the view model, not into progressFormData directly.
            progressFormViewModel.setDepartureNumber(findViewById<AppCompatEditText>(R.id.departureNumberText).text.toString())
        }

        // Pregnancy Verification:
        if (progressFormViewModel.hasPregnancyVerificationProcedure() && progressFormData.isPregnant!!) {

            var pregnancyType: PregnancyType? =
                progressFormData.pregnancyType

            // A missing type defaults to MONTH and is written back into the data.
            if (pregnancyType == null) pregnancyType = PregnancyType.MONTH
            progressFormData.pregnancyType = pregnancyType

            try {

                // parseInt throws NumberFormatException for empty or non-numeric text and for
                // values outside Int range; all of these end in the catch below.
                val inputValue: Int = Integer.parseInt(
                    findViewById<EditText>(R.id.pregnancyTimeForm).text.toString()
                )

                // Days become whole months. A BigDecimal built from a long has scale 0, so divide
                // already rounds to an integer with HALF_EVEN. Examples: 45 days is 1.5, giving 2;
                // 75 days is 2.5, giving 2; 14 days gives 0.
                val value: Int =
                    if (pregnancyType == PregnancyType.DAY) {
                        val dayToMonth: BigDecimal = BigDecimal.valueOf(inputValue.toLong())
                        dayToMonth.divide(BigDecimal(30), RoundingMode.HALF_EVEN)
                            .setScale(0, RoundingMode.HALF_EVEN).toInt()
                    } else {
                        inputValue
                    }

                progressFormData.pregnancyTime = value

            } catch (ex: java.lang.NumberFormatException) {
                Toast.makeText(
                    applicationContext,
                    R.string.invalid_pregnancy_time,
                    Toast.LENGTH_SHORT
                ).show()
                // Returning here skips the remaining steps and the result, so the screen stays
                // open. The weight and departure number copied above stay changed.
                return
            }

        } else if (!progressFormData.isPregnant!!) {
            // -1 marks an animal that is not pregnant. This reads isPregnant even without the
            // pregnancy procedure, so the flag must be non-null then as well. A pregnant animal
            // without the procedure keeps its stored pregnancyTime.
            progressFormData.pregnancyTime = -1
        }

        // Save Observation
        if (progressFormViewModel.progressFormProcedures.hasIATF()) {
            // The observation text is read only for IATF, matching the condition under which its
            // step is shown.
            progressFormData.observation = findViewById<AppCompatEditText>(R.id.observation).text.toString()
        }

        // IATF D10-D12
        if (progressFormViewModel.progressFormProcedures.hasIATFD10_D12) {
            // This runs before the hidden-step loop, so it sees the bull and inseminator choices
            // before hidden steps null them.
            progressFormViewModel.setAnimalInseminationDataInDatabase()
        }

        // Hidden steps do not send their values
        val layouts: List<LinearLayout> = listOf<LinearLayout>(
            findViewById<LinearLayout>(R.id.pregnancyFormStep),
            findViewById<LinearLayout>(R.id.reproductiveProblemFormStep),
            findViewById<LinearLayout>(R.id.receivedImplantFormStep),
            findViewById<LinearLayout>(R.id.performSecondAttemptFormStep),
            findViewById<LinearLayout>(R.id.discardAnimalFormStep),
            findViewById<LinearLayout>(R.id.ovarianEvaluationFormStep),
            findViewById<LinearLayout>(R.id.implantRemovedFormStep),
            findViewById<LinearLayout>(R.id.vaccinationFormStep),
            findViewById<LinearLayout>(R.id.performInseminationFormStep),
            findViewById<LinearLayout>(R.id.vermifugationFormStep),
            findViewById<LinearLayout>(R.id.medicationFormStep),
            findViewById<LinearLayout>(R.id.ectoparasiteControlFormStep),
            findViewById<LinearLayout>(R.id.surgicalInterventionControlFormStep),
            findViewById<LinearLayout>(R.id.quarantineFormStep),
            findViewById<LinearLayout>(R.id.sanitaryDisposalFormStep),
            findViewById<LinearLayout>(R.id.dischargeFromQuarantineFormStep),
            findViewById<LinearLayout>(R.id.mountStationFormStep),
            findViewById<LinearLayout>(R.id.weaningFormStep),
            findViewById<LinearLayout>(R.id.abortionTreatmentFormStep),
            findViewById<LinearLayout>(R.id.earringApplicationFormStep),
            findViewById<LinearLayout>(R.id.inseminationFormStep),
            findViewById<LinearLayout>(R.id.bullSelectionFormStep),
            findViewById<LinearLayout>(R.id.inseminatorFormStep),
            findViewById<LinearLayout>(R.id.departureNumberFormStep)
        )

        // 8 is View.GONE, so steps that are VISIBLE or INVISIBLE keep their values. The when
        // compares each layout with freshly looked-up views, which are the same objects, to pick
        // the field to null.
        layouts.forEach { mLayout: LinearLayout ->
            if (mLayout.visibility != 8) return@forEach
            when (mLayout) {
                findViewById<LinearLayout?>(R.id.pregnancyFormStep) -> {
                    progressFormData.isPregnant = null
                }
                findViewById<LinearLayout?>(R.id.receivedImplantFormStep) -> {
                    progressFormData.isImplantReceived = null
                }
                findViewById<LinearLayout?>(R.id.reproductiveProblemFormStep) -> {
                    progressFormData.anyReproductiveProblem = null
                }
                findViewById<LinearLayout?>(R.id.performSecondAttemptFormStep) -> {
                    progressFormData.isPerformSecondAttempt = null
                }
                findViewById<LinearLayout?>(R.id.discardAnimalFormStep) -> {
                    progressFormData.isDiscardAnimal = null
                }
                findViewById<LinearLayout?>(R.id.ovarianEvaluationFormStep) -> {
                    progressFormData.ovarianEvaluation = null
                }
                findViewById<LinearLayout?>(R.id.implantRemovedFormStep) -> {
                    progressFormData.implantRemovedType = null
                }
                findViewById<LinearLayout?>(R.id.vaccinationFormStep) -> {
                    progressFormData.isVaccinationValid = null
                }
                findViewById<LinearLayout?>(R.id.performInseminationFormStep) -> {
                    progressFormData.isPerformInsemination = null
                }
                findViewById<LinearLayout?>(R.id.vermifugationFormStep) -> {
                    progressFormData.isVermifugacaoValid = null
                }
                findViewById<LinearLayout?>(R.id.medicationFormStep) -> {
                    progressFormData.isMedicacaoValid = null
                }
                findViewById<LinearLayout?>(R.id.ectoparasiteControlFormStep) -> {
                    progressFormData.isControleEctoparasitaValid = null
                }
                findViewById<LinearLayout?>(R.id.surgicalInterventionControlFormStep) -> {
                    progressFormData.isIntervencaoCirurgicaValid = null
                }
                findViewById<LinearLayout?>(R.id.quarantineFormStep) -> {
                    progressFormData.isQuarentenaValid = null
                }
                findViewById<LinearLayout?>(R.id.sanitaryDisposalFormStep) -> {
                    progressFormData.isDescarteSanitarioValid = null
                }
                findViewById<LinearLayout?>(R.id.dischargeFromQuarantineFormStep) -> {
                    progressFormData.isAltaQuarentenaValid = null
                }
                findViewById<LinearLayout?>(R.id.mountStationFormStep) -> {
                    progressFormData.isEstacaoMontaValid = null
                }
                findViewById<LinearLayout?>(R.id.weaningFormStep) -> {
                    progressFormData.isDesmameValid = null
                }
                findViewById<LinearLayout?>(R.id.abortionTreatmentFormStep) -> {
                    progressFormData.isTratamentoAbortoValid = null
                }
                findViewById<LinearLayout?>(R.id.earringApplicationFormStep) -> {
                    progressFormData.isEarringApplicationValid = null
                }
                findViewById<LinearLayout?>(R.id.inseminationFormStep) -> {
                    progressFormData.isInseminationValid = null
                }
                findViewById<LinearLayout?>(R.id.bullSelectionFormStep) -> {
                    // Hiding the bull step clears the bull's id, name and code together, so no
                    // partial bull choice is sent.
                    progressFormData.selectedBreedingBull = null
                    progressFormData.selectedBreedingBullName = null
                    progressFormData.selectedBreedingBullCode = null
                }
                findViewById<LinearLayout?>(R.id.inseminatorFormStep) -> {
                    progressFormData.selectedInseminatorName = null
                }
                findViewById<LinearLayout?>(R.id.departureNumberFormStep) -> {
                    progressFormData.departureNumber = null
                }
            }
        }

        // Runs after the nulling, so an animal whose implant was removed is sent with
        // isPerformInsemination true even when that step was hidden.
        if (progressFormData.isImplantRemoved()) {
            progressFormData.isPerformInsemination = true
        }

        // isEarringValid is kept while any of the earring check, bull evaluation or matrix
        // evaluation steps is shown, because their switches write that field. It is nulled only
        // when all three are gone.
        if (
            findViewById<LinearLayout?>(R.id.earringValidFormStep).visibility == 8 &&
            (
              findViewById<LinearLayout?>(R.id.bullEvaluationFormStep).visibility == 8 &&
                    findViewById<LinearLayout?>(R.id.matrixEvaluationFormStep).visibility == 8
            )
        ) {
            progressFormData.isEarringValid = null
        }

        val bundle = Bundle()
        bundle.putString("object_id", activityId)
        bundle.putString("DETAIL_ITEM", Gson().toJson(activityDetailItem))
        bundle.putString("ANIMAL", Gson().toJson(animal))
        // The form data travels as JSON alongside the same three entries that removeManagement
        // sends.
        bundle.putString("PROGRESS_FORM_DATA", Gson().toJson(progressFormData))

        val intent = Intent(applicationContext, ManagementProgressActivity::class.java)
        intent.putExtra("isInitial", false)
        intent.putExtras(bundle)
        // Result code 102 is shared with removeManagement; finishing here closes the form.
        setResult(102, intent)
        finish()
    }

    /**
     * Recomputes only the steps that depend on answers. Steps driven by procedures alone keep
     * their onCreate visibility, and isPregnant must be non-null when the pregnancy procedure is
     * present.
     */
    override fun refreshData() {
        val binding = binding()
        val progressFormData = binding.viewModel!!.progressFormData
        val isPregnant = progressFormData.isPregnant

        binding.implantRemovedFormStep.visibility = if (progressFormViewModel.progressFormProcedures.hasIATFD6_D9) View.VISIBLE else View.GONE
        binding.pregnancyTimeContainer.visibility =
            if (progressFormViewModel.hasPregnancyVerificationProcedure()) {
                if (isPregnant!!) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                View.GONE
            }
        binding.reproductiveProblemFormStep.visibility = if (progressFormViewModel.shouldShowReproductiveProblemFormStep()) View.VISIBLE else View.GONE
        binding.ovarianEvaluationFormStep.visibility = if (progressFormViewModel.shouldShowOvarianEvaluationFormStep()) View.VISIBLE else View.GONE
        binding.receivedImplantFormStep.visibility = if (progressFormViewModel.shouldShowReceivedImplantFormStep()) View.VISIBLE else View.GONE
        binding.performSecondAttemptFormStep.visibility = if (progressFormViewModel.shouldShowPerformSecondAttemptFormStep()) View.VISIBLE else View.GONE
        binding.discardAnimalFormStep.visibility = if (progressFormViewModel.shouldShowDiscardAnimalFormStep()) View.VISIBLE else View.GONE
        binding.performInseminationFormStep.visibility = if (progressFormViewModel.shouldShowPerformInseminationFormStep()) View.VISIBLE else View.GONE
        binding.bullSelectionFormStep.visibility = if (progressFormViewModel.isBullSelectorVisible) View.VISIBLE else View.GONE
        binding.inseminatorFormStep.visibility = if (progressFormViewModel.isBullSelectorVisible) View.VISIBLE else View.GONE
        binding.departureNumberFormStep.visibility = if (progressFormViewModel.isBullSelectorVisible) View.VISIBLE else View.GONE
    }

    /**
     * Maps seek bar positions 0 to 7 to scores 1 to 4.5 in half steps; any other position,
     * including 8 and negatives, gives 5. Example: position 5 gives 3.5.
     */
    fun getBodyScoreBySeekbarProgress( progress: Int ): Float {
        return when ( progress ) {
            0 -> 1f
            1 -> 1.5f
            2 -> 2f
            3 -> 2.5f
            4 -> 3f
            5 -> 3.5f
            6 -> 4f
            7 -> 4.5f
            else -> 5f
        }
    }

    /**
     * Inseminator routines under the names the inseminator setup actions call, and the save click
     * of the bull setup table.
     */
    companion object {
        /**
         * Although these share names with the bull routines, these companion functions forward to
         * the inseminator versions. The bull versions are the package-level functions below.
         */
        fun updateValues(
            activity: ProgressFormActivity,
            items: ArrayList<InseminatorData>,
            dao: InseminatorDao,
            binding: ActivityProgressFormBinding,
            button: ImageButton
        ) = activity.updateInseminatorValues(activity, items, dao, binding, button)

        /**
         * Clears only the name input and restores the add label; unlike the member resetValues, it
         * returns Unit, not an index.
         */
        fun resetValues(dialog: Dialog, activity: ProgressFormActivity) = activity.resetInseminatorValues(dialog, activity)

        /**
         * Rebuilds only the inseminator spinner; the bull spinner is not touched.
         */
        fun updateSpinnerValues(activity: ProgressFormActivity, binding: ActivityProgressFormBinding, button: ImageButton) =
            activity.updateInseminatorSpinnerValues(activity, binding, button)

        /**
         * Saves the typed bull: an edit when counter holds a table index, an add when both name
         * and code are typed, and the whole list when both are empty. Otherwise the empty input
         * gets the error background (drawable) and the other one the normal one (altDrawable).
         */
        @Suppress("UNCHECKED_CAST")
        fun handleBullTableClick(
            counter: Ref.IntRef,
            items: ArrayList<Any?>,
            dialog: Dialog,
            activity: ProgressFormActivity,
            button: ImageButton,
            breedingBullsDao: BreedingBullsDao,
            drawable: Drawable?,
            altDrawable: Drawable?,
            adapter: ActivityProgressBullTableSetupAdapter,
            binding: ActivityProgressFormBinding,
            activityId: String,
            view: View?
        ) {
            // Unchecked cast: each element must be an ExternalBreedingBull, or the failure shows
            // up later when an element is read.
            val bulls = items as ArrayList<ExternalBreedingBull>
            val nameInput = dialog.findViewById<AppCompatEditText>(R.id.setupEditBullNameText)
            val codeInput = dialog.findViewById<AppCompatEditText>(R.id.setupEditBullCodeText)
            val name = nameInput.text.toString().trim()
            val code = codeInput.text.toString().trim()
            // Branch order matters, because a held index means edit even when the inputs are
            // empty. Example: counter 2 with empty inputs edits bulls[2]; counter -1 with only a
            // name marks the code input with the error border and gives the name input the normal
            // one.
            when {
                // Each action is built and invoked immediately through its () call.
                counter.element != -1 -> BullEditSaveAction(name, bulls[counter.element], code, bulls, counter, adapter, dialog, button, activity, breedingBullsDao, binding)()
                name.isNotEmpty() && code.isNotEmpty() -> BullAddSaveAction(bulls, name, code, activityId, adapter, dialog, button, activity, breedingBullsDao, binding, counter)()
                name.isEmpty() && code.isEmpty() -> BullListSaveAction(activity, bulls, dialog, button, breedingBullsDao, binding)()
                else -> {
                    nameInput.background = if (name.isEmpty()) drawable else altDrawable
                    codeInput.background = if (code.isEmpty()) drawable else altDrawable
                }
            }
        }
    }
}

// The bull setup actions reach the activity's bull routines through these package functions.

internal fun updateValues(
    activity: ProgressFormActivity,
    items: ArrayList<ExternalBreedingBull>,
    dao: BreedingBullsDao,
    binding: ActivityProgressFormBinding,
    button: ImageButton
) = activity.updateValues(activity, items, dao, binding, button)

/**
 * Forwards to the member that rebuilds the bull spinner from bullSpinnerList. Inside the class,
 * the member is chosen by name resolution instead of this function.
 */
internal fun updateSpinnerValues(activity: ProgressFormActivity, binding: ActivityProgressFormBinding, button: ImageButton) =
    activity.updateSpinnerValues(activity, binding, button)

internal fun resetValues(dialog: Dialog, selectedBullIndex: Ref.IntRef, activity: ProgressFormActivity) {
    // Writes the -1 from resetValues into the shared ref, so every holder of the ref sees add mode
    // afterwards.
    selectedBullIndex.element = activity.resetValues(dialog, activity)
}

internal fun setSelectedBullIndex(
    selectedBullIndex: Ref.IntRef,
    items: ArrayList<ExternalBreedingBull>,
    earring: String,
    name: String
) {
    // Stores the found index in the shared ref. A miss stores -1, which later save clicks read as
    // add mode.
    selectedBullIndex.element = setSelectedBullIndex(items, earring, name)
}

internal fun setSelectedBullIndex(
    bullsSetupList: ArrayList<ExternalBreedingBull>,
    currentBullEarring: String?,
    currentBullName: String?
): Int {
    // Returns the first bull whose earring equals the given one, when that earring is non-null, or
    // whose name equals the given name. Example: earring null and name "T1" matches the first bull
    // named T1. A null name matches a bull whose name is null.
    for ((index: Int, bull: ExternalBreedingBull) in bullsSetupList.withIndex()){
        if ((currentBullEarring != null && bull.earring == currentBullEarring) || bull.name == currentBullName) return index
    }
    // -1 is the same value that means add mode in the dialog, so a miss leaves the save button
    // handling an add.
    return -1
}

internal fun removeItemById(bullsSetupList: ArrayList<ExternalBreedingBull>, dialog: Dialog, id: String): Unit {
    // indexOfFirst gives -1 for an unknown id and removeAt(-1) then throws, so the id must be in
    // the list.
    val properIndex: Int = bullsSetupList.indexOfFirst {
        it.id == id
    }
    bullsSetupList.removeAt(properIndex)

    // Notifies only the removed row, at the index it had before the removal; the adapter must be
    // the one built over this same list.
    dialog.findViewById<RecyclerView>(R.id.progressSetupTableItems).adapter?.notifyItemRemoved(properIndex)
}

// Spinner entries, in the order the spinners show them.
internal fun bullItems(activity: ProgressFormActivity): List<String> = activity.progressFormViewModel.bullSpinnerList

/**
 * Reads the inseminator entries straight from the view model, so they reflect the last list given
 * to it.
 */
internal fun inseminatorItems(activity: ProgressFormActivity): List<String> = activity.progressFormViewModel.inseminatorSpinnerList
