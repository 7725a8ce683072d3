/*
 * Hosts the menu screens and passes requests both ways: fragments call it through
 * HandlerFragments, and MainViewModel calls it back through MainNavigator. onCreate sets things up
 * in a fixed order: first the nav controller, then location permission and view model init, then
 * the toolbar menu, drawer list and device-status alert, then the partial sync, device search and
 * in-progress check, and last the extras and battery receivers. The toolbar menu is shared state.
 * setMainToolbarMenu rebuilds it, and fragments change which items are visible. The two top-level
 * Bluetooth clients are process-wide and can outlive the activity.
 */
package br.eti.rav.ui.main

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.GravityCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager

import br.eti.rav.R
import br.eti.rav.data.model.db.ActivityObject
import br.eti.rav.data.model.db.MenuFarmsHolder
import br.eti.rav.databinding.ActivityMainBinding
import br.eti.rav.databinding.DeviceChangeConnectedStatusAlertBinding
import br.eti.rav.ui.base.BaseActivity
import br.eti.rav.ui.login.LoginActivity
import br.eti.rav.ui.main.adapter.FarmsExpandableListAdapter
import br.eti.rav.ui.main.adapter.MenuItemsAdapter
import br.eti.rav.ui.main_menu.FarmNameListener
import br.eti.rav.ui.main_menu.ProfilePicManager
import br.eti.rav.ui.search_animal.SearchAnimalFragment
import br.eti.rav.utils.AlertUtils
import br.eti.rav.utils.IOnBackPressed
import br.eti.rav.utils.LocationUtils
import br.eti.rav.utils.ManagementPanelColorMode
import br.eti.rav.utils.components.BatteryLevelBroadcast
import br.eti.rav.utils.components.BatteryLowBroadcastReceiver
import br.eti.rav.utils.components.DefaultAppAlert
import br.eti.rav.utils.managementScreenBluetooth.BluetoothClient
import br.eti.rav.utils.managementScreenBluetooth.BluetoothManagementScreenClient

import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonObject

import java.util.ArrayList

import javax.inject.Inject

import org.json.JSONObject

/**
 * Connection to the management panel, shared by the screens that talk to it; null while none is
 * open.
 */
var btClient: BluetoothClient? = null
var btManagementScreenClient: BluetoothManagementScreenClient? = null

/**
 * Host of every menu screen: the navigation graph in nav_host_fragment, the shared toolbar, the
 * drawer menu, the load view and the dialogs the main view model asks for.
 */
class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>(), MainNavigator, HandlerFragments {

    /**
     * Set by AndroidInjection in BaseActivity.onCreate before the binding is made, so getViewModel
     * can use it during onCreate.
     */
    @Inject
    lateinit var mainViewModel: MainViewModel

    /**
     * Built once in onCreate and reused by changeDeviceStatusAnimation, so every status change
     * updates the same alert instead of stacking new ones.
     */
    var deviceChangeStatusAlertBinding: DeviceChangeConnectedStatusAlertBinding? = null
    /**
     * True while the last status report said the device was disconnected;
     * changeDeviceStatusAnimation sets it to false again once a report says it is connected.
     */
    var deviceTryReconnect = false
    private var deviceChangeStatusAlertDialog: AlertDialog? = null

    /**
     * Assigned in onCreate right after super; openFragment or handleExtras called before that
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController
    /**
     * Installed by the current fragment through setIOnBackPressedInterface; onBackPressed asks it
     * first, and null means the default back behaviour.
     */
    private var iOnBackPressed: IOnBackPressed? = null
    private var farmNameListener: FarmNameListener? = null
    private var profilePicManager: ProfilePicManager? = null
    private var photoActivityListener: PhotoActivityListener? = null
    /**
     * Null until setFarmsOnMenuSpinner runs; until then a tap on the toolbar opens no dialog, even
     * when the change-farm click is enabled.
     */
    private var farmsObject: JSONObject? = null
    /**
     * The photo view of the last profile dialog opened, so a new camera shot can be shown in it
     * when the result arrives.
     */
    private var profileImage: ImageView? = null
    /**
     * Remembered before the camera starts, because the picture is written to this file and
     * onActivityResult reads the path from here.
     */
    private var profilePicturePath: String? = null
    /**
     * Both receivers are registered in onCreate and unregistered in onDestroy; the two calls must
     * stay paired.
     */
    private val batteryLevelBroadcast = BatteryLevelBroadcast()
    private val batteryLowBroadcastReceiver = BatteryLowBroadcastReceiver()

