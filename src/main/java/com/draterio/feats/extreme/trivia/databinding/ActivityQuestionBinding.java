/*
 * Wraps the activity_question layout in a holder that never changes. inflate builds the view tree
 * from that resource, and bind collects five required child views by ID for the caller to use
 * through the fields. Construction goes only through bind, so a binding never exists with a view
 * missing. The first absent ID in lookup order stops binding with a NullPointerException that
 * names it.
 */
package com.draterio.feats.extreme.trivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draterio.feats.extreme.trivia.IdRes;
import com.draterio.feats.extreme.trivia.LayoutRes;

public final class ActivityQuestionBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout fragment;
    @NonNull
    public final LinearLayout imgBack;
    @NonNull
    public final LinearLayout imgSetting;
    @NonNull
    public final ConstraintLayout toolBar;
    @NonNull
    public final TextView tvTitle;

    private ActivityQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fragment,
            @NonNull LinearLayout imgBack, @NonNull LinearLayout imgSetting, @NonNull ConstraintLayout toolBar,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.fragment = fragment;
        this.imgBack = imgBack;
        this.imgSetting = imgSetting;
        this.toolBar = toolBar;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is built without container layout params and
        // left for the caller to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root and not
        // parent. Attaching is a separate addView, so bind gets the right view either way.
        View root = inflater.inflate(LayoutRes.activity_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestionBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so that a missing view can be reported by name.
        int id;
        // A break leaves the block with id naming the view that was just not found; falling
        // through to the return means all five were present.
        missingId: {
            id = IdRes.fragment;
            FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
            if (fragment == null) {
                break missingId;
            }

            id = IdRes.img_back;
            LinearLayout imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = IdRes.img_setting;
            LinearLayout imgSetting = ViewBindings.findChildViewById(rootView, id);
            if (imgSetting == null) {
                break missingId;
            }

            id = IdRes.toolBar;
            ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = IdRes.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting to ConstraintLayout requires the layout's top element to be one; otherwise
            // ClassCastException is thrown here.
            return new ActivityQuestionBinding((ConstraintLayout) rootView, fragment, imgBack, imgSetting, toolBar,
                    tvTitle);
        }
        // Example: if img_setting is missing, fragment and img_back are found first, id is left as
        // IdRes.img_setting, and its resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
