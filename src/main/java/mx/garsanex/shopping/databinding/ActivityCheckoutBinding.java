/*
 * Binds the checkout layout's seven required child views to typed fields once, so callers avoid
 * repeated lookups. inflate loads R.layout.activity_checkout, optionally attaches it to a parent,
 * and always passes the root to bind. bind looks up each ID in declaration order and either
 * returns a complete binding or throws. The root must be a ConstraintLayout, because bind casts it
 * without checking.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import mx.garsanex.shopping.R;

/**
 * Every public field is final and set once in the private constructor, so an instance never holds
 * a partial set of views.
 */
public final class ActivityCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar checkoutToolbar;

  @NonNull
  public final ViewPager2 checkoutViewPager;

  @NonNull
  public final View paymentMethodsDividerView;

  @NonNull
  public final ImageView paymentMethodsIndicatorImageView;

  @NonNull
  public final ImageView shippingAddressIndicatorImageView;

  @NonNull
  public final View shippingMethodIndicatorDividerView;

  @NonNull
  public final ImageView shippingMethodIndicatorImageView;

  private ActivityCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar checkoutToolbar, @NonNull ViewPager2 checkoutViewPager,
      @NonNull View paymentMethodsDividerView, @NonNull ImageView paymentMethodsIndicatorImageView,
      @NonNull ImageView shippingAddressIndicatorImageView,
      @NonNull View shippingMethodIndicatorDividerView,
      @NonNull ImageView shippingMethodIndicatorImageView) {
    this.rootView = rootView;
    this.checkoutToolbar = checkoutToolbar;
    this.checkoutViewPager = checkoutViewPager;
    this.paymentMethodsDividerView = paymentMethodsDividerView;
    this.paymentMethodsIndicatorImageView = paymentMethodsIndicatorImageView;
    this.shippingAddressIndicatorImageView = shippingAddressIndicatorImageView;
    this.shippingMethodIndicatorDividerView = shippingMethodIndicatorDividerView;
    this.shippingMethodIndicatorImageView = shippingMethodIndicatorImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false, so the caller must attach the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses the parent only for layout parameters
    // and the explicit addView below does the attach. With attachToParent true and a null parent,
    // that addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path, with
    // id still holding the ID that failed. Example: if checkout_toolbar and checkout_view_pager
    // are found but payment_methods_divider_view is not, id equals
    // R.id.payment_methods_divider_view when the block exits.
    missingId: {
      id = R.id.checkout_toolbar;
      // findChildViewById returns null instead of throwing when no match exists, and that null is
      // what triggers the break.
      Toolbar checkoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (checkoutToolbar == null) {
        break missingId;
      }

      id = R.id.checkout_view_pager;
      ViewPager2 checkoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (checkoutViewPager == null) {
        break missingId;
      }

      id = R.id.payment_methods_divider_view;
      View paymentMethodsDividerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsDividerView == null) {
        break missingId;
      }

      id = R.id.payment_methods_indicator_image_view;
      ImageView paymentMethodsIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.shipping_address_indicator_image_view;
      ImageView shippingAddressIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.shipping_method_indicator_divider_view;
      View shippingMethodIndicatorDividerView = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodIndicatorDividerView == null) {
        break missingId;
      }

      id = R.id.shipping_method_indicator_image_view;
      ImageView shippingMethodIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodIndicatorImageView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityCheckoutBinding((ConstraintLayout) rootView, checkoutToolbar,
          checkoutViewPager, paymentMethodsDividerView, paymentMethodsIndicatorImageView,
          shippingAddressIndicatorImageView, shippingMethodIndicatorDividerView,
          shippingMethodIndicatorImageView);
    }
    // Turns the integer into a full resource name such as "mx.garsanex.shopping:id/checkout_toolbar",
    // which is readable in a crash report.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers of inflate or bind never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
