/*
 * Gives typed access to the views of the layout_question layout. Its ConstraintLayout root is
 * exposed both through getRoot and as llOpt1, along with img_left and tv_opt_1. The inflate
 * overloads build the layout and pass the root to bind. bind looks up the two children, reuses the
 * root for llOpt1, and fails with an exception naming the first missing id.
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
import androidx.viewbinding.ViewBindings;

import com.draterio.feats.extreme.trivia.R;

public final class LayoutQuestionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  /**
   * Holds the same object as rootView, so changes made through llOpt1 and through getRoot affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout llOpt1;

  @NonNull
  public final TextView tvOpt1;

  private LayoutQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLeft,
      @NonNull ConstraintLayout llOpt1, @NonNull TextView tvOpt1) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.llOpt1 = llOpt1;
    this.tvOpt1 = tvOpt1;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent: the root is not attached and its layout_ attributes are not turned into
   * params.
   */
  @NonNull
  public static LayoutQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      // llOpt1 is the root itself, so it is not looked up and id is not changed for it. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout llOpt1 = (ConstraintLayout) rootView;

      id = R.id.tv_opt_1;
      TextView tvOpt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpt1 == null) {
        break missingId;
      }

      return new LayoutQuestionBinding((ConstraintLayout) rootView, imgLeft, llOpt1, tvOpt1);
    }
    // Only img_left or tv_opt_1 can be reported. When both are absent, img_left is named, because
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
