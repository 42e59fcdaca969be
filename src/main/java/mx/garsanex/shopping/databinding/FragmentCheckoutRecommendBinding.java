/*
 * Inflates the fragment_checkout_recommend layout and exposes its toolbar, a text view, a payment
 * button and a product list as typed fields under a LinearLayout root. Both inflate overloads end
 * in bind, which checks the four children in a fixed order and constructs the binding only when
 * every one is present. The first missing child stops the lookup and throws a NullPointerException
 * that carries that child's resource name.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.shopping.R;
import mx.garsanex.styling.widget.button.ProgressBarButton;

public final class FragmentCheckoutRecommendBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, so the fragment can use it as its content view
   * without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar checkoutRecommendToolbar;

  @NonNull
  public final TextView forgotSomethingTextView;

  @NonNull
  public final ProgressBarButton paymentButton;

  @NonNull
  public final RecyclerView productsRecyclerView;

  private FragmentCheckoutRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar checkoutRecommendToolbar, @NonNull TextView forgotSomethingTextView,
      @NonNull ProgressBarButton paymentButton, @NonNull RecyclerView productsRecyclerView) {
    this.rootView = rootView;
    this.checkoutRecommendToolbar = checkoutRecommendToolbar;
    this.forgotSomethingTextView = forgotSomethingTextView;
    this.paymentButton = paymentButton;
    this.productsRecyclerView = productsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches manually afterwards. This keeps bind working on the
    // layout root, and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_checkout_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // id is overwritten before each lookup, so after a break it identifies exactly the child that
    // was not found. For example, a layout without the payment button fails here with
    // payment_button.
    missingId: {
      id = R.id.checkout_recommend_toolbar;
      Toolbar checkoutRecommendToolbar = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRecommendToolbar == null) {
        break missingId;
      }

      id = R.id.forgot_something_text_view;
      TextView forgotSomethingTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgotSomethingTextView == null) {
        break missingId;
      }

      id = R.id.payment_button;
      ProgressBarButton paymentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      id = R.id.products_recycler_view;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      // The root must actually be a LinearLayout; otherwise this cast throws ClassCastException
      // after all four children were found.
      return new FragmentCheckoutRecommendBinding((LinearLayout) rootView, checkoutRecommendToolbar,
          forgotSomethingTextView, paymentButton, productsRecyclerView);
    }
    // Resolves the failing numeric id to its package:type/name form so the exception message is
    // readable without looking up the id by hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
