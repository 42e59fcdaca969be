/*
 * Binds the activity_orders layout, whose root FrameLayout serves as ordersFrameContainer as well.
 * Either inflate overload ends in bind, which only rejects null and casts the root.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import mx.garsanex.account.R;

public final class ActivityOrdersBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout ordersFrameContainer;

  private ActivityOrdersBinding(FrameLayout rootView,
      FrameLayout ordersFrameContainer) {
    this.rootView = rootView;
    this.ordersFrameContainer = ordersFrameContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityOrdersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrdersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled manually after inflating unattached; passing true with a null
    // parent makes addView fail.
    View root = inflater.inflate(R.layout.activity_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOrdersBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout ordersFrameContainer = (FrameLayout) rootView;

    return new ActivityOrdersBinding((FrameLayout) rootView, ordersFrameContainer);
  }
}
