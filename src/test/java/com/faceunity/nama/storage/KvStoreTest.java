/*
 * Checks that KvStore returns each of the five value types put into it through the matching
 * getter. It also checks the default for a key never put and that a value of any other type is
 * refused.
 */
package com.faceunity.nama.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.Jalmenix.anquan.AppTest;

import org.junit.Test;

public class KvStoreTest extends AppTest {

    @Test
    public void putKeepsTheFiveTypesForTheirGettersAndRefusesAnyOther() {
        KvStore.put("on", true);
        KvStore.put("ratio", 0.5f);
        KvStore.put("level", 3);
        // 1L << 40 is 1099511627776, beyond the int range, so the long must be kept whole.
        KvStore.put("at", 1L << 40);
        KvStore.put("name", "美白");
        assertTrue(KvStore.getBoolean("on", false));
        assertEquals(0.5f, KvStore.getFloat("ratio", 0f), 0f);
        assertEquals(3, KvStore.getInt("level", 0));
        assertEquals(1L << 40, KvStore.getLong("at", 0L));
        assertEquals("美白", KvStore.getString("name", null));
        assertEquals(7, KvStore.getInt("unset", 7));
        // A double literal is not one of the five types, so put throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> KvStore.put("ratio", 0.5));
    }
}
