/*
 * RSA helpers that create 1024-bit key pairs as Base64 strings and encrypt or decrypt UTF-8 text
 * with PKCS#1 padding. Text longer than one RSA block is handled in pieces. Encryption cuts the
 * bytes into chunks of at most 117 bytes, encrypts each into a 128-byte block and Base64-encodes
 * the joined blocks. Decryption splits the decoded bytes back into 128-byte blocks, decrypts each
 * and joins the results before building the string. The web and Java variants repeat this with the
 * embedded keys, and every method returns null (or an empty map) after printing the stack trace on
 * failure.
 */
package com.mirorix.common.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.EncodedKeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

import org.slf4j.LoggerFactory;

/**
 * RSA加密工具类
 */
public class RSAEncryption {

  protected static final org.slf4j.Logger log = LoggerFactory.getLogger(RSAEncryption.class);
  private static String KEY_RSA_TYPE = "RSA";
  // PKCS#1 v1.5 padding, named in full: bare "RSA" means no padding on Android.
  private static String CIPHER_TYPE = "RSA/ECB/PKCS1Padding";
  private static int KEY_SIZE = 1024;
  /**
   * 1024 / 8 = 128, the byte length of one ciphertext block for this key size.
   */
  private static int ENCODE_PART_SIZE = KEY_SIZE / 8;
  // RSA 密钥对名称
  public static final String PUBLIC_KEY_NAME = "public";
  public static final String PRIVATE_KEY_NAME = "private";
  /**
   * Base64 X.509 public key parsed by webEncryption.
   */
  public static final String PUBLIC_KEY_NAME_WEB = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCIeLgceUSOmHo7FUa6UBFrmlPq43GMLR3ACp7GI5cUyVMagVsjCTzBQIJxcOpmSaOziDTX2RUPi3jgbBMgyLbQ7wQQ5idLFabDYVVd+pszQrlssGlJ0P1kxC5pwOXFSTt71kgMAak0Gn5kuaU5e7tBKmKGbuyC31Ef7wvS4TLpBQIDAQAB";
  /**
   * Base64 X.509 public key parsed by javaEncryption.
   */
  public static final String PUBLIC_KEY_NAME_JAVA = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCxcNEVUiIvPmajbiDQi90iZ9p5MQgtQxX3UvwmxXW+kCjd2JSbV864cjl3wJ6PSJGeR4Y6+efhR4CyyFuCUpJgF4sQLHK5Ta6IP/5awnYTAFSnTVl3mX9LsWAt5SOs+ccjCx/thJUvGyg4R/lKUe+P7NSVG99AEWHSfXXkoBPNSwIDAQAB";
  /**
   * Parsed by javaDecode as a Base64 PKCS#8 private key. Decryption succeeds only with the private
   * half of the key that encrypted the data.
   */
  public static final String PRIVATE_KEY_NAME_JAVA = "YOUR_PRIVATE_KEY";
  /**
   * 生成密钥对
   *
   * @return 密钥对
   */
  public static Map<String, String> createRSAKeys() {
    // If RSA is unavailable, the map is returned empty, not null.
    Map<String, String> keys = new HashMap<String, String>();
    try {
      KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance(KEY_RSA_TYPE);
      keyPairGen.initialize(KEY_SIZE, new SecureRandom());
      KeyPair keyPair = keyPairGen.generateKeyPair();
      // Public keys encode as X.509 and private keys as PKCS#8, which are exactly the formats
      // encode and decode parse back.
      String publicKeyString = base64Encode(keyPair.getPublic().getEncoded());
      String privateKeyString = base64Encode(keyPair.getPrivate().getEncoded());
      keys.put(PUBLIC_KEY_NAME, publicKeyString);
      keys.put(PRIVATE_KEY_NAME, privateKeyString);
    } catch (NoSuchAlgorithmException e) {
      log.error("当前JDK版本没找到RSA加密算法！");
      e.printStackTrace();
    }
    return keys;
  }
  /**
   * Splits the text into pieces so that input longer than one block can be encrypted. It returns
   * null if the key cannot be parsed or any step throws.
   */
  public static String encode(String srcString, String publicKeyString) {
    // 公钥加密
    byte[] publicKeyBytes = base64Decode(publicKeyString);
    EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(publicKeyBytes);
    byte[] finalBytes = null;
    List<byte[]> listBytes = new LinkedList<byte[]>();
    // PKCS#1 v1.5 padding needs 11 bytes per block, leaving 128 − 11 = 117 plaintext bytes per
    // chunk.
    int offset = ENCODE_PART_SIZE-11;
    String result = null;
    try {
      KeyFactory keyFactory = KeyFactory.getInstance(KEY_RSA_TYPE);
      PublicKey key = keyFactory.generatePublic(pubKeySpec);
      Cipher cipher = Cipher.getInstance(CIPHER_TYPE);
      cipher.init(Cipher.ENCRYPT_MODE, key);
      byte[] total = srcString.getBytes("utf-8");
      byte[] buffer;
      int len = total.length;
      // Example: 300 UTF-8 bytes give chunks of 117, 117 and 66 bytes, producing 3 blocks and 384
      // ciphertext bytes. Chunks are cut by bytes, so a multi-byte character can span two chunks.
      for (int i = 0; i < len; i += offset) {
        int iSize = len -i;
        if(iSize>offset){
          iSize = offset;
        }
        buffer = new byte[iSize];
        System.arraycopy(total, i, buffer, 0, iSize);
        byte[] doFinal = cipher.doFinal(buffer);
        listBytes.add(doFinal);
      }
      // Relies on every encrypted block being exactly 128 bytes, the modulus length of a 1024-bit
      // key.
      finalBytes = new byte[ENCODE_PART_SIZE * (listBytes.size())];
      for (int i = 0; i < listBytes.size(); i++) {
        byte[] bs = listBytes.get(i);
        System.arraycopy(bs, 0, finalBytes, i * ENCODE_PART_SIZE, ENCODE_PART_SIZE);
      }
      // Base64.DEFAULT inserts line breaks into longer output. Base64.decode with the same flag
      // accepts them back.
      result = base64Encode(finalBytes);
    } catch (Exception e) {
      // After any exception the result stays null.
      e.printStackTrace();
    }
    return result;
  }

