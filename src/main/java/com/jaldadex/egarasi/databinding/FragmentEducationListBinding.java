/*
 * Holds typed references to the views of the fragment_education_list layout, so callers reach them
 * without repeated id lookups. inflate builds the layout and hands its root to bind, or a caller
 * can run bind on a root it inflated itself. bind looks up seven child views by id and passes them
 * with the root to the private constructor, so every final field of a returned binding is set. If
 * any view is absent, bind throws instead of returning a partial binding.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentEducationListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reached through getRoot; bind casts the passed view to
   * ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEducation;

  @NonNull
  public final MaterialCardView cardCount;

  @NonNull
  public final RecyclerView rvEducationLevel;

  /**
   * Found as a child of the root, unlike the bindings in this package whose root is itself the
   * SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialTextView textMessageNoData;

  @NonNull
  public final MaterialTextView textTotalFacility;

  @NonNull
  public final MaterialTextView textVillageName;

  private FragmentEducationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEducation, @NonNull MaterialCardView cardCount,
      @NonNull RecyclerView rvEducationLevel, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialTextView textMessageNoData, @NonNull MaterialTextView textTotalFacility,
      @NonNull MaterialTextView textVillageName) {
    this.rootView = rootView;
    this.btnEducation = btnEducation;
    this.cardCount = cardCount;
    this.rvEducationLevel = rvEducationLevel;
    this.swipeRefresh = swipeRefresh;
    this.textMessageNoData = textMessageNoData;
    this.textTotalFacility = textTotalFacility;
    this.textVillageName = textVillageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEducationListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEducationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies matching layout params, and attaching is left to the next step;
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_education_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEducationListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.btnEducation;
      MaterialButton btnEducation = ViewBindings.findChildViewById(rootView, id);
      if (btnEducation == null) {
        break missingId;
      }

      id = R.id.cardCount;
      MaterialCardView cardCount = ViewBindings.findChildViewById(rootView, id);
      if (cardCount == null) {
        break missingId;
      }

      id = R.id.rvEducationLevel;
      RecyclerView rvEducationLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvEducationLevel == null) {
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

      id = R.id.textTotalFacility;
      MaterialTextView textTotalFacility = ViewBindings.findChildViewById(rootView, id);
      if (textTotalFacility == null) {
        break missingId;
      }

      id = R.id.textVillageName;
      MaterialTextView textVillageName = ViewBindings.findChildViewById(rootView, id);
      if (textVillageName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentEducationListBinding((ConstraintLayout) rootView, btnEducation, cardCount,
          rvEducationLevel, swipeRefresh, textMessageNoData, textTotalFacility, textVillageName);
    }
    // Example: if cardCount is the first view not found, id still holds R.id.cardCount, and the
    // message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
