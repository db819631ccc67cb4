/*
 * Holds typed references to the fourteen child views of the fragment_login layout, whose root is a
 * ScrollView. inflate builds the layout and passes its root to bind. bind looks up every view by
 * id in a fixed order and calls the private constructor only when all of them are found. A missing
 * view ends bind with an exception naming it, so each field of a returned binding is non-null and
 * final. Callers reach the root only through getRoot.
 */
package com.jaldadex.egarasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldadex.egarasi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The layout root, private and returned by getRoot; bind casts the passed view to ScrollView
   * before storing it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialTextView actionForgotPass;

  @NonNull
  public final MaterialTextView actionTextRegister;

  @NonNull
  public final MaterialButton buttonLogin;

  /**
   * Guidelines are views in the hierarchy too, so they are found by id like the rest, and removing
   * one from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatImageView imageLogo;

  /**
   * The edit texts and the TextInputLayouts are held as separate fields, each resolved by its own
   * id, so every one of them must be present.
   */
  @NonNull
  public final TextInputEditText inputNik;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final MaterialTextView labelNik;

  @NonNull
  public final MaterialTextView labelPassword;

  @NonNull
  public final MaterialTextView labelRegisterInfo;

  @NonNull
  public final TextInputLayout layoutNik;

  @NonNull
  public final TextInputLayout layoutPass;

  @NonNull
  public final MaterialTextView titleLogin;

  private FragmentLoginBinding(@NonNull ScrollView rootView,
      @NonNull MaterialTextView actionForgotPass, @NonNull MaterialTextView actionTextRegister,
      @NonNull MaterialButton buttonLogin, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull AppCompatImageView imageLogo,
      @NonNull TextInputEditText inputNik, @NonNull TextInputEditText inputPassword,
      @NonNull MaterialTextView labelNik, @NonNull MaterialTextView labelPassword,
      @NonNull MaterialTextView labelRegisterInfo, @NonNull TextInputLayout layoutNik,
      @NonNull TextInputLayout layoutPass, @NonNull MaterialTextView titleLogin) {
    this.rootView = rootView;
    this.actionForgotPass = actionForgotPass;
    this.actionTextRegister = actionTextRegister;
    this.buttonLogin = buttonLogin;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageLogo = imageLogo;
    this.inputNik = inputNik;
    this.inputPassword = inputPassword;
    this.labelNik = labelNik;
    this.labelPassword = labelPassword;
    this.labelRegisterInfo = labelRegisterInfo;
    this.layoutNik = layoutNik;
    this.layoutPass = layoutPass;
    this.titleLogin = titleLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved and the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params for that container; when
    // attachToParent is true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups run in the order below, so the position of a view in this sequence decides which
      // id is reported when several are absent.
      id = R.id.actionForgotPass;
      MaterialTextView actionForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (actionForgotPass == null) {
        break missingId;
      }

      id = R.id.actionTextRegister;
      MaterialTextView actionTextRegister = ViewBindings.findChildViewById(rootView, id);
      if (actionTextRegister == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      MaterialButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      // Both guidelines are checked like any other view, so a layout without them throws here
      // rather than producing a binding.
      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      AppCompatImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.inputNik;
      TextInputEditText inputNik = ViewBindings.findChildViewById(rootView, id);
      if (inputNik == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      TextInputEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.labelNik;
      MaterialTextView labelNik = ViewBindings.findChildViewById(rootView, id);
      if (labelNik == null) {
        break missingId;
      }

      id = R.id.labelPassword;
      MaterialTextView labelPassword = ViewBindings.findChildViewById(rootView, id);
      if (labelPassword == null) {
        break missingId;
      }

      id = R.id.labelRegisterInfo;
      MaterialTextView labelRegisterInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelRegisterInfo == null) {
        break missingId;
      }

      id = R.id.layoutNik;
      TextInputLayout layoutNik = ViewBindings.findChildViewById(rootView, id);
      if (layoutNik == null) {
        break missingId;
      }

      id = R.id.layoutPass;
      TextInputLayout layoutPass = ViewBindings.findChildViewById(rootView, id);
      if (layoutPass == null) {
        break missingId;
      }

      id = R.id.titleLogin;
      MaterialTextView titleLogin = ViewBindings.findChildViewById(rootView, id);
      if (titleLogin == null) {
        break missingId;
      }

      // Reached after all fourteen lookups succeed; the cast needs the layout root to be a
      // ScrollView, otherwise it throws ClassCastException.
      return new FragmentLoginBinding((ScrollView) rootView, actionForgotPass, actionTextRegister,
          buttonLogin, guidelineLeft, guidelineRight, imageLogo, inputNik, inputPassword, labelNik,
          labelPassword, labelRegisterInfo, layoutNik, layoutPass, titleLogin);
    }
    // Example: if labelNik and titleLogin were both missing, the block breaks at labelNik, so the
    // message names labelNik only and titleLogin is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
