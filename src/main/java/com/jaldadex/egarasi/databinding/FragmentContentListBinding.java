/*
 * Binds the content-list layout, whose root is a swipe-to-refresh container over a recycler list
 * and two text views, to typed final fields. inflate builds the tree and passes it to bind, which
 * checks the three child ids in order and wraps the result. Instances come only from bind, since
 * the constructor is private.
 */
package com.jaldadex.egarasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldadex.egarasi.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentContentListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvDataList;

  /**
   * The same object as rootView, since bind fills both from the root; a listener set through
   * either field reaches the one widget.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialTextView textMessageIfEmpty;

  @NonNull
  public final MaterialTextView textShowAllData;

  private FragmentContentListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvDataList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialTextView textMessageIfEmpty, @NonNull MaterialTextView textShowAllData) {
    this.rootView = rootView;
    this.rvDataList = rvDataList;
    this.swipeRefresh = swipeRefresh;
    this.textMessageIfEmpty = textMessageIfEmpty;
    this.textShowAllData = textShowAllData;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; it is added below only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvDataList;
      RecyclerView rvDataList = ViewBindings.findChildViewById(rootView, id);
      if (rvDataList == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is the refresh container, so a root of any
      // other type throws ClassCastException instead of taking the missing-id path.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.textMessageIfEmpty;
      MaterialTextView textMessageIfEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textMessageIfEmpty == null) {
        break missingId;
      }

      id = R.id.textShowAllData;
      MaterialTextView textShowAllData = ViewBindings.findChildViewById(rootView, id);
      if (textShowAllData == null) {
        break missingId;
      }

      return new FragmentContentListBinding((SwipeRefreshLayout) rootView, rvDataList, swipeRefresh,
          textMessageIfEmpty, textShowAllData);
    }
    // For example, if rvDataList is found but textMessageIfEmpty is not, id still holds the second
    // id here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
