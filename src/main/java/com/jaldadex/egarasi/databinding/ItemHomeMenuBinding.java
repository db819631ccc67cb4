/*
 * Binds the item_home_menu layout, a LinearLayout root that holds an icon and a label, to typed
 * fields. inflate creates the layout and delegates to bind. bind looks up the image and text by
 * ID, reuses the root for the menu container field, and throws naming the first missing ID.
 */
package com.jaldadex.egarasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldadex.egarasi.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemHomeMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageMenu;

  /**
   * Refers to the root view itself, so it and getRoot() are the same object.
   */
  @NonNull
  public final LinearLayout menuHome;

  @NonNull
  public final MaterialTextView textMenuName;

  private ItemHomeMenuBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageMenu,
      @NonNull LinearLayout menuHome, @NonNull MaterialTextView textMenuName) {
    this.rootView = rootView;
    this.imageMenu = imageMenu;
    this.menuHome = menuHome;
    this.textMenuName = textMenuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the addView below attaches instead and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageMenu;
      AppCompatImageView imageMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageMenu == null) {
        break missingId;
      }

      // Cast from the root between the two lookups without touching id, so a later break reports
      // R.id.textMenuName. A root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout menuHome = (LinearLayout) rootView;

      id = R.id.textMenuName;
      MaterialTextView textMenuName = ViewBindings.findChildViewById(rootView, id);
      if (textMenuName == null) {
        break missingId;
      }

      return new ItemHomeMenuBinding((LinearLayout) rootView, imageMenu, menuHome, textMenuName);
    }
    // id here is either R.id.imageMenu or R.id.textMenuName, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
