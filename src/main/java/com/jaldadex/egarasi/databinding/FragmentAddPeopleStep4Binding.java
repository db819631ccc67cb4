/*
 * Wraps the fragment_add_people_step4 layout, a ScrollView, and holds fifteen id-bearing widgets:
 * a button, an autocomplete field, four text inputs, four MaterialTextView labels and four
 * TextInputLayouts whose names match those inputs, plus layoutSteps. Both inflate overloads end in
 * bind. bind finds each widget once, in a fixed order, and builds the holder only when all fifteen
 * are present. On the first miss it throws with that widget's resource name.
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
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentAddPeopleStep4Binding implements ViewBinding {
  /**
   * bind casts whatever root it receives to ScrollView, so only a layout with a ScrollView root
   * can be bound.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextInputEditText inputNomorAkteCerai;

  @NonNull
  public final TextInputEditText inputNomorAkteNikah;

  @NonNull
  public final MaterialAutoCompleteTextView inputStatusKawin;

  @NonNull
  public final TextInputEditText inputTanggalCerai;

  @NonNull
  public final TextInputEditText inputTanggalNikah;

  /**
   * Bound from R.id.label_nomor_akte_cerai; the label and TextInputLayout ids use underscores,
   * unlike the input ids, so the layout file and any error message use that spelling rather than
   * the field name.
   */
  @NonNull
  public final MaterialTextView labelNomorAkteCerai;

  @NonNull
  public final MaterialTextView labelNomorAkteNikah;

  @NonNull
  public final MaterialTextView labelTanggalCerai;

  @NonNull
  public final MaterialTextView labelTanggalNikah;

  @NonNull
  public final TextInputLayout layoutNomorAkteCerai;

  @NonNull
  public final TextInputLayout layoutNomorAkteNikah;

  @NonNull
  public final LinearLayout layoutSteps;

  @NonNull
  public final TextInputLayout layoutTanggalCerai;

  @NonNull
  public final TextInputLayout layoutTanggalNikah;

  /**
   * Parameter order must match the argument order in bind's single new call; many parameters share
   * a type, so swapping two of them would still compile but store the wrong view in a field.
   */
  private FragmentAddPeopleStep4Binding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnNext, @NonNull TextInputEditText inputNomorAkteCerai,
      @NonNull TextInputEditText inputNomorAkteNikah,
      @NonNull MaterialAutoCompleteTextView inputStatusKawin,
      @NonNull TextInputEditText inputTanggalCerai,
      @NonNull TextInputEditText inputTanggalNikah,
      @NonNull MaterialTextView labelNomorAkteCerai,
      @NonNull MaterialTextView labelNomorAkteNikah,
      @NonNull MaterialTextView labelTanggalCerai,
      @NonNull MaterialTextView labelTanggalNikah,
      @NonNull TextInputLayout layoutNomorAkteCerai,
      @NonNull TextInputLayout layoutNomorAkteNikah, @NonNull LinearLayout layoutSteps,
      @NonNull TextInputLayout layoutTanggalCerai, @NonNull TextInputLayout layoutTanggalNikah) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.inputNomorAkteCerai = inputNomorAkteCerai;
    this.inputNomorAkteNikah = inputNomorAkteNikah;
    this.inputStatusKawin = inputStatusKawin;
    this.inputTanggalCerai = inputTanggalCerai;
    this.inputTanggalNikah = inputTanggalNikah;
    this.labelNomorAkteCerai = labelNomorAkteCerai;
    this.labelNomorAkteNikah = labelNomorAkteNikah;
    this.labelTanggalCerai = labelTanggalCerai;
    this.labelTanggalNikah = labelTanggalNikah;
    this.layoutNomorAkteCerai = layoutNomorAkteCerai;
    this.layoutNomorAkteNikah = layoutNomorAkteNikah;
    this.layoutSteps = layoutSteps;
    this.layoutTanggalCerai = layoutTanggalCerai;
    this.layoutTanggalNikah = layoutTanggalNikah;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPeopleStep4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes are not turned into layout params and
    // the caller handles attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPeopleStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the ScrollView root bind needs; parent is still used
    // to build matching layout params.
    View root = inflater.inflate(R.layout.fragment_add_people_step4, parent, false);
    // A true flag with a null parent throws NullPointerException; the root is added before bind,
    // so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPeopleStep4Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Example: if all four labels are found but layout_nomor_akte_cerai is absent, id becomes
    // R.id.layout_nomor_akte_cerai, and layout_nomor_akte_nikah, layoutSteps, layout_tanggal_cerai
    // and layout_tanggal_nikah are skipped.
    missingId: {
      id = R.id.btnNext;
      // Only rootView's descendants are searched; a view with the id but of another class throws
      // ClassCastException at this assignment, not the missing-view error.
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.inputNomorAkteCerai;
      TextInputEditText inputNomorAkteCerai = ViewBindings.findChildViewById(rootView, id);
      if (inputNomorAkteCerai == null) {
        break missingId;
      }

      id = R.id.inputNomorAkteNikah;
      TextInputEditText inputNomorAkteNikah = ViewBindings.findChildViewById(rootView, id);
      if (inputNomorAkteNikah == null) {
        break missingId;
      }

      id = R.id.inputStatusKawin;
      MaterialAutoCompleteTextView inputStatusKawin = ViewBindings.findChildViewById(rootView, id);
      if (inputStatusKawin == null) {
        break missingId;
      }

      id = R.id.inputTanggalCerai;
      TextInputEditText inputTanggalCerai = ViewBindings.findChildViewById(rootView, id);
      if (inputTanggalCerai == null) {
        break missingId;
      }

      id = R.id.inputTanggalNikah;
      TextInputEditText inputTanggalNikah = ViewBindings.findChildViewById(rootView, id);
      if (inputTanggalNikah == null) {
        break missingId;
      }

      id = R.id.label_nomor_akte_cerai;
      MaterialTextView labelNomorAkteCerai = ViewBindings.findChildViewById(rootView, id);
      if (labelNomorAkteCerai == null) {
        break missingId;
      }

      id = R.id.label_nomor_akte_nikah;
      MaterialTextView labelNomorAkteNikah = ViewBindings.findChildViewById(rootView, id);
      if (labelNomorAkteNikah == null) {
        break missingId;
      }

      id = R.id.label_tanggal_cerai;
      MaterialTextView labelTanggalCerai = ViewBindings.findChildViewById(rootView, id);
      if (labelTanggalCerai == null) {
        break missingId;
      }

      id = R.id.label_tanggal_nikah;
      MaterialTextView labelTanggalNikah = ViewBindings.findChildViewById(rootView, id);
      if (labelTanggalNikah == null) {
        break missingId;
      }

      id = R.id.layout_nomor_akte_cerai;
      TextInputLayout layoutNomorAkteCerai = ViewBindings.findChildViewById(rootView, id);
      if (layoutNomorAkteCerai == null) {
        break missingId;
      }

      id = R.id.layout_nomor_akte_nikah;
      TextInputLayout layoutNomorAkteNikah = ViewBindings.findChildViewById(rootView, id);
      if (layoutNomorAkteNikah == null) {
        break missingId;
      }

      // layoutSteps is checked after layout_nomor_akte_nikah and before layout_tanggal_cerai; the
      // order only decides which id is reported when several are absent.
      id = R.id.layoutSteps;
      LinearLayout layoutSteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutSteps == null) {
        break missingId;
      }

      id = R.id.layout_tanggal_cerai;
      TextInputLayout layoutTanggalCerai = ViewBindings.findChildViewById(rootView, id);
      if (layoutTanggalCerai == null) {
        break missingId;
      }

      id = R.id.layout_tanggal_nikah;
      TextInputLayout layoutTanggalNikah = ViewBindings.findChildViewById(rootView, id);
      if (layoutTanggalNikah == null) {
        break missingId;
      }

      // All fifteen views exist here; the ScrollView cast happens only now, so a wrong root type
      // fails with ClassCastException after every lookup succeeds.
      return new FragmentAddPeopleStep4Binding((ScrollView) rootView, btnNext, inputNomorAkteCerai,
          inputNomorAkteNikah, inputStatusKawin, inputTanggalCerai, inputTanggalNikah,
          labelNomorAkteCerai, labelNomorAkteNikah, labelTanggalCerai, labelTanggalNikah,
          layoutNomorAkteCerai, layoutNomorAkteNikah, layoutSteps, layoutTanggalCerai,
          layoutTanggalNikah);
    }
    // Gives the underscore resource name for the label and TextInputLayout ids, for example one
    // ending in id/layout_nomor_akte_cerai, rather than the camel-case field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
