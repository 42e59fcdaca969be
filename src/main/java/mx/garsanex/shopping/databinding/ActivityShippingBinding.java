/*
 * Binds the shipping screen layout: a LinearLayout root containing a FrameLayout container and an
 * AppCompat Toolbar. inflate creates the tree and forwards its root to bind, which finds the
 * container and then the toolbar by id; if both are found it returns a binding holding them and
 * the root, otherwise it throws a NullPointerException naming the first missing view.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.shopping.R;

public final class ActivityShippingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout shippingFrameContainer;

  @NonNull
  public final Toolbar shippingToolbar;

  private ActivityShippingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout shippingFrameContainer, @NonNull Toolbar shippingToolbar) {
    this.rootView = rootView;
    this.shippingFrameContainer = shippingFrameContainer;
    this.shippingToolbar = shippingToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root rather than parent; with attachToParent true
    // the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShippingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // The block ends in a return, so the code after it runs only when some lookup broke out with
    // id on the missing view.
    missingId: {
      id = R.id.shipping_frame_container;
      FrameLayout shippingFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingFrameContainer == null) {
        break missingId;
      }

      // Example: a layout lacking only shipping_toolbar passes the first check, sets id to
      // shipping_toolbar here, and the thrown message names it.
      id = R.id.shipping_toolbar;
      Toolbar shippingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shippingToolbar == null) {
        break missingId;
      }

      // The LinearLayout cast is applied last, so a root of another type throws ClassCastException
      // after both children were found.
      return new ActivityShippingBinding((LinearLayout) rootView, shippingFrameContainer,
          shippingToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
