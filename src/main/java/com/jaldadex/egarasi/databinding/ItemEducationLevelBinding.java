/*
 * Binds the item_education_level layout, whose root is a MaterialCardView, exposing the card, an
 * arrow image and two text views as typed fields. inflate builds the layout and passes its root to
 * bind. bind takes the card from the root and resolves the three children in order. A missing
 * child causes a NullPointerException naming the first absent ID.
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

public final class ItemEducationLevelBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as the root, exposed under the card's own name. getRoot and this field
   * therefore return one view.
   */
  @NonNull
  public final MaterialCardView cardEducation;

  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final MaterialTextView textCount;

  @NonNull
  public final MaterialTextView textEducation;

  private ItemEducationLevelBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardEducation, @NonNull AppCompatImageView imageArrow,
      @NonNull MaterialTextView textCount, @NonNull MaterialTextView textEducation) {
    this.rootView = rootView;
    this.cardEducation = cardEducation;
    this.imageArrow = imageArrow;
    this.textCount = textCount;
    this.textEducation = textEducation;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducationLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEducationLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; it gets the root as a child only when
    // attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.item_education_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEducationLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root before any id is assigned, so a wrong root type fails with
      // ClassCastException rather than the missing-view exception.
      MaterialCardView cardEducation = (MaterialCardView) rootView;
      id = R.id.imageArrow;
      AppCompatImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.textCount;
      MaterialTextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.textEducation;
      MaterialTextView textEducation = ViewBindings.findChildViewById(rootView, id);
      if (textEducation == null) {
        break missingId;
      }

      return new ItemEducationLevelBinding((MaterialCardView) rootView, cardEducation, imageArrow,
          textCount, textEducation);
    }
    // id is the last one assigned before the break. For example, if imageArrow is found but
    // textCount is not, the message names R.id.textCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
