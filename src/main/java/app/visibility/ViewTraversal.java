package app.visibility;

import android.view.View;

import org.json.JSONObject;

/**
 * Walks views and hands each visited view to a Callback.
 */
public interface ViewTraversal
{
    JSONObject getViewRect(final View view);
    
    void visit(final View view, final JSONObject jsonObject, final Callback callback, final boolean sortByZ, final boolean recursive);
    
    public interface Callback
    {
        void visit(final View view, final ViewTraversal traversal, final JSONObject jsonObject, final boolean recursive);
    }
}
