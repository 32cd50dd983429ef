/*
 * Gives typed access to the ten required child views of the dialog_star layout, whose root is a
 * ConstraintLayout. The inflate overloads build the layout and pass its root to bind. bind finds
 * btn_home, btn_next, btn_replay, dialog_bg, img_pop_v, img_ribbon, star1, star2, star3 and
 * tv_content one after another. If all are found, they go to the private constructor; the first
 * one missing stops the search and raises an exception naming it. getRoot returns the same view
 * that bind received.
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
import com.draterio.feats.extreme.trivia.widget.ARLRDBDTextView;

public final class DialogStarBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnHome;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnReplay;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final ImageView imgPopV;

  @NonNull
  public final ImageView imgRibbon;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  /**
   * tvContent is typed as ARLRDBDTextView; bind's lookup casts to that class, so a plain TextView
   * under tv_content fails with ClassCastException.
   */
  @NonNull
  public final ARLRDBDTextView tvContent;

  /**
   * Only bind calls this, once all ten lookups have returned non-null views, so every public field
   * is set and non-null.
   */
  private DialogStarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnHome,
      @NonNull TextView btnNext, @NonNull TextView btnReplay, @NonNull ImageView dialogBg,
      @NonNull ImageView imgPopV, @NonNull ImageView imgRibbon, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ARLRDBDTextView tvContent) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnNext = btnNext;
    this.btnReplay = btnReplay;
    this.dialogBg = dialogBg;
    this.imgPopV = imgPopV;
    this.imgRibbon = imgRibbon;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.tvContent = tvContent;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: nothing is attached, and the root's layout_ attributes have no container to
    // build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params. Attaching is done separately below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.btn_home;
      TextView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_replay;
      TextView btnReplay = ViewBindings.findChildViewById(rootView, id);
      if (btnReplay == null) {
        break missingId;
      }

      id = R.id.dialog_bg;
      ImageView dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.img_pop_v;
      ImageView imgPopV = ViewBindings.findChildViewById(rootView, id);
      if (imgPopV == null) {
        break missingId;
      }

      id = R.id.img_ribbon;
      ImageView imgRibbon = ViewBindings.findChildViewById(rootView, id);
      if (imgRibbon == null) {
        break missingId;
      }

      // The three stars are checked in order star1, star2, star3, so a missing lower-numbered star
      // is reported before a higher one.
      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ARLRDBDTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout; another root type throws ClassCastException
      // here.
      return new DialogStarBinding((ConstraintLayout) rootView, btnHome, btnNext, btnReplay,
          dialogBg, imgPopV, imgRibbon, star1, star2, star3, tvContent);
    }
    // For example, if star2 and tv_content are both absent, the break happens at star2 with id set
    // to R.id.star2. The message then names star2, and tv_content is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
