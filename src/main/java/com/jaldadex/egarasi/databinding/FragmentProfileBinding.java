/*
 * Holds typed references to the twelve views of the fragment_profile layout that callers work
 * with, rooted at a ConstraintLayout. Either inflate overload inflates the layout and hands its
 * root to bind. bind resolves each id in turn and stops at the first one not found, reporting that
 * id's resource name in a NullPointerException. Only a fully resolved tree produces a binding, so
 * every public field is non-null for the binding's whole life.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; bind casts the root to that type, so a layout whose
   * root is a different class fails with a ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChangePass;

  @NonNull
  public final MaterialButton btnEditProfile;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final MaterialCardView cardProfile;

  @NonNull
  public final ShapeableImageView imageProfile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout shadow;

  @NonNull
  public final MaterialTextView textDesa;

  @NonNull
  public final MaterialTextView textEmail;

  @NonNull
  public final MaterialTextView textFullName;

  @NonNull
  public final MaterialTextView textKecamatan;

  @NonNull
  public final MaterialTextView textNIK;

  /**
   * Private, so the only way to get an instance is through bind, which passes each argument only
   * after a non-null lookup.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangePass, @NonNull MaterialButton btnEditProfile,
      @NonNull MaterialButton btnLogout, @NonNull MaterialCardView cardProfile,
      @NonNull ShapeableImageView imageProfile, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout shadow, @NonNull MaterialTextView textDesa,
      @NonNull MaterialTextView textEmail, @NonNull MaterialTextView textFullName,
      @NonNull MaterialTextView textKecamatan, @NonNull MaterialTextView textNIK) {
    this.rootView = rootView;
    this.btnChangePass = btnChangePass;
    this.btnEditProfile = btnEditProfile;
    this.btnLogout = btnLogout;
    this.cardProfile = cardProfile;
    this.imageProfile = imageProfile;
    this.progressBar = progressBar;
    this.shadow = shadow;
    this.textDesa = textDesa;
    this.textEmail = textEmail;
    this.textFullName = textFullName;
    this.textKecamatan = textKecamatan;
    this.textNIK = textNIK;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout attributes get no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; when attachToParent is true the next step adds the root
    // through addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens right after inflation, so a layout lacking one of the twelve ids fails
    // here rather than later in a caller.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the view being searched for, so breaking out leaves id
    // naming the first missing view. For example, if btnChangePass, btnEditProfile and btnLogout
    // are found but cardProfile is not, the message names R.id.cardProfile, and the lookups after
    // it never run.
    missingId: {
      id = R.id.btnChangePass;
      // findChildViewById returns the view with this id under rootView, cast to the declared type,
      // or null when the id is absent.
      MaterialButton btnChangePass = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePass == null) {
        break missingId;
      }

      id = R.id.btnEditProfile;
      MaterialButton btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.cardProfile;
      MaterialCardView cardProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardProfile == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      ShapeableImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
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

      id = R.id.textDesa;
      MaterialTextView textDesa = ViewBindings.findChildViewById(rootView, id);
      if (textDesa == null) {
        break missingId;
      }

      id = R.id.textEmail;
      MaterialTextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.textFullName;
      MaterialTextView textFullName = ViewBindings.findChildViewById(rootView, id);
      if (textFullName == null) {
        break missingId;
      }

      id = R.id.textKecamatan;
      MaterialTextView textKecamatan = ViewBindings.findChildViewById(rootView, id);
      if (textKecamatan == null) {
        break missingId;
      }

      id = R.id.textNIK;
      MaterialTextView textNIK = ViewBindings.findChildViewById(rootView, id);
      if (textNIK == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the lookup order matches the constructor's
      // parameter order.
      return new FragmentProfileBinding((ConstraintLayout) rootView, btnChangePass, btnEditProfile,
          btnLogout, cardProfile, imageProfile, progressBar, shadow, textDesa, textEmail,
          textFullName, textKecamatan, textNIK);
    }
    // Converts the failing numeric id to its resource name for the exception message; no partly
    // filled binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
