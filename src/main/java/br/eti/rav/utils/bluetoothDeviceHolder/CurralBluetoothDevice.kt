/*
 * Runs a command-and-reply conversation with one or more Bluetooth LE readers whose names start
 * with "CURRAL", and tracks how far it has got with the Steps enum. initCommunication stores the
 * listeners and the earring manager, then after a delay sends a start command to every connected
 * device. Each incoming Message is passed to handleCurralBluetoothResponse, which reads it
 * according to currentStep and moves to RECEIVING_EARRINGS once the start acknowledgement arrives.
 * Earring packages go to AnimalEarringsManager, new ones are reported to the earring listener, and
 * each reply is confirmed back to the device that sent it. stopCommunication sends the end
 * command, and a matching reply clears all state and reports SUCCESS_FINISH.
 */
package br.eti.rav.utils.bluetoothDeviceHolder

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import br.eti.rav.data.model.db.AgroBluetoothDevice
import br.eti.rav.utils.bluetoothle.AnimalEarringsManager
import br.eti.rav.utils.bluetoothle.BluetoothCommands
import br.eti.rav.utils.bluetoothle.BluetoothConnectorManager
import br.eti.rav.utils.bluetoothle.BluetoothResponses
import br.eti.rav.utils.bluetoothle.TextUtil
import java.util.ArrayList

class CurralBluetoothDevice(val bluetoothConnectorManager: BluetoothConnectorManager) {
    private val TAG = this.javaClass.simpleName
    /**
     * Every retry timer is posted here, so one removeCallbacksAndMessages(null) cancels whichever
     * timeout is pending. The constructing thread must have a Looper, or the !! throws.
     */
    private var responseTimeOutHandler = Handler(Looper.myLooper()!!)
    /**
     * Every command is broadcast to all entries in this list. removeDevice swaps in a new list
     * object rather than editing this one, so outside references to the old list do not see
     * removals.
     */
    var connectedDevices: ArrayList<AgroBluetoothDevice> = ArrayList()
    private var listener: BluetoothDeviceHolder.EarringReaderStatusListener? = null
    private var earringListener: BluetoothDeviceHolder.EarringReaderListener? = null
    private var bluetoothCommunicationListener: BluetoothDeviceHolder.BluetoothCommunicationListener? = null
    /**
     * Taken from the first device added through addAgroDevice whose characteristic is non-null,
     * and later devices never replace it. Only hasCharacteristics reads it.
     */
    private var characteristicToRead: BluetoothGattCharacteristic? = null
    /**
     * Assigned only by initCommunication or the four-argument stopCommunication. The
     * RECEIVING_EARRINGS and END_COMMUNICATION branches use it without a check, so one of those
     * calls must come first.
     */
    private lateinit var animalEarringsManager: AnimalEarringsManager

    /**
     * One-shot retry flags. While false, the next timeout retries; while true, it reports an
     * error. Both are cleared by a successful start and by resetCommunicationParameters.
     */
    private var triedToInit = false
    private var triedToTerminate = false

    /**
     * While INITIAL, canHandleMessage is false. Nothing in this class sets the step back to
     * INITIAL once a session has begun.
     */
    private var currentStep = CurralBluetoothDevice.Steps.INITIAL
    private var name = "CURRAL"

    enum class Steps {
        INITIAL, START_COMMUNICATION, RECEIVING_EARRINGS, CHECKING_HAS_WEIGHT_SCALE, RECEIVING_WEIGHT, END_COMMUNICATION
    }

    /**
     * The step is set before the delay, so a reply that arrives during that second is already
     * matched as a start acknowledgement. Every listener given here replaces the one stored before
     * it.
     */
    fun initCommunication(
        animalEarringsManager: AnimalEarringsManager,
        statusListener: BluetoothDeviceHolder.EarringReaderStatusListener,
        earringListener: BluetoothDeviceHolder.EarringReaderListener?,
        bluetoothCommunicationListener: BluetoothDeviceHolder.BluetoothCommunicationListener
    ) {
        this.bluetoothCommunicationListener = bluetoothCommunicationListener
        this.animalEarringsManager = animalEarringsManager
        this.earringListener = earringListener
        this.listener = statusListener
        currentStep = CurralBluetoothDevice.Steps.START_COMMUNICATION
        Handler(Looper.myLooper()!!).postDelayed(
            {
                startCommunication()
            },
            DELAY_TO_CONNECT
        )
    }

