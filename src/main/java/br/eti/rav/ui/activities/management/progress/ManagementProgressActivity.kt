/*
 * Acts as the view model's navigator for one running management activity. The view model calls the
 * navigator methods to show a list (animals, expandable batches, batches, pickets, picket spots or
 * machines), fill the header, count managed items, run the chronometer and open alerts or screens.
 * The screen sends taps and dialog answers back to the view model. Whichever list was shown last
 * owns the tabs and both search fields, because showList and picketsSpots store its reload and
 * filter lambdas and pass its adapter to the info card's list page. The form, detail and camera
 * screens are started for a result, and onActivityResult hands their outcome back to the view
 * model.
 */
package br.eti.rav.ui.activities.management.progress

import android.app.Dialog
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerTabStrip
import androidx.viewpager.widget.ViewPager

import br.eti.rav.R
import br.eti.rav.data.model.common.ActivityDetailItem
import br.eti.rav.data.model.common.ActivityIatfStateData
import br.eti.rav.data.model.db.ActivityAnimal
import br.eti.rav.data.model.db.ActivityImplement
import br.eti.rav.data.model.db.ActivityMachine
import br.eti.rav.data.model.db.ActivityObject
import br.eti.rav.data.model.db.ActivityPicket
import br.eti.rav.data.model.db.ActivitySpot
import br.eti.rav.data.model.db.Batch
import br.eti.rav.data.model.db.PicketSpots
import br.eti.rav.data.model.db.Procedure
import br.eti.rav.data.model.db.Progress
import br.eti.rav.databinding.ActivityManagementProgressBinding
import br.eti.rav.databinding.DeviceChangeConnectedStatusAlertBinding
import br.eti.rav.ui.activities.management.adapter.AnimalsAdapter
import br.eti.rav.ui.activities.management.adapter.BatchesAdapter
import br.eti.rav.ui.activities.management.adapter.BatchesExpandAdapter
import br.eti.rav.ui.activities.management.adapter.ItemDetailsAdapter
import br.eti.rav.ui.activities.management.adapter.MachinesAdapter
import br.eti.rav.ui.activities.management.adapter.PicketsAdapter
import br.eti.rav.ui.activities.management.adapter.PicketsSpotsAdapter
import br.eti.rav.ui.activities.management.progress.detail.ProgressDetailActivity
import br.eti.rav.ui.activities.management.info.ManagementInfoFragment
import br.eti.rav.ui.activities.management.items.ManagementItemsFragment
import br.eti.rav.ui.activities.management.procedures.ManagementProceduresFragment
import br.eti.rav.ui.activities.management.progress.form.ProgressFormActivity
import br.eti.rav.ui.activities.management.progress.tab.ManagementTabAdapter
import br.eti.rav.ui.activities.management.progress.tab.ManagementTabFragment
import br.eti.rav.ui.base.BaseActivity
import br.eti.rav.ui.earring_loss.EarringLossActivity
import br.eti.rav.ui.gps.GpsActivity
import br.eti.rav.utils.AlertUtils
import br.eti.rav.utils.ManagementPanelColorMode
import br.eti.rav.utils.components.CustomLayoutManage

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson

import kotlin.jvm.internal.Ref

import javax.inject.Inject

/**
 * Screen where a running activity is managed: it shows the activity's animals, batches, pickets
 * or machines, the chronometer and the finish buttons, and opens the form, detail and GPS screens
 * the view model asks for.
 */
