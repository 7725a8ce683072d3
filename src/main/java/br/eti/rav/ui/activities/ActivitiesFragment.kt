/*
 * Shows activities grouped by date in an expandable list, with a toolbar search field and three
 * priority chips that narrow what the list adapter shows. The injected view model gets this
 * fragment as its navigator and calls back into it: activitiesExpandable builds the adapter, and
 * the search and chip handlers then act on that adapter. onStart clears the old adapter, starts a
 * load, registers a receiver that reloads on "refresh_lists_action" and rebuilds the toolbar
 * search; onPause unregisters the receiver. The three chip flags are shared between the chip click
 * handlers and the search item's expand and collapse listeners.
 */
package br.eti.rav.ui.activities

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SearchView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import br.eti.rav.R
import br.eti.rav.data.model.db.ActivitiesHolderByDate
import br.eti.rav.data.model.db.ActivityObject
import br.eti.rav.data.model.enums.ActivityPriority
import br.eti.rav.data.model.enums.ActivityType
import br.eti.rav.databinding.FragmentActivitiesBinding
import br.eti.rav.ui.activities.adapter.ActivitiesExpandableAdapter
import br.eti.rav.ui.activities.adapter.ActivitiesExpandableAdapter.ActivityListener
import br.eti.rav.ui.base.BaseFragment
import br.eti.rav.ui.main.HandlerFragments
import br.eti.rav.ui.main.MainActivity
import br.eti.rav.utils.AlertUtils
import br.eti.rav.utils.EditTextUtils
import javax.inject.Inject

/**
 * Implements the navigator its own view model calls back, so the view model drives list content,
 * the loading overlay, sync and error toasts through the overrides below.
 */
class ActivitiesFragment : BaseFragment<FragmentActivitiesBinding, ActivitiesViewModel>(), ActivitiesNavigator {

    /**
     * Must be injected before getViewModel runs; reading the lateinit field earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var activitiesViewModel: ActivitiesViewModel

    private lateinit var handlerFragments: HandlerFragments

    /**
     * Stays null until the first activitiesExpandable callback; every use goes through a safe
     * call, so search text and chip taps made before then do nothing.
     */
    private var activitiesAdapter: ActivitiesExpandableAdapter? = null
    /**
     * Each flag picks the next tap's action for its chip: false makes the tap color the chip and
     * add the priority filter, true makes it gray the chip and remove the filter, and the tap then
     * flips the flag; the search item's expand and collapse listeners set all three to true.
     */
    var highFilterChecked: Boolean = false
    var mediumFilterChecked: Boolean = false
    var lowFilterChecked: Boolean = false

    override fun getViewModel(): ActivitiesViewModel {
        // Re-registers this instance as navigator on every call, including the one made from
        // onStart.
        activitiesViewModel.setNavigator(this)
        return activitiesViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The context this fragment is attached to must implement HandlerFragments, or the cast
        // throws ClassCastException.
        handlerFragments = requireContext() as HandlerFragments
    }

    /***** START SEARCH BAR *****/
    @SuppressLint("WrongConstant")
    private fun addToolbarSearchView() {
        // A null menu, returned when the activity has no toolbar view, skips the whole setup
        // below.
        val menu: Menu? = addMenuSearch()
        val searchMenuItem = menu?.findItem(R.id.action_search)
        menu?.let {
            // Requires the search item to carry a SearchView action view; the cast to a non-null
            // SearchView fails otherwise.
            val searchViewToolbar = menu.findItem(R.id.action_search)?.actionView as SearchView
            val layoutParams = ActionBar.LayoutParams(Gravity.END)
            // Width is in pixels and is applied before styling, which then lifts maxWidth.
            layoutParams.width = 600
            searchViewToolbar.layoutParams = layoutParams
            searchViewToolbar.isSubmitButtonEnabled = false
            searchViewToolbar.isIconified = false
            searchViewToolbar.clearFocus()
            searchViewToolbar.requestFocusFromTouch()

            styleSearchView(searchViewToolbar)
            setSearchListeners(searchViewToolbar, searchMenuItem)
        }
    }

    private fun addMenuSearch(): Menu? {
        val toolbar: Toolbar = requireActivity().findViewById(R.id.toolbar) ?: return null
        val menu: Menu = toolbar.menu
        // Inflating only when the item is missing keeps repeated onStart calls from adding a
        // second search item.
        if (menu.findItem(R.id.action_search) == null) {
            baseActivity!!.menuInflater.inflate(R.menu.menu_search, menu)
        }

        // Re-shows the item at index 1 whenever the menu holds more than one item.
        if(menu.size()>1) {
            if(!menu.getItem(1).isVisible)  menu.getItem(1).isVisible = true
        }

        return menu
    }

