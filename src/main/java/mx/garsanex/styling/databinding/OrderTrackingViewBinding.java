/*
 * Binds a MaterialCardView-rooted layout with three required TextViews, with inflate expanding
 * R.layout.order_tracking_view and passing the root to bind. bind looks up the delivery, number
 * and status description views in that order, stops at the first missing one and throws with its
 * resource name. Otherwise it stores all three in the private constructor for direct field access.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mx.garsanex.styling.R;

@SuppressWarnings("StaticFieldLeak")
public final class OrderTrackingViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView orderDeliveryTextView;

  @NonNull
  public final TextView orderNumberTextView;

  @NonNull
  public final TextView orderStatusDescriptionTextView;

  private OrderTrackingViewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView orderDeliveryTextView, @NonNull TextView orderNumberTextView,
      @NonNull TextView orderStatusDescriptionTextView) {
    this.rootView = rootView;
    this.orderDeliveryTextView = orderDeliveryTextView;
    this.orderNumberTextView = orderNumberTextView;
    this.orderStatusDescriptionTextView = orderStatusDescriptionTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTrackingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTrackingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only provides layout parameters. A true
    // attachToParent with a null parent throws at addView, and any attachment happens before bind
    // can fail.
    View root = inflater.inflate(R.layout.order_tracking_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTrackingViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.order_delivery_text_view;
      TextView orderDeliveryTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryTextView == null) {
        break missingId;
      }

      // If both the number and status description views are missing, this check breaks first and
      // the message names order_number_text_view.
      id = R.id.order_number_text_view;
      TextView orderNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTextView == null) {
        break missingId;
      }

      id = R.id.order_status_description_text_view;
      TextView orderStatusDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusDescriptionTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a MaterialCardView.
      return new OrderTrackingViewBinding((MaterialCardView) rootView, orderDeliveryTextView,
          orderNumberTextView, orderStatusDescriptionTextView);
    }
    // id holds whichever ID failed; the message appends its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
