/*
 * Binds the person-detail layout, a constraint-layout root with 25 required children, to public
 * final fields: two buttons, two image views, a map view, a progress bar, a recycler list, a
 * nested scroll view, a frame layout and sixteen Material text views. Either inflate overload
 * inflates the layout and passes it to bind. bind looks up each child by id in a fixed order, then
 * builds the binding through the private constructor or throws, naming the first id it could not
 * find. Each field is assigned once, so a binding stays tied to the one view tree it was made
 * from.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.mapbox.mapboxsdk.maps.MapView;

public final class FragmentDetailPeopleBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a ConstraintLayout; it is a different view from the
   * scrollView field, which bind finds as a child by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnEdit;

  /**
   * Filled from the id image_maker, so renaming that id in the layout means changing its lookup in
   * bind, not only this field.
   */
  @NonNull
  public final AppCompatImageView imageMaker;

  @NonNull
  public final ShapeableImageView imageProfile;

  @NonNull
  public final MaterialTextView layoutAddressData;

  @NonNull
  public final MaterialTextView layoutDokumen;

  @NonNull
  public final MaterialTextView layoutFamily;

  @NonNull
  public final MaterialTextView layoutInfoKesehatan;

  @NonNull
  public final MaterialTextView layoutPendidikan;

  @NonNull
  public final MaterialTextView layoutStatusPerkawinan;

  /**
   * Only the reference is stored; nothing in this class forwards lifecycle calls to the map view,
   * so that stays with the code that uses the binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvImageList;

  /**
   * Needs a NestedScrollView with this id somewhere under the root; bind does not use the root
   * itself for it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout shadow;

  @NonNull
  public final MaterialTextView textAddress;

  @NonNull
  public final MaterialTextView textDokumen;

  @NonNull
  public final MaterialTextView textInfoFamily;

  @NonNull
  public final MaterialTextView textInfoKesehatan;

  @NonNull
  public final MaterialTextView textInfoPersonal;

  @NonNull
  public final MaterialTextView textPendidikan;

  @NonNull
  public final MaterialTextView textPeopleName;

  @NonNull
  public final MaterialTextView textShowInfoPersonal;

  @NonNull
  public final MaterialTextView textStatus;

  @NonNull
  public final MaterialTextView textStatusPerkawinan;

  /**
   * The parameters are positional and sixteen share the MaterialTextView type, so swapping two of
   * them in the call from bind still compiles but puts a text view in the wrong field; keep this
   * list, the assignments and that call in the same order.
   */
  private FragmentDetailPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDelete, @NonNull MaterialButton btnEdit,
      @NonNull AppCompatImageView imageMaker, @NonNull ShapeableImageView imageProfile,
      @NonNull MaterialTextView layoutAddressData, @NonNull MaterialTextView layoutDokumen,
      @NonNull MaterialTextView layoutFamily, @NonNull MaterialTextView layoutInfoKesehatan,
      @NonNull MaterialTextView layoutPendidikan, @NonNull MaterialTextView layoutStatusPerkawinan,
      @NonNull MapView mapView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvImageList, @NonNull NestedScrollView scrollView,
      @NonNull FrameLayout shadow, @NonNull MaterialTextView textAddress,
      @NonNull MaterialTextView textDokumen, @NonNull MaterialTextView textInfoFamily,
      @NonNull MaterialTextView textInfoKesehatan, @NonNull MaterialTextView textInfoPersonal,
      @NonNull MaterialTextView textPendidikan, @NonNull MaterialTextView textPeopleName,
      @NonNull MaterialTextView textShowInfoPersonal, @NonNull MaterialTextView textStatus,
      @NonNull MaterialTextView textStatusPerkawinan) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.imageMaker = imageMaker;
    this.imageProfile = imageProfile;
    this.layoutAddressData = layoutAddressData;
    this.layoutDokumen = layoutDokumen;
    this.layoutFamily = layoutFamily;
    this.layoutInfoKesehatan = layoutInfoKesehatan;
    this.layoutPendidikan = layoutPendidikan;
    this.layoutStatusPerkawinan = layoutStatusPerkawinan;
    this.mapView = mapView;
    this.progressBar = progressBar;
    this.rvImageList = rvImageList;
    this.scrollView = scrollView;
    this.shadow = shadow;
    this.textAddress = textAddress;
    this.textDokumen = textDokumen;
    this.textInfoFamily = textInfoFamily;
    this.textInfoKesehatan = textInfoKesehatan;
    this.textInfoPersonal = textInfoPersonal;
    this.textPendidikan = textPendidikan;
    this.textPeopleName = textPeopleName;
    this.textShowInfoPersonal = textShowInfoPersonal;
    this.textStatus = textStatus;
    this.textStatusPerkawinan = textStatusPerkawinan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached and the caller must add
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that attachment happens only in the branch below; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_detail_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailPeopleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is stored before each lookup, so after a break it names the view that was not
      // found; with both btnDelete and mapView absent, the chain stops at btnDelete and mapView is
      // never checked.
      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.image_maker;
      AppCompatImageView imageMaker = ViewBindings.findChildViewById(rootView, id);
      if (imageMaker == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      ShapeableImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.layoutAddressData;
      MaterialTextView layoutAddressData = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressData == null) {
        break missingId;
      }

      id = R.id.layoutDokumen;
      MaterialTextView layoutDokumen = ViewBindings.findChildViewById(rootView, id);
      if (layoutDokumen == null) {
        break missingId;
      }

      id = R.id.layoutFamily;
      MaterialTextView layoutFamily = ViewBindings.findChildViewById(rootView, id);
      if (layoutFamily == null) {
        break missingId;
      }

      id = R.id.layoutInfoKesehatan;
      MaterialTextView layoutInfoKesehatan = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoKesehatan == null) {
        break missingId;
      }

      id = R.id.layoutPendidikan;
      MaterialTextView layoutPendidikan = ViewBindings.findChildViewById(rootView, id);
      if (layoutPendidikan == null) {
        break missingId;
      }

      id = R.id.layoutStatusPerkawinan;
      MaterialTextView layoutStatusPerkawinan = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusPerkawinan == null) {
        break missingId;
      }

      // A missing or mistyped map view id in the layout stops the whole binding here, even though
      // the eleven views found before it were valid.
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

      id = R.id.textAddress;
      MaterialTextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textDokumen;
      MaterialTextView textDokumen = ViewBindings.findChildViewById(rootView, id);
      if (textDokumen == null) {
        break missingId;
      }

      id = R.id.textInfoFamily;
      MaterialTextView textInfoFamily = ViewBindings.findChildViewById(rootView, id);
      if (textInfoFamily == null) {
        break missingId;
      }

      id = R.id.textInfoKesehatan;
      MaterialTextView textInfoKesehatan = ViewBindings.findChildViewById(rootView, id);
      if (textInfoKesehatan == null) {
        break missingId;
      }

      id = R.id.textInfoPersonal;
      MaterialTextView textInfoPersonal = ViewBindings.findChildViewById(rootView, id);
      if (textInfoPersonal == null) {
        break missingId;
      }

      id = R.id.textPendidikan;
      MaterialTextView textPendidikan = ViewBindings.findChildViewById(rootView, id);
      if (textPendidikan == null) {
        break missingId;
      }

      id = R.id.textPeopleName;
      MaterialTextView textPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (textPeopleName == null) {
        break missingId;
      }

      id = R.id.textShowInfoPersonal;
      MaterialTextView textShowInfoPersonal = ViewBindings.findChildViewById(rootView, id);
      if (textShowInfoPersonal == null) {
        break missingId;
      }

      id = R.id.textStatus;
      MaterialTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textStatusPerkawinan;
      MaterialTextView textStatusPerkawinan = ViewBindings.findChildViewById(rootView, id);
      if (textStatusPerkawinan == null) {
        break missingId;
      }

      // This is reached only after all 25 lookups succeeded, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentDetailPeopleBinding((ConstraintLayout) rootView, btnDelete, btnEdit,
          imageMaker, imageProfile, layoutAddressData, layoutDokumen, layoutFamily,
          layoutInfoKesehatan, layoutPendidikan, layoutStatusPerkawinan, mapView, progressBar,
          rvImageList, scrollView, shadow, textAddress, textDokumen, textInfoFamily,
          textInfoKesehatan, textInfoPersonal, textPendidikan, textPeopleName,
          textShowInfoPersonal, textStatus, textStatusPerkawinan);
    }
    // getResourceName turns the stored integer into its package:id/name form, so the message shows
    // a readable id such as one ending in id/btnDelete instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