    /**
     * Timeline when nothing answers: initCommunication at 0 s runs this at 1 s, the commands go
     * out at 2 s and the timeout fires at 3 s. The retry sends again at 4 s, and the second
     * timeout at 5 s reports ERROR_INIT. All devices share the same delay, so their commands go
     * out together.
     */
    private fun startCommunication() {
        connectedDevices.forEach { bluetoothDevice ->
            Handler(Looper.myLooper()!!).postDelayed(
                {
                    bluetoothCommunicationListener?.sendCommand(
                        TextUtil.fromHexString(BluetoothCommands.START_COMMUNICATION.value),
                        bluetoothDevice
                    )
                },
                DELAY_TO_CONNECT
            )
        }

        // Without a response, retry once and then report the failure
        responseTimeOutHandler.postDelayed({
            // After ERROR_INIT the step stays START_COMMUNICATION, so a late acknowledgement can
            // still start the session.
            if (triedToInit) {
                listener?.onResult(BluetoothDeviceHolder.EarringReaderResultCode.ERROR_INIT)
                resetCommunicationParameters()
            } else {
                triedToInit = true
                startCommunication()
            }
        }, DELAY_ERROR)
    }

    /**
     * Uses the listeners already stored by initCommunication. It arms the same one-retry timeout,
     * and a second missed reply reports ERROR_FINISH.
     */
    fun stopCommunication() {
        currentStep = CurralBluetoothDevice.Steps.END_COMMUNICATION
        endCommunication()
    }

    /**
     * Unlike the no-argument version, this sends the end command without arming a timeout, so
     * silence never produces ERROR_FINISH. A matching reply is still handled in the
     * END_COMMUNICATION branch.
     */
    fun stopCommunication(animalEarringsManager: AnimalEarringsManager, statusListener: BluetoothDeviceHolder.EarringReaderStatusListener?, earringListener: BluetoothDeviceHolder.EarringReaderListener?, bluetoothCommunicationListener: BluetoothDeviceHolder.BluetoothCommunicationListener) {
        currentStep = CurralBluetoothDevice.Steps.END_COMMUNICATION
        this.bluetoothCommunicationListener = bluetoothCommunicationListener
        this.animalEarringsManager = animalEarringsManager
        this.earringListener = earringListener
        this.listener = statusListener
        endCommunicationCurral()
    }

    private fun endCommunicationCurral() {
        connectedDevices.forEach { bluetoothDevice ->
            Handler(Looper.myLooper()!!).postDelayed(
                {
                    bluetoothCommunicationListener?.sendCommand(
                        TextUtil.fromHexString(BluetoothCommands.END_COMMUNICATION.value),
                        bluetoothDevice
                    )
                },
                DELAY_TO_CONNECT
            )
        }
    }

    /**
     * triedToTerminate is also flipped by the timeout in checkHasWeightScale.
     */
    private fun endCommunication() {
        connectedDevices.forEach { bluetoothDevice ->
            Handler(Looper.myLooper()!!).postDelayed(
                {
                    bluetoothCommunicationListener?.sendCommand(
                        TextUtil.fromHexString(BluetoothCommands.END_COMMUNICATION.value),
                        bluetoothDevice
                    )
                },
                DELAY_TO_CONNECT
            )
        }

        responseTimeOutHandler.postDelayed({
            if (triedToTerminate) {
                listener?.onResult(BluetoothDeviceHolder.EarringReaderResultCode.ERROR_FINISH)
                resetCommunicationParameters()
            } else {
                triedToTerminate = true
                endCommunication()
            }
        }, DELAY_ERROR)
    }

    /**
     * handleCurralBluetoothResponse has no branch for CHECKING_HAS_WEIGHT_SCALE, so replies in
     * this step only reach the final log line.
     */
    private fun checkHasWeightScale() {
        currentStep = CurralBluetoothDevice.Steps.CHECKING_HAS_WEIGHT_SCALE
        connectedDevices.forEach { bluetoothDevice ->
            Handler(Looper.myLooper()!!).postDelayed(
                {
                    bluetoothCommunicationListener?.sendCommand(
                        TextUtil.fromHexString(BluetoothCommands.CHECK_HAS_WEIGHT_SCALE.value),
                        bluetoothDevice
                    )
                },
                DELAY_TO_CONNECT
            )
        }

        responseTimeOutHandler.postDelayed({
            if (triedToTerminate) {
                listener?.onResult(BluetoothDeviceHolder.EarringReaderResultCode.ERROR_FINISH)
                resetCommunicationParameters()
            } else {
                triedToTerminate = true
                endCommunication()
            }
        }, DELAY_ERROR)
    }

