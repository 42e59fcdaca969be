/*
 * Holds references to the views of one order row, R.layout.item_orders: folio, state and total
 * labels, an update button, and the root itself exposed as ordersContainer. inflate builds the
 * layout and passes its root to bind. bind looks up the four children in a fixed order and throws
 * naming the first ID it could not find. The root must be a LinearLayout.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mx.garsanex.account.R;

/**
 * A view binding class that references the views of a layout.
 * It contains required references to Views that have IDs, as well as a reference to the root View.
 */
public final class ItemOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView folioTextView;

  /**
   * The same object as rootView; bind assigns the root here instead of looking up a child.
   */
  @NonNull
  public final LinearLayout ordersContainer;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final MaterialButton updateOrderButton;

  /**
   * Private, so only bind creates instances, after each required lookup has returned a view.
   */
  private ItemOrdersBinding(@NonNull LinearLayout rootView, @NonNull TextView folioTextView,
      @NonNull LinearLayout ordersContainer, @NonNull TextView stateTextView,
      @NonNull TextView totalPriceTextView, @NonNull MaterialButton updateOrderButton) {
    this.rootView = rootView;
    this.folioTextView = folioTextView;
    this.ordersContainer = ordersContainer;
    this.stateTextView = stateTextView;
    this.totalPriceTextView = totalPriceTextView;
    this.updateOrderButton = updateOrderButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrdersBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id holds the ID being looked up, so after a break it names the missing view.
      id = R.id.folio_text_view;
      TextView folioTextView = ViewBindings.findChildViewById(rootView, id);
      if (folioTextView == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root that is not a LinearLayout throws
      // ClassCastException as soon as the folio view is found, before the remaining views are
      // checked.
      LinearLayout ordersContainer = (LinearLayout) rootView;

      id = R.id.state_text_view;
      TextView stateTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      id = R.id.total_price_text_view;
      TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      id = R.id.update_order_button;
      MaterialButton updateOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (updateOrderButton == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as ordersContainer.
      return new ItemOrdersBinding((LinearLayout) rootView, folioTextView, ordersContainer,
          stateTextView, totalPriceTextView, updateOrderButton);
    }
    // A missing update button, for example, gives a message ending in id/update_order_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