  private static String base64Encode(byte[] data) {
    return Base64.encodeToString(data, Base64.DEFAULT);
  }

  private static byte[] base64Decode(String key) {
    return Base64.decode(key, Base64.DEFAULT);
  }

  /**
   * Reverses encode with a PKCS#8 private key, and returns null on any failure.
   */
  public static String decode(String dstString, String privateKeyString) {
    // 私钥解密
    byte[] privateKeyBytes = base64Decode(privateKeyString);
    byte[] srcBytes = base64Decode(dstString);
    // Integer division, so bytes past the last full 128-byte block are never read.
    int finalOffset = srcBytes.length / ENCODE_PART_SIZE;
    byte[] bufferBytes = null;
    List<byte[]> listBytes = new LinkedList<byte[]>();
    int finalLen = 0;
    EncodedKeySpec prvKeySpec = new PKCS8EncodedKeySpec(privateKeyBytes);
    String result = null;
    try {
      KeyFactory factory = KeyFactory.getInstance(KEY_RSA_TYPE);
      PrivateKey key = factory.generatePrivate(prvKeySpec);
      Cipher cipher = Cipher.getInstance(CIPHER_TYPE);
      cipher.init(Cipher.DECRYPT_MODE, key);
      // 分段解密
      for (int i = 0; i < finalOffset; i++) {
        bufferBytes = new byte[ENCODE_PART_SIZE];
        System.arraycopy(srcBytes, i * ENCODE_PART_SIZE, bufferBytes, 0, ENCODE_PART_SIZE);
        byte[] encoded = cipher.doFinal(bufferBytes);
        listBytes.add(encoded);
        // Decrypted pieces vary in length (up to 117 bytes), so the total is summed to size the
        // output array.
        finalLen += encoded.length;
      }
      int offset = 0;
      byte[] finalBytes = new byte[finalLen];
      for (int i = 0; i < finalOffset; i++) {
        byte[] bs = listBytes.get(i);
        int length = bs.length;
        System.arraycopy(bs, 0, finalBytes, offset, length);
        offset += length;
      }
      // The UTF-8 decode runs only after all pieces are joined, so a character split across chunks
      // during encryption is rebuilt intact.
      result  = new String(finalBytes, "UTF-8");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * 使用Web公钥加密
   * @param data 传递的数据
   * @return 密文
   */
  public static String webEncryption(String data){
    // 公钥加密
    byte[] publicKeyBytes = base64Decode(PUBLIC_KEY_NAME_WEB);
    // Same chunked encryption as encode, with the key fixed to PUBLIC_KEY_NAME_WEB.
    EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(publicKeyBytes);
    byte[] finalBytes = null;
    List<byte[]> listBytes = new LinkedList<byte[]>();
    int offset = ENCODE_PART_SIZE-11;
    String result = null;
    try {
      KeyFactory keyFactory = KeyFactory.getInstance(KEY_RSA_TYPE);
      PublicKey key = keyFactory.generatePublic(pubKeySpec);
      Cipher cipher = Cipher.getInstance(CIPHER_TYPE);
      cipher.init(Cipher.ENCRYPT_MODE, key);
      byte[] total = data.getBytes("utf-8");
      byte[] buffer;
      int len = total.length;
      for (int i = 0; i < len; i += offset) {
        int iSize = len -i;
        if(iSize>offset){
          iSize = offset;
        }
        buffer = new byte[iSize];
        System.arraycopy(total, i, buffer, 0, iSize);
        byte[] doFinal = cipher.doFinal(buffer);
        listBytes.add(doFinal);
      }
      finalBytes = new byte[ENCODE_PART_SIZE * (listBytes.size())];
      for (int i = 0; i < listBytes.size(); i++) {
        byte[] bs = listBytes.get(i);
        System.arraycopy(bs, 0, finalBytes, i * ENCODE_PART_SIZE, ENCODE_PART_SIZE);
      }
      result = base64Encode(finalBytes);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * 使用Java公钥加密
   * @param data 数据
   */
  public static String javaEncryption(String data){
    // 公钥加密
    byte[] publicKeyBytes = base64Decode(PUBLIC_KEY_NAME_JAVA);
    // Same chunked encryption as encode, with the key fixed to PUBLIC_KEY_NAME_JAVA.
    EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(publicKeyBytes);
    byte[] finalBytes = null;
    List<byte[]> listBytes = new LinkedList<byte[]>();
    int offset = ENCODE_PART_SIZE-11;
    String result = null;
    try {
      KeyFactory keyFactory = KeyFactory.getInstance(KEY_RSA_TYPE);
      PublicKey key = keyFactory.generatePublic(pubKeySpec);
      Cipher cipher = Cipher.getInstance(CIPHER_TYPE);
      cipher.init(Cipher.ENCRYPT_MODE, key);
      byte[] total = data.getBytes("utf-8");
      byte[] buffer;
      int len = total.length;
      for (int i = 0; i < len; i += offset) {
        int iSize = len -i;
        if(iSize>offset){
          iSize = offset;
        }
        buffer = new byte[iSize];
        System.arraycopy(total, i, buffer, 0, iSize);
        byte[] doFinal = cipher.doFinal(buffer);
        listBytes.add(doFinal);
      }
      finalBytes = new byte[ENCODE_PART_SIZE * (listBytes.size())];
      for (int i = 0; i < listBytes.size(); i++) {
        byte[] bs = listBytes.get(i);
        System.arraycopy(bs, 0, finalBytes, i * ENCODE_PART_SIZE, ENCODE_PART_SIZE);
      }
      result = base64Encode(finalBytes);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }
  /**
   * 使用Java私钥解密
   *@param data 数据
   */
  public static String javaDecode(String data){
    // 私钥解密
    byte[] privateKeyBytes = base64Decode(PRIVATE_KEY_NAME_JAVA);
    // Same block-wise decryption as decode, with the key fixed to PRIVATE_KEY_NAME_JAVA.
    byte[] srcBytes = base64Decode(data);
    int finalOffset = srcBytes.length / ENCODE_PART_SIZE;
    byte[] bufferBytes = null;
    List<byte[]> listBytes = new LinkedList<byte[]>();
    int finalLen = 0;
    EncodedKeySpec prvKeySpec = new PKCS8EncodedKeySpec(privateKeyBytes);
    String result = null;
    try {
      KeyFactory factory = KeyFactory.getInstance(KEY_RSA_TYPE);
      PrivateKey key = factory.generatePrivate(prvKeySpec);
      Cipher cipher = Cipher.getInstance(CIPHER_TYPE);
      cipher.init(Cipher.DECRYPT_MODE, key);
      // 分段解密
      for (int i = 0; i < finalOffset; i++) {
        bufferBytes = new byte[ENCODE_PART_SIZE];
        System.arraycopy(srcBytes, i * ENCODE_PART_SIZE, bufferBytes, 0, ENCODE_PART_SIZE);
        byte[] encoded = cipher.doFinal(bufferBytes);
        listBytes.add(encoded);
        finalLen += encoded.length;
      }
      int offset = 0;
      byte[] finalBytes = new byte[finalLen];
      for (int i = 0; i < finalOffset; i++) {
        byte[] bs = listBytes.get(i);
        int length = bs.length;
        System.arraycopy(bs, 0, finalBytes, offset, length);
        offset += length;
      }
      result  = new String(finalBytes, "UTF-8");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }
}
