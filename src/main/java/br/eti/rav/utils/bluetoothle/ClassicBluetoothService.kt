/*
 * Opens an RFCOMM link to a classic Bluetooth device using the serial UUID from
 * BluetoothConnectorManager, then streams data both ways on worker threads. connect() starts a
 * ConnectThread, which stops scanning, blocks on the socket and, on success, starts a
 * ConnectedThread through connected(). That thread posts every read to handler as a MESSAGE_READ
 * message. write() and cancel() reach only the current ConnectedThread and do nothing before the
 * first successful connect. Listener callbacks run on these worker threads, not on the handler's
 * thread.
 */
package br.eti.rav.utils.bluetoothle

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.os.Bundle
import android.os.Handler
import android.util.Log

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID

class ClassicBluetoothService(
    private val handler: Handler,
    private val bluetoothConnectorManager: BluetoothConnectorManager,
    private val classicBluetoothConnectionListener: ClassicBluetoothConnectionListener
) {

    private val TAG by lazy { this.javaClass.simpleName }

    /**
     * Each value is used as Message.what, so the handler tells messages apart by these ints.
     */
    enum class MessageStatus(val value: Int) {
        MESSAGE_READ(0),
        MESSAGE_WRITE(1),
        MESSAGE_TOAST(2),
        MESSAGE_READY(3)
    }

    /**
     * Replaced on each successful connect; write() and cancel() act only on the newest link.
     */
    private var connectedThread: ConnectedThread? = null

    /**
     * Called from ConnectThread or ConnectedThread, so implementations must not assume the main
     * thread.
     */
    interface ClassicBluetoothConnectionListener {
        fun onDisconnect(device: BluetoothDevice)
        fun onConnect(device: BluetoothDevice)
        fun onErrorConnect(device: BluetoothDevice)
    }

    fun connect(device: BluetoothDevice) {
        val uuid = BluetoothConnectorManager.BLUETOOTH_SCALE_SERIAL_UUID
        Log.d(TAG, "connect")
        ConnectThread(device, uuid).start()
    }

    inner class ConnectThread(device: BluetoothDevice, uuid: UUID) : Thread() {
        private val TAG by lazy { this.javaClass.simpleName }
        /**
         * The socket is created on first access, which is inside run() on the worker thread, or in
         * cancel() if that comes first.
         */
        private val mmSocket: BluetoothSocket? by lazy(LazyThreadSafetyMode.NONE) {
            device.createRfcommSocketToServiceRecord(uuid)
        }

        override fun run() {
            // Stop scanning because it otherwise slows down the connection.
            bluetoothConnectorManager.stopScan()
            mmSocket?.let { socket ->
                try {
                    // connect() blocks until it succeeds or throws; on failure a log is
                    // written and onErrorConnect is called.
                    socket.connect()
                    classicBluetoothConnectionListener.onConnect(socket.remoteDevice)
                    // onConnect fires before the reading thread exists, so a write made inside
                    // onConnect finds connectedThread still unset and is dropped.
                    connected(socket)
                } catch (e: IOException) {
                    Log.d(TAG, "Erro ao Conectar", e)
                    classicBluetoothConnectionListener.onErrorConnect(socket.remoteDevice)
                }
            }
        }

        fun cancel() {
            try {
                mmSocket?.close()
            } catch (e: IOException) {
                Log.d(TAG, "Could not close the client socket", e)
            }
        }
    }

    private fun connected(socket: BluetoothSocket) {
        // Assigning before start() means write() can reach the new thread as soon as this returns.
        connectedThread = ConnectedThread(socket)
        connectedThread.apply {
            this?.start()
        }
    }

    private inner class ConnectedThread(private val mmSocket: BluetoothSocket) : Thread() {
        private val TAG by lazy { this.javaClass.simpleName }
        private val mmInStream: InputStream
        private val mmOutStream: OutputStream
        /**
         * Reads longer than 1024 bytes are split over several MESSAGE_READ messages.
         */
        private val mmBuffer: ByteArray = ByteArray(1024)

        init {
            var tmpIn: InputStream? = null
            var tmpOut: OutputStream? = null

            tmpIn = mmSocket.inputStream
            tmpOut = mmSocket.outputStream

            mmInStream = tmpIn
            mmOutStream = tmpOut
        }

        override fun run() {
            var numBytes: Int

            // Loops until read throws, which happens when the socket is closed or the link drops;
            // the listener then hears of the disconnect.
            while (true) {
                numBytes = try {
                    mmInStream.read(mmBuffer)
                } catch (e: IOException) {
                    Log.d(TAG, "Input stream was disconnected", e)
                    classicBluetoothConnectionListener.onDisconnect(mmSocket.remoteDevice)
                    break
                }
                // A copy of the first numBytes bytes of mmBuffer is sent, so the next read
                // cannot change data the handler has not yet processed.
                val readMsg = handler.obtainMessage(
                    MessageStatus.MESSAGE_READ.value, numBytes, -1,
                    mmBuffer.copyOf(numBytes.coerceAtLeast(0))
                )
             // arg1 carries the byte count and arg2 is always -1. A read of -1 at end of stream
             // gives an empty copy with arg1 -1.
             readMsg.sendToTarget()
            }
        }

        /**
         * Runs on the caller's thread, not on this reading thread; the outcome is reported only
         * through handler messages.
         */
        fun write(bytes: ByteArray) {
            try {
                mmOutStream.write(bytes)
            } catch (e: IOException) {
                Log.e(TAG, "Error occurred when sending data", e)

                // Send a failure message back to the activity.
                val writeErrorMsg =
                    handler.obtainMessage(MessageStatus.MESSAGE_TOAST.value)
                // The handler is expected to read the text under the key "toast" from the message
                // data.
                val bundle = Bundle().apply {
                    putString(
                        "toast",
                        "Não foi possível enviar comando para o dispositivo"
                    )
                }
                writeErrorMsg.data = bundle
                handler.sendMessage(writeErrorMsg)
                return
            }

            // On success the same array passed in is sent as obj without copying, with both args
            // -1.
            val writtenMsg = handler.obtainMessage(
                MessageStatus.MESSAGE_WRITE.value, -1, -1, bytes
            )
            writtenMsg.sendToTarget()
        }

        fun cancel() {
            try {
                mmSocket.close()
            } catch (e: IOException) {
                Log.e(TAG, "Could not close the connect socket", e)
            }
        }
    }

    /**
     * Silently does nothing when no connection has been made yet.
     */
    fun write(bytes: ByteArray) {
        connectedThread?.write(bytes)
    }

    fun cancel() {
        connectedThread?.cancel()
    }
}
