package br.eti.rav.utils.bluetoothle;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.UUID;

import br.eti.rav.utils.ManagementPanelColorMode;
import br.eti.rav.utils.bluetoothDeviceHolder.BluetoothDeviceHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's single entry point to Bluetooth: it owns the device holder, binds BluetoothLeService,
 * registers the Bluetooth receivers and runs the LE scan and the classic discovery together.
 * Nothing works until init has been called with an Activity context (the holder needs one).
 */
public class BluetoothConnectorManager {

    /**
     * Microchip RN4870 transparent UART service and its write/notify characteristic (gun reader).
     */
    public static final UUID BLUETOOTH_LE_RN4870_SERVICE = UUID.fromString("49535343-FE7D-4AE5-8FA9-9FAFD205E455");
    public static final UUID BLUETOOTH_LE_RN4870_CHAR_RW = UUID.fromString("49535343-1E4D-4BD9-BA61-23C647249616");

    /**
     * GPS device service and its single write/notify characteristic. The GPS firmware is not in
     * the tree: these are the ESP32 BLE example UUIDs, an assumption to check against the device.
     */
    public static final UUID BLUETOOTH_LE_GPS_SERVICE = UUID.fromString("4fafc201-1fb5-459e-8fcc-c5c9c331914b");
    public static final UUID BLUETOOTH_LE_GPS_CHAR_RW = UUID.fromString("beb5483e-36e1-4688-b7f5-ea07361b26a8");

    /**
     * Serial Port Profile, used by the classic weight scales.
     */
    public static final UUID BLUETOOTH_SCALE_SERIAL_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final Context context;
    private final BluetoothAdapter bluetoothAdapter;
    private BluetoothDeviceHolder bluetoothDeviceHolder;
    private BluetoothLeService bluetoothLeService;
    private BluetoothDeviceStateListener bluetoothDeviceStateListener;
    private Function1<? super BluetoothDevice, Unit> callbackDevice;

    private final BluetoothScanCallback scanCallback = new BluetoothScanCallback(device -> {
        deviceFound(device);
        return Unit.INSTANCE;
    });

    public BluetoothConnectorManager(Context context) {
        this.context = context.getApplicationContext();
        BluetoothManager bluetoothManager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        this.bluetoothAdapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
    }

    /**
     * The first call builds the holder on the given context, binds the LE service and registers
     * the receivers; later calls only move the holder to the new context.
     */
    public void init(Context context) {
        if (bluetoothDeviceHolder != null) {
            bluetoothDeviceHolder.setContext(context);
            return;
        }
        bluetoothDeviceHolder = new BluetoothDeviceHolder(context, this);
        bluetoothDeviceHolder.setMBluetoothLeService(bluetoothLeService);
        bluetoothDeviceHolder.setMBluetoothDeviceStateListener(bluetoothDeviceStateListener);

        this.context.bindService(
                new Intent(this.context, BluetoothLeService.class),
                new BluetoothServiceConnection(service -> {
                    bluetoothLeService = service;
                    bluetoothDeviceHolder.setMBluetoothLeService(service);
                    return Unit.INSTANCE;
                }),
                Context.BIND_AUTO_CREATE);

        IntentFilter gattFilter = new IntentFilter();
        gattFilter.addAction(BluetoothConstants.ACTION_GATT_CONNECTED);
        gattFilter.addAction(BluetoothConstants.ACTION_GATT_DISCONNECTED);
        gattFilter.addAction(BluetoothConstants.ACTION_GATT_SERVICES_DISCOVERED);
        gattFilter.addAction(BluetoothConstants.ACTION_DATA_AVAILABLE);
        gattFilter.addAction(BluetoothConstants.ACTION_CHARACTERISTIC_READ);
        gattFilter.addAction(BluetoothConstants.ACTION_RELIABLE_WRITE);
        this.context.registerReceiver(new GattUpdateReceiver(this), gattFilter);

        IntentFilter bondFilter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        bondFilter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        this.context.registerReceiver(new BluetoothBoundReceiver(this), bondFilter);

        this.context.registerReceiver(new ClassicBluetoothReceiver(device -> {
            deviceFound(device);
            return Unit.INSTANCE;
        }), new IntentFilter(BluetoothDevice.ACTION_FOUND));

        this.context.registerReceiver(new EnableBluetoothReceiver(() -> {
            scanDevices();
            return Unit.INSTANCE;
        }), new IntentFilter(BluetoothConstants.ACTION_RESPONSE_ENABLE));

        this.context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                bluetoothDeviceHolder.changeBluetoothState(
                        intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR));
            }
        }, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    private void deviceFound(BluetoothDevice device) {
        if (callbackDevice != null) {
            callbackDevice.invoke(device);
        }
    }

    public BluetoothDeviceHolder getBluetoothDeviceHolder() {
        return bluetoothDeviceHolder;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return bluetoothAdapter;
    }

    public BluetoothDeviceStateListener getBluetoothDeviceStateListener() {
        return bluetoothDeviceHolder != null
                ? bluetoothDeviceHolder.getMBluetoothDeviceStateListener()
                : bluetoothDeviceStateListener;
    }

    public void setBluetoothDeviceStateListener(BluetoothDeviceStateListener bluetoothDeviceStateListener) {
        this.bluetoothDeviceStateListener = bluetoothDeviceStateListener;
        if (bluetoothDeviceHolder != null) {
            bluetoothDeviceHolder.setMBluetoothDeviceStateListener(bluetoothDeviceStateListener);
        }
    }

    /**
     * Every device found by the LE scan or the classic discovery goes to this callback; a new call
     * replaces the previous one.
     */
    public void setCallbackDevice(Function1<? super BluetoothDevice, Unit> callbackDevice) {
        this.callbackDevice = callbackDevice;
    }

    public boolean isConnected() {
        return bluetoothDeviceHolder != null && bluetoothDeviceHolder.isConnected();
    }

    public void scanDevices() {
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            return;
        }
        BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
        if (scanner != null) {
            scanner.startScan(scanCallback);
        }
        bluetoothAdapter.startDiscovery();
    }

    public void stopScan() {
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            return;
        }
        BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
        if (scanner != null) {
            scanner.stopScan(scanCallback);
        }
        bluetoothAdapter.cancelDiscovery();
    }

    public boolean connectToNewDevice(String address) {
        return connectToNewDevice(address, null);
    }

    /**
     * Starts the connection through the holder and returns whether it could be started; the
     * outcome comes later through the BluetoothDeviceStateListener.
     */
    public boolean connectToNewDevice(String address, ManagementPanelColorMode colorMode) {
        if (bluetoothAdapter == null || bluetoothDeviceHolder == null
                || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return false;
        }
        bluetoothDeviceHolder.connectToDevice(bluetoothAdapter.getRemoteDevice(address), colorMode);
        return true;
    }

    /**
     * Drops the GATT link (the disconnect event then closes it through the holder) or closes the
     * scale's socket.
     */
    public void disconnect(String address) {
        if (bluetoothLeService != null) {
            bluetoothLeService.disconnect(address);
        }
        if (bluetoothDeviceHolder != null) {
            bluetoothDeviceHolder.getWeightScaleBluetoothDevice().disconnect(address);
        }
    }
}
