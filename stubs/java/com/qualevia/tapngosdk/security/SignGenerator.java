/*
 * Stand-in for the missing part of the Tap & Go SDK: signs a set of parameters. The parameters are
 * joined as "key=value" pairs in key order with "&"; the signature is the lowercase hex SHA-256 of
 * that text, or its HMAC-SHA256 when a secret is given.
 */
package com.qualevia.tapngosdk.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SignGenerator {

    public enum HashType {
        HashTypeSHA256
    }

    private final String secret;

    /** SHA-256 is the only hash type. */
    public SignGenerator(HashType hashType, String secret) {
        this.secret = secret;
    }

    public String generateSignature(Map<String, String> params) throws Exception {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
        }
        byte[] bytes = text.toString().getBytes(StandardCharsets.UTF_8);
        byte[] digest;
        if (secret == null) {
            digest = MessageDigest.getInstance("SHA-256").digest(bytes);
        } else {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            digest = mac.doFinal(bytes);
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
