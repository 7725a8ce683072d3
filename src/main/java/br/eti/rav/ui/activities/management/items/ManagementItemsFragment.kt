/*
 * Fragment that lists an activity's procedure items under a check-all box. newInstance stores the
 * activity id under "object_id". onActivityCreated runs init, which calls items() to install the
 * adapter, and then wires the checkbox. Because the adapter and view model share one item list,
 * toggling the box changes the flags through the view model and only needs a redraw here.
 */
package br.eti.rav.ui.activities.management.items

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import br.eti.rav.R
import br.eti.rav.data.model.db.ProcedureItem
import br.eti.rav.databinding.FragmentManagementItemsBinding
import br.eti.rav.ui.activities.management.adapter.ProceduresItemsAdapter
import br.eti.rav.ui.base.BaseFragment
import br.eti.rav.utils.AlertUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_management_items.*

class ManagementItemsFragment : BaseFragment<FragmentManagementItemsBinding, ManagementItemViewModel>(), ManagementItemsNavigator {

    @Inject
    lateinit var managementItemViewModel: ManagementItemViewModel

    override fun getBindingVariable(): Int {
        return 103
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_management_items
    }

    override fun getViewModel(): ManagementItemViewModel {
        // init casts getNavigator(), so this registration has to happen before init.
        managementItemViewModel.setNavigator(this)
        return managementItemViewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        managementItemViewModel.init(requireArguments())
        // The listener is attached after init so that the adapter set by items() already exists
        // when the !! below runs.
        checkAllCheckBox.setOnCheckedChangeListener { _, isChecked ->
            managementItemViewModel.selectAll(isChecked)
            // A full refresh is needed because every row's checked state may have changed.
            itemsRecyclerView.adapter!!.notifyDataSetChanged()
        }
    }

    override fun items(items: List<ProcedureItem>) {
        itemsRecyclerView.adapter = ProceduresItemsAdapter(items)
        itemsRecyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
    }

    override fun handlerError(message: String) {
        AlertUtils.toast(requireContext(), message)
    }

    companion object {
        fun newInstance(id: String): ManagementItemsFragment {
            val fragment = ManagementItemsFragment()
            val args = Bundle().apply {
                putString("object_id", id)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
