/*
 * Wraps the activity container layout, whose root is a FrameLayout that also serves as the frame
 * container. inflate inflates the layout without attaching it, optionally adds the result to
 * parent, and then passes the root to bind. Unlike the other bindings here, bind looks up no
 * children and fails only on a null or wrongly typed root.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mx.garsanex.styling.R;

public final class ActivityContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  private ActivityContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false. When attachToParent is true, parent must be
    // non-null so that addView can attach the root.
    View root = inflater.inflate(R.layout.activity_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContainerBinding bind(@NonNull View rootView) {
    // A null root fails right away, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // frameContainer is the root view itself, not a child. getRoot() and frameContainer therefore
    // return the same FrameLayout.
    FrameLayout frameContainer = (FrameLayout) rootView;

    return new ActivityContainerBinding((FrameLayout) rootView, frameContainer);
  }
}
