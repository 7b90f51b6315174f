/*
 * Binds the item_hot_city layout, whose root is itself a ShapeTextView, so no children are looked
 * up. bind reuses the root view as tvCityName, so getRoot() and tvCityName refer to the same
 * object.
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public final class ItemHotCityBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvCityName;

  private ItemHotCityBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView tvCityName) {
    this.rootView = rootView;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCityBinding bind(@NonNull View rootView) {
    // Guards the annotated parameter anyway, turning a null argument into an exception whose
    // message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has only one view, so the root doubles as the city name field; a root of any
    // other type fails this cast with ClassCastException.
    ShapeTextView tvCityName = (ShapeTextView) rootView;

    return new ItemHotCityBinding((ShapeTextView) rootView, tvCityName);
  }
}
