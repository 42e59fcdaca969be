/*
 * Binds the activity_collection layout, whose root view is itself the collection container.
 * inflate creates the view and bind wraps it, so getRoot() and collectionContainer return the same
 * FrameLayout.
 */
package mx.garsanex.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mx.garsanex.search.R;

public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout collectionContainer;

  private ActivityCollectionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout collectionContainer) {
    this.rootView = rootView;
    this.collectionContainer = collectionContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets LayoutInflater build layout params from the parent
    // without attaching. Attaching is done next only when requested, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root is cast directly, so a root that is not a FrameLayout
    // throws ClassCastException.
    FrameLayout collectionContainer = (FrameLayout) rootView;

    return new ActivityCollectionBinding((FrameLayout) rootView, collectionContainer);
  }
}
