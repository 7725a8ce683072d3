/*
 * Opens a channel with a message callback, writes responses and closes it.
 */
package br.eti.rav.utils.bluetoothle

interface BluetoothCommunicationListener{
    fun openCommunication(getMessageCallback:(message:String)->Unit)
    fun writeResponse(response:String)
    fun closeCommunication()
}
