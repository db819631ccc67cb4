/*
 * Provides typed access to the views of layout fragment_add_people_step5. inflate builds the view
 * tree and hands its root to bind, or bind is called on a tree that already exists. bind finds ten
 * child views by id and calls the private constructor only when all of them are present; the
 * constructor stores them in final fields. The instance holds nothing but these references, so it
 * stays valid exactly as long as the views it points to.
 */
package com.jaldadex.egarasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldadex.egarasi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentAddPeopleStep5Binding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed as ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialAutoCompleteTextView inputAlasanTidakMelanjutkan;

  @NonNull
  public final MaterialAutoCompleteTextView inputPekerjaan;

  @NonNull
  public final MaterialAutoCompleteTextView inputPendidikan;

  @NonNull
  public final MaterialAutoCompleteTextView inputPendidikanTerakhir;

  @NonNull
  public final MaterialTextView labelAlasanTidakMelanjutkan;

  @NonNull
  public final TextInputLayout layoutAlasanTidakMelanjutkan;

  @NonNull
  public final LinearLayout layoutSteps;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout shadow;

  /**
   * Private so that every instance comes from bind, which has already null-checked each argument
   * before calling here.
   */
  private FragmentAddPeopleStep5Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext,
      @NonNull MaterialAutoCompleteTextView inputAlasanTidakMelanjutkan,
      @NonNull MaterialAutoCompleteTextView inputPekerjaan,
      @NonNull MaterialAutoCompleteTextView inputPendidikan,
      @NonNull MaterialAutoCompleteTextView inputPendidikanTerakhir,
      @NonNull MaterialTextView labelAlasanTidakMelanjutkan,
      @NonNull TextInputLayout layoutAlasanTidakMelanjutkan, @NonNull LinearLayout layoutSteps,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout shadow) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.inputAlasanTidakMelanjutkan = inputAlasanTidakMelanjutkan;
    this.inputPekerjaan = inputPekerjaan;
    this.inputPendidikan = inputPendidikan;
    this.inputPendidikanTerakhir = inputPendidikanTerakhir;
    this.labelAlasanTidakMelanjutkan = labelAlasanTidakMelanjutkan;
    this.layoutAlasanTidakMelanjutkan = layoutAlasanTidakMelanjutkan;
    this.layoutSteps = layoutSteps;
    this.progressBar = progressBar;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container and
   * nothing is attached; the caller adds getRoot() where it is needed.
   */
  @NonNull
  public static FragmentAddPeopleStep5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPeopleStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself; parent,
    // when given, only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_add_people_step5, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddPeopleStep5Binding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by that id.
    int id;
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.inputAlasanTidakMelanjutkan;
      MaterialAutoCompleteTextView inputAlasanTidakMelanjutkan = ViewBindings.findChildViewById(rootView, id);
      if (inputAlasanTidakMelanjutkan == null) {
        break missingId;
      }

      id = R.id.inputPekerjaan;
      MaterialAutoCompleteTextView inputPekerjaan = ViewBindings.findChildViewById(rootView, id);
      if (inputPekerjaan == null) {
        break missingId;
      }

      id = R.id.inputPendidikan;
      MaterialAutoCompleteTextView inputPendidikan = ViewBindings.findChildViewById(rootView, id);
      if (inputPendidikan == null) {
        break missingId;
      }

      id = R.id.inputPendidikanTerakhir;
      MaterialAutoCompleteTextView inputPendidikanTerakhir = ViewBindings.findChildViewById(rootView, id);
      if (inputPendidikanTerakhir == null) {
        break missingId;
      }

      // This id is written with underscores while the field is camel case; if the view is absent,
      // the message names the underscore form.
      id = R.id.label_alasan_tidak_melanjutkan;
      MaterialTextView labelAlasanTidakMelanjutkan = ViewBindings.findChildViewById(rootView, id);
      if (labelAlasanTidakMelanjutkan == null) {
        break missingId;
      }

      id = R.id.layout_alasan_tidak_melanjutkan;
      TextInputLayout layoutAlasanTidakMelanjutkan = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlasanTidakMelanjutkan == null) {
        break missingId;
      }

      id = R.id.layoutSteps;
      LinearLayout layoutSteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutSteps == null) {
        break missingId;
      }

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

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentAddPeopleStep5Binding((ConstraintLayout) rootView, btnNext,
          inputAlasanTidakMelanjutkan, inputPekerjaan, inputPendidikan, inputPendidikanTerakhir,
          labelAlasanTidakMelanjutkan, layoutAlasanTidakMelanjutkan, layoutSteps, progressBar,
          shadow);
    }
    // Only a break leads here, so id holds the first missing view's id in lookup order; for a root
    // lacking both progressBar and shadow, the message names progressBar. getResourceName gives
    // the package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
