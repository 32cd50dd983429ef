/*
 * Checks that ViewIdRegistry maps equal strings to one id and different strings to different ids,
 * and that it maps null to View.NO_ID.
 */
package com.yandex.div.core.view2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewIdRegistryTest {
  @Test
  public void givesOneIdPerStringAndNoIdForNull() {
    ViewIdRegistry registry = new ViewIdRegistry();
    int a = registry.getId("a");

    assertEquals(a, registry.getId("a"));
    assertNotEquals(a, registry.getId("b"));
    // A real id is never NO_ID, so it cannot be mistaken for the null case.
    assertNotEquals(View.NO_ID, a);
    assertEquals(View.NO_ID, registry.getId(null));
    // Null is never stored.
    assertEquals(2, registry.ids.size());
  }
}
