/*
 * Binds a CardView-rooted layout holding one required RecyclerView. inflate expands
 * R.layout.order_tracking_status_view and passes the root to bind, which finds
 * tracking_status_recycler and builds the binding or throws naming the missing ID. The binding
 * only hands out the recycler; it sets no adapter or layout manager.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.styling.R;

@SuppressWarnings("StaticFieldLeak")
public final class OrderTrackingStatusViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView trackingStatusRecycler;

  private OrderTrackingStatusViewBinding(@NonNull CardView rootView,
      @NonNull RecyclerView trackingStatusRecycler) {
    this.rootView = rootView;
    this.trackingStatusRecycler = trackingStatusRecycler;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTrackingStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTrackingStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives layout parameters; attaching happens below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.order_tracking_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTrackingStatusViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.tracking_status_recycler;
      // A view with this ID that is not a RecyclerView throws ClassCastException rather than
      // reaching the null check.
      RecyclerView trackingStatusRecycler = ViewBindings.findChildViewById(rootView, id);
      if (trackingStatusRecycler == null) {
        break missingId;
      }

      return new OrderTrackingStatusViewBinding((CardView) rootView, trackingStatusRecycler);
    }
    // Reached only through break; id still holds tracking_status_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
