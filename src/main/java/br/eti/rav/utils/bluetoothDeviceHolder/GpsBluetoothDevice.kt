/*
 * Runs a Bluetooth GPS accessory through a start, stream and end exchange and reports progress to
 * a GpsListener. initCommunication stores the listeners and schedules the start command, and every
 * reply then enters handlerGpsBluetoothResponse, which routes it by currentStep. Start and end
 * commands each get one resend if no matching reply arrives within DELAY_ERROR, and a second miss
 * reports an error code. While streaming, GpsManager classifies each reply, and valid or partial
 * payloads re-arm a watchdog that reports a timeout. deviceConnected must be set before any
 * command is sent, and every timer runs on the Looper of the thread that built the object.
 */
package br.eti.rav.utils.bluetoothDeviceHolder

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import br.eti.rav.data.model.db.AgroBluetoothDevice
import br.eti.rav.utils.FileUtils
import br.eti.rav.utils.bluetoothle.BluetoothCommands
import br.eti.rav.utils.bluetoothle.BluetoothConnectorManager
import br.eti.rav.utils.bluetoothle.BluetoothResponses
import br.eti.rav.utils.bluetoothle.GpsManager
import br.eti.rav.utils.bluetoothle.TextUtil
import com.google.gson.Gson
import java.util.Date

