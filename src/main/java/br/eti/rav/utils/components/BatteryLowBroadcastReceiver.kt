/*
 * Shows a short toast warning about low battery each time this receiver gets a broadcast;
 * onReceive ignores the intent, so any delivered action triggers it.
 */
package br.eti.rav.utils.components

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

class BatteryLowBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Toast.makeText(context, "Bateria está fraca, carregue a bateria para fazer atividades mais longas.", Toast.LENGTH_SHORT).show()
    }
}
