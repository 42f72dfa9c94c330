/*
 * Hashes the whole array in one pass and writes each digest byte as two hex digits, so the result
 * always has 32 characters.
 */
package com.rentetor.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Lower-case hex of the MD5 digest of the bytes.
 */
public class ByteEncoder {

	public static String encode(byte[] bytes) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(bytes))
				hex.append(String.format("%02x", b & 0xff));
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			// The checked exception is rethrown unchecked, so callers never have to handle it.
			throw new IllegalStateException(e);
		}
	}
}
