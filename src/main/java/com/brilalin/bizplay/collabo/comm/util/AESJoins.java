/*
 * Encrypts partner-service token text with a 16-byte key that is fixed in the constructor; each
 * call builds a fresh Cipher.
 */
package com.brilalin.bizplay.collabo.comm.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 제휴 서비스 토큰용 AES-128 (CBC, PKCS5): 키의 UTF-8 앞 16바이트가 키이자 IV, 결과는 Base64.
 */
public class AESJoins {

    private final byte[] key;

    public AESJoins(String key) {
        // Arrays.copyOf zero-pads keys shorter than 16 UTF-8 bytes and cuts longer ones, so only
        // the first 16 bytes ever matter.
        this.key = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16);
    }

    public String encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
