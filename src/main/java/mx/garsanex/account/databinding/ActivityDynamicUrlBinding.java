/*
 * Binds the activity_dynamic_url layout, whose root is a FragmentContainerView exposed both as the
 * root and as dynamicUrlContainer. inflate creates the view and hands it to bind, which checks for
 * null and casts without searching for children.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import mx.garsanex.account.R;

public final class ActivityDynamicUrlBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView dynamicUrlContainer;

  private ActivityDynamicUrlBinding(FragmentContainerView rootView,
      FragmentContainerView dynamicUrlContainer) {
    this.rootView = rootView;
    this.dynamicUrlContainer = dynamicUrlContainer;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static ActivityDynamicUrlBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDynamicUrlBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dynamic_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDynamicUrlBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout root is not a FragmentContainerView, this cast throws ClassCastException
    // instead of the null-view error above.
    FragmentContainerView dynamicUrlContainer = (FragmentContainerView) rootView;

    return new ActivityDynamicUrlBinding((FragmentContainerView) rootView, dynamicUrlContainer);
  }
}
