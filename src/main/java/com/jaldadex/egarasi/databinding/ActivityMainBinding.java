package com.jaldadex.egarasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldadex.egarasi.R;

/**
 * Binding for activity_main, with a LinearLayout root. appBarLayout is the included toolbar_layout,
 * bound through its own binding class.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding appBarLayout;

  @NonNull
  public final FragmentContainerView navHostFragmentActivityHome;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayoutBinding appBarLayout,
      @NonNull FragmentContainerView navHostFragmentActivityHome) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.navHostFragmentActivityHome = navHostFragmentActivityHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. A non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // The include's id replaces the id of toolbar_layout's root, so this finds that root.
      // ToolbarLayoutBinding then searches only its children for the inner appBarLayout.
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_appBarLayout = ToolbarLayoutBinding.bind(appBarLayout);

      id = R.id.nav_host_fragment_activity_home;
      FragmentContainerView navHostFragmentActivityHome = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityHome == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of activity_main is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, binding_appBarLayout,
          navHostFragmentActivityHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