    /**
     * Reads the binding on each access, so it is valid only after BaseActivity.onCreate has set
     * the content view.
     */
    private val toolbar: Toolbar
        get() = viewDataBinding.toolbar

    override fun getBindingVariable(): Int = 103

    override fun getLayoutId(): Int = R.layout.activity_main

    /**
     * Every access to viewModel goes through here and re-attaches this activity as navigator.
     */
    override fun getViewModel(): MainViewModel {
        mainViewModel.setNavigator(this)
        return mainViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nav_host_fragment container must hold a NavHostFragment, or this cast throws.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        // Bluetooth is only set up by init when location permission was granted.
        val granted = LocationUtils.permissionsGreaterVersionThenQ.all {
            // all{} on an empty permission list yields true, so no permissions means granted.
            ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
        }
        viewModel.setLocationPermission(granted)
        if (!granted) requestPermissionsSafely(LocationUtils.permissionsGreaterVersionThenQ, LOCATION_PERMISSION_REQUEST)
        // init runs even without permission; onRequestPermissionsResult runs it again once
        // permission is granted.
        viewModel.init(this)

        // The menu has to exist before fragments show or hide its items, and before updateFarm or
        // showSyncButton touch the toolbar.
        setMainToolbarMenu()

        viewDataBinding.recyclerItems.layoutManager = LinearLayoutManager(this)
        viewDataBinding.recyclerItems.adapter = MenuItemsAdapter(this)

        // The status alert is built once and reused by changeDeviceStatusAnimation.
        deviceChangeStatusAlertBinding = DeviceChangeConnectedStatusAlertBinding.inflate(layoutInflater, null, false)
        // ColorDrawable(0) is fully transparent, so only the alert's own layout shows, at the top
        // of the screen, with its own animation.
        deviceChangeStatusAlertDialog = AlertDialog.Builder(this).setView(deviceChangeStatusAlertBinding?.root).create()
        deviceChangeStatusAlertDialog?.window?.decorView?.background = ColorDrawable(0)
        deviceChangeStatusAlertDialog?.window?.attributes?.gravity = Gravity.TOP
        deviceChangeStatusAlertDialog?.window?.attributes?.windowAnimations = R.style.DialogChangeDeviceStatusAnimation
        // Closing is enabled again here, because changeDeviceStatusAnimation makes the dialog
        // non-cancelable while the device is disconnected.
        deviceChangeStatusAlertBinding?.cancel?.setOnClickListener {
            deviceChangeStatusAlertDialog?.setCancelable(true)
            deviceChangeStatusAlertDialog?.dismiss()
        }

        initScheduler()
        viewModel.searchDevices()
        viewModel.checkIfHasActivityInProgress()
        // Handled last, since openFragment needs both navController and the toolbar menu to be
        // ready.
        handleExtras(intent)

        // Battery level updates; at 20 % or less BatteryLevelBroadcast sends BATTERY_LOW once, which warns.
        registerReceiver(batteryLevelBroadcast, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        registerReceiver(batteryLowBroadcastReceiver, IntentFilter("BATTERY_LOW"))
    }

    /**
     * Both receivers are always registered in onCreate, so these calls always match a
     * registration.
     */
    override fun onDestroy() {
        unregisterReceiver(batteryLevelBroadcast)
        unregisterReceiver(batteryLowBroadcastReceiver)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Extras from an intent delivered to the running instance go through the same handling as
        // the launch intent.
        handleExtras(intent)
    }

    /**
     * Extras sent by the screens that return here (list_activities_screen, isFinishedActivity) and
     * by the activity-created notification.
     */
    private fun handleExtras(intent: Intent) {
        // The flags can combine. Example: a notification intent with
        // IS_ACTIVITY_CREATED_NOTIFICATION reloads activities and then opens the Activities screen
        // with its title.
        if (intent.getBooleanExtra("isFinishedActivity", false)) refreshList()
        if (intent.getBooleanExtra("IS_ACTIVITY_CREATED_NOTIFICATION", false)) reloadActivities()
        if (intent.getBooleanExtra("list_activities_screen", false) ||
            intent.getBooleanExtra("IS_ACTIVITY_CREATED_NOTIFICATION", false)
        ) {
            openFragment(R.id.nav_activities, getString(R.string.activities), null)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            // An empty grantResults, as when the request is interrupted, counts as denied.
            val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            viewModel.setLocationPermission(granted)
            if (granted) {
                // onCreate already ran init and searchDevices without permission, so both run
                // again now that Bluetooth can be set up.
                viewModel.init(this)
                viewModel.searchDevices()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the profile shot uses code 12; every other result is passed to the fragment's
        // listener, with just the result code.
        if (requestCode == REQUEST_PROFILE_PICTURE) {
            val path = profilePicturePath
            // On cancel, failure or a missing path, the profile picture is removed instead of
            // updated.
            if (resultCode == RESULT_OK && path != null) {
                viewModel.updateProfileImageLocalPath(path)
                profileImage?.let { viewModel.setUserPhoto(it, path) }
                profilePicManager?.updatePic(path)
            } else {
                viewModel.removeProfilePictureImage()
            }
        } else {
            photoActivityListener?.onResultPicture(resultCode)
        }
    }

    override fun onBackPressed() {
        // A null listener or false both fall through to the default. Example: a fragment returning
        // true consumes the press.
        if (iOnBackPressed?.onBackPressed() != true) super.onBackPressed()
    }

    /* HandlerFragments */

    /**
     * The main menu is the graph's start: opening it goes back to it, so the screens left (a saved calf's filled
     * form) are not reached again by Back.
     */
    override fun openFragment(fragmentId: Int, title: String?, data: Bundle?) {
        // Popping with inclusive false leaves the main menu on top; if it is not on the back
        // stack, popBackStack changes nothing.
        if (fragmentId == R.id.nav_main_menu) navController.popBackStack(R.id.nav_main_menu, false)
        else navController.navigate(fragmentId, data)
        // A null title keeps the current one.
        title?.let { toolbar.title = it }
    }

    override fun changeShowConnectDevice(show: Boolean) {
        // findItem can return null when the current menu lacks the item, as when the details
        // screen has swapped in its own menu, so nothing happens then.
        toolbar.menu.findItem(R.id.action_bluetooth)?.isVisible = show
    }

    override fun loadDevices(callbackDevice: (BluetoothDevice, Boolean) -> Unit) {
        viewModel.scanDevicesFromFragment(callbackDevice)
    }

    /**
     * A null farmColor is passed on unchanged.
     */
    override fun connectToDevice(deviceAddress: String, farmColor: ManagementPanelColorMode?) {
        viewModel.connectToDeviceByFragment(deviceAddress, farmColor)
    }

    override fun disconnectToDevice(deviceAddress: String) {
        viewModel.disconnectToDevice(deviceAddress)
    }

    override fun loadFarms() {
        // The subscription joins the view model's compositeDisposable; its value is ignored here,
        // and errors are only printed.
        viewModel.compositeDisposable.add(viewModel.loadFarms().subscribe({}, { it.printStackTrace() }))
    }

    override fun setIOnBackPressedInterface(ionBack: IOnBackPressed?) {
        iOnBackPressed = ionBack
    }

    override fun showToolBarActionButtons(show: Boolean) {
        toolbar.menu.findItem(R.id.action_bluetooth)?.isVisible = show
        toolbar.menu.findItem(R.id.action_profile)?.isVisible = show
    }

    /**
     * Only the Activities list shows the sync item; the details screen swaps in its own menu (whose reload only
     * downloads), so the list puts this one back.
     */
    override fun showSyncButton(show: Boolean) {
        // Example: returning to the Activities list calls this with true, which rebuilds the main
        // menu and then shows the reload item.
        if (show) setMainToolbarMenu()
        toolbar.menu.findItem(R.id.reload_activities)?.isVisible = show
    }

    private fun setMainToolbarMenu() {
        // inflateMenu appends items, so clearing first prevents duplicates when the menu is
        // rebuilt.
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.main_toolbar_menu)
        // Returning false leaves the click unconsumed, so the menu's other handling can still run.
        toolbar.menu.findItem(R.id.reload_activities).setOnMenuItemClickListener { sync(); false }
        toolbar.menu.findItem(R.id.action_profile).setOnMenuItemClickListener { showProfileDialog(); false }
        // Inflating creates new items, so the Bluetooth listener has to be attached again.
        setBluetoothIconAction()
    }

    override fun setOnSearchClickListener() = showSearchAnimalDialog(false)

    override fun reloadActivities() = viewModel.loadActivities()

    override fun setOnEarringClickListener() = showEarringDialog()

    override fun setFarmNameListener(farmNameListener: FarmNameListener) {
        this.farmNameListener = farmNameListener
    }

    /**
     * Also called from request()'s token callback thread (e.g. PointsViewModel), so it runs on the UI thread.
     */
    override fun openLoadView(open: Boolean) = runOnUiThread {
        viewDataBinding.animationViewSendData.visibility = if (open) View.VISIBLE else View.GONE
    }

    /**
     * hide = true hides the view, the inverse of openLoadView.
     */
    override fun hideLoadView(hide: Boolean) = openLoadView(!hide)

    override fun setBluetoothIconAction() {
        toolbar.menu.findItem(R.id.action_bluetooth)?.setOnMenuItemClickListener {
            openFragment(R.id.nav_bluetooth_configure, getString(R.string.bluetooth_configure_title), null)
            false
        }
    }

    override fun setMenuIcon() {
        // The drawer arrow is drawn as the menu icon, and tapping it opens the drawer.
        toolbar.navigationIcon = DrawerArrowDrawable(toolbar.context)
        toolbar.setNavigationOnClickListener { menuIconClickListener() }
    }

    override fun setCallbackBluetoothConnection(callbackConnection: (Boolean, BluetoothDevice) -> Unit) {
        // Reports with a null device are dropped, so the fragment's callback only ever gets a
        // device.
        viewModel.setCallbackBluetoothConnectionFragment { connected, device ->
            device?.let { callbackConnection(connected, it) }
        }
    }

    override fun sync() = viewModel.syncClick()

    override fun setPhotoActivityListener(photoActivityListener: PhotoActivityListener) {
        this.photoActivityListener = photoActivityListener
    }

    override fun setProfilePicManager(profilePicManager: ProfilePicManager) {
        this.profilePicManager = profilePicManager
    }

    override fun setOnProfileClickListener() = showProfileDialog()

    override fun setUserPicture(imageView: ImageView, path: String) = viewModel.setUserPhoto(imageView, path)

    /* MainNavigator */

    override fun handlerError(message: String) {
        AlertUtils.toast(this, message)
    }

    override fun changeBluetoothButtonBackground() {
        // Resets the icon to the plain Bluetooth icon, whatever the connection state.
        toolbar.menu.findItem(R.id.action_bluetooth)?.setIcon(R.drawable.ic_baseline_bluetooth_24)
    }

    override fun setBluetoothConnectedIconColor(connected: Boolean) {
        toolbar.menu.findItem(R.id.action_bluetooth)?.setIcon(
            if (connected) R.drawable.ic_round_bluetooth_connected_24 else R.drawable.ic_round_bluetooth_disabled_24
        )
    }

    override fun changeAnimationViewVisibility(isVisible: Boolean) = openLoadView(isVisible)

    /**
     * The lists listen for this broadcast and reload themselves from the database.
     */
    override fun refreshList() {
        // The custom action string must match the one the list screens register for.
        sendBroadcast(Intent("refresh_lists_action"))
    }

    override fun onNavigationItemSelected(itemTitle: String, itemId: Int) {
        // The drawer closes first, then the chosen screen opens with the item's title.
        viewDataBinding.drawer.closeDrawer(GravityCompat.START)
        openFragment(itemId, itemTitle, null)
    }

    override fun menuIconClickListener() {
        viewDataBinding.drawer.openDrawer(GravityCompat.START)
    }

    override fun showLogOutDialog() {
        // Only "yes" logs out; the null listener just dismisses the dialog.
        AlertUtils.showDialogYesOrNot(this, "Sair", "Deseja sair da sua conta?", { _, _ -> viewModel.logOut() }, null)
    }

    override fun intentToLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        // Clearing the task removes this activity, so Back from the login screen cannot return to
        // the menu.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Shows the status alert while the device is disconnected, offering a reconnect; once it is
     * connected again the alert stays 2.5 s before closing.
     */
    override fun changeDeviceStatusAnimation(device: BluetoothDevice?, deviceChangeStatus: Boolean) {
        deviceTryReconnect = !deviceChangeStatus
        deviceChangeStatusAlertBinding?.device = device
        deviceChangeStatusAlertBinding?.deviceConnected = deviceChangeStatus
        // Each report resets the reconnecting state, whatever was shown before.
        deviceChangeStatusAlertBinding?.tryingToConnect = false
        if (!deviceChangeStatus) {
            deviceChangeStatusAlertDialog?.show()
            // While the device is disconnected, only the cancel button or a later connected report
            // closes the alert.
            deviceChangeStatusAlertDialog?.setCancelable(false)
            // The listener is replaced on each report, so reconnect targets the latest device; a
            // null device makes the button do nothing.
            deviceChangeStatusAlertBinding?.reconnect?.setOnClickListener {
                device?.let { viewModel.connectToDevice(it.address, null, DeviceStatusAlertCallback(this)) }
            }
        } else {
            // If the dialog is not showing when the 2500 ms delay ends, dismiss has no effect.
            Handler(Looper.getMainLooper()).postDelayed({ deviceChangeStatusAlertDialog?.dismiss() }, 2500)
        }
    }

    override fun openAlertToSetFarm(farmsObject: JSONObject) {
        val farmNames = ArrayList<String>()
        // Keys are farm ids and values are names. Example: {"7":"Sede"} with current farm "7"
        // gives names ["Sede"] and currentFarmName "Sede".
        for (key in farmsObject.keys()) farmNames.add(farmsObject.getString(key))
        val farmsHolder = MenuFarmsHolder(farmNames)
        // optString returns an empty string when the current farm is not among the keys.
        farmsHolder.currentFarmName = farmsObject.optString(viewModel.getCurrentFarm())

        val expandableList = ExpandableListView(this)
        val dialog = AlertDialog.Builder(this).setView(expandableList).create()
        expandableList.setAdapter(
            FarmsExpandableListAdapter(
                arrayListOf(farmsHolder),
                FarmItemClickListener(farmsObject, farmsObject, viewModel.getCurrentFarm(), this, dialog, expandableList)
            )
        )
        // The holder keeps the group's expanded state in step with the list, so the adapter can
        // draw it.
        expandableList.setOnGroupExpandListener { farmsHolder.expanded = true }
        expandableList.setOnGroupCollapseListener { farmsHolder.expanded = false }
        dialog.show()
    }

    /**
     * Keeps the user's farms for the farm dialog.
     */
    override fun setFarmsOnMenuSpinner(farmsObject: JSONObject) {
        this.farmsObject = farmsObject
    }

    /**
     * With more than one farm, tapping the toolbar (which shows the farm name) opens the farm
     * dialog.
     */
    override fun showToolbarChangeFarmButton(show: Boolean) {
        // Passing null removes an earlier listener, so the toolbar stops opening the dialog.
        toolbar.setOnClickListener(if (show) View.OnClickListener { farmsObject?.let { openAlertToSetFarm(it) } } else null)
    }

    override fun updateFarm(defaultFarm: String) {
        // The subtitle shows the farm, and the listening fragment is told about the change.
        toolbar.subtitle = defaultFarm
        farmNameListener?.onFarmChange(defaultFarm)
    }

    override fun showSearchAnimalDialog(farmChange: Boolean) {
        val alert = DefaultAppAlert(this, R.layout.new_animal_earring_alert, true)
        alert.setTitle(getString(R.string.alert_earring_search))
        // The dialog closes before the search starts; the answer comes back through
        // searchAnimalResult.
        alert.setPositiveButton("Buscar") {
            val earring = alert.getDialog().findViewById<TextInputEditText>(R.id.inputFieldEarringEditTextAlert)?.text.toString()
            alert.getDialog().dismiss()
            viewModel.searchAnimal(earring)
        }
        alert.setNegativeButton(getString(R.string.close), null)
    }

    override fun showEarringDialog() = showSearchAnimalDialog(false)

    /**
     * SearchAnimalFragment has no navigation destination, so it is put on the nav host's own back
     * stack.
     */
    override fun searchAnimalResult(response: JsonObject?) {
        // A null response means no animal matched, so an OK dialog appears and nothing is opened.
        if (response == null) {
            AlertUtils.showDialogOk(this, getString(R.string.attention), "Animal não encontrado")
            return
        }
        val searchAnimalFragment = SearchAnimalFragment()
        searchAnimalFragment.arguments = Bundle().apply { putString("SEARCH_ANIMAL_RESULT", response.toString()) }
        // The replacement goes into the nav host's child manager and is added to its back stack,
        // so Back returns to the previous screen. The !! throws if the container is missing.
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.beginTransaction()
            .replace(R.id.nav_host_fragment, searchAnimalFragment)
            .addToBackStack(null)
            .commit()
    }

    override fun earringsLossErrorHandler(animalLossList: ArrayList<String>) {
        // Each unregistered earring goes on its own line of the dialog.
        AlertUtils.showDialogOk(this, "Brincos não cadastrados", animalLossList.joinToString("\n"))
    }

    override fun animalsErrorHandler(animalLossList: ArrayList<String>) {
        // Same layout as the earrings dialog, one animal per line.
        AlertUtils.showDialogOk(this, "Animais não cadastrados", animalLossList.joinToString("\n"))
    }

    /**
     * Name, permission, e-mail and photo of the user; tapping the photo takes a new one with the
     * camera, and "Sair" asks to log out.
     */
    override fun showProfileDialog() {
        val image = ImageView(this)
        val userName = TextView(this)
        val occupation = TextView(this)
        val email = TextView(this)
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER_HORIZONTAL
        // setPadding and LayoutParams take raw pixels, so the sizes 48 and 240 are not scaled by
        // screen density.
        layout.setPadding(48, 48, 48, 48)
        layout.addView(image, LinearLayout.LayoutParams(240, 240))
        layout.addView(userName)
        layout.addView(occupation)
        layout.addView(email)
        // Stored so that onActivityResult can show a new photo in this dialog's image.
        profileImage = image
        viewModel.setProfileInfo(userName, occupation, email, image, this)
        image.setOnClickListener { takeProfilePicture() }
        AlertDialog.Builder(this)
            .setView(layout)
            .setPositiveButton("Sair") { _, _ -> showLogOutDialog() }
            .setNegativeButton(getString(R.string.close), null)
            .show()
    }

    private fun takeProfilePicture() {
        val photoFile = viewModel.createImageFile()
        // The path is stored before the camera starts, because onActivityResult reads it from
        // here.
        profilePicturePath = photoFile.absolutePath
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            FileProvider.getUriForFile(this, "br.eti.rav.agrolite.fileprovider", photoFile)
        )
        startActivityForResult(takePictureIntent, REQUEST_PROFILE_PICTURE)
    }

    /**
     * Runs the partial sync, which also starts the camera tunnel.
     */
    override fun initScheduler() = viewModel.syncPartial()

    override fun openActivityByModule(activityObject: ActivityObject) {
        val bundle = Bundle()
        // The detail screen receives the activity's id and shows both its Bluetooth and farm
        // icons.
        bundle.putString("object_id", activityObject.activityId)
        bundle.putBoolean("SHOW_BLUETOOTH_ICON", true)
        bundle.putBoolean("SHOW_FARMS_ICON", true)
        openFragment(R.id.nav_activity_detail, "Detalhes", bundle)
    }

    companion object {
        /**
         * Distinct from BaseActivity.REQUEST_IMAGE_CAPTURE (1), so the permission and
         * profile-photo results can be told apart from fragment requests.
         */
        private const val LOCATION_PERMISSION_REQUEST = 11
        private const val REQUEST_PROFILE_PICTURE = 12
    }
}
