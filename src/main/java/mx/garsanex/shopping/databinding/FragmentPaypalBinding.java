/*
 * Binds fragment_paypal, whose layout is a single custom web view that serves as both the root and
 * the only exposed field.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mx.garsanex.shopping.R;
import mx.garsanex.styling.widget.paypal.PayPalWebView;

public final class FragmentPaypalBinding implements ViewBinding {
  @NonNull
  private final PayPalWebView rootView;

  @NonNull
  public final PayPalWebView paypalWebView;

  private FragmentPaypalBinding(@NonNull PayPalWebView rootView,
      @NonNull PayPalWebView paypalWebView) {
    this.rootView = rootView;
    this.paypalWebView = paypalWebView;
  }

  @Override
  @NonNull
  public PayPalWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaypalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaypalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the web view itself because attachToRoot is false; a true
    // attachToParent still needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_paypal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaypalBinding bind(@NonNull View rootView) {
    // Fails here with the message rootView on null, since casting null would otherwise succeed and
    // yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, cast to its concrete type; any other view type throws
    // ClassCastException.
    PayPalWebView paypalWebView = (PayPalWebView) rootView;

    return new FragmentPaypalBinding((PayPalWebView) rootView, paypalWebView);
  }
}
