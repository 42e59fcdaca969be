/*
 * Binds the edit-order actions layout: a LinearLayout root holding three MaterialButtons and a
 * status text view. inflate builds the layout detached, optionally adds it to a parent, and hands
 * the root to bind. bind looks up the four IDs in order and turns the first one it cannot find
 * into a NullPointerException that names the resource.
 */
package mx.garsanex.styling.databinding;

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

import mx.garsanex.styling.R;

public final class ViewEditOrderActionsBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addMoreProductsButton;

  @NonNull
  public final MaterialButton contactSupportButton;

  @NonNull
  public final TextView orderUpdatedTextView;

  @NonNull
  public final MaterialButton viewOrderChangesButton;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private ViewEditOrderActionsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addMoreProductsButton, @NonNull MaterialButton contactSupportButton,
      @NonNull TextView orderUpdatedTextView, @NonNull MaterialButton viewOrderChangesButton) {
    this.rootView = rootView;
    this.addMoreProductsButton = addMoreProductsButton;
    this.contactSupportButton = contactSupportButton;
    this.orderUpdatedTextView = orderUpdatedTextView;
    this.viewOrderChangesButton = viewOrderChangesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditOrderActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditOrderActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; attachment happens below.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_edit_order_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditOrderActionsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // A break from any check below skips the return, keeping id at the view that was not found.
    missingId: {
      id = R.id.add_more_products_button;
      // If a view with this ID exists but is not a MaterialButton, the generic assignment throws
      // ClassCastException instead of returning null.
      MaterialButton addMoreProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (addMoreProductsButton == null) {
        break missingId;
      }

      id = R.id.contact_support_button;
      MaterialButton contactSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      id = R.id.order_updated_text_view;
      TextView orderUpdatedTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderUpdatedTextView == null) {
        break missingId;
      }

      id = R.id.view_order_changes_button;
      MaterialButton viewOrderChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderChangesButton == null) {
        break missingId;
      }

      // The root cast happens only once every lookup has succeeded, so a root that is not a
      // LinearLayout throws ClassCastException only after all four IDs are found.
      return new ViewEditOrderActionsBinding((LinearLayout) rootView, addMoreProductsButton,
          contactSupportButton, orderUpdatedTextView, viewOrderChangesButton);
    }
    // For example, if add_more_products_button is found but contact_support_button is not, id is
    // R.id.contact_support_button and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
