/*
 * Routes Bluetooth connections and incoming data for five kinds of field device: gun readers,
 * curral readers, GPS units, weight scales and management panels. Each kind is wrapped in its own
 * helper object held here. connectToDevice sends LE and dual-mode devices to mBluetoothLeService
 * and handles classic panels and scales itself. The internal handlers then attach GATT
 * characteristics, finish connects and pass decoded bytes to the matching helper. changeConnected
 * updates each helper's state and forwards state strings to mBluetoothDeviceStateListener. The
 * canConnect flag allows one pending BLE connect at a time, and the shared AnimalEarringsManager
 * and bluetoothCommunicationListener are handed to helpers so their writes come back through
 * sendCommand.
 */
package br.eti.rav.utils.bluetoothDeviceHolder

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log

import br.eti.rav.data.model.db.AgroBluetoothDevice
import br.eti.rav.ui.main.btClient
import br.eti.rav.ui.main.btManagementScreenClient
import br.eti.rav.utils.BluetoothDeviceType
import br.eti.rav.utils.ManagementPanelColorMode
import br.eti.rav.utils.bluetoothle.AnimalEarringsManager
import br.eti.rav.utils.bluetoothle.BluetoothCommands
import br.eti.rav.utils.bluetoothle.BluetoothCommunicationErrorHandler
import br.eti.rav.utils.bluetoothle.BluetoothConnectorManager
import br.eti.rav.utils.bluetoothle.BluetoothDeviceStateListener
import br.eti.rav.utils.bluetoothle.BluetoothLeService
import br.eti.rav.utils.bluetoothle.ClassicBluetoothService
import br.eti.rav.utils.bluetoothle.TextUtil
import br.eti.rav.utils.managementScreenBluetooth.BluetoothClient
import br.eti.rav.utils.managementScreenBluetooth.BluetoothManagementScreenClient

/**
 * context must be an Activity, because changeConnected casts it to run work on the UI thread.
 * weightHandler binds to the Looper of the thread that builds the holder, so that thread must have
 * one.
 */
