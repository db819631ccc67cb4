/*
 * Binds the six views of the fragment_register_step2 layout, rooted at a ScrollView, to typed
 * fields. The inflate overloads inflate the layout and pass its root to bind. bind looks each id
 * up in order and builds the object only if all are present; otherwise it throws a
 * NullPointerException naming the first missing id. Of the text input layouts, only layoutEmail is
 * bound.
 */
package com.jaldadex.egarasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldadex.egarasi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentRegisterStep2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ScrollView, so a layout with another root
   * class fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialTextView actionTextLogin;

  @NonNull
  public final MaterialButton btnCreateAccount;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputEditText inputPass;

  @NonNull
  public final TextInputEditText inputRetypePass;

  @NonNull
  public final TextInputLayout layoutEmail;

  private FragmentRegisterStep2Binding(@NonNull ScrollView rootView,
      @NonNull MaterialTextView actionTextLogin, @NonNull MaterialButton btnCreateAccount,
      @NonNull TextInputEditText inputEmail, @NonNull TextInputEditText inputPass,
      @NonNull TextInputEditText inputRetypePass, @NonNull TextInputLayout layoutEmail) {
    this.rootView = rootView;
    this.actionTextLogin = actionTextLogin;
    this.btnCreateAccount = btnCreateAccount;
    this.inputEmail = inputEmail;
    this.inputPass = inputPass;
    this.inputRetypePass = inputRetypePass;
    this.layoutEmail = layoutEmail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only provides layout params, and the addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_register_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Checking right after inflation surfaces a missing view at creation instead of at first use.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterStep2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so a break leaves id naming the first view not found. For
    // example, with actionTextLogin and btnCreateAccount present but inputEmail absent, the
    // message names R.id.inputEmail.
    missingId: {
      id = R.id.actionTextLogin;
      MaterialTextView actionTextLogin = ViewBindings.findChildViewById(rootView, id);
      if (actionTextLogin == null) {
        break missingId;
      }

      id = R.id.btnCreateAccount;
      MaterialButton btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputPass;
      TextInputEditText inputPass = ViewBindings.findChildViewById(rootView, id);
      if (inputPass == null) {
        break missingId;
      }

      id = R.id.inputRetypePass;
      TextInputEditText inputRetypePass = ViewBindings.findChildViewById(rootView, id);
      if (inputRetypePass == null) {
        break missingId;
      }

      id = R.id.layoutEmail;
      TextInputLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded.
      return new FragmentRegisterStep2Binding((ScrollView) rootView, actionTextLogin,
          btnCreateAccount, inputEmail, inputPass, inputRetypePass, layoutEmail);
    }
    // Maps the failing id to its resource name for the error message; no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
