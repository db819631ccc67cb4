/*
 * Binds the views of the bottom_sheet_searching layout to typed fields. inflate loads the layout
 * without attaching it, adds it to the parent when asked, and hands the root to bind. bind looks
 * up each required child by id in a fixed order and builds the binding only when all are found.
 * The first missing id stops the lookup and is reported by its resource name.
 */
package com.jaldadex.egarasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldadex.egarasi.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for bottom_sheet_searching. mainBottomSheet is the root itself, so mainBottomSheet and
 * getRoot() are the same object.
 */
public final class BottomSheetSearchingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageShowSheet;

  @NonNull
  public final TextInputEditText inputSearch;

  @NonNull
  public final LinearLayout mainBottomSheet;

  @NonNull
  public final RecyclerView rvPaymentList;

  @NonNull
  public final MaterialTextView textSelectBank;

  private BottomSheetSearchingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageShowSheet, @NonNull TextInputEditText inputSearch,
      @NonNull LinearLayout mainBottomSheet, @NonNull RecyclerView rvPaymentList,
      @NonNull MaterialTextView textSelectBank) {
    this.rootView = rootView;
    this.imageShowSheet = imageShowSheet;
    this.inputSearch = inputSearch;
    this.mainBottomSheet = mainBottomSheet;
    this.rvPaymentList = rvPaymentList;
    this.textSelectBank = textSelectBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSearchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand keeps root as the inflated
    // layout rather than the parent. parent is still passed so that layout params are generated
    // for root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_searching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSearchingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id that was
    // not found. For example, if rvPaymentList is absent, id is R.id.rvPaymentList when the
    // exception is built.
    missingId: {
      id = R.id.imageShowSheet;
      AppCompatImageView imageShowSheet = ViewBindings.findChildViewById(rootView, id);
      if (imageShowSheet == null) {
        break missingId;
      }

      id = R.id.inputSearch;
      TextInputEditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      // No lookup is needed here, but the cast throws ClassCastException if the layout root is not
      // a LinearLayout.
      LinearLayout mainBottomSheet = (LinearLayout) rootView;

      id = R.id.rvPaymentList;
      RecyclerView rvPaymentList = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentList == null) {
        break missingId;
      }

      id = R.id.textSelectBank;
      MaterialTextView textSelectBank = ViewBindings.findChildViewById(rootView, id);
      if (textSelectBank == null) {
        break missingId;
      }

      return new BottomSheetSearchingBinding((LinearLayout) rootView, imageShowSheet, inputSearch,
          mainBottomSheet, rvPaymentList, textSelectBank);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
