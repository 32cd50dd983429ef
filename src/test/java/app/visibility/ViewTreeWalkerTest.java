/*
 * Checks that ViewTreeWalker hands only direct children to the callback, in child order or, when
 * sorting, by rising z with ties in child order, along with itself, the state and the recursive
 * flag.
 */
package app.visibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewTreeWalkerTest {
  @Test
  public void visitsDirectChildrenInOrderOrGroupedByRisingZ() {
    Context context = RuntimeEnvironment.getApplication();
    FrameLayout parent = new FrameLayout(context);
    View a = new View(context), b = new View(context), c = new View(context), d = new View(context);
    // Default z is 0, so b and withChild tie there.
    a.setZ(2f);
    c.setZ(2f);
    d.setZ(-1f);
    for (View v : new View[] {a, b, c, d}) {
      parent.addView(v);
    }
    // A grandchild is left to the callback.
    FrameLayout withChild = new FrameLayout(context);
    withChild.addView(new View(context));
    parent.addView(withChild);

    ViewTreeWalker walker = new ViewTreeWalker();
    JSONObject json = new JSONObject();
    List<View> seen = new ArrayList<>();
    ViewTraversal.Callback callback = (view, traversal, state, recursive) -> {
      assertSame(walker, traversal);
      assertSame(json, state);
      assertTrue(recursive);
      seen.add(view);
    };

    // Unsorted: addition order; withChild's own child is not visited.
    walker.visit(parent, json, callback, false, true);
    assertEquals(Arrays.asList(a, b, c, d, withChild), seen);

    seen.clear();
    walker.visit(parent, json, callback, true, true);
    // Sorted: d at -1, then b and withChild at 0, then a and c at 2, each tie in child order.
    assertEquals(Arrays.asList(d, b, withChild, a, c), seen);

    seen.clear();
    // A View that is no ViewGroup has no children, so the callback never runs.
    walker.visit(a, json, callback, true, true);
    assertEquals(0, seen.size());
  }
}
