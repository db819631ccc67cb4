/*
 * Wraps the inflated change-password layout so its scroll-view root and the four required children
 * (one button, three text inputs) are reachable as typed final fields instead of repeated lookups.
 * Both inflate overloads end in bind, and bind is the only caller of the private constructor.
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

public final class FragmentChangePassBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it with its concrete ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnNewPass;

  @NonNull
  public final TextInputEditText inputNewPass;

  @NonNull
  public final TextInputEditText inputOldPass;

  @NonNull
  public final TextInputEditText inputRetypePass;

  private FragmentChangePassBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnNewPass, @NonNull TextInputEditText inputNewPass,
      @NonNull TextInputEditText inputOldPass, @NonNull TextInputEditText inputRetypePass) {
    this.rootView = rootView;
    this.btnNewPass = btnNewPass;
    this.inputNewPass = inputNewPass;
    this.inputOldPass = inputOldPass;
    this.inputRetypePass = inputRetypePass;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is unattached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater but attachToRoot stays false, so the view is added once,
    // below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_change_pass, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several ids are absent only the earliest is
      // reported.
      id = R.id.btnNewPass;
      MaterialButton btnNewPass = ViewBindings.findChildViewById(rootView, id);
      if (btnNewPass == null) {
        break missingId;
      }

      id = R.id.inputNewPass;
      TextInputEditText inputNewPass = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPass == null) {
        break missingId;
      }

      id = R.id.inputOldPass;
      TextInputEditText inputOldPass = ViewBindings.findChildViewById(rootView, id);
      if (inputOldPass == null) {
        break missingId;
      }

      id = R.id.inputRetypePass;
      TextInputEditText inputRetypePass = ViewBindings.findChildViewById(rootView, id);
      if (inputRetypePass == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView, even when all four
      // children were found.
      return new FragmentChangePassBinding((ScrollView) rootView, btnNewPass, inputNewPass,
          inputOldPass, inputRetypePass);
    }
    // getResourceName turns the stored integer into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
