/*
 * Binds the R.layout.fragment_edit_profile tree to ten typed view fields plus its ConstraintLayout
 * root. The inflate overloads create the tree and pass it to bind. bind resolves each child by id
 * in declaration order and either builds the object through the private constructor or throws on
 * the first id it cannot find. A returned instance therefore never has a null field, and all
 * fields and getRoot refer to views of one tree. The class keeps no other state, so binding the
 * same tree again yields a new object holding the same views.
 */
package com.jaldadex.egarasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldadex.egarasi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSaveData;

  @NonNull
  public final ShapeableImageView imageProfile;

  /**
   * inputDesa and inputKecamatan are MaterialAutoCompleteTextView, while the other inputs are
   * TextInputEditText. Code reading them must use the type declared here, since bind casts to
   * exactly these classes.
   */
  @NonNull
  public final MaterialAutoCompleteTextView inputDesa;

  @NonNull
  public final TextInputEditText inputFullName;

  @NonNull
  public final MaterialAutoCompleteTextView inputKecamatan;

  @NonNull
  public final TextInputEditText inputNik;

  @NonNull
  public final TextInputEditText inputRT;

  @NonNull
  public final TextInputEditText inputRW;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout shadow;

  /**
   * Takes the views in the same order bind looks them up; it only stores references and does no
   * checking of its own.
   */
  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSaveData, @NonNull ShapeableImageView imageProfile,
      @NonNull MaterialAutoCompleteTextView inputDesa, @NonNull TextInputEditText inputFullName,
      @NonNull MaterialAutoCompleteTextView inputKecamatan, @NonNull TextInputEditText inputNik,
      @NonNull TextInputEditText inputRT, @NonNull TextInputEditText inputRW,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout shadow) {
    this.rootView = rootView;
    this.btnSaveData = btnSaveData;
    this.imageProfile = imageProfile;
    this.inputDesa = inputDesa;
    this.inputFullName = inputFullName;
    this.inputKecamatan = inputKecamatan;
    this.inputNik = inputNik;
    this.inputRT = inputRT;
    this.inputRW = inputRW;
    this.progressBar = progressBar;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root is
    // detached and has no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root even when a parent is given; the
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSaveData;
      // A null result means no view under rootView carries this id. A view of a different class
      // with this id makes the assignment throw ClassCastException instead.
      MaterialButton btnSaveData = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveData == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      ShapeableImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.inputDesa;
      MaterialAutoCompleteTextView inputDesa = ViewBindings.findChildViewById(rootView, id);
      if (inputDesa == null) {
        break missingId;
      }

      id = R.id.inputFullName;
      TextInputEditText inputFullName = ViewBindings.findChildViewById(rootView, id);
      if (inputFullName == null) {
        break missingId;
      }

      id = R.id.inputKecamatan;
      MaterialAutoCompleteTextView inputKecamatan = ViewBindings.findChildViewById(rootView, id);
      if (inputKecamatan == null) {
        break missingId;
      }

      id = R.id.inputNik;
      TextInputEditText inputNik = ViewBindings.findChildViewById(rootView, id);
      if (inputNik == null) {
        break missingId;
      }

      id = R.id.inputRT;
      TextInputEditText inputRT = ViewBindings.findChildViewById(rootView, id);
      if (inputRT == null) {
        break missingId;
      }

      id = R.id.inputRW;
      TextInputEditText inputRW = ViewBindings.findChildViewById(rootView, id);
      if (inputRW == null) {
        break missingId;
      }

      // progressBar and shadow share id names with the other bindings, but the lookup is scoped to
      // this rootView, so only this tree is searched.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shadow;
      FrameLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other class fails with ClassCastException, but
      // only after all ten children were found.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView, btnSaveData, imageProfile,
          inputDesa, inputFullName, inputKecamatan, inputNik, inputRT, inputRW, progressBar,
          shadow);
    }
    // getResourceName returns "package:type/entry", for example
    // "com.jaldadex.egarasi:id/inputNik" when that field is absent. Throwing here means
    // callers never hold a binding with a missing field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
