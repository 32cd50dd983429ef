/*
 * Checks the tag check in DataBinderMapperImpl.getDataBinder: an unregistered layout gives null
 * without checking, while a registered one gives null for a tagged view and throws for an untagged
 * one, judging arrays by their first view.
 */
package com.draterio.feats.extreme.trivia;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
  private static final int LAYOUT = 0x7f0c0042;

  @Test
  public void registeredLayoutNeedsATaggedView() {
    Context context = RuntimeEnvironment.getApplication();
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    View untagged = new View(context);
    View tagged = new View(context);
    tagged.setTag("layout/any_0");

    // Unregistered layouts skip the check.
    assertNull(mapper.getDataBinder(null, untagged, LAYOUT));
    assertNull(mapper.getDataBinder(null, new View[] {untagged}, LAYOUT));

    // layoutIdToType is static, so the finally removes this entry to keep it from other tests.
    DataBinderMapperImpl.layoutIdToType.put(LAYOUT, 1);
    try {
      // Passing the check still returns null for this entry.
      assertNull(mapper.getDataBinder(null, tagged, LAYOUT));
      assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, untagged, LAYOUT));
      // Only the first of several views is checked.
      assertNull(mapper.getDataBinder(null, new View[] {tagged, untagged}, LAYOUT));
      assertThrows(RuntimeException.class,
          () -> mapper.getDataBinder(null, new View[] {untagged, tagged}, LAYOUT));
    } finally {
      DataBinderMapperImpl.layoutIdToType.delete(LAYOUT);
    }
  }
}
