/*
 * Binds the loyalty club card layout: a MaterialCardView root with a ConstraintLayout container
 * and several image and text views inside. inflate builds the layout detached, optionally adds it
 * to a parent, and calls bind. bind looks up all six children by ID in a fixed order, including
 * the container, and reports the first missing one in a NullPointerException.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mx.garsanex.styling.R;

public final class ViewLoyaltyClubBinding implements ViewBinding {
  /**
   * The MaterialCardView that bind received; getRoot returns it with that type, so callers can use
   * card APIs without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView forwardLoyaltyLinkImageView;

  @NonNull
  public final ImageView logoImageView;

  /**
   * Unlike the root-backed containers in similar bindings, this one is found by ID among the
   * card's descendants, so it is a different view from getRoot.
   */
  @NonNull
  public final ConstraintLayout loyaltyClubContainer;

  @NonNull
  public final TextView loyaltyLinkTextView;

  @NonNull
  public final ImageView walletImageView;

  /**
   * Private, so instances come only from bind, after all six lookups have succeeded.
   */
  private ViewLoyaltyClubBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView descriptionTextView, @NonNull ImageView forwardLoyaltyLinkImageView,
      @NonNull ImageView logoImageView, @NonNull ConstraintLayout loyaltyClubContainer,
      @NonNull TextView loyaltyLinkTextView, @NonNull ImageView walletImageView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.forwardLoyaltyLinkImageView = forwardLoyaltyLinkImageView;
    this.logoImageView = logoImageView;
    this.loyaltyClubContainer = loyaltyClubContainer;
    this.loyaltyLinkTextView = loyaltyLinkTextView;
    this.walletImageView = walletImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoyaltyClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root without parent layout params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoyaltyClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params because attachToRoot is false; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_loyalty_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoyaltyClubBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Each break jumps past the return, leaving id set to the view that was not found.
    missingId: {
      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.forward_loyalty_link_image_view;
      ImageView forwardLoyaltyLinkImageView = ViewBindings.findChildViewById(rootView, id);
      if (forwardLoyaltyLinkImageView == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.loyalty_club_container;
      // If the view with this ID is not a ConstraintLayout, the generic assignment throws
      // ClassCastException instead of yielding null.
      ConstraintLayout loyaltyClubContainer = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyClubContainer == null) {
        break missingId;
      }

      id = R.id.loyalty_link_text_view;
      TextView loyaltyLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLinkTextView == null) {
        break missingId;
      }

      id = R.id.wallet_image_view;
      ImageView walletImageView = ViewBindings.findChildViewById(rootView, id);
      if (walletImageView == null) {
        break missingId;
      }

      // The cast to MaterialCardView happens only once every lookup has succeeded, so a root of
      // another type fails with ClassCastException only when all six IDs exist.
      return new ViewLoyaltyClubBinding((MaterialCardView) rootView, descriptionTextView,
          forwardLoyaltyLinkImageView, logoImageView, loyaltyClubContainer, loyaltyLinkTextView,
          walletImageView);
    }
    // For example, if the first four views are found but loyalty_link_text_view is not, id holds
    // R.id.loyalty_link_text_view and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