class ManagementProgressActivity :
    BaseActivity<ActivityManagementProgressBinding, ManagementProgressViewModel>(),
    ManagementProgressNavigator {

    @Inject
    lateinit var managementProgressViewModel: ManagementProgressViewModel

    // Read by the progress/ helper classes (scroll listeners, alert callbacks).
    var animalsToManageAdapter: AnimalsAdapter? = null
    /**
     * Replaced by each showBatchesExpand call. The view model's batch listeners read this field,
     * so their updates reach the adapter currently on screen.
     */
    var batchesExpandAdapter: BatchesExpandAdapter? = null
    /**
     * Set when the Bluetooth animals alert opens, so the list listener can retitle the alert with
     * the current count.
     */
    var dialogManagedItems: Dialog? = null
    /**
     * Created on the first changeDeviceStatusAnimation call and reused afterwards, so one alert
     * follows every connect and disconnect.
     */
    var deviceChangeStatusAlertBinding: DeviceChangeConnectedStatusAlertBinding? = null
    /**
     * Set back to false when the device reports connected.
     */
    var deviceTryReconnect = false

    /**
     * Built together with deviceChangeStatusAlertBinding, then shown or dismissed as the status
     * changes.
     */
    private var deviceChangeStatusAlertDialog: AlertDialog? = null
    /**
     * Kept so that saving a pasture height can refresh the spot list.
     */
    private var picketsSpotsAdapter: PicketsSpotsAdapter? = null
    /**
     * Null unless the shown detail item has an IATF procedure. The same list goes to
     * ItemDetailsAdapter, so after a form result it only needs recounting and a notify.
     */
    private var iatfStates: ArrayList<ActivityIatfStateData>? = null
    /**
     * One instance for the screen's lifetime. It is a page of the info card, takes the search
     * listener, and receives every list adapter through shareList.
     */
    private val managementTab = ManagementTabFragment()
    /**
     * Both start as no-ops, so tab or search events before any list is shown do nothing; showList
     * and picketsSpots replace them.
     */
    private var reloadList: () -> Unit = {}
    private var filterList: (String?) -> Unit = {}
    /**
     * Set before the camera opens and read when the photo returns; it decides what a saved hour
     * meter reading leads to.
     */
    private var hourMeterStep = ""
    /**
     * Read when the options menu is built. The remove methods clear these flags and call
     * invalidateOptionsMenu so the menu is rebuilt without the item.
     */
    private var showEarringLossItem = true
    private var showManagementPanelItem = true

    /**
     * Receives the adapters and the search listener of the list currently shown.
     */
    interface ManagementProgressListener {
        fun setAnimals(adapter: AnimalsAdapter)
        fun setBatchesExpand(adapter: BatchesExpandAdapter)
        fun setBatches(adapter: BatchesAdapter)
        fun setPicketsSpots(adapter: PicketsSpotsAdapter)
        fun setPickets(adapter: PicketsAdapter)
        fun setOnQueryTextListener(listener: SearchView.OnQueryTextListener)
    }

    /**
     * Each call makes this screen the view model's navigator again before returning the view
     * model.
     */
    override fun getViewModel(): ManagementProgressViewModel =
        managementProgressViewModel.also { it.setNavigator(this) }

    // Data binding id of the layout's view model variable
    override fun getBindingVariable(): Int = 103

    override fun getLayoutId(): Int = R.layout.activity_management_progress

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding().toolbar)
        // The up arrow arrives as android.R.id.home and is handled as back in
        // onOptionsItemSelected.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Tab 0 lists what is still to be managed, tab 1 what is already managed.
        binding().tabLayout.run {
            addTab(newTab().setText("A manejar"))
            addTab(newTab().setText("Manejados"))
            // Changing tab reloads the current list, and onlyManaged already reads the new tab
            // when reloadList runs.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) = reloadList()
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
        // One listener serves both the toolbar search and the info card's list page, so both
        // filter the current list. Returning false on submit leaves submission to SearchView's
        // default handling.
        val search = object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?) = false
            override fun onQueryTextChange(newText: String?): Boolean {
                filterList(newText)
                return true
            }
        }
        binding().searchView.setOnQueryTextListener(search)
        managementTab.setOnQueryTextListener(search)
        // object_id is required: without it the non-null assertion throws in onCreate.
        showInfoCard(intent.getStringExtra("object_id")!!)
        // Trace: with some animals unchecked, updateCheckAll has set checkAll to true, so a click
        // checks every animal. isAllAnimalsChecked then returns true and checkAll flips to false,
        // so the next click unchecks them all.
        binding().checkAllDiv.setOnClickListener {
            viewModel.updateAllAnimals(binding().checkAll == true)
            updateCheckAll(viewModel.isAllAnimalsChecked())
        }

        viewModel.init(intent, this)
        viewModel.initBluetoothCommunication(false) // a reader connected before this screen opened reads from the start
    }

    /**
     * Position 0 is "A manejar". Any other value, including -1 when no tab is selected, counts as
     * managed only.
     */
    private fun onlyManaged() = binding().tabLayout.selectedTabPosition != 0

    /**
     * The hideable info card holds the activity's info, procedures and items and the list being managed, as pages.
     */
    private fun showInfoCard(activityId: String) {
        // A generated id lets the pager's fragment pages be found again; the PagerTabStrip shows
        // the page titles.
        val pager = ViewPager(this).apply { id = View.generateViewId(); addView(PagerTabStrip(context)) }
        // The card is a third of the screen height; for example, 640 px on a 1920 px tall display.
        binding().cardFrame.addView(pager, ViewGroup.LayoutParams.MATCH_PARENT, resources.displayMetrics.heightPixels / 3)
        // Titles match fragments by index, so the two lists must keep the same order.
        pager.adapter = ManagementTabAdapter(
            listOf(ManagementInfoFragment.newInstance(activityId), ManagementProceduresFragment.newInstance(activityId),
                ManagementItemsFragment.newInstance(activityId), managementTab),
            supportFragmentManager, listOf("Informações", "Procedimentos", "Itens", "Manejo"))
    }

    /** The list page of the info card shows the adapter of the list shown here. */
    private fun shareList(adapter: Any) = when (adapter) {
        is AnimalsAdapter -> managementTab.setAnimals(adapter)
        is BatchesExpandAdapter -> managementTab.setBatchesExpand(adapter)
        is BatchesAdapter -> managementTab.setBatches(adapter)
        is PicketsSpotsAdapter -> managementTab.setPicketsSpots(adapter)
        is PicketsAdapter -> managementTab.setPickets(adapter)
        else -> Unit
    }

    /**
     * Puts a RecyclerView-based list on screen and makes it the target of the tabs and searches;
     * it also hides the expandable list used by picketsSpots.
     */
    private fun showList(
        adapter: RecyclerView.Adapter<*>,
        layoutManager: RecyclerView.LayoutManager,
        showTabs: Boolean,
        reload: () -> Unit,
        filter: (String?) -> Unit
    ) {
        binding().batchesExpandListView.visibility = View.GONE
        binding().itemsRecyclerView.visibility = View.VISIBLE
        // Drops the previous list's scroll listeners; callers add their own afterwards.
        binding().itemsRecyclerView.clearOnScrollListeners()
        binding().itemsRecyclerView.layoutManager = layoutManager
        binding().itemsRecyclerView.adapter = adapter
        binding().tabLayout.visibility = if (showTabs) View.VISIBLE else View.GONE
        // Hands the adapter to the info card's list page as well.
        shareList(adapter)
        reloadList = reload
        filterList = filter
    }

    /**
     * A tap always asks to mark the animal managed, passing false as the last argument.
     */
    private fun onAnimalClick(animal: ActivityAnimal, isUsingBluetooth: Boolean) =
        viewModel.changeAnimalComplete(animal, true, isUsingBluetooth, false)

    /**
     * A long press keeps the animal's current managed value and passes true as the last argument.
     */
    private fun onAnimalLongClick(animal: ActivityAnimal, isUsingBluetooth: Boolean) =
        viewModel.changeAnimalComplete(animal, animal.managed, isUsingBluetooth, true)

    fun customGetDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

    // Lists

    private fun showAnimals(animals: List<ActivityAnimal>, showTabs: Boolean) {
        // Each call builds a fresh adapter. The view model listeners below go through
        // animalsToManageAdapter, so they reach whichever adapter is current.
        animalsToManageAdapter = AnimalsAdapter(
            animals, false,
            { onAnimalClick(it, false) }, { onAnimalLongClick(it, false) },
            null, null, null, viewModel.getIfIsBatchExchange()
        )
        viewModel.setUpdateAnimalListListener { animalsToManageAdapter?.submitList(it) }
        viewModel.setUpdateAnimalOnListListener { animalsToManageAdapter?.updateAnimal(it) }
        val layoutManager = AnimalsLayoutManager(this)
        // Reload submits the first page again, from offset 0, for the selected tab. Filter
        // replaces the list with the view model's matches for that tab.
        showList(animalsToManageAdapter!!, layoutManager, showTabs,
            { animalsToManageAdapter?.submitList(viewModel.loadMoreAnimals(0, onlyManaged())) },
            { animalsToManageAdapter?.submitList(viewModel.filterData(it, onlyManaged())) })
        // Added after showList, which clears scroll listeners; added before it, the listener would
        // be dropped.
        binding().itemsRecyclerView.addOnScrollListener(AnimalsScrollListener(layoutManager, this))
        // The check-all row is hidden when the view model says so, and is then set to match the
        // animals' checked state.
        binding().checkAllDivVisibility = !viewModel.hideCheckAllAnimals()
        updateCheckAll(viewModel.isAllAnimalsChecked())
        viewModel.getTotalEntities()
    }

    /**
     * The two variants differ only in whether the to-manage and managed tabs are shown.
     */
    override fun animals(animals: List<ActivityAnimal>) = showAnimals(animals, true)

    override fun animalsSingleList(animals: List<ActivityAnimal>) = showAnimals(animals, false)

    private fun showBatchesExpand(batches: List<Batch>, showTabs: Boolean) {
        // Starts from the batches alone. The toggle callback swaps in the list returned for
        // opening a batch (the first page of its animals, from offset 0) or for closing it,
        // filtered by the selected tab.
        batchesExpandAdapter = BatchesExpandAdapter(
            ArrayList<Any>(batches),
            { position, open ->
                batchesExpandAdapter?.submitList(
                    if (open) viewModel.loadMoreAnimalsFromBatch(position, 0, onlyManaged())
                    else viewModel.closeBatch(position, onlyManaged())
                )
            },
            { onAnimalClick(it, false) }, { onAnimalLongClick(it, false) }
        )
        viewModel.setUpdateAnimalsListFromBatchListener { batchesExpandAdapter?.submitList(it) }
        viewModel.setUpdateAnimalOnListFromBatchListener { batchesExpandAdapter?.updateAnimal(it) }
        val layoutManager = CustomLayoutManage(this)
        showList(batchesExpandAdapter!!, layoutManager, showTabs,
            { batchesExpandAdapter?.submitList(viewModel.getBatches(onlyManaged()) ?: arrayListOf()) },
            {
                // hasFilter is set before submitting, so the adapter already knows whether the
                // list it receives is a search result.
                batchesExpandAdapter?.hasFilter = !it.isNullOrEmpty()
                batchesExpandAdapter?.submitList(viewModel.filterDataFromBatch(it, onlyManaged()))
            })
        // Added after showList for the same reason as in showAnimals.
        binding().itemsRecyclerView.addOnScrollListener(BatchesExpandScrollListener(layoutManager, this))
        binding().checkAllDivVisibility = !viewModel.hideCheckAllAnimals()
        updateCheckAll(viewModel.isAllAnimalsChecked())
        viewModel.getTotalEntitiesByBatches()
    }

    override fun batchesExpand(batches: List<Batch>) = showBatchesExpand(batches, true)

    override fun batchesExpandSingleList(batches: List<Batch>) = showBatchesExpand(batches, false)

    override fun batches(batches: List<Batch>) {
        // Plain batches have no tabs and nothing to reload. Search filters inside the adapter, and
        // a check goes straight to the view model.
        val adapter = BatchesAdapter(ArrayList(batches)) { viewModel.setBatchChecked(it) }
        showList(adapter, LinearLayoutManager(this), false, {}, { adapter.filterData(it) })
    }

    /**
     * Shown the same way as batches.
     */
    override fun batchesSingleList(batches: List<Batch>) = batches(batches)

    override fun pickets(pickets: List<ActivityPicket>) {
        // The row's completed flag changes only when the view model accepts the change; unCheck
        // set to true asks to mark the picket not completed.
        val adapter = PicketsAdapter(pickets) { picket, unCheck ->
            if (viewModel.setPicketComplete(picket, !unCheck, unCheck)) picket.completed = !unCheck
        }
        showList(adapter, LinearLayoutManager(this), false, {}, { adapter.filterData(it) })
    }

    override fun picketsSpots(pickets: List<PicketSpots>) {
        // Picket spots use the expandable list view, not the RecyclerView. So this method hides
        // the RecyclerView and the tabs itself instead of calling showList, and leaves the
        // RecyclerView's scroll listeners in place.
        val listView = binding().batchesExpandListView
        picketsSpotsAdapter = PicketsSpotsAdapter(
            ArrayList(pickets),
            { picket, position ->
                if (listView.isGroupExpanded(position)) listView.collapseGroup(position)
                else listView.expandGroup(position)
                // Read back after toggling, so the stored flag matches what the view shows.
                picket.expanded = listView.isGroupExpanded(position)
                viewModel.changePicketExpanded(picket)
            },
            { viewModel.addPicketSpot(it) },
            { viewModel.spotOnClick(it) }
        )
        listView.setAdapter(picketsSpotsAdapter)
        shareList(picketsSpotsAdapter!!)
        // Groups start collapsed after setAdapter, so pickets saved as expanded are opened again
        // here; expandGroup needs the adapter to be set first.
        pickets.forEachIndexed { i, picket -> if (picket.expanded) listView.expandGroup(i) }
        binding().itemsRecyclerView.visibility = View.GONE
        binding().tabLayout.visibility = View.GONE
        listView.visibility = View.VISIBLE
        // This list has nothing to reload, and the tabs are hidden for it.
        reloadList = {}
        filterList = { picketsSpotsAdapter?.filterData(it) }
    }

    override fun setMachines(machines: ArrayList<ActivityMachine>) {
        // Only the tapped row is redrawn after the view model updates the machine.
        val adapter = MachinesAdapter(machines) { machine, position ->
            viewModel.changeMachineComplete(machine, position)
            binding().itemsRecyclerView.adapter?.notifyItemChanged(position)
        }
        showList(adapter, LinearLayoutManager(this), false, {}, { adapter.filterData(it) })
    }

    override fun updateCheckAll(checkAll: Boolean) {
        // The layout offers "check all" while checkAll is true, so it is the opposite of the
        // all-checked state.
        binding().checkAll = !checkAll
    }

    /**
     * Selecting another tab runs onTabSelected and so reloads the list. Selecting the current tab
     * reaches onTabReselected, which does nothing.
     */
    override fun selectTab(position: Int) {
        binding().tabLayout.getTabAt(position)?.select()
    }

    /**
     * For example, 3 managed of 10 shows "3 / 10".
     */
    override fun setTotalEntities(totalEntitiesManaged: Int, totalEntities: Int) {
        binding().managedItems = totalEntitiesManaged
        binding().totalItems = totalEntities
        binding().countManagedItems = "$totalEntitiesManaged / $totalEntities"
    }

    // Header

    override fun setFirstProcedure(firstProcedure: Procedure) {
        binding().procedure = firstProcedure
    }

    override fun setActivity(activity: ActivityObject) {
        binding().activity = activity
    }

    override fun setActivityDetailItem(activityDetailItem: ActivityDetailItem?) {
        // Nothing changes when the item or its sub-items are null.
        val subItems = activityDetailItem?.subItems ?: return
        // A null procedure or type counts as not IATF.
        val isIatf = subItems.any { it.procedure?.type?.startsWith("IATF") == true }
        val constraintLayout = binding().constraintLayout
        // Both sets are cloned from the current layout and differ only in appCompatTextView's
        // visibility; both are passed to the callback.
        val compact = ConstraintSet().apply {
            clone(constraintLayout)
            setVisibility(R.id.appCompatTextView, View.INVISIBLE)
        }
        val expanded = ConstraintSet().apply {
            clone(constraintLayout)
            setVisibility(R.id.appCompatTextView, View.VISIBLE)
        }
        // The header starts expanded, so the first click on the first procedure compacts it.
        val changed = Ref.BooleanRef().apply { element = true }
        // An IATF activity shows its status cards under the first procedure.
        iatfStates = if (isIatf) viewModel.getIatfCardStates(arrayListOf()) else null
        binding().recyclerViewDetailItemProgress.adapter = ItemDetailsAdapter(
            subItems, iatfStates,
            SetActivityDetailItemCallback(activityDetailItem, this, changed, compact, expanded, isIatf)
        )
    }

    override fun hideInfoLayout(hide: Boolean) {
        binding().expandableInfo.visibility = if (hide) View.GONE else View.VISIBLE
        // Rebinding the view model refreshes the arrow icon from hideInfoDetails.
        binding().viewModel = viewModel
    }

    /**
     * A disabled finish button is drawn at half opacity. The send button keeps a click listener
     * either way: it runs EnableButtonFinishSendAction when enabled and EnableButtonFinishNoOp
     * otherwise.
     */
    override fun enableButtonFinish(isEnable: Boolean) {
        binding().finishProgressButton.isEnabled = isEnable
        binding().finishProgressButton.alpha = if (isEnable) 1f else 0.5f
        val sendAction: () -> Unit = if (isEnable) EnableButtonFinishSendAction(this) else EnableButtonFinishNoOp
        binding().sendActivityDataButton.setOnClickListener { sendAction() }
    }

    override fun setShowGpsButton(show: Boolean) {
        binding().showGpsButton = show
    }

    override fun removeEarringLostIcon() {
        showEarringLossItem = false
        invalidateOptionsMenu()
    }

    override fun removeManagementScreenSettingsIcon() {
        showManagementPanelItem = false
        invalidateOptionsMenu()
    }

    /**
     * Items are added by flag each time the menu is built, with earring loss first and panel
     * settings second.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (showEarringLossItem) menu.add(Menu.NONE, EARRING_LOSS_ITEM, 0, R.string.earring_loss_title)
        if (showManagementPanelItem) menu.add(Menu.NONE, MANAGEMENT_PANEL_ITEM, 1, R.string.configuration_title)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            EARRING_LOSS_ITEM -> startActivity(Intent(this, EarringLossActivity::class.java))
            // Switches the management panel between its dark and light color modes.
            MANAGEMENT_PANEL_ITEM -> viewModel.getManagementPanelDevice()?.let {
                // A null color mode counts as light, so the first press sets DARK.
                it.colorMode = if (it.colorMode?.isDark() == true) ManagementPanelColorMode.LIGHT else ManagementPanelColorMode.DARK
                viewModel.updateDevice(it)
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Every branch above handled the item, so returning true stops further dispatch.
        return true
    }

    // Chronometer

    override fun getTimeElapseChronometer(): Long = SystemClock.elapsedRealtime() - binding().chronometer.base

    /**
     * The base is an elapsedRealtime timestamp, not a duration.
     */
    override fun getInitialTimeChronometer(): Long = binding().chronometer.base

    override fun startChronometer(time: Long?) {
        // Backdating the base by time makes the display continue from it. For example, 90000 ms
        // shows 01:30, and null starts at 00:00.
        binding().chronometer.base = SystemClock.elapsedRealtime() - (time ?: 0L)
        binding().chronometer.start()
        binding().controlProgressButton.text = getString(R.string.stop)
    }

    override fun stopChronometer() {
        binding().chronometer.stop()
    }

    /**
     * Sets the saved elapsed time without starting the chronometer, so it shows that time frozen.
     */
    override fun adaptLayoutToContinue(progress: Progress) {
        binding().chronometer.base = SystemClock.elapsedRealtime() - (progress.elapsedTime ?: 0L)
        binding().controlProgressButton.text = getString(R.string.to_continue)
    }

    // Screens

    private fun openProgressDetail(progress: Progress, flag: String? = null) {
        // DETAIL_ITEM is passed on unchanged from this screen's own intent.
        val detailIntent = Intent(this, ProgressDetailActivity::class.java)
            .putExtra("object", progress)
            .putExtra("object_id", progress.activityId)
            .putExtra("DETAIL_ITEM", intent.getStringExtra("DETAIL_ITEM"))
        // The optional flag becomes a boolean extra set to true, such as isMachineInitial.
        flag?.let { detailIntent.putExtra(it, true) }
        // Whatever the detail screen returns, its result reloads the data in onActivityResult.
        startActivityForResult(detailIntent, PROGRESS_DETAIL_REQUEST)
    }

    override fun intentToProgressDetail(progress: Progress) = openProgressDetail(progress)

    /**
     * Opens the same detail screen as intentToProgressDetail.
     */
    override fun intentToProgressDetailSave(progress: Progress) = openProgressDetail(progress)

    override fun openInitialMachineScreen(progress: Progress) = openProgressDetail(progress, "isMachineInitial")

    override fun openFinishedMachineScreen(progress: Progress) = openProgressDetail(progress, "isMachineFinal")

    override fun openGpsScreen(activityId: String, implement: ActivityImplement?) {
        startActivity(Intent(this, GpsActivity::class.java).putExtra("object_id", activityId))
    }

    override fun openAlertToAddInformationToAnimal(
        animal: ActivityAnimal,
        isEditing: Boolean,
        proceduresManager: ProceduresManager,
        isUsingBluetooth: Boolean,
        isWeightScaleConnected: Boolean
    ) {
        // The procedures travel as Gson JSON of ProgressFormProcedures, so the form has to parse
        // that same class.
        val formIntent = Intent(this, ProgressFormActivity::class.java)
            .putExtra("ANIMAL", animal)
            .putExtra("object_id", animal.activityId)
            .putExtra("DETAIL_ITEM", intent.getStringExtra("DETAIL_ITEM"))
            .putExtra("PROGRESS_FORM_PROCEDURES", Gson().toJson(ProgressFormProcedures(proceduresManager.procedures)))
            // The form reads its editing flag under this key.
            .putExtra("isMachineInitial", isEditing)
        startActivityForResult(formIntent, PROGRESS_FORM_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Form data is applied only when the form returns PROGRESS_FORM_REQUEST as its result
            // code together with an intent.
            PROGRESS_FORM_REQUEST -> if (resultCode == PROGRESS_FORM_REQUEST && data != null) {
                viewModel.updateDataFromForm(data, this)
                // Recounts the cards in place.
                iatfStates?.let { viewModel.getIatfCardStates(it) }
                // The IATF cards are looked up by id and redrawn; when they are not on screen,
                // nothing happens.
                findViewById<RecyclerView>(R.id.iatfAnimalStatesRecyclerView)?.adapter?.notifyDataSetChanged()
            }
            // Any return from the detail screen reloads the data, whatever the result code.
            PROGRESS_DETAIL_REQUEST -> viewModel.updateData()
            REQUEST_IMAGE_CAPTURE -> {
                // Without an output uri, the camera app returns a small thumbnail bitmap under the
                // data extra. A missing photo or a cancelled capture counts as cancelling the
                // reading.
                val photo = data?.extras?.get("data") as? Bitmap
                if (resultCode == RESULT_OK && photo != null) askHourMeter(photo) else hourMeterCancelled()
            }
        }
    }

    // Alerts

    private fun numberInput(decimal: Boolean) = EditText(this).apply {
        // The decimal flag allows a point. Since no signed flag is set, negative numbers cannot be
        // typed.
        inputType = InputType.TYPE_CLASS_NUMBER or (if (decimal) InputType.TYPE_NUMBER_FLAG_DECIMAL else 0)
    }

    /**
     * The no button is null, so it only closes the dialog.
     */
    private fun confirm(message: String, onYes: () -> Unit) =
        AlertUtils.showDialogYesOrNot(this, getString(R.string.attention), message, { _, _ -> onYes() }, null)

    /**
     * The hour meter is recorded as a photo of it followed by its typed value.
     */
    override fun openHourMeterDialog(progressStep: String) {
        hourMeterStep = progressStep
        // The step is stored first because the answer arrives later, in onActivityResult.
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_IMAGE_CAPTURE)
    }

    private fun askHourMeter(photo: Bitmap) {
        val input = numberInput(true)
        // The dialog is not cancelable, so the only ways out are saving a value the view model
        // accepts or pressing close.
        AlertDialog.Builder(this)
            .setTitle("Horímetro")
            .setView(input)
            .setCancelable(false)
            .setPositiveButton(R.string.save) { _, _ ->
                if (viewModel.saveHourMeter(this, photo, input.text.toString())) {
                    // A rejected value reopens the dialog with the same photo. An accepted one
                    // then pauses, finishes or just reloads, depending on the step that opened the
                    // camera.
                    when (hourMeterStep) {
                        "Pausado" -> viewModel.pauseMachineActivity()
                        "FINALIZADO" -> viewModel.finishActivityMachine(false)
                        else -> viewModel.updateData()
                    }
                } else askHourMeter(photo)
            }
            .setNegativeButton(R.string.close) { _, _ -> hourMeterCancelled() }
            .show()
    }

    // Without the initial reading the machine activity cannot start; otherwise it keeps running.
    private fun hourMeterCancelled() = if (hourMeterStep == "isInitial") finish() else viewModel.updateData()

    override fun openSetFuelAlert(machine: ActivityMachine, position: Int) {
        // Decimal input. The row is redrawn whether or not the fuel was accepted, and a refusal
        // shows an error snackbar.
        val input = numberInput(true)
        AlertDialog.Builder(this)
            .setTitle(machine.name)
            .setView(input)
            .setPositiveButton(R.string.save) { _, _ ->
                if (!viewModel.setMachineFuel(machine, input.text.toString())) handlerError(getString(R.string.unknown_error_label))
                binding().itemsRecyclerView.adapter?.notifyItemChanged(position)
            }
            .setNegativeButton(R.string.close, null)
            .show()
    }

    override fun openAlertToSetHeight(spot: ActivitySpot) {
        // Whole numbers only. An empty field is ignored, and the spot list refreshes only when the
        // view model stores the height.
        val input = numberInput(false)
        AlertDialog.Builder(this)
            .setTitle(spot.name)
            .setView(input)
            .setPositiveButton(R.string.save) { _, _ ->
                if (input.text.isNotEmpty() && viewModel.addHeightToPicket(spot, input.text.toString()))
                    picketsSpotsAdapter?.notifyDataSetChanged()
            }
            .setNegativeButton(R.string.close, null)
            .show()
    }

    override fun openAlertDiferimento(picket: ActivityPicket, isEditing: Boolean) {
        // Both answers reach the view model. The picket is marked completed only when the view
        // model accepts, and the list is redrawn either way.
        fun setDiferimento(valid: Boolean) {
            if (viewModel.setDiferimento(picket, valid)) picket.completed = true
            binding().itemsRecyclerView.adapter?.notifyDataSetChanged()
        }
        AlertUtils.showDialogYesOrNot(this, picket.picketName ?: "", "Diferimento realizado?",
            { _, _ -> setDiferimento(true) }, { _, _ -> setDiferimento(false) })
    }

    override fun openAlertToShowAnimalsToManage(animals: List<ActivityAnimal>, callback: () -> Unit) {
        // Unlike the main animal list, this adapter gets true as its second argument and an
        // earring-removal callback, and its taps pass isUsingBluetooth as true.
        val adapter = AnimalsAdapter(
            animals, true,
            { onAnimalClick(it, true) }, { onAnimalLongClick(it, true) },
            { earring, isNotInvalid -> viewModel.removeEarringAnimal(earring, isNotInvalid) },
            null, null
        )
        // The Bluetooth listeners capture this local adapter, so a later alert replaces them with
        // its own.
        viewModel.setUpdateBluetoothAnimalListListener {
            adapter.submitList(it)
            dialogManagedItems?.setTitle(getString(R.string.managed_items_animals_alert_title, it.size))
        }
        viewModel.setUpdateBluetoothAnimalOnListListener { adapter.updateAnimalByBluetooth(it) }
        val recyclerView = RecyclerView(this).apply {
            id = R.id.recyclerItems
            layoutManager = LinearLayoutManager(this@ManagementProgressActivity)
            this.adapter = adapter
        }
        // Closing the dialog in any way runs the caller's callback.
        dialogManagedItems = AlertDialog.Builder(this)
            .setTitle(getString(R.string.managed_items_animals_alert_title, animals.size))
            .setView(recyclerView)
            .setPositiveButton(R.string.close, null)
            .setOnDismissListener { callback() }
            .show()
        // Registered after show, once the list is attached to the dialog's window.
        recyclerView.viewTreeObserver.addOnPreDrawListener(ShowAnimalsPreDrawListener(this))
    }

    /**
     * Each confirmation continues only on yes; the three inconsistency alerts finish management
     * passing true.
     */
    override fun openAlertToEndWithInconsistency() =
        confirm("Nem todos os animais foram manejados. Deseja finalizar mesmo assim?") { viewModel.finishManagement(true) }

    override fun openAlertToEndWithPicketInconsistency() =
        confirm("Nem todos os piquetes foram manejados. Deseja finalizar mesmo assim?") { viewModel.finishManagement(true) }

    override fun openAlertToEndWithAveragePastureHeightInconsistency() =
        confirm("Há piquetes sem pontos suficientes para a média de altura. Deseja finalizar mesmo assim?") { viewModel.finishManagement(true) }

    /**
     * Yes finishes the grow control activity, with the given text shown as the message.
     */
    override fun openAlertToShowAveragePastureHeight(textDescription: String) =
        confirm(textDescription) { viewModel.finishGrowControlActivity() }

    // Services

    override fun changeDeviceStatusAnimation(device: BluetoothDevice?, deviceConnected: Boolean) {
        // The alert is built once and kept; later calls only update its binding.
        if (deviceChangeStatusAlertBinding == null) {
            deviceChangeStatusAlertBinding = DeviceChangeConnectedStatusAlertBinding.inflate(layoutInflater)
            deviceChangeStatusAlertDialog = AlertDialog.Builder(this)
                .setView(deviceChangeStatusAlertBinding!!.root)
                .create()
            // Cancel only dismisses; the binding and dialog stay for the next status change.
            deviceChangeStatusAlertBinding!!.cancel.setOnClickListener { deviceChangeStatusAlertDialog?.dismiss() }
        }
        deviceChangeStatusAlertBinding?.device = device
        deviceChangeStatusAlertBinding?.deviceConnected = deviceConnected
        // Each status report clears the trying-to-connect state the alert shows.
        deviceChangeStatusAlertBinding?.tryingToConnect = false
        if (deviceConnected) {
            deviceTryReconnect = false
            // Leaves the "connected" state visible for a moment before closing the alert.
            Handler(Looper.getMainLooper()).postDelayed({ deviceChangeStatusAlertDialog?.dismiss() }, 2500)
        } else {
            // The reconnect listener is set again on each disconnect so it targets the latest
            // device. When the device or its address is null, the button does nothing.
            deviceChangeStatusAlertBinding?.reconnect?.setOnClickListener {
                device?.address?.let { viewModel.connectToDevice(it, DeviceStatusAnimationCallback(this)) }
            }
            deviceChangeStatusAlertDialog?.show()
        }
    }

    override fun handlerError(message: String) {
        // Errors appear as a snackbar on the root view.
        AlertUtils.snackBar(binding().root, message)
    }

    companion object {
        /**
         * Request codes tell onActivityResult which screen is answering, so they must differ from
         * each other and from REQUEST_IMAGE_CAPTURE.
         */
        private const val PROGRESS_DETAIL_REQUEST = 101
        private const val PROGRESS_FORM_REQUEST = 102
        /**
         * Menu ids handled in onOptionsItemSelected alongside android.R.id.home.
         */
        private const val EARRING_LOSS_ITEM = 1
        private const val MANAGEMENT_PANEL_ITEM = 2
    }
}
