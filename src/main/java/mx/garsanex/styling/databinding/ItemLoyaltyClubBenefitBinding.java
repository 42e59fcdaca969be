/*
 * Holds typed references to the views of the item_loyalty_club_benefit layout, which has a
 * ConstraintLayout root with a description text, an image and a title text. Callers either inflate
 * the layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks up each child by ID and builds the holder only once
 * all three are found; otherwise it throws, naming the ID it could not find.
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

import mx.garsanex.styling.R;

public final class ItemLoyaltyClubBenefitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView benefitDescriptionTextView;

  @NonNull
  public final ImageView benefitImageView;

  @NonNull
  public final TextView benefitTitleTextView;

  private ItemLoyaltyClubBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView benefitDescriptionTextView, @NonNull ImageView benefitImageView,
      @NonNull TextView benefitTitleTextView) {
    this.rootView = rootView;
    this.benefitDescriptionTextView = benefitDescriptionTextView;
    this.benefitImageView = benefitImageView;
    this.benefitTitleTextView = benefitTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyClubBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyClubBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached but with parent supplied, so the parent's layout params
    // still apply; attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_loyalty_club_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyClubBenefitBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor call while id still
    // holds the ID that was not found.
    missingId: {
      id = R.id.benefit_description_text_view;
      TextView benefitDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (benefitDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.benefit_image_view;
      ImageView benefitImageView = ViewBindings.findChildViewById(rootView, id);
      if (benefitImageView == null) {
        break missingId;
      }

      id = R.id.benefit_title_text_view;
      TextView benefitTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (benefitTitleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ItemLoyaltyClubBenefitBinding((ConstraintLayout) rootView, benefitDescriptionTextView,
          benefitImageView, benefitTitleTextView);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the absent
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
