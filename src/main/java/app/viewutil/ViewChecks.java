package app.viewutil;

import android.view.View;

public final class ViewChecks
{
    /**
     * True only while the view is attached to a window and it and all its ancestors are VISIBLE.
     * Alpha, size and on-screen position are not considered.
     */
    public static boolean isVisible(final View view) {
        return view.isShown();
    }
    
    /**
     * The view's z (elevation plus translationZ); a higher value is drawn above a lower one.
     */
    public static float getDepth(final View view) {
        return view.getZ();
    }
}
