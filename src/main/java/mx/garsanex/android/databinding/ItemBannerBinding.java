/*
 * Binds the item_banner layout, whose root is a MaterialCardView, to typed fields for the banner
 * image, title, description and a Guideline. Either inflate overload builds the view and hands it
 * to bind. bind throws a NullPointerException naming the first child id it cannot find.
 */
package mx.garsanex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mx.garsanex.android.R;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same MaterialCardView as rootView, because bind sets both from the one root
   * view.
   */
  @NonNull
  public final MaterialCardView bannerContainer;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final Guideline halfDivider;

  @NonNull
  public final TextView titleTextView;

  private ItemBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView bannerContainer, @NonNull ImageView bannerImageView,
      @NonNull TextView descriptionTextView, @NonNull Guideline halfDivider,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerImageView = bannerImageView;
    this.descriptionTextView = descriptionTextView;
    this.halfDivider = halfDivider;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens on the next lines, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken by cast instead of lookup because findChildViewById only searches
      // children; a root that is not a MaterialCardView throws ClassCastException before any child
      // is checked.
      MaterialCardView bannerContainer = (MaterialCardView) rootView;

      id = R.id.banner_image_view;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.half_divider;
      // A Guideline is a real child view, so it must exist under this id just like the visible
      // children.
      Guideline halfDivider = ViewBindings.findChildViewById(rootView, id);
      if (halfDivider == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemBannerBinding((MaterialCardView) rootView, bannerContainer, bannerImageView,
          descriptionTextView, halfDivider, titleTextView);
    }
    // Reached only through a break, so id is the first lookup that returned null, e.g.
    // R.id.half_divider when the image and description exist but the guideline does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
