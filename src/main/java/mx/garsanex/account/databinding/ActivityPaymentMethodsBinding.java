/*
 * Binds the activity_payment_methods layout, a single FrameLayout used as both the root and
 * paymentMethodsFrameContainer. inflate builds the view and calls bind, which checks the argument
 * for null, casts it and looks up no children.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import mx.garsanex.account.R;

public final class ActivityPaymentMethodsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout paymentMethodsFrameContainer;

  private ActivityPaymentMethodsBinding(FrameLayout rootView,
      FrameLayout paymentMethodsFrameContainer) {
    this.rootView = rootView;
    this.paymentMethodsFrameContainer = paymentMethodsFrameContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityPaymentMethodsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPaymentMethodsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation is done unattached and the root is added afterwards only if attachToParent is
    // true, so a null parent works only with false.
    View root = inflater.inflate(R.layout.activity_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPaymentMethodsBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout paymentMethodsFrameContainer = (FrameLayout) rootView;

    return new ActivityPaymentMethodsBinding((FrameLayout) rootView, paymentMethodsFrameContainer);
  }
}
