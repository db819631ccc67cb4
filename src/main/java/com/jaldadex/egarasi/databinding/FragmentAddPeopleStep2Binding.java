/*
 * Wraps the fragment_add_people_step2 layout, whose root is a ScrollView, and holds its six
 * id-bearing widgets as final fields. inflate builds the tree and hands it to bind, which resolves
 * each widget below the root once and throws on the first id it cannot find.
 */
package com.jaldadex.egarasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldadex.egarasi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentAddPeopleStep2Binding implements ViewBinding {
  /**
   * bind casts the incoming root to ScrollView, so this holder fits only a layout whose top-level
   * element is a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextInputEditText inputAddress;

  @NonNull
  public final TextInputEditText inputDesa;

  @NonNull
  public final TextInputEditText inputRT;

  @NonNull
  public final TextInputEditText inputRW;

  @NonNull
  public final LinearLayout layoutSteps;

  private FragmentAddPeopleStep2Binding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnNext, @NonNull TextInputEditText inputAddress,
      @NonNull TextInputEditText inputDesa, @NonNull TextInputEditText inputRT,
      @NonNull TextInputEditText inputRW, @NonNull LinearLayout layoutSteps) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.inputAddress = inputAddress;
    this.inputDesa = inputDesa;
    this.inputRT = inputRT;
    this.inputRW = inputRW;
    this.layoutSteps = layoutSteps;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPeopleStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied as layout params; the
    // caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPeopleStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout root itself, while passing parent
    // still gives layout params that match that container.
    View root = inflater.inflate(R.layout.fragment_add_people_step2, parent, false);
    // parent must be non-null when the flag is true; the root is added before bind, so a failed
    // lookup leaves it already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPeopleStep2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Example: with btnNext, inputAddress and inputDesa found but inputRT absent, the break leaves
    // id at R.id.inputRT, and inputRW and layoutSteps are never searched.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.inputAddress;
      TextInputEditText inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.inputDesa;
      TextInputEditText inputDesa = ViewBindings.findChildViewById(rootView, id);
      if (inputDesa == null) {
        break missingId;
      }

      id = R.id.inputRT;
      TextInputEditText inputRT = ViewBindings.findChildViewById(rootView, id);
      if (inputRT == null) {
        break missingId;
      }

      id = R.id.inputRW;
      TextInputEditText inputRW = ViewBindings.findChildViewById(rootView, id);
      if (inputRW == null) {
        break missingId;
      }

      id = R.id.layoutSteps;
      LinearLayout layoutSteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutSteps == null) {
        break missingId;
      }

      // All six views are non-null here, which is what the constructor's @NonNull parameters
      // assume, and the root is cast to ScrollView only at this point.
      return new FragmentAddPeopleStep2Binding((ScrollView) rootView, btnNext, inputAddress,
          inputDesa, inputRT, inputRW, layoutSteps);
    }
    // Resolves the id to its package:type/entry name, which in the example above ends in
    // id/inputRT and is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
