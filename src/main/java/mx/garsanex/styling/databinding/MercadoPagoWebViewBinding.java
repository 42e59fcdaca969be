/*
 * Wraps a layout whose root is itself a WebView. inflate expands R.layout.mercado_pago_web_view
 * and passes it to bind, which casts that root and stores it as both the root and webView, so no
 * child lookup happens.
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

@SuppressWarnings("StaticFieldLeak")
public final class MercadoPagoWebViewBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  private MercadoPagoWebViewBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static MercadoPagoWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MercadoPagoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout parameters. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.mercado_pago_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MercadoPagoWebViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    WebView webView = (WebView) rootView;

    return new MercadoPagoWebViewBinding((WebView) rootView, webView);
  }
}
