/*
 * Checks the form of an 18-character ID number in three stages, and any stage that fails ends the
 * check: the pattern, then the birth date in characters 6 to 13, then a weighted check digit.
 */
package com.Jalmenix.anquan.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class IdCardUtils {

    /**
     * Weight of each of the first 17 digits; the sum of digit times weight, modulo 11, indexes
     * CHECK_DIGITS.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_DIGITS = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /** An 18-character national ID: 17 digits with a real birth date, then its check digit (0-9 or X). */
    public static boolean isIdCardNum(String id) {
        if (id == null || !id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Strict parsing rejects a month 13 or a day 32 that a lenient format would roll over.
        format.setLenient(false);
        try {
            format.parse(id.substring(6, 14));
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // For example, a sum of 145 gives 145 % 11 = 2, so the last character must be X or x.
        return Character.toUpperCase(id.charAt(17)) == CHECK_DIGITS[sum % 11];
    }
}
