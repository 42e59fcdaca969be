/*
 * Exposes the activity_shopping_list_detail layout as a typed object whose only view is its
 * FrameLayout root. Both inflate overloads inflate the layout and then call bind, which checks the
 * root and builds the instance.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mx.garsanex.account.R;

public final class ActivityShoppingListDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This holds the same object as rootView, since the root view is the one bearing this id.
   */
  @NonNull
  public final FrameLayout shoppingListDetailContainer;

  private ActivityShoppingListDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout shoppingListDetailContainer) {
    this.rootView = rootView;
    this.shoppingListDetailContainer = shoppingListDetailContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind gets the layout root. parent is used
    // again only when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shopping_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingListDetailBinding bind(@NonNull View rootView) {
    // The annotation does not stop null at runtime. This check makes a null argument fail at once
    // with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout shoppingListDetailContainer = (FrameLayout) rootView;

    return new ActivityShoppingListDetailBinding((FrameLayout) rootView,
        shoppingListDetailContainer);
  }
}
