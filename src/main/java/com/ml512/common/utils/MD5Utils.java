/*
 * Hashes the password's UTF-8 bytes with MD5 and hex-encodes the 16-byte digest into 32
 * characters.
 */
package com.ml512.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Password digest sent at login: lowercase hex MD5 of the UTF-8 password.
 */
public class MD5Utils {

    public static String getPWD(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff prints a negative byte such as -1 as ff, and %02x keeps the
                // leading zero, so 10 prints as 0a.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
