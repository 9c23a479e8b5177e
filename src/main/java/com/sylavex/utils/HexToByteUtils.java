/*
 * Converts between bytes and hex text. Output is uppercase with exactly two digits per byte, and
 * input is read two characters at a time.
 */
package com.sylavex.utils;

/**
 * 十六进制字符串与字节数组互转（大写，每字节两位）。
 */
public class HexToByteUtils {

    public static String byteToHexString(byte b) {
        // The mask turns a signed byte into 0..255, so (byte) -1 prints "FF" rather than the
        // sign-extended "FFFFFFFF".
        return String.format("%02X", b & 0xFF);
    }

    public static String byteArrayToHexStr(byte[] bytes) {
        if (bytes == null) {
            // Null in gives null out; an empty array gives "".
            return null;
        }
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(byteToHexString(b));
        }
        return builder.toString();
    }

    /**
     * "0A1b" 得到 {0x0A, 0x1B}；空串或 null 得到 null。
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.isEmpty()) {
            return null;
        }
        // An odd length drops the last character: "ABC" gives one byte, 0xAB.
        int length = hexString.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            // Each pair parses to 0..255 and the cast wraps values above 127, so "FF" becomes -1.
            // A non-hex pair throws NumberFormatException.
            bytes[i] = (byte) Integer.parseInt(hexString.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
