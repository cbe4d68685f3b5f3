package app.ui.main.widget.format;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class ValueFormatter {

    // Shows the value with as many decimals as the step code asks for (0 to 3), cut off, not rounded up.
    public static final String format(float value, int decimals) {
        return new BigDecimal(Float.toString(value)).setScale(Math.max(0, decimals), RoundingMode.DOWN).toPlainString();
    }
}
