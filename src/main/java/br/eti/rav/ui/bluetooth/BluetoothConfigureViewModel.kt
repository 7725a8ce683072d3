/*
 * Backs the Bluetooth configuration screen by reading saved devices from the database, marking
 * each with the live connection state from the connector manager, and publishing the list through
 * pairedDevicesLiveData. Connection requests go to handlerFragments. Results come back through
 * callbackBluetoothConnection, which rebuilds the list from the database and flags the matching
 * device. init must run before any other call, since it fills the lateinit fields. A five-second
 * timeout on the handler reports failure unless removeTimeOutConnect cancels it first.
 */
package br.eti.rav.ui.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import br.eti.rav.data.DataManager
import br.eti.rav.data.model.db.AgroBluetoothDevice
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.ui.main.HandlerFragments
import br.eti.rav.utils.FormatterUtils
import br.eti.rav.utils.rx.SchedulerProvider

class BluetoothConfigureViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel(dataManager, schedulerProvider) {

    lateinit var context: Context
    lateinit var navigator: BluetoothConfigureNavigator
    lateinit var handlerFragments: HandlerFragments
    var pairedDevicesLiveData: MutableLiveData<ArrayList<AgroBluetoothDevice>> = MutableLiveData()
    /**
     * Looper.myLooper() is null on a thread without a looper, so the view model has to be created
     * on one, and delayed timeouts run on that same thread.
     */
    var timeOutConnectDeviceHandler: Handler = Handler(Looper.myLooper()!!)


    fun init(context: Context, handlerFragments: HandlerFragments) {
        this.navigator = getNavigator() as BluetoothConfigureNavigator
        this.context = context
        this.handlerFragments = handlerFragments
        pairedDevicesLiveData.value = loadPairedDevices()
    }

    private fun loadPairedDevices(): ArrayList<AgroBluetoothDevice> {
        // Builds a new list from the database on every call, so flags set on earlier lists, such
        // as isConnecting, are not carried over.
        val lstPairedDevices = ArrayList(dataManager.agroBluetoothDeviceDao.findAll())
        lstPairedDevices.forEach { device ->
            val bluetoothDeviceHolder =
                dataManager.bluetoothConnectorManager.getBluetoothDeviceHolder()
            device.isConnected = bluetoothDeviceHolder!!.isDeviceConnected(device)
        }
        return lstPairedDevices
    }

    fun hasPairedDevices(): Boolean {
        return loadPairedDevices().isNotEmpty()
    }

    internal fun connectToDevice(device: AgroBluetoothDevice) {
        handlerFragments.connectToDevice(device.address!!)
    }

    internal fun callbackBluetoothConnection(
        connected: Boolean,
        device: BluetoothDevice?
    ) {
        // Matches on both address and name; the !! on device is only reached when the list is
        // non-empty.
        val list = loadPairedDevices()
        list.forEach {
            if (it.address == device!!.address && it.name == device.name) {
                it.isConnected = connected
                it.isConnecting = false
                it.lastDateConnected = FormatterUtils.getCurrentTimeFormat()
            }
        }
        pairedDevicesLiveData.value = list
    }

    // Reports the device as disconnected after 5 seconds unless the timeout is removed first.
    fun setTimeOutConnect(device: AgroBluetoothDevice?) {
        timeOutConnectDeviceHandler.postDelayed({
            val btAdapter: BluetoothAdapter =
                dataManager.bluetoothConnectorManager.bluetoothAdapter!!
            callbackBluetoothConnection(
                false,
                btAdapter.getRemoteDevice(device!!.address)
            )
        }, 5000)
    }

    fun removeTimeOutConnect() {
        // Passing null clears every pending callback on the handler, so the timeouts set for all
        // devices are cancelled together.
        timeOutConnectDeviceHandler.removeCallbacksAndMessages(null)
    }
}
