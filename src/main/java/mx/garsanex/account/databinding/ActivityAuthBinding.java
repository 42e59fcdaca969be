/*
 * Binds the activity_auth layout, whose single FrameLayout root doubles as authFrameContainer.
 * Both inflate overloads finish in bind, which rejects a null view and casts it, with no child
 * lookups.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import mx.garsanex.account.R;

public final class ActivityAuthBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout authFrameContainer;

  private ActivityAuthBinding(FrameLayout rootView,
      FrameLayout authFrameContainer) {
    this.rootView = rootView;
    this.authFrameContainer = authFrameContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityAuthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAuthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; when attachToParent is true the root is added to parent
    // here, so a null parent is only allowed with false.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAuthBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout authFrameContainer = (FrameLayout) rootView;

    return new ActivityAuthBinding((FrameLayout) rootView, authFrameContainer);
  }
}
