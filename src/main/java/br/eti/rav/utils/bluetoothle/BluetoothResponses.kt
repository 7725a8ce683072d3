/*
 * Byte sequences answering the start and end of communication.
 */
package br.eti.rav.utils.bluetoothle

enum class BluetoothResponses (val value:String){
    START_COMMUNICATION_RESPONSE("0A 62 0D"),
    END_COMMUNICATION_RESPONSE ("0A 5F 0D"),
}
