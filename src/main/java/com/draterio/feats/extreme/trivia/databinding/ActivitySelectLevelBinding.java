/*
 * Turns the activity_select_level layout into a typed holder. inflate creates the tree from the
 * resource, and bind finds five required child views by ID and hands them, with the root, to a
 * private constructor. Because bind is the only way to build one, every public field is non-null.
 * Lookups stop at the first missing view and throw a NullPointerException carrying that view's
 * resource name.
 */
package com.draterio.feats.extreme.trivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draterio.feats.extreme.trivia.IdRes;
import com.draterio.feats.extreme.trivia.LayoutRes;

public final class ActivitySelectLevelBinding implements ViewBinding {
    /**
     * Kept private; getRoot exposes it with the concrete ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView homeBg;
    @NonNull
    public final LinearLayout imgBack;
    @NonNull
    public final LinearLayout imgSetting;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final ConstraintLayout toolBar;

    /**
     * Only bind calls this, and only after each view has been located under rootView.
     */
    private ActivitySelectLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView homeBg,
            @NonNull LinearLayout imgBack, @NonNull LinearLayout imgSetting, @NonNull RecyclerView rvList,
            @NonNull ConstraintLayout toolBar) {
        this.rootView = rootView;
        this.homeBg = homeBg;
        this.imgBack = imgBack;
        this.imgSetting = imgSetting;
        this.rvList = rvList;
        this.toolBar = toolBar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the tree is inflated on its own and not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates unattached, so the returned View is the layout's own root for bind. When
        // attachToParent is true, the parent still provides layout params and the root is added
        // with addView.
        View root = inflater.inflate(LayoutRes.activity_select_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectLevelBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so that a missing view can be reported by name.
        int id;
        // Each null result breaks here with id still holding the ID just searched, which the code
        // after the block turns into a message.
        missingId: {
            id = IdRes.home_bg;
            ImageView homeBg = ViewBindings.findChildViewById(rootView, id);
            if (homeBg == null) {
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

            // Lookup order decides which view is reported. With both rv_list and toolBar absent,
            // only rv_list is named, because the block exits at the first failure.
            id = IdRes.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = IdRes.toolBar;
            ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // ClassCastException is thrown here instead if the layout's top element is not a
            // ConstraintLayout.
            return new ActivitySelectLevelBinding((ConstraintLayout) rootView, homeBg, imgBack, imgSetting, rvList,
                    toolBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
