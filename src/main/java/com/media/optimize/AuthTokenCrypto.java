/*
 * Encrypts an outgoing request's url with AES-CBC, using a random key and iv chosen once per
 * instance. It then adds an X-AuthToken header that carries the key and iv under RSA. It decrypts
 * a response body with the same pair, so every request and response through one instance shares
 * them. Failures in any crypto step are caught rather than thrown, and the affected value is left
 * null or unchanged.
 */
package com.media.optimize;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.LinkedHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密请求数据、生成 authToken 并解密响应数据.
 *
 */
public class AuthTokenCrypto implements DataConverter {
    /**
     * Sixteen lowercase hex characters built from 8 random bytes. Their 16 ASCII bytes are used as
     * the AES iv, which must be exactly one 16-byte AES block.
     */
    public final String iv;
    /**
     * Sixteen characters drawn from StringGenerator.ALPHABET. Their bytes form the AES key.
     */
    public final String secretKey;

    public AuthTokenCrypto() {
        char[] alphabet = StringGenerator.ALPHABET;
        SecureRandom random = new SecureRandom();
        byte[] ivBytes = new byte[8];
        random.nextBytes(ivBytes);
        // 随机字节的十六进制串作为 IV
        StringBuilder hexBuilder = new StringBuilder(ivBytes.length * 2);
        for (byte value : ivBytes) {
            // Masking maps a signed byte to 0..255, so -1 becomes 255 and prints as ff. Values
            // below 16 get a leading zero so each byte takes two chars, so 10 gives 0a.
            int unsigned = value & 0xff;
            if (unsigned < 16) {
                hexBuilder.append("0");
            }
            hexBuilder.append(Integer.toHexString(unsigned));
        }
        iv = hexBuilder.toString();
        secretKey = randomString(random, alphabet, 16);
    }

    /**
     * Picks each of the length characters independently and uniformly from alphabet.
     */
    private static String randomString(SecureRandom random, char[] alphabet, int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(alphabet[random.nextInt(alphabet.length)]);
        }
        return builder.toString();
    }

    @Override
    public CacheableStringRequest convert(CacheableStringRequest request) {
        final String url = request.url;
        final String secretKey = this.secretKey;
        final String iv = this.iv;
        String base64Url = null;

        try {
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());
            SecretKeySpec keySpec = new SecretKeySpec(secretKey.getBytes(), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec);

            byte[] encrypted = cipher.doFinal(url.getBytes());

            base64Url = Base64Codec.encode(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The url is overwritten even when encryption threw, in which case it becomes null.
        request.url = base64Url;

        // 令牌格式：101:<RSA 加密后的 key:iv>
        StringBuilder tokenBuilder = StringUtils.buildFromString("101:");

        // Key and iv are joined as key:iv, and that string is the RSA plaintext.
        String plainText = StringUtils.concatThree(secretKey, ":", iv);
        String base64Key = null;
        PublicKey publicKey;
        try {
            byte[] encodedKey = Base64Codec.decode("");
            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(encodedKey);

            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            publicKey = keyFactory.generatePublic(x509EncodedKeySpec);
        } catch (Exception ignored) {
            publicKey = null;
        }

        if (publicKey != null) {
            try {
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(Cipher.ENCRYPT_MODE, publicKey);
                byte[] bytes = cipher.doFinal(plainText.getBytes("UTF-8"));

                base64Key = Base64Codec.encode(bytes);
            } catch (Exception ignored) {
            }
        }
        // base64Key is still null here when the RSA step was skipped or threw.
        final String authToken = tokenBuilder.append(base64Key).toString();

        // The header map is created only when absent, so existing headers are kept. An existing
        // X-AuthToken entry is replaced by put.
        if (request.headers == null) {
            request.headers = new LinkedHashMap<>();
        }
        request.headers.put("X-AuthToken", authToken);
        return request;
    }

    @Override
    public CacheResponse convert(CacheResponse response) {
        byte[] data = response.data;
        String decryptedBodyString = null;
        byte[] tmp;
        final String secretKey = this.secretKey;
        final String iv = this.iv;
        try {
            // The body is treated as Base64 text of AES-CBC ciphertext under this instance's key
            // and iv, the same pair packed into the token by the request conversion.
            tmp = Base64.decode(data, Base64.DEFAULT);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());
            SecretKeySpec keySpec = new SecretKeySpec(
                    secretKey.getBytes(), "AES"
            );
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(
                    Cipher.DECRYPT_MODE, keySpec, ivParameterSpec
            );
            byte[] original = cipher.doFinal(tmp);
            int length = original.length;
            decryptedBodyString = new String(original);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a successful decryption replaces data. On any failure the response keeps its
        // original bytes.
        if (decryptedBodyString != null) {
            data = decryptedBodyString.getBytes();
            response.data = data;
        }

        return response;
    }
}
