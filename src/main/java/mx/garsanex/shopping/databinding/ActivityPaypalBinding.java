/*
 * Binds the PayPal screen layout: a LinearLayout root containing a FrameLayout and an AppCompat
 * Toolbar, each found by id. The inflate overloads create the tree and pass its root to bind,
 * which runs the lookups in field order and either builds the binding or throws a
 * NullPointerException naming the first view it could not find.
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

public final class ActivityPaypalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout paypalFrameContainer;

  @NonNull
  public final Toolbar paypalToolbar;

  private ActivityPaypalBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout paypalFrameContainer, @NonNull Toolbar paypalToolbar) {
    this.rootView = rootView;
    this.paypalFrameContainer = paypalFrameContainer;
    this.paypalToolbar = paypalToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaypalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaypalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so the layout root comes back; attachToParent true then adds
    // it to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.activity_paypal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaypalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id on the view that was
    // missing.
    missingId: {
      id = R.id.paypal_frame_container;
      FrameLayout paypalFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (paypalFrameContainer == null) {
        break missingId;
      }

      // Lookups run in order, so if both views are absent the message names
      // paypal_frame_container, the first one checked.
      id = R.id.paypal_toolbar;
      Toolbar paypalToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paypalToolbar == null) {
        break missingId;
      }

      return new ActivityPaypalBinding((LinearLayout) rootView, paypalFrameContainer,
          paypalToolbar);
    }
    // Reached only by a break; getResourceName resolves id to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
