/*
 * Binds the create-new-password layout, a scroll-view root holding a button and three text inputs,
 * to typed final fields. Both inflate overloads inflate the layout and hand it to bind, the only
 * caller of the private constructor, which resolves the four children by id and stops at the first
 * one absent.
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

public final class FragmentCreateNewPassBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnNewPass;

  /**
   * btnNewPass and inputRetypePass use the same ids as in the change-password binding, but this
   * layout pairs them with inputPass and inputPinCode, so shared handling must not expect
   * inputOldPass or inputNewPass here.
   */
  @NonNull
  public final TextInputEditText inputPass;

  @NonNull
  public final TextInputEditText inputPinCode;

  @NonNull
  public final TextInputEditText inputRetypePass;

  private FragmentCreateNewPassBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnNewPass, @NonNull TextInputEditText inputPass,
      @NonNull TextInputEditText inputPinCode, @NonNull TextInputEditText inputRetypePass) {
    this.rootView = rootView;
    this.btnNewPass = btnNewPass;
    this.inputPass = inputPass;
    this.inputPinCode = inputPinCode;
    this.inputRetypePass = inputRetypePass;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateNewPassBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached because the parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateNewPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_new_pass, parent, false);
    // When this is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateNewPassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id names exactly the view that was
      // not found.
      id = R.id.btnNewPass;
      MaterialButton btnNewPass = ViewBindings.findChildViewById(rootView, id);
      if (btnNewPass == null) {
        break missingId;
      }

      id = R.id.inputPass;
      TextInputEditText inputPass = ViewBindings.findChildViewById(rootView, id);
      if (inputPass == null) {
        break missingId;
      }

      id = R.id.inputPinCode;
      TextInputEditText inputPinCode = ViewBindings.findChildViewById(rootView, id);
      if (inputPinCode == null) {
        break missingId;
      }

      id = R.id.inputRetypePass;
      TextInputEditText inputRetypePass = ViewBindings.findChildViewById(rootView, id);
      if (inputRetypePass == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ScrollView.
      return new FragmentCreateNewPassBinding((ScrollView) rootView, btnNewPass, inputPass,
          inputPinCode, inputRetypePass);
    }
    // The id is reported in package:id/name form rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
