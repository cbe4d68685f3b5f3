/*
 * Decides whether the device qualifies: a channel mismatch rules it out, a lower-cased Build.BRAND
 * matching either of two fixed names passes, and any other brand defers to MediaProbe.
 */
package analytics.throttle;

import android.os.Build;
import app.strings.codec.ByteStringDecoder;
import app.codec.ByteTextDecoder;
import app.device.MediaProbe;
import java.util.Locale;
import runtime.checks.Preconditions;
import kotlin.text.StringsKt;

public final class BrandCheck {

    public static final BrandCheck INSTANCE = new BrandCheck();

    public final boolean isBlocked() {
        // Compares case-insensitively, so a channel equal to the decoded value in any letter case
        // counts as not blocked.
        return !StringsKt.equals(AppProxy.INSTANCE.getChannel(), ByteTextDecoder.decode(new byte[]{}, 22), true);
    }

    public final boolean isBrandSupported() {
        if (isBlocked()) return false;

        String brand = Build.BRAND;
        Preconditions.requireNonNullView(brand, ByteStringDecoder.decode(new byte[]{}, 178));
        Locale locale = Locale.US;
        Preconditions.requireNonNullView(locale, ByteTextDecoder.decode(new byte[]{}, 32));
        if (brand == null) {
            throw new NullPointerException(ByteStringDecoder.decode(new byte[]{}, 152));
        }
        // Locale.US keeps lower-casing independent of the device locale, so locale-specific case
        // rules cannot change the brand text being compared.
        String lowerBrand = brand.toLowerCase(locale);
        Preconditions.requireNonNullView(lowerBrand, ByteStringDecoder.decode(new byte[]{}, 40));

        if (Preconditions.isEqual(lowerBrand, ByteTextDecoder.decode(new byte[]{}, 214)) || Preconditions.isEqual(lowerBrand, ByteTextDecoder.decode(new byte[]{}, 140))) {
            return true;
        }

        // Reached only when the brand matched neither name.
        return MediaProbe.INSTANCE.isAvailable();
    }
}