class BluetoothDeviceHolder(
    var context: Context,
    var bluetoothConnectorManager: BluetoothConnectorManager
) {

    /**
     * Weights arrive as Float values taken from Message.obj. Classic scales deliver them through
     * weightHandler, and BLE scales through the per-response Handler in
     * handleBleBluetoothResponse.
     */
    interface WeightScaleListener {
        fun onWeight(weight: Float)
    }

    /**
     * Per-session reader state. resetCommunicationParameters returns these to null or false, and
     * setIsConnected triggers that reset.
     */
    private var lastCommandSent: BluetoothCommands? = null
    private var communicationStarted = false
    private var initCommunicationSuccess = false

    /**
     * Handed through to the gun reader and curral helpers by initCommunication and
     * stopCurralCommunication. This class never calls it directly.
     */
    interface EarringReaderListener {
        fun onEarring(earring: String)
        fun onInvalidEarring(earring: String)
    }

    interface SaveCharacteristicsDeviceListener {
        fun characteristicsSaved(device: BluetoothDevice)
    }

    /**
     * Lets helper objects send bytes without holding the BLE service. The
     * bluetoothCommunicationListener field implements it by forwarding to sendCommand.
     */
    interface BluetoothCommunicationListener {
        fun sendCommand(command : ByteArray, device: AgroBluetoothDevice)
    }



    enum class EarringReaderResultCode{
        SUCCESS_INIT,
        ERROR_INIT,
        SUCCESS_FINISH,
        ERROR_FINISH,
    }

    enum class GpsResultCode{
        SUCCESS_INIT,
        ERROR_INIT,
        SUCCESS_FINISH,
        ERROR_FINISH,
        GPS_GENERIC_ERROR,
        GPS_TIMEOUT_ERROR
    }

    /**
     * Receives result codes from the helpers it is given in initCommunication or
     * stopCurralCommunication.
     */
    interface EarringReaderStatusListener{
        fun onResult(resultCode : EarringReaderResultCode)
    }

    /**
     * Passed to gpsBluetoothDevice by initGpsCommunication, together with the shared write
     * adapter.
     */
    interface GpsListener{
        fun onLatLong(latLong: DoubleArray)
        fun onResult(resultCode : GpsResultCode)
    }

    private val TAG: String = "BluetoothDeviceHolder"
    var deviceConnected: BluetoothDevice? = null

    var earringReaderListener: EarringReaderListener? = null

    var saveCharacteristicsDeviceListener: SaveCharacteristicsDeviceListener? = null

    private  var triedToInit: Boolean = false
    private var triedToTerminate: Boolean = false
    /**
     * Set only through setIsConnected. The isConnected() method computes its answer from the
     * helpers instead.
     */
    private var isConnected: Boolean = false
    var isTryingToConnect: Boolean = false

    /**
     * One earring store is shared by both reader helpers, so tags read by either land in the same
     * place. resetCommunicationParameters empties it.
     */
    private var animalEarringsManager = AnimalEarringsManager()
    /**
     * Gate for BLE connects. connectToDevice clears it when it asks the service to connect. A
     * disconnect in changeConnected, characteristicRead and writeDescriptor each set it back.
     * While it is false, a new BLE request is answered with a DISCONNECTED state for that device.
     */
    private var canConnect = true
    /**
     * True while an engraving runs on the gun reader. During that time handleBleBluetoothResponse
     * sends gun reader responses to engraveEarringHandler instead of the normal reader path.
     */
    private var engravingEarring = false

    var mBluetoothLeService: BluetoothLeService? = null

    var errorHandler: BluetoothCommunicationErrorHandler? = null
    var weightScaleListener: WeightScaleListener? = null
    var constantlyRequestWeightHandler: Handler? = null
    var mBluetoothDeviceStateListener: BluetoothDeviceStateListener? = null

    /**
     * Set on every connectToDevice call, before any branch. It serves as the fallback device when
     * GPS services are discovered with a null device, and reading it before the first connect
     * throws.
     */
    lateinit var lastDeviceConnected: BluetoothDevice

    private var engraveEarringHandler: EngraveEarringHandler? = null

    /**
     * Each helper below owns one device kind's matching rule and connection state; the holder only
     * routes calls and data to them.
     */
    var weightScaleBluetoothDevice = WeightScaleBluetoothDevice(this.context, this.bluetoothConnectorManager)

    var gunReaderBluetoothDevice = GunReaderBluetoothDevice(this.bluetoothConnectorManager)

    private var gpsBluetoothDevice = GpsBluetoothDevice(this.context, this.bluetoothConnectorManager)

    private var managementPanelBluetoothDevice = ManagementPanelBluetoothDevice(this.bluetoothConnectorManager)

    var curralBluetoothDevice: CurralBluetoothDevice = CurralBluetoothDevice(this.bluetoothConnectorManager)

    /**
     * Holds the GPS read/write characteristic found in actionGattServicesDiscovered.
     */
    private var mCharacteristic: BluetoothGattCharacteristic? = null
    private var mNotifyCharacteristic: BluetoothGattCharacteristic? = null

    private var callbackGps: ((DoubleArray) -> Unit)? = null

    fun getCallbackGps(): ((DoubleArray) -> Unit)? {
        return callbackGps
    }

    fun setCallbackGps(callbackGps: ((DoubleArray) -> Unit)?) {
        this.callbackGps = callbackGps
    }



    /**
     * Picks a path by Bluetooth type. LE and dual-mode devices go to the BLE service by address.
     * Classic devices must be a management panel or a weight scale; any other classic device is
     * ignored. managementPanelColorMode is used only for panels. For example, a classic scale goes
     * to weightScaleBluetoothDevice.connect, whose listener later calls changeConnected.
     */
    fun connectToDevice(device: BluetoothDevice, managementPanelColorMode: ManagementPanelColorMode? = null) {

        Log.d(TAG, "connectToDevice")

        this.lastDeviceConnected = device

        if (isBleDevice(device)) {

            Log.d(TAG, "BLE DEVICE")

            // Only one BLE connect may be pending. A second request before canConnect is reset is
            // answered with a DISCONNECTED state for that device.
            if (canConnect) {
                mBluetoothLeService?.connect(device.address)
                canConnect = false
            } else {

                this.mBluetoothDeviceStateListener?.onStateChange(
                    "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED",
                    device
                )

            }

        } else {

            val deviceName = device.name

            // Classic devices whose name starts with "Painel" are treated as management panels.
            // A device without a name is not a panel.
            if (deviceName?.startsWith("Painel") == true) {


                // btClient is app-wide state. A panel connects only when no client exists, so a
                // request while one is active does nothing.
                if(btClient == null) {

                    btClient = BluetoothClient(device)
                    btManagementScreenClient = BluetoothManagementScreenClient(managementPanelColorMode)
                    btManagementScreenClient!!.loadBluetoothClient()

                    btManagementScreenClient!!.start()

                    // Marks the panel connected after a fixed 2000 ms delay, not on a link
                    // callback. Looper.myLooper()!! means this must run on a thread that has a
                    // Looper.
                    Handler(Looper.myLooper()!!).postDelayed({
                        changeConnected(device, true)
                    }, 2000)
                }


            } else {

                // The connect outcome arrives through the listener below, and readings go to
                // weightHandler. onErrorConnect leaves all state unchanged.
                if (weightScaleBluetoothDevice.isWeightScaleDevice(device)) {

                    weightScaleBluetoothDevice.connect(
                        device,
                        weightHandler,
                        object : ClassicBluetoothService.ClassicBluetoothConnectionListener {
                            override fun onConnect(device: BluetoothDevice) {
                                changeConnected(device, true)
                            }

                            override fun onDisconnect(device: BluetoothDevice) {
                                changeConnected(device, false)
                            }

                            override fun onErrorConnect(device: BluetoothDevice) {
                            }

                        })
                }
            }
        }
    }

    /**
     * Runs on the UI thread, so context must be an Activity. Each type check is independent, so a
     * device that matches several helpers updates all of them. On connect, only scales and panels
     * emit a state string here; gun readers and GPS just record the device. On disconnect, every
     * matching helper forgets the device, its BLE connection is closed, canConnect is reset and
     * DISCONNECTED is always emitted.
     */
    fun changeConnected(device: BluetoothDevice?, isConnected: Boolean) {

        (this.context as Activity).runOnUiThread {
            // A null device throws here, inside the UI-thread task.
            device!!

            if (isConnected) {

                if (gunReaderBluetoothDevice.isGunReader(device)) {
                    gunReaderBluetoothDevice.deviceConnected = device
                    gunReaderBluetoothDevice.addDevice(device)
                }

                if (gpsBluetoothDevice.isGps(device)) {

                    // The GPS helper keeps an AgroBluetoothDevice built from name and address
                    // rather than the platform object.
                    gpsBluetoothDevice.deviceConnected = (
                        AgroBluetoothDevice(
                            device.name,
                            device.address
                        )
                    )
                }

                if (weightScaleBluetoothDevice!!.isWeightScaleDevice(device)) {
                    weightScaleBluetoothDevice!!.setDeviceConnected(device)

                    this.mBluetoothDeviceStateListener?.onStateChange(
                        "com.example.bluetooth.le.ACTION_GATT_CONNECTED",
                        device
                    )
                }

                if (managementPanelBluetoothDevice.isManagementPanel(device)) {
                    managementPanelBluetoothDevice.setDeviceConnected(device)


                    this.mBluetoothDeviceStateListener?.onStateChange(
                        "br.eti.rav.utils.bluetooth.ACTION_CONNECTED_TO_PANEL",
                        device
                    )


                }
            } else {

                if (gunReaderBluetoothDevice.isGunReader(device)) {
                    gunReaderBluetoothDevice.deviceConnected = null
                    gunReaderBluetoothDevice.removeDevice(device)
                }

                if (curralBluetoothDevice.isCurral(device)) {
                    curralBluetoothDevice.removeDevice(device)
                }

                if (gpsBluetoothDevice.isGps(device)) {
                    gpsBluetoothDevice.deviceConnected = null
                }

                if (weightScaleBluetoothDevice!!.isWeightScaleDevice(device)) {
                    weightScaleBluetoothDevice!!.setDeviceConnected(null)
                }

                // Runs for every disconnected device, whatever its type, and reopens the
                // canConnect gate.
                mBluetoothLeService?.close(device.address)
                canConnect = true

                this.mBluetoothDeviceStateListener?.onStateChange(
                    "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED",
                    device
                )
            }
        }


    }

    fun changeBluetoothState(state: Int) {
        this.mBluetoothDeviceStateListener?.bluetoothStateChange(state)
    }

    /**
     * Filters and decodes a hex string from the BLE service; EXTRA_DATA must be present or the !!
     * throws. Payloads that trim to "00", or to two characters or fewer, are dropped. For example,
     * "A1" is dropped. " A1B2 " trims to "A1B2", becomes bytes through TextUtil.fromHexString and
     * is wrapped in a MESSAGE_READ Message for handleBleBluetoothResponse.
     */
    internal fun actionDataAvailable(

        intent: Intent,
        device: BluetoothDevice?
    ) {
        val extra = intent.getStringExtra(BluetoothLeService.EXTRA_DATA)!!
        if (!extra.isEmpty()) {
            if (extra.trim() != "00" && extra.trim()
                    .toString().length > 2) {

                val message = Message()
                message.what = ResponseMessageStatus.MESSAGE_READ.value
                message.obj =
                    TextUtil.fromHexString(extra.trim()) as ByteArray
                    handleBleBluetoothResponse(message, device)
            }
        }
    }

    /**
     * device must be non-null. Only curral devices log the value, but for any device this read
     * finishes the connect: canConnect is reset and CONNECTED is reported. This is where curral
     * devices get their CONNECTED state, since actionGattServicesDiscovered skips it for them.
     */
    internal fun characteristicRead(intent: Intent, device: BluetoothDevice?) {

        if (curralBluetoothDevice.isCurral(device!!) == true) {
            Log.d("READ_CHARACTERISTIC", device.name)
            if (intent.hasExtra(BluetoothLeService.EXTRA_DATA)) {
                val response = intent.getStringExtra(BluetoothLeService.EXTRA_DATA)
                Log.d("RESPONSE", response!!)
            }
        }

        canConnect = true

        this.mBluetoothDeviceStateListener?.onStateChange(
            "com.example.bluetooth.le.ACTION_GATT_CONNECTED",
            device
        )

    }

    /**
     * Unlike characteristicRead, this reports CONNECTED only for curral devices, while canConnect
     * is reset for any device. A curral write without EXTRA_DATA throws at the !! log line.
     */
    internal fun writeDescriptor(intent: Intent, device: BluetoothDevice?) {
        if (curralBluetoothDevice.isCurral(device!!) == true) {
            Log.d("WRITE_DESCRIPTOR", device.name)
            val response = intent.getStringExtra(BluetoothLeService.EXTRA_DATA)
            Log.d("RESPONSE", response!!)

            this.mBluetoothDeviceStateListener?.onStateChange(
                "com.example.bluetooth.le.ACTION_GATT_CONNECTED",
                device
            )
        }

        canConnect = true
    }

    /**
     * Sends one decoded message to the first matching helper, checked in order: gun reader,
     * curral, weight scale, GPS. Gun reader data goes to engraveEarringHandler while
     * engravingEarring is set. Otherwise it goes to the reader only if its address is in the
     * connected list. Curral data is dropped unless canHandleMessage() allows it. The scale is
     * tried only while connected, and GPS only while its helper reports connected and the device
     * matches.
     */
    private fun handleBleBluetoothResponse(
        response: Message,
        device: BluetoothDevice?
    ) {

        if(gunReaderBluetoothDevice.isGunReader(device!!) == true) {

            if (!engravingEarring) {
                if (gunReaderBluetoothDevice.isDeviceConnected(device.address)) {
                    gunReaderBluetoothDevice.handleGunReaderBluetoothResponse(response)
                }

            }else{

                engraveEarringHandler!!.callBackCommand(response)
            }

        }else if(curralBluetoothDevice.isCurral(device) == true){

            if(curralBluetoothDevice.canHandleMessage()){

                curralBluetoothDevice.handleCurralBluetoothResponse(response, device)
            }
        }else if(weightScaleBluetoothDevice.isConnected() && weightScaleBluetoothDevice.isWeightScaleDevice(device)){
            // A fresh Handler on the current Looper is made for each response. Its messages
            // forward Float weights to weightScaleListener, as weightHandler does for classic
            // scales.
            weightScaleBluetoothDevice.handleResponse(response, outsideHandler = object : Handler(Looper.myLooper()!!){
                override fun handleMessage(msg: Message) {
                    weightScaleListener?.onWeight(msg.obj as Float)
                }
            })
        }else if(gpsBluetoothDevice.isConnected()){
            if(gpsBluetoothDevice.isGps(device)){
                gpsBluetoothDevice.handlerGpsBluetoothResponse(response)
            }
        }
    }

    /* util function to get the characteristics from the gatt server */
    @SuppressLint("SuspiciousIndentation")
    internal fun actionGattServicesDiscovered( device: BluetoothDevice?) {


            // Decides the device's role from its GATT services, trying three in order: the service
            // matched by the string UUID (curral), then the RN4870 UART service (gun reader), then
            // the GPS service. A curral device gets an AgroBluetoothDevice with its characteristic
            // registered, and readCharacteristic is run on it. A gun reader's characteristic is
            // stored on its helper, and GPS stores it in mCharacteristic. Any exception, including
            // a missing characteristic hitting !!, is caught and only printed.
            try {

                val gattCharacteristicUuid = mBluetoothLeService
                    ?.getSupportedGattServices(device)
                    ?.find { it.uuid.toString() == "0000ffe0-0000-1000-8000-00805f9b34fb" }

                if (gattCharacteristicUuid != null) {
                    Log.d("CurralCharacteristics", "entrou")

                    val characteristicUuid = gattCharacteristicUuid.characteristics?.find {
                        it.uuid.toString() == "0000ffe1-0000-1000-8000-00805f9b34fb"
                    }


                    // Throws if the service lacks the expected characteristic, and the catch below
                    // absorbs it before the device is registered.
                    characteristicUuid!!

                    val agroDevice = AgroBluetoothDevice(
                        device!!.name,
                        device.address
                    )
                    Log.d("DeVice", "${device.name}")
                    // sendCommand writes to this characteristic, so curral commands depend on it
                    // being set here.
                    agroDevice.characteristic = characteristicUuid

                    curralBluetoothDevice.addAgroDevice(agroDevice)

                    this.readCharacteristic(characteristicUuid, device)


                } else {

                    val uartService = mBluetoothLeService
                        ?.getSupportedGattServices(device)
                        ?.find { it.uuid == BluetoothConnectorManager.BLUETOOTH_LE_RN4870_SERVICE }
                    if (uartService != null) {
                        Log.d("GunCharacteristics", "entrou")
                        for (char in uartService.characteristics) {
                            Log.d("characteristic", "" + char.uuid)
                        }

                        val characteristic = uartService.characteristics?.find {
                            it.uuid == BluetoothConnectorManager.BLUETOOTH_LE_RN4870_CHAR_RW
                        }

                        gunReaderBluetoothDevice.setCharacteristic(device!!, characteristic!!)
                        this.connectCharacteristics3(characteristic, device)


                    } else {

                        val gattGps = mBluetoothLeService
                            ?.getSupportedGattServices(device)
                            ?.find { it.uuid == BluetoothConnectorManager.BLUETOOTH_LE_GPS_SERVICE }

                        if(gattGps != null){

                            for (char in gattGps.characteristics) {
                                Log.d("characteristic", "" + char.uuid)
                            }

                            val characteristic = gattGps.characteristics?.find {
                                it.uuid == BluetoothConnectorManager.BLUETOOTH_LE_GPS_CHAR_RW
                            }

                            mCharacteristic = characteristic!!

                            // When the callback gives no device, the last connect target is used.
                            this.connectCharacteristics3(characteristic, device ?: lastDeviceConnected)

                        }
                    }

                    // CONNECTED is sent for gun readers, GPS and devices that match none of the
                    // three services. Curral devices get it instead from characteristicRead or
                    // writeDescriptor.
                    this.mBluetoothDeviceStateListener?.onStateChange(
                        "com.example.bluetooth.le.ACTION_GATT_CONNECTED",
                        device
                    )
                }
            }catch (e: Exception){
                e.printStackTrace()
            }

    }




    /**
     * Called for curral characteristics from actionGattServicesDiscovered to turn on notifications
     * for that device.
     */
    private fun readCharacteristic(characteristic: BluetoothGattCharacteristic, device: BluetoothDevice) {
        val charaProp = characteristic.properties


        if (charaProp or BluetoothGattCharacteristic.PROPERTY_READ > 0) {
            mBluetoothLeService?.setCharacteristicNotification(
                characteristic,
                true,
                device
            )
        }



        if (characteristic.properties or BluetoothGattCharacteristic.PROPERTY_NOTIFY > 0) {

            mBluetoothLeService?.setCharacteristicNotification(
                characteristic,
                true,
                device
            )

        }

    }


    /**
     * Enables notifications only when the characteristic is writable. The two write flags are
     * separate bits, so adding them equals OR-ing: 0x08 + 0x04 = 0x0C. A characteristic with
     * READ|NOTIFY (0x12) gives 0x12 and 0x0C = 0, so it returns early with a log.
     */
    private fun connectCharacteristics3(characteristic: BluetoothGattCharacteristic, device: BluetoothDevice) {

        if (characteristic.properties and (BluetoothGattCharacteristic.PROPERTY_WRITE + BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) == 0) {
            Log.d("connectCharacteristics3", "write characteristic not writable")
            return
        }

        // Notifications are enabled on the device that was passed in.
        mBluetoothLeService?.setCharacteristicNotification(
            characteristic,
            true,
            device
        )
    }

    /**
     * Writes through the BLE service to the characteristic and address stored on the
     * AgroBluetoothDevice. Nothing is sent while mBluetoothLeService is null. Helpers reach this
     * through bluetoothCommunicationListener.
     */
    fun sendCommand(command: ByteArray, device: AgroBluetoothDevice) {

        mBluetoothLeService?.write(command, device.characteristic, device.address)
    }

    /**
     * Starts reading on every connected reader. With both a gun reader and a curral connected,
     * both start and share animalEarringsManager and the same listeners. earringReaderListener is
     * read at call time, so it must be set before calling.
     */
    fun initCommunication(earringReaderStatusListener: EarringReaderStatusListener){
        this.communicationStarted = true

        if(gunReaderBluetoothDevice.isConnected()){
            gunReaderBluetoothDevice.initCommunication(
                animalEarringsManager,
                earringReaderStatusListener,
                earringReaderListener,
                bluetoothCommunicationListener
            )
        }

        if(curralBluetoothDevice.isConnected()){
            curralBluetoothDevice.initCommunication(
                animalEarringsManager,
                earringReaderStatusListener,
                earringReaderListener,
                bluetoothCommunicationListener
            )
        }
    }

    /**
     * GPS start and stop both do nothing while the GPS helper is not connected.
     */
    fun initGpsCommunication(gpsListener: GpsListener){
        if(gpsBluetoothDevice.isConnected()){
            gpsBluetoothDevice.initCommunication(gpsListener, bluetoothCommunicationListener)
        }
    }

    fun stopGpsCommunication(){
        if(gpsBluetoothDevice.isConnected()){
            gpsBluetoothDevice.stopCommunication()
        }
    }

    /**
     * A single adapter instance is handed to every helper and to the engraving handler, so all
     * their writes go through sendCommand.
     */
    private val bluetoothCommunicationListener: BluetoothCommunicationListener = object :
        BluetoothCommunicationListener {
        override fun sendCommand(command: ByteArray, device: AgroBluetoothDevice) {
            this@BluetoothDeviceHolder.sendCommand(command, device)
        }
    }




    /**
     * Stops each reader helper that is connected. The curral can also be stopped with listeners
     * through stopCurralCommunication.
     */
    fun stopCommunication(){


        this.communicationStarted = true

        if(gunReaderBluetoothDevice.isConnected()){
            gunReaderBluetoothDevice.stopCommunication()
        }

        if(curralBluetoothDevice.isConnected()){
            curralBluetoothDevice.stopCommunication()
        }



    }

    /**
     * Builds a new EngraveEarringHandler on each call and wraps the caller's listener, so
     * engravingEarring is cleared before the result is passed on. Engraving starts only if a gun
     * reader is connected, and uses the first entry of connectedDevices. Otherwise the handler
     * exists but engravingEarring stays false, and responses keep going to the normal reader path.
     */
    fun engraveNewEarring(
        earring: String,
        errorHandler: EngraveEarringHandler.EngraveEarringHandlerListener
    ){

        engraveEarringHandler = EngraveEarringHandler(
            bluetoothConnectorManager,
            bluetoothCommunicationListener,
            object: EngraveEarringHandler.EngraveEarringHandlerListener {
                override fun onResult(resultCode: EngraveEarringHandler.ResultCode) {
                    engravingEarring = false
                    errorHandler.onResult(resultCode)
                }
            })

        if(gunReaderBluetoothDevice.isConnected()){
            engravingEarring = true
            engraveEarringHandler!!.initEarringEngrave(earring, gunReaderBluetoothDevice.connectedDevices[0])
        }
    }

    fun resetEngraveEarring(){
        engraveEarringHandler = null
    }

    /**
     * Resets only the last-read earring. resetCommunicationParameters also clears all stored
     * earrings.
     */
    fun clearLastEarring(){
        animalEarringsManager.resetLastEarring()
    }

    fun getWeight(){
        this.weightScaleBluetoothDevice.getWeight()
    }

    /**
     * Replaces the handler with one on the current thread's Looper and schedules one getWeight
     * call 1000 ms later.
     */
    fun constantlyRequestWeight(){
        this.constantlyRequestWeightHandler = Handler(Looper.myLooper()!!)
        this.constantlyRequestWeightHandler!!.postDelayed(Runnable {
            getWeight()
        }, 1000)
    }

    /**
     * constantlyRequestWeight must have run first, since the handler is accessed with !!. This
     * removes every pending callback and message on it.
     */
    fun stopConstantlyRequestWeight(){
        this.constantlyRequestWeightHandler!!.removeCallbacksAndMessages(null)
    }

    /**
     * Created during construction on the constructing thread's Looper. Classic scale readings
     * arrive here, and msg.obj must be a Float.
     */
    private val weightHandler: Handler = object : Handler(Looper.myLooper()!!){
        override fun handleMessage(msg: Message) {
            weightScaleListener?.onWeight(msg.obj as Float)
        }
    }

    /**
     * Returns the reader session flags to their defaults and empties the shared earring store and
     * its last-earring marker.
     */
    private fun resetCommunicationParameters(){

        this.lastCommandSent = null
        this.communicationStarted = false
        this.initCommunicationSuccess = false
        this.triedToTerminate = false
        this.triedToInit = false

        animalEarringsManager.clearAllEarrings()
        animalEarringsManager.resetLastEarring()
    }

    /**
     * Removes the tag from both reader helpers, whichever one read it. removeInvalidEarringAnimal
     * does exactly the same.
     */
    fun removeEarringAnimal(earring: String){
        gunReaderBluetoothDevice.removeEarring(earring)
        curralBluetoothDevice.removeEarring(earring)
    }

    fun removeInvalidEarringAnimal(earring: String){
        gunReaderBluetoothDevice.removeEarring(earring)
        curralBluetoothDevice.removeEarring(earring)
    }

    /**
     * True if any one of the five helpers reports connected.
     */
    fun isConnected(): Boolean{
        return this.gunReaderBluetoothDevice.isConnected() || this.curralBluetoothDevice.isConnected() || this.gpsBluetoothDevice.isConnected() || this.weightScaleBluetoothDevice.isConnected() || this.managementPanelBluetoothDevice.isConnected()
    }

    fun isWeightScaleConnected(): Boolean{
        return this.weightScaleBluetoothDevice.isConnected()
    }

    fun isGunReaderConnected(): Boolean{
        return this.gunReaderBluetoothDevice.isConnected()
    }

    /**
     * Gun readers and curral devices keep lists of devices, so they are checked by address, which
     * must be non-null. The other types use their helper's single connected state. Any other type
     * returns false.
     */
    fun isDeviceConnected(device: AgroBluetoothDevice): Boolean{
        when(device.type){
            BluetoothDeviceType.WEIGHT_SCALE->{
                return this.weightScaleBluetoothDevice.isConnected()
            }
            BluetoothDeviceType.GUN_READER->{
                return this.gunReaderBluetoothDevice.isDeviceConnected(device.address!!)
            }
            BluetoothDeviceType.CURRAL->{
                return this.curralBluetoothDevice.isDeviceConnected(device.address!!)
            }

            BluetoothDeviceType.GPS->{
                return this.gpsBluetoothDevice.isConnected()
            }
            BluetoothDeviceType.MANAGEMENT_PANEL->{
                return this.managementPanelBluetoothDevice.isConnected()
            }

            else -> return false
        }
    }

    /**
     * Whatever value is passed, this also clears all reader session state and stored earrings.
     */
    fun setIsConnected(isConnected: Boolean){
        this.isConnected = isConnected
        this.resetCommunicationParameters()
    }

    /**
     * Covers only the gun reader, curral and GPS helpers. Scale and panel state is left as it is.
     */
    fun setDisconnected(){
        this.gunReaderBluetoothDevice.setDisconnected()
        this.curralBluetoothDevice.setDisconnected()
        this.gpsBluetoothDevice.setDisconnected()
    }

    /**
     * Management panels are not counted here; isManagementPanelValidDevice checks them separately.
     */
    fun isValidDevice(bluetoothDevice: BluetoothDevice): Boolean{
        return gunReaderBluetoothDevice.isGunReader(bluetoothDevice) || curralBluetoothDevice.isCurral(bluetoothDevice) || weightScaleBluetoothDevice.isWeightScaleDevice(bluetoothDevice) || gpsBluetoothDevice.isGps(bluetoothDevice)
    }

    fun isValidDeviceWithoutGps(bluetoothDevice: BluetoothDevice): Boolean{
        return gunReaderBluetoothDevice.isGunReader(bluetoothDevice) || curralBluetoothDevice.isCurral(bluetoothDevice) || weightScaleBluetoothDevice.isWeightScaleDevice(bluetoothDevice)
    }

    fun isManagementPanelValidDevice(bluetoothDevice: BluetoothDevice): Boolean{
        return managementPanelBluetoothDevice.isManagementPanel(bluetoothDevice)
    }

    /**
     * Ignores gun reader, GPS and scale: this is true whenever a panel is connected and no curral
     * is.
     */
    fun isOnlyManagementPanelConnected() = managementPanelBluetoothDevice.isConnected() && !curralBluetoothDevice.isConnected()

    fun isManagementPanelConnected() = managementPanelBluetoothDevice.isConnected()

    fun isGpsValidDevice(bluetoothDevice: BluetoothDevice): Boolean = gpsBluetoothDevice.isGps(bluetoothDevice)

    fun isCurralValidDevice(bluetoothDevice: BluetoothDevice): Boolean = curralBluetoothDevice.isCurral(bluetoothDevice)

    fun isGunReaderValidDevice(bluetoothDevice: BluetoothDevice): Boolean = gunReaderBluetoothDevice.isGunReader(bluetoothDevice)

    fun isWeightScaleValidDevice(bluetoothDevice: BluetoothDevice): Boolean = weightScaleBluetoothDevice.isWeightScaleDevice(bluetoothDevice)

    /**
     * First match wins, so a device matching several helpers gets the earliest type in this order,
     * starting with the scale. A device matching none is reported as GUN_READER.
     */
    fun getDeviceType(device: BluetoothDevice): BluetoothDeviceType{

        when{

            weightScaleBluetoothDevice.isWeightScaleDevice(device) -> return BluetoothDeviceType.WEIGHT_SCALE
            gunReaderBluetoothDevice.isGunReader(device) -> return BluetoothDeviceType.GUN_READER
            curralBluetoothDevice.isCurral(device) -> return BluetoothDeviceType.CURRAL
            gpsBluetoothDevice.isGps(device) -> return BluetoothDeviceType.GPS
            managementPanelBluetoothDevice.isManagementPanel(device) -> return BluetoothDeviceType.MANAGEMENT_PANEL

            else -> return BluetoothDeviceType.GUN_READER
        }
    }

    /**
     * Dual-mode devices count as BLE, so connectToDevice sends them down the GATT path. Only
     * classic and unknown types take the classic branch.
     */
    private fun isBleDevice(device: BluetoothDevice): Boolean {
        return device.type == BluetoothDevice.DEVICE_TYPE_DUAL || device.type == BluetoothDevice.DEVICE_TYPE_LE
    }

    /**
     * Unlike stopCommunication, this always calls the curral helper, connected or not. It hands
     * the helper the earring store, both listeners and the write adapter.
     */
    fun stopCurralCommunication(earringReaderStatusListener: EarringReaderStatusListener?){
        curralBluetoothDevice.stopCommunication(animalEarringsManager, earringReaderStatusListener, earringReaderListener, bluetoothCommunicationListener)
    }

}
