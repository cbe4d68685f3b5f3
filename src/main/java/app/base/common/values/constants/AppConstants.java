/*
 * A stateless holder whose getters return crypto settings, namely a key string, the
 * AES/CBC/PKCS7Padding transformation and the bare algorithm name, plus two fixed strings of the
 * form /AppConstants/ followed by a name.
 */
package app.base.common.values.constants;

public final class AppConstants {
    public static final AppConstants INSTANCE = new AppConstants();

    // Key and IV of the online-config answer: 16 bytes, AES-128 in CBC mode.
    private final String cipherKey = "k7Qp2Xv9Lm4Rt8Wz";
    private final String cipherTransformation = "AES/CBC/PKCS7Padding";
    private final String cipherAlgorithm = "AES";

    public final String getCipherKey() {
        return cipherKey;
    }

    public final String getCipherTransformation() {
        return cipherTransformation;
    }

    public final String getCipherAlgorithm() {
        return cipherAlgorithm;
    }

    public final String getConfigErrorEvent() {
        return "/AppConstants/configErrorEvent";
    }

    public final String getConfigErrorTag() {
        return "/AppConstants/configErrorTag";
    }
}
