/*
 * Shows one animal's details, passed in as JSON text under the "SEARCH_ANIMAL_RESULT" argument.
 * onCreate casts the host context to HandlerFragments, hides the sync and toolbar action buttons,
 * clears the back-press callback and calls init on the injected view model, so injection must
 * happen before onCreate. onViewCreated hands the JSON to the view model to fill the binding and
 * points the toolbar back arrow at the host's onBackPressed. onResume sets the toolbar title.
 */
package br.eti.rav.ui.search_animal

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import br.eti.rav.R
import br.eti.rav.data.model.db.ActivityAnimal
import br.eti.rav.databinding.FragmentSearchAnimalBinding
import br.eti.rav.ui.base.BaseFragment
import br.eti.rav.ui.main.HandlerFragments
import javax.inject.Inject

class SearchAnimalFragment : BaseFragment<FragmentSearchAnimalBinding, SearchAnimalViewModel>(), SearchAnimalNavigator {


    private lateinit var animal: ActivityAnimal
    private lateinit var handlerFragments: HandlerFragments

    /**
     * Registers this fragment as navigator on each call, and the view model's init sees it only if
     * this ran first.
     */
    override fun getViewModel(): SearchAnimalViewModel {
        searchAnimalViewModel.setNavigator(this)
        return searchAnimalViewModel
    }

    @Inject
    lateinit var searchAnimalViewModel: SearchAnimalViewModel

    /**
     * Layout id for this fragment
     */
    override fun getLayoutId(): Int = R.layout.fragment_search_animal

    override fun getBindingVariable(): Int = 103



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hosting context must implement HandlerFragments, or this cast throws
        // ClassCastException.
        handlerFragments = requireContext() as HandlerFragments
        handlerFragments.showSyncButton(false)
        handlerFragments.setIOnBackPressedInterface(null)
        handlerFragments.showToolBarActionButtons(false)
        searchAnimalViewModel.init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the argument the binding fields stay unset.
        arguments?.getString("SEARCH_ANIMAL_RESULT")?.let {
            viewModel.fillBindingFields(viewDataBinding, it)
        }

        // The hosting activity must have a view with id toolbar, or findViewById returns null and
        // this call fails.
        requireActivity().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_round_arrow_left_white)
        requireActivity().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { handlerFragments.onBackPressed() }
    }

    override fun onResume() {
        // Set on every resume, so the title comes back after another screen changes it.
        requireActivity().findViewById<Toolbar>(R.id.toolbar).title = requireContext().resources.getString(R.string.alert_earring_search)
        super.onResume()
    }

    override fun handlerError(message: String) {

    }
}
