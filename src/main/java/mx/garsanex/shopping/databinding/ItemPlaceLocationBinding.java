/*
 * Binds the item_place_location layout: it inflates a view tree or takes an existing one, looks up
 * one ImageView and two TextViews by ID inside the root, and keeps them as fields so callers avoid
 * repeated lookups. Both inflate overloads end in bind, the one place lookups happen, which throws
 * a NullPointerException naming the first missing ID. The root must be a ConstraintLayout, since
 * bind casts it.
 */
package mx.garsanex.shopping.databinding;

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

import mx.garsanex.shopping.R;

public final class ItemPlaceLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressImageView;

  @NonNull
  public final TextView primaryAddressTextView;

  @NonNull
  public final TextView secondaryAddressTextView;

  private ItemPlaceLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressImageView, @NonNull TextView primaryAddressTextView,
      @NonNull TextView secondaryAddressTextView) {
    this.rootView = rootView;
    this.addressImageView = addressImageView;
    this.primaryAddressTextView = primaryAddressTextView;
    this.secondaryAddressTextView = secondaryAddressTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params here; attaching, when
    // asked, happens through the explicit addView below.
    View root = inflater.inflate(R.layout.item_place_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceLocationBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the resource
    // ID that failed, which the error message then names.
    int id;
    missingId: {
      id = R.id.address_image_view;
      ImageView addressImageView = ViewBindings.findChildViewById(rootView, id);
      // Lookups run image, primary text, secondary text; the first null breaks out, so only the
      // earliest missing view in that order is reported.
      if (addressImageView == null) {
        break missingId;
      }

      id = R.id.primary_address_text_view;
      TextView primaryAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryAddressTextView == null) {
        break missingId;
      }

      id = R.id.secondary_address_text_view;
      TextView secondaryAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAddressTextView == null) {
        break missingId;
      }

      return new ItemPlaceLocationBinding((ConstraintLayout) rootView, addressImageView,
          primaryAddressTextView, secondaryAddressTextView);
    }
    // Reached only through a break: getResourceName turns the stored numeric ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
