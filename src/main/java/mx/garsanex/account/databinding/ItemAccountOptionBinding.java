/*
 * Holds references to the views of one account option row, R.layout.item_account_option: an image,
 * a title, and the root itself exposed as accountMyOrdersButton. inflate builds the layout and
 * passes its root to bind, which looks up the two child views by ID and throws if either is
 * absent. The root must be a ConstraintLayout.
 */
package mx.garsanex.account.databinding;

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

import mx.garsanex.account.R;

/**
 * A view binding class that references the views of a layout.
 * It contains required references to Views that have IDs, as well as a reference to the root View.
 */
public final class ItemAccountOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root itself here rather than looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout accountMyOrdersButton;

  @NonNull
  public final ImageView accountOptionImage;

  @NonNull
  public final TextView accountOptionTitle;

  private ItemAccountOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountMyOrdersButton, @NonNull ImageView accountOptionImage,
      @NonNull TextView accountOptionTitle) {
    this.rootView = rootView;
    this.accountMyOrdersButton = accountMyOrdersButton;
    this.accountOptionImage = accountOptionImage;
    this.accountOptionTitle = accountOptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_account_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountOptionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // No lookup is made for this view, so it can never be the one reported missing; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout accountMyOrdersButton = (ConstraintLayout) rootView;

      // id is set first so that, after a break, it names the child that was not found.
      id = R.id.account_option_image;
      ImageView accountOptionImage = ViewBindings.findChildViewById(rootView, id);
      if (accountOptionImage == null) {
        break missingId;
      }

      id = R.id.account_option_title;
      TextView accountOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountOptionTitle == null) {
        break missingId;
      }

      // The root is passed twice, as the root and as the button field.
      return new ItemAccountOptionBinding((ConstraintLayout) rootView, accountMyOrdersButton,
          accountOptionImage, accountOptionTitle);
    }
    // A missing title would give a message ending in id/account_option_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
