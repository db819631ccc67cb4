/*
 * Binds the R.layout.fragment_education tree to eleven typed views and its ConstraintLayout root.
 * The views are two buttons, a PieChart from the charting library, a RecyclerView, a
 * SwipeRefreshLayout and six text views. inflate builds the tree, optionally adds it to a parent,
 * and hands it to bind. bind either finds every child by id and returns a fully set instance, or
 * throws on the first id it cannot find. Fields are final and set once, so the binding is a fixed
 * view map with no further state.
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
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentEducationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddPeople;

  @NonNull
  public final MaterialButton btnEducation;

  /**
   * Found by id like the other views; nothing here sets chart data or styling.
   */
  @NonNull
  public final PieChart chartTotalActivity;

  @NonNull
  public final MaterialTextView labelLatestData;

  @NonNull
  public final RecyclerView rvMemberList;

  /**
   * findChildViewById searches the subtree below rootView, so this lookup succeeds wherever the
   * SwipeRefreshLayout sits under the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialTextView textMessageNoData;

  @NonNull
  public final MaterialTextView textShowAllData;

  @NonNull
  public final MaterialTextView textShowAllFacility;

  @NonNull
  public final MaterialTextView textTotalFacility;

  @NonNull
  public final MaterialTextView textVillageName;

  /**
   * Called only from bind once every child has been found; it copies references and checks
   * nothing.
   */
  private FragmentEducationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddPeople, @NonNull MaterialButton btnEducation,
      @NonNull PieChart chartTotalActivity, @NonNull MaterialTextView labelLatestData,
      @NonNull RecyclerView rvMemberList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialTextView textMessageNoData, @NonNull MaterialTextView textShowAllData,
      @NonNull MaterialTextView textShowAllFacility, @NonNull MaterialTextView textTotalFacility,
      @NonNull MaterialTextView textVillageName) {
    this.rootView = rootView;
    this.btnAddPeople = btnAddPeople;
    this.btnEducation = btnEducation;
    this.chartTotalActivity = chartTotalActivity;
    this.labelLatestData = labelLatestData;
    this.rvMemberList = rvMemberList;
    this.swipeRefresh = swipeRefresh;
    this.textMessageNoData = textMessageNoData;
    this.textShowAllData = textShowAllData;
    this.textShowAllFacility = textShowAllFacility;
    this.textTotalFacility = textTotalFacility;
    this.textVillageName = textVillageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate returning the layout's root; a given parent is used only to
    // give that root matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_education, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEducationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the error path, with id left at
    // the id that failed.
    missingId: {
      id = R.id.btnAddPeople;
      MaterialButton btnAddPeople = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPeople == null) {
        break missingId;
      }

      id = R.id.btnEducation;
      MaterialButton btnEducation = ViewBindings.findChildViewById(rootView, id);
      if (btnEducation == null) {
        break missingId;
      }

      id = R.id.chartTotalActivity;
      // The assignment casts the found view to PieChart, so a different view class under this id
      // throws ClassCastException before the null check.
      PieChart chartTotalActivity = ViewBindings.findChildViewById(rootView, id);
      if (chartTotalActivity == null) {
        break missingId;
      }

      id = R.id.labelLatestData;
      MaterialTextView labelLatestData = ViewBindings.findChildViewById(rootView, id);
      if (labelLatestData == null) {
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

      id = R.id.textShowAllData;
      MaterialTextView textShowAllData = ViewBindings.findChildViewById(rootView, id);
      if (textShowAllData == null) {
        break missingId;
      }

      id = R.id.textShowAllFacility;
      MaterialTextView textShowAllFacility = ViewBindings.findChildViewById(rootView, id);
      if (textShowAllFacility == null) {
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

      // Reached only when all eleven lookups returned a view; casting a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new FragmentEducationBinding((ConstraintLayout) rootView, btnAddPeople, btnEducation,
          chartTotalActivity, labelLatestData, rvMemberList, swipeRefresh, textMessageNoData,
          textShowAllData, textShowAllFacility, textTotalFacility, textVillageName);
    }
    // Reports the first missing view in lookup order as "package:type/entry", for example
    // "com.jaldadex.egarasi:id/btnAddPeople".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
