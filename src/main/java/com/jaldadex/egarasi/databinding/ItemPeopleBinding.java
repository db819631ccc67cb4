/*
 * Binds the item_people layout, a ConstraintLayout root with a profile image, a divider and three
 * text views, to typed fields. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks up the five children in a fixed order, reuses the root as itemMember, and throws
 * naming the first child it cannot find. A binding built this way holds direct references to those
 * views for as long as the caller keeps it.
 */
package com.jaldadex.egarasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldadex.egarasi.R;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageProfile;

  /**
   * The same object as the root, so changes made through it, such as a click listener, apply to
   * the whole item.
   */
  @NonNull
  public final ConstraintLayout itemMember;

  @NonNull
  public final MaterialDivider line;

  @NonNull
  public final MaterialTextView textName;

  @NonNull
  public final MaterialTextView textStatus;

  @NonNull
  public final MaterialTextView textVillage;

  private ItemPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageProfile, @NonNull ConstraintLayout itemMember,
      @NonNull MaterialDivider line, @NonNull MaterialTextView textName,
      @NonNull MaterialTextView textStatus, @NonNull MaterialTextView textVillage) {
    this.rootView = rootView;
    this.imageProfile = imageProfile;
    this.itemMember = itemMember;
    this.line = line;
    this.textName = textName;
    this.textStatus = textStatus;
    this.textVillage = textVillage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attach whatever the caller asks; a true attachToParent is
    // honoured by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeopleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order imageProfile, line, textName, textStatus, textVillage, and each
      // sets id first, so a break reports the earliest missing one.
      id = R.id.imageProfile;
      ShapeableImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      // Cast from the root instead of looked up; a root of another type throws ClassCastException
      // before the remaining lookups run.
      ConstraintLayout itemMember = (ConstraintLayout) rootView;

      id = R.id.line;
      MaterialDivider line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textName;
      MaterialTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textStatus;
      MaterialTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textVillage;
      MaterialTextView textVillage = ViewBindings.findChildViewById(rootView, id);
      if (textVillage == null) {
        break missingId;
      }

      return new ItemPeopleBinding((ConstraintLayout) rootView, imageProfile, itemMember, line,
          textName, textStatus, textVillage);
    }
    // For example, with imageProfile, line and textName present but textStatus absent, id is
    // R.id.textStatus and its resource name goes into the message; textVillage is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
