/*
 * Wraps the views of the fragment_school_list layout in one object, so callers reach the count
 * card, list, swipe-refresh container and four text views through typed fields instead of repeated
 * lookups. Both inflate overloads build the layout and hand its root to bind. Callers that already
 * hold an inflated root can call bind directly. bind resolves each child by ID once, in a fixed
 * order, and throws on the first one it cannot find. All fields are final, so a binding stays tied
 * to the views it was built from.
 */
package com.jaldadex.egarasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldadex.egarasi.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentSchoolListBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which narrows the return type to ConstraintLayout
   * for callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardCount;

  @NonNull
  public final MaterialTextView labelTotalSchool;

  @NonNull
  public final RecyclerView rvSchoolList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialTextView textMessageNoData;

  @NonNull
  public final MaterialTextView textTotalSchool;

  @NonNull
  public final MaterialTextView textVillageName;

  private FragmentSchoolListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardCount, @NonNull MaterialTextView labelTotalSchool,
      @NonNull RecyclerView rvSchoolList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialTextView textMessageNoData, @NonNull MaterialTextView textTotalSchool,
      @NonNull MaterialTextView textVillageName) {
    this.rootView = rootView;
    this.cardCount = cardCount;
    this.labelTotalSchool = labelTotalSchool;
    this.rvSchoolList = rvSchoolList;
    this.swipeRefresh = swipeRefresh;
    this.textMessageNoData = textMessageNoData;
    this.textTotalSchool = textTotalSchool;
    this.textVillageName = textVillageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to read the root's layout params from, and
    // nothing is attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so a non-null parent only supplies layout params; attaching is
    // done by the explicit addView below. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_school_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing ID in
    // the order below. For example, if cardCount is found but labelTotalSchool is not, id is
    // R.id.labelTotalSchool when the block exits.
    missingId: {
      id = R.id.cardCount;
      MaterialCardView cardCount = ViewBindings.findChildViewById(rootView, id);
      if (cardCount == null) {
        break missingId;
      }

      id = R.id.labelTotalSchool;
      MaterialTextView labelTotalSchool = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalSchool == null) {
        break missingId;
      }

      id = R.id.rvSchoolList;
      RecyclerView rvSchoolList = ViewBindings.findChildViewById(rootView, id);
      if (rvSchoolList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.textMessageNoData;
      MaterialTextView textMessageNoData = ViewBindings.findChildViewById(rootView, id);
      if (textMessageNoData == null) {
        break missingId;
      }

      id = R.id.textTotalSchool;
      MaterialTextView textTotalSchool = ViewBindings.findChildViewById(rootView, id);
      if (textTotalSchool == null) {
        break missingId;
      }

      id = R.id.textVillageName;
      MaterialTextView textVillageName = ViewBindings.findChildViewById(rootView, id);
      if (textVillageName == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. The cast requires the bound root to
      // be a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentSchoolListBinding((ConstraintLayout) rootView, cardCount, labelTotalSchool,
          rvSchoolList, swipeRefresh, textMessageNoData, textTotalSchool, textVillageName);
    }
    // Turns the numeric ID back into its package:type/entry resource name, so the exception
    // message names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
