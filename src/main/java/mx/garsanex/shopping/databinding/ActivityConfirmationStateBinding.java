/*
 * Wraps the confirmation state layout, whose root is a FrameLayout that doubles as the screen's
 * frame container. The one-argument inflate delegates with no parent; the three-argument form
 * inflates, optionally adds the root to parent, then calls bind, which only checks for null and
 * casts.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mx.garsanex.shopping.R;

public final class ActivityConfirmationStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout confirmationStateFrameContainer;

  private ActivityConfirmationStateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout confirmationStateFrameContainer) {
    this.rootView = rootView;
    this.confirmationStateFrameContainer = confirmationStateFrameContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmationStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmationStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root; it joins parent
    // only through the addView call below.
    View root = inflater.inflate(R.layout.activity_confirmation_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmationStateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container field is the very same object as rootView, not a child, so nothing is
    // searched; a root of any other type fails here with ClassCastException.
    FrameLayout confirmationStateFrameContainer = (FrameLayout) rootView;

    return new ActivityConfirmationStateBinding((FrameLayout) rootView,
        confirmationStateFrameContainer);
  }
}
