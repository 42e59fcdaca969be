/*
 * Wraps the card screen layout, whose root is itself a FrameLayout, and exposes that root under
 * two fields. The inflate overloads build the view tree and hand its root to bind, which casts it
 * once and stores the same object as both the root and the card container, so no id lookup is
 * involved.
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

public final class ActivityCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardFrameContainer;

  private ActivityCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardFrameContainer) {
    this.rootView = rootView;
    this.cardFrameContainer = cardFrameContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent while still
    // returning the layout's own root, not parent; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout cardFrameContainer = (FrameLayout) rootView;

    return new ActivityCardBinding((FrameLayout) rootView, cardFrameContainer);
  }
}
