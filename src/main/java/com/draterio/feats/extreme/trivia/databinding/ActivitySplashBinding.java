/*
 * Connects the activity_splash layout to code. inflate builds the layout from the resource, and
 * bind fetches three required child views by ID and stores them with the root in a binding that
 * never changes. If any of them is missing, bind throws a NullPointerException naming the first
 * one absent in lookup order, so a partial binding is never returned.
 */
package com.draterio.feats.extreme.trivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draterio.feats.extreme.trivia.IdRes;
import com.draterio.feats.extreme.trivia.LayoutRes;

public final class ActivitySplashBinding implements ViewBinding {
    /**
     * The layout's top view, exposed as a ConstraintLayout by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout bgProgress;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView tvProgress;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bgProgress,
            @NonNull ProgressBar progress, @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.bgProgress = bgProgress;
        this.progress = progress;
        this.tvProgress = tvProgress;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as this layout's root; the
        // addView below attaches it only on request.
        View root = inflater.inflate(LayoutRes.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so that a missing view can be reported by name.
        int id;
        // Break target for the three lookups: leaving early keeps id set to the view that was not
        // found.
        missingId: {
            id = IdRes.bg_progress;
            LinearLayout bgProgress = ViewBindings.findChildViewById(rootView, id);
            if (bgProgress == null) {
                break missingId;
            }

            id = IdRes.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // Example: if only tv_progress is absent, bg_progress and progress resolve, this
            // lookup returns null, and the message names tv_progress.
            id = IdRes.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; a different top element fails here with
            // ClassCastException.
            return new ActivitySplashBinding((ConstraintLayout) rootView, bgProgress, progress, tvProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
