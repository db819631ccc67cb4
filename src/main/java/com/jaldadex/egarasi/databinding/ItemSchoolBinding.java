/*
 * Binds the item_school layout, whose root is a MaterialCardView, exposing the card, an arrow
 * image and the school name and village texts as typed fields. inflate builds the layout and hands
 * the root to bind. bind takes the card from the root and then resolves the three children in
 * order. A missing child causes a NullPointerException that names its ID.
 */
package com.jaldadex.egarasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldadex.egarasi.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemSchoolBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as the root, so the card and getRoot() refer to one view.
   */
  @NonNull
  public final MaterialCardView cardSchool;

  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final MaterialTextView textSchoolName;

  @NonNull
  public final MaterialTextView textSchoolVillage;

  private ItemSchoolBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardSchool, @NonNull AppCompatImageView imageArrow,
      @NonNull MaterialTextView textSchoolName, @NonNull MaterialTextView textSchoolVillage) {
    this.rootView = rootView;
    this.cardSchool = cardSchool;
    this.imageArrow = imageArrow;
    this.textSchoolName = textSchoolName;
    this.textSchoolVillage = textSchoolVillage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this step; adding the root to it is left to the
    // check below, which calls addView on it and so needs it non-null.
    View root = inflater.inflate(R.layout.item_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before the first id assignment, so a root that is not a MaterialCardView throws
      // ClassCastException and never reaches the missing-view message.
      MaterialCardView cardSchool = (MaterialCardView) rootView;
      id = R.id.imageArrow;
      AppCompatImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.textSchoolName;
      MaterialTextView textSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (textSchoolName == null) {
        break missingId;
      }

      id = R.id.textSchoolVillage;
      MaterialTextView textSchoolVillage = ViewBindings.findChildViewById(rootView, id);
      if (textSchoolVillage == null) {
        break missingId;
      }

      return new ItemSchoolBinding((MaterialCardView) rootView, cardSchool, imageArrow,
          textSchoolName, textSchoolVillage);
    }
    // id names whichever of imageArrow, textSchoolName or textSchoolVillage failed first. For
    // example, R.id.textSchoolName if only the arrow was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
