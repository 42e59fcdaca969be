/*
 * Binds the activity_verification_account layout, whose root FragmentContainerView is also exposed
 * as verificationAccountContainerView. inflate builds the view tree and calls bind, which throws
 * NullPointerException for a null view and otherwise casts it, with no child lookups.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import mx.garsanex.account.R;

public final class ActivityVerificationAccountBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView verificationAccountContainerView;

  private ActivityVerificationAccountBinding(FragmentContainerView rootView,
      FragmentContainerView verificationAccountContainerView) {
    this.rootView = rootView;
    this.verificationAccountContainerView = verificationAccountContainerView;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static ActivityVerificationAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVerificationAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root can be added explicitly below; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_verification_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVerificationAccountBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException, separate from the
    // null check above.
    FragmentContainerView verificationAccountContainerView = (FragmentContainerView) rootView;

    return new ActivityVerificationAccountBinding((FragmentContainerView) rootView, verificationAccountContainerView);
  }
}
