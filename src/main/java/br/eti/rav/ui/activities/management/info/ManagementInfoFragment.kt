/*
 * Fragment that shows an activity's title, observation and users. newInstance stores the activity
 * id under "object_id", and onActivityCreated hands those arguments to the injected view model.
 * The view model loads the activity and calls back users() to fill the list. init casts
 * getNavigator(), so getViewModel must register this fragment as navigator before init runs.
 */
package br.eti.rav.ui.activities.management.info

import android.os.Bundle
import br.eti.rav.R
import br.eti.rav.data.model.db.ActivityUser
import br.eti.rav.databinding.FragmentManagementInfoBinding
import br.eti.rav.ui.activities.management.adapter.ManagementsUsersAdapter
import br.eti.rav.ui.base.BaseFragment
import br.eti.rav.utils.AlertUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_management_info.*

class ManagementInfoFragment : BaseFragment<FragmentManagementInfoBinding, ManagementInfoViewModel>(), ManagementInfoNavigator {

    @Inject
    lateinit var managementInfoViewModel: ManagementInfoViewModel

    override fun getBindingVariable(): Int {
        return 103
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_management_info
    }

    override fun getViewModel(): ManagementInfoViewModel {
        managementInfoViewModel.setNavigator(this)
        return managementInfoViewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // requireArguments throws if the fragment was given no arguments, for example when it was
        // not built through newInstance.
        managementInfoViewModel.init(requireArguments())
    }

    override fun users(users: List<ActivityUser>) {
        usersRecyclerView.adapter = ManagementsUsersAdapter(users)
        // Turning nested scrolling off stops the list from handling nested scroll events itself.
        usersRecyclerView.isNestedScrollingEnabled = false
        // The view model sets title and observation before it calls users(). Rebinding here makes
        // the layout pick them up.
        getViewDataBinding()!!.invalidateAll()
    }

    override fun handlerError(message: String) {
        AlertUtils.toast(requireContext(), message)
    }

    companion object {
        fun newInstance(id: String): ManagementInfoFragment {
            val fragment = ManagementInfoFragment()
            val args = Bundle().apply {
                putString("object_id", id)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
