/*
 * Encrypts and decrypts text with AES in CBC mode with PKCS5 padding, builds a request header that
 * carries the AES key and IV under RSA, and produces fresh key and IV strings. A caller sets the
 * header prefix and RSA public key through init, makes a key with generateDynamicPassword and an
 * IV with generateVector, then passes both to encrypt and to generateEncryptHeader so the receiver
 * gets them. The header prefix and public key are static fields of EncryptConfig, shared by every
 * caller.
 */
package com.obvadex.ads.mediation.v2.encrypt;

import sdk.encrypt.lib.core.internal.util.ByteStringCodec;
import sdk.encrypt.lib.core.internal.util.EncryptConfig;
import sdk.encrypt.lib.core.internal.util.RandomUtils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ObvaDexEncryptUtils {

  /**
   * 解密
   * @param content 密文
   * @param key 密钥
   * @param iv 向量
   * @return 明文
   */
  public static String decrypt(byte[] content, String key, String iv) {
    try {
      // The ciphertext arrives Base64-encoded and is decoded first; any exception here or below,
      // such as a wrong key length or bad padding, is printed and the method returns null.
      byte[] byteMi = Base64.decode(content, Base64.DEFAULT);
      // AES/CBC needs an IV of exactly 16 bytes, which the 16 hex characters from generateVector
      // give; the key bytes must be 16, 24 or 32 long.
      IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());
      SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);
      byte[] byteMing = cipher.doFinal(byteMi);
      // Bytes become text with the platform default charset, the same charset encrypt uses when it
      // calls getBytes on the plaintext.
      String returnString = new String(byteMing, 0, byteMing.length);
      return returnString;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 加密
   * @param content 明文
   * @param key 密钥
   * @param iv 向量
   * @return 密文
   */
  public static String encrypt(String content, String key, String iv) {
    try {
      IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());
      SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivSpec);
      byte[] encryptedByte = cipher.doFinal(content.getBytes());
      // The ciphertext bytes are turned into text with ByteStringCodec; on any exception the
      // method prints it and returns null.
      String encryptedString = ByteStringCodec.encode(encryptedByte);
      return encryptedString;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 用公钥对 "key:iv" 进行RSA加密，并拼接在头部前缀之后
   *
   * @param key secret key
   * @param iv aes iv vector
   * @return 头部前缀加上加密结果
   */
  public static String generateEncryptHeader(String key, String iv) {
    StringBuilder sb = new StringBuilder();
    sb.append(EncryptConfig.header);

    // The RSA plaintext is the key, a colon and the IV; for key abc and iv 0011 it is abc:0011.
    key = key + ":" + iv;

    String keyPublic = EncryptConfig.publicKey;
    String enstr = null;

    PublicKey publicKey = null;
    try {
      // The stored public key text is decoded with ByteStringCodec into X.509 bytes; if decoding
      // or key parsing throws, publicKey stays null.
      byte[] decodedKey = ByteStringCodec.decode(keyPublic);
      X509EncodedKeySpec x509 = new X509EncodedKeySpec(decodedKey);
      KeyFactory keyFactory = KeyFactory.getInstance("RSA");
      publicKey = keyFactory.generatePublic(x509);
    } catch (Exception e) {
    }

    // If the key could not be built or encryption throws, enstr stays null and StringBuilder
    // appends the four characters null after the prefix.
    if (publicKey != null) {
      try {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // With PKCS1 padding the plaintext may be at most the RSA modulus size in bytes minus 11,
        // so key:iv must fit within that.
        byte[] encrypted = cipher.doFinal(key.getBytes("UTF-8"));
        enstr = ByteStringCodec.encode(encrypted);
      } catch (Exception e) {
      }
    }
    sb.append(enstr);
    return sb.toString();
  }

  /**
   * 生成向量，取8个随机字节的十六进制串，共16位
   *
   * @return 生成的向量
   */
  public static String generateVector() {
    String vector;
    char[] chars = RandomUtils.chars;
    byte[] btInput = new byte[8];
    new SecureRandom().nextBytes(btInput);
    StringBuilder sb = new StringBuilder(btInput.length * 2);
    // Each byte is masked to 0..255 and written as two lowercase hex digits, with a leading zero
    // below 16; 0x0a gives 0a and 0xff gives ff, so 8 bytes make 16 characters.
    for (byte aBtInput : btInput) {
      int i = aBtInput & 0xff;
      if (i < 0x10) {
        sb.append("0");
      }
      sb.append(Integer.toHexString(i));
    }
    try {
      vector = sb.toString();
    } catch (Exception e) {
      vector = RandomUtils.randomString(16);
    }
    return vector;
  }

  /**
   * 生成16位动态密码
   *
   * @return 生成的动态密码
   */
  public static String generateDynamicPassword() {
    String pass = RandomUtils.randomString(16);
    return pass;
  }

  /**
   * 初始化配置
   *
   * @param sHeader 头部前缀
   * @param sPublicKey 公钥
   */
  public static void init(String sHeader, String sPublicKey) {
    // These static values are read by generateEncryptHeader, so they apply to every header built
    // after this call.
    EncryptConfig.header = sHeader;
    EncryptConfig.publicKey = sPublicKey;
  }
}
