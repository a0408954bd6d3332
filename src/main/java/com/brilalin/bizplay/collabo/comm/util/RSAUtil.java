/*
 * Encrypts and decrypts short strings with RSA using PKCS#1 v1.5 padding, with Base64 text for the
 * input, the output and the keys, and combines this with AES256Util into a hybrid envelope for
 * JSON. encryptWithPublicKey turns a Base64 key string into a PublicKey through parsePublicKey,
 * encrypts the text and returns single-line Base64. decryptWithPrivateKey reverses that, given a
 * PrivateKey object. encryptJsonPayload encrypts the JSON with an AES key, then RSA-encrypts that
 * key together with the shared AES256Util.iv and joins both results into one string.
 */
package com.brilalin.bizplay.collabo.comm.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import org.json.JSONObject;

public class RSAUtil {
    /**
     * 개인키로 복호화 하기
     * @param text 복호화할 문자열 (Base64)
     * @param key 개인키
     * @return 복호화된 문자열
     * @throws NoSuchPaddingException
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeyException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     * @throws UnsupportedEncodingException
     */
    public static String decryptWithPrivateKey(String text, PrivateKey key) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, UnsupportedEncodingException {
        // The transformation must be the same as in encryptWithPublicKey, or as on whatever side
        // made the ciphertext; a padding mismatch makes doFinal throw BadPaddingException, and a
        // null text throws NullPointerException on the next line.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // The input must be Base64; NO_WRAP matches the single-line output of
        // encryptWithPublicKey.
        byte[] encryptedBytes = Base64.decode(text.getBytes(), Base64.NO_WRAP);
        cipher.init(Cipher.DECRYPT_MODE, key);
        // Only one RSA block is handled, so the ciphertext must be exactly the modulus length, for
        // example 128 bytes for a 1024-bit key from generateKeyPair.
        byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
        // The charset is named by string, which is why UnsupportedEncodingException is declared.
        String decrypted = new String(decryptedBytes, "utf-8");
        return decrypted;
    }

    /**
     * 공개키로 암호화 하기.
     * @param text 암호화 할 문자열
     * @param key 공개키
     * @return 암호화된 문자열
     * @throws NoSuchPaddingException
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeyException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     * @throws InvalidKeySpecException
     */
    public static String encryptWithPublicKey(String text,String key) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, InvalidKeySpecException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, parsePublicKey(key));
        // PKCS#1 v1.5 padding takes at least 11 bytes, so a 1024-bit (128-byte) key fits at most
        // 117 bytes of plaintext; longer text throws IllegalBlockSizeException.
        byte[] encryptedBytes = cipher.doFinal(text.getBytes());
        String encrypted = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP); // 암호화 코드.
        return encrypted;
    }

    /**
     * KeyPair 만들기
     * @return 공개키/개인키
     * @throws NoSuchAlgorithmException
     */
    public static KeyPair generateKeyPair() throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A 1024-bit modulus gives 128-byte ciphertexts and a 117-byte plaintext limit with this
        // padding.
        generator.initialize(1024, new SecureRandom());
        KeyPair pair = generator.genKeyPair();
        return pair;
    }

    /**
     * Expects Base64 of a PKCS#8 DER private key; bytes that are not such a key make
     * generatePrivate throw InvalidKeySpecException.
     */
    private static PrivateKey parsePrivateKey(String key) throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] privateKeyBytes = Base64.decode(key, Base64.NO_WRAP);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PrivateKey pvtKey = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(privateKeyBytes));
        return pvtKey;
    }

    /**
     * Expects Base64 of an X.509 SubjectPublicKeyInfo DER encoding. PEM header and footer lines
     * must be stripped first, because they are not Base64.
     */
    public static PublicKey parsePublicKey(String key) throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] publicKeyBytes = Base64.decode(key, Base64.NO_WRAP);

        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(publicKeyBytes));
        return pubKey;
    }

    /**
     * Returns "aesPayload.rsaEncryptedKey". Any exception from either step is printed and
     * swallowed and null is returned, so callers must check for null.
     */
    public static String encryptJsonPayload(JSONObject object,SecretKey key,String publicKeyString){
        try {
            // The JSON is encrypted as its compact toString() text.
            String aesPayload = AES256Util.encrypt(object.toString(), key);
            // Joins the raw AES key and the IV as "key::iv". Neither "::" nor "." is in the Base64
            // alphabet, so the receiver can split unambiguously. For example, a 32-byte key is 44
            // characters and a 16-byte IV is 24, so the string is 70 bytes and fits the 117-byte
            // RSA limit.
            String keyString = Base64.encodeToString(key.getEncoded(),Base64.NO_WRAP) + "::" + Base64.encodeToString(AES256Util.iv,Base64.NO_WRAP);
            String aesKey = RSAUtil.encryptWithPublicKey(keyString, publicKeyString);

            return aesPayload + "." + aesKey;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
