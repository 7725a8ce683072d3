/*
 * Confirmation screen shown after a calf is saved, which lets the user go back to the main menu or
 * register another animal. The view model forwards button actions through the SavedAnimalNavigator
 * methods implemented here. Those methods open screens through the host activity's
 * HandlerFragments. While the view exists, the fragment is also the host's back handler.
 */
package br.eti.rav.ui.new_animal.saved

import android.content.Intent
import android.os.Bundle
import android.view.View

import br.eti.rav.R
import br.eti.rav.databinding.SavedAnimalFragmentBinding
import br.eti.rav.ui.base.BaseFragment
import br.eti.rav.ui.main.HandlerFragments
import br.eti.rav.ui.main.MainActivity
import br.eti.rav.utils.AlertUtils
import br.eti.rav.utils.IOnBackPressed

import javax.inject.Inject

class SavedAnimalFragment : BaseFragment<SavedAnimalFragmentBinding, SavedAnimalViewModel>(),
    SavedAnimalNavigator, IOnBackPressed {

    @Inject
    lateinit var savedAnimalViewModel: SavedAnimalViewModel
    private lateinit var handlerFragments: HandlerFragments

    override fun getBindingVariable(): Int = 103

    override fun getLayoutId(): Int = R.layout.saved_animal_fragment

    override fun getViewModel(): SavedAnimalViewModel {
        savedAnimalViewModel.setNavigator(this)
        return savedAnimalViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement HandlerFragments, or this cast throws. init reads the
        // navigator that getViewModel sets, so it depends on that call having run first.
        handlerFragments = requireContext() as HandlerFragments
        handlerFragments.showSyncButton(false)
        handlerFragments.showToolBarActionButtons(false)
        savedAnimalViewModel.init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handlerFragments.setIOnBackPressedInterface(this)
    }

    override fun onDestroyView() {
        // Unregistered before the view is destroyed, so the host does not send back presses to a
        // fragment without a view.
        handlerFragments.setIOnBackPressedInterface(null)
        super.onDestroyView()
    }

    override fun exit() {
        val intent = Intent(requireContext(), MainActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP brings back the existing MainActivity and closes the
        // activities above it, rather than stacking a new instance.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("list_activities_screen", true)
        startActivity(intent)
        // After returning to MainActivity, the main menu fragment is opened in the host.
        handlerFragments.openFragment(R.id.nav_main_menu, "Menu", null)

    }

    override fun newAnimal() =
        handlerFragments.openFragment(
            R.id.nav_new_animal,
            requireContext().resources.getString(R.string.new_animal_title), null
        )

    override fun handlerError(message: String) {
        AlertUtils.toast(requireContext(), message)
    }

    /**
     * Back leaves as exit does, never into the filled form (which would save the calf again): registered with the
     * host while the view is shown.
     */
    override fun onBackPressed(): Boolean {
        exit()
        // Returning true marks the back press as handled, so the host does no default back
        // navigation.
        return true
    }
}
