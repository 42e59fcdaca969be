/*
 * Binds the cart badge layout, whose FrameLayout root holds a badge text and a cart image. inflate
 * inflates the layout, attaches it to parent only when asked, and returns bind(root). bind looks
 * up the text first and then the image, and it reports the id of the first one that is missing.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.styling.R;

public final class CartBadgeViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cartBadge;

  @NonNull
  public final ImageView cartImage;

  private CartBadgeViewBinding(@NonNull FrameLayout rootView, @NonNull TextView cartBadge,
      @NonNull ImageView cartImage) {
    this.rootView = rootView;
    this.cartBadge = cartBadge;
    this.cartImage = cartImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartBadgeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartBadgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attachToRoot. parent supplies layout parameters and, when
    // attachToParent is true, must be non-null so that the view can be added to it.
    View root = inflater.inflate(R.layout.cart_badge_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartBadgeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so the break carries out the id that failed. For
      // example, if cart_badge is present but cart_image is missing, the message names cart_image.
      id = R.id.cart_badge;
      TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.cart_image;
      ImageView cartImage = ViewBindings.findChildViewById(rootView, id);
      if (cartImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new CartBadgeViewBinding((FrameLayout) rootView, cartBadge, cartImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
