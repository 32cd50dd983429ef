/*
 * Checks that RootViewCollector, given no view or state, works from the registered sessions: it
 * passes each window root holding a shown session view to the callback once, with the delegate
 * traversal, in rising z order. A window whose only session view is hidden, and a session whose
 * view is in no window, add nothing.
 */
package app.visibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.registry.SessionRegistry;
import app.session.TrackedSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RootViewCollectorTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final List<View> windows = new ArrayList<>();

  // Each returned view is the only child of its own window's root, whose z is given.
  private View inWindow(float rootZ) {
    FrameLayout root = new FrameLayout(context);
    root.setZ(rootZ);
    View child = new View(context);
    root.addView(child);
    // Adding through WindowManager makes root a window root, so child.getRootView returns it.
    context.getSystemService(WindowManager.class).addView(root, new WindowManager.LayoutParams());
    windows.add(root);
    // The registry is process-wide and never drops sessions.
    SessionRegistry.getInstance().add(new TrackedSession(child));
    return child;
  }

  @Test
  public void visitsOneVisibleRootPerWindowByAscendingDepth() {
    View deep = inWindow(3f);
    // A second session in the same window adds no second root.
    FrameLayout deepRoot = (FrameLayout) deep.getRootView();
    View sibling = new View(context);
    deepRoot.addView(sibling);
    SessionRegistry.getInstance().add(new TrackedSession(sibling));
    View shallow = inWindow(1f);
    // The child is hidden, not the root, yet this window's root is left out.
    inWindow(2f).setVisibility(View.INVISIBLE);
    // Never attached, so it belongs to no window.
    SessionRegistry.getInstance().add(new TrackedSession(new View(context)));

    ViewTraversal delegate = new ViewTreeWalker();
    List<View> seen = new ArrayList<>();
    new RootViewCollector(delegate).visit(null, null, (view, traversal, state, recursive) -> {
      assertSame(delegate, traversal);
      seen.add(view);
    }, false, true);

    // Z 1 before z 3, and deepRoot once for its two sessions.
    assertEquals(Arrays.asList(shallow.getRootView(), deepRoot), seen);
    for (View root : windows) {
      context.getSystemService(WindowManager.class).removeView(root);
    }
  }
}
