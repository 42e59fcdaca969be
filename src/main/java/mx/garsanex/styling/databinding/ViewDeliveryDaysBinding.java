/*
 * Binds the views of the view_delivery_days layout to typed fields. inflate creates the layout and
 * passes its root to bind. bind looks up each required child by id and either builds the binding
 * or throws, naming the first id it could not find. The root is expected to be a LinearLayout, and
 * getRoot returns it.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.styling.R;

public final class ViewDeliveryDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseNewDateTextView;

  @NonNull
  public final RecyclerView deliveryDayRecycler;

  @NonNull
  public final TextView monthTextView;

  private ViewDeliveryDaysBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseNewDateTextView, @NonNull RecyclerView deliveryDayRecycler,
      @NonNull TextView monthTextView) {
    this.rootView = rootView;
    this.chooseNewDateTextView = chooseNewDateTextView;
    this.deliveryDayRecycler = deliveryDayRecycler;
    this.monthTextView = monthTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeliveryDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeliveryDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent only supplies layout parameters. Attaching is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_delivery_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeliveryDaysBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // Each break jumps past the return to the throw below. The children are checked in the order
    // shown, so only the first absent one is reported.
    missingId: {
      id = R.id.choose_new_date_text_view;
      TextView chooseNewDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseNewDateTextView == null) {
        break missingId;
      }

      id = R.id.delivery_day_recycler;
      RecyclerView deliveryDayRecycler = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDayRecycler == null) {
        break missingId;
      }

      id = R.id.month_text_view;
      TextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ViewDeliveryDaysBinding((LinearLayout) rootView, chooseNewDateTextView,
          deliveryDayRecycler, monthTextView);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
