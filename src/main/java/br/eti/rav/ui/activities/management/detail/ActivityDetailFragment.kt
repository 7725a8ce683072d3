/*
 * Shows the details of one management activity, whose id comes in the "object_id" argument, and
 * sends the user on to the progress, machine-setup, check-list or bluetooth screens. The view
 * model gets the id in onViewCreated and answers through the navigator overrides, which fill
 * data-binding fields or start navigation. details() keeps the "PROCEDURES" item, and the
 * navigation methods later clear its onClick, may trim its sub items and pass it as JSON under
 * "DETAIL_ITEM". The toolbar and its menu belong to the host activity, so this fragment replaces
 * the menu items and their listeners each time its view is created.
 */
package br.eti.rav.ui.activities.management.detail

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.R
import br.eti.rav.data.model.common.ActivityDetailItem
import br.eti.rav.data.model.db.ActivityObject
import br.eti.rav.data.model.db.Procedure
import br.eti.rav.data.model.db.Progress
import br.eti.rav.data.model.enums.ActivityType
import br.eti.rav.databinding.ActivityDetailFragmentBinding
import br.eti.rav.ui.activities.management.adapter.ActivityDetailAdapter
import br.eti.rav.ui.activities.management.progress.ManagementProgressActivity
import br.eti.rav.ui.activities.management.progress.detail.ProgressDetailActivity
import br.eti.rav.ui.base.BaseFragment
import br.eti.rav.ui.main.HandlerFragments
import br.eti.rav.utils.AlertUtils
import br.eti.rav.utils.IOnBackPressed
import br.eti.rav.utils.ProceduresTypes
import com.google.gson.Gson
import java.io.Serializable
import java.util.Locale
import javax.inject.Inject

class ActivityDetailFragment : BaseFragment<ActivityDetailFragmentBinding, ActivityDetailViewModel>(), ActivityDetailNavigator, IOnBackPressed {

    @Inject
    lateinit var activityDetailViewModel: ActivityDetailViewModel
    /**
     * Set from the host context, so the host activity must implement HandlerFragments or the cast
     * in onCreate throws.
     */
    private lateinit var handlerFragments: HandlerFragments
    /**
     * Stays null until details() gets a list with a "PROCEDURES" item; while null, the navigation
     * methods send no "DETAIL_ITEM".
     */
    private var proceduresDetailItem: ActivityDetailItem? = null
    private lateinit var activityId: String

    override fun getBindingVariable(): Int {
        return 103
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_detail_fragment
    }

