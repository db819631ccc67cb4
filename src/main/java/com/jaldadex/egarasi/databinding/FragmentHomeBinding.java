/*
 * Holds typed references to the fragment_home layout, whose root is a SwipeRefreshLayout, so
 * callers reach its views without repeated lookups. inflate builds the layout and hands the root
 * to bind. bind resolves eleven child views by id, reuses the root for swipeRefresh, and then
 * passes everything to the private constructor. Any missing child makes bind throw with that
 * view's resource name, so no partially filled binding is returned. The same root object backs
 * both getRoot and the swipeRefresh field.
 */
package com.jaldadex.egarasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldadex.egarasi.R;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * This is the same instance as swipeRefresh, because bind passes the one root view to both
   * parameters.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatImageButton btnNotification;

  @NonNull
  public final ViewPager2 imageSlider;

  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final MaterialTextView labelFeature;

  /**
   * line1 to line3 are each looked up separately, so all three dividers must exist in the layout
   * for bind to succeed.
   */
  @NonNull
  public final MaterialDivider line1;

  @NonNull
  public final MaterialDivider line2;

  @NonNull
  public final MaterialDivider line3;

  @NonNull
  public final RecyclerView rvMainMenu;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialTextView tvUsername;

  /**
   * A ViewPager and a ViewPager2 (imageSlider) are both held; they come from different ids and are
   * separate views.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatImageButton btnNotification, @NonNull ViewPager2 imageSlider,
      @NonNull ShapeableImageView imgProfile, @NonNull MaterialTextView labelFeature,
      @NonNull MaterialDivider line1, @NonNull MaterialDivider line2, @NonNull MaterialDivider line3,
      @NonNull RecyclerView rvMainMenu, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TabLayout tabLayout, @NonNull MaterialTextView tvUsername,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnNotification = btnNotification;
    this.imageSlider = imageSlider;
    this.imgProfile = imgProfile;
    this.labelFeature = labelFeature;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.rvMainMenu = rvMainMenu;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.tvUsername = tvUsername;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, and its layout_ attributes have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Some ids are snake_case (btn_notification, img_profile, tv_username) while the fields are
      // camelCase, so renaming an id in the layout changes the R.id name used here.
      id = R.id.btn_notification;
      AppCompatImageButton btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      ViewPager2 imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ShapeableImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.labelFeature;
      MaterialTextView labelFeature = ViewBindings.findChildViewById(rootView, id);
      if (labelFeature == null) {
        break missingId;
      }

      id = R.id.line1;
      MaterialDivider line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      MaterialDivider line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      MaterialDivider line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.rvMainMenu;
      RecyclerView rvMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMainMenu == null) {
        break missingId;
      }

      // There is no lookup for swipeRefresh: findChildViewById searches only below the root, and
      // the refresh layout is the root itself, so it is cast instead and cannot be missing.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_username;
      MaterialTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; rootView is passed once as the root and
      // once as swipeRefresh.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, btnNotification, imageSlider,
          imgProfile, labelFeature, line1, line2, line3, rvMainMenu, swipeRefresh, tabLayout,
          tvUsername, viewPager);
    }
    // Example: if only tabLayout is missing, every earlier check passes, id is R.id.tabLayout at
    // the break, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
