/*
 * Wraps the item_loyalty_club_benefits_header layout, whose root is itself the single TextView, so
 * the root field and titleHeaderTextView refer to the same view. Both inflate overloads end in
 * bind, which does no ID lookup and only checks and casts the root.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mx.garsanex.styling.R;

public final class ItemLoyaltyClubBenefitsHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleHeaderTextView;

  private ItemLoyaltyClubBenefitsHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView titleHeaderTextView) {
    this.rootView = rootView;
    this.titleHeaderTextView = titleHeaderTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyClubBenefitsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyClubBenefitsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loyalty_club_benefits_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyClubBenefitsHeaderBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this check is what rejects a null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root passed in is not a TextView.
    TextView titleHeaderTextView = (TextView) rootView;

    return new ItemLoyaltyClubBenefitsHeaderBinding((TextView) rootView, titleHeaderTextView);
  }
}
