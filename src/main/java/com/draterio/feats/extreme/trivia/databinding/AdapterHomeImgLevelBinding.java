/*
 * Binds the adapter_home_img_level layout, whose ConstraintLayout root holds four required child
 * views, three of them AppCompatImageView. inflate produces the tree and passes it to bind. bind
 * searches for each child by ID and, once all are found, builds a binding that never changes. The
 * first child missing ends the search with a NullPointerException naming its resource.
 */
package com.draterio.feats.extreme.trivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draterio.feats.extreme.trivia.IdRes;
import com.draterio.feats.extreme.trivia.LayoutRes;

public final class AdapterHomeImgLevelBinding implements ViewBinding {
    /**
     * Root of the inflated item; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView imgLevel;
    @NonNull
    public final AppCompatImageView imgLock;
    @NonNull
    public final AppCompatImageView imgSelected;
    @NonNull
    public final TextView tvChapter;

    /**
     * Reached only from bind, so each argument has already been checked to be non-null.
     */
    private AdapterHomeImgLevelBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgLevel,
            @NonNull AppCompatImageView imgLock, @NonNull AppCompatImageView imgSelected, @NonNull TextView tvChapter) {
        this.rootView = rootView;
        this.imgLevel = imgLevel;
        this.imgLock = imgLock;
        this.imgSelected = imgSelected;
        this.tvChapter = tvChapter;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterHomeImgLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment; the parent-taking form is the one that resolves
        // layout params against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterHomeImgLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate's return value equal to the layout root rather than parent;
        // addView handles attaching when attachToParent is true.
        View root = inflater.inflate(LayoutRes.adapter_home_img_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterHomeImgLevelBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so that a missing view can be reported by name.
        int id;
        // Exits early with id pointing at the first view whose lookup returned null.
        missingId:
        {
            // Each view is searched for under rootView, not at rootView itself, and the order here
            // decides which absent ID is reported; for example, img_lock is named before
            // img_selected.
            id = IdRes.img_level;
            AppCompatImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
            if (imgLevel == null) {
                break missingId;
            }

            id = IdRes.img_lock;
            AppCompatImageView imgLock = ViewBindings.findChildViewById(rootView, id);
            if (imgLock == null) {
                break missingId;
            }

            id = IdRes.img_selected;
            AppCompatImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
            if (imgSelected == null) {
                break missingId;
            }

            id = IdRes.tv_chapter;
            TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
            if (tvChapter == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            return new AdapterHomeImgLevelBinding((ConstraintLayout) rootView, imgLevel, imgLock, imgSelected,
                    tvChapter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
