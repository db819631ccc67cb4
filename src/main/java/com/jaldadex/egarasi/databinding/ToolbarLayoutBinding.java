/*
 * Binds the toolbar_layout layout, a LinearLayout root holding an app bar, a toolbar and a
 * separator line, to typed fields. inflate builds the layout and passes its root to bind. bind
 * reuses the root as actionBarLayout and looks up the app bar, line and toolbar in that order. The
 * first ID not found is named in a NullPointerException.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, so it and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout actionBarLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as a plain View, so any view type carrying the line_toolbar ID is accepted by the
   * lookup.
   */
  @NonNull
  public final View lineToolbar;

  @NonNull
  public final MaterialToolbar toolbar;

  private ToolbarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionBarLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull View lineToolbar, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.appBarLayout = appBarLayout;
    this.lineToolbar = lineToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; if attachToParent is true the addView below attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is this view, so it is cast rather than searched for; a root of another type
      // throws ClassCastException.
      LinearLayout actionBarLayout = (LinearLayout) rootView;

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The resource ID uses an underscore while the field is camel-cased, so a failure here
      // reports a resource name ending in line_toolbar, not lineToolbar.
      id = R.id.line_toolbar;
      View lineToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lineToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarLayoutBinding((LinearLayout) rootView, actionBarLayout, appBarLayout,
          lineToolbar, toolbar);
    }
    // For example, if appBarLayout is found but the line is not, id is R.id.line_toolbar and the
    // toolbar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
