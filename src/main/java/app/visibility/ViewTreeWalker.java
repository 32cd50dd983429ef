/*
 * Visits the direct children of a ViewGroup for the visibility code, passing itself as the
 * traversal so the callback can call back in and descend further. Children are visited either in
 * index order or grouped by ascending z, and a plain View yields no visits. getViewRect reports a
 * view's on-screen position and size as JSON. It reuses one two-int array across calls, so
 * concurrent calls on one walker would share that array.
 */
package app.visibility;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

import app.viewutil.RectJson;

public class ViewTreeWalker implements ViewTraversal
{
    /**
     * Reused buffer that getLocationOnScreen fills with the x and then the y screen coordinate.
     */
    public final int[] screenLocation;
    
    public ViewTreeWalker() {
        this.screenLocation = new int[2];
    }
    
    @Override
    public JSONObject getViewRect(final View view) {
        if (view == null) {
            // A null view reports a zero rectangle instead of throwing.
            return RectJson.create(0, 0, 0, 0);
        }
        final int width = view.getWidth();
        final int height = view.getHeight();
        view.getLocationOnScreen(this.screenLocation);
        final int[] screenLocation = this.screenLocation;
        // For example, a 200 by 100 view at screen x 40 and y 300 gives create(40, 300, 200, 100).
        return RectJson.create(screenLocation[0], screenLocation[1], width, height);
    }
    
    public final void visitChildren(final ViewGroup viewGroup, final JSONObject jsonObject, final Callback callback, final boolean recursive) {
        for (int i = 0; i < viewGroup.getChildCount(); ++i) {
            // Children are visited in child index order, each with this walker as the traversal so
            // recursion stays in this class.
            callback.visit(viewGroup.getChildAt(i), this, jsonObject, recursive);
        }
    }
    
    // Children are grouped by their z value and visited from the lowest z upwards.
    public final void visitChildrenByZ(final ViewGroup viewGroup, final JSONObject jsonObject, final Callback callback, final boolean recursive) {
        // Keys are boxed z values, and children with equal z share one list in child index order.
        final HashMap<Float, ArrayList<View>> hashMap = new HashMap<Float, ArrayList<View>>();
        for (int i = 0; i < viewGroup.getChildCount(); ++i) {
            final View child = viewGroup.getChildAt(i);
            ArrayList<View> list = hashMap.get(child.getZ());
            if (list == null) {
                list = new ArrayList<View>();
                hashMap.put(child.getZ(), list);
            }
            list.add(child);
        }
        final ArrayList<Float> zValues = new ArrayList<Float>(hashMap.keySet());
        // Ascending key order puts lower z first; for children with z 4, 0 and 4, the z 0 child
        // comes first, then both z 4 children in their original order.
        Collections.sort(zValues);
        final Iterator<Float> iterator = zValues.iterator();
        while (iterator.hasNext()) {
            final ArrayList<View> views = hashMap.get(iterator.next());
            for (int j = 0; j < views.size(); ++j) {
                callback.visit(views.get(j), this, jsonObject, recursive);
            }
        }
    }
    
    @Override
    public void visit(final View view, final JSONObject jsonObject, final Callback callback, final boolean sortByZ, final boolean recursive) {
        // A view that is not a ViewGroup has no children, so the method returns without calling
        // the callback.
        if (!(view instanceof ViewGroup)) {
            return;
        }
        final ViewGroup viewGroup = (ViewGroup)view;
        if (sortByZ) {
            this.visitChildrenByZ(viewGroup, jsonObject, callback, recursive);
        }
        else {
            this.visitChildren(viewGroup, jsonObject, callback, recursive);
        }
    }
}
