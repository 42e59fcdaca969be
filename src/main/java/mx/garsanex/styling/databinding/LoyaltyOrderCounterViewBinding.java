/*
 * Binds the loyalty_order_counter_view layout, whose root is a MaterialCardView holding an action
 * MaterialTextView, a CircularProgressView, and description and title TextViews. Calling code
 * reaches bind either through an inflate overload or directly with an inflated root, and bind
 * resolves the four children by ID before building the holder. A missing child ends the lookups
 * and throws a NullPointerException carrying its resource name.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import mx.garsanex.styling.R;
import mx.garsanex.styling.widget.loyalty.counter.CircularProgressView;

public final class LoyaltyOrderCounterViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as MaterialTextView rather than TextView, so the layout must use that class for
   * action_text_view or the cast on assignment in bind fails.
   */
  @NonNull
  public final MaterialTextView actionTextView;

  @NonNull
  public final CircularProgressView circularProgressView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  private LoyaltyOrderCounterViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView actionTextView,
      @NonNull CircularProgressView circularProgressView,
      @NonNull TextView descriptionTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.circularProgressView = circularProgressView;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyOrderCounterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyOrderCounterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.loyalty_order_counter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyOrderCounterViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order (action, progress, description, title), and id always names
    // the one in progress.
    missingId: {
      id = R.id.action_text_view;
      MaterialTextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.circular_progress_view;
      CircularProgressView circularProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressView == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The MaterialCardView cast assumes the layout's root element type.
      return new LoyaltyOrderCounterViewBinding((MaterialCardView) rootView, actionTextView,
          circularProgressView, descriptionTextView, titleTextView);
    }
    // Example: if only title_text_view is absent, three lookups pass, the fourth breaks out, and
    // the message names title_text_view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
