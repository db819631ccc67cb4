/*
 * Holds typed references to the fragment_notification_list layout: a SwipeRefreshLayout root, a
 * RecyclerView and a MaterialTextView. inflate builds the layout and calls bind. bind finds the
 * two children by id, reuses the root as swipeRefresh and then constructs the binding. bind throws
 * with the missing view's resource name rather than returning a binding with a null field.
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

public final class FragmentNotificationListBinding implements ViewBinding {
  /**
   * This is the same object as swipeRefresh, since bind passes the root for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvNotificationList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialTextView textMessageNotification;

  private FragmentNotificationListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvNotificationList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialTextView textMessageNotification) {
    this.rootView = rootView;
    this.rvNotificationList = rvNotificationList;
    this.swipeRefresh = swipeRefresh;
    this.textMessageNotification = textMessageNotification;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done manually and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.rvNotificationList;
      RecyclerView rvNotificationList = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationList == null) {
        break missingId;
      }

      // The root is the refresh layout, and findChildViewById looks only below the root, so it is
      // cast rather than looked up and needs no null check.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.textMessageNotification;
      MaterialTextView textMessageNotification = ViewBindings.findChildViewById(rootView, id);
      if (textMessageNotification == null) {
        break missingId;
      }

      // Both lookups succeeded; rootView fills both the root and the swipeRefresh parameters.
      return new FragmentNotificationListBinding((SwipeRefreshLayout) rootView, rvNotificationList,
          swipeRefresh, textMessageNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
