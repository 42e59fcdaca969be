/*
 * Wraps the item_order_tracking_legacy layout, whose root is an OrderTrackingView, so binding is a
 * null check and a cast with no child lookup. The private root and the public orderTrackingView
 * field end up as the same object, and both inflate overloads lead to bind.
 */
package mx.garsanex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mx.garsanex.android.R;
import mx.garsanex.styling.widget.tracking.OrderTrackingView;

public final class ItemOrderTrackingLegacyBinding implements ViewBinding {
  @NonNull
  private final OrderTrackingView rootView;

  @NonNull
  public final OrderTrackingView orderTrackingView;

  private ItemOrderTrackingLegacyBinding(@NonNull OrderTrackingView rootView,
      @NonNull OrderTrackingView orderTrackingView) {
    this.rootView = rootView;
    this.orderTrackingView = orderTrackingView;
  }

  @Override
  @NonNull
  public OrderTrackingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTrackingLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTrackingLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_tracking_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTrackingLegacyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view passed in is not an OrderTrackingView, for instance
    // when bind is handed a parent container instead of the inflated item root.
    OrderTrackingView orderTrackingView = (OrderTrackingView) rootView;
    return new ItemOrderTrackingLegacyBinding((OrderTrackingView) rootView, orderTrackingView);
  }
}
