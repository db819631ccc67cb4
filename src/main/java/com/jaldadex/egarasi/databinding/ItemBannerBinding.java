/*
 * Binds the item_banner layout, a LinearLayout root holding one image, to typed fields. The
 * inflate overloads inflate the layout and pass the root to bind, which looks up only the image by
 * ID and throws a NullPointerException naming that ID if it is absent.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageSlider;

  /**
   * The same object as the root view, since bind assigns the root to it, so it is not a separate
   * child.
   */
  @NonNull
  public final LinearLayout titleSlider;

  private ItemBannerBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView imageSlider,
      @NonNull LinearLayout titleSlider) {
    this.rootView = rootView;
    this.imageSlider = imageSlider;
    this.titleSlider = titleSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. The root is added to it only by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageSlider;
      ShapeableImageView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      // The root itself is this view, so it is cast from rootView instead of searched for. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout titleSlider = (LinearLayout) rootView;

      return new ItemBannerBinding((LinearLayout) rootView, imageSlider, titleSlider);
    }
    // id can only be R.id.imageSlider at this point, because that is the only lookup able to break
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
