/*
 * Checks the byte-level parsing of the Bluetooth device helpers without radios. Robolectric shadow
 * devices are given a name and a type, and the bytes a device would send are wrapped in read
 * Messages and fed to each helper's response handler. The scale helper reports a weight by posting
 * it to a main-looper Handler, so each case idles the main looper before reading the result. The
 * earring readers report through listener objects and send commands through a fake communication
 * listener that records each frame as hex text, so the tests can assert both the decoded tags and
 * the command sequence.
 */
package br.eti.rav.utils.bluetoothle

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.os.Handler
import android.os.Looper
import android.os.Message
import br.eti.rav.utils.bluetoothDeviceHolder.BluetoothDeviceHolder
import br.eti.rav.utils.bluetoothDeviceHolder.BluetoothDeviceHolder.EarringReaderResultCode
import br.eti.rav.utils.bluetoothDeviceHolder.CurralBluetoothDevice
import br.eti.rav.utils.bluetoothDeviceHolder.GunReaderBluetoothDevice
import br.eti.rav.utils.bluetoothDeviceHolder.ResponseMessageStatus
import br.eti.rav.utils.bluetoothDeviceHolder.WeightScaleBluetoothDevice
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The parsing rules of each device model, fed with the bytes the device sends.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceProtocolTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * One manager is shared by every helper these tests build.
     */
    private val connectorManager = BluetoothConnectorManager(app)
    /**
     * Counter for generated addresses, so each device() call without an address gets its own: the
     * first three are ...:00, ...:01 and ...:02.
     */
    private var nextAddress = 0

    private fun hex(text: String) = TextUtil.fromHexString(text)

    private fun device(name: String, type: Int = BluetoothDevice.DEVICE_TYPE_CLASSIC, address: String? = null): BluetoothDevice =
        BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address ?: "00:11:22:33:44:%02X".format(nextAddress++)).also {
            shadowOf(it).setName(name)
            shadowOf(it).setType(type)
        }

    /**
     * Read messages for the earring readers carry ResponseMessageStatus's MESSAGE_READ code, while
     * the scale tests use ClassicBluetoothService's.
     */
    private fun read(bytes: ByteArray) = Message.obtain(null, ResponseMessageStatus.MESSAGE_READ.value, bytes)

    @Test
    fun hexTextAndCommandFrames() {
        // Parsing accepts lower-case hex without spaces, and toHexString writes upper case with
        // single spaces, which is the form the recorded command frames are compared in.
        assertArrayEquals(byteArrayOf(0x0A, 0x60, 0x0D), hex(BluetoothCommands.START_COMMUNICATION.value))
        assertArrayEquals(byteArrayOf(0x0A, 0x61, 0x0D), hex("0a610d"))
        assertEquals("F0 02 EB 23", TextUtil.toHexString(byteArrayOf(0xF0.toByte(), 0x02, 0xEB.toByte(), 0x23)))
        assertEquals("3132", TextUtil.asciiToHex("12"))
        assertEquals("12", TextUtil.hexToAscii("31 32"))
    }

    @Test
    fun eachScaleModelTurnsTheFrameItSendsIntoTheWeight() {
        val scale = WeightScaleBluetoothDevice(app, connectorManager)
        // PB55/PB85: [length 05][weight low][weight high][signal 01 = +][status 01 = stable], tenths of a kg
        val pb85 = listOf(
            Triple(device("PB55 0012"), "05 F4 01 01 01", 50.0f),
            Triple(device("Balança", address = "4C:E1:73:00:00:01"), "05 39 30 01 01", 1234.5f),
            Triple(device("PB55 0012"), "05 F4 01 01 02", 0f),  // unstable
            Triple(device("PB55 0012"), "05 F4 01 00 01", 0f),  // negative
            Triple(device("PB55 0012"), "04 F4 01 01 01", 0f)   // another length byte
        )
        // These models' calcWeight only logs the frame: none of them parses a weight, whatever the scale sends.
        val unparsed = listOf("XR5000", "XR3000", "WT3000-I-PRO", "WT3000-I", "WT3k I-PRO95", "WT3000-i", "WT-BT-BR", "WBECK",
            "W810", "VALFRAN", "TW-3", "TW-1", "S3", "S2", "MGR4000", "ID5000", "ID3000", "HC-06", "EziWeigh", "EXCELL-C1", "ACR")
            .map { Triple(device(it), TextUtil.asciiToHex("   350.5kg\r\n"), 0f) }

        (pb85 + unparsed).forEach { (device, frame, weight) ->
            assertTrue(scale.isWeightScaleDevice(device))
            // Each case connects the helper to its own device, so the frame is parsed under that
            // device's model.
            scale.setDeviceConnected(device)
            var shown: Float? = null
            // For 05 F4 01 01 01 the weight is 0x01F4 = 500 tenths, or 50.0 kg; 39 30 gives 0x3039
            // = 12345 tenths, or 1234.5 kg.
            scale.handleResponse(Message.obtain(null, ClassicBluetoothService.MessageStatus.MESSAGE_READ.value, hex(frame)),
                object : Handler(Looper.getMainLooper()) {
                    override fun handleMessage(msg: Message) { shown = msg.obj as Float }
                })
            shadowOf(Looper.getMainLooper()).idle()
            // The message names the device and frame, so a failure shows which of the 26 cases
            // broke. Rejected and unparsed frames must still post 0f, because a null would not
            // match.
            assertEquals("${device.name} $frame", weight, shown)
        }
    }

    @Test
    fun aPb55ReadStartingInsideAFrameShowsNoWeight() {
        val scale = WeightScaleBluetoothDevice(app, connectorManager)
        scale.setDeviceConnected(device("PB55 0012"))
        var shown: Float? = null
        // The stream was read from the frame's second byte on: [weight low F4][weight high 01][signal][status]
        scale.handleResponse(Message.obtain(null, ClassicBluetoothService.MessageStatus.MESSAGE_READ.value, hex("F4 01 01 01")),
            object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) { shown = msg.obj as Float }
            })
        shadowOf(Looper.getMainLooper()).idle()
        // Without the leading 05 length byte the frame is rejected, and 0 is still posted, as for
        // the other rejected PB55 frames.
        assertEquals(0f, shown)
    }

    @Test
    fun gunReaderAndCorralEarringFrames() {
        val earrings = mutableListOf<String>()
        val results = mutableListOf<EarringReaderResultCode>()
        val sent = mutableListOf<String>()
        val earringListener = object : BluetoothDeviceHolder.EarringReaderListener {
            override fun onEarring(earring: String) { earrings += earring }
            override fun onInvalidEarring(earring: String) {}
        }
        val statusListener = object : BluetoothDeviceHolder.EarringReaderStatusListener {
            override fun onResult(resultCode: EarringReaderResultCode) { results += resultCode }
        }
        val link = object : BluetoothDeviceHolder.BluetoothCommunicationListener {
            override fun sendCommand(command: ByteArray, device: br.eti.rav.data.model.db.AgroBluetoothDevice) {
                sent += TextUtil.toHexString(command)
            }
        }

        // Gun reader: 254-byte reports "F0 FC" + header, the 12 EPC bytes at 15, arriving as 20-byte notifications.
        val gun = GunReaderBluetoothDevice(connectorManager)
        gun.initCommunication(AnimalEarringsManager(), statusListener, earringListener, link)
        // Split into 20-byte chunks, 254 bytes give 12 full notifications and a last one of 14
        // bytes. The EPC at bytes 15 to 26 spans the first two notifications, so the reader must
        // join them before decoding.
        fun gunReport(epc: String) = ByteArray(254).also { hex("F0 FC").copyInto(it); hex(epc).copyInto(it, 15) }
            .toList().chunked(20).forEach { gun.handleGunReaderBluetoothResponse(read(it.toByteArray())) }
        gunReport("FF 30 30 30 30 30 30 31 32 33 34 35")  // FF: ASCII digits padded with "0"
        gunReport("00 00 00 00 00 00 00 00 98 76 54 32")  // raw hex padded with 00
        gunReport("FF 30 30 30 30 30 30 31 32 33 34 35")  // the same tag again is not reported twice
        assertEquals(listOf("12345", "98765432"), earrings)
        // The three reports together yield a single status result, SUCCESS_INIT.
        assertEquals(listOf(EarringReaderResultCode.SUCCESS_INIT), results)

        // Corral antenna: START/CONFIRM/END commands; 35-byte packets 0A ... 0D carrying the EPC as ASCII hex text.
        earrings.clear(); results.clear()
        val antenna = device("CURRAL 01", BluetoothDevice.DEVICE_TYPE_LE)
        val curral = CurralBluetoothDevice(connectorManager)
        curral.addDevice(antenna)
        curral.initCommunication(AnimalEarringsManager(), statusListener, earringListener, link)
        // The main looper's clock is moved on two seconds so that any delayed start command has
        // run before the sent list is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf("0A 60 0D"), sent)
        curral.handleCurralBluetoothResponse(read(hex("0A 62 0D")), antenna)
        // Six header bytes, 24 bytes of EPC text, four zero bytes and the closing 0D make 35
        // bytes, delivered as notifications of 20 and 15 bytes.
        fun curralPacket(epcText: String) = hex("0A 01 00 18 00 00" + TextUtil.asciiToHex(epcText) + "00 00 00 00 0D")
            .toList().chunked(20).forEach { curral.handleCurralBluetoothResponse(read(it.toByteArray()), antenna) }
        // These are the same two tags the gun reader got, written as hex text, and they must
        // decode to the same earrings.
        curralPacket("FF3030303030303132333435")
        curralPacket("000000000000000098765432")
        curral.stopCommunication()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        curral.handleCurralBluetoothResponse(read(hex("0A 5F 0D")), antenna)
        assertEquals(listOf("12345", "98765432"), earrings)
        // Between the start frame and the last frame come two equal frames, the same count as the
        // tag packets fed in.
        assertEquals(listOf("0A 60 0D", "0A 61 0D", "0A 61 0D", "0A 6F 0D"), sent)
        // The status results bracket the reading: one init, then one finish after the stop.
        assertEquals(listOf(EarringReaderResultCode.SUCCESS_INIT, EarringReaderResultCode.SUCCESS_FINISH), results)
    }
}
