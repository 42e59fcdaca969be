/*
 * Wraps the shopping cart layout, whose root is a FrameLayout exposed both as the root and as the
 * cart container. inflate builds the tree and passes its root to bind, which checks for null,
 * casts once and stores that same view in both fields.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mx.garsanex.shopping.R;

public final class ActivityShoppingCartLegacyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout shoppingCartContainer;

  private ActivityShoppingCartLegacyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout shoppingCartContainer) {
    this.rootView = rootView;
    this.shoppingCartContainer = shoppingCartContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingCartLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCartLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the layout root is returned and parent contributes only layout
    // params; addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shopping_cart_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCartLegacyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child is searched: the container is the root itself, so a root that is not a FrameLayout
    // fails here with ClassCastException.
    FrameLayout shoppingCartContainer = (FrameLayout) rootView;

    return new ActivityShoppingCartLegacyBinding((FrameLayout) rootView, shoppingCartContainer);
  }
}
