/*
 * Manages a classic Bluetooth link to a weight scale: it picks a matching model from a fixed list,
 * connects through ClassicBluetoothService, sends that model's read command, and turns received
 * bytes into a weight sent to the caller's Handler. connect builds a wrapping listener that
 * selects the model before the caller is told, plus a Handler that routes service messages into
 * handleResponse. weightScale and bluetoothDeviceConnected are shared state, set by
 * setDeviceConnected and cleared on disconnect. getWeight and disconnect use
 * classicBluetoothService, which exists only after connect has run.
 */
package br.eti.rav.utils.bluetoothDeviceHolder

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log

import br.eti.rav.utils.bluetoothDeviceHolder.weight_scale_models.ACR
import br.eti.rav.utils.bluetoothDeviceHolder.weight_scale_models.EXCELL_C1
import br.eti.rav.utils.bluetoothDeviceHolder.weight_scale_models.EziWeigh
import br.eti.rav.utils.bluetoothDeviceHolder.weight_scale_models.HC_06
import br.eti.rav.utils.bluetoothDeviceHolder.weight_scale_models.ID3000
import br.eti.rav.utils.bluetoothDeviceHolder.weight_scale_models.ID5000
import br.eti.rav.utils.bluetoothDeviceHolder.weight_scale_models.MGR4000
import br.eti.rav.utils.bluetoothDeviceHolder.weight_scale_models.PB85
import br.eti.rav.utils.bluetoothDeviceHolder.weight_scale_models.S2
import br.eti.rav.utils.bluetoothDeviceHolder.weight_scale_models.S3
import br.eti.rav.utils.bluetoothDeviceHolder.weight_scale_models.TW_1
import br.eti.rav.utils.bluetoothDeviceHolder.weight_scale_models.TW_3
import br.eti.rav.utils.bluetoothDeviceHolder.weight_scale_models.VALFRAN
import br.eti.rav.utils.bluetoothDeviceHolder.weight_scale_models.W810
import br.eti.rav.utils.bluetoothDeviceHolder.weight_scale_models.WBECK
import br.eti.rav.utils.bluetoothDeviceHolder.weight_scale_models.WT3000_I
import br.eti.rav.utils.bluetoothDeviceHolder.weight_scale_models.WT3000_I_PRO
import br.eti.rav.utils.bluetoothDeviceHolder.weight_scale_models.WT3000_i_
import br.eti.rav.utils.bluetoothDeviceHolder.weight_scale_models.WT3k_I_PRO95
import br.eti.rav.utils.bluetoothDeviceHolder.weight_scale_models.WT_BT_BR
import br.eti.rav.utils.bluetoothDeviceHolder.weight_scale_models.WeightScale
import br.eti.rav.utils.bluetoothDeviceHolder.weight_scale_models.XR3000
import br.eti.rav.utils.bluetoothDeviceHolder.weight_scale_models.XR5000
import br.eti.rav.utils.bluetoothle.BluetoothConnectorManager
import br.eti.rav.utils.bluetoothle.ClassicBluetoothService
import br.eti.rav.utils.bluetoothle.TextUtil

