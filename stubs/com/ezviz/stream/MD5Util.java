/* Stand-in for the EZVIZ stream library (com.ezviz.stream): MD5 of a string as lower-case hex. */
package com.ezviz.stream;

import java.security.MessageDigest;

public class MD5Util {
    public static String getMD5String(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
