/*
 * Shows one activity's checklist a section at a time and passes user actions to
 * CheckListViewModel, which calls back through the navigator methods to fill the list, title,
 * header, paging flags and progress bar. The host context must implement HandlerFragments, and the
 * fragment registers itself there for photo results and back presses before starting the view
 * model. Questions go into a CheckListItemAdapter whose callbacks update the view model's
 * completed count and animate the progress bar again. Finishing opens a dialog that cannot be
 * cancelled and whose button returns the user to MainActivity.
 */
package br.eti.rav.ui.activities.machines.check_list

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.R
import br.eti.rav.data.model.common.ActivityDetailItem
import br.eti.rav.data.model.db.ActivityCheckListQuestion
import br.eti.rav.data.model.db.ActivityObject
import br.eti.rav.data.model.db.Progress
import br.eti.rav.databinding.FragmentCheckListActivityBinding
import br.eti.rav.ui.activities.machines.check_list.adapter.CheckListItemAdapter
import br.eti.rav.ui.activities.machines.check_list.adapter.PageIndicatorAdapter
import br.eti.rav.ui.activities.management.progress.ManagementProgressActivity
import br.eti.rav.ui.activities.management.progress.detail.ProgressDetailActivity
import br.eti.rav.ui.base.BaseFragment
import br.eti.rav.ui.main.HandlerFragments
import br.eti.rav.ui.main.MainActivity
import br.eti.rav.ui.main.PhotoActivityListener
import br.eti.rav.utils.AlertUtils
import br.eti.rav.utils.IOnBackPressed
import com.google.gson.Gson
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

