/*
 * Binds fragment_mercado_pago, whose root view is itself the custom web view, so the binding's
 * root and its single field are the same object.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mx.garsanex.shopping.R;
import mx.garsanex.styling.widget.mercadopago.MercadoPagoWebView;

public final class FragmentMercadoPagoBinding implements ViewBinding {
  @NonNull
  private final MercadoPagoWebView rootView;

  @NonNull
  public final MercadoPagoWebView mercadoPagoWebView;

  private FragmentMercadoPagoBinding(@NonNull MercadoPagoWebView rootView,
      @NonNull MercadoPagoWebView mercadoPagoWebView) {
    this.rootView = rootView;
    this.mercadoPagoWebView = mercadoPagoWebView;
  }

  @Override
  @NonNull
  public MercadoPagoWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMercadoPagoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMercadoPagoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mercado_pago, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMercadoPagoBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime. Without this check a null would pass through both casts
    // and be stored, failing later instead of here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the web view is the root; a root of any other type throws
    // ClassCastException at this cast.
    MercadoPagoWebView mercadoPagoWebView = (MercadoPagoWebView) rootView;

    return new FragmentMercadoPagoBinding((MercadoPagoWebView) rootView, mercadoPagoWebView);
  }
}
