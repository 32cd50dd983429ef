/*
 * Gives typed access to the six required child views of the dialog_setting layout, whose root is a
 * ConstraintLayout. The inflate overloads build the layout and pass the root to bind. bind finds
 * btn_confirm, dialog_bg, img_close, img_music, img_sound and tv_title in that order and hands
 * them to the private constructor. If any of them is absent, no object is made and an exception
 * names the first missing id. getRoot returns the view that bind was given.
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

public final class DialogSettingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final ImageView imgClose;

  /**
   * imgMusic and imgSound are held as LinearLayout. If the view carrying that id is of another
   * type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout imgMusic;

  @NonNull
  public final LinearLayout imgSound;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after all six lookups succeeded, so each field is non-null.
   */
  private DialogSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ImageView dialogBg, @NonNull ImageView imgClose, @NonNull LinearLayout imgMusic,
      @NonNull LinearLayout imgSound, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dialogBg = dialogBg;
    this.imgClose = imgClose;
    this.imgMusic = imgMusic;
    this.imgSound = imgSound;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. If attachToParent is
    // true, addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_bg;
      ImageView dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_music;
      LinearLayout imgMusic = ViewBindings.findChildViewById(rootView, id);
      if (imgMusic == null) {
        break missingId;
      }

      id = R.id.img_sound;
      LinearLayout imgSound = ViewBindings.findChildViewById(rootView, id);
      if (imgSound == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast, not searched for; a root that is not a ConstraintLayout ends in
      // ClassCastException rather than the missing-view message.
      return new DialogSettingBinding((ConstraintLayout) rootView, btnConfirm, dialogBg, imgClose,
          imgMusic, imgSound, tvTitle);
    }
    // id still holds the last id tried, which is the missing one. If img_sound and tv_title are
    // both absent, img_sound is reported, since it comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
