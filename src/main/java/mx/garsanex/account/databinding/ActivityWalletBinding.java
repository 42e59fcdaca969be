/*
 * Binds the activity_wallet layout, a lone FrameLayout that is both the root and
 * walletFrameContainer. Both inflate overloads end in bind, which only checks for null and casts
 * the given view.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import mx.garsanex.account.R;

public final class ActivityWalletBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout walletFrameContainer;

  private ActivityWalletBinding(FrameLayout rootView,
      FrameLayout walletFrameContainer) {
    this.rootView = rootView;
    this.walletFrameContainer = walletFrameContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityWalletBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWalletBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent afterwards only when attachToParent is
    // true, so that case requires a parent.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWalletBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout walletFrameContainer = (FrameLayout) rootView;

    return new ActivityWalletBinding((FrameLayout) rootView, walletFrameContainer);
  }
}
