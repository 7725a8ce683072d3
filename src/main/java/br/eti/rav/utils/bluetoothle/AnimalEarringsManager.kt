/*
 * Reassembles packets that arrive in chunks from two kinds of Bluetooth readers, gun readers and
 * curral readers, and pulls an earring identifier out of them. It also keeps lists of accepted and
 * rejected earrings. Incoming text is space-separated hex bytes. The validity checks, the
 * completeness checks and both extractors share the mutable lastResponse and nextResponse fields.
 * An extractor reads lastResponse, so it gives a meaningful identifier only after a completeness
 * check has returned true. The earring lists do not depend on these buffers, and clearAllEarrings
 * empties both lists.
 */
package br.eti.rav.utils.bluetoothle

import android.util.Log
import br.eti.rav.data.model.db.EarringBluetoothResponse

class AnimalEarringsManager {

    /**
     * Number of bytes before the earring field in a gun-reader packet; getGunReaderEarringString
     * starts reading at this byte offset.
     */
    val GUN_READER_HEADER_SIZE = 15
    val GUN_READER_PACKAGE_INIT = "F0 FC"
    val CURRAL_PACKAGE_INIT = "0A"
    val CURRAL_PACKAGE_END = "0D"
    val TAG = "EarringsManager"

    /**
     * Measured in decoded bytes, not hex characters: isGunReaderPackageComplete buffers input
     * shorter than this and splits input longer than this.
     */
    val MAX_LENGTH_GUN_READER_RESPONSE = 254
    /**
     * Width of the earring field in bytes, so the field spans bytes 15 to 26 of the packet.
     */
    val MAX_LENGTH_GUN_READER_EARRING = 12
    /**
     * Buffered, possibly partial packet as space-separated hex.
     */
    var lastResponse = ""
    /**
     * Bytes past the 254-byte limit, placed in front of the next chunk by
     * isGunReaderPackageComplete.
     */
    var nextResponse = ""

    /**
     * Accepted earrings, matched by their earring string.
     */
    private val lastResponses = ArrayList<EarringBluetoothResponse>()
    private val invalidEarrings = ArrayList<String>()



    /**
     * Accepts a chunk that opens a new curral packet when the buffer is empty or already ends with
     * 0D. It also accepts any non-empty chunk while the buffer holds an unfinished packet.
     * Example: with lastResponse "0A 31", the chunk "32 0D" returns true.
     */
    fun isCurralResponseValid(response: String):Boolean{
        return response.isNotEmpty() &&
                (( response.startsWith(CURRAL_PACKAGE_INIT) && (lastResponse.isEmpty() || lastResponse.endsWith(CURRAL_PACKAGE_END))) || (lastResponse.isNotEmpty() && !lastResponse.endsWith(CURRAL_PACKAGE_END)))
    }

    /**
     * Accepts a chunk starting with the gun-reader header when the buffer is empty or holds
     * curral-valid text. It accepts any non-empty chunk while a gun-reader packet is buffered or
     * overflow is pending.
     */
    fun isEarringGunReaderResponseValid(response: String):Boolean{
        return  response.isNotEmpty() &&
                 ((response.startsWith(GUN_READER_PACKAGE_INIT) && lastResponse.isEmpty()) ||
                        (response.startsWith(GUN_READER_PACKAGE_INIT) && isCurralResponseValid(lastResponse))||
                                            (lastResponse.startsWith(GUN_READER_PACKAGE_INIT)) ||
                                            nextResponse.isNotEmpty())
    }


    // A package shorter than the maximum is buffered until it is completed by the next responses;
    // a longer one is split and its remainder kept for the next package
    fun isGunReaderPackageComplete(response: String):Boolean{
        // Decoded byte count, so "F0 FC" counts as 2.
        val lengthResponse = TextUtil.fromHexString(response).size
        when {
            lengthResponse<MAX_LENGTH_GUN_READER_RESPONSE -> {
                if (response.startsWith(GUN_READER_PACKAGE_INIT)){
                    lastResponse = response
                }else if(nextResponse.isNotEmpty()) {
                    // nextResponse is cleared before the recursive check so the overflow is not
                    // placed in front a second time.
                    val fullGunitemPackage = "$nextResponse $response"
                    nextResponse = ""
                    return isGunReaderPackageComplete(fullGunitemPackage)
                } else if(lastResponse.isNotEmpty()) {
                    // The joined string replaces lastResponse when it is rechecked, so short
                    // chunks add up until the package reaches the maximum length.
                    val joinedResponse = "$lastResponse $response"
                    lastResponse = ""
                    return isGunReaderPackageComplete(joinedResponse)
                }else{
                    // A chunk without the header is still kept as the start of a packet when
                    // nothing is buffered.
                    lastResponse = response
                }
                return false
            }
            lengthResponse > MAX_LENGTH_GUN_READER_RESPONSE -> {
                // Keeps bytes 0 to 253 as the current packet and holds bytes 254 onward as the
                // start of the next.
                val lastItem = TextUtil.toHexString(TextUtil.fromHexString(response).copyOfRange(0,MAX_LENGTH_GUN_READER_RESPONSE))
                lastResponse = lastItem
                Log.d("MaxLengthExceededLAst", lastItem)
                val nextItem = TextUtil.toHexString(TextUtil.fromHexString(response).copyOfRange(MAX_LENGTH_GUN_READER_RESPONSE,lengthResponse))
                nextResponse = nextItem
                Log.d("MaxLengthExceededNExt", nextItem)
            }
            else -> {
                // Exactly 254 bytes is treated as a complete packet as it stands.
                lastResponse = response
            }
        }
        // Returns true both for an exact packet and for an oversize one, which leaves its first
        // 254 bytes in lastResponse.
        return true
    }

