package com.brilalin.bizplay.collabo.comm.util;

import android.util.Base64;

import com.brilalin.bizplay.collabo.comm.pref.BizPref;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-256 (CBC, PKCS5) 암복호화. 결과는 Base64 (줄바꿈 없음).
 * <ul>
 * <li>문자열 키: 키의 UTF-8 바이트 앞 32바이트(모자라면 0 으로 채움)가 키, 앞 16바이트가 IV.</li>
 * <li>SecretKey: {@link #createSecretKey(String)} 로 새로 만든 임의 세션 키, IV 는 {@link #iv}.
 * 세션 키와 IV 는 RSAUtil.encryptJsonPayload 가 서버 공개키로 암호화해 함께 보내고, 서버는 같은 키로 TOKEN 을 암호화해 돌려준다.</li>
 * </ul>
 */
public class AES256Util {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    /** 세션 키용 IV: 앱 실행마다 새로 만든다. */
    public static final byte[] iv = new byte[16];

    static {
        new SecureRandom().nextBytes(iv);
    }

    //=============================================================================================
    // 세션 키
    //---------------------------------------------------------------------------------------------
    /** 새 임의 AES-256 키. 서버가 준 공개 값(seed)에서 만들지 않는다: 그 값을 아는 누구나 같은 키를 만들 수 있다. */
    public static SecretKey createSecretKey(String seed) {
        try {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            return generator.generateKey();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static SecretKey deriveKey(String seed) { return createSecretKey(seed); }

    public static SecretKey generateKey(String seed) { return createSecretKey(seed); }

    public static SecretKey generateSecretKey(String seed) { return createSecretKey(seed); }

    public static SecretKey getSecretKey(String seed) { return createSecretKey(seed); }

    public static SecretKey secretKeyFrom(String seed) { return createSecretKey(seed); }

    public static String encrypt(String text, SecretKey key) {
        return encode(text, key.getEncoded(), iv);
    }

    public static String decrypt(String text, SecretKey key) {
        return decode(text, key.getEncoded(), iv);
    }

    //=============================================================================================
    // 문자열 키
    //---------------------------------------------------------------------------------------------
    public static String aesEncode(String text, String key) {
        byte[] keyBytes = keyBytes(key);
        return encode(text, keyBytes, Arrays.copyOf(keyBytes, 16));
    }

    public static String aesDecode(String text, String key) {
        byte[] keyBytes = keyBytes(key);
        return decode(text, keyBytes, Arrays.copyOf(keyBytes, 16));
    }

    public static String encrypt(String text, String key) { return aesEncode(text, key); }

    public static String decrypt(String text, String key) { return aesDecode(text, key); }

    /** 앱 키(BizPref.Config.getAesKey)로 */
    public static String encrypt(String text) { return aesEncode(text, BizPref.Config.INSTANCE.getAesKey()); }

    public static String decode(String text) { return aesDecode(text, BizPref.Config.INSTANCE.getAesKey()); }

    //---------------------------------------------------------------------------------------------
    private static byte[] keyBytes(String key) {
        return Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 32);
    }

    private static String encode(String text, byte[] key, byte[] ivBytes) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(ivBytes));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 빈 값은 빈 값으로. */
    private static String decode(String text, byte[] key, byte[] ivBytes) {
        if (text == null || text.isEmpty()) return "";
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(ivBytes));
            return new String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
