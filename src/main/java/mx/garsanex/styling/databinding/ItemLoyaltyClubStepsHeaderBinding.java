/*
 * Wraps the item_loyalty_club_steps_header layout, whose root is one TextView, exposed both by
 * getRoot and by titleHeaderTextView as the same object. Every inflate path ends in bind, which
 * only checks for null and casts the root.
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

public final class ItemLoyaltyClubStepsHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleHeaderTextView;

  private ItemLoyaltyClubStepsHeaderBinding(@NonNull TextView rootView,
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
  public static ItemLoyaltyClubStepsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyClubStepsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loyalty_club_steps_header, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyClubStepsHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the title is the root itself; a root that is not a TextView
    // fails this cast.
    TextView titleHeaderTextView = (TextView) rootView;

    return new ItemLoyaltyClubStepsHeaderBinding((TextView) rootView, titleHeaderTextView);
  }
}
