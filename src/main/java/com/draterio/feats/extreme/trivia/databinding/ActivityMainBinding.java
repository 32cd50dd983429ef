/*
 * Binds the activity_main layout to typed view references. inflate builds the view tree from the
 * layout resource and hands its top view to bind. bind looks up twelve required child views by ID
 * and passes them, with the root, to the private constructor. A binding exists only once every
 * listed view has been found, and the first missing one aborts with a NullPointerException that
 * names its resource. The resulting object never changes, and callers reach the tree through
 * getRoot and the public fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draterio.feats.extreme.trivia.IdRes;
import com.draterio.feats.extreme.trivia.LayoutRes;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Top of the inflated tree. It is private, so callers go through getRoot, whose
     * ConstraintLayout return type narrows the View that ViewBinding declares.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clHomeHeart;
    @NonNull
    public final ConstraintLayout clHomeStar;
    @NonNull
    public final TextView heartNum;
    @NonNull
    public final ImageView homeAd;
    @NonNull
    public final ImageView homeBg;
    @NonNull
    public final ImageView homeHeartSub;
    @NonNull
    public final TextView homePlayGame;
    @NonNull
    public final LinearLayout homeSetting;
    @NonNull
    public final ImageView homeStarSub;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView starNum;
    @NonNull
    public final ConstraintLayout toolBar;

    /**
     * Private, so instances come only from bind, which guarantees that every argument is a
     * non-null view found under rootView.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHomeHeart,
            @NonNull ConstraintLayout clHomeStar, @NonNull TextView heartNum, @NonNull ImageView homeAd,
            @NonNull ImageView homeBg, @NonNull ImageView homeHeartSub, @NonNull TextView homePlayGame,
            @NonNull LinearLayout homeSetting, @NonNull ImageView homeStarSub, @NonNull RecyclerView rvList,
            @NonNull TextView starNum, @NonNull ConstraintLayout toolBar) {
        this.rootView = rootView;
        this.clHomeHeart = clHomeHeart;
        this.clHomeStar = clHomeStar;
        this.heartNum = heartNum;
        this.homeAd = homeAd;
        this.homeBg = homeBg;
        this.homeHeartSub = homeHeartSub;
        this.homePlayGame = homePlayGame;
        this.homeSetting = homeSetting;
        this.homeStarSub = homeStarSub;
        this.rvList = rvList;
        this.starNum = starNum;
        this.toolBar = toolBar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes are not resolved against any
        // container and the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false, even when a parent is given, lets the parent supply
        // layout params while inflate still returns the layout's own root rather than the parent,
        // which is the view bind needs. Attaching, when asked, is done separately below.
        View root = inflater.inflate(LayoutRes.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so that a missing view can be reported by name.
        int id;
        // Labeled block: a failed lookup breaks out to the code after it with id still set to the
        // view that was missing, while reaching the end of the block returns the binding.
        missingId:
        {
            // Lookups run in a fixed order, so only the first absent view is reported. If home_ad
            // were missing, the first three lookups would succeed, the fourth would break out and
            // the message would name home_ad.
            id = IdRes.cl_home_heart;
            ConstraintLayout clHomeHeart = ViewBindings.findChildViewById(rootView, id);
            if (clHomeHeart == null) {
                break missingId;
            }

            id = IdRes.cl_home_star;
            ConstraintLayout clHomeStar = ViewBindings.findChildViewById(rootView, id);
            if (clHomeStar == null) {
                break missingId;
            }

            id = IdRes.heart_num;
            TextView heartNum = ViewBindings.findChildViewById(rootView, id);
            if (heartNum == null) {
                break missingId;
            }

            id = IdRes.home_ad;
            ImageView homeAd = ViewBindings.findChildViewById(rootView, id);
            if (homeAd == null) {
                break missingId;
            }

            id = IdRes.home_bg;
            ImageView homeBg = ViewBindings.findChildViewById(rootView, id);
            if (homeBg == null) {
                break missingId;
            }

            id = IdRes.home_heart_sub;
            ImageView homeHeartSub = ViewBindings.findChildViewById(rootView, id);
            if (homeHeartSub == null) {
                break missingId;
            }

            id = IdRes.home_play_game;
            TextView homePlayGame = ViewBindings.findChildViewById(rootView, id);
            if (homePlayGame == null) {
                break missingId;
            }

            id = IdRes.home_setting;
            LinearLayout homeSetting = ViewBindings.findChildViewById(rootView, id);
            if (homeSetting == null) {
                break missingId;
            }

            id = IdRes.home_star_sub;
            ImageView homeStarSub = ViewBindings.findChildViewById(rootView, id);
            if (homeStarSub == null) {
                break missingId;
            }

            id = IdRes.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = IdRes.star_num;
            TextView starNum = ViewBindings.findChildViewById(rootView, id);
            if (starNum == null) {
                break missingId;
            }

            id = IdRes.toolBar;
            ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout. Any other root
            // type throws ClassCastException here rather than the missing-view error.
            return new ActivityMainBinding((ConstraintLayout) rootView, clHomeHeart, clHomeStar, heartNum, homeAd,
                    homeBg, homeHeartSub, homePlayGame, homeSetting, homeStarSub, rvList, starNum, toolBar);
        }
        // getResourceName turns the numeric ID into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
