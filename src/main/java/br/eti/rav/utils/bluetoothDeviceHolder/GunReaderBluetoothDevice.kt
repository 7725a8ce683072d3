/*
 * Keeps a list of connected reader devices and turns incoming read messages into earring reports.
 * connect asks BluetoothLeService to connect by address, and initCommunication stores the earring
 * manager and listeners and moves currentStep to RECEIVING_EARRINGS. In that step,
 * handleGunReaderBluetoothResponse turns each MESSAGE_READ payload into hex text, handleResponse
 * waits for a complete valid package, and administrateEarring reports each earring once through
 * earringListener. stopCommunication reports SUCCESS_FINISH and resets the earring state. It needs
 * initCommunication to have run first, because the reset reads the lateinit animalEarringsManager.
 * The device list is separate state, kept by addDevice, removeDevice and setDisconnected.
 */
package br.eti.rav.utils.bluetoothDeviceHolder

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.os.Message
import android.util.Log
import br.eti.rav.data.model.db.AgroBluetoothDevice
import br.eti.rav.utils.bluetoothDeviceHolder.BluetoothDeviceHolder.BluetoothCommunicationListener
import br.eti.rav.utils.bluetoothDeviceHolder.BluetoothDeviceHolder.EarringReaderListener
import br.eti.rav.utils.bluetoothDeviceHolder.BluetoothDeviceHolder.EarringReaderResultCode.SUCCESS_FINISH
import br.eti.rav.utils.bluetoothDeviceHolder.BluetoothDeviceHolder.EarringReaderResultCode.SUCCESS_INIT
import br.eti.rav.utils.bluetoothDeviceHolder.BluetoothDeviceHolder.EarringReaderStatusListener
import br.eti.rav.utils.bluetoothle.AnimalEarringsManager
import br.eti.rav.utils.bluetoothle.BluetoothConnectorManager
import br.eti.rav.utils.bluetoothle.BluetoothLeService
import br.eti.rav.utils.bluetoothle.TextUtil

class GunReaderBluetoothDevice(val bluetoothConnectorManager: BluetoothConnectorManager){

    private val TAG = this.javaClass.simpleName

    /**
     * addDevice never checks for an existing entry, so one address can appear twice. Lookups and
     * removeDevice then act on the first match only.
     */
    var connectedDevices = ArrayList<AgroBluetoothDevice>()

    /**
     * Together with macAddressPrefix, this name prefix is what isGunReader compares against.
     */
    private var name = "SPP-"
    private var macAddressPrefix = "88:1B:99"
    var deviceConnected: BluetoothDevice? = null
    private lateinit var animalEarringsManager: AnimalEarringsManager
    private var bluetoothCommunicationListener: BluetoothCommunicationListener? = null
    private var earringListener: EarringReaderListener? = null

    private var listener: EarringReaderStatusListener? = null
    private var bluetoothLeService: BluetoothLeService? = null
    /**
     * Only RECEIVING_EARRINGS lets read data reach handleResponse. In INITIAL it is only logged,
     * and in the other steps it is dropped.
     */
    private var currentStep: Steps = Steps.INITIAL


    /**
     * The service is stored even when null, and then no connection is attempted.
     */
    fun connect(device: BluetoothDevice, mBluetoothLeService: BluetoothLeService?){
        bluetoothLeService = mBluetoothLeService
        if(bluetoothLeService != null)
            bluetoothLeService!!.connect(device.address)
    }

    fun initCommunication(animalEarringsManager: AnimalEarringsManager,
                          gunReaderListener: EarringReaderStatusListener,
                          earringListener: EarringReaderListener?,
                          bluetoothCommunicationListener: BluetoothCommunicationListener) {
        this.bluetoothCommunicationListener = bluetoothCommunicationListener
        this.animalEarringsManager = animalEarringsManager
        this.listener = gunReaderListener
        this.earringListener = earringListener
        Log.d("initCommunication", "Iniciado com sucesse")
        // START_COMMUNICATION holds only while listener.onResult(SUCCESS_INIT) runs. A read
        // handled inside that callback is dropped, and after it returns reads are processed.
        currentStep = Steps.START_COMMUNICATION
        listener?.onResult(SUCCESS_INIT)
        currentStep = Steps.RECEIVING_EARRINGS
    }

    fun stopCommunication() {
        listener?.onResult(SUCCESS_FINISH)
        resetCommunicationParameters()
    }

    /**
     * Listeners are cleared but bluetoothCommunicationListener and connectedDevices stay. With
     * currentStep back at INITIAL, later reads are only logged until initCommunication runs again.
     */
    private fun resetCommunicationParameters() {
        animalEarringsManager.clearAllEarrings()
        animalEarringsManager.resetLastEarring()
        earringListener = null
        listener = null
        currentStep = Steps.INITIAL
    }

    fun handleGunReaderBluetoothResponse(response: Message) {
        // Only messages whose what equals MESSAGE_READ.value, which is 1, are handled. obj must
        // then be a ByteArray, or the cast throws ClassCastException.
        if (response.what == ResponseMessageStatus.MESSAGE_READ.value){
            var data: ByteArray = response.obj as ByteArray
            val receiveString = TextUtil.toHexString(data)

            Log.d("ResponseBLuetooth",receiveString)

            when(currentStep) {
                Steps.START_COMMUNICATION -> {

                }
                Steps.RECEIVING_EARRINGS -> {
                    handleResponse(receiveString)
                }
                Steps.END_COMMUNICATION -> {

                }
                Steps.INITIAL -> {
                    Log.d(TAG, "INITIAL_STEP")
                    Log.d(TAG, receiveString)
                }
            }
        }
    }