    /**
     * Only MESSAGE_READ messages are acted on, and their obj must be a ByteArray or the cast
     * throws. The sender is looked up by address and is null when it is not in connectedDevices.
     */
    fun handleCurralBluetoothResponse(message: Message, device: BluetoothDevice) {
        val currentDeviceMessage = getDeviceFromAddress(device.address)
        when (message.what) {
            ResponseMessageStatus.MESSAGE_READ.value -> {
                val readBuffer = message.obj as ByteArray
                val response = TextUtil.toHexString(readBuffer)
                Log.d(TAG, "Bluetooth Response: $response")
                // Splitting on single spaces assumes the hex string has one space between bytes,
                // so each token is one byte.
                val responseByteArray = response.split(" ")
                when (currentStep) {
                    CurralBluetoothDevice.Steps.INITIAL -> {
                        Log.d(TAG, "INITIAL_STEP")
                        Log.d(TAG, response)
                    }

                    CurralBluetoothDevice.Steps.START_COMMUNICATION -> {
                        Log.d(TAG, "START_COMMUNICATION")
                        Log.d(TAG, responseByteArray.joinToString(""))
                        // The first three hex tokens hold the start acknowledgement; anything
                        // after them is treated as the start of earring data and replayed once the
                        // step has moved to RECEIVING_EARRINGS. Example: "AA BB CC 01 02" splits
                        // into "AA BB CC" and "01 02". A reply shorter than three tokens is not
                        // matched and is ignored.
                        val remainingResponse = if(responseByteArray.size > 3) responseByteArray.subList(3, responseByteArray.size).joinToString(" ") else null
                        val startCommunicationResponse = if (responseByteArray.size >= 3) responseByteArray.subList(0, 3).joinToString(" ") else ""
                        if (startCommunicationResponse == BluetoothResponses.START_COMMUNICATION_RESPONSE.value) {
                            Log.d(TAG, "init Success")
                            // This cancels the pending start timeout, along with any other
                            // callback still queued on this handler.
                            responseTimeOutHandler.removeCallbacksAndMessages(null)
                            listener?.onResult(BluetoothDeviceHolder.EarringReaderResultCode.SUCCESS_INIT)
                            triedToInit = false
                            triedToTerminate = false
                            currentStep = CurralBluetoothDevice.Steps.RECEIVING_EARRINGS
                            // The leftover bytes go into a new Message and back through this
                            // method, now in RECEIVING_EARRINGS, so a packet that carries both the
                            // acknowledgement and earring data is not lost.
                            if(!remainingResponse.isNullOrEmpty()) {
                                val msg = Message()
                                msg.what = ResponseMessageStatus.MESSAGE_READ.value
                                msg.obj = TextUtil.fromHexString(remainingResponse)
                                handleCurralBluetoothResponse(msg, device)
                            }
                        }
                    }

                    CurralBluetoothDevice.Steps.RECEIVING_EARRINGS -> {
                        Log.d(TAG, "RECEIVING_EARRINGS")
                        // Invalid replies are still confirmed so the reader can move on. A valid
                        // but incomplete package gets no confirmation until a later reply
                        // completes it.
                        if (animalEarringsManager.isCurralResponseValid(response)) {
                            if (animalEarringsManager.isPackageComplete(response)) {
                                val receivedEarring = animalEarringsManager.getEarringString()
                                Log.d(TAG, receivedEarring)
                                administrateEarring(receivedEarring)
                                sendEarringConfirmation(currentDeviceMessage)
                            } else Log.d(TAG, "Package Mounting on receive earring")
                        } else {
                            Log.d(TAG, "Earring Invalid")
                            Log.d(TAG, response)
                            sendEarringConfirmation(currentDeviceMessage)
                        }
                    }

                    CurralBluetoothDevice.Steps.END_COMMUNICATION -> {
                        Log.d(TAG, "END_COMMUNICATION")
                        // The reply must be exactly three tokens and equal the expected end reply.
                        // Anything longer is ignored and the timeout stays armed.
                        if (responseByteArray.size == 3 && response == BluetoothResponses.END_COMMUNICATION_RESPONSE.value) {
                            responseTimeOutHandler.removeCallbacksAndMessages(null)
                            resetCommunicationParameters()
                            listener?.onResult(BluetoothDeviceHolder.EarringReaderResultCode.SUCCESS_FINISH)
                            animalEarringsManager.clearAllEarrings()
                        }
                    }

                    else -> {
                        Log.d(TAG, "Entered on else with response $response")
                    }
                }
            }

        }
    }

    /**
     * An empty string means the package gave no usable earring, so the manager's lastResponse is
     * stored as an invalid earring, once per distinct value. Only earrings that are new and
     * accepted by addNewEarring reach earringListener, so a repeated tag is reported once.
     */
    private fun administrateEarring(earring: String) {
        if (earring.isNotEmpty()) {
            if (animalEarringsManager.isNewEarring(earring)) {
                if (animalEarringsManager.addNewEarring(earring)) {
                    Log.d(TAG, "NOVO $earring")
                    earringListener?.onEarring(earring)
                }
            } else {
                Log.d(TAG, "EXISTENTE $earring")
            }
        } else {
            val invalidEarring = animalEarringsManager.lastResponse
            if (animalEarringsManager.isNewInvalidEarring(invalidEarring)) {
                Log.d(TAG, "Invalid Earring New")
                Log.d(TAG, invalidEarring)
                animalEarringsManager.addInvalidEarring(invalidEarring)
            } else {
                Log.d(TAG, "Invalid Earring Exists")
                Log.d(TAG, invalidEarring)
            }
        }
    }

