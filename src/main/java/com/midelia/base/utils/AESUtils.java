/*
 * Encrypts and decrypts text with AES in ECB mode with PKCS5 padding, using a key built from a
 * password string and carrying ciphertext as uppercase hex. encrypt turns UTF-8 bytes into
 * ciphertext and then into hex; decrypt reverses each step and returns null when decryption fails.
 */
package com.midelia.base.utils;

import com.midelia.lib.base.utils.LogUtils;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {
	private static final String CIPHER_MODE = "AES/ECB/PKCS5Padding";

	/**
	 * Pads the password with '0' characters up to 32, or cuts it to 32, then takes the first 32
	 * UTF-8 bytes as a 256-bit key. A null password counts as empty, and "abc" becomes abc
	 * followed by 29 zeros. Non-ASCII characters take several bytes, so fewer than 32 characters
	 * reach the key.
	 */
	private static SecretKeySpec createKey(String cryStr) {
		if (cryStr == null)
			cryStr="";
		StringBuffer sf = new StringBuffer(32);
		sf.append(cryStr);
		while (sf.length() < 32)
			sf.append("0");
		if (sf.length() > 32)
			sf.setLength(32);
		byte[] bytes = null;
		try {
			bytes = sf.toString().getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			LogUtils.e(e);
		}
		return new SecretKeySpec(bytes, 0, 32, "AES");
	}
	private static byte[] encrypt(byte[] src, String pwd)  {
		try {
			SecretKeySpec skeySpec = createKey(pwd);
			System.out.println(skeySpec.toString());
			Cipher cipher = Cipher.getInstance(CIPHER_MODE);
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
			byte[] encrypted = cipher.doFinal(src);
			return encrypted;
		} catch (Exception e) {
			LogUtils.e(e);
		}
		return null;
	}

	/**
	 * PKCS5 padding rounds ciphertext up to the next 16-byte block and always adds at least one
	 * byte. 5 input bytes give 16 bytes, or 32 hex chars; 16 input bytes give 32 bytes, or 64 hex
	 * chars.
	 */
	public static String encrypt(String src, String pwd){
		byte[] bytes = null;
		try {
			bytes = src.getBytes("UTF-8");
		} catch (Exception e) {
			LogUtils.e(e);
		}
		return byte2hex(encrypt(bytes, pwd));
	}

	private static byte[] decrypt(byte[] src, String pwd){
		try {
			SecretKeySpec skeySpec = createKey(pwd);
			Cipher cipher = Cipher.getInstance(CIPHER_MODE);
			cipher.init(Cipher.DECRYPT_MODE, skeySpec);
			byte[] decrypted = cipher.doFinal(src);
			return decrypted;
		} catch (Exception e) {
			LogUtils.e(e);
		}
		return null;
	}

	/**
	 * Returns null when the cipher step fails, for example with a different password or bad
	 * padding.
	 */
	public static String decrypt(String src, String pwd) {
		byte[] bytes = null;
		try {
			bytes = hex2byte(src);
		} catch (Exception e) {
			LogUtils.e(e);
		}
		bytes = decrypt(bytes, pwd);
		if (bytes == null)
			return null;
		String returnValue = null;
		try {
			returnValue = new String(bytes, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			LogUtils.e(e);
		}
		return returnValue;
	}

	/**
	 * Masks each byte with 0xFF so negative bytes map to 80..FF, and left-pads single digits: byte
	 * 10 gives 0A and byte -1 gives FF.
	 */
	public static String byte2hex(byte[] b){
		StringBuffer sb = new StringBuffer(b.length * 2);
		String tmp = "";
		for (int n = 0; n < b.length; n++) {
			tmp = (java.lang.Integer.toHexString(b[n] & 0XFF));
			if (tmp.length() == 1) {
				sb.append("0");
			}
			sb.append(tmp);
		}
		return sb.toString().toUpperCase();
	}

	/**
	 * Reads two characters per byte, so an odd trailing character is dropped. Input shorter than
	 * two gives an empty array, and a non-hex pair throws NumberFormatException, which
	 * decrypt(String) catches.
	 */
	private static byte[] hex2byte(String s) {
		if (s == null || s.length() < 2)
			return new byte[0];
		s = s.toLowerCase();
		int l = s.length() / 2;
		byte[] result = new byte[l];
		for (int i = 0; i < l; ++i) {
			String tmp = s.substring(2 * i, 2 * i + 2);
			result[i] = (byte) (Integer.parseInt(tmp, 16) & 0xFF);
		}
		return result;
	}

}
