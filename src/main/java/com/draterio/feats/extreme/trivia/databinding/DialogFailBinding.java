/*
 * Binds the dialog_fail layout to typed fields. inflate builds the tree, and bind gathers five
 * required child views by ID, one of them of the ARLRDBDTextView type, then returns them with the
 * root in a binding that never changes. The first view absent in lookup order stops binding with a
 * NullPointerException that names its resource, so a returned binding always has every field set.
 */
package com.draterio.feats.extreme.trivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draterio.feats.extreme.trivia.IdRes;
import com.draterio.feats.extreme.trivia.LayoutRes;
import com.draterio.feats.extreme.trivia.widget.ARLRDBDTextView;

public final class DialogFailBinding implements ViewBinding {
    /**
     * Root of the dialog layout; getRoot exposes it as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView btnHome;
    @NonNull
    public final TextView btnRetry;
    @NonNull
    public final ImageView dialogBg;
    @NonNull
    public final ImageView imgPopV;
    @NonNull
    public final ARLRDBDTextView tvContent;

    /**
     * Private, so that only bind, after its null checks, can create a binding.
     */
    private DialogFailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnHome,
            @NonNull TextView btnRetry, @NonNull ImageView dialogBg, @NonNull ImageView imgPopV,
            @NonNull ARLRDBDTextView tvContent) {
        this.rootView = rootView;
        this.btnHome = btnHome;
        this.btnRetry = btnRetry;
        this.dialogBg = dialogBg;
        this.imgPopV = imgPopV;
        this.tvContent = tvContent;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns the root detached from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the return value equal to the layout root that bind expects. The parent
        // still supplies layout params, and attachment happens through addView only on request.
        View root = inflater.inflate(LayoutRes.dialog_fail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFailBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so that a missing view can be reported by name.
        int id;
        missingId:
        {
            id = IdRes.btn_home;
            TextView btnHome = ViewBindings.findChildViewById(rootView, id);
            if (btnHome == null) {
                break missingId;
            }

            id = IdRes.btn_retry;
            TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = IdRes.dialog_bg;
            ImageView dialogBg = ViewBindings.findChildViewById(rootView, id);
            if (dialogBg == null) {
                break missingId;
            }

            id = IdRes.img_pop_v;
            ImageView imgPopV = ViewBindings.findChildViewById(rootView, id);
            if (imgPopV == null) {
                break missingId;
            }

            // The lookup's result type comes from the assignment, so a view with this ID but of
            // another class fails with ClassCastException rather than returning null.
            id = IdRes.tv_content;
            ARLRDBDTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root cast likewise throws ClassCastException when the top element is not a
            // ConstraintLayout.
            return new DialogFailBinding((ConstraintLayout) rootView, btnHome, btnRetry, dialogBg, imgPopV,
                    tvContent);
        }
        // Reached only after a break, when id names the first missing view, for example img_pop_v
        // when the three views before it were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
