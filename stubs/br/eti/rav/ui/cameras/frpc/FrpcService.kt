// Stand-in for the frpc Android library's FrpcService, because it is not served.
package br.eti.rav.ui.cameras.frpc

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Takes the config path and server name FrpcStarter sends. No frpc client is bundled, so no
 * tunnel is opened and the service stops itself at once.
 */
class FrpcService : Service() {

    var configPath: String? = null
    var serverName: String? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        configPath = intent?.getStringExtra("path")
        serverName = intent?.getStringExtra("serverName")
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