class CheckListFragment : BaseFragment<FragmentCheckListActivityBinding, CheckListViewModel>(),
    CheckListNavigator, PhotoActivityListener, IOnBackPressed {

    /**
     * Read from the "object_id" argument in onCreate, where the !! throws if the argument is
     * absent; it is later sent on to ManagementProgressActivity.
     */
    private lateinit var activityId: String
    private var adapterCheckList: CheckListItemAdapter? = null
    private var adapterPageIndicator: PageIndicatorAdapter? = null

    /**
     * Set in onCreate by casting the host context, so a host that does not implement
     * HandlerFragments makes onCreate throw ClassCastException.
     */
    private lateinit var handlerFragments: HandlerFragments

    @Inject
    lateinit var checkListViewModel: CheckListViewModel

    override fun getBindingVariable(): Int = 103

    override fun getLayoutId(): Int = R.layout.fragment_check_list_activity

    /**
     * Each call sets this fragment as navigator again before returning the injected model, so the
     * model's callbacks reach the fragment that is now showing.
     */
    override fun getViewModel(): CheckListViewModel {
        checkListViewModel.setNavigator(this)
        return checkListViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityId = arguments?.getString("object_id")!!
        handlerFragments = requireContext() as HandlerFragments
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handlerFragments.showSyncButton(false)
        handlerFragments.showToolBarActionButtons(true)
        handlerFragments.openLoadView(false)
        handlerFragments.setPhotoActivityListener(this)
        handlerFragments.setIOnBackPressedInterface(this)
        // Runs only after the host callbacks above are set, and passes the whole arguments bundle,
        // not just the id.
        getViewModel().init(requireContext(), requireArguments())
        view.findViewById<AppCompatButton>(R.id.buttonFinishActivity).setOnClickListener {
            getViewModel().finishActivity()
        }
        view.findViewById<AppCompatButton>(R.id.buttonNextSection).setOnClickListener {
            getViewModel().getNextSectionItems()
        }
        view.findViewById<AppCompatButton>(R.id.buttonPreviousSection).setOnClickListener {
            getViewModel().getPreviousSectionItems()
        }
        view.findViewById<AppCompatButton>(R.id.impediment).setOnClickListener {
            getViewModel().reportImpedimentClick()
        }

        // Removes the search action from the activity toolbar while the checklist is shown;
        // findItem returns null when the item is already gone, so removal is skipped.
        val item = requireActivity().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
        if (item != null) {
            requireActivity().findViewById<Toolbar>(R.id.toolbar).menu.removeItem(R.id.action_search)
        }
    }

    override fun setCheckListItems(checkListQuestions: ArrayList<ActivityCheckListQuestion>) {
        // The first callback refreshes the page indicator. The second receives a count and a
        // completion flag, lets the view model update its total, then draws progress from the view
        // model's totals.
        adapterCheckList = CheckListItemAdapter(checkListQuestions,
            requireActivity(),
            { adapterPageIndicator?.updateCurrent() },
            { count, isComplete ->
                getViewModel().changeTotalQuestionCompleted(count, isComplete)
                setProgressQuestions(getViewModel().getTotalQuestion(), getViewModel().totalQuestionCompleted)
            }
        )
        requireView().findViewById<RecyclerView>(R.id.checkListRecyclerView).adapter = adapterCheckList
    }

    override fun updateCheckListItems(checkListQuestions: ArrayList<ActivityCheckListQuestion>) {
        adapterCheckList?.updateItems(checkListQuestions)
    }

    override fun setSectionTitle(sectionTitle: String?) {
        // Capitalises the first character with the default locale, e.g. "motor" becomes "Motor".
        viewDataBinding?.sectionTitle = sectionTitle?.substring(0, 1)
            ?.uppercase(Locale.getDefault()) + sectionTitle?.substring(1)
    }

    override fun setActivity(activityObject: ActivityObject) {
        viewDataBinding?.activity = activityObject
        // Requires at least one procedure, because index 0 throws on an empty list.
        viewDataBinding?.firstProcedure = activityObject.procedures[0]
        // Counts the procedures after the first, e.g. 3 procedures give "2" and a single procedure
        // gives an empty string.
        viewDataBinding?.proceduresCount =
            if (activityObject.procedures.size > 1) (activityObject.procedures.size - 1).toString() else ""
        viewDataBinding?.activityTemplateCode = "#${activityObject.activityTemplateCode}"
    }

    /**
     * Only pagesCount is used, and currentPage is ignored. With more than one page the view starts
     * on the first page, so next is on and previous is off. With one page or none, paging and next
     * are turned off.
     */
    override fun setPageIndicators(pagesCount: Int, currentPage: Int) {
        if (pagesCount > 1) {
            setHasNext(true)
            setHasPages(true)
            setHasPrevious(false)
        } else {
            setHasPages(false)
            setHasNext(false)
        }
    }

    private fun setProgressQuestions(totalQuestions: Int, totalComplete: Int) {
        Log.d("Total", totalQuestions.toString())
        Log.d("complete", totalComplete.toString())
        // Converts to float before dividing so the result is not cut to an integer, e.g. 3
        // complete of 12 gives 25.0.
        val percentProgress = (totalComplete.toFloat() / totalQuestions) * 100
        setProgress(percentProgress)
    }

    override fun setProgressPages(totalPages: Int, currentPage: Int) {
        // Progress by page, e.g. page 2 of 5 gives 40.0.
        val percentProgress = (currentPage.toFloat() / totalPages) * 100
        setProgress(percentProgress)
    }

    private fun setProgress(percentProgress: Float) {
        // The animation starts from the bar's current value, or 0 when there is no binding, so
        // each update moves on from the last value.
        val currentProgress = viewDataBinding?.sectionsProgress?.progress

        // Animates the bar's "progress" property for 1.5 s and slows it toward the end; the
        // percent is cut to an integer, e.g. 33.3 becomes 33.
        ObjectAnimator.ofInt(
            viewDataBinding?.sectionsProgress,
            "progress",
            currentProgress ?: 0,
            percentProgress.toInt()
        ).apply {
            duration = 1500
            interpolator = DecelerateInterpolator()
            start()
        }
    }

    override fun setHasPrevious(hasPrevious: Boolean) {
        viewDataBinding?.hasPrevious = hasPrevious
    }

    override fun setHasNext(hasNext: Boolean) {
        viewDataBinding?.hasNext = hasNext
    }

    /**
     * Not declared by the navigator; in this file only setPageIndicators calls it.
     */
    fun setHasPages(hasPages: Boolean) {
        viewDataBinding?.hasPages = hasPages
    }

    override fun nextPageIndicator() {
        adapterPageIndicator?.nextPage()
    }

    override fun previousPageIndicator() {
        adapterPageIndicator?.previousPage()
    }

    /**
     * The dialog cannot be cancelled, so the button handled below is its only way out.
     */
    override fun finish() {
        val builder: AlertDialog.Builder
        val alertDialog: AlertDialog
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.activity_finish_alert, null)
        builder = AlertDialog.Builder(requireContext(), R.style.myFullscreenAlertDialogStyle)
        builder.setCancelable(false)
        builder.setView(dialogView)
        alertDialog = builder.create()
        alertDialog.show()
        alertDialog.findViewById<LinearLayoutCompat>(R.id.goToActivitiesButton).setOnClickListener {
            val intent = Intent(it.context, MainActivity::class.java)
            // CLEAR_TOP together with SINGLE_TOP reuses an existing MainActivity at the top of the
            // stack instead of adding a new one, and the "list_activities_screen" extra goes with
            // it.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("list_activities_screen", true)
            it.context.startActivity(intent)
            // The dialog is dismissed half a second after navigation has started.
            Handler().postDelayed({ alertDialog.dismiss() }, 500)
        }
        hideKeyboard()
    }

    override fun intentToProgressDetail(progress: Progress) {
        val intent = Intent(requireContext(), ProgressDetailActivity::class.java)
        intent.putExtra("object", progress)
        startActivity(intent)
    }

    override fun openInitialMachineScreen(proceduresDetailItem: ActivityDetailItem?) {
        val bundle = Bundle()
        bundle.putString("object_id", activityId)
        if (proceduresDetailItem != null) {
            // onClick is set to null before the item is turned into JSON, so the callback is left
            // out of the serialised "DETAIL_ITEM" string.
            proceduresDetailItem.onClick = null
            bundle.putString("DETAIL_ITEM", Gson().toJson(proceduresDetailItem).toString())
        }
        val intent = Intent(requireContext(), ManagementProgressActivity::class.java)
        intent.putExtra("isMachineInitial", true)
        intent.putExtra("isInitial", true)
        intent.putExtras(bundle)
        startActivityForResult(intent, 100)
    }

    /**
     * On RESULT_OK the adapter reloads its pictures; any other result code, including cancel,
     * removes the photo from the adapter.
     */
    override fun onResultPicture(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            adapterCheckList?.updatePictures()
        } else {
            adapterCheckList?.removePhoto()
        }
    }

    /**
     * Returns true when this fragment handles the press: before the activity is initiated it shows
     * a toast and pops itself off the back stack. Once initiated it returns false and leaves the
     * press to the host.
     */
    override fun onBackPressed(): Boolean {
        val activityInitiated = getViewModel().isActivityInitiated()
        if (!activityInitiated) {
            Toast.makeText(requireContext(), "SAIR", Toast.LENGTH_SHORT).show()
            requireActivity().supportFragmentManager.popBackStack()
            return true
        }
        return false
    }

    override fun handlerError(message: String) {
        AlertUtils.toast(requireContext(), message)
    }
}
