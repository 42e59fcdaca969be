/*
 * Wraps the payment header item layout, a single TextView that serves as both root and
 * titleHeaderTextView. inflate builds it, and bind only checks for null and casts, so no child
 * lookup by id can fail.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mx.garsanex.shopping.R;

public final class ItemPaymentHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleHeaderTextView;

  private ItemPaymentHeaderBinding(@NonNull TextView rootView,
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
  public static ItemPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent only supplies layout parameters. It is attached
    // only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView or a subclass of it throws ClassCastException here.
    TextView titleHeaderTextView = (TextView) rootView;

    return new ItemPaymentHeaderBinding((TextView) rootView, titleHeaderTextView);
  }
}
