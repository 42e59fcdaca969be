/*
 * Wraps the activity_account layout, whose root is itself the FrameLayout exposed as
 * accountFrameContainer, so both fields refer to the same view. inflate builds the view tree and
 * passes it to bind, which only checks for null and casts.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import mx.garsanex.account.R;

public final class ActivityAccountBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout accountFrameContainer;

  private ActivityAccountBinding(FrameLayout rootView,
      FrameLayout accountFrameContainer) {
    this.rootView = rootView;
    this.accountFrameContainer = accountFrameContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards, so parent may be
    // null only when attachToParent is false; otherwise addView is called on null.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAccountBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout accountFrameContainer = (FrameLayout) rootView;

    return new ActivityAccountBinding((FrameLayout) rootView, accountFrameContainer);
  }
}
