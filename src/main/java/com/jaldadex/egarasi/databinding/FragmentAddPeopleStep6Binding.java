/*
 * Exposes the views of layout fragment_add_people_step6, whose root is a ScrollView, as typed
 * fields. inflate produces the view tree and passes its root to bind. bind looks up nine child
 * views by id and constructs the instance only when every one is found; otherwise it throws,
 * naming the first missing id. The fields are final, so a binding never changes which views it
 * refers to.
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
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentAddPeopleStep6Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialAutoCompleteTextView inoutGolonganDarah;

  @NonNull
  public final MaterialAutoCompleteTextView inputBpjs;

  @NonNull
  public final MaterialAutoCompleteTextView inputCacat;

  @NonNull
  public final MaterialAutoCompleteTextView inputJaminanSehat;

  @NonNull
  public final MaterialAutoCompleteTextView inputKehamilan;

  /**
   * Bound as a TextInputLayout, unlike the MaterialAutoCompleteTextView inputs, so callers reach
   * the container's own API such as error and hint handling.
   */
  @NonNull
  public final TextInputLayout layoutKehamilan;

  @NonNull
  public final LinearLayout layoutSteps;

  @NonNull
  public final MaterialTextView textKehamilan;

  private FragmentAddPeopleStep6Binding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnNext,
      @NonNull MaterialAutoCompleteTextView inoutGolonganDarah,
      @NonNull MaterialAutoCompleteTextView inputBpjs,
      @NonNull MaterialAutoCompleteTextView inputCacat,
      @NonNull MaterialAutoCompleteTextView inputJaminanSehat,
      @NonNull MaterialAutoCompleteTextView inputKehamilan,
      @NonNull TextInputLayout layoutKehamilan, @NonNull LinearLayout layoutSteps,
      @NonNull MaterialTextView textKehamilan) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.inoutGolonganDarah = inoutGolonganDarah;
    this.inputBpjs = inputBpjs;
    this.inputCacat = inputCacat;
    this.inputJaminanSehat = inputJaminanSehat;
    this.inputKehamilan = inputKehamilan;
    this.layoutKehamilan = layoutKehamilan;
    this.layoutSteps = layoutSteps;
    this.textKehamilan = textKehamilan;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach; the caller must add the result's root to a container.
   */
  @NonNull
  public static FragmentAddPeopleStep6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPeopleStep6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; parent, if non-null, is used
    // only for layout params here.
    View root = inflater.inflate(R.layout.fragment_add_people_step6, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes last, so a failed lookup leaves a root that is already attached in parent.
    return bind(root);
  }

  /**
   * Looks up each view in constructor-parameter order and stops at the first absent one, so each
   * call reports at most one id.
   */
  @NonNull
  public static FragmentAddPeopleStep6Binding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by that id.
    int id;
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.inoutGolonganDarah;
      MaterialAutoCompleteTextView inoutGolonganDarah = ViewBindings.findChildViewById(rootView, id);
      if (inoutGolonganDarah == null) {
        break missingId;
      }

      id = R.id.inputBpjs;
      MaterialAutoCompleteTextView inputBpjs = ViewBindings.findChildViewById(rootView, id);
      if (inputBpjs == null) {
        break missingId;
      }

      id = R.id.inputCacat;
      MaterialAutoCompleteTextView inputCacat = ViewBindings.findChildViewById(rootView, id);
      if (inputCacat == null) {
        break missingId;
      }

      id = R.id.inputJaminanSehat;
      MaterialAutoCompleteTextView inputJaminanSehat = ViewBindings.findChildViewById(rootView, id);
      if (inputJaminanSehat == null) {
        break missingId;
      }

      id = R.id.inputKehamilan;
      MaterialAutoCompleteTextView inputKehamilan = ViewBindings.findChildViewById(rootView, id);
      if (inputKehamilan == null) {
        break missingId;
      }

      id = R.id.layoutKehamilan;
      TextInputLayout layoutKehamilan = ViewBindings.findChildViewById(rootView, id);
      if (layoutKehamilan == null) {
        break missingId;
      }

      id = R.id.layoutSteps;
      LinearLayout layoutSteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutSteps == null) {
        break missingId;
      }

      id = R.id.textKehamilan;
      MaterialTextView textKehamilan = ViewBindings.findChildViewById(rootView, id);
      if (textKehamilan == null) {
        break missingId;
      }

      // Reached only if all nine lookups succeeded; a root that is not a ScrollView makes the cast
      // throw ClassCastException.
      return new FragmentAddPeopleStep6Binding((ScrollView) rootView, btnNext, inoutGolonganDarah,
          inputBpjs, inputCacat, inputJaminanSehat, inputKehamilan, layoutKehamilan, layoutSteps,
          textKehamilan);
    }
    // Reached only through a break; for example, if inputCacat and textKehamilan are both absent,
    // id still holds inputCacat's id, which getResourceName renders in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