    override fun getViewModel(): ActivityDetailViewModel {
        // The navigator is set again on every call, so view model callbacks reach this fragment
        // instance.
        activityDetailViewModel.setNavigator(this)
        return activityDetailViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws when the argument is missing; activityId is lateinit and is read in
        // onViewCreated and openInitialMachineScreen, so it must be set here first.
        activityId = this.arguments?.getString("object_id")!!
        handlerFragments = requireContext() as HandlerFragments
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handlerFragments.showSyncButton(false)
        handlerFragments.showToolBarActionButtons(true)
        handlerFragments.openLoadView(false)
        handlerFragments.changeShowConnectDevice(true)

        // From here on the view model answers through the navigator overrides of this class.
        activityDetailViewModel.init(activityId, requireContext())

        // Replaces the toolbar items with the connect-device menu; returns null when there is no
        // toolbar, and then none of the listeners below is attached.
        val menu = addUpdateActivityMenuItem()
        requireActivity().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_round_arrow_left_white)
        requireActivity().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }

        menu?.findItem(R.id.reload_activities)?.setOnMenuItemClickListener {
            handlerFragments.openLoadView(true)
            handlerFragments.reloadActivities()
            // Returning false leaves the click to the menu's normal handling as well.
            false
        }

        menu?.findItem(R.id.action_profile)?.setOnMenuItemClickListener {
            handlerFragments.showProfileDialog()
            false
        }

        menu?.findItem(R.id.action_bluetooth)?.setOnMenuItemClickListener {
            val bundle = Bundle()
            val handler = Handler(Looper.getMainLooper())
            // After 200 ms the main toolbar menu is restored, its reload item is made to sync
            // instead of reload, and the bluetooth screen opens with an empty bundle; clearing
            // first keeps the inflated items from being added twice.
            handler.postDelayed({
                menu.clear()
                baseActivity!!.menuInflater.inflate(R.menu.main_toolbar_menu, menu)
                // Guards against a main menu that has no reload item.
                if (baseActivity!!.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.reload_activities) != null)
                {
                    baseActivity!!.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.reload_activities).setOnMenuItemClickListener {
                        handlerFragments.sync()
                        false
                    }
                }
                handlerFragments.openFragment(R.id.nav_bluetooth_configure, "Conectar Dispositivo", bundle)
            }, 200)
            false
        }

    }

    override fun onResume() {
        super.onResume()
        requireActivity().findViewById<Toolbar>(R.id.toolbar).title = "Detalhes"
        requireActivity().actionBar?.setDisplayHomeAsUpEnabled(true)

        handlerFragments.openLoadView(false)
        handlerFragments.showSyncButton(false)

        // The detail screen shows no search action, so it is removed when present.
        if (requireActivity().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search) != null) {
            requireActivity().findViewById<Toolbar>(R.id.toolbar).menu.removeItem(R.id.action_search)
        }
    }

    private fun addUpdateActivityMenuItem():Menu? {
        return requireActivity().findViewById<Toolbar>(R.id.toolbar)?.let {
            val menu = it.menu
            menu.clear()
            baseActivity!!.menuInflater.inflate(R.menu.custom_connect_device_item, menu)
            menu
        }
    }

    override fun setActivity(activity: ActivityObject) {
        this.viewDataBinding?.activity = activity
        // Prefixes the template code with "#", so code 42 is shown as "#42".
        this.viewDataBinding?.activityTemplateCode = "#${activity.activityTemplateCode}"
        this.viewDataBinding?.isCheckList = activity.type == ActivityType.CHECK_LIST.value
    }

    override fun setTeam(teamCount: String) {
        this.viewDataBinding?.teamCount = teamCount
    }

    override fun setManagedItemsCount(managedItemsCount: String) {
        // An empty string leaves the earlier binding values as they were. The flags test the
        // lowercased text, so "12 Animais" sets hasAnimals true and hasPickets false.
        if (managedItemsCount.isNotEmpty()) {
            this.viewDataBinding?.managedItemsCount = managedItemsCount
            this.viewDataBinding?.hasAnimals = managedItemsCount.toLowerCase(Locale.getDefault()).contains("animais")
            this.viewDataBinding?.hasPickets = managedItemsCount.toLowerCase(Locale.getDefault()).contains("piquetes")
        }
    }

    override fun setFirstProcedure(firstProcedure: Procedure?) {
        this.viewDataBinding?.firstProcedure = firstProcedure
    }

    override fun details(detailList: ArrayList<ActivityDetailItem>) {
        val adapter = ActivityDetailAdapter(detailList, context)

        // The !! throws if the fragment has no view when the list arrives.
        view?.findViewById<RecyclerView>(R.id.detailItemRecyclerView)!!.adapter = adapter;

        if (detailList.isNotEmpty())
            // The last item typed "PROCEDURES" wins; with no such item the previous value is kept.
            for (item: ActivityDetailItem in detailList) {
                if (item.type == "PROCEDURES")
                    proceduresDetailItem = item
            }
    }

    override fun intentToActivityProgress(activityId: String) {
        val bundle = Bundle()
        bundle.putString("object_id", activityId)

        // Without a procedures item, the progress screen gets only object_id and isInitial false.
        proceduresDetailItem?.let {

            val firstPeriod =  setOf(
                ProceduresTypes.IATF_D0.value,
                ProceduresTypes.IATF_D6.value,
                ProceduresTypes.IATF_D7.value,
                ProceduresTypes.IATF_D8.value,
                ProceduresTypes.IATF_D9.value,
                ProceduresTypes.IATF_D10.value,
                ProceduresTypes.IATF_D11.value,
                ProceduresTypes.IATF_D12.value
            )

            // Clears onClick on the item this fragment keeps, not on a copy, before it is turned
            // into JSON.
            it.onClick = null
            it.subItems?.let { sub ->
                if (sub.count() > 1) {
                    val contains = sub.any { procedure ->
                        firstPeriod.contains(procedure.procedure?.type)
                    }

                    // The procedure list is only refreshed when none of the sub items is an IATF procedure
                    if (!contains) {
                        // Only runs with more than one sub item. For sub items A and B whose
                        // procedure types are outside firstPeriod, the view model gets
                        // [A.procedure, B.procedure]; sub items with no procedure are dropped.
                        val procedures = sub.mapNotNull{ procedure ->
                            procedure.procedure
                        }
                        this.getViewModel().updateProcedureList(procedures)
                    }
                }
                // The item gets a new list holding the same sub items.
                it.subItems = ArrayList(sub)

            }

            bundle.putString("DETAIL_ITEM", Gson().toJson(it))
        }

        val intent = Intent(requireContext(), ManagementProgressActivity::class.java)
        intent.putExtra("isInitial", false)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun intentToProgressDetail(progress: Progress) {
        val intent = Intent(requireContext(), ProgressDetailActivity::class.java)
        intent.putExtra("object", progress as Serializable)
        startActivity(intent)
    }

    override fun openInitialMachineScreen(isInitial: Boolean) {
        val bundle = Bundle()
        bundle.putString("object_id", activityId)

        proceduresDetailItem?.let{
            it.onClick = null

            it.subItems?.let { sub ->
                if (sub.isNotEmpty()) {
                    // The !! throws if any sub item has no procedure. Only sub items with
                    // checkListData are kept, and this replaces the list on the stored item, so
                    // later navigation sees the shorter list.
                    val filtered = sub.filter { procedureObject ->
                        procedureObject.procedure!!.checkListData != null

                    }
                    it.subItems = ArrayList(filtered)
                }
            }

            val json = Gson().toJson(it)
            Log.d("JSON", json.toString())
            bundle.putString("DETAIL_ITEM", json.toString())
        }

        val intent = Intent(requireContext(), ManagementProgressActivity::class.java)
        intent.putExtra("isMachineInitial", true)
        intent.putExtra("isInitial", isInitial)
        intent.putExtras(bundle)
        startActivityForResult(intent, 100)
    }

    override fun openActivityOnCheckList(activityObject: ActivityObject) {
        Log.d("openActivityOnCheckList", "entrou")
        val bundle = Bundle()
        this.proceduresDetailItem?.let {
            it.onClick = null
            // Unlike the other navigation paths, the sub items are sent as they are.
            bundle.putString("DETAIL_ITEM", Gson().toJson(it).toString())
        }
        bundle.putString("object_id", activityObject.activityId)
        bundle.putBoolean("SHOW_BLUETOOTH_ICON", true)
        bundle.putBoolean("SHOW_FARMS_ICON", true)
        handlerFragments.openFragment(R.id.nav_activity_check_list, "Check List", bundle)
    }

    override fun setStartContinueButtonText(text: String) {
        this.viewDataBinding?.startContinueButtonText = text
    }

    override fun handlerError(message: String) {
        AlertUtils.toast(requireContext(), message)
    }

    override fun onBackPressed(): Boolean {
        // Returns true when the view model allows going back, even if popping the back stack
        // threw; false leaves the back press to the caller.
        if (getViewModel().isBackActionEnable()) {
            try {
                requireActivity().supportFragmentManager.popBackStackImmediate()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }
        return false
    }
}
