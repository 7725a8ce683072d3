/*
 * Starts FrpcService from the given context. It passes the fixed config path "frpc.ini" and the
 * chosen server name as intent extras.
 */
package br.eti.rav.ui.cameras.frpc

import android.content.Context
import android.content.Intent
import android.util.Log

class FrpcStarter(
    val context: Context,
) {

    val name: String
        get() = "FrpcStarter"

    fun startFrpc(serverName: String?) {
        // Throws if serverName is null, so the service is never started without a server name.
        Log.d(name, serverName!!)
        val serviceIntent = Intent(context, FrpcService::class.java)
        serviceIntent.putExtra("path", "frpc.ini")
        serviceIntent.putExtra("serverName", serverName)
        // start the service
        context.startService(serviceIntent)
    }

}
