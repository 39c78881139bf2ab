/*
 * Stand-in for the missing part of the Tap & Go SDK: encrypts statement data with the merchant's
 * RSA public key (Base64 X.509), using RSA/ECB/OAEP with SHA-1 and MGF1. Text longer than one RSA
 * block is encrypted block by block; the blocks are joined and Base64 encoded.
 */
package com.qualevia.tapngosdk.security;

import android.util.Base64;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Map;

import javax.crypto.Cipher;

public class PayloadGenerator {

    public enum EncryptionType {
        RSA_ECB_OAEPWithSHA1AndMGF1Padding
    }

    /** OAEP with SHA-1 takes 2 * 20 + 2 bytes of each RSA block. */
    private static final int OAEP_SHA1_OVERHEAD = 42;

    private final String publicKey;

    /** RSA/ECB/OAEP with SHA-1 and MGF1 is the only encryption type. */
    public PayloadGenerator(EncryptionType encryptionType, String publicKey) {
        this.publicKey = publicKey;
    }

    /** The fields are sent as one JSON object. */
    public String generatePayload(Map<String, String> data) throws Exception {
        return encrypt(new JSONObject(data).toString());
    }

    public String generateExtras(String extras) throws Exception {
        return encrypt(extras);
    }

    private String encrypt(String text) throws Exception {
        RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        int blockSize = (key.getModulus().bitLength() + 7) / 8 - OAEP_SHA1_OVERHEAD;
        byte[] plain = text.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < plain.length; i += blockSize) {
            out.write(cipher.doFinal(plain, i, Math.min(blockSize, plain.length - i)));
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
