/*
 * Binds a layout whose root is itself a single TextView. bind does no child lookups: it checks the
 * given view for null and casts it once. The same object is stored both as the root and as
 * addCardTextView.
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

public final class ItemAddPaymentLegacyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, because the layout has no children to look up.
   */
  @NonNull
  public final TextView addCardTextView;

  private ItemAddPaymentLegacyBinding(@NonNull TextView rootView,
      @NonNull TextView addCardTextView) {
    this.rootView = rootView;
    this.addCardTextView = addCardTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPaymentLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPaymentLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_payment_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPaymentLegacyBinding bind(@NonNull View rootView) {
    // The only failure path here. Unlike the other bindings, it checks the argument itself, since
    // there are no child ids whose absence could be reported.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with a ClassCastException.
    TextView addCardTextView = (TextView) rootView;

    return new ItemAddPaymentLegacyBinding((TextView) rootView, addCardTextView);
  }
}
