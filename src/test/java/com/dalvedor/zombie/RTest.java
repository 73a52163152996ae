/*
 * Checks R by reflection: every id of the nine mapped types must have 0x7f in its top byte and the
 * mapped type byte in its next byte, and no id may repeat across types. Each int field of
 * R.styleable must index R.styleable.AdView at the id of its own attr.
 */
package com.dalvedor.zombie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    /**
     * Maps each R nested class to the byte expected in bits 16 to 23 of its ids; a type left out
     * here is not checked at all.
     */
    private static final Map<Class<?>, Integer> TYPE_BYTES = new HashMap<>();

    static {
        TYPE_BYTES.put(R.attr.class, 0x01);
        TYPE_BYTES.put(R.drawable.class, 0x02);
        TYPE_BYTES.put(R.layout.class, 0x03);
        TYPE_BYTES.put(R.array.class, 0x04);
        TYPE_BYTES.put(R.color.class, 0x05);
        TYPE_BYTES.put(R.dimen.class, 0x06);
        TYPE_BYTES.put(R.string.class, 0x07);
        TYPE_BYTES.put(R.style.class, 0x08);
        TYPE_BYTES.put(R.id.class, 0x09);
    }

    @Test
    public void idsHavePackageAndTypeBytesAndNeverRepeat() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Map.Entry<Class<?>, Integer> type : TYPE_BYTES.entrySet()) {
            Field[] fields = type.getKey().getFields();
            assertTrue(type.getKey().getSimpleName() + " has ids", fields.length > 0);
            for (Field field : fields) {
                String name = type.getKey().getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                // For example, 0x7f030001 gives 0x7f from id >>> 24 and 0x03, the layout byte,
                // from (id >>> 16) & 0xff.
                assertEquals(name + " package", 0x7f, id >>> 24);
                assertEquals(name + " type", (int) type.getValue(), (id >>> 16) & 0xff);
                assertTrue(name + " repeats an id", seen.add(id));
            }
        }
    }

    @Test
    public void adViewIndexesNameTheirAttrs() throws Exception {
        int indexes = 0;
        for (Field field : R.styleable.class.getFields()) {
            // Skips the int[] AdView array itself, leaving only the index fields.
            if (field.getType() != int.class) {
                continue;
            }
            String attr = field.getName().substring("AdView_".length());
            assertEquals(field.getName(), R.attr.class.getField(attr).getInt(null), R.styleable.AdView[field.getInt(null)]);
            indexes++;
        }
        assertEquals(R.styleable.AdView.length, indexes);
    }
}
