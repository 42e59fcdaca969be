/*
 * Wraps the root LinearLayout of the checkout shipping-method layout and holds typed references to
 * nine of its descendant views, one of which is a nested GreenRouteViewBinding instead of a raw
 * view. Either inflate overload inflates the layout and passes the root to bind. bind looks up
 * each child by id in alphabetical order of id name and builds the object only when every lookup
 * succeeds. Otherwise it throws, naming the first id it could not find. Callers then read the
 * public fields; the object keeps no other state.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.shopping.R;
import mx.garsanex.styling.databinding.GreenRouteViewBinding;
import mx.garsanex.styling.views.CustomMessageView;
import mx.garsanex.styling.widget.button.ProgressBarButton;

public final class FragmentCheckoutShippingMethodLegacyBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBarButton continueButton;

  @NonNull
  public final RecyclerView deliveryDayRecycler;

  @NonNull
  public final RecyclerView deliveryHourRecycler;

  /**
   * Holds a binding for the included layout, built in bind by passing the view found under
   * include_green_route to GreenRouteViewBinding.bind.
   */
  @NonNull
  public final GreenRouteViewBinding includeGreenRoute;

  @NonNull
  public final TextView loyaltyClubLabelTextView;

  @NonNull
  public final CustomMessageView messageView;

  @NonNull
  public final TextView monthTextView;

  @NonNull
  public final ProgressBar placesProgressBar;

  @NonNull
  public final LinearLayout shippingContainer;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a non-null view; that is why each public field can be marked NonNull.
   */
  private FragmentCheckoutShippingMethodLegacyBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBarButton continueButton, @NonNull RecyclerView deliveryDayRecycler,
      @NonNull RecyclerView deliveryHourRecycler, @NonNull GreenRouteViewBinding includeGreenRoute,
      @NonNull TextView loyaltyClubLabelTextView, @NonNull CustomMessageView messageView,
      @NonNull TextView monthTextView, @NonNull ProgressBar placesProgressBar,
      @NonNull LinearLayout shippingContainer) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.deliveryDayRecycler = deliveryDayRecycler;
    this.deliveryHourRecycler = deliveryHourRecycler;
    this.includeGreenRoute = includeGreenRoute;
    this.loyaltyClubLabelTextView = loyaltyClubLabelTextView;
    this.messageView = messageView;
    this.monthTextView = monthTextView;
    this.placesProgressBar = placesProgressBar;
    this.shippingContainer = shippingContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutShippingMethodLegacyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutShippingMethodLegacyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so inflation can build layout params for the root, but attaching is
    // always done by the addView below. With attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_checkout_shipping_method_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutShippingMethodLegacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before its lookup, so after a break id names exactly the first missing
    // view. Example: if only delivery_hour_recycler is absent, the first two lookups succeed, id
    // stays at R.id.delivery_hour_recycler, and the exception text ends with that id's full
    // resource name.
    missingId: {
      id = R.id.continue_button;
      ProgressBarButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.delivery_day_recycler;
      RecyclerView deliveryDayRecycler = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDayRecycler == null) {
        break missingId;
      }

      id = R.id.delivery_hour_recycler;
      RecyclerView deliveryHourRecycler = ViewBindings.findChildViewById(rootView, id);
      if (deliveryHourRecycler == null) {
        break missingId;
      }

      id = R.id.include_green_route;
      View includeGreenRoute = ViewBindings.findChildViewById(rootView, id);
      if (includeGreenRoute == null) {
        break missingId;
      }
      // The nested binding is created as soon as the include is found, before the remaining
      // lookups run.
      GreenRouteViewBinding binding_includeGreenRoute = GreenRouteViewBinding.bind(includeGreenRoute);

      id = R.id.loyalty_club_label_text_view;
      TextView loyaltyClubLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyClubLabelTextView == null) {
        break missingId;
      }

      id = R.id.message_view;
      CustomMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.month_text_view;
      TextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.places_progress_bar;
      ProgressBar placesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (placesProgressBar == null) {
        break missingId;
      }

      id = R.id.shipping_container;
      LinearLayout shippingContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type fails here
      // with a ClassCastException instead of the missing-view message.
      return new FragmentCheckoutShippingMethodLegacyBinding((LinearLayout) rootView, continueButton,
          deliveryDayRecycler, deliveryHourRecycler, binding_includeGreenRoute,
          loyaltyClubLabelTextView, messageView, monthTextView, placesProgressBar,
          shippingContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
