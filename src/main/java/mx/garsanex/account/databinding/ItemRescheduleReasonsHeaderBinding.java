/*
 * Wraps the reschedule reasons header layout, R.layout.item_reschedule_reasons_header, whose root
 * is itself a TextView. inflate builds the layout and passes the root to bind, which does no ID
 * lookups and exposes that same TextView as both the root and titleHeaderTextView.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mx.garsanex.account.R;

/**
 * A view binding class that references the views of a layout.
 * It contains required references to Views that have IDs, as well as a reference to the root View.
 */
public final class ItemRescheduleReasonsHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final TextView titleHeaderTextView;

  private ItemRescheduleReasonsHeaderBinding(@NonNull TextView rootView,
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
  public static ItemRescheduleReasonsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRescheduleReasonsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_reschedule_reasons_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRescheduleReasonsHeaderBinding bind(@NonNull View rootView) {
    // No child is looked up, so the only checks are this null test, which throws with the message
    // rootView, and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView titleHeaderTextView = (TextView) rootView;

    return new ItemRescheduleReasonsHeaderBinding((TextView) rootView, titleHeaderTextView);
  }
}
