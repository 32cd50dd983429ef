/*
 * Drives visibility traversal from the windows of tracked sessions rather than from a given view.
 * It reads the sessions from the SessionRegistry singleton, keeps the root view of each visible
 * session view, and passes each root in turn to the callback together with the delegate traversal,
 * which then walks below it. If the registry is absent, nothing is visited. getViewRect reports an
 * all-zero rectangle for any view.
 */
package app.visibility;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;

import org.json.JSONObject;

import app.registry.SessionRegistry;
import app.session.TrackedSession;
import app.viewutil.RectJson;
import app.viewutil.ViewChecks;

public class RootViewCollector implements ViewTraversal
{
    public final ViewTraversal delegate;
    
    public RootViewCollector(final ViewTraversal delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public JSONObject getViewRect(final View view) {
        return RectJson.create(0, 0, 0, 0);
    }
    
    // Distinct root views of all visible tracked views, kept sorted by ascending depth.
    public ArrayList collectRootViews() {
        final ArrayList<Object> list = new ArrayList<Object>();
        final SessionRegistry registry = SessionRegistry.getInstance();
        if (registry != null) {
            final Collection sessions = registry.getSessions();
            // Compares roots by reference rather than equals, so only the very same root object
            // counts as a duplicate.
            final IdentityHashMap identityHashMap = new IdentityHashMap(sessions.size() * 2 + 3);
            for (final TrackedSession session : (Collection<TrackedSession>) sessions) {
                final View view = session.getView();
                if (view != null && ViewChecks.isVisible(view)) {
                    final View rootView = view.getRootView();
                    if (rootView == null) {
                        continue;
                    }
                    // Several sessions can share one window, so a root already collected is
                    // skipped.
                    if (identityHashMap.containsKey(rootView)) {
                        continue;
                    }
                    identityHashMap.put(rootView, rootView);
                    final float rootDepth = ViewChecks.getDepth(rootView);
                    int size;
                    int index;
                    float depth;
                    // This insertion step walks back while the previous entry is deeper; for
                    // stored depths 1 and 3 and a new root at 2, the index stops at 1, giving 1,
                    // 2, 3. Equal depths keep their arrival order.
                    for (size = list.size(), index = size; index > 0; --index, size = index) {
                        depth = ViewChecks.getDepth((View)list.get(index - 1));
                        if (!(depth > rootDepth)) {
                            break;
                        }
                    }
                    list.add(size, rootView);
                }
            }
        }
        return (ArrayList)list;
    }
    
    @Override
    public void visit(final View view, final JSONObject jsonObject, final Callback callback, final boolean sortByZ, final boolean recursive) {
        final ArrayList rootViews = this.collectRootViews();
        for (int i = 0; i < rootViews.size(); ++i) {
            // The view and sortByZ arguments are not forwarded; each root is passed with the
            // delegate and only the recursive flag.
            callback.visit((View)rootViews.get(i), this.delegate, jsonObject, recursive);
        }
    }
}
