/*
 * Wraps the confirmation-order layout, whose root is itself the only exposed view. bind treats the
 * root FrameLayout as confirmationOrderFrameContainer, so getRoot and that field return the same
 * object. inflate loads the layout, optionally attaches it and passes it to bind.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import mx.garsanex.shopping.R;

public final class ActivityConfirmationOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout confirmationOrderFrameContainer;

  private ActivityConfirmationOrderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout confirmationOrderFrameContainer) {
    this.rootView = rootView;
    this.confirmationOrderFrameContainer = confirmationOrderFrameContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmationOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the addView below can do it; attachToParent true with a null
    // parent throws at that call.
    View root = inflater.inflate(R.layout.activity_confirmation_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmationOrderBinding bind(@NonNull View rootView) {
    // No child lookup happens, so a null root is the only missing-view case, and it is rejected
    // here.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is some other view type.
    FrameLayout confirmationOrderFrameContainer = (FrameLayout) rootView;

    return new ActivityConfirmationOrderBinding((FrameLayout) rootView,
        confirmationOrderFrameContainer);
  }
}
