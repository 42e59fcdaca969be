/*
 * Binds the exclusive loyalty banner item: a MaterialCardView root around one image. Each inflate
 * overload hands the inflated root to bind. bind looks up the image and then casts the root. If
 * the image is missing, it throws a NullPointerException naming its id.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mx.garsanex.styling.R;

public final class ItemExclusiveLoyaltyBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView exclusiveBannerImageView;

  private ItemExclusiveLoyaltyBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView exclusiveBannerImageView) {
    this.rootView = rootView;
    this.exclusiveBannerImageView = exclusiveBannerImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExclusiveLoyaltyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the card detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExclusiveLoyaltyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the card is added to it only by the step below.
    View root = inflater.inflate(R.layout.item_exclusive_loyalty_banner, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExclusiveLoyaltyBannerBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.exclusive_banner_image_view;
      // A view with this id that is not an ImageView throws ClassCastException on assignment.
      ImageView exclusiveBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveBannerImageView == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; the cast follows the single lookup.
      return new ItemExclusiveLoyaltyBannerBinding((MaterialCardView) rootView,
          exclusiveBannerImageView);
    }
    // Only one lookup exists, so this path always names exclusive_banner_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
