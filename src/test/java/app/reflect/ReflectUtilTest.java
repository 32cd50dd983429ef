package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Method;

import org.junit.Test;

public class ReflectUtilTest {
  public static int calls;

  public static void count() {
    calls++;
  }

  @Test
  public void findsAndInvokesAndGivesNullForWhatFails() {
    assertSame(String.class, ReflectUtil.forName("java.lang.String"));
    assertNull(ReflectUtil.forName("no.such.Type"));
    assertNull(ReflectUtil.findMethod(ReflectUtilTest.class, "noSuchMethod"));
    Method count = ReflectUtil.findMethod(ReflectUtilTest.class, "count");
    ReflectUtil.invokeMethod(ReflectUtilTest.class, count, null);
    assertEquals(1, calls);

    // A receiver of the wrong class throws ClassCastException, which CrashShieldHandler takes; with
    // the Facebook SDK not started it marks nothing, so later calls still work.
    assertNull(ReflectUtil.invokeMethod(ReflectUtilTest.class, count, "not a test"));
    ReflectUtil.invokeMethod(ReflectUtilTest.class, count, null);
    assertEquals(2, calls);
  }
}
