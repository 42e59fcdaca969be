/*
 * Binds the delivery day item: a LinearLayout root with a checkable day text, a shipping cost text
 * and a week day text. The inflate overloads yield the root and call bind. bind resolves the three
 * children in field order and casts the root. It throws a NullPointerException naming the first
 * child id it cannot find.
 */
package mx.garsanex.styling.databinding;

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

import mx.garsanex.styling.R;

public final class ItemDeliveryDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView dayTextView;

  @NonNull
  public final TextView shippingCostTextView;

  @NonNull
  public final TextView weekDayTextView;

  private ItemDeliveryDayBinding(@NonNull LinearLayout rootView,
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
  public static ItemDeliveryDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_delivery_day, parent, false);
    // true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryDayBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.day_text_view;
      // The day view must be a CheckedTextView; a plain TextView under this id throws
      // ClassCastException on assignment.
      CheckedTextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.shipping_cost_text_view;
      // Lookup is scoped to rootView, so this finds this item's view even though the same id also
      // appears in the delivery hour layout.
      TextView shippingCostTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingCostTextView == null) {
        break missingId;
      }

      id = R.id.week_day_text_view;
      TextView weekDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (weekDayTextView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed.
      return new ItemDeliveryDayBinding((LinearLayout) rootView, dayTextView, shippingCostTextView,
          weekDayTextView);
    }
    // If the day and shipping cost views are found but the week day view is not, id is
    // R.id.week_day_text_view and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
