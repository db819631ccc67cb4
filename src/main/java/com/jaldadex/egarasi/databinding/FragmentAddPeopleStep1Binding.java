/*
 * Inflates or wraps the fragment_add_people_step1 layout and holds its fifteen id-bearing widgets
 * as final, typed fields, so callers do not repeat findViewById lookups. Both inflate overloads
 * end in bind. bind resolves every widget under the root once, in a fixed order, and either builds
 * the holder or throws naming the first id it could not find. The holder keeps no state beyond
 * these references and the root returned by getRoot.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentAddPeopleStep1Binding implements ViewBinding {
  /**
   * Top-level view of the layout, reachable only through getRoot; bind casts the root it is given
   * to this type, so a layout whose root is not a ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialAutoCompleteTextView inputAgama;

  @NonNull
  public final TextInputEditText inputFullName;

  @NonNull
  public final MaterialAutoCompleteTextView inputGender;

  @NonNull
  public final TextInputEditText inputKK;

  @NonNull
  public final TextInputEditText inputKepalaKeluarga;

  @NonNull
  public final MaterialAutoCompleteTextView inputKewarganegaraan;

  @NonNull
  public final TextInputEditText inputNik;

  @NonNull
  public final TextInputEditText inputPlaceBirth;

  @NonNull
  public final MaterialAutoCompleteTextView inputSuku;

  @NonNull
  public final TextInputEditText inputTanggalLahir;

  @NonNull
  public final LinearLayout layoutSteps;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout shadow;

  @NonNull
  public final MaterialTextView textNikFound;

  /**
   * Private so instances come only from bind, which has already rejected every null; the
   * constructor just stores the references it receives.
   */
  private FragmentAddPeopleStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull MaterialAutoCompleteTextView inputAgama,
      @NonNull TextInputEditText inputFullName,
      @NonNull MaterialAutoCompleteTextView inputGender, @NonNull TextInputEditText inputKK,
      @NonNull TextInputEditText inputKepalaKeluarga,
      @NonNull MaterialAutoCompleteTextView inputKewarganegaraan,
      @NonNull TextInputEditText inputNik, @NonNull TextInputEditText inputPlaceBirth,
      @NonNull MaterialAutoCompleteTextView inputSuku,
      @NonNull TextInputEditText inputTanggalLahir, @NonNull LinearLayout layoutSteps,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout shadow,
      @NonNull MaterialTextView textNikFound) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.inputAgama = inputAgama;
    this.inputFullName = inputFullName;
    this.inputGender = inputGender;
    this.inputKK = inputKK;
    this.inputKepalaKeluarga = inputKepalaKeluarga;
    this.inputKewarganegaraan = inputKewarganegaraan;
    this.inputNik = inputNik;
    this.inputPlaceBirth = inputPlaceBirth;
    this.inputSuku = inputSuku;
    this.inputTanggalLahir = inputTanggalLahir;
    this.layoutSteps = layoutSteps;
    this.progressBar = progressBar;
    this.shadow = shadow;
    this.textNikFound = textNikFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view bind received, so attaching or detaching it moves the live
    // hierarchy that every field here points into.
    return rootView;
  }

  @NonNull
  public static FragmentAddPeopleStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root tag's layout attributes into layout
    // params, so the caller decides how the returned root is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPeopleStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflating with true returns the parent
    // instead of the layout root that bind needs; parent is still passed so the root gets layout
    // params suited to that container.
    View root = inflater.inflate(R.layout.fragment_add_people_step1, parent, false);
    // A true flag with a null parent throws NullPointerException at addView; the root is added
    // before bind runs, so a missing-view failure leaves it already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPeopleStep1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Example: if btnNext, inputAgama and inputFullName are found but inputGender is not, the
    // break leaves id at R.id.inputGender, and the eleven later views are never searched.
    missingId: {
      id = R.id.btnNext;
      // findChildViewById searches only the descendants of rootView, so an id on the root itself
      // is not matched; a match whose class differs from the declared type throws
      // ClassCastException here instead of taking the break.
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.inputAgama;
      MaterialAutoCompleteTextView inputAgama = ViewBindings.findChildViewById(rootView, id);
      if (inputAgama == null) {
        break missingId;
      }

      id = R.id.inputFullName;
      TextInputEditText inputFullName = ViewBindings.findChildViewById(rootView, id);
      if (inputFullName == null) {
        break missingId;
      }

      id = R.id.inputGender;
      MaterialAutoCompleteTextView inputGender = ViewBindings.findChildViewById(rootView, id);
      if (inputGender == null) {
        break missingId;
      }

      id = R.id.inputKK;
      TextInputEditText inputKK = ViewBindings.findChildViewById(rootView, id);
      if (inputKK == null) {
        break missingId;
      }

      id = R.id.inputKepalaKeluarga;
      TextInputEditText inputKepalaKeluarga = ViewBindings.findChildViewById(rootView, id);
      if (inputKepalaKeluarga == null) {
        break missingId;
      }

      id = R.id.inputKewarganegaraan;
      MaterialAutoCompleteTextView inputKewarganegaraan = ViewBindings.findChildViewById(rootView, id);
      if (inputKewarganegaraan == null) {
        break missingId;
      }

      id = R.id.inputNik;
      TextInputEditText inputNik = ViewBindings.findChildViewById(rootView, id);
      if (inputNik == null) {
        break missingId;
      }

      id = R.id.inputPlaceBirth;
      TextInputEditText inputPlaceBirth = ViewBindings.findChildViewById(rootView, id);
      if (inputPlaceBirth == null) {
        break missingId;
      }

      id = R.id.inputSuku;
      MaterialAutoCompleteTextView inputSuku = ViewBindings.findChildViewById(rootView, id);
      if (inputSuku == null) {
        break missingId;
      }

      id = R.id.inputTanggalLahir;
      TextInputEditText inputTanggalLahir = ViewBindings.findChildViewById(rootView, id);
      if (inputTanggalLahir == null) {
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

      id = R.id.textNikFound;
      MaterialTextView textNikFound = ViewBindings.findChildViewById(rootView, id);
      if (textNikFound == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; rootView is cast here, so a wrong root type
      // shows up as ClassCastException rather than as the missing-view error.
      return new FragmentAddPeopleStep1Binding((ConstraintLayout) rootView, btnNext, inputAgama,
          inputFullName, inputGender, inputKK, inputKepalaKeluarga, inputKewarganegaraan, inputNik,
          inputPlaceBirth, inputSuku, inputTanggalLahir, layoutSteps, progressBar, shadow,
          textNikFound);
    }
    // Converts the numeric id into its full name in package:type/entry form, for example one
    // ending in id/inputGender, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No holder is created on this path, so a caller never gets a partly bound instance; the
    // unchecked exception passes through inflate unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
