/*
 * Exercises the app's Bluetooth jobs starting from SplashActivity. The tests cover pairing one
 * device of each type, reconnecting a saved gun reader, writing an earring tag, and sending read
 * earrings from a gun reader or corral antenna to the management screen. They also cover weighing
 * with the scale while the panel follows the form. Before each test, signIn() enables the adapter,
 * binds BluetoothLeService, rewires the scale's RFCOMM socket and starts the local server; stop()
 * undoes the server, the properties and the global clients afterwards. Each test saves devices
 * before startApp(), then plays the devices' side with found(), answer() and notify().
 */
package br.eti.rav.ui.bluetooth

import android.Manifest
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
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import br.eti.rav.JobRun
import br.eti.rav.R
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import br.eti.rav.data.model.db.ActivityObject
import br.eti.rav.data.model.db.Procedure
import br.eti.rav.databinding.BluetoothDeviceSavedItemBinding
import br.eti.rav.ui.activities.management.progress.Farm
import br.eti.rav.ui.activities.management.progress.ManagementProgressActivity
import br.eti.rav.ui.activities.management.progress.form.ProgressFormActivity
import br.eti.rav.data.model.db.AgroBluetoothDevice
import br.eti.rav.di.module.AppModule
import br.eti.rav.stubs.server.Server
import br.eti.rav.ui.bluetooth.new_device.NewDeviceFragment
import br.eti.rav.ui.bluetooth.register_device.RegisterDeviceFragment
import br.eti.rav.ui.engrave_earring.EngraveEarringFragment
import br.eti.rav.ui.main.MainActivity
import br.eti.rav.ui.main.btClient
import br.eti.rav.ui.main.btManagementScreenClient
import br.eti.rav.ui.splash.SplashActivity
import br.eti.rav.utils.BluetoothDeviceType
import br.eti.rav.utils.ManagementPanelColorMode
import br.eti.rav.utils.bluetoothle.BluetoothConnectorManager
import br.eti.rav.utils.bluetoothle.BluetoothLeService
import br.eti.rav.utils.bluetoothle.TextUtil
import com.amazonaws.mobile.client.results.SignInResult
import com.google.android.material.textfield.TextInputEditText
import org.junit.After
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.IOException
import java.io.InputStream
import java.nio.file.Paths
import java.time.Duration
import java.util.UUID

/**
 * The Bluetooth jobs from the app's start (signed in: Splash -> Main). Robolectric's Bluetooth shadows stand in for
 * the devices: a BLE gun reader, corral antenna and GPS (GATT), a classic PB55 scale (SPP socket) and a "Painel".
 */
