/*
 * Shared Bluetooth LE constants: broadcast action names, scan period, serial UUIDs and request
 * codes.
 */
package br.eti.rav.utils.bluetoothle

object BluetoothConstants {
    /**
     * Intent action strings; the two br.eti actions further down use a separate prefix.
     */
    const val ACTION_GATT_CONNECTED = "com.example.bluetooth.le.ACTION_GATT_CONNECTED"
    const val ACTION_GATT_DISCONNECTED = "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED"
    const val ACTION_GATT_SERVICES_DISCOVERED = "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED"
    const val ACTION_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_DATA_AVAILABLE"
    const val ACTION_CHARACTERISTIC_READ = "com.example.bluetooth.le.ACTION_CHARACTERISTIC_READ"
    const val ACTION_RELIABLE_WRITE = "com.example.bluetooth.le.ACTION_RELIABLE_WRITE"
    const val ACTION_RESPONSE_ENABLE = "br.eti.rav.utils.bluetooth.RESPONSE_ENABLE"
    const val ACTION_CONNECTED_TO_PANEL = "br.eti.rav.utils.bluetooth.ACTION_CONNECTED_TO_PANEL"
    const val SCAN_PERIOD = 5000L

    /**
     * 16-bit IDs FFE0 and FFE1 expanded onto the standard Bluetooth base UUID.
     */
    const val SERIAL_SERVICE_UUID = "0000ffe0-0000-1000-8000-00805f9b34fb"
    const val SERIAL_CHARACTERISTIC_UUID = "0000ffe1-0000-1000-8000-00805f9b34fb"

    /**
     * Distinct values so permission and enable-Bluetooth results can be told apart in their result
     * callbacks.
     */
    const val PERMISSION_REQUEST_CODE = 9
    const val PERMISSION_REQUEST_CODE_GREATER_Q = 10
    const val REQUEST_ENABLE_BT = 11
}
