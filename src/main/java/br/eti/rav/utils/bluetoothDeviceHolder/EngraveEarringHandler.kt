/*
 * Drives a two-step exchange with a Bluetooth RFID reader: initEarringEngrave resets state and
 * sends a list-tag command, and a main-looper timer checks each second whether a reply gave an
 * EPC, then writes the zero-padded earring number to that tag. Replies come in through
 * callBackCommand, which routes them by currentStep to the parser for the step in progress. Each
 * outgoing frame is built by genCMD from a head byte, a length, a command, parameters and an
 * additive checksum. Outcomes leave only through resultHandler.onResult, and initEarringEngrave
 * must run before callBackCommand because currentStep is lateinit.
 */
package br.eti.rav.utils.bluetoothDeviceHolder

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import br.eti.rav.data.model.db.AgroBluetoothDevice
import br.eti.rav.utils.bluetoothle.BluetoothConnectorManager
import br.eti.rav.utils.bluetoothle.TextUtil
import java.io.IOException
import java.nio.ByteBuffer

class EngraveEarringHandler(
    val bluetoothConnectorManager: BluetoothConnectorManager,
    val listener: BluetoothDeviceHolder.BluetoothCommunicationListener,
    val resultHandler: EngraveEarringHandlerListener
) {

    /**
     * Filled by handleGetTagResult from the list-tag reply and read by the delayed check in
     * sendCommandReadTag; null or empty means no tag to write yet.
     */
    var tagEpc: String? = null
    private val classTag = javaClass.simpleName
    private val handlerLitTag = Handler(Looper.getMainLooper())
    private val timeOutListTag = 1000L
    /**
     * Counts list-tag sends in the current attempt; compared with maxTagListTimes to bound
     * retries.
     */
    private var countTagListTimes = 0
    private val maxTagListTimes = 5
    private var tagFound = false
    private var earringToEngrave = ""
    private lateinit var currentStep: Steps

    fun initEarringEngrave(
        earring: String,
        device: AgroBluetoothDevice
    ){
        // Resetting every flag here lets one handler run attempt after attempt without stale EPCs
        // or retry counts leaking between them.
        earringToEngrave = earring
        tagFound = false
        tagEpc = null
        countTagListTimes = 0
        currentStep = Steps.GET_TAG
        sendCommandReadTag(device)
    }

    /*
    READ TAG FUNCTIONS
     */

    private fun sendCommandReadTag(paramDevice: AgroBluetoothDevice){
        // Counted before sending, so the fifth send's check is the last one and reports failure if
        // still no tag.
        countTagListTimes++
        genListTagIDCmd(1,0,0,byteArrayOf())?.let{
            Log.d(classTag, Bytes2HexString(it, it.size))
            listener.sendCommand(it, paramDevice)
        }

        // The check runs on the main looper one second after each send; while no reply has set
        // tagFound it resends, giving at most five sends and about five seconds before
        // GET_EPC_ERROR.
        handlerLitTag.postDelayed({
            if(!tagFound){
                if(countTagListTimes < maxTagListTimes){
                    sendCommandReadTag(paramDevice)
                }else{
                    resultHandler.onResult(ResultCode.GET_EPC_ERROR)
                }
            }else{
                // An empty EPC ends the attempt here with neither a write nor a result callback.
                tagEpc?.let{ epc ->
                    if(epc.isEmpty()){
                        return@let
                    }
                    Log.d(classTag,"deu certo ler tag")
                    Log.d(classTag, epc)
                    engraveEarring(earringToEngrave, epc, paramDevice)
                }
            }
        },timeOutListTag)
    }

    /**
     * Runs for every reader reply; the raw bytes become hex text so both parsers can compare and
     * re-decode them.
     */
    fun callBackCommand(message: Message){
        val str = message.obj as ByteArray

        val commandResult = TextUtil.toHexString(str)
        when(currentStep){
            Steps.GET_TAG -> {
                handleGetTagResult(commandResult)
            }
            Steps.WRITE_NEW_TAG -> {
                handleWriteNewTag(commandResult)
            }
        }
    }

    /*
    ENGRAVE EARRING
     */

    private fun engraveEarring(earring: String, tagEpc: String, paramDevice: AgroBluetoothDevice){
        currentStep = Steps.WRITE_NEW_TAG

        // Pads on the left to eleven characters, e.g. "12345" becomes "00000012345"; a longer
        // earring gives an empty range and is sent unpadded.
        val leadingZerosSize = TOTAL_EARRING_SIZE - earring.length
        var leadingZeros = ""
        (0 until leadingZerosSize).forEach{
            leadingZeros += "0"
        }

        writeWordBlock(
            epc = tagEpc,
            mem = 1,
            addr = 0,
            data = leadingZeros + earring,
            passwd = TAG_PASSWORD,
            device = paramDevice
        )
    }

    /**
     * Builds the write-block parameters in order: EPC word count, EPC bytes, memory bank, word
     * address, data length, data prefixed with FF, then the first four password bytes, and sends
     * them framed by genCMD.
     */
    @Throws(IOException::class)
    fun writeWordBlock(epc: String, mem: Int, addr: Int, data: String, passwd: String?, device: AgroBluetoothDevice) {
        val tempByte =
            TextUtil.fromHexString("FF" + TextUtil.asciiToHex(data)) //声明操作的数据
        val epcLen = epc.length / 2 //声明EPC编号的长度（单位:byte）
        val dataTag =
            ByteArray(1 + epcLen + 1 + 1 + 1 + tempByte.size + 4) //声明操作标签命令的参数数组

        val btAryPassWord =
            TextUtil.fromHexString(passwd) //将密码存放在数组中
        val btArryEpc = TextUtil.fromHexString(epc) //将EPC编号存放进数组中
        var nLenCurrent = 0
        // epc.length / 2 gives EPC bytes and halving again gives words, so a 24-character EPC
        // yields 12 bytes and a count of 6.
        dataTag[nLenCurrent++] = (epcLen / 2).toByte()
        Log.d("epcLen", epcLen.toString())

        System.arraycopy(btArryEpc, 0, dataTag, nLenCurrent, epcLen) //将EPC编号存放进参数数组中
        nLenCurrent += epcLen
        dataTag[nLenCurrent++] = mem.toByte() //将存储区参数存放进参数数组中
        dataTag[nLenCurrent++] = (addr).toByte() //将要操作的字地址参数存放进参数数组中
        // tempByte already includes the FF byte, so its size is halved as a whole.
        dataTag[nLenCurrent++] = (tempByte.size / 2).toByte() //将写入数据的长度存放进参数数组中
        System.arraycopy(tempByte, 0, dataTag, nLenCurrent, tempByte.size)
        nLenCurrent += tempByte.size
        // The password must decode to at least four bytes or this copy throws.
        System.arraycopy(btAryPassWord, 0, dataTag, nLenCurrent, 4)

        val bCommand = Command.WriteWordBlockCommand.code
        genCMD(bCommand, dataTag)?.let{
            Log.d("EngraveEarringViewModel", Bytes2HexString(it, it.size))
            listener.sendCommand(it, device);
        }
    }

    /**
     * With len 0 only the memory byte is set in a four-byte parameter; otherwise len counts mask
     * bits, rounded up to bytes, e.g. 12 bits needs 2 mask bytes, and mask must hold at least that
     * many.
     */
    private fun genListTagIDCmd(mem: Int, addr: Int, len: Int, mask: ByteArray): ByteArray? {
        var dataList = byteArrayOf()
        if (len == 0) {
            dataList = ByteArray(4)
            dataList[0] = mem.toByte()
        } else {
            var nLen = if (len % 8 == 0) {
                len / 8
            } else {
                len / 8 + 1
            }
            dataList = ByteArray(4 + nLen)
            dataList[0] = mem.toByte()
            dataList[1] = (addr shr 8).toByte()
            dataList[2] = (addr and '\u00ff'.code).toByte()
            dataList[3] = len.toByte()
            nLen = 0
            while (nLen < dataList.size - 4) {
                dataList[nLen + 4] = mask[nLen]
                nLen++
            }
        }
        val bCommand = Command.ListTag.code
        return genCMD(bCommand, dataList)
    }

    private fun genCMD(cmd: Byte, param: ByteArray?): ByteArray? {
        var len = 2
        if (param != null) {
            len += param.size
        }
        val cmdBuffer = ByteBuffer.allocate(len + 2)
        // The length byte counts command, parameters and checksum, so a four-byte parameter gives
        // 6.
        cmdBuffer.put(Head.Send.code).put(len.toByte()).put(cmd)
        if (param != null) {
            cmdBuffer.put(param)
        }
        val cmdBytes: ByteArray = cmdBuffer.array()
        // array() shares the buffer's backing array, so the checksum covers head, length, command
        // and parameters already put, and fills the last slot.
        cmdBuffer.put(crc(cmdBytes, len + 1))
        return cmdBuffer.array()
    }

    private fun crc(data: ByteArray, len: Int): Byte {
        var index = 0
        var temp: Byte = 0
        if (len > 0) {
            do {
                temp = (temp + data[index]).toByte()
                index++
            } while (index < len)
        }
        // Negating the byte sum makes all frame bytes sum to zero modulo 256; for 40 06 EE 01 00
        // 00 00 the sum is 0x35, so the checksum is 0xCB.
        val checksum = -temp
        return checksum.toByte()
    }

    /**
     * Each byte becomes two uppercase hex digits with no separators, e.g. 0x0B gives "0B"; a size
     * of 0 or less returns "".
     */
    fun Bytes2HexString(b: ByteArray, size: Int): String {
        var ret = ""
        if(size > 0){
            var index = 0
            do {
                var hex = Integer.toHexString(b[index].toInt() and 0xFF)
                if (hex.length == 1) {
                    hex = "0$hex"
                }
                ret += hex.uppercase()
                index++
            } while (index < size)
        }
        return ret
    }

    /**
     * Only replies longer than six bytes whose third byte is the list-tag code are taken; anything
     * else leaves tagFound false so the retry timer keeps resending.
     */
    private fun handleGetTagResult(result: String){
        val bytes = TextUtil.fromHexString(result.replace(" ", ""))
        try{
            if (bytes.size > 6) {
                if (bytes[2] == Command.ListTag.code) {
                    // The text TextUtil gives for byte 4 is parsed as a decimal integer and
                    // doubled to a byte count, and that many EPC bytes are copied from offset 5.
                    val len = Integer.valueOf(TextUtil.toHexString(bytes[4])) * 2
                    Log.d(classTag, len.toString())

                    val epc = ByteArray(len)
                    System.arraycopy(bytes, 5, epc, 0, len)

                    val temp = TextUtil.toHexString(epc)
                    val epcStr = temp.replace(" ","")

                    tagFound = true
                    tagEpc = epcStr
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
            Log.e(classTag, e.toString())
        }
    }

    private fun handleWriteNewTag(result: String){
        val bytes = TextUtil.fromHexString(result.replace(" ", ""))
        // Success needs a four-byte reply with the write command code in byte 2 whose hex text
        // also matches SUCCESS_WRITE_TAG exactly; every other reply reports ENGRAVE_TAG_ERROR.
        if(bytes.size == 4 && bytes[2] == Command.WriteWordBlockCommand.code && result == SUCCESS_WRITE_TAG){
            resultHandler.onResult(ResultCode.ENGRAVE_TAG_SUCCESS)
        }else{
            resultHandler.onResult(ResultCode.ENGRAVE_TAG_ERROR)
        }
    }

    companion object{
        /**
         * Earring numbers are left-padded with zeros up to this many characters before writing.
         */
        private const val TOTAL_EARRING_SIZE = 11
        private const val TAG_PASSWORD = "00000000"
        private const val SUCCESS_WRITE_TAG = "F0 02 EB 23"
    }

    enum class Steps{
        GET_TAG,
        WRITE_NEW_TAG
    }

    enum class ResultCode{
        GET_EPC_ERROR,
        ENGRAVE_TAG_ERROR,
        ENGRAVE_TAG_SUCCESS,
        GUN_READER_DISCONNECTED
    }

    enum class Head(val code: Byte) {
        Send(0x40.toByte());
    }

    enum class Command(val code: Byte) {
        WriteWordBlockCommand(0xEB.toByte()),
        ListTag(0xEE.toByte());
    }

    interface EngraveEarringHandlerListener{
        fun onResult(resultCode: ResultCode)
    }

}
