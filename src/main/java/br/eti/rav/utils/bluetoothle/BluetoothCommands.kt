package br.eti.rav.utils.bluetoothle

/**
 * Several entries share the same bytes, so a reply cannot tell which of them was sent, and
 * valueOf-style lookup by bytes is ambiguous.
 */
enum class BluetoothCommands(val value:String) {
    START_COMMUNICATION("0A 60 0D"),
    CONFIRM_MESSAGE("0A 61 0D"),
    END_COMMUNICATION("0A 6F 0D"),
    CHECK_HAS_WEIGHT_SCALE("0A 6F 0D"),
    REQUEST_WEIGHT("0A 6F 0D"),
    /**
     * GPS Commands included on the same class
     * They use the same byte sequences as the commands above
    */
    START_GPS_COMMUNICATION("0A 60 0D"),
    CONFIRM_GPS_MESSAGE("0A 61 0D"),
    END_GPS_COMMUNICATION("0A 6F 0D")
}
