/*
 * Maps layout fragment_add_people_step8, a ScrollView holding fourteen bound children, onto typed
 * fields. inflate creates the tree and passes the root to bind. bind checks each child by id in
 * constructor order and builds the instance only when all are found. Six of the fields whose names
 * start with btn are AppCompatImageView; only btnUpload is a MaterialButton. The binding holds
 * final references and no other state.
 */
package com.jaldadex.egarasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldadex.egarasi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentAddPeopleStep8Binding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the inflated root to ScrollView to fill it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView btnFotoDapur;

  @NonNull
  public final AppCompatImageView btnFotoKamar;

  @NonNull
  public final AppCompatImageView btnFotoTengahRumah;

  @NonNull
  public final AppCompatImageView btnFotoWc;

  @NonNull
  public final AppCompatImageView btnPhotoDepanRumah;

  @NonNull
  public final MaterialButton btnUpload;

  @NonNull
  public final AppCompatImageView btnUploadPhoto;

  @NonNull
  public final LinearLayout layoutSteps;

  @NonNull
  public final MaterialTextView textPhotoDapur;

  @NonNull
  public final MaterialTextView textPhotoKamar;

  @NonNull
  public final MaterialTextView textPhotoTengahRumah;

  @NonNull
  public final MaterialTextView textPhotoWc;

  @NonNull
  public final MaterialTextView textUploadPhoto;

  /**
   * textUploadPhoto1 is a separate view from textUploadPhoto with its own id; both must be present
   * or bind throws.
   */
  @NonNull
  public final MaterialTextView textUploadPhoto1;

  /**
   * Private; bind is its only caller and passes fourteen views it has already null-checked.
   */
  private FragmentAddPeopleStep8Binding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView btnFotoDapur, @NonNull AppCompatImageView btnFotoKamar,
      @NonNull AppCompatImageView btnFotoTengahRumah, @NonNull AppCompatImageView btnFotoWc,
      @NonNull AppCompatImageView btnPhotoDepanRumah, @NonNull MaterialButton btnUpload,
      @NonNull AppCompatImageView btnUploadPhoto, @NonNull LinearLayout layoutSteps,
      @NonNull MaterialTextView textPhotoDapur, @NonNull MaterialTextView textPhotoKamar,
      @NonNull MaterialTextView textPhotoTengahRumah, @NonNull MaterialTextView textPhotoWc,
      @NonNull MaterialTextView textUploadPhoto, @NonNull MaterialTextView textUploadPhoto1) {
    this.rootView = rootView;
    this.btnFotoDapur = btnFotoDapur;
    this.btnFotoKamar = btnFotoKamar;
    this.btnFotoTengahRumah = btnFotoTengahRumah;
    this.btnFotoWc = btnFotoWc;
    this.btnPhotoDepanRumah = btnPhotoDepanRumah;
    this.btnUpload = btnUpload;
    this.btnUploadPhoto = btnUploadPhoto;
    this.layoutSteps = layoutSteps;
    this.textPhotoDapur = textPhotoDapur;
    this.textPhotoKamar = textPhotoKamar;
    this.textPhotoTengahRumah = textPhotoTengahRumah;
    this.textPhotoWc = textPhotoWc;
    this.textUploadPhoto = textUploadPhoto;
    this.textUploadPhoto1 = textUploadPhoto1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, leaving the root detached for the caller to place.
   */
  @NonNull
  public static FragmentAddPeopleStep8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPeopleStep8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root; a non-null parent is used here only to
    // resolve layout params.
    View root = inflater.inflate(R.layout.fragment_add_people_step8, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Checks fourteen ids one after another and stops at the first absent view, so a layout missing
   * several of them reports only the earliest in this order.
   */
  @NonNull
  public static FragmentAddPeopleStep8Binding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by that id.
    int id;
    missingId: {
      id = R.id.btnFotoDapur;
      AppCompatImageView btnFotoDapur = ViewBindings.findChildViewById(rootView, id);
      if (btnFotoDapur == null) {
        break missingId;
      }

      id = R.id.btnFotoKamar;
      AppCompatImageView btnFotoKamar = ViewBindings.findChildViewById(rootView, id);
      if (btnFotoKamar == null) {
        break missingId;
      }

      id = R.id.btnFotoTengahRumah;
      AppCompatImageView btnFotoTengahRumah = ViewBindings.findChildViewById(rootView, id);
      if (btnFotoTengahRumah == null) {
        break missingId;
      }

      id = R.id.btnFotoWc;
      AppCompatImageView btnFotoWc = ViewBindings.findChildViewById(rootView, id);
      if (btnFotoWc == null) {
        break missingId;
      }

      id = R.id.btnPhotoDepanRumah;
      AppCompatImageView btnPhotoDepanRumah = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoDepanRumah == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      MaterialButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.btnUploadPhoto;
      AppCompatImageView btnUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadPhoto == null) {
        break missingId;
      }

      id = R.id.layoutSteps;
      LinearLayout layoutSteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutSteps == null) {
        break missingId;
      }

      id = R.id.textPhotoDapur;
      MaterialTextView textPhotoDapur = ViewBindings.findChildViewById(rootView, id);
      if (textPhotoDapur == null) {
        break missingId;
      }

      id = R.id.textPhotoKamar;
      MaterialTextView textPhotoKamar = ViewBindings.findChildViewById(rootView, id);
      if (textPhotoKamar == null) {
        break missingId;
      }

      id = R.id.textPhotoTengahRumah;
      MaterialTextView textPhotoTengahRumah = ViewBindings.findChildViewById(rootView, id);
      if (textPhotoTengahRumah == null) {
        break missingId;
      }

      id = R.id.textPhotoWc;
      MaterialTextView textPhotoWc = ViewBindings.findChildViewById(rootView, id);
      if (textPhotoWc == null) {
        break missingId;
      }

      id = R.id.textUploadPhoto;
      MaterialTextView textUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (textUploadPhoto == null) {
        break missingId;
      }

      // Last lookup: once it passes, every field the constructor needs is non-null.
      id = R.id.textUploadPhoto1;
      MaterialTextView textUploadPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (textUploadPhoto1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ScrollView, even if every child
      // was found.
      return new FragmentAddPeopleStep8Binding((ScrollView) rootView, btnFotoDapur, btnFotoKamar,
          btnFotoTengahRumah, btnFotoWc, btnPhotoDepanRumah, btnUpload, btnUploadPhoto,
          layoutSteps, textPhotoDapur, textPhotoKamar, textPhotoTengahRumah, textPhotoWc,
          textUploadPhoto, textUploadPhoto1);
    }
    // Only a break reaches here; for example, a root lacking btnUpload and textPhotoWc reports
    // btnUpload, because btnUpload is checked sixth and textPhotoWc twelfth. getResourceName
    // returns the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
