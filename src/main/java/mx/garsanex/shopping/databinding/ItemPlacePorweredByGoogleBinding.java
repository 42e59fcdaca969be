/*
 * Binds the item_place_porwered_by_google layout, whose root is itself an ImageView, so the
 * binding holds just that view and does no child lookups. inflate inflates without attaching,
 * optionally adds the view to parent, and passes it to bind, which rejects null and casts the root
 * to ImageView.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mx.garsanex.shopping.R;

public final class ItemPlacePorweredByGoogleBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemPlacePorweredByGoogleBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlacePorweredByGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlacePorweredByGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_place_porwered_by_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlacePorweredByGoogleBinding bind(@NonNull View rootView) {
    // The explicit check throws at once with the parameter name, instead of building a binding
    // around a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPlacePorweredByGoogleBinding((ImageView) rootView);
  }
}
