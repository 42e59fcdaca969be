/*
 * Binds the activity_edit_account layout; its FrameLayout root is also the
 * editAccountFrameContainer field, so the binding holds one view under two names. inflate produces
 * the tree and defers to bind, which does a null check and a cast.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import mx.garsanex.account.R;

public final class ActivityEditAccountBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout editAccountFrameContainer;

  private ActivityEditAccountBinding(FrameLayout rootView,
      FrameLayout editAccountFrameContainer) {
    this.rootView = rootView;
    this.editAccountFrameContainer = editAccountFrameContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityEditAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEditAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, so
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEditAccountBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout editAccountFrameContainer = (FrameLayout) rootView;

    return new ActivityEditAccountBinding((FrameLayout) rootView, editAccountFrameContainer);
  }
}
