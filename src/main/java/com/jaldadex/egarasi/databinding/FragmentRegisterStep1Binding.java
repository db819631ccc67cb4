/*
 * Holds typed references to the sixteen views of the fragment_register_step1 layout, rooted at a
 * ConstraintLayout. The inflate overloads inflate that layout and pass the root to bind. bind
 * fetches every required child in a fixed order and throws on the first one that is missing. The
 * input fields come in two view types, TextInputEditText and MaterialAutoCompleteTextView, and
 * each pairs with a TextInputLayout field of the same suffix, which is bound as a separate field.
 * Fields are final and set only by the private constructor.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentRegisterStep1Binding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the incoming view to ConstraintLayout, so another root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView actionTextLogin;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * Typed as MaterialAutoCompleteTextView, as is inputKecamatan, while the other input fields are
   * TextInputEditText. The view in the layout must match this type, or the typed lookup in bind
   * fails with a ClassCastException.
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
  public final TextInputLayout layoutDesa;

  @NonNull
  public final TextInputLayout layoutFullName;

  @NonNull
  public final TextInputLayout layoutKecamatan;

  @NonNull
  public final TextInputLayout layoutNik;

  @NonNull
  public final TextInputLayout layoutRT;

  @NonNull
  public final TextInputLayout layoutRW;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout shadow;

  /**
   * Private; bind is the only caller and supplies all sixteen views already checked for null.
   */
  private FragmentRegisterStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView actionTextLogin, @NonNull MaterialButton btnNext,
      @NonNull MaterialAutoCompleteTextView inputDesa, @NonNull TextInputEditText inputFullName,
      @NonNull MaterialAutoCompleteTextView inputKecamatan, @NonNull TextInputEditText inputNik,
      @NonNull TextInputEditText inputRT, @NonNull TextInputEditText inputRW,
      @NonNull TextInputLayout layoutDesa, @NonNull TextInputLayout layoutFullName,
      @NonNull TextInputLayout layoutKecamatan, @NonNull TextInputLayout layoutNik,
      @NonNull TextInputLayout layoutRT, @NonNull TextInputLayout layoutRW,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout shadow) {
    this.rootView = rootView;
    this.actionTextLogin = actionTextLogin;
    this.btnNext = btnNext;
    this.inputDesa = inputDesa;
    this.inputFullName = inputFullName;
    this.inputKecamatan = inputKecamatan;
    this.inputNik = inputNik;
    this.inputRT = inputRT;
    this.inputRW = inputRW;
    this.layoutDesa = layoutDesa;
    this.layoutFullName = layoutFullName;
    this.layoutKecamatan = layoutKecamatan;
    this.layoutNik = layoutNik;
    this.layoutRT = layoutRT;
    this.layoutRW = layoutRW;
    this.progressBar = progressBar;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent serves only for layout params, and
    // attaching is done next with addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_register_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The check runs immediately, so a layout missing any required id fails during inflation.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterStep1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break carries the missing view's id to the throw
    // below. Inputs are checked before the matching layouts, so if both inputDesa and layoutDesa
    // were absent, the message would name inputDesa because its lookup comes first.
    missingId: {
      id = R.id.actionTextLogin;
      // findChildViewById returns the view with this id under rootView, cast to the declared type,
      // or null when no such view exists.
      MaterialTextView actionTextLogin = ViewBindings.findChildViewById(rootView, id);
      if (actionTextLogin == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.inputDesa;
      // The generic lookup casts to MaterialAutoCompleteTextView here, so a plain edit text with
      // this id in the layout would raise a ClassCastException instead of a null.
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

      id = R.id.layoutDesa;
      TextInputLayout layoutDesa = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesa == null) {
        break missingId;
      }

      id = R.id.layoutFullName;
      TextInputLayout layoutFullName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFullName == null) {
        break missingId;
      }

      id = R.id.layoutKecamatan;
      TextInputLayout layoutKecamatan = ViewBindings.findChildViewById(rootView, id);
      if (layoutKecamatan == null) {
        break missingId;
      }

      id = R.id.layoutNik;
      TextInputLayout layoutNik = ViewBindings.findChildViewById(rootView, id);
      if (layoutNik == null) {
        break missingId;
      }

      id = R.id.layoutRT;
      TextInputLayout layoutRT = ViewBindings.findChildViewById(rootView, id);
      if (layoutRT == null) {
        break missingId;
      }

      id = R.id.layoutRW;
      TextInputLayout layoutRW = ViewBindings.findChildViewById(rootView, id);
      if (layoutRW == null) {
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

      // Reached only when all sixteen lookups returned non-null.
      return new FragmentRegisterStep1Binding((ConstraintLayout) rootView, actionTextLogin, btnNext,
          inputDesa, inputFullName, inputKecamatan, inputNik, inputRT, inputRW, layoutDesa,
          layoutFullName, layoutKecamatan, layoutNik, layoutRT, layoutRW, progressBar, shadow);
    }
    // Converts the numeric id to its resource name for the exception message; no binding is
    // created on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
