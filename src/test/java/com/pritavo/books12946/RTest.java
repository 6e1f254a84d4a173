/*
 * Reads every id in R's nested classes by reflection and checks that each class keeps one
 * upper-16-bit range of its own and that no id repeats.
 */
package com.pritavo.books12946;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsShareTheirTypeRangeAndAreUnique() throws Exception {
        Set<Integer> seen = new HashSet<>(), ranges = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer range = null;
            for (Field field : type.getDeclaredFields()) {
                // Passing null reads the value as a static field.
                int id = field.getInt(null);
                if (range == null) {
                    // The first field fixes the range, e.g. 0x7f040001 >>> 16 gives 0x7f04.
                    range = id >>> 16;
                    assertTrue("range of " + type.getSimpleName() + " shared with another type", ranges.add(range));
                }
                assertEquals(type.getSimpleName() + "." + field.getName(), (int) range, id >>> 16);
                assertTrue("duplicate id " + field.getName(), seen.add(id));
            }
        }
        // Since each id is unique, this equals the total field count.
        assertEquals(20, seen.size());
    }
}
