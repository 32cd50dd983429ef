/*
 * Binds the adapter_select_level layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, so getRoot, the stored root and the final cast all use that type. inflate
 * builds the tree, and bind resolves seven required child views by ID, including three star image
 * views, then returns a binding that never changes. If a lookup fails, a NullPointerException
 * reports the first missing ID in lookup order.
 */
package com.draterio.feats.extreme.trivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draterio.feats.extreme.trivia.IdRes;
import com.draterio.feats.extreme.trivia.LayoutRes;

public final class AdapterSelectLevelBinding implements ViewBinding {
    /**
     * Top of the item layout; kept private and returned by getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final ImageView imgLock;
    @NonNull
    public final LinearLayout llStars;
    @NonNull
    public final ImageView star1;
    @NonNull
    public final ImageView star2;
    @NonNull
    public final ImageView star3;
    @NonNull
    public final TextView tvLevel;

    /**
     * Only bind builds instances, after confirming that each child is present.
     */
    private AdapterSelectLevelBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cl,
            @NonNull ImageView imgLock, @NonNull LinearLayout llStars, @NonNull ImageView star1,
            @NonNull ImageView star2, @NonNull ImageView star3, @NonNull TextView tvLevel) {
        this.rootView = rootView;
        this.cl = cl;
        this.imgLock = imgLock;
        this.llStars = llStars;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.tvLevel = tvLevel;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSelectLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSelectLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the result is the layout's own LinearLayout root, which bind
        // casts; passing true would make inflate return parent instead.
        View root = inflater.inflate(LayoutRes.adapter_select_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSelectLevelBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so that a missing view can be reported by name.
        int id;
        // On break, id still holds the ID whose lookup just returned null.
        missingId:
        {
            id = IdRes.cl;
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            id = IdRes.img_lock;
            ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
            if (imgLock == null) {
                break missingId;
            }

            id = IdRes.ll_stars;
            LinearLayout llStars = ViewBindings.findChildViewById(rootView, id);
            if (llStars == null) {
                break missingId;
            }

            // The three star views are checked in order, so with star2 and star3 both absent the
            // message names star2.
            id = IdRes.star1;
            ImageView star1 = ViewBindings.findChildViewById(rootView, id);
            if (star1 == null) {
                break missingId;
            }

            id = IdRes.star2;
            ImageView star2 = ViewBindings.findChildViewById(rootView, id);
            if (star2 == null) {
                break missingId;
            }

            id = IdRes.star3;
            ImageView star3 = ViewBindings.findChildViewById(rootView, id);
            if (star3 == null) {
                break missingId;
            }

            id = IdRes.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            // Casting to LinearLayout means a layout whose top element is any other type fails
            // here with ClassCastException before a binding is made.
            return new AdapterSelectLevelBinding((LinearLayout) rootView, cl, imgLock, llStars, star1, star2, star3,
                    tvLevel);
        }
        // Resolves the numeric ID to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
