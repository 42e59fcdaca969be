/*
 * Wraps the shopping-cart activity layout, whose root is itself a FrameLayout, so rootView and
 * shoppingCartContainer hold the same view. inflate builds the layout and passes it to bind, which
 * only checks for null and casts.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mx.garsanex.shopping.R;

public final class ActivityShoppingCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout shoppingCartContainer;

  private ActivityShoppingCartBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout shoppingCartContainer) {
    this.rootView = rootView;
    this.shoppingCartContainer = shoppingCartContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with false and added by hand afterwards, so the parent only supplies
    // layout parameters. If attachToParent is true, the parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCartBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout shoppingCartContainer = (FrameLayout) rootView;

    return new ActivityShoppingCartBinding((FrameLayout) rootView, shoppingCartContainer);
  }
}
