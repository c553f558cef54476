/*
 * Checks IdCardUtils.isIdCardNum on two numbers it should accept, one ending in a lowercase x, and
 * on three it should reject: a wrong last character, digits naming no real day, and a length of
 * seventeen.
 */
package com.Jalmenix.anquan.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IdCardUtilsTest {

    @Test
    public void acceptsOnlyEighteenCharactersWithARealDateAndTheirCheckDigit() {
        assertTrue(IdCardUtils.isIdCardNum("110101199003071233"));
        assertTrue(IdCardUtils.isIdCardNum("11010519491231002x"));
        assertFalse(IdCardUtils.isIdCardNum("110101199003071234"));
        assertFalse(IdCardUtils.isIdCardNum("110101199002301234"));
        assertFalse(IdCardUtils.isIdCardNum("11010119900307123"));
    }
}
