package app.session;

import android.view.View;

import java.lang.ref.WeakReference;

public final class TrackedSession
{
    // Held weakly, so a session does not keep its view alive.
    public final WeakReference<View> viewRef;
    
    public TrackedSession(final View view) {
        this.viewRef = new WeakReference<View>(view);
    }
    
    // Null once the view has been garbage collected.
    public View getView() {
        return this.viewRef.get();
    }
}
