/*
 * Reassembles hex-text packets that arrive in fragments from a Bluetooth reader, extracts the
 * numeric earring from each complete packet and hands it to callbacks. manageEarring is the entry
 * point: mountPackage buffers fragments in lastResponse until a packet starting with 0A ends with
 * 0D. canManage then drops earrings already seen, and listener or vaccinationListener records the
 * earring in lastResponses and notifies the caller. Callers use setManaged, removeEarring and
 * clearVaccinationResponses to change what counts as seen and to restart a vaccination batch.
 */
package br.eti.rav.ui.activities.management.progress

import android.os.Handler
import android.util.Log
import br.eti.rav.data.model.db.EarringBluetoothResponse
import br.eti.rav.utils.bluetoothle.TextUtil
import java.util.Locale

class BluetoothListenerImpl(
    val isInProgress: () -> Boolean,
    val confirmMessage: () -> Unit
) {

    private var vaccinationHandler = Handler()
    private var handlerExecuted = false

    /**
     * Every earring reported so far; canManage rejects any packet whose earring is listed here
     * until removeEarring takes it out.
     */
    private val lastResponses = arrayListOf<EarringBluetoothResponse>()
    /**
     * Packet buffer shared by mountPackage, manageEarring and listener; when non-empty, later
     * fragments are appended to it.
     */
    private var lastResponse = ""
    var callback: ((message: String) -> Unit)? = null

    var callbackVaccination: ((vaccinations: ArrayList<String>) -> Unit)? =
        null

    var callbackAddEarringVaccination: ((earring: String) -> Unit)? =
        null

    /**
     * Earrings read in the current vaccination batch; emptied by clearVaccinationResponses or one
     * at a time by removeEarring.
     */
    private val vaccinationResponses = arrayListOf<String>()

    var isWeighing = false
    var isVaccination = false

    private var vaccinationRunnable: Runnable? = null

    fun manageEarring(response: String) {
        Log.d("Received", response)

        if (mountPackage(response)) {
            val str = lastResponse
            lastResponse = ""

            Log.d("Package", str)

            // A packet of just 0A 62 0D carries no earring and is ignored; lowercasing lets the
            // uppercased buffer match this text.
            val packageRead = str.trim().lowercase(Locale.getDefault())

            if (packageRead != "0a 62 0d") {
                if (canManage(str)) {
                    // With either flag set, the earring goes to vaccinationListener, which marks
                    // it managed at once; otherwise listener reports it unmanaged.
                    if (isWeighing) {
                        vaccinationListener(str)
                    } else if (isVaccination) {
                        vaccinationListener(str)
                    } else {
                        listener(str)
                    }
                }
            }
        }
    }

    private fun canManage(response: String): Boolean {
        val animalEarring = getEarringString(response)

        Log.d("AnimalEarring", animalEarring)

        val responseFound = lastResponses.firstOrNull { it.earring == animalEarring }

        // A repeated read of an earring already marked managed fires confirmMessage again, while
        // one not yet managed is silently dropped.
        if (responseFound != null) {
            Log.d("CanManage", "false")
            if (responseFound.managed) {
                Log.d("Confirm", "true")
                confirmMessage.invoke()
            }
            return false
        }

        Log.d("CanManage", "true")

        return true
    }

    private fun listener(response: String) {
        if (isInProgress()) {
            Log.d("listener", "entrou")

            lastResponse = response
            val earring = getEarringString(response)

            // Unlike vaccinationListener, this records the earring even when parsing gave an empty
            // string, so later unparseable packets also match and are dropped by canManage.
            lastResponses.add(EarringBluetoothResponse(earring))

            callback?.invoke(earring)
        }
    }

    private fun weighingListener(response: String) {
        if (isInProgress()) {
            Log.d("weighing", "entrou")

            lastResponse = response
            val earring = getEarringString(response)

            lastResponses.add(EarringBluetoothResponse(earring))

            callback?.invoke(earring)
        }
    }

    private fun vaccinationListener(response: String) {
        if (isInProgress()) {
            Log.d("vaccine", "entrou")

            val earring = getEarringString(response)

            // Lidar com a resposta
            if (earring.isNotEmpty()) {
                val earringResponse = EarringBluetoothResponse(earring)
                earringResponse.managed = true
                lastResponses.add(earringResponse)
                vaccinationResponses.add(earring)

                confirmMessage.invoke()

                // The first earring after clearVaccinationResponses passes the whole list object
                // to callbackVaccination; each later one goes singly to
                // callbackAddEarringVaccination.
                if (!handlerExecuted) {
                    handlerExecuted = true

                    callbackVaccination?.invoke(vaccinationResponses)
                } else {
                    callbackAddEarringVaccination?.invoke(earring)
                }
            }
        }
    }

    private fun getEarringString(response: String): String {
        val valuesArray = response.split(" ")

        var animalEarring = ""
        var earring = ""

        if (valuesArray.isNotEmpty()) {
            valuesArray.forEachIndexed { index, value ->
                Log.d("value", value)

                // Only tokens from index 3 up to the seventh from the end hold earring text; with
                // 12 tokens, indices 3, 4 and 5 are decoded.
                if (index > 2 && index < valuesArray.size - 6) {
                    if (value.isNotEmpty()) {
                        animalEarring += TextUtil.hexToAscii(value)
                    }
                }
            }

            if (animalEarring.isNotEmpty()) {
                try {
                    // Going through Int drops leading zeros, so decoded text "0042" yields "42";
                    // non-digit text or a value past Int range leaves the result empty.
                    earring = (animalEarring.toInt()).toString()
                } catch (ex: Exception) {
                    Log.d("EarringInvalid", "entrou")
                }
            }
        }

        return earring
    }

    fun setManaged(earring: String) {
        lastResponses.forEach {
            if (it.earring == earring) {
                it.managed = true
            }
        }
    }

    fun clearVaccinationResponses() {
        // The next earring reaches callbackVaccination again, but lastResponses is kept, so
        // earrings already read stay rejected.
        handlerExecuted = false
        vaccinationResponses.clear()
    }

    private fun mountPackage(response: String): Boolean {
        val incomingMessage = response.uppercase(Locale.getDefault())

        if (incomingMessage.startsWith("0A")) {
            Log.d("start", "entrou")

            // A new 0A start replaces whatever was buffered before.
            lastResponse = incomingMessage

            // An unfinished packet of exactly 35 values still fires confirmMessage before the
            // closing 0D arrives.
            if (!incomingMessage.trim().endsWith("0D")) {
                val values = TextUtil.fromHexString(lastResponse)

                if (values.size == 35) {
                    Log.d("ConfirmMessage", lastResponse)
                    confirmMessage.invoke()
                }
            }

            return incomingMessage.trim().endsWith("0D")
        } else if (lastResponse.isNotEmpty()) {
            Log.d("notEmpty", "entrou")

            // Fragments are joined without a separator and the whole buffer is checked again, so
            // the packet completes once the joined text ends in 0D.
            lastResponse += incomingMessage

            Log.d("lastResponse", lastResponse)

            return mountPackage(lastResponse)
        } else {
            // A fragment arriving with no packet started is discarded.
            Log.d("else", "entrou")
        }

        return false
    }

    fun removeEarring(earring: String) {
        // Only the first match in each list is removed, letting that earring be processed on its
        // next read.
        val found = lastResponses.find { it.earring == earring }

        found?.let {
            lastResponses.remove(it)
        }

        val foundVaccination = vaccinationResponses.find { it == earring }

        foundVaccination?.let {
            vaccinationResponses.remove(it)
        }
    }
}
