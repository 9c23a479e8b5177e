/*
 * Builds one command frame as hex text for a device addressed by a decimal id. setDeviceId must
 * run before getFinalCmd: it stores the id and its byte-reversed hex form, the frame places that
 * form twice, and checkCodeSum reads the decimal id again. setData must also supply a non-null
 * array first, because the checksum loop iterates it. Each getFinalCmd call recomputes CHKCode and
 * finalCmd from the current fields.
 */
package com.selrorel.singleusb.cmdbean;

import com.sylavex.utils.HexToByteUtils;
import com.selrorel.singleusb.constant.HotelCommandConstant;
import com.midelia.lib.base.utils.LogUtils;

import java.util.Arrays;

public class HotelCmdBean {
    private static String TAG = HotelCmdBean.class.getSimpleName();

    private String headCode = "FE";
    private byte dataCount;
    private String synCode = "55";
    private byte cmdType = HotelCommandConstant.CommandType.REMOTE;
    private byte cmdOp;
    private String reversalDeviceId;
    private String deviceId;
    private byte[] data;
    private String pwdBit = "00000000";
    private byte CHKCode;
    private String finalCmd;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        // Throws NumberFormatException for non-numeric text or values beyond int range. For
        // example, "4660" becomes hex "1234", bytes {0x12, 0x34}, then reversed "3412".
        String deviceIdHex = Integer.toHexString(Integer.parseInt(deviceId));
        byte[] bytes = HexToByteUtils.hexStringToBytes(deviceIdHex);
        for(int i = 0; i < bytes.length / 2; i++) {
            int changIndex = bytes.length - 1 - i;
            byte temp = bytes[i];
            bytes[i] = bytes[changIndex];
            bytes[changIndex] = temp;
        }
        LogUtils.d(TAG, "reversalDeviceId: " + HexToByteUtils.byteArrayToHexStr(bytes));
        this.reversalDeviceId = HexToByteUtils.byteArrayToHexStr(bytes);
    }


    public byte getDataCount() {
        return dataCount;
    }

    /**
     * getFinalCmd writes this value exactly as set; it is not derived from the length of data.
     */
    public void setDataCount(byte dataCount) {
        this.dataCount = dataCount;
    }

    public String getSynCode() {
        return synCode;
    }

    public void setSynCode(String synCode) {
        this.synCode = synCode;
    }

    public byte getCmdType() {
        return cmdType;
    }

    public void setCmdType(byte cmdType) {
        this.cmdType = cmdType;
    }

    public byte getCmdOp() {
        return cmdOp;
    }

    public void setCmdOp(byte cmdOp) {
        this.cmdOp = cmdOp;
    }

    public String getReversalDeviceId() {
        return reversalDeviceId;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte... data) {
        this.data = data;
    }

    public String getFinalCmd(boolean hasPawBit) {
        // Order is head, reversed id, sync code, count, type, op, reversed id again, optional
        // pwdBit when hasPawBit is true, data, checksum.
        String hexHeal = headCode + reversalDeviceId +synCode;
        String hexDataCount = toHexStringRepair(dataCount);
        String hexCmdType = toHexStringRepair(cmdType);
        String hexCmdOp =  toHexStringRepair(cmdOp);
        String hexData = HexToByteUtils.byteArrayToHexStr(data);
        CHKCode = checkCodeSum(data);
        String hexCHKCode = HexToByteUtils.byteToHexString(CHKCode);
        String result;
        if (hasPawBit) {
          result = hexHeal + hexDataCount + hexCmdType + hexCmdOp + reversalDeviceId + pwdBit + hexData + hexCHKCode;
        } else {
          result = hexHeal + hexDataCount + hexCmdType + hexCmdOp + reversalDeviceId + hexData + hexCHKCode;

        }
        this.finalCmd = addCommandSize(result);
        return finalCmd;
    }

    private String addCommandSize(String completeCommand) {
        int length =  completeCommand.length();
        // Uses one more than the number of bytes the text already encodes. For example, 24 hex
        // characters give 13, which is inserted as the decimal text "13" rather than hex. A count
        // below 10 adds a single character.
        int byteCount =  length / 2 + 1;
        StringBuffer stringBuffer = new StringBuffer(completeCommand);
        // Index 10 falls right after the data count only when the reversed id is four hex digits
        // long, since "FE" + "3412" + "55" + "02" is ten characters. A longer or shorter id shifts
        // where the count lands.
        stringBuffer.insert(10, "" + byteCount);
        return stringBuffer.toString();
    }



    private byte deviceIdCalculate(String deviceId) {
        // Ids longer than nine characters contribute 0 to the checksum instead of being parsed.
        if (deviceId.length() > 9) {
            return 0;
        }
        int parseInt = Integer.parseInt(deviceId);
        String toHexString = Integer.toHexString(parseInt);
        byte[] bytes = HexToByteUtils.hexStringToBytes(toHexString);
        LogUtils.d(TAG, "deviceIdCalculate: " + Arrays.asList(bytes).toString());
        byte sum = 0;
       for(byte temp : bytes) {
           // Adds in byte arithmetic, so the sum wraps; for example, "4660" gives 0x12 + 0x34 =
           // 70.
           sum +=temp;
       }
        LogUtils.d(TAG, "deviceIdCalculate: sum = " + sum);
        return sum;

    }

     private byte checkCodeSum(byte... bytes) {

         byte sumId = deviceIdCalculate(deviceId);
         int sum = 0;
         for (byte temp : bytes) {
             sum += temp;
         }
         int sum1 = dataCount + cmdType + cmdOp + sumId + sum;
         // Adds every value as a signed number, then complements the total and keeps the low 8
         // bits. Signed or unsigned reading gives the same low byte. Example: count 2, type 1, op
         // 3, id sum 70 and data {1, 2} total 79 (0x4F), and ~79 & 0xff is 0xB0.
         return (byte) ((~sum1) & 0xff);
     }


    /**
     * Pads to an even digit count, so 5 becomes "05". Only the low byte is used, so -1
     * becomes "ff".
     */
    private String toHexStringRepair(int data) {
        String s = Integer.toHexString(data & 0xff);
        if (s.length() % 2 != 0) {
            s = "0" + s;
        }
        return s;
    }

}
