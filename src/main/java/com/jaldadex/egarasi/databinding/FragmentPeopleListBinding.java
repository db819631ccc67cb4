/*
 * Gives typed access to the views of the fragment_people_list layout so callers avoid repeated id
 * lookups. Both inflate overloads inflate that layout and pass its root to bind. bind looks up
 * eight required children by id in a fixed order and builds the object only when every one is
 * found; otherwise it throws, naming the first missing id. The private constructor assigns each
 * final field once, so a binding stays tied to one inflated view tree.
 */
package com.jaldadex.egarasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldadex.egarasi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentPeopleListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the incoming view to LinearLayout, so a
   * layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddPeople;

  @NonNull
  public final MaterialButton btnFilter;

  @NonNull
  public final TextInputEditText inputSearch;

  @NonNull
  public final TextInputLayout layoutSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMemberList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialTextView textMessageNoData;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * lookup returned non-null.
   */
  private FragmentPeopleListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddPeople, @NonNull MaterialButton btnFilter,
      @NonNull TextInputEditText inputSearch, @NonNull TextInputLayout layoutSearch,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvMemberList,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialTextView textMessageNoData) {
    this.rootView = rootView;
    this.btnAddPeople = btnAddPeople;
    this.btnFilter = btnFilter;
    this.inputSearch = inputSearch;
    this.layoutSearch = layoutSearch;
    this.progressBar = progressBar;
    this.rvMemberList = rvMemberList;
    this.swipeRefresh = swipeRefresh;
    this.textMessageNoData = textMessageNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root gets no layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root. Attaching, when requested, happens on the next lines through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_people_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the fresh tree at once, so a layout missing a required view fails at inflation
    // instead of at first use.
    return bind(root);
  }

  @NonNull
  public static FragmentPeopleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the view that was not
    // found. For example, if btnAddPeople is found but btnFilter is not, id equals R.id.btnFilter
    // when control reaches the throw below.
    missingId: {
      id = R.id.btnAddPeople;
      // findChildViewById returns the matching view under rootView typed to the declared field
      // type, or null when no view has this id.
      MaterialButton btnAddPeople = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPeople == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      MaterialButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.inputSearch;
      TextInputEditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      TextInputLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvMemberList;
      RecyclerView rvMemberList = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberList == null) {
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

      // Reached only when all eight lookups returned non-null.
      return new FragmentPeopleListBinding((LinearLayout) rootView, btnAddPeople, btnFilter,
          inputSearch, layoutSearch, progressBar, rvMemberList, swipeRefresh, textMessageNoData);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view;
    // no binding is built on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
