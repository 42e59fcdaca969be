/*
 * Binds the Mercado Pago screen layout: a LinearLayout root holding one FrameLayout found by id.
 * inflate builds the tree and passes its root to bind, which looks up the container and returns a
 * binding on success, and otherwise throws a NullPointerException naming the missing id.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.shopping.R;

public final class ActivityMercadoPagoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mercadoPagoFrameContainer;

  private ActivityMercadoPagoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mercadoPagoFrameContainer) {
    this.rootView = rootView;
    this.mercadoPagoFrameContainer = mercadoPagoFrameContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMercadoPagoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMercadoPagoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than parent, and parent is used
    // only to build its layout params.
    View root = inflater.inflate(R.layout.activity_mercado_pago, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMercadoPagoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // The labeled block lets a failed lookup skip the return and fall through to the throw below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.mercado_pago_frame_container;
      FrameLayout mercadoPagoFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (mercadoPagoFrameContainer == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException here instead of the message below.
      return new ActivityMercadoPagoBinding((LinearLayout) rootView, mercadoPagoFrameContainer);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
