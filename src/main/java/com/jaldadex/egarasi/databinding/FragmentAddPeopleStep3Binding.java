/*
 * Wraps the fragment_add_people_step3 layout, a ScrollView holding eight id-bearing widgets: a
 * button, five text inputs, one MaterialAutoCompleteTextView and the layoutSteps container. Either
 * inflate overload ends in bind, which looks each widget up once in the order written. bind
 * returns a holder only when every widget was found and otherwise throws naming the missing id.
 */
package com.jaldadex.egarasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldadex.egarasi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentAddPeopleStep3Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextInputEditText inputAkteKelahiran;

  @NonNull
  public final TextInputEditText inputNamaAyah;

  @NonNull
  public final TextInputEditText inputNamaIbu;

  @NonNull
  public final TextInputEditText inputNikAyah;

  @NonNull
  public final TextInputEditText inputNikIbu;

  @NonNull
  public final MaterialAutoCompleteTextView inputStatusKK;

  @NonNull
  public final LinearLayout layoutSteps;

  /**
   * Stores the eight references without checks, because bind is the only caller and has already
   * rejected nulls.
   */
  private FragmentAddPeopleStep3Binding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnNext, @NonNull TextInputEditText inputAkteKelahiran,
      @NonNull TextInputEditText inputNamaAyah, @NonNull TextInputEditText inputNamaIbu,
      @NonNull TextInputEditText inputNikAyah, @NonNull TextInputEditText inputNikIbu,
      @NonNull MaterialAutoCompleteTextView inputStatusKK, @NonNull LinearLayout layoutSteps) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.inputAkteKelahiran = inputAkteKelahiran;
    this.inputNamaAyah = inputNamaAyah;
    this.inputNamaIbu = inputNamaIbu;
    this.inputNikAyah = inputNikAyah;
    this.inputNikIbu = inputNikIbu;
    this.inputStatusKK = inputStatusKK;
    this.layoutSteps = layoutSteps;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPeopleStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes cannot become layout params at inflation;
    // the caller supplies them when attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPeopleStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the ScrollView root that bind expects, since
    // inflating with true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_add_people_step3, parent, false);
    // Needs a non-null parent; because the add happens before bind, a bind failure still leaves
    // the root inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPeopleStep3Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Example: if every view up to inputNikIbu is found but inputStatusKK is absent, the break
    // exits with id equal to R.id.inputStatusKK, and layoutSteps is never looked up.
    missingId: {
      id = R.id.btnNext;
      // Lookups cover only rootView's descendants; a match of a different class throws
      // ClassCastException at this assignment instead of taking the break.
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.inputAkteKelahiran;
      TextInputEditText inputAkteKelahiran = ViewBindings.findChildViewById(rootView, id);
      if (inputAkteKelahiran == null) {
        break missingId;
      }

      id = R.id.inputNamaAyah;
      TextInputEditText inputNamaAyah = ViewBindings.findChildViewById(rootView, id);
      if (inputNamaAyah == null) {
        break missingId;
      }

      id = R.id.inputNamaIbu;
      TextInputEditText inputNamaIbu = ViewBindings.findChildViewById(rootView, id);
      if (inputNamaIbu == null) {
        break missingId;
      }

      id = R.id.inputNikAyah;
      TextInputEditText inputNikAyah = ViewBindings.findChildViewById(rootView, id);
      if (inputNikAyah == null) {
        break missingId;
      }

      id = R.id.inputNikIbu;
      TextInputEditText inputNikIbu = ViewBindings.findChildViewById(rootView, id);
      if (inputNikIbu == null) {
        break missingId;
      }

      id = R.id.inputStatusKK;
      MaterialAutoCompleteTextView inputStatusKK = ViewBindings.findChildViewById(rootView, id);
      if (inputStatusKK == null) {
        break missingId;
      }

      id = R.id.layoutSteps;
      LinearLayout layoutSteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutSteps == null) {
        break missingId;
      }

      // rootView is cast only after all eight lookups succeed, so a non-ScrollView root shows up
      // as ClassCastException rather than as a missing-view error.
      return new FragmentAddPeopleStep3Binding((ScrollView) rootView, btnNext, inputAkteKelahiran,
          inputNamaAyah, inputNamaIbu, inputNikAyah, inputNikIbu, inputStatusKK, layoutSteps);
    }
    // Resolves the numeric id to a readable package:type/entry name, ending in id/inputStatusKK in
    // the example above, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
