/*
 * Binds the activity_vouchers layout, which is a single FrameLayout root that also serves as the
 * voucher frame container; inflate creates the view and bind wraps it.
 */
package mx.garsanex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mx.garsanex.android.R;

public final class ActivityVouchersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout vouchersFrameContainer;

  private ActivityVouchersBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout vouchersFrameContainer) {
    this.rootView = rootView;
    this.vouchersFrameContainer = vouchersFrameContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is detached and its root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the manual add below runs only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_vouchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVouchersBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the container is the root itself; it is cast once for each
    // field, so a root of another type throws ClassCastException.
    FrameLayout vouchersFrameContainer = (FrameLayout) rootView;

    return new ActivityVouchersBinding((FrameLayout) rootView, vouchersFrameContainer);
  }
}
