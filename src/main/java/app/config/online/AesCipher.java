/*
 * Encrypts and decrypts strings with a symmetric cipher whose transformation and algorithm names
 * come from AppConstants, and registers the Bouncy Castle provider once when the class loads.
 * encrypt first Base64-encodes the input, encrypts those Base64 bytes, and returns the ciphertext
 * as single-line Base64. decrypt undoes only the outer Base64 and the cipher, so it returns the
 * Base64 text of the original string rather than the string itself. The byte-level methods build a
 * new Cipher on every call and share no state apart from the constants.
 */
package app.config.online;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import app.base.common.values.constants.AppConstants;

public class AesCipher {

    /**
     * This key is read on every encrypt or decrypt call, so reassigning it affects all later
     * calls. Its UTF-8 byte length must be one that the configured algorithm accepts both as a key
     * and as an IV.
     */
    public static String secretKey = AppConstants.INSTANCE.getCipherKey();

    static {
        // If registration fails, the error is printed and swallowed, so the class still loads; any
        // later getInstance call that needs this provider then throws instead.
        try {
            Security.addProvider(new BouncyCastleProvider());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // The key bytes are used both as the key and as the IV.
    public static String encrypt(String strToEncrypt) throws Exception {
        byte[] iv = secretKey.getBytes(StandardCharsets.UTF_8);
        // getBytes() uses the platform default charset, and Base64.DEFAULT wraps long output and
        // appends a newline, so the bytes that get encrypted include those line breaks.
        byte[] plainText = Base64.encode(strToEncrypt.getBytes(), Base64.DEFAULT);
        byte[] encryptedText = encryptBytes(plainText, iv, iv);
        return Base64.encodeToString(encryptedText, Base64.NO_WRAP);
    }

    public static byte[] encryptBytes(byte[] strToEncrypt, byte[] key, byte[] iv) throws Exception {
        AppConstants constants = AppConstants.INSTANCE;
        Cipher cipher = Cipher.getInstance(constants.getCipherTransformation());
        SecretKeySpec keySpec = new SecretKeySpec(key, constants.getCipherAlgorithm());
        // The IV reaches the cipher through AlgorithmParameters created for the algorithm name, so
        // that name must also be a valid parameters type.
        AlgorithmParameters parameters = AlgorithmParameters.getInstance(constants.getCipherAlgorithm());
        parameters.init(new IvParameterSpec(iv));
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, parameters);
        return cipher.doFinal(strToEncrypt);
    }

    public static String decrypt(String strToDecrypt) throws Exception {
        // DEFAULT decoding accepts input with or without line breaks, which includes the NO_WRAP
        // output of encrypt.
        byte[] cipherText = Base64.decode(strToDecrypt, Base64.DEFAULT);
        byte[] iv = secretKey.getBytes(StandardCharsets.UTF_8);
        byte[] decryptedText = decryptBytes(cipherText, iv, iv);
        return new String(decryptedText, StandardCharsets.UTF_8);
    }

    public static byte[] decryptBytes(byte[] strToDecrypt, byte[] key, byte[] iv) throws Exception {
        AppConstants constants = AppConstants.INSTANCE;
        Cipher cipher = Cipher.getInstance(constants.getCipherTransformation());
        SecretKeySpec keySpec = new SecretKeySpec(key, constants.getCipherAlgorithm());
        AlgorithmParameters parameters = AlgorithmParameters.getInstance(constants.getCipherAlgorithm());
        parameters.init(new IvParameterSpec(iv));
        cipher.init(Cipher.DECRYPT_MODE, keySpec, parameters);
        return cipher.doFinal(strToDecrypt);
    }
}
