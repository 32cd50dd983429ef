/*
 * Gives typed access to the four required child views of the fragment_quesion layout, whose root
 * is a ConstraintLayout. The inflate overloads build the layout and hand the root to bind. bind
 * finds gl_opts, home_bg, img_bg and tv_question in that order and passes them to the private
 * constructor. A missing view ends binding with an exception that names the first absent id.
 * getRoot returns the view bind was given.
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
import androidx.viewbinding.ViewBindings;

import com.draterio.feats.extreme.trivia.R;

public final class FragmentQuesionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout glOpts;

  @NonNull
  public final ImageView homeBg;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Private, and called only from bind after all four lookups succeed, so no field is null.
   */
  private FragmentQuesionBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout glOpts,
      @NonNull ImageView homeBg, @NonNull ImageView imgBg, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.glOpts = glOpts;
    this.homeBg = homeBg;
    this.imgBg = imgBg;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuesionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and its layout_ attributes are not
    // applied as params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuesionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params. When
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_quesion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuesionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // glOpts is held as a LinearLayout. A view of another type under gl_opts makes this
      // assignment throw ClassCastException.
      id = R.id.gl_opts;
      LinearLayout glOpts = ViewBindings.findChildViewById(rootView, id);
      if (glOpts == null) {
        break missingId;
      }

      id = R.id.home_bg;
      ImageView homeBg = ViewBindings.findChildViewById(rootView, id);
      if (homeBg == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentQuesionBinding((ConstraintLayout) rootView, glOpts, homeBg, imgBg,
          tvQuestion);
    }
    // id holds the id that failed. With home_bg and tv_question both absent, home_bg is reported,
    // since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