    private fun styleSearchView(searchViewToolbar: SearchView) {
        // An unbounded maxWidth lets the expanded field stretch across the toolbar.
        searchViewToolbar.maxWidth = Int.MAX_VALUE
        // Looks up the platform SearchView's internal views by their fully qualified resource
        // names; the casts that follow require each lookup to find a view.
        searchViewToolbar.findViewById<View?>(
            searchViewToolbar.context.resources.getIdentifier(
                "android:id/search_src_text",
                null,
                null
            )
        ).apply {
            val edittext: EditText? = this as EditText
            edittext?.setTextColor(Color.WHITE)
            if (Build.VERSION.SDK_INT >= 29) {
                edittext?.setTextCursorDrawable(null)
            } else {
                // Older platforms only expose the cursor drawable through reflection
                try {
                    // If the field lookup or write fails, the exception is swallowed and the
                    // platform default cursor stays.
                    val fCursorDrawableRes = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                    fCursorDrawableRes.isAccessible = true
                    fCursorDrawableRes[edittext] = R.drawable.cursor
                } catch (exception: Exception) { }
            }

            edittext?.setHintTextColor(ContextCompat.getColor(baseActivity!!, R.color.read_card_bg))
            edittext?.hint = "Pesquisar"
        }

        searchViewToolbar.findViewById<View?>(
            searchViewToolbar.context.resources.getIdentifier(
                "android:id/search_mag_icon",
                null,
                null)
        ).apply {
            val imgAppCompat: ImageView? = this as ImageView
            // Zero-size layout params hide the magnifier icon while it stays in the layout.
            imgAppCompat?.layoutParams= LinearLayout.LayoutParams(0,0)
        }

        searchViewToolbar.findViewById<View?>(
            searchViewToolbar.context.resources.getIdentifier(
                "android:id/search_close_btn",
                null,
                null)
        ).apply {
            val imgAppCompat: ImageView? = this as ImageView

            // MULTIPLY tints the close button by multiplying its pixels with the color.
            imgAppCompat?.setColorFilter(
                ContextCompat.getColor(
                    baseActivity!!,
                    R.color.cardBorderColor
                ),
                PorterDuff.Mode.MULTIPLY
            )
        }


        // A transparent background removes the plate drawn under the text field.
        searchViewToolbar.findViewById<View?>(
            searchViewToolbar.context.resources.getIdentifier(
                "android:id/search_plate",
                null,
                null)
        ).apply{ this!!.setBackgroundResource(android.R.color.transparent) }
    }
    
