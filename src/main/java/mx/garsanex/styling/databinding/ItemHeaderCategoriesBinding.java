/*
 * Binds the item_header_categories layout, whose root is a single TextView, to typed fields:
 * inflate builds the view and hands it to bind, which exposes that one view as both getRoot and
 * titleTextView.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import mx.garsanex.styling.R;

public final class ItemHeaderCategoriesBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView titleTextView;

  private ItemHeaderCategoriesBinding(TextView rootView,
      TextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemHeaderCategoriesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHeaderCategoriesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding manually means bind always gets the layout root, never the
    // parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_header_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHeaderCategoriesBinding bind(View rootView) {
    // A root that is not a TextView fails with ClassCastException in the casts below.
    Objects.requireNonNull(rootView, "rootView");
    // The root view itself is the title text view
    return new ItemHeaderCategoriesBinding((TextView) rootView, (TextView) rootView);
  }
}
