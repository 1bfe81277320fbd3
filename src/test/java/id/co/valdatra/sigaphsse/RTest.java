/*
 * Reflects over R's nested classes and checks each field's int value: the top byte is 0x7f, each
 * nested class has one byte in bits 16 to 23 that no other class reuses, and no id repeats, giving
 * sixteen ids overall.
 */
package id.co.valdatra.sigaphsse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsFollowPackageAndTypeBytes() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> typeBytes = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      int typeByte = -1;
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        assertEquals(field.getName(), 0x7f, id >>> 24);
        if (typeByte < 0) {
          // The first field fixes the class's type byte, which later fields must match; for
          // 0x7f020001 it is 0x02.
          typeByte = (id >> 16) & 0xff;
          assertTrue(type.getName(), typeBytes.add(typeByte));
        }
        assertEquals(field.getName(), typeByte, (id >> 16) & 0xff);
        assertTrue(field.getName(), ids.add(id));
      }
    }
    assertEquals(16, ids.size());
  }
}
