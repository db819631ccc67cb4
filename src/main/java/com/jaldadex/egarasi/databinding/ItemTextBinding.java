/*
 * Binds the item_text layout, a ConstraintLayout root holding a divider and one text view, to
 * typed fields. inflate creates the layout and passes the root to bind. bind reuses the root as
 * itemSelect, looks up the divider and then the text by ID, and throws naming the first ID not
 * found.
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
import com.google.android.material.textview.MaterialTextView;

public final class ItemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root view; bind assigns the cast root to it.
   */
  @NonNull
  public final ConstraintLayout itemSelect;

  @NonNull
  public final MaterialDivider line;

  @NonNull
  public final MaterialTextView textDataName;

  private ItemTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemSelect, @NonNull MaterialDivider line,
      @NonNull MaterialTextView textDataName) {
    this.rootView = rootView;
    this.itemSelect = itemSelect;
    this.line = line;
    this.textDataName = textDataName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true the addView below attaches the
    // root and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any lookup; a root that is not a ConstraintLayout throws ClassCastException
      // instead of the missing-view exception.
      ConstraintLayout itemSelect = (ConstraintLayout) rootView;

      id = R.id.line;
      MaterialDivider line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textDataName;
      MaterialTextView textDataName = ViewBindings.findChildViewById(rootView, id);
      if (textDataName == null) {
        break missingId;
      }

      return new ItemTextBinding((ConstraintLayout) rootView, itemSelect, line, textDataName);
    }
    // id is R.id.line if the divider was missing, otherwise R.id.textDataName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
