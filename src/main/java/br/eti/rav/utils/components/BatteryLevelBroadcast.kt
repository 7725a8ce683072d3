package br.eti.rav.utils.components

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Sends a BATTERY_LOW broadcast once per receiver instance when the level first reaches 20 or
 * below.
 */
class BatteryLevelBroadcast : BroadcastReceiver() {

   var claimedBefore = false // Variavel para chamar o broadcast receiver apenas uma vez

    override fun onReceive(context: Context?, intent: Intent?) {
        // Reads the raw level extra with 0 as fallback, so a missing extra counts as low battery.
        val level: Int = intent!!.getIntExtra("level", 0)
        if (level <= 20 && !claimedBefore) { // Caso a bateria esteja em 20% ou menos e o broadcast nunca foi chamado, enviar o broadcast
            // Set before sending so repeated low-level updates do not broadcast again; it is never
            // reset.
            claimedBefore = true
            Intent().let {
                it.action = "BATTERY_LOW"
                context?.sendBroadcast(it)
            }
        }
    }

}
