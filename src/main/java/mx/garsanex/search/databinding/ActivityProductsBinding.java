/*
 * Holds typed references to the views of the activity_products layout, whose root is itself the
 * FrameLayout exposed as productsContainer. Callers either inflate the layout through inflate or
 * wrap an already inflated view through bind, and both paths end in bind.
 */
package mx.garsanex.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import mx.garsanex.search.R;

public final class ActivityProductsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout productsContainer;

  private ActivityProductsBinding(FrameLayout rootView,
      FrameLayout productsContainer) {
    this.rootView = rootView;
    this.productsContainer = productsContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityProductsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProductsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards still lets parent supply
    // layout params, while this method returns the root rather than parent. When attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProductsBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and productsContainer are the same object, and the cast throws ClassCastException
    // if rootView is not a FrameLayout.
    FrameLayout productsContainer = (FrameLayout) rootView;

    return new ActivityProductsBinding((FrameLayout) rootView, productsContainer);
  }
}
