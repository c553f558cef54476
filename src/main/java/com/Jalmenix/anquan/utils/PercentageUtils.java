/*
 * Formats a fraction as a percentage string from its exact decimal digits.
 */
package com.Jalmenix.anquan.utils;

import java.math.BigDecimal;

public class PercentageUtils {

    /** A fraction as a percentage: 0.15 → "15%". */
    public static String toPercentage(double fraction) {
        // valueOf uses the double's shortest text, so 0.125 gives 12.5. toPlainString turns 1.0
        // into 100 rather than the 1E+2 left after stripping zeros.
        return BigDecimal.valueOf(fraction).movePointRight(2).stripTrailingZeros().toPlainString() + "%";
    }
}
