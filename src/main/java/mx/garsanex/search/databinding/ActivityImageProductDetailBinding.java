/*
 * Binds the image product-detail layout, rooted in a ConstraintLayout, to a close ImageView and a
 * TouchImageView from the com.ortiz.touchview library. inflate produces the view tree and hands it
 * to bind, which requires both children. If either is missing, bind throws with the readable name
 * of the first absent ID, checking close_image_view before product_detail_image_view.
 */
package mx.garsanex.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ortiz.touchview.TouchImageView;

import mx.garsanex.search.R;

public final class ActivityImageProductDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * Typed as TouchImageView rather than ImageView, so its own methods are reachable without a
   * cast.
   */
  @NonNull
  public final TouchImageView productDetailImageView;

  private ActivityImageProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TouchImageView productDetailImageView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.productDetailImageView = productDetailImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true adds the root once below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_image_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageProductDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both views are missing, the first break fires at close_image_view, so the message names
    // that ID.
    missingId: {
      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.product_detail_image_view;
      // A view with this ID that is not a TouchImageView throws ClassCastException here instead of
      // breaking out.
      TouchImageView productDetailImageView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityImageProductDetailBinding((ConstraintLayout) rootView, closeImageView,
          productDetailImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
