/*
 * Registers a new animal through a form whose inputs each push their value into NewAnimalViewModel
 * through a setter: the gender switch, the navel-dipping and earring toggles, the mother number
 * and the calf weight. Some values are then read back from the view model into the data binding.
 * The view model answers through the NewAnimalNavigator callbacks, which fill the birth history
 * list or show its empty state, show toasts and navigate. onCreate caches the host as
 * HandlerFragments and initialises the view model, and every onResume reconfigures the activity
 * toolbar and calls loadData again.
 */
package br.eti.rav.ui.new_animal

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import br.eti.rav.R
import br.eti.rav.data.model.db.BirthHistoricAnimal
import br.eti.rav.databinding.FragmentNewAnimalBinding
import br.eti.rav.ui.base.BaseFragment
import br.eti.rav.ui.main.HandlerFragments
import br.eti.rav.ui.new_animal.adapter.BirthHistoricAnimalAdapter
import br.eti.rav.utils.AlertUtils
import br.eti.rav.utils.components.DefaultAppAlert

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.google.android.material.textfield.TextInputEditText

import kotlinx.android.synthetic.main.fragment_new_animal.*

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

class NewAnimalFragment : BaseFragment<FragmentNewAnimalBinding, NewAnimalViewModel>(), NewAnimalNavigator {

    @Inject
    lateinit var newAnimalViewModel: NewAnimalViewModel

    /**
     * Set in onCreate by casting the host context, so the host must implement HandlerFragments or
     * the cast throws a ClassCastException.
     */
    private lateinit var handlerFragments: HandlerFragments

    /**
     * Replaced by a new adapter each time the view model delivers a birth history list.
     */
    private var birthHistoricAnimalAdapter: BirthHistoricAnimalAdapter? = null

    /**
     * Holds the most recent earring dialog so that its focus listener and save action can reach
     * the dialog's input field. A new one is built on each open.
     */
    private var defaultAppAlert: DefaultAppAlert? = null

    override fun getBindingVariable(): Int {
        return 103
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_animal
    }

    /**
     * Registers this fragment as the navigator every time the view model is requested, so
     * callbacks always reach the current fragment instance.
     */
    override fun getViewModel(): NewAnimalViewModel {
        newAnimalViewModel.setNavigator(this)
        return newAnimalViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handlerFragments = requireContext() as HandlerFragments
        handlerFragments.showSyncButton(false)
        // Passing null leaves no custom back-press handler installed while this screen is shown.
        handlerFragments.setIOnBackPressedInterface(null)
        handlerFragments.showToolBarActionButtons(false)

        // The view model is initialised before the earring observer is attached, and each emitted
        // earring value is shown or hidden by setAnimalEarring.
        newAnimalViewModel.init()
        viewModel.animalEarring.observe(this){ animalEarring ->
            setAnimalEarring(animalEarring)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the female label is greyed at start. The male label keeps its layout colour until
        // the first toggle calls changeTextColor.
        switchGenderFemaleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_generic))
        // A checked switch means female, since changeTextColor highlights the female label when
        // isChecked is true. The gender reaches the view model at once, while the colours follow
        // 200 ms later.
        switchGender.setOnCheckedChangeListener { _, isChecked ->
            newAnimalViewModel.setGender(isChecked)
            // Update the gender label colours on the UI thread after a short delay
            val timer = Timer("ChangeTextColor", false)
            timer.schedule(object : TimerTask() {
                override fun run() {
                    ThreadUtils.runOnUiThread {
                        // This is skipped once the fragment is detached, because changeTextColor
                        // calls requireContext, which throws in that state.
                        if (isAdded && view != null) {
                            changeTextColor(isChecked)
                        }
                    }
                }
            }, 200)
        }

        // The icon and its label both toggle the same navel-dipping state.
        umbilicalHealing.setOnClickListener {
            changeUmbilicalCordHealed()
        }

        umbilicalHealingText.setOnClickListener {
            changeUmbilicalCordHealed()
        }

        // The text and the image both run the same earring toggle.
        earringAppliedText.setOnClickListener {
            changeEarringApplied()
        }

        earringAppliedImage.setOnClickListener {
            changeEarringApplied()
        }

        motherNumberEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke with the full current text, so clearing the field sends
                // an empty string.
                newAnimalViewModel.setMotherNumber(text.toString())
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        calfWeightEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty field resets the weight to 0.0. Text that does not parse, such as
                // "1,5", gives null, so no setter is called and the view model keeps its previous
                // weight.
                if(text?.isNotEmpty() == true){
                    text.toString().toDoubleOrNull()?.let { newAnimalViewModel.setCalfWeight(it) }
                }else{
                    newAnimalViewModel.setCalfWeight(0.0)
                }
            }

            override fun afterTextChanged(s: Editable?) { }
        })
    }
    override fun onResume() {
        // The toolbar belongs to the activity, so its title and back arrow are set again on every
        // resume. The icon is cleared before addToolbarBackButton sets its own.
        requireActivity().findViewById<Toolbar>(R.id.toolbar).title = requireContext().resources.getString(R.string.new_animal_title)
        requireActivity().findViewById<Toolbar>(R.id.toolbar).navigationIcon = null
        addToolbarBackButton()
        super.onResume()
        // Runs on every resume, so returning to this screen reloads its data.
        newAnimalViewModel.loadData()
    }

    private fun addToolbarBackButton() {
        requireActivity().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_round_arrow_left_white)
        requireActivity().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            handlerFragments.onBackPressed()
        }
    }

    /**
     * Changes the view model's navel-dipping value and then copies it into the binding, so the
     * view shows what the view model holds.
     */
    private fun changeUmbilicalCordHealed() {
        newAnimalViewModel.setNavelDipping()
        viewDataBinding?.navelDipping = newAnimalViewModel.getNavelDipping()
    }

    private fun changeEarringApplied() {
        // When an earring is already applied, a tap clears it with null and hides the label.
        // Otherwise the tap opens the dialog to enter one.
        if (viewModel.getEarringApplied()) {
            viewModel.setEarringApplied(null)
            viewDataBinding?.earringApplied = newAnimalViewModel.getEarringApplied()
            animalEarringText.visibility = View.GONE
        } else {
            openSetEarringModal()
        }
    }

    private fun openSetEarringModal() {
        // The fragment's keyboard is closed before the dialog opens. Inside the dialog, focus on
        // the input field opens or hides the keyboard.
        hideKeyboard()
        defaultAppAlert = DefaultAppAlert(requireContext(), R.layout.new_animal_earring_alert, true)
        defaultAppAlert?.setTitle(requireContext().resources.getString(R.string.earring_title_modal_new_animal))
        defaultAppAlert?.getDialog()?.findViewById<TextInputEditText>(R.id.inputFieldEarringEditTextAlert)?.onFocusChangeListener = object :
            View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if(hasFocus){
                    defaultAppAlert?.openKeyboardByDialog(defaultAppAlert?.getDialog()!!)
                }else{
                    defaultAppAlert?.hideKeyboard(requireContext())
                }
            }
        }
        // Save stores the typed text as the earring, refreshes the binding and dismisses the
        // dialog. The cancel button is hidden, so this is the dialog's only button.
        defaultAppAlert?.setPositiveButton(requireContext().resources.getString(R.string.save)){
            val earring = defaultAppAlert?.getDialog()?.findViewById<TextInputEditText>(R.id.inputFieldEarringEditTextAlert)?.text.toString()
            newAnimalViewModel.setEarringApplied(earring)
            viewDataBinding?.earringApplied = newAnimalViewModel.getEarringApplied()
            defaultAppAlert?.getDialog()?.dismiss()
        }
        defaultAppAlert?.hideCancelButton()
    }

    private fun setAnimalEarring(earring: String?) {
        // Null, empty or whitespace-only earrings clear and hide the label. Any other value, for
        // example "A12", is inserted into the earring_text_new_animal format string and shown.
        if(earring.isNullOrBlank()){
            animalEarringText.text = ""
            animalEarringText.visibility = View.GONE
        }else{
            animalEarringText.text = getString(R.string.earring_text_new_animal, earring)
            animalEarringText.visibility = View.VISIBLE
        }
    }

    /**
     * When isChecked is true the female label turns white and the male label grey. When it is
     * false the colours swap.
     */
    fun changeTextColor(isChecked: Boolean){
        if(isChecked){
            switchGenderFemaleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            switchGenderMaleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_generic))
        }else{
            switchGenderMaleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            switchGenderFemaleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_generic))
        }
    }

    override fun returnToActivitiesFragment() {
        hideKeyboard()

        requireActivity().supportFragmentManager.popBackStack()
    }

    override fun openConfirmAnimalSaved() {
        hideKeyboard()

        handlerFragments.openFragment(R.id.nav_saved_animal, "", null)
    }

    override fun showSuccessMessage() {
        AlertUtils.toast(requireContext(), "Animal cadastrado com sucesso!")
    }

    /**
     * Wraps the list in a new adapter that receives this fragment. These visibilities are not
     * changed here.
     */
    override fun birthHistoricAnimal(birthHistoricAnimals: ArrayList<BirthHistoricAnimal>) {
        birthHistoricAnimalAdapter = BirthHistoricAnimalAdapter(birthHistoricAnimals, this)
        birthHistoricRecyclerView.adapter = birthHistoricAnimalAdapter
    }

    override fun handlerError(message: String) {
        AlertUtils.toast(requireContext(), message)
    }

    override fun showEmptyListMessage() {
        // Shows the empty-state layout and hides the list. birthHistoricAnimal never changes these
        // visibilities back.
        emptyBirthListLayout.visibility = View.VISIBLE
        birthHistoricLayout.visibility = View.GONE
    }
}