    private fun setSearchListeners(searchViewToolbar: SearchView, searchMenuItem: MenuItem?) {
        // Both submitted text and every text change go to the adapter's filterByQuery, so the list
        // filters as the user types; returning false leaves the SearchView's default handling in
        // place.
        searchViewToolbar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                activitiesAdapter?.filterByQuery(query)
                return false
            }
            override fun onQueryTextChange(newText: String?): Boolean {
                activitiesAdapter?.filterByQuery(newText)
                return false
            }
        })

        // Expanding shows the filter strip, sets all chip flags and darkens the toolbar;
        // collapsing hides the strip and restores colorPrimary. Returning true lets each
        // transition go ahead.
        searchMenuItem!!.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                view!!.findViewById<HorizontalScrollView>(R.id.scrollFilter).visibility = View.VISIBLE
                highFilterChecked = true
                mediumFilterChecked = true
                lowFilterChecked = true
                searchViewToolbar.requestFocus()
                requireActivity().findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.blueDark))
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                highFilterChecked = true
                mediumFilterChecked = true
                lowFilterChecked = true
                view!!.findViewById<HorizontalScrollView>(R.id.scrollFilter).visibility = View.GONE
                searchViewToolbar.clearFocus()
                requireActivity().findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                return true
            }
        })
        // Collapsing the item here also runs the collapse listener above; returning true tells the
        // SearchView the close is handled, so it skips its own clear-and-iconify behaviour.
        searchViewToolbar.setOnCloseListener {
            EditTextUtils.hideKeyBoard(baseActivity as MainActivity)

            searchMenuItem.collapseActionView()
            ActivityCompat.invalidateOptionsMenu(baseActivity!!)

            true
        }
    }

    private fun handlerIconsVisibility(menu: Menu, show: Boolean) {
        val menuSize = menu.size()
        for (i in 0 until menuSize) {
            if(menu.getItem(i)!=menu.findItem(R.id.action_search))
                menu.getItem(i).isVisible = isVisible
        }
    }

    /***** END SEARCH BAR *****/

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Example: with highFilterChecked false, a first tap colors the HIGH chip, adds the HIGH
        // filter and sets the flag to true; a second tap grays the chip, removes the filter and
        // sets it back to false.
        view!!.findViewById<LinearLayout>(R.id.highFilter).setOnClickListener {
            if(!highFilterChecked) {
                setFilterColors(ActivityPriority.HIGH)
                activitiesAdapter?.addPriorityFilter(ActivityPriority.HIGH)
            } else {
                resetFilterColors(ActivityPriority.HIGH)
                activitiesAdapter?.removePriorityFilter(ActivityPriority.HIGH)
            }
            highFilterChecked = !highFilterChecked
        }

        view!!.findViewById<LinearLayout>(R.id.mediumFilter).setOnClickListener {
            if(!mediumFilterChecked) {
                setFilterColors(ActivityPriority.MEDIUM)
                activitiesAdapter?.addPriorityFilter(ActivityPriority.MEDIUM)
            } else {
                resetFilterColors(ActivityPriority.MEDIUM)
                activitiesAdapter?.removePriorityFilter(ActivityPriority.MEDIUM)
            }
            mediumFilterChecked = !mediumFilterChecked
        }

        view!!.findViewById<LinearLayout>(R.id.lowFilter).setOnClickListener {
            if(!lowFilterChecked) {
                setFilterColors(ActivityPriority.LOW)
                activitiesAdapter?.addPriorityFilter(ActivityPriority.LOW)
            } else {
                resetFilterColors(ActivityPriority.LOW)
                activitiesAdapter?.removePriorityFilter(ActivityPriority.LOW)
            }
            lowFilterChecked = !lowFilterChecked
        }


        // Removes any touch listener set on the filter strip.
        view!!.findViewById<HorizontalScrollView>(R.id.scrollFilter).setOnTouchListener(null)

        handlerFragments.setMenuIcon()
        // Shows the loading overlay; onResume hides it again once the fragment reaches the resumed
        // state.
        handlerFragments.openLoadView(true)
    }

    /**
     * Any broadcast this receiver gets triggers a reload through the view model, whose callbacks
     * then refresh the list.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            activitiesViewModel.loadDataRoutine()
        }
    }

    override fun onStart() {
        super.onStart()
        // The adapter from the previous visit is cleared first, so stale rows are not shown while
        // the new load runs; init loads the list, once per start.
        activitiesAdapter?.clear()
        handlerFragments.openLoadView(true)
        getViewModel().init()
        requireActivity().findViewById<Toolbar>(R.id.toolbar).setTitle(requireContext().resources.getString(R.string.activities))
        // From API 33 a context-registered receiver takes an export flag; RECEIVER_EXPORTED lets
        // broadcasts from other apps reach it as well.
        if (Build.VERSION.SDK_INT >= 33) {
            requireActivity().registerReceiver(broadcastReceiver, IntentFilter("refresh_lists_action"), Context.RECEIVER_EXPORTED)
        } else {
            requireActivity().registerReceiver(broadcastReceiver, IntentFilter("refresh_lists_action"))
        }
        handlerFragments.showSyncButton(true)
        handlerFragments.showToolBarActionButtons(true)
        // The layout search views are reset before the toolbar search is added, so each start
        // begins with the strip scrolled left and the inner SearchView collapsed.
        resetSearchAndFilterView()
        addToolbarSearchView()
    }


    override fun onResume() {
        super.onResume()

        addToolbarBackButton()

        // Prints the navigation back stack size to standard output.
        val tag = "Size ${findNavController().backStack.size}"
        println(tag)


        // The block runs once the lifecycle is at least RESUMED and hides the overlay shown in
        // onStart.
        lifecycleScope.launchWhenResumed { handlerFragments.openLoadView(false) }

        // removeItem is called only when findItem finds the bluetooth item in the toolbar menu.
        if(requireActivity().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_bluetooth)!=null)
            requireActivity().findViewById<Toolbar>(R.id.toolbar).menu.removeItem(R.id.action_bluetooth)
    }


    private fun addToolbarBackButton(){
        requireActivity().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_round_arrow_left_white)
        // Back navigation goes through HandlerFragments; an IllegalStateException thrown there is
        // logged as a warning instead of propagating.
        requireActivity().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            try {
                handlerFragments.onBackPressed()
            } catch (e: java.lang.IllegalStateException){
                Log.w("addToolbarBackButton", e.message.toString())
            }
        }
    }


    /**
     * Restores the in-layout search area: search icon shown, inner SearchView hidden, container
     * resized, and after a delay the strip scrolled back and the SearchView collapsed.
     */
    private fun resetSearchAndFilterView() {
        view?.findViewById<AppCompatImageView>(R.id.search_icon)?.visibility = View.VISIBLE
        view?.findViewById<androidx.appcompat.widget.SearchView>(R.id.searchView)?.visibility = View.GONE

        // Keeps the container's current height with a width of 500 px; when the view or its params
        // are missing, params stays null.
        val params = view?.findViewById<LinearLayout>(R.id.search_view)?.layoutParams?.height?.let {
            LinearLayout.LayoutParams(
                500,
                it
            )
        }
        params?.setMargins(40, 0, 40, 0)
        view?.findViewById<LinearLayout>(R.id.search_view)?.layoutParams = params

        // Reads the container's height again, now from the params just set, and gives the inner
        // SearchView a 50 px width with a 20 px left margin.
        val paramsSearch = view?.findViewById<LinearLayout>(R.id.search_view)?.layoutParams?.height?.let {
            LinearLayout.LayoutParams(
                50,
                it
            )
        }
        paramsSearch?.setMargins(20, 0, 0, 0)
        view!!.findViewById<androidx.appcompat.widget.SearchView>(R.id.searchView).layoutParams = paramsSearch


        // The 100 ms delay lets layout settle before scrolling; the safe calls inside cover the
        // view being gone by the time the block runs.
        view!!.findViewById<HorizontalScrollView>(R.id.scrollFilter).postDelayed(
            {
                view?.findViewById<HorizontalScrollView>(R.id.scrollFilter)?.fullScroll(View.FOCUS_LEFT)
                view?.findViewById<androidx.appcompat.widget.SearchView>(R.id.searchView)?.onActionViewCollapsed()
            },
            100
        )
    }

    /**
     * SRC_ATOP paints the color over the background drawable only where the drawable is opaque,
     * keeping its shape.
     */
    private fun setColorBackground(v: View, color: Int) {
        v.background
            .setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(v.context,color),
                    PorterDuff.Mode.SRC_ATOP
                )
            );
    }

    private fun setColorText(v: TextView, color: Int) {
        v.setTextColor(ContextCompat.getColor(v.context,color))
    }

    /**
     * Returns one chip to its unselected look: gray chip, and circle and label in black_75.
     */
    private fun resetFilterColors(priority: ActivityPriority) {
        when (priority) {
            ActivityPriority.HIGH ->  {
                setColorBackground(view!!.findViewById(R.id.highFilter), R.color.gray_light )
                setColorBackground(view!!.findViewById(R.id.highCircle),R.color.black_75)
                setColorText(view!!.findViewById(R.id.highText),R.color.black_75)
            }
            ActivityPriority.MEDIUM ->  {
                setColorBackground(view!!.findViewById(R.id.mediumFilter), R.color.gray_light)
                setColorBackground(view!!.findViewById(R.id.mediumCircle),R.color.black_75)
                setColorText(view!!.findViewById(R.id.mediumText),R.color.black_75)
            }
            ActivityPriority.LOW ->  {
                setColorBackground(view!!.findViewById(R.id.lowFilter), R.color.gray_light)
                setColorBackground(view!!.findViewById(R.id.lowCircle),R.color.black_75)
                setColorText(view!!.findViewById(R.id.lowText),R.color.black_75)
            }
            else -> {

            }
        }
    }

    /**
     * Colors a chip from its priority: secondColor for the chip body, color for the circle and
     * label; both are passed to ContextCompat.getColor, so they must be color resource ids.
     */
    private fun setFilterColors(priority: ActivityPriority) {
        when (priority) {
            ActivityPriority.HIGH ->  {
                setColorBackground(view!!.findViewById(R.id.highFilter), ActivityPriority.HIGH.secondColor )
                setColorBackground(view!!.findViewById(R.id.highCircle),ActivityPriority.HIGH.color)
                setColorText(view!!.findViewById(R.id.highText),ActivityPriority.HIGH.color)
            }
            ActivityPriority.MEDIUM ->  {
                setColorBackground(view!!.findViewById(R.id.mediumFilter), ActivityPriority.MEDIUM.secondColor)
                setColorBackground(view!!.findViewById(R.id.mediumCircle),ActivityPriority.MEDIUM.color)
                setColorText(view!!.findViewById(R.id.mediumText),ActivityPriority.MEDIUM.color)
            }
            ActivityPriority.LOW ->  {
                setColorBackground(view!!.findViewById(R.id.lowFilter), ActivityPriority.LOW.secondColor)
                setColorBackground(view!!.findViewById(R.id.lowCircle),ActivityPriority.LOW.color)
                setColorText(view!!.findViewById(R.id.lowText),ActivityPriority.LOW.color)
            }
            else -> {

            }
        }
    }

    /**
     * RANCHING, MACHINE and OTHER go through openActivityOnRanching, CHECK_LIST and
     * CHECK_LIST_AND_MACHINE through openActivityOnMachine; a type value matching none of these
     * opens nothing.
     */
    override fun openActivityByModule(activityObject: ActivityObject) {
        when(activityObject.type) {
            ActivityType.RANCHING.value ->{
                openActivityOnRanching(activityObject)
            }
            ActivityType.MACHINE.value -> {
                openActivityOnRanching(activityObject)
            }
            ActivityType.CHECK_LIST.value -> {
                openActivityOnMachine(activityObject)
            }
            ActivityType.CHECK_LIST_AND_MACHINE.value -> {
                openActivityOnMachine(activityObject)
            }
            ActivityType.OTHER.value -> {
                openActivityOnRanching(activityObject)
            }
        }
    }

    private fun openActivityOnRanching(activityObject: ActivityObject) {
        resetSearchAndFilterView()
        // Both openers build the same bundle: the activity id under "object_id" and both icon
        // flags set to true.
        val bundleParams = Bundle()
        bundleParams.putString("object_id", activityObject.activityId)
        bundleParams.putBoolean("SHOW_BLUETOOTH_ICON", true)
        bundleParams.putBoolean("SHOW_FARMS_ICON", true)
        // Search and filter views are reset first, then the detail destination opens with the
        // title "Detalhes".
        handlerFragments.openFragment(R.id.nav_activity_detail,"Detalhes",bundleParams)
    }

    private fun openActivityOnMachine(activityObject: ActivityObject) {
        resetSearchAndFilterView()
        val bundleParams = Bundle()
        bundleParams.putString("object_id", activityObject.activityId)
        bundleParams.putBoolean("SHOW_BLUETOOTH_ICON", true)
        bundleParams.putBoolean("SHOW_FARMS_ICON", true)
        handlerFragments.openFragment(R.id.nav_activity_detail,"Detalhes",bundleParams)
    }

    override fun activities(activities: ArrayList<ActivityObject>) {
        // Only updates the binding's hasActivities flag; the adapter is left as is.
        viewDataBinding?.hasActivities = activities.isNotEmpty()
    }

    override fun activitiesExpandable(activities: ArrayList<ActivitiesHolderByDate>) {
        viewDataBinding?.hasActivities = activities.isNotEmpty()
        // Builds a new adapter on every call and replaces the previous one, so a query or chip
        // filters applied to the old adapter are not carried over, while the chip flags keep their
        // values.
        activitiesAdapter = ActivitiesExpandableAdapter(context,activities, object: ActivityListener {
            override fun onClick(activity: ActivityObject) {
                openActivityByModule(activity)
            }
        })
        // With no view, the adapter is stored but not attached to any list.
        val expandableListView: ExpandableListView? = view?.findViewById(R.id.activitiesRecyclerView)
        expandableListView?.setAdapter(activitiesAdapter)
    }

    override fun updateActivities(activities: ArrayList<ActivityObject>) {
        // The passed list is not forwarded; the adapter refreshes from the data it already holds.
        activitiesAdapter?.updateActivities()
    }

    override fun changeAnimationViewVisibility(visible: Boolean) {
        // Lets the view model show or hide the shared loading overlay.
        handlerFragments.openLoadView(visible)
    }

    override fun sync() {
        handlerFragments.sync()
    }

    override fun handlerError(message: String) {
        // Errors reported by the view model are shown as a toast.
        AlertUtils.toast(requireContext(),message)
    }

    override fun onPause() {
        super.onPause()
        try {
            // unregisterReceiver throws when the receiver is not registered; the empty catch
            // swallows that case.
            requireActivity().unregisterReceiver(broadcastReceiver)
        } catch (e: Exception) {

        }
    }

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.fragment_activities
    }

    // Data binding id of the layout's variable
    override fun getBindingVariable(): Int {
        return 103
    }


}
