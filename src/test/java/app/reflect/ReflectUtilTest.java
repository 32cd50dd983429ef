package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Method;

import org.junit.Test;

// Plain JUnit on purpose: ErrorGuard never re-enables a class, so this must not share a class
// loader with other tests that use ReflectUtil.
public class ReflectUtilTest {
  public static int calls;

  public static void count() {
    calls++;
  }

  @Test
  public void returnsNullAndStopsAfterAThrowable() {
    assertSame(String.class, ReflectUtil.forName("java.lang.String"));
    Method count = ReflectUtil.findMethod(ReflectUtilTest.class, "count");
    ReflectUtil.invokeMethod(ReflectUtilTest.class, count, null);
    assertEquals(1, calls);

    // A receiver of the wrong class throws ClassCastException, which is handed to ErrorGuard.
    assertNull(ReflectUtil.invokeMethod(ReflectUtilTest.class, count, "not a test"));

    assertNull(ReflectUtil.forName("java.lang.String"));
    assertNull(ReflectUtil.findMethod(ReflectUtilTest.class, "count"));
    assertNull(ReflectUtil.invokeMethod(ReflectUtilTest.class, count, null));
    assertEquals(1, calls);
  }
}
