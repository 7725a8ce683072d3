/*
 * Rebuilds space-separated hex text frames from a GPS device and decodes latitude and longitude
 * from them. validatePayload is called once for each received string. isPayloadComplete buffers
 * the tokens in lastPayload, isPayloadValid checks the 0A/0D markers and the length, and
 * getLatLong turns the inner bytes into two coordinates. Each accepted fix is appended to
 * payloadsData, read back by getPayloadData() and emptied by clearPayloads(). Both buffers are
 * plain ArrayLists with no synchronization.
 */
package br.eti.rav.utils.bluetoothle

import android.util.Log

import com.google.gson.Gson

import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.ByteBuffer

class GpsManager {
    /**
     * Holds every accepted fix as [latitude, longitude], oldest first.
     */
    private val payloadsData: ArrayList<DoubleArray> = ArrayList()
    /**
     * Tokens of the frame being built up across calls; cleared after each complete attempt.
     */
    private val lastPayload: ArrayList<String> = ArrayList()

    // 0A 00 00 00 00 00 00 00 00 08 04 00 00 00 00 00 0D
    private val TOTAL_PAYLOAD_SIZE = 17
    /**
     * DATA_SIZE is the exclusive end of subList(1, DATA_SIZE), so tokens at indices 1 to 14 are
     * decoded. Index 15 and the closing 0D at 16 are left out.
     */
    private val DATA_SIZE = TOTAL_PAYLOAD_SIZE - 2

    enum class GpsPayloadState() {
        MOUNTING,
        VALID,
        INVALID,
        INITING
    }

    /**
     * Fragments are collected in lastPayload until it holds 17 tokens or more; the frame is then
     * checked and lastPayload is cleared whatever the result.
     */
    fun validatePayload(payloadString: String): GpsPayloadState {
        val payloadList = payloadString.split(" ")
        return when {
            isPayloadComplete(payloadList) -> {
                if (isPayloadValid()) {
                    val payloadData = getPayloadData(lastPayload)
                    // If either coordinate is exactly 0.0, the frame is reported as INITING and
                    // not stored.
                    if (payloadData.first() != 0.0 && payloadData.last() != 0.0) {
                        payloadsData.add(payloadData)
                        lastPayload.clear()
                        return GpsPayloadState.VALID
                    } else {
                        lastPayload.clear()
                        return GpsPayloadState.INITING
                    }
                } else {
                    lastPayload.clear()
                    return GpsPayloadState.INVALID
                }
            }
            else -> {
                GpsPayloadState.MOUNTING
            }
        }
    }

    private fun isPayloadComplete(payload: List<String>): Boolean {
        when {
            payload.isEmpty() -> return false
            // A single string of exactly 17 tokens is appended to whatever is already buffered and
            // reported complete at once. With an empty buffer it forms the whole frame.
            payload.size == TOTAL_PAYLOAD_SIZE -> {
                lastPayload.addAll(payload)
                return true
            }
            // Fragments add up; if they go past 17 tokens, the payload is handed on so the
            // validity check rejects it and the buffer is cleared.
            lastPayload.isEmpty() -> lastPayload.addAll(payload)
            else -> {
                lastPayload.addAll(payload)
                if (lastPayload.size >= TOTAL_PAYLOAD_SIZE) return true
            }
        }
        return false
    }

    private fun isPayloadValid(): Boolean {
        val gson = Gson()
        Log.d("Last", gson.toJson(lastPayload))
        return (lastPayload.isNotEmpty() &&
            lastPayload.first() == "0A" &&
            lastPayload.last() == "0D" &&
            lastPayload.size == TOTAL_PAYLOAD_SIZE)
    }

    /**
     * Returns the newest stored fix. Kotlin's last() throws NoSuchElementException if no VALID
     * frame has been stored since creation or since clearPayloads().
     */
    fun getPayloadData(): DoubleArray {
        return payloadsData.last()
    }

    private fun getPayloadData(payload: List<String>): DoubleArray {
        return getLatLong(payload.subList(1, DATA_SIZE))
    }

    private fun getLatLong(response: List<String>): DoubleArray {
        val latLong = DoubleArray(2)
        val array: ByteArray
        val stringHex = response.joinToString(" ")
        // The 14 tokens are joined again with spaces for TextUtil.fromHexString; only the first
        // eight bytes of the result are read below.
        array = TextUtil.fromHexString(stringHex) as ByteArray
        val bufferLat = ByteBuffer.wrap(array, 0, 4)
        val bufferLong = ByteBuffer.wrap(array, 4, 4)
        // Each 4-byte group is read as a big-endian signed int, ByteBuffer's default order, and
        // divided by 1,000,000 in Float. For example, -23,500,000 gives -23.5.
        val value1: Float = bufferLat.int / 1000000.toFloat()
        val value2: Float = bufferLong.int / 1000000.toFloat()
        latLong[0] = value1.toDouble()
        latLong[1] = value2.toDouble()
        return latLong
    }

    private fun round(num: Float): Double {
        return BigDecimal(num.toDouble()).setScale(4, RoundingMode.HALF_EVEN).toDouble()
    }

    fun clearPayloads() {
        payloadsData.clear()
    }
}
