/*
 * Binds the R.layout.fragment_edit_school tree to thirteen typed views and its ConstraintLayout
 * root. inflate creates the tree, optionally attaches it to a parent, and passes it to bind. bind
 * resolves each child in a fixed order and builds the instance through the private constructor
 * only when all thirteen exist. The resulting fields are final and non-null, so code holding the
 * binding can use them without checks. Next to the detail binding, it keeps the map, image list,
 * scroll view, progress bar and shadow, but has input fields and a save button in place of the
 * text views and the delete and edit buttons.
 */
package com.jaldadex.egarasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldadex.egarasi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.mapbox.mapboxsdk.maps.MapView;

public final class FragmentEditSchoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSaveData;

  @NonNull
  public final AppCompatImageView imageMaker;

  /**
   * inputEducation, inputKecamatan and inputKelurahan are MaterialAutoCompleteTextView, while
   * inputRT, inputRW and inputSchoolName are TextInputEditText; bind casts each lookup to the
   * declared class.
   */
  @NonNull
  public final MaterialAutoCompleteTextView inputEducation;

  @NonNull
  public final MaterialAutoCompleteTextView inputKecamatan;

  @NonNull
  public final MaterialAutoCompleteTextView inputKelurahan;

  @NonNull
  public final TextInputEditText inputRT;

  @NonNull
  public final TextInputEditText inputRW;

  @NonNull
  public final TextInputEditText inputSchoolName;

  /**
   * Only the reference is stored; no MapView method is called in this class.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout shadow;

  /**
   * Parameter order matches the lookup order in bind, which is the only caller.
   */
  private FragmentEditSchoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSaveData, @NonNull AppCompatImageView imageMaker,
      @NonNull MaterialAutoCompleteTextView inputEducation,
      @NonNull MaterialAutoCompleteTextView inputKecamatan,
      @NonNull MaterialAutoCompleteTextView inputKelurahan, @NonNull TextInputEditText inputRT,
      @NonNull TextInputEditText inputRW, @NonNull TextInputEditText inputSchoolName,
      @NonNull MapView mapView, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvImageList,
      @NonNull NestedScrollView scrollView, @NonNull FrameLayout shadow) {
    this.rootView = rootView;
    this.btnSaveData = btnSaveData;
    this.imageMaker = imageMaker;
    this.inputEducation = inputEducation;
    this.inputKecamatan = inputKecamatan;
    this.inputKelurahan = inputKelurahan;
    this.inputRT = inputRT;
    this.inputRW = inputRW;
    this.inputSchoolName = inputSchoolName;
    this.mapView = mapView;
    this.progressBar = progressBar;
    this.rvImageList = rvImageList;
    this.scrollView = scrollView;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the root's layout_* attributes are not turned into
    // LayoutParams until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself; attaching, when
    // asked, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_edit_school, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown with root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEditSchoolBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id set to the id being looked up. Leaving the
    // block without returning is the only path to the error code below.
    missingId: {
      id = R.id.btnSaveData;
      MaterialButton btnSaveData = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveData == null) {
        break missingId;
      }

      // The id is image_maker but the field is imageMaker, the same pairing as in the detail
      // binding.
      id = R.id.image_maker;
      AppCompatImageView imageMaker = ViewBindings.findChildViewById(rootView, id);
      if (imageMaker == null) {
        break missingId;
      }

      id = R.id.inputEducation;
      // The assignment's target type drives findChildViewById's cast, so a view with this id that
      // is not a MaterialAutoCompleteTextView throws ClassCastException here.
      MaterialAutoCompleteTextView inputEducation = ViewBindings.findChildViewById(rootView, id);
      if (inputEducation == null) {
        break missingId;
      }

      id = R.id.inputKecamatan;
      MaterialAutoCompleteTextView inputKecamatan = ViewBindings.findChildViewById(rootView, id);
      if (inputKecamatan == null) {
        break missingId;
      }

      id = R.id.inputKelurahan;
      MaterialAutoCompleteTextView inputKelurahan = ViewBindings.findChildViewById(rootView, id);
      if (inputKelurahan == null) {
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

      id = R.id.inputSchoolName;
      TextInputEditText inputSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (inputSchoolName == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvImageList;
      RecyclerView rvImageList = ViewBindings.findChildViewById(rootView, id);
      if (rvImageList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadow;
      FrameLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // Casts the root only after all thirteen lookups passed; a root of any other class throws
      // ClassCastException.
      return new FragmentEditSchoolBinding((ConstraintLayout) rootView, btnSaveData, imageMaker,
          inputEducation, inputKecamatan, inputKelurahan, inputRT, inputRW, inputSchoolName, mapView,
          progressBar, rvImageList, scrollView, shadow);
    }
    // Only the first missing id in lookup order is reported, for example "Missing required view
    // with ID: com.jaldadex.egarasi:id/inputEducation". A NullPointerException is thrown
    // rather than null returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