class WeightScaleBluetoothDevice(
    private val context: Context,
    private val connectorManager: BluetoothConnectorManager
) {

    /**
     * Model matched to the connected device; null when nothing is connected or no listed model
     * accepts it.
     */
    private var weightScale: WeightScale? = null
    private val TAG = javaClass.simpleName

    var bluetoothDeviceConnected: BluetoothDevice? = null
    private lateinit var classicBluetoothService: ClassicBluetoothService

    /**
     * Order matters: find and any stop at the first model whose isCompatible accepts the device,
     * so earlier entries win when several match.
     */
    private val weightScaleList: ArrayList<WeightScale> = arrayListOf(
        PB85(),
        XR5000(),
        XR3000(),
        WT3000_I_PRO(),
        WT3000_I(),
        WT3k_I_PRO95(),
        WT3000_i_(),
        WT_BT_BR(),
        WBECK(),
        W810(),
        VALFRAN(),
        TW_3(),
        TW_1(),
        S3(),
        S2(),
        MGR4000(),
        ID5000(),
        ID3000(),
        HC_06(),
        EziWeigh(),
        EXCELL_C1(),
        ACR()
    )

    fun readConstantly() {
    }

    fun stopReadConstantly() {
    }

    fun connect(
        device: BluetoothDevice,
        classicBluetoothHandler: Handler,
        listener: ClassicBluetoothService.ClassicBluetoothConnectionListener
    ) {
        // Wraps the caller's listener so the model is chosen before the caller hears of the
        // connection.
        val listener2 = object : ClassicBluetoothService.ClassicBluetoothConnectionListener {
            override fun onConnect(device: BluetoothDevice) {

                setDeviceConnected(device)
                Log.d(TAG, weightScale?.getName() ?: "sem scale")
                // A device no model accepts is reported as a disconnect followed by a connection
                // error, and the caller never gets onConnect.
                if (weightScale === null) {
                    bluetoothDeviceConnected = null
                    listener.onDisconnect(device)
                    listener.onErrorConnect(device)
                }else{
                    // Only classic devices get an automatic first read, posted about 1000 ms later
                    // on the UI thread's looper; context must be an Activity or the cast throws.
                    if (weightScale!!.isClassicDevice()) {
                        // Request the first reading shortly after the classic connection is up
                        (context as Activity).runOnUiThread {
                            Handler(Looper.myLooper()!!).postDelayed({
                                writeWightCommand()
                            }, 1000)
                        }
                    }
                    listener.onConnect(device)
                }
            }

            override fun onDisconnect(device: BluetoothDevice) {
                // Clearing the device makes isConnected false, so writeWightCommand stops sending;
                // weightScale itself is left as it was.
                bluetoothDeviceConnected = null
                listener.onDisconnect(device)
            }

            override fun onErrorConnect(device: BluetoothDevice) {
                listener.onErrorConnect(device)
            }
        }
        // Bound to the calling thread's looper; the !! means connect must run on a thread that has
        // one.
        val mHandler: Handler = object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                handleResponse(msg, classicBluetoothHandler)
            }
        }
        // Each connect creates a new service and replaces the previous reference.
        classicBluetoothService = ClassicBluetoothService(mHandler, connectorManager, listener2)
        classicBluetoothService.connect(device)

    }

    /**
     * Requests a reading on demand; the result arrives asynchronously through handleResponse, not
     * as a return value.
     */
    fun getWeight() {
        writeWightCommand()
    }

    /**
     * Cancels only when the address matches the connected device; any other address is ignored.
     */
    fun disconnect(address: String) {
        if (bluetoothDeviceConnected?.address == address) classicBluetoothService.cancel()
    }


    /**
     * Sends nothing unless a device is set and its model declares a read command; the model's hex
     * string is converted to bytes before writing.
     */
    private fun writeWightCommand() {
        if (isConnected()) {
            if (weightScale!!.getHasReadCommand()) {
                classicBluetoothService.write(TextUtil.fromHexString(weightScale?.getReadCommand()))
            }
        }
    }

    /**
     * Converts service messages into weight updates for outsideHandler; when calcWeight yields
     * null, or no model is set, nothing is forwarded.
     */
    fun handleResponse(msg: Message, outsideHandler: Handler) {

        // Outgoing writes are only logged in hex.
        if (msg.what == ClassicBluetoothService.MessageStatus.MESSAGE_WRITE.value) {
            Log.d(TAG, "Dados enviados para balança")
            Log.d(TAG, TextUtil.toHexString(msg.obj as ByteArray))
        } else if (msg.what == ClassicBluetoothService.MessageStatus.MESSAGE_READ.value) {
            Log.d(TAG, "Dados recebidos da balança")
            Log.d(TAG, TextUtil.toHexString(msg.obj as ByteArray))
            val peso = weightScale?.calcWeight(msg.obj as ByteArray)
            if (peso !== null) {
                Log.d(TAG, "Peso: $peso")
                // The weight travels in obj under MESSAGE_READY; both int arguments are fixed at
                // -1.
                val message: Message = outsideHandler.obtainMessage(
                    ClassicBluetoothService.MessageStatus.MESSAGE_READY.value,
                    -1,
                    -1,
                    peso
                )
                message.sendToTarget()
            }
        }else if (msg.what == ResponseMessageStatus.MESSAGE_READ.value) {
            Log.d(TAG, "Dados recebidos da balança")
            Log.d(TAG, TextUtil.toHexString(msg.obj as ByteArray))
            val peso = weightScale?.calcWeight(msg.obj as ByteArray)
            if (peso !== null) {
                Log.d(TAG, "Peso: $peso")
                val message: Message = outsideHandler.obtainMessage(
                    ClassicBluetoothService.MessageStatus.MESSAGE_READY.value,
                    -1,
                    -1,
                    peso
                )
                message.sendToTarget()
            }
        }
    }

    fun setDeviceConnected(device: BluetoothDevice?) {
        // A null device clears the model; otherwise the first compatible list entry is kept, or
        // null if none match.
        weightScale = if (device !== null) weightScaleList.find { it.isCompatible(device) } else null
        bluetoothDeviceConnected = device
    }

    /**
     * True as soon as a device is recorded here, including by a direct setDeviceConnected call, so
     * it does not prove the socket is open.
     */
    fun isConnected(): Boolean {
        return bluetoothDeviceConnected !== null
    }

    /**
     * Checks the same list as setDeviceConnected but changes no state.
     */
    fun isWeightScaleDevice(device: BluetoothDevice?): Boolean {
        return weightScaleList.any { it.isCompatible(device) }
    }
}