class GpsBluetoothDevice(
    val context: Context,
    val bluetoothConnectorManager: BluetoothConnectorManager
) {

    private val TAG = this::class.java.simpleName
    /**
     * Both handlers bind to the constructing thread's Looper, so construction on a thread without
     * one throws at the !!. responseTimeOutHandler carries only the start and end retry timers,
     * and gpsResponseTimeOutHandler carries only the streaming watchdog.
     */
    private val responseTimeOutHandler = Handler(Looper.myLooper()!!)
    private val gpsResponseTimeOutHandler = Handler(Looper.myLooper()!!)
    /**
     * Reading this before initCommunication or stopCommunication has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentStep: Steps
    var deviceConnected: AgroBluetoothDevice? = null
    private var bluetoothCommunicationListener: BluetoothDeviceHolder.BluetoothCommunicationListener? =
        null
    private var listener: BluetoothDeviceHolder.GpsListener? = null
    private var name = "GPS"
    /**
     * Each flag allows exactly one resend, and resetCommunicationParameters clears both.
     */
    private var triedToInit = false
    private var triedToTerminate = false
    private val gpsManager: GpsManager = GpsManager()
    private val fileUtils = FileUtils

    fun initCommunication(
        gpsListener: BluetoothDeviceHolder.GpsListener,
        bluetoothCommunicationListener: BluetoothDeviceHolder.BluetoothCommunicationListener
    ) {
        this.listener = gpsListener
        this.bluetoothCommunicationListener = bluetoothCommunicationListener
        // This delayed start is posted on a separate Handler, so removeCallbacksAndMessages on the
        // other handlers does not cancel it. The step is set right away, so it is already in place
        // when the start reply arrives about 1000 ms later.
        Handler(Looper.myLooper()!!).postDelayed({ startCommunication() }, DELAY_TO_CONNECT)
        currentStep = Steps.START_GPS_COMMUNICATION
    }

    fun stopCommunication() {
        // The streaming watchdog keeps running here and is only cancelled once a matching end
        // reply arrives.
        endCommunication()
        currentStep = Steps.END_GPS_COMMUNICATION
    }

    private fun startCommunication() {
        bluetoothCommunicationListener?.sendCommand(
            TextUtil.fromHexString(BluetoothCommands.START_GPS_COMMUNICATION.value),
            deviceConnected!!
        )
        // Example: send at 0 ms with no reply, so triedToInit is set and the command is resent at
        // about 2000 ms. With still no reply by about 4000 ms, ERROR_INIT is reported and the
        // state is reset.
        responseTimeOutHandler.postDelayed({
            if (triedToInit) {
                listener?.onResult(BluetoothDeviceHolder.GpsResultCode.ERROR_INIT)
                resetCommunicationParameters()
            } else {
                triedToInit = true
                startCommunication()
            }
        }, DELAY_ERROR)
    }

    private fun endCommunication() {
        bluetoothCommunicationListener?.sendCommand(
            TextUtil.fromHexString(BluetoothCommands.END_GPS_COMMUNICATION.value),
            deviceConnected!!
        )
        // Same pattern as the start retry: one resend, then ERROR_FINISH. Only a matching end
        // reply clears this timer.
        responseTimeOutHandler.postDelayed({
            if (triedToTerminate) {
                listener?.onResult(BluetoothDeviceHolder.GpsResultCode.ERROR_FINISH)
                resetCommunicationParameters()
            } else {
                triedToTerminate = true
                endCommunication()
            }
        }, DELAY_ERROR)
    }

    fun handlerGpsBluetoothResponse(message: Message) {
        // Any other payload type in obj throws ClassCastException.
        val responseBytes = message.obj as ByteArray
        val response = TextUtil.toHexString(responseBytes)
        // In ZERO_STEP, replies are dropped without any callback.
        when (currentStep) {
            Steps.START_GPS_COMMUNICATION -> handleInitialResponse(response)
            Steps.RECEIVING_LAT_LONG -> handleGpsResponse(response)
            Steps.END_GPS_COMMUNICATION -> handleFinishResponse(response)
            else -> {
            }
        }
    }

    private fun handleInitialResponse(response: String) {
        Log.d(BluetoothCommands.START_GPS_COMMUNICATION.name, "entrou")
        Log.d("GPS_RESPONSE", Gson().toJson(response))
        // Only the first three hex tokens are compared, so trailing bytes in the same packet are
        // allowed. A reply with fewer than three tokens does not match.
        val startCommunicationResponse =
            response.split(" ").take(3).joinToString(" ")
        if (startCommunicationResponse == BluetoothResponses.START_COMMUNICATION_RESPONSE.value) {
            Log.d(
                TAG,
                "init Success"
            )
            // This also cancels a resend that is already scheduled by the retry timer.
            responseTimeOutHandler.removeCallbacksAndMessages(null)
            listener?.onResult(
                BluetoothDeviceHolder.GpsResultCode.SUCCESS_INIT
            )
            currentStep = Steps.RECEIVING_LAT_LONG
            val logBuilder = StringBuilder()
            logBuilder.appendLine("Sucesso ao iniciar comunicação GPS")
            logBuilder.appendLine("Data: ${Date()}")
            logBuilder.appendLine()
            fileUtils.appendToLog(logBuilder.toString(), context)
            setGpsTimeoutHandler()
        }
    }

    private fun handleGpsResponse(response: String) {
        // Only VALID reaches onLatLong. MOUNTING and INITING only push the watchdog deadline back.
        when (gpsManager.validatePayload(response)) {
            GpsManager.GpsPayloadState.VALID -> {
                val payloadData = gpsManager.getPayloadData()
                Log.d(TAG, Gson().toJson(payloadData))
                listener?.onLatLong(payloadData)
                gpsResponseTimeOutHandler.removeCallbacksAndMessages(null)
                setGpsTimeoutHandler()
            }

            GpsManager.GpsPayloadState.MOUNTING -> {
                gpsResponseTimeOutHandler.removeCallbacksAndMessages(null)
                setGpsTimeoutHandler()
                Log.d(TAG, "GPS Package Mounting")
            }

            GpsManager.GpsPayloadState.INITING -> {
                gpsResponseTimeOutHandler.removeCallbacksAndMessages(null)
                setGpsTimeoutHandler()
                Log.d(TAG, "GPS Initial Package")
            }

            // An invalid payload changes neither the step nor the watchdog, so streaming goes on
            // and the earlier deadline still applies.
            GpsManager.GpsPayloadState.INVALID -> {
                Log.d(TAG, "GPS Payload Invalid")
                Log.d(TAG, response)
                val logBuilder = StringBuilder()
                logBuilder.appendLine("GPS Payload INVÁLIDO FORA DO PADRÃO")
                logBuilder.appendLine("GPS Payload: $response")
                logBuilder.appendLine("Data: ${Date()}")
                logBuilder.appendLine()
                fileUtils.appendToLog(logBuilder.toString(), context)
                listener?.onResult(BluetoothDeviceHolder.GpsResultCode.GPS_GENERIC_ERROR)
            }
        }
    }

    private fun handleFinishResponse(response: String) {
        Log.d(TAG, BluetoothCommands.END_GPS_COMMUNICATION.name)
        Log.d(TAG, Gson().toJson(response))
        // Unlike the start check, trailing bytes make this fail, and the end retry timer keeps
        // running.
        if (response.split(" ").size == 3 && response == BluetoothResponses.END_COMMUNICATION_RESPONSE.value) {
            responseTimeOutHandler.removeCallbacksAndMessages(null)
            gpsResponseTimeOutHandler.removeCallbacksAndMessages(null)
            // The step is reset before SUCCESS_FINISH is sent, so replies that arrive afterwards
            // are ignored.
            resetCommunicationParameters()
            listener?.onResult(BluetoothDeviceHolder.GpsResultCode.SUCCESS_FINISH)
            val logBuilder = StringBuilder()
            logBuilder.appendLine("Sucesso ao finalizar comunicação GPS")
            logBuilder.appendLine("Data: ${Date()}")
            logBuilder.appendLine()
            fileUtils.appendToLog(logBuilder.toString(), context)
            gpsManager.clearPayloads()
        }
    }

    private fun setGpsTimeoutHandler() {
        // The callback fires 30000 ms after it is armed unless it is cancelled first. It resets to
        // ZERO_STEP but sends no end command.
        gpsResponseTimeOutHandler.postDelayed(
            {
                listener?.onResult(BluetoothDeviceHolder.GpsResultCode.GPS_TIMEOUT_ERROR)
                val logBuilder = StringBuilder()
                logBuilder.appendLine("Timeout GPS ")
                logBuilder.appendLine("Data: ${Date()}")
                logBuilder.appendLine()
                fileUtils.appendToLog(logBuilder.toString(), context)
                resetCommunicationParameters()
            },
            TIMEOUT_GPS_LAT_LONG
        )
    }

    /**
     * Pending timers stay scheduled, so a retry or watchdog posted earlier can still fire after a
     * reset.
     */
    private fun resetCommunicationParameters(){
        triedToTerminate = false
        triedToInit = false
        currentStep = Steps.ZERO_STEP
    }

    /**
     * The prefix match is case-sensitive, and a device with a null name never matches.
     */
    fun isGps(device: BluetoothDevice) = device.name?.startsWith(name) == true

    fun isConnected() = deviceConnected != null

    fun setDisconnected() {
        deviceConnected = null
    }

    enum class Steps {
        ZERO_STEP, START_GPS_COMMUNICATION, RECEIVING_LAT_LONG, END_GPS_COMMUNICATION
    }

    companion object {

        private const val DELAY_ERROR = 2000L
        private const val DELAY_TO_CONNECT = 1000L
        private const val TIMEOUT_GPS_LAT_LONG = 30000L
    }
}
