/*
 * Reads every field of each nested class of R by reflection and checks that the top byte is 0x7f,
 * that one nested class's fields share their upper 16 bits, that no two classes share them, and
 * that no id repeats.
 */
package com.sellerex.books3418;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsKeepPackageTypeAndStayUnique() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // The first field of a nested class sets that class's upper 16 bits, e.g. 0x7f020005
            // gives 0x7f02.
            Integer upper = null;
            for (Field field : type.getDeclaredFields()) {
                // A null target reads static fields only.
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                if (upper == null) {
                    upper = id >>> 16;
                    assertTrue(type.getSimpleName(), types.add(upper));
                }
                assertEquals(field.getName(), (int) upper, id >>> 16);
                assertTrue(field.getName(), ids.add(id));
            }
        }
    }
}
