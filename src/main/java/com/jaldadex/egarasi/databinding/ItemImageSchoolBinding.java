/*
 * Binds the item_image_school layout, a LinearLayout root holding an image and its caption, to
 * typed fields. inflate builds the layout and passes the root to bind. bind resolves the image and
 * text by ID, reuses the root as itemImage, and throws naming the first ID not found.
 */
package com.jaldadex.egarasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldadex.egarasi.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemImageSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageSchool;

  /**
   * The same object as the root view; bind assigns the cast root to it.
   */
  @NonNull
  public final LinearLayout itemImage;

  @NonNull
  public final MaterialTextView textImage;

  private ItemImageSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageSchool, @NonNull LinearLayout itemImage,
      @NonNull MaterialTextView textImage) {
    this.rootView = rootView;
    this.imageSchool = imageSchool;
    this.itemImage = itemImage;
    this.textImage = textImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens only through the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSchoolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageSchool;
      ShapeableImageView imageSchool = ViewBindings.findChildViewById(rootView, id);
      if (imageSchool == null) {
        break missingId;
      }

      // The root is this view, so it is cast rather than looked up. It changes no id, so if
      // textImage is then missing the message names R.id.textImage.
      LinearLayout itemImage = (LinearLayout) rootView;

      id = R.id.textImage;
      MaterialTextView textImage = ViewBindings.findChildViewById(rootView, id);
      if (textImage == null) {
        break missingId;
      }

      return new ItemImageSchoolBinding((LinearLayout) rootView, imageSchool, itemImage, textImage);
    }
    // If imageSchool is missing, the block exits before textImage is searched, so at most one
    // missing ID is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