    /**
     * A chunk failing isEarringGunReaderResponseValid is logged and dropped. A valid chunk yields
     * an earring only when isGunReaderPackageComplete returns true.
     */
    private fun handleResponse(it: String) {

        val earringValid = animalEarringsManager.isEarringGunReaderResponseValid(it)

        if (earringValid) {

            if(animalEarringsManager.isGunReaderPackageComplete(it)) {

                val animalEarring = animalEarringsManager.getGunReaderEarringString()
                Log.d("visualizar","visualizar")
                // The !! throws NullPointerException if getGunReaderEarringString returns null for
                // a complete package.
                Log.d("animalEarring",animalEarring!!)
                administrateEarring(animalEarring!!)

            } else {
                Log.d(TAG, "Package Mounting")
            }
        } else {
            Log.d(TAG, "Earring Invalid")
            Log.d(TAG, it)
        }
    }

    /**
     * An empty earring string marks a complete but unreadable package. The raw last response is
     * then stored as an invalid earring. Either kind is reported to earringListener only the first
     * time it is added.
     */
    private fun administrateEarring(animalEarring: String) {
        if(animalEarring.isNotEmpty()) {
            if(animalEarringsManager.isNewEarring(animalEarring)) {
                // earringListener is notified only when isNewEarring and addNewEarring both return
                // true. A repeated earring is only logged.
                if(animalEarringsManager.addNewEarring(animalEarring)) {
                    Log.d("NOVO", animalEarring)
                    earringListener?.onEarring(animalEarring)
                }
            } else {
                Log.d("EXISTENTE", animalEarring)

            }
        } else {

            // This needs the manager to hold a non-null lastResponse once a package is complete,
            // or the !! throws.
            val lastResponse = animalEarringsManager.lastResponse!!

            if(animalEarringsManager.isNewInvalidEarring(lastResponse)) {
                Log.d(TAG, "Invalid Earring New")
                Log.d(TAG, lastResponse)
                animalEarringsManager.addInvalidEarring(lastResponse)
                earringListener?.onInvalidEarring(lastResponse)
            } else {
                Log.d(TAG, "Invalid Earring Exists")
                Log.d(TAG, lastResponse)
            }
        }
    }



    /**
     * Before initCommunication this is a no-op. The valid list is checked first, and the invalid
     * list only when the earring is not in the valid list.
     */
    fun removeEarring(earring: String) {
        if(::animalEarringsManager.isInitialized ) {
            if (animalEarringsManager.earringValidContains(earring)) {
                animalEarringsManager.removeEarring(earring)
            } else {
                if (animalEarringsManager.invalidEarringContains(earring)) {
                    animalEarringsManager.removeInvalidEarring(earring)
                }
            }
        }
    }


    fun addDevice(device: BluetoothDevice) {
        // The name may be null and is stored as given.
        val deviceName = device.name
        val deviceAddress = device.address
        connectedDevices.add( AgroBluetoothDevice(
            deviceName,
            deviceAddress
        ))
    }

    fun removeDevice(device: BluetoothDevice) {
        val deviceAddress = device.address
        val deviceToRemove = getDeviceFromAddress(deviceAddress)
        deviceToRemove?.let { connectedDevices.remove(it) }
    }


    /**
     * This updates only an entry already added for the device's address. An unknown address is
     * ignored, and the local val shadows the parameter.
     */
    fun setCharacteristic(device: BluetoothDevice, characteristic :BluetoothGattCharacteristic) {
        val deviceAddress = device.address
        val device = getDeviceFromAddress(deviceAddress)
        device?.characteristic = characteristic
    }

    /**
     * This is a linear scan returning the first entry whose address equals deviceAddress. A null
     * argument matches only entries with a null address.
     */
    private fun getDeviceFromAddress(deviceAddress: String?): AgroBluetoothDevice? {
        for (device in connectedDevices) {
            if (device.address == deviceAddress)
            {
                return device
            }
        }

        return null
    }

    fun isGunReader(device: BluetoothDevice): Boolean {
        // Only DEVICE_TYPE_DUAL devices qualify. A device without a name can still match by address.
        return if (device.type == BluetoothDevice.DEVICE_TYPE_DUAL){
            // startsWith is case-sensitive. "SPP-01" or an address "88:1B:99:AA:BB:CC" qualifies,
            // but a lowercase "88:1b:99…" does not.
            if(device.name?.startsWith(name) == true || device.address.startsWith(macAddressPrefix))
                true
            else
                false
        }else{
            false
        }
    }

    fun isConnected(): Boolean {
        // This is true while any entry is listed, whatever the state of the link itself.
        return connectedDevices.isNotEmpty()
    }

    /**
     * It gives the same answer as getDeviceFromAddress(deviceAddress) != null.
     */
    fun isDeviceConnected(deviceAddress: String): Boolean {
        for (device in connectedDevices) {
            if (device.address == deviceAddress)
            {
                return true;
            }
        }

        return false
    }

    fun setDisconnected(){
        // This empties the device list only. The earring step and the listeners are left as they
        // are.
        connectedDevices.clear()
    }

    enum class Steps {
        INITIAL,
        START_COMMUNICATION,
        RECEIVING_EARRINGS,
        END_COMMUNICATION
    }

}
