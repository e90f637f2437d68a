/*
 * Checks by reflection that every public int field of each class nested in R has top byte 0x7f,
 * that the fields of one nested class share one second byte, that no value repeats, and that no
 * two nested classes share that byte.
 */
package com.ralnerex.science31276;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeHasItsOwnIndexAndNoIdRepeats() throws Exception {
        Map<Class<?>, Integer> indexOfType = new HashMap<>();
        Set<Integer> ids = new HashSet<>();
        Class<?>[] types = R.class.getDeclaredClasses();
        for (Class<?> type : types) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // For example, 0x7f020001 gives index 0x02.
                int index = (id >> 16) & 0xff;
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                indexOfType.putIfAbsent(type, index);
                assertEquals(name, (int) indexOfType.get(type), index);
                assertTrue(name + " repeats", ids.add(id));
            }
        }
        assertEquals(types.length, indexOfType.size());
        // Equal sizes mean no two nested classes map to the same index.
        assertEquals(types.length, new HashSet<>(indexOfType.values()).size());
    }
}
