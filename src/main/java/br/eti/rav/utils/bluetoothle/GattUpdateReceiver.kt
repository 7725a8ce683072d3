/*
 * Passes GATT broadcasts from the BLE service on to the manager's bluetoothDeviceHolder. It
 * resolves the device from an address string in EXTRA_DEVICE, then calls one holder method for
 * each known action: connect state changes, discovered services, data available, characteristic
 * read and reliable write. Nothing happens when the intent or holder is null or the action is not
 * listed.
 */
package br.eti.rav.utils.bluetoothle

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class GattUpdateReceiver(private val bluetoothConnectorManager: BluetoothConnectorManager) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            val bluetoothDeviceHolder = bluetoothConnectorManager.bluetoothDeviceHolder
            // EXTRA_DEVICE is read as an address string, not a parcelable, and looked up through
            // the adapter. device stays null when the extra is absent or the adapter is null, and
            // the holder methods still receive that null.
            val device: BluetoothDevice? = if (intent.hasExtra(BluetoothDevice.EXTRA_DEVICE)) {
                bluetoothConnectorManager.bluetoothAdapter?.getRemoteDevice(
                    intent.getStringExtra(
                        BluetoothDevice.EXTRA_DEVICE
                    )
                )
            } else {
                null
            }

            // The action strings must match the ones the broadcasting service sends exactly; a
            // mismatch drops the event without any error.
            when (intent.action) {
                "com.example.bluetooth.le.ACTION_GATT_CONNECTED" -> {
                    bluetoothDeviceHolder?.changeConnected(device, true)
                }
                "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED" ->
                    bluetoothDeviceHolder?.changeConnected(device, false)
                "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED" -> {
                    bluetoothDeviceHolder?.actionGattServicesDiscovered(device)
                }
                "com.example.bluetooth.le.ACTION_DATA_AVAILABLE" -> {
                    bluetoothDeviceHolder?.actionDataAvailable(intent, device)
                }
                "com.example.bluetooth.le.ACTION_CHARACTERISTIC_READ" -> {
                    bluetoothDeviceHolder?.characteristicRead(intent, device)
                }
                "com.example.bluetooth.le.ACTION_RELIABLE_WRITE" -> {
                    bluetoothDeviceHolder?.writeDescriptor(intent, device)
                }
            }
        }
    }
}
