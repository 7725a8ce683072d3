/*
 * Drives BluetoothConnectorManager against a BluetoothLeService whose binder is handed to the
 * application shadow, so the manager's bind resolves in-process. Discovery comes from an LE scan
 * callback and an ACTION_FOUND broadcast. The reader talks through a shadow BluetoothGatt, and the
 * scale and panel through RFCOMM sockets whose streams the test feeds and drains. Every state the
 * manager reports is logged in states, and the tests compare that log. Socket work runs on
 * background threads, so waitFor polls while idling the main looper, and the panel's global
 * clients are cleared after each test.
 */
package br.eti.rav.utils.bluetoothle

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import br.eti.rav.ui.main.btClient
import br.eti.rav.ui.main.btManagementScreenClient
import br.eti.rav.utils.bluetoothDeviceHolder.BluetoothDeviceHolder
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.util.UUID
import kotlin.concurrent.thread

/**
 * BluetoothConnectorManager and BluetoothLeService driven through Robolectric's Bluetooth shadows,
 * which stand in for the devices: a BLE gun reader, a classic scale and a classic management panel.
 */
@RunWith(RobolectricTestRunner::class)
class BluetoothConnectorManagerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val adapter = BluetoothAdapter.getDefaultAdapter()
    /**
     * Log of listener calls, as "<action> <device name>" or "adapter <state>", in the order they
     * arrived.
     */
    private val states = mutableListOf<String>()
    private lateinit var manager: BluetoothConnectorManager

    /**
     * Creates a remote device through the adapter and sets its name and Bluetooth type on its
     * shadow.
     */
    private fun device(address: String, name: String, type: Int): BluetoothDevice =
        adapter.getRemoteDevice(address).also { shadowOf(it).setName(name); shadowOf(it).setType(type) }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls for up to 5 s, idling the main looper every 10 ms so work posted by background threads
     * runs; the final assert fails the test if the condition never held.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) { idle(); Thread.sleep(10) }
        assertTrue(condition())
    }

    @Before
    fun setUp() {
        // The runtime Bluetooth permissions and an enabled adapter are set up before the manager
        // is created.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(adapter).setEnabled(true)
        // The system's part of binding: hand out the service's binder.
        val binder = Robolectric.setupService(BluetoothLeService::class.java).onBind(Intent())
        // Registers the binder for the service's component, so a bindService for
        // BluetoothLeService receives it.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BluetoothLeService::class.java), binder)
        manager = BluetoothConnectorManager(app)
        manager.setBluetoothDeviceStateListener(object : BluetoothDeviceStateListener {
            override fun bluetoothStateChange(bluetoothState: Int) { states += "adapter $bluetoothState" }
            // Only the text after the last dot of the state is kept, so a dotted action string
            // ending in ACTION_GATT_CONNECTED is logged as "ACTION_GATT_CONNECTED SPP-R900".
            override fun onStateChange(deviceState: String, device: BluetoothDevice?) { states += "${deviceState.substringAfterLast('.')} ${device?.name}" }
        })
        // init gets a running Activity, and the idle() after it lets the posted service connection
        // arrive before any test step.
        manager.init(Robolectric.buildActivity(Activity::class.java).setup().get())
        idle()
    }

    @After
    fun forgetPanel() {
        // These are top-level globals, so a panel client left by one test would otherwise be seen
        // by the next.
        btClient = null
        btManagementScreenClient = null
    }

    @Test
    fun gunReaderIsFoundConnectedAndItsEarringsReachTheListener() {
        // The dual-mode reader is reported through the LE scan and the classic scale through the
        // discovery broadcast; both reach the callback in that order.
        val reader = device("88:1B:99:00:00:01", "SPP-R900", BluetoothDevice.DEVICE_TYPE_DUAL)
        val scale = device("00:11:22:33:44:55", "PB55 0012", BluetoothDevice.DEVICE_TYPE_CLASSIC)
        val found = mutableListOf<String>()
        manager.setCallbackDevice { found += it.name; Unit }
        manager.scanDevices()
        // single() also checks that scanDevices registered exactly one LE scan callback.
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.single().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(reader, null, -60, 0))
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, scale))
        idle()
        assertEquals(listOf("SPP-R900", "PB55 0012"), found)
        // The scan also started classic discovery, and stopScan ends it.
        assertTrue(adapter.isDiscovering)
        manager.stopScan()
        assertFalse(adapter.isDiscovering)

        // The reader's serial service (Microchip RN4870 transparent UART).
        val characteristic = BluetoothGattCharacteristic(BluetoothConnectorManager.BLUETOOTH_LE_RN4870_CHAR_RW,
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
            BluetoothGattCharacteristic.PERMISSION_WRITE)
        // 0x2902 is the standard client characteristic configuration descriptor, the one written
        // to switch notifications on or off.
        characteristic.addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
            BluetoothGattDescriptor.PERMISSION_WRITE))
        // Adding the characteristic to a service sets characteristic.service, which the gatt
        // shadow then offers for discovery.
        BluetoothGattService(BluetoothConnectorManager.BLUETOOTH_LE_RN4870_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
            .addCharacteristic(characteristic)

        assertTrue(manager.connectToNewDevice(reader.address))
        val gatt = shadowOf(reader).bluetoothGatts.single()
        // The service must be discoverable before notifyConnection, since the connection goes on
        // to discover it.
        shadowOf(gatt).addDiscoverableService(characteristic.service)
        shadowOf(gatt).notifyConnection(reader.address)
        idle()
        val holder = manager.bluetoothDeviceHolder
        assertTrue(holder.isGunReaderConnected())
        assertEquals(listOf("ACTION_GATT_CONNECTED SPP-R900"), states)
        // Connecting enabled notifications by writing ENABLE_NOTIFICATION_VALUE to that
        // descriptor.
        assertEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE.toList(), characteristic.getDescriptor(
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")).value.toList())

        val earrings = mutableListOf<String>()
        holder.earringReaderListener = object : BluetoothDeviceHolder.EarringReaderListener {
            override fun onEarring(earring: String) { earrings += earring }
            override fun onInvalidEarring(earring: String) {}
        }
        holder.initCommunication(object : BluetoothDeviceHolder.EarringReaderStatusListener {
            override fun onResult(resultCode: BluetoothDeviceHolder.EarringReaderResultCode) {}
        })
        // A tag report: 254 bytes, "F0 FC" header, EPC FF + ASCII "00000012345" at 15, in 20-byte notifications.
        val report = ByteArray(254).also {
            TextUtil.fromHexString("F0 FC").copyInto(it)
            TextUtil.fromHexString("FF 30 30 30 30 30 30 31 32 33 34 35").copyInto(it, 15)
        }
        // 254 bytes in 20-byte pieces make 12 full notifications and one of 14 bytes; each is
        // delivered as the stack would, and a single earring coming out shows the pieces are
        // joined into one report.
        report.toList().chunked(20).map { it.toByteArray() }.forEach {
            characteristic.value = it
            shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, characteristic, it)
        }
        idle()
        // The leading zeros of "00000012345" are dropped, leaving "12345".
        assertEquals(listOf("12345"), earrings)
        holder.sendCommand(TextUtil.fromHexString("0A 60 0D"), holder.gunReaderBluetoothDevice.connectedDevices.single())
        // The command bytes reach the reader's gatt unchanged.
        assertEquals("0A 60 0D", TextUtil.toHexString(shadowOf(gatt).latestWrittenBytes))

        manager.disconnect(reader.address)
        idle()
        assertFalse(manager.isConnected)
        // Disconnecting both clears isConnected and closes the gatt.
        assertTrue(shadowOf(gatt).isClosed)
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
        idle()
        // The adapter switching off is reported after the reader's disconnect, with the numeric
        // state.
        assertEquals(listOf("ACTION_GATT_CONNECTED SPP-R900", "ACTION_GATT_DISCONNECTED SPP-R900",
            "adapter ${BluetoothAdapter.STATE_OFF}"), states)
    }

    @Test
    fun aConnectAskedWhileTheReaderIsSetUpLeavesTheReaderNotifying() {
        val reader = device("88:1B:99:00:00:01", "SPP-R900", BluetoothDevice.DEVICE_TYPE_DUAL)
        val corral = device("20:00:00:00:00:02", "CURRAL 01", BluetoothDevice.DEVICE_TYPE_LE)
        val characteristic = BluetoothGattCharacteristic(BluetoothConnectorManager.BLUETOOTH_LE_RN4870_CHAR_RW,
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
            BluetoothGattCharacteristic.PERMISSION_WRITE)
        val ccc = BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE)
        characteristic.addDescriptor(ccc)
        BluetoothGattService(BluetoothConnectorManager.BLUETOOTH_LE_RN4870_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
            .addCharacteristic(characteristic)

        assertTrue(manager.connectToNewDevice(reader.address))
        // connectToNewDevice still returns true for the corral, but the next line shows that no
        // second gatt was opened.
        assertTrue(manager.connectToNewDevice(corral.address))  // asked before the reader answers: turned down
        val gatt = shadowOf(reader).bluetoothGatts.single()
        shadowOf(gatt).addDiscoverableService(characteristic.service)
        shadowOf(gatt).notifyConnection(reader.address)
        idle()
        assertTrue(manager.bluetoothDeviceHolder.isGunReaderConnected())
        // The reader's set-up still enabled notifications despite the refused second connect.
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, ccc.value)

        // Switched off and on again, the reader notifies once more.
        val service = manager.bluetoothDeviceHolder.mBluetoothLeService!!
        service.setCharacteristicNotification(characteristic, false, reader)
        assertArrayEquals(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE, ccc.value)
        service.setCharacteristicNotification(characteristic, true, reader)
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, ccc.value)
    }

    @Test
    fun scaleWeightAndPanelConnectMessageOverClassicSockets() {
        val scale = device("4C:E1:73:00:00:01", "PB55 0012", BluetoothDevice.DEVICE_TYPE_CLASSIC)
        val holder = manager.bluetoothDeviceHolder
        val weights = mutableListOf<Float>()
        holder.weightScaleListener = object : BluetoothDeviceHolder.WeightScaleListener {
            override fun onWeight(weight: Float) { weights += weight }
        }
        // Robolectric hands out one SPP socket; it is the scale's.
        val socket = shadowOf(scale.createRfcommSocketToServiceRecord(BluetoothConnectorManager.BLUETOOTH_SCALE_SERIAL_UUID)
            .also { ReflectionHelpers.setField(it, "mDevice", scale) })
        assertTrue(manager.connectToNewDevice(scale.address))
        // The classic connect runs on its own thread, so the test polls instead of idling once.
        waitFor { holder.isWeightScaleConnected() }
        Thread.sleep(100)  // the connect thread goes on to start reading the socket
        // Advances the main looper's clock by one second, so work posted with a delay of up to one
        // second runs before the sink is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor { socket.outputStreamSink.available() > 0 }
        assertEquals(0x30, socket.outputStreamSink.read())  // the PB55 read command
        thread { socket.inputStreamFeeder.write(TextUtil.fromHexString("05 F4 01 01 01")) }.join()  // then the scale goes away
        waitFor { weights.isNotEmpty() }
        // One weight report gives one value, 50.0.
        assertEquals(listOf(50.0f), weights)
        // When the feeder's data runs out, the read ends, and the scale is reported disconnected
        // with the same action as a gatt disconnect.
        waitFor { "ACTION_GATT_DISCONNECTED PB55 0012" in states }  // its read breaks off

        val panel = device("00:AA:BB:CC:DD:01", "Painel 01", BluetoothDevice.DEVICE_TYPE_CLASSIC)
        assertTrue(manager.connectToNewDevice(panel.address))
        // The panel client is a thread, so joining it for up to 5 s waits for the socket to open
        // and the message to be written.
        btManagementScreenClient!!.join(5000)  // its thread opens the panel's socket and sends CONNECT
        val sink = shadowOf(btClient!!.socket).outputStreamSink
        // The sink holds exactly the CONNECT message, with nothing before or after it.
        assertEquals("{is_dark_theme: true, message_type: CONNECT}", String(ByteArray(sink.available()).also { sink.read(it) }))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(holder.isManagementPanelConnected())
        // The full log shows the scale connecting and then dropping, followed by the panel
        // connecting, in that order.
        assertEquals(listOf("ACTION_GATT_CONNECTED PB55 0012", "ACTION_GATT_DISCONNECTED PB55 0012", "ACTION_CONNECTED_TO_PANEL Painel 01"), states)
    }
}