    /**
     * A curral packet is complete when the buffer starts with 0A, ends with 0D after trimming and
     * decodes to exactly 35 bytes. A chunk that does not start with 0A is joined to the buffer
     * with a space and rechecked. With nothing buffered, such a chunk is dropped and false is
     * returned.
     */
    fun isPackageComplete( response:String):Boolean{
        if(response.startsWith("0A")){
            lastResponse = response
            if(response.trim().endsWith("0D") && TextUtil.fromHexString(lastResponse).size == 35)  {
                return true
            }
            return false
        }else if(lastResponse.isNotEmpty()){
            lastResponse = "$lastResponse $response"
            return isPackageComplete(lastResponse)
        }
        Log.d("else", "entrou")
        return false
    }

    fun isNewEarring(earring:String):Boolean{
        return lastResponses.find {
            it.earring == earring
        } == null
    }

    /**
     * Wraps a non-empty identifier as a managed EarringBluetoothResponse and appends it without
     * checking for duplicates. Returns false for an empty string or if construction throws.
     */
    fun addNewEarring(earring:String):Boolean{
        try {
            if(earring.isNotEmpty()) {
                val earringResponse = EarringBluetoothResponse(earring)
                earringResponse.managed = true
                return lastResponses.add(earringResponse)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        return false
    }

    /**
     * Exact string match against the rejected list.
     */
    fun isNewInvalidEarring(earring:String):Boolean{
        return !invalidEarrings.contains(earring)
    }

    fun addInvalidEarring(earring:String){
        invalidEarrings.add(earring)
    }


    /**
     * Builds the identifier from a curral packet by splitting lastResponse on spaces and skipping
     * the first six tokens and the last five.
     */
    fun getEarringString():String{
        val lastImeiSpace = lastResponse.split(" ")
        var imeiConstructed = ""
        if(lastImeiSpace.isNotEmpty()){
            var stringEarring = false
            var passFF = false
            var pass30 = false
            var hexBlock = ""
            val endIndex = lastImeiSpace.size - 5
            val beginIndex = 6
            // Sublist indexes 0 and 1 act only as flags and never become part of the result. When
            // both are 46, the tokens are converted in pairs, each pair converted again. Otherwise
            // each token is converted directly. In both modes, leading 30 values are dropped until
            // a different one appears; after that everything is kept.
            lastImeiSpace.subList(beginIndex,endIndex).forEachIndexed { index , value ->
                if(value.isNotEmpty()){
                    when(index){
                        0 -> passFF = value == "46"
                        1 -> pass30 = value == "46"
                        else -> {
                            if (passFF && pass30) {
                                hexBlock += TextUtil.hexToAscii(value)
                                if (hexBlock.length == 2) {
                                    if (hexBlock != "30")
                                        stringEarring = true
                                    if (stringEarring)
                                        imeiConstructed += TextUtil.hexToAscii(hexBlock)
                                    hexBlock = ""
                                }
                            } else {
                                if (value != "30") {
                                    stringEarring = true
                                }

                                if (stringEarring) {
                                    imeiConstructed += TextUtil.hexToAscii(value)
                                }
                            }
                        }
                    }
                }
            }
        }
        return imeiConstructed
    }

    /**
     * Reads bytes 15 to 26 of lastResponse. If byte 15 is FF, leading 30 bytes are skipped and the
     * rest converted with hexToAscii. Otherwise leading 00 bytes are skipped and the rest kept as
     * hex text.
     */
    fun getGunReaderEarringString():String{
        var stringEarring = false
        var passFF = false
        var pass30 = false
        var hexBlock = ""
        val hexSubArray = TextUtil.fromHexString(lastResponse).copyOfRange(GUN_READER_HEADER_SIZE,MAX_LENGTH_GUN_READER_EARRING+GUN_READER_HEADER_SIZE)

        hexSubArray.forEachIndexed { indexValue, value ->
            var convertedValue = TextUtil.toHexString(value)
            when(indexValue) {
                0 -> passFF = convertedValue == "FF"
                else -> {
                    pass30 = if(passFF) (convertedValue != "30") else (convertedValue != "00")
                    stringEarring = (pass30 || stringEarring)
                    Log.d("stringEarring", convertedValue)
                    if (stringEarring) {
                        if (passFF) {
                            convertedValue = TextUtil.hexToAscii(convertedValue)
                        }
                        hexBlock +=  convertedValue
                    }
                }
            }
        }
        // The anchored pattern removes only one leading 0 character, for example "0A1B" becomes
        // "A1B".
        hexBlock = hexBlock.replace("^0".toRegex(),"")
        return hexBlock
    }

    /**
     * Removes only the first entry whose earring matches; an unknown identifier is ignored.
     */
    fun removeEarring(earring:String){
        lastResponses.find {
            it.earring == earring
        }?.apply {
            lastResponses.remove(this)
        }
    }

    fun earringValidContains(earring: String):Boolean{
        return lastResponses.find {
            it.earring == earring
        } != null
    }
    fun invalidEarringContains(earring: String):Boolean{
        return invalidEarrings.contains(earring)
    }

    /**
     * Removes one occurrence; addInvalidEarring does not prevent duplicates.
     */
    fun removeInvalidEarring(earring: String){
        if(invalidEarrings.contains(earring)){
            invalidEarrings.remove(earring)
        }
    }

    fun clearAllEarrings(){
        lastResponses.clear()
        invalidEarrings.clear()
    }

    /**
     * Clears only the buffered packet; pending overflow in nextResponse is kept.
     */
    fun resetLastEarring(){
        lastResponse = ""
    }
}