    /**
     * The confirmation goes only to the device that sent the reply, and only while some device is
     * connected. The caller must pass a device that is registered.
     */
    private fun sendEarringConfirmation(currentDeviceMessage: AgroBluetoothDevice?) {
        if (isConnected())
            bluetoothCommunicationListener?.sendCommand(
                TextUtil.fromHexString(BluetoothCommands.CONFIRM_MESSAGE.value),
                currentDeviceMessage!!
            )
    }

    /**
     * The isInitialized guard lets this run from a timeout even before any manager was supplied.
     * currentStep is left unchanged.
     */
    private fun resetCommunicationParameters() {
        triedToTerminate = false
        triedToInit = false
        if (::animalEarringsManager.isInitialized) {
            animalEarringsManager.clearAllEarrings()
            animalEarringsManager.resetLastEarring()
        }
    }

    /**
     * Valid earrings are checked first, so a value present in both sets is removed only from the
     * valid one. It does nothing before a manager is supplied.
     */
    fun removeEarring(earring: String) {
        if (::animalEarringsManager.isInitialized) {
            if (animalEarringsManager.earringValidContains(earring)) {
                animalEarringsManager.removeEarring(earring)
            } else if (animalEarringsManager.invalidEarringContains(earring)) {
                animalEarringsManager.removeInvalidEarring(earring)
            }
        }
    }

    /**
     * There is no address check, so adding the same device twice gives two entries, and each
     * command is sent to it twice.
     */
    fun addDevice(device: BluetoothDevice) {
        this.connectedDevices.add(
            AgroBluetoothDevice(
                name = device.name,
                address = device.address
            )
        )
    }

    fun addAgroDevice(device: AgroBluetoothDevice) {
        this.connectedDevices.add(device)
        if(this.characteristicToRead == null) {
            this.characteristicToRead = device.characteristic
        }
    }

    fun hasCharacteristics(): Boolean {
        return this.characteristicToRead != null
    }

    /**
     * Every entry with that address is dropped, duplicates included.
     */
    fun removeDevice(device: BluetoothDevice) {
        Log.d(TAG, "REMOVING ${device.name}")
        this.connectedDevices =
            ArrayList(this.connectedDevices.filter { it.address != device.address })
    }

    /**
     * Does nothing when the address is not registered.
     */
    fun setCharacteristic(device: BluetoothDevice, characteristic: BluetoothGattCharacteristic) {
        getDeviceFromAddress(device.address)?.characteristic = characteristic
    }

    private fun getDeviceFromAddress(deviceAddress: String): AgroBluetoothDevice? {
        return connectedDevices.firstOrNull { it.address == deviceAddress }
    }

    /**
     * Classic-only and unknown device types never match, whatever their name.
     */
    fun isCurral(device: BluetoothDevice): Boolean {
        if (device.type == BluetoothDevice.DEVICE_TYPE_LE || device.type == BluetoothDevice.DEVICE_TYPE_DUAL) {
            // The name prefix match ignores case, so "curral-1" matches "CURRAL". A device without
            // a name does not match.
            if (device.name?.startsWith(this.name, true) == true) {
                return true
            }
        }

        return false
    }

    /**
     * True from the first call to initCommunication or either stopCommunication onward.
     */
    fun canHandleMessage(): Boolean {
        return currentStep != CurralBluetoothDevice.Steps.INITIAL
    }

    fun isConnected(): Boolean {
        return !(connectedDevices.isNullOrEmpty())
    }

    fun isDeviceConnected(deviceAddress: String): Boolean {
        return this.connectedDevices.firstOrNull { it.address == deviceAddress } != null
    }

    fun hasWeightScale() : Boolean {
        // False when there are no devices, otherwise true if any device reports a weight scale.
        return this.connectedDevices.any { it.hasWeightScale }
    }

    companion object {
        /**
         * DELAY_ERROR is the reply timeout. DELAY_TO_CONNECT is waited both before
         * startCommunication and before each command is sent.
         */
        private const val DELAY_ERROR = 2000L
        private const val DELAY_TO_CONNECT = 1000L
    }

    fun requestWeight() {
    }

    /**
     * Empties the list in place, unlike removeDevice. The step and retry flags stay as they were,
     * so a pending timeout still fires and reports through the listener.
     */
    fun setDisconnected() {
        this.connectedDevices.clear()
    }

}
