/*
 * Binds the six child views of layout fragment_add_people_step7, plus its ScrollView root, to
 * typed fields. Both inflate overloads end in bind, which finds each view by id and builds the
 * instance only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class FragmentAddPeopleStep7Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialAutoCompleteTextView inputKtp;

  /**
   * inputNomorPassport and inputTanggalPssport are TextInputEditText fields, unlike inputKtp and
   * inputStatusRekam, which are MaterialAutoCompleteTextView.
   */
  @NonNull
  public final TextInputEditText inputNomorPassport;

  @NonNull
  public final MaterialAutoCompleteTextView inputStatusRekam;

  @NonNull
  public final TextInputEditText inputTanggalPssport;

  @NonNull
  public final LinearLayout layoutSteps;

  /**
   * Called only from bind once each view is known to be non-null; it only stores references.
   */
  private FragmentAddPeopleStep7Binding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnNext, @NonNull MaterialAutoCompleteTextView inputKtp,
      @NonNull TextInputEditText inputNomorPassport,
      @NonNull MaterialAutoCompleteTextView inputStatusRekam,
      @NonNull TextInputEditText inputTanggalPssport, @NonNull LinearLayout layoutSteps) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.inputKtp = inputKtp;
    this.inputNomorPassport = inputNomorPassport;
    this.inputStatusRekam = inputStatusRekam;
    this.inputTanggalPssport = inputTanggalPssport;
    this.layoutSteps = layoutSteps;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller places getRoot() in a container.
   */
  @NonNull
  public static FragmentAddPeopleStep7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPeopleStep7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; a non-null parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.fragment_add_people_step7, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first absent view in the order btnNext, inputKtp, inputNomorPassport,
   * inputStatusRekam, inputTanggalPssport, layoutSteps is the one reported.
   */
  @NonNull
  public static FragmentAddPeopleStep7Binding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by that id.
    int id;
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.inputKtp;
      MaterialAutoCompleteTextView inputKtp = ViewBindings.findChildViewById(rootView, id);
      if (inputKtp == null) {
        break missingId;
      }

      id = R.id.inputNomorPassport;
      TextInputEditText inputNomorPassport = ViewBindings.findChildViewById(rootView, id);
      if (inputNomorPassport == null) {
        break missingId;
      }

      id = R.id.inputStatusRekam;
      MaterialAutoCompleteTextView inputStatusRekam = ViewBindings.findChildViewById(rootView, id);
      if (inputStatusRekam == null) {
        break missingId;
      }

      id = R.id.inputTanggalPssport;
      TextInputEditText inputTanggalPssport = ViewBindings.findChildViewById(rootView, id);
      if (inputTanggalPssport == null) {
        break missingId;
      }

      id = R.id.layoutSteps;
      LinearLayout layoutSteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutSteps == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast throws ClassCastException if the root view is not a
      // ScrollView.
      return new FragmentAddPeopleStep7Binding((ScrollView) rootView, btnNext, inputKtp,
          inputNomorPassport, inputStatusRekam, inputTanggalPssport, layoutSteps);
    }
    // id here is the id that failed, for example R.id.inputKtp when that view is missing, and
    // getResourceName turns it into package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