@RunWith(RobolectricTestRunner::class)
class BluetoothJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The default adapter: its shadow is enabled in signIn(), and its LE scanner holds the app's
     * scan callbacks.
     */
    private val adapter = BluetoothAdapter.getDefaultAdapter()
    private lateinit var server: Server
    /**
     * The UUID of the descriptor added to every serial characteristic below.
     */
    private val ccc = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    /**
     * Takes a device from the adapter and sets its name and type on the shadow; the type decides
     * in found() whether discovery or the LE scan reports it.
     */
    private fun device(address: String, name: String, type: Int): BluetoothDevice =
        adapter.getRemoteDevice(address).also { shadowOf(it).setName(name); shadowOf(it).setType(type) }

    /**
     * A dual-mode device is not DEVICE_TYPE_CLASSIC, so found() reports the reader through the LE
     * scan.
     */
    private val reader = device("88:1B:99:00:00:01", "SPP-R900", BluetoothDevice.DEVICE_TYPE_DUAL)
    private val corral = device("20:00:00:00:00:02", "CURRAL 01", BluetoothDevice.DEVICE_TYPE_LE)
    private val scale = device("4C:E1:73:00:00:03", "PB55 0012", BluetoothDevice.DEVICE_TYPE_CLASSIC)
    private val gps = device("20:00:00:00:00:04", "GPS 01", BluetoothDevice.DEVICE_TYPE_LE)
    /**
     * The panel has no entry in serial, so answer() handles it by waiting.
     */
    private val panel = device("20:00:00:00:00:05", "Painel 01", BluetoothDevice.DEVICE_TYPE_CLASSIC)

    /** The serial service and characteristic each BLE device offers. */
    private val serial = mapOf(
        reader to (BluetoothConnectorManager.BLUETOOTH_LE_RN4870_SERVICE to BluetoothConnectorManager.BLUETOOTH_LE_RN4870_CHAR_RW),
        corral to (UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb") to UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb")),
        gps to (BluetoothConnectorManager.BLUETOOTH_LE_GPS_SERVICE to BluetoothConnectorManager.BLUETOOTH_LE_GPS_CHAR_RW)
    ).mapValues { (_, ids) ->
        BluetoothGattCharacteristic(ids.second, BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
            BluetoothGattCharacteristic.PERMISSION_WRITE).also {
            // Each characteristic can be written and can notify, and it carries the descriptor.
            it.addDescriptor(BluetoothGattDescriptor(ccc, BluetoothGattDescriptor.PERMISSION_WRITE))
            // Adding the characteristic to a new primary service sets its service, which answer()
            // later hands to the GATT shadow as discoverable.
            BluetoothGattService(ids.first, BluetoothGattService.SERVICE_TYPE_PRIMARY).addCharacteristic(it)
        }
    }

    @Before
    fun signIn() {
        // Location permissions and the BLUETOOTH_CONNECT and BLUETOOTH_SCAN permissions are
        // granted up front.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(adapter).setEnabled(true)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)  // used by touch, as a phone is
        // The system's parts: binding hands out the service's binder; the SPP socket it makes is the scale's, and its
        // read, as Android's, throws once it is closed (Robolectric's pipe would wait on).
        val binder = Robolectric.setupService(BluetoothLeService::class.java).onBind(Intent())
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BluetoothLeService::class.java), binder)
        // The tests reach this socket again later through the same call on the scale, to read its
        // state and streams.
        val socket = scale.createRfcommSocketToServiceRecord(BluetoothConnectorManager.BLUETOOTH_SCALE_SERIAL_UUID)
        // Sets the socket's device field to the scale by reflection.
        ReflectionHelpers.setField(socket, "mDevice", scale)
        val pipe = socket.inputStream
        // Replaces the shadow's input stream with one that polls every 10 ms until bytes arrive
        // and throws IOException once the socket is no longer connected, so a blocked read ends on
        // disconnect.
        ReflectionHelpers.setField(shadowOf(socket), "inputStream", object : InputStream() {
            // The single-byte read goes straight to the pipe without that check.
            override fun read() = pipe.read()
            override fun read(b: ByteArray, off: Int, len: Int): Int {
                while (pipe.available() == 0) if (!socket.isConnected) throw IOException("socket closed") else Thread.sleep(10)
                return pipe.read(b, off, len)
            }
        })

        // Port 0 takes any free port, and the server reads its data from the given directory.
        server = Server.start(0, Paths.get("../stubs/server/data"))
        // Both the API and the S3 base URLs point at the local server.
        System.setProperty("agrolite.api", "http://127.0.0.1:${server.port()}")
        System.setProperty("agrolite.s3", "http://127.0.0.1:${server.port()}")
        // Sign-in has to succeed here, before startApp() expects Splash to lead on to Main.
        assertEquals(SignInResult.DONE, JobRun.signIn("operador@agro.example", "senha1234"))
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("agrolite.api")
        System.clearProperty("agrolite.s3")
        // These are top-level properties that would outlive the test, so they are cleared for the
        // next one.
        btClient = null
        btManagementScreenClient = null
    }

    @Test
    fun pairANewDeviceOfEachType() {
        val main = startApp()
        // With no saved device, the connect button leads straight to the new-device screen.
        main.findViewById<View>(R.id.connectBtn).performClick()
        idle()
        val dao = main.viewModel.dataManager.agroBluetoothDeviceDao
        listOf(reader to BluetoothDeviceType.GUN_READER, corral to BluetoothDeviceType.CURRAL, scale to BluetoothDeviceType.WEIGHT_SCALE,
            gps to BluetoothDeviceType.GPS, panel to BluetoothDeviceType.MANAGEMENT_PANEL).forEach { (device, type) ->
            // No saved device opens "new device" at once; later, the saved devices screen's add button does.
            (screen(main) as? BluetoothConfigureFragment)?.requireView()?.findViewById<View>(R.id.addNewDeviceButton)?.performClick()
            idle()
            // From the second device on, the safe call above first clicks the saved devices
            // screen's add button.
            val newDevice = screen(main) as NewDeviceFragment
            // The spinner positions follow BluetoothDeviceType's ordinal order.
            newDevice.requireView().findViewById<Spinner>(R.id.chooseDeviceType).setSelection(type.ordinal)
            // Only the panel picks the light mode; the other devices keep the default, checked
            // below as DARK.
            if (type == BluetoothDeviceType.MANAGEMENT_PANEL) newDevice.requireView().findViewById<RadioButton>(R.id.managementPanelRadioLight).performClick()
            idle()
            newDevice.requireView().findViewById<View>(R.id.registerNewDeviceButton).performClick()
            idle()
            val register = screen(main) as RegisterDeviceFragment
            // All five devices are found each time, yet the list must show only the one of the
            // chosen type.
            found(reader, corral, scale, gps, panel)
            val list = register.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            // The message is the type's name, which tells which round failed.
            assertEquals(type.name, listOf(device.name), (0 until list.adapter!!.itemCount).map { itemText(list, it) })
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            register.requireView().findViewById<View>(R.id.registerDeviceButton).performClick()
            idle()
            // After register the app connects, and answer() plays the device's side.
            answer(device)
            val saved = dao.findByAddress(device.address)!!
            assertEquals(type, saved.type)
            assertEquals(if (type == BluetoothDeviceType.MANAGEMENT_PANEL) ManagementPanelColorMode.LIGHT else ManagementPanelColorMode.DARK, saved.colorMode)
            assertTrue(type.name, screen(main) is BluetoothConfigureFragment)
        }
        val saved = screen(main).requireView().findViewById<RecyclerView>(R.id.devicesRecycler)
        // All five saved devices are listed.
        assertEquals(5, saved.adapter!!.itemCount)

        // Gives the drawable resource that the scale row's status image was created from.
        val status = { shadowOf(savedRow(saved, scale).findViewById<ImageView>(R.id.bluetoothStatusImage).drawable).createdFromResId }
        assertEquals(R.drawable.ic_round_bluetooth_connected_24, status())
        savedRow(saved, scale).performClick()  // disconnect the scale
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The app's disconnect closed the socket, so the wrapped read now throws.
        assertFalse(scale.createRfcommSocketToServiceRecord(BluetoothConnectorManager.BLUETOOTH_SCALE_SERIAL_UUID).isConnected)
        // The read loop hears the close on a thread of its own, and the main screen turns the row 1 s later; the clock
        // is moved on only after that thread, and stays short of the screen's 5 s timeout.
        val holder = main.viewModel.dataManager.bluetoothConnectorManager.bluetoothDeviceHolder
        // Waits at most 10 s of wall time. While the holder still reports the scale connected,
        // only due tasks run. Once it does not, the clock moves in 100 ms steps, at most 3000 ms,
        // until the row shows disabled.
        val end = System.currentTimeMillis() + 10_000
        var moved = 0L
        while (status() != R.drawable.ic_round_bluetooth_disabled_24 && moved < 3000 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            if (holder.isWeightScaleConnected()) shadowOf(Looper.getMainLooper()).idle() else shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)).also { moved += 100 }
        }
        assertEquals(R.drawable.ic_round_bluetooth_disabled_24, status())
    }

    @Test
    fun savedGunReaderConnectsAtStartAndIsManagedOnTheSavedDevicesScreen() {
        // The reader is saved before start, so the app connects to it on launch once the scan
        // finds it.
        saveGunReader()
        val main = startApp()
        found(reader)
        // The scan has found the saved reader, and the app says it is connecting.
        assertEquals("Conectando", ShadowToast.getTextOfLatestToast())
        answer(reader)
        assertEquals(R.drawable.ic_round_bluetooth_connected_24, bluetoothIcon())

        main.findViewById<View>(R.id.connectBtn).performClick()
        idle()
        val list = screen(main).requireView().findViewById<RecyclerView>(R.id.devicesRecycler)
        // Fetched anew on each call, so a row that has been rebound is still read.
        val item = { list.findViewHolderForAdapterPosition(0)!!.itemView }
        val status = { shadowOf(item().findViewById<ImageView>(R.id.bluetoothStatusImage).drawable).createdFromResId }
        idle()
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(R.drawable.ic_round_bluetooth_connected_24, status())

        item().performClick()  // disconnect
        // The disconnect shows once the looper has run a second of tasks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        idle()
        assertEquals(R.drawable.ic_round_bluetooth_disabled_24, status())
        assertEquals(R.drawable.ic_round_bluetooth_disabled_24, bluetoothIcon())

        // answer() and notify() use the reader's newest GATT, taken as bluetoothGatts.last().
        item().performClick()  // connect again
        idle()
        answer(reader)
        assertEquals(R.drawable.ic_round_bluetooth_connected_24, status())

        // The reader drops out: vibration, the status alert, and the icon.
        shadowOf(shadowOf(reader).bluetoothGatts.last()).notifyDisconnection(reader.address)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        idle()
        // The vibrator ran for 500 ms.
        assertEquals(500L, shadowOf(app.getSystemService(Vibrator::class.java)).milliseconds)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(R.drawable.ic_round_bluetooth_disabled_24, bluetoothIcon())
        assertEquals(R.drawable.ic_round_bluetooth_disabled_24, status())
    }

    @Test
    fun engraveAnEarringWithoutAGunReader() {
        val main = startApp()
        main.findViewById<View>(R.id.engraveBtn).performClick()
        idle()
        val engrave = screen(main) as EngraveEarringFragment
        // With no reader connected, only the connect prompt shows.
        assertEquals(View.VISIBLE, engrave.requireView().findViewById<View>(R.id.withoutBluetoothDeviceButtonsLayout).visibility)
        assertEquals(View.GONE, engrave.requireView().findViewById<View>(R.id.engraveEarringLayout).visibility)
        engrave.requireView().findViewById<View>(R.id.withoutBluetoothDeviceConnectButton).performClick()
        idle()
        assertTrue(screen(main) is NewDeviceFragment)  // the saved devices screen, with none saved, goes on to "new device"
    }

    @Test
    fun engraveAnEarringWithTheGunReader() {
        saveGunReader()
        val main = startApp()
        found(reader)
        answer(reader)
        main.findViewById<View>(R.id.engraveBtn).performClick()
        idle()
        val view = screen(main).requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.engraveEarringLayout).visibility)
        view.findViewById<TextInputEditText>(R.id.inputFieldEngraveEarringEditTextAlert).setText("12345")
        view.findViewById<View>(R.id.engraveEarringButton).performClick()
        idle()
        val gatt = shadowOf(shadowOf(reader).bluetoothGatts.last())
        assertEquals("40 06 EE 01 00 00 00 CB", TextUtil.toHexString(gatt.latestWrittenBytes))  // ListTag
        val epc = "E2 80 11 70 00 00 02 0A 8B 4C 12 34"
        // The reader answers the list command with the tag's EPC.
        notify(reader, "F0 11 EE 01 06 $epc 5A")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // WriteWordBlock: the EPC, bank 1 at word 0, 6 words "FF" + ASCII "00000012345", password 0, checksum.
        val write = TextUtil.toHexString(gatt.latestWrittenBytes)
        assertTrue(write, write.startsWith("40 22 EB 06 $epc 01 00 06 FF 30 30 30 30 30 30 31 32 33 34 35 00 00 00 00 "))
        // Summing the signed bytes and keeping the low 8 bits must give 0, so the last byte makes
        // the whole frame sum to a multiple of 256.
        assertEquals(0, gatt.latestWrittenBytes.sum() and 0xFF)
        notify(reader, "F0 02 EB 23")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The reader's reply to the write ends the job, and the screen shows the engraved earring.
        assertEquals("Brinco: 12345", view.findViewById<TextView>(R.id.engraveEarringLabelNewEarringSuccess).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.successButtonsLayout).visibility)
    }

    @Test
    fun leavingTheEngraveScreenAsTheEarringIsWrittenGoesBack() {
        saveGunReader()
        val main = startApp()
        found(reader)
        answer(reader)
        main.findViewById<View>(R.id.engraveBtn).performClick()
        idle()
        val view = screen(main).requireView()
        view.findViewById<TextInputEditText>(R.id.inputFieldEngraveEarringEditTextAlert).setText("12345")
        view.findViewById<View>(R.id.engraveEarringButton).performClick()
        idle()
        notify(reader, "F0 11 EE 01 06 E2 80 11 70 00 00 02 0A 8B 4C 12 34 5A")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The write is confirmed just before back is pressed, and notify() idles only 100 ms.
        notify(reader, "F0 02 EB 23")
        // Back, pressed while the success is still being handled, must leave the engrave screen.
        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(screen(main) is EngraveEarringFragment)
    }

    @Test
    fun gunReaderConnectedBeforeTheManagementSendsItsEarringsToTheScreen() {
        // The reader is saved and connected before the management screen exists.
        save(reader, BluetoothDeviceType.GUN_READER)
        startApp()
        found(reader)  // the start's scan finds it
        answer(reader)
        val screen = management()  // reading starts as the screen opens
        listOf("BR0001", "BR0002", "BR0001", "", "").forEach { earring ->  // "": a tag it can't read (a blank EPC)
            val report = ByteArray(254).also {
                // Each report is 254 bytes: F0 FC at the start and, at offset 15, 0xFF followed by
                // the earring padded with zeros to 11 characters, with the rest left zero.
                TextUtil.fromHexString("F0 FC").copyInto(it)
                (byteArrayOf(0xFF.toByte()) + earring.padStart(11, '0').toByteArray()).copyInto(it, 15)
            }
            // Sent as 20-byte notifications: 12 full ones and a last one of 14 bytes.
            report.toList().chunked(20).forEach { notify(reader, TextUtil.toHexString(it.toByteArray())) }
        }
        // BR0001, read twice, appears once.
        assertEquals(listOf("BR0001", "BR0002"), animalsAlert(screen).filter { it.startsWith("BR") }.sorted())
        // The two unreadable reads leave exactly one row asking for its earring to be typed.
        assertEquals(1, Farm.children(alertList()).count { it.findViewById<View>(R.id.invalidAnimalEarringLayout).visibility == View.VISIBLE })  // its earring, to type
    }

    @Test
    fun gunReaderReportsSentBackToBackBothReachTheScreen() {
        save(reader, BluetoothDeviceType.GUN_READER)
        startApp()
        found(reader)
        answer(reader)
        val screen = management()
        // Two reports in one stream of 20-byte notifications, so one notification holds the end of the first and the
        // start of the second.
        listOf("BR0001", "BR0002").flatMap { earring ->
            ByteArray(254).also {
                // The two 254-byte reports are joined into 508 bytes before chunking.
                TextUtil.fromHexString("F0 FC").copyInto(it)
                (byteArrayOf(0xFF.toByte()) + earring.padStart(11, '0').toByteArray()).copyInto(it, 15)
            }.toList()
        }.chunked(20).forEach { notify(reader, TextUtil.toHexString(it.toByteArray())) }
        // The thirteenth chunk covers bytes 240 to 259, across the first report's end at 254, and
        // both earrings still arrive.
        assertEquals(listOf("BR0001", "BR0002"), animalsAlert(screen).sorted())
    }

    @Test
    fun corralAntennaSwitchedOnDuringAManagementSendsItsEarringsToTheScreen() {
        save(corral, BluetoothDeviceType.CURRAL)
        startApp()
        // The screen opens before the antenna is found, so the connection happens mid-management.
        val screen = management()
        found(corral)
        answer(corral)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))  // 1 s to start, then the START command
        val gatt = shadowOf(shadowOf(corral).bluetoothGatts.last())
        assertEquals("0A 60 0D", TextUtil.toHexString(gatt.latestWrittenBytes))
        notify(corral, "0A 62 0D")
        listOf("BR0001", "BR0002").forEach { earring ->
            val epc = "FF" + TextUtil.asciiToHex(earring.padStart(11, '0'))  // the EPC as the antenna spells it: ASCII hex
            // Each frame holds the header, then the EPC's hex text encoded once more as ASCII hex,
            // then a zero tail before 0D, and is sent as 20-byte notifications.
            TextUtil.fromHexString("0A 01 00 18 00 00" + TextUtil.asciiToHex(epc) + "00 00 00 00 0D").toList().chunked(20)
                .forEach { notify(corral, TextUtil.toHexString(it.toByteArray())) }
            assertEquals("0A 61 0D", TextUtil.toHexString(gatt.latestWrittenBytes))  // confirmed
        }
        assertEquals(listOf("BR0001", "BR0002"), animalsAlert(screen).sorted())
    }

    @Test
    fun scaleWeightFillsTheAnimalsFormAndThePanelFollowsTheManagement() {
        // Both devices are saved before start, but only the scale is reported to the start's scan.
        save(scale, BluetoothDeviceType.WEIGHT_SCALE)
        save(panel, BluetoothDeviceType.MANAGEMENT_PANEL)
        startApp()
        found(scale)  // connects at start
        answer(scale)
        // The panel is connected by hand from its saved row.
        main.findViewById<View>(R.id.connectBtn).performClick()  // the panel, from the saved devices
        idle()
        val saved = screen(main).requireView().findViewById<RecyclerView>(R.id.devicesRecycler)
        idle()
        savedRow(saved, panel).performClick()
        answer(panel)
        // Waits up to 5 s on the panel client before its socket is read.
        btManagementScreenClient!!.join(5000)
        val toPanel = shadowOf(btClient!!.socket).outputStreamSink
        // Reads whatever has been written to the panel since the last read, so each call returns
        // only new messages.
        fun sentToPanel() = String(ByteArray(toPanel.available()).also { toPanel.read(it) })
        // save() set no color mode, and the panel's connect message asks for the dark theme.
        assertEquals("{is_dark_theme: true, message_type: CONNECT}", sentToPanel())

        // The activity carries only a PESAGEM procedure, and the form then shows the weight
        // button.
        val screen = management { it.procedures = ArrayList(listOf(Procedure().apply {
            procedureId = "proc-pesagem"; name = "Pesagem"; type = "PESAGEM"; activityTypeName = "animal"; items = listOf() })) }
        val list = screen.findViewById<RecyclerView>(R.id.itemsRecyclerView)
        Farm.row(list, "Lote: Lote Matrizes").performClick()
        Farm.row(list, "BR0001").performClick()
        val toForm = Farm.startedFrom(screen)
        val form = Robolectric.buildActivity(ProgressFormActivity::class.java, toForm.intent).setup().visible().get()
        // Opening the cow's form sends her earring to the panel.
        assertTrue(sentToPanel().contains("\"animal_earring\":\"BR0001\""))

        val weigh = form.findViewById<View>(R.id.getWeightButton)
        assertEquals(View.VISIBLE, weigh.visibility)
        weigh.performClick()
        // The scale's RFCOMM socket, reached again through the same call used in signIn().
        val socket = shadowOf(scale.createRfcommSocketToServiceRecord(BluetoothConnectorManager.BLUETOOTH_SCALE_SERIAL_UUID))
        // The request is written off the main thread, so the wait uses wall time.
        waitFor { socket.outputStreamSink.available() > 0 }
        assertEquals(0x30, socket.outputStreamSink.read())  // PB55: "send the weight"
        // 0x11F0 is 4592 tenths, which the form shows as 459.2.
        socket.inputStreamFeeder.write(TextUtil.fromHexString("05 F0 11 01 01"))  // stable, positive, 0x11F0 tenths
        waitFor { form.findViewById<TextView>(R.id.weight).text.isNotEmpty() }
        assertEquals("459.2", form.findViewById<TextView>(R.id.weight).text.toString())
        var panelGot = ""  // the form's weight goes to the panel a second after it changes
        // Messages build up across reads, because each read drains the sink and the weight may
        // arrive in a later batch.
        waitFor { panelGot += sentToPanel(); panelGot.contains("\"management_updated_weight\":459.2") }

        form.findViewById<View>(R.id.saveManagementFormButton).performClick()
        shadowOf(screen).receiveResult(toForm.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        idle()
        // The stored weight is compared within 0.01.
        assertEquals(459.2, main.viewModel.dataManager.activityAnimalDao.findByActivityIdAndEarring("act-animal", "BR0001")!!.weight!!, 0.01)
        // Saving the form also tells the panel that a managed animal was saved.
        assertTrue(sentToPanel().contains("\"message_type\":\"SAVE_MANAGED_ANIMAL\""))
    }

    // ---- the app from its start, and the devices' side ----

    private lateinit var main: MainActivity

    /**
     * Builds the splash, waits for the activity it starts (which must be MainActivity) and builds
     * that from the same intent. main is set here and used by answer() and management(), so tests
     * that need it call this first.
     */
    private fun startApp(): MainActivity {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val intent = nextStartedActivity()
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        return main
    }

    /**
     * Runs the main looper's tasks that fall due within the next 100 ms of clock time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * The nav host's newest child fragment, which is the screen on top.
     */
    private fun screen(main: MainActivity): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()

    private fun itemText(list: RecyclerView, position: Int): String {
        // Idles first, so the recycler has laid out a holder at position.
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.deviceName).text.toString()
    }

    /** The saved devices screen's row for [device]. */
    private fun savedRow(saved: RecyclerView, device: BluetoothDevice): View =
        Farm.children(saved).first { DataBindingUtil.findBinding<BluetoothDeviceSavedItemBinding>(it)!!.device!!.address == device.address }

    private fun saveGunReader() = save(reader, BluetoothDeviceType.GUN_READER)

    private fun save(device: BluetoothDevice, type: BluetoothDeviceType) {
        // Opens a database of its own through AppModule, inserts the device and closes it, so the
        // row is stored before startApp().
        val database = AppModule().provideDatabase(app)
        database.agroBluetoothDeviceDao()!!.insert(AgroBluetoothDevice(device.name, device.address).apply { this.type = type })
        database.close()
    }

    /** The stand-in farm's "animal" activity (cows BR0001 and BR0002), started, on its management screen. */
    private fun management(change: (ActivityObject) -> Unit = {}): ManagementProgressActivity {
        // Downloads the animal activity into the running app's data manager, lets change edit it,
        // starts it, and opens its management screen.
        val dataManager = main.viewModel.dataManager
        val activityId = Farm.download(dataManager, "animal", change = change).also { Farm.start(dataManager, it) }
        return Robolectric.buildActivity(ManagementProgressActivity::class.java, Farm.progressIntent(dataManager, activityId))
            .setup().visible().get().also { idle() }
    }

    /** The earrings in the alert the management screen opens for animals read by a device; its title counts them. */
    private fun animalsAlert(screen: ManagementProgressActivity): List<String> {
        // The latest dialog must be an AlertDialog on screen; the cast fails the test otherwise.
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(alert.isShowing)
        val rows = Farm.rows(alertList())
        // The title's count must equal the number of rows read, e.g. "Animais manejados (2)" for
        // two earrings.
        assertEquals("Animais manejados (${rows.size})", alert.findViewById<TextView>(R.id.alertTitle)!!.text.toString())
        return rows
    }

    private fun alertList() = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<RecyclerView>(R.id.recyclerItems)!!

    private fun waitFor(condition: () -> Boolean) {
        // Polls for up to 5 s of wall time, idling 100 ms of looper time between checks, because
        // the work runs on other threads; the final assert fails the test if the condition never
        // held.
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        assertTrue(condition())
    }

    /**
     * Gives the resource that the toolbar's Bluetooth icon was created from.
     */
    private fun bluetoothIcon() = shadowOf(main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_bluetooth).icon).createdFromResId

    /** The device sends these bytes as a notification of its serial characteristic. */
    private fun notify(device: BluetoothDevice, hex: String) {
        // Uses the device's newest GATT, the one from its latest connection.
        val gatt = shadowOf(device).bluetoothGatts.last()
        val characteristic = serial[device]!!
        characteristic.value = TextUtil.fromHexString(hex)
        // Calls the app's GATT callback directly through the three-argument
        // onCharacteristicChanged with the new value.
        shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, characteristic, characteristic.value)
        idle()
    }

    /** The scan finds these devices: BLE ones through the LE scan, classic ones through discovery. */
    private fun found(vararg devices: BluetoothDevice) {
        // Classic devices arrive as ACTION_FOUND broadcasts; all others reach every registered LE
        // scan callback as a match with RSSI -60.
        devices.forEach { device ->
            if (device.type == BluetoothDevice.DEVICE_TYPE_CLASSIC)
                app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
            else shadowOf(adapter.bluetoothLeScanner).scanCallbacks.forEach {
                it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(device, null, -60, 0))
            }
        }
        idle()
    }

    /** The device takes the connection the app asked for. */
    private fun answer(device: BluetoothDevice) {
        // Only GATT devices have an entry in serial.
        val characteristic = serial[device]
        if (characteristic != null) {
            val gatt = shadowOf(device).bluetoothGatts.last()
            // Makes the characteristic's service discoverable, then reports the connection.
            shadowOf(gatt).addDiscoverableService(characteristic.service)
            shadowOf(gatt).notifyConnection(device.address)
            idle()
        } else if (device == scale) {
            // The app connects the scale's socket itself; this branch only waits until the holder
            // reports it connected.
            val holder = main.viewModel.dataManager.bluetoothConnectorManager.bluetoothDeviceHolder
            val end = System.currentTimeMillis() + 5000  // the socket is connected on a thread of its own
            while (System.currentTimeMillis() < end && !holder.isWeightScaleConnected()) { idle(); Thread.sleep(20) }
            idle()
        } else {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))  // the panel counts as connected after 2 s
        }
    }

    /**
     * Polls for up to 10 s of wall time; each round idles 50 ms of looper time and checks for a
     * started activity. It returns the first one found, or fails with AssertionError.
     */
    private fun nextStartedActivity(): Intent {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no activity started")
    }
}
