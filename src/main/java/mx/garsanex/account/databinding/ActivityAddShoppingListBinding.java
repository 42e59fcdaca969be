/*
 * Wraps the activity_add_shopping_list layout so callers reach its views through typed fields
 * instead of findViewById. Both inflate overloads end in bind, which checks and casts the root and
 * passes it to the private constructor.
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

public final class ActivityAddShoppingListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same FrameLayout object as rootView, because the layout root itself carries this
   * id.
   */
  @NonNull
  public final FrameLayout addShoppingListContainer;

  private ActivityAddShoppingListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout addShoppingListContainer) {
    this.rootView = rootView;
    this.addShoppingListContainer = addShoppingListContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root, not parent, while parent still
    // supplies layout params. The view is attached only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_add_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddShoppingListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout addShoppingListContainer = (FrameLayout) rootView;

    return new ActivityAddShoppingListBinding((FrameLayout) rootView, addShoppingListContainer);
  }
}
