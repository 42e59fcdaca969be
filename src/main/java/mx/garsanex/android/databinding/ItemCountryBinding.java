/*
 * Binds the item_country row, rooted at a LinearLayout, to typed fields for two images, a name
 * text and a radio button. inflate builds the view and passes it to bind. bind looks up all four
 * children and returns the binding, or throws a NullPointerException naming the first missing id.
 */
package mx.garsanex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.android.R;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView countryBrand;

  @NonNull
  public final ImageView countryImage;

  @NonNull
  public final TextView countryNameTextView;

  @NonNull
  public final RadioButton countryRadioButton;

  private ItemCountryBinding(@NonNull LinearLayout rootView, @NonNull ImageView countryBrand,
      @NonNull ImageView countryImage, @NonNull TextView countryNameTextView,
      @NonNull RadioButton countryRadioButton) {
    // Only bind calls this, after all four lookups succeed, so every field is non-null.
    this.rootView = rootView;
    this.countryBrand = countryBrand;
    this.countryImage = countryImage;
    this.countryNameTextView = countryNameTextView;
    this.countryRadioButton = countryRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated row itself, not parent, goes to bind; with
    // attachToParent true the row is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run in the order country_brand, country_image, country_name_text_view,
    // country_radio_button, and only the earliest missing one is named.
    missingId: {
      id = R.id.country_brand;
      ImageView countryBrand = ViewBindings.findChildViewById(rootView, id);
      if (countryBrand == null) {
        break missingId;
      }

      id = R.id.country_image;
      ImageView countryImage = ViewBindings.findChildViewById(rootView, id);
      if (countryImage == null) {
        break missingId;
      }

      id = R.id.country_name_text_view;
      TextView countryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTextView == null) {
        break missingId;
      }

      id = R.id.country_radio_button;
      RadioButton countryRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (countryRadioButton == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a missing child is reported before a wrong root type
      // raises ClassCastException.
      return new ItemCountryBinding((LinearLayout) rootView, countryBrand, countryImage,
          countryNameTextView, countryRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
