/*
 * Holds typed references to fourteen child views of the R.layout.fragment_detail_school tree, plus
 * its ConstraintLayout root. The inflate overloads build that tree and pass it to bind. bind finds
 * each child by id in a fixed order and calls the private constructor only when all of them are
 * present. So every field of a returned instance is non-null and belongs to the same tree that
 * getRoot returns. The object holds no other state, and its fields never change after
 * construction.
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
import com.google.android.material.textview.MaterialTextView;
import com.mapbox.mapboxsdk.maps.MapView;

public final class FragmentDetailSchoolBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final AppCompatImageView imageMaker;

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

  @NonNull
  public final MaterialTextView textEduLevel;

  @NonNull
  public final MaterialTextView textKecamatan;

  @NonNull
  public final MaterialTextView textKelurahan;

  @NonNull
  public final MaterialTextView textRT;

  @NonNull
  public final MaterialTextView textRW;

  @NonNull
  public final MaterialTextView textSchoolName;

  /**
   * bind is the only caller, and it reaches this constructor only after all fourteen lookups have
   * returned a view.
   */
  private FragmentDetailSchoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDelete, @NonNull MaterialButton btnEdit,
      @NonNull AppCompatImageView imageMaker, @NonNull MapView mapView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvImageList,
      @NonNull NestedScrollView scrollView, @NonNull FrameLayout shadow,
      @NonNull MaterialTextView textEduLevel, @NonNull MaterialTextView textKecamatan,
      @NonNull MaterialTextView textKelurahan, @NonNull MaterialTextView textRT,
      @NonNull MaterialTextView textRW, @NonNull MaterialTextView textSchoolName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.imageMaker = imageMaker;
    this.mapView = mapView;
    this.progressBar = progressBar;
    this.rvImageList = rvImageList;
    this.scrollView = scrollView;
    this.shadow = shadow;
    this.textEduLevel = textEduLevel;
    this.textKecamatan = textKecamatan;
    this.textKelurahan = textKelurahan;
    this.textRT = textRT;
    this.textRW = textRW;
    this.textSchoolName = textSchoolName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams, so the
    // returned tree stays detached until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent.
    // The parent only supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_detail_school, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailSchoolBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that was not
    // found. The return inside the block is the only way to skip the error path.
    missingId: {
      id = R.id.btnDelete;
      // findChildViewById returns null when nothing under rootView has this id. The assignment
      // casts to MaterialButton, so a view of another class with this id throws ClassCastException
      // before the null check.
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      // The id is image_maker while the field is imageMaker, so searching for one spelling won't
      // find the other.
      id = R.id.image_maker;
      AppCompatImageView imageMaker = ViewBindings.findChildViewById(rootView, id);
      if (imageMaker == null) {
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

      id = R.id.textEduLevel;
      MaterialTextView textEduLevel = ViewBindings.findChildViewById(rootView, id);
      if (textEduLevel == null) {
        break missingId;
      }

      id = R.id.textKecamatan;
      MaterialTextView textKecamatan = ViewBindings.findChildViewById(rootView, id);
      if (textKecamatan == null) {
        break missingId;
      }

      id = R.id.textKelurahan;
      MaterialTextView textKelurahan = ViewBindings.findChildViewById(rootView, id);
      if (textKelurahan == null) {
        break missingId;
      }

      id = R.id.textRT;
      MaterialTextView textRT = ViewBindings.findChildViewById(rootView, id);
      if (textRT == null) {
        break missingId;
      }

      id = R.id.textRW;
      MaterialTextView textRW = ViewBindings.findChildViewById(rootView, id);
      if (textRW == null) {
        break missingId;
      }

      id = R.id.textSchoolName;
      MaterialTextView textSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (textSchoolName == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentDetailSchoolBinding((ConstraintLayout) rootView, btnDelete, btnEdit,
          imageMaker, mapView, progressBar, rvImageList, scrollView, shadow, textEduLevel,
          textKecamatan, textKelurahan, textRT, textRW, textSchoolName);
    }
    // Lookups stop at the first missing view, so only that one is reported, following the order
    // above. For example, a layout without btnEdit gives "Missing required view with ID:
    // com.jaldadex.egarasi:id/btnEdit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
