/*
 * Binds the views of the view_loyalty_club_order_counter layout, a card holding a description, a
 * join button and a title, to typed fields. inflate creates the layout and hands its root to bind.
 * bind looks up each child by id and either constructs the binding or throws, naming the first id
 * that is missing. The root must be a MaterialCardView, and getRoot returns it.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import mx.garsanex.styling.R;

public final class ViewLoyaltyClubOrderCounterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final MaterialButton joinButton;

  @NonNull
  public final TextView titleTextView;

  private ViewLoyaltyClubOrderCounterBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView descriptionTextView, @NonNull MaterialButton joinButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.joinButton = joinButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoyaltyClubOrderCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the card's own layout parameters are not applied from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoyaltyClubOrderCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater size the card for parent without
    // attaching it. Attachment happens through addView, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_loyalty_club_order_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoyaltyClubOrderCounterBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw. The
    // checks run in order, so only the first missing view is named.
    missingId: {
      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.join_button;
      MaterialButton joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView, for example when bind is
      // handed some other view.
      return new ViewLoyaltyClubOrderCounterBinding((MaterialCardView) rootView, descriptionTextView,
          joinButton, titleTextView);
    }
    // The numeric id is converted to its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
