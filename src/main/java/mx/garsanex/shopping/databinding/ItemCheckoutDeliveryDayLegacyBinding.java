/*
 * Wraps the root LinearLayout of a delivery-day item layout with references to three descendant
 * views. Inflation goes through bind, which resolves the ids in alphabetical order and builds the
 * binding only when all three are present. It otherwise throws a NullPointerException naming the
 * first missing id. The object only stores these references.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.shopping.R;

public final class ItemCheckoutDeliveryDayLegacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CheckedTextView, so besides its text it carries a checked state that callers can set or
   * read.
   */
  @NonNull
  public final CheckedTextView dayTextView;

  /**
   * Shares the id name shipping_cost_text_view with the delivery-hour item. Each lookup searches
   * only under its own root, so the two do not collide.
   */
  @NonNull
  public final TextView shippingCostTextView;

  @NonNull
  public final TextView weekDayTextView;

  private ItemCheckoutDeliveryDayLegacyBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView dayTextView, @NonNull TextView shippingCostTextView,
      @NonNull TextView weekDayTextView) {
    this.rootView = rootView;
    this.dayTextView = dayTextView;
    this.shippingCostTextView = shippingCostTextView;
    this.weekDayTextView = weekDayTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutDeliveryDayLegacyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutDeliveryDayLegacyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params; attaching is left to addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_checkout_delivery_day_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutDeliveryDayLegacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it on the first missing view. Example:
    // a layout lacking only week_day_text_view passes two lookups and reports
    // R.id.week_day_text_view.
    missingId: {
      id = R.id.day_text_view;
      CheckedTextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.shipping_cost_text_view;
      TextView shippingCostTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingCostTextView == null) {
        break missingId;
      }

      id = R.id.week_day_text_view;
      TextView weekDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (weekDayTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ItemCheckoutDeliveryDayLegacyBinding((LinearLayout) rootView, dayTextView,
          shippingCostTextView, weekDayTextView);
    }
    // getResourceName turns the stored id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
