/*
 * Wraps the paypal_web_view layout, whose only view is a WebView that is also the root. bind
 * therefore needs no child lookup and never reports a missing ID.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mx.garsanex.styling.R;

public final class PaypalWebViewBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  /**
   * The same object as rootView; both are set from one cast.
   */
  @NonNull
  public final WebView webView;

  private PaypalWebViewBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paypal_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalWebViewBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure checked here. A root that is
    // not a WebView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WebView webView = (WebView) rootView;

    return new PaypalWebViewBinding((WebView) rootView, webView);
  }
}
