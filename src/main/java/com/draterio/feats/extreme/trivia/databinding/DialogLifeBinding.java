/*
 * Gives typed access to the four required child views of the dialog_life layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the layout and hands its root to bind, which
 * finds btn_confirm, btn_earn_life, dialog_bg and img_close and passes them to the private
 * constructor. Code that already holds an inflated view can call bind directly. The object keeps
 * only these final references, so getRoot returns the same view that bind received.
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

public final class DialogLifeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnEarnLife;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final ImageView imgClose;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the public fields can
   * be null.
   */
  private DialogLifeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnEarnLife, @NonNull ImageView dialogBg, @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnEarnLife = btnEarnLife;
    this.dialogBg = dialogBg;
    this.imgClose = imgClose;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLifeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no container to build params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent is still used to build the
    // root's layout params. Attaching is done by addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLifeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_earn_life;
      TextView btnEarnLife = ViewBindings.findChildViewById(rootView, id);
      if (btnEarnLife == null) {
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

      // The cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new DialogLifeBinding((ConstraintLayout) rootView, btnConfirm, btnEarnLife, dialogBg,
          imgClose);
    }
    // The message carries the full resource name of the failing id. If both btn_earn_life and
    // img_close are absent, only btn_earn_life is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
