/*
 * Binds the loyalty club benefits layout: a LinearLayout root with a button, a RecyclerView and a
 * title text view. inflate builds the layout detached, adds it to a parent on request, and calls
 * bind. bind looks up the three IDs in order and fails on the first one that is missing, naming
 * its resource.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mx.garsanex.styling.R;

public final class ViewLoyaltyClubBenefitsBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton benefitsButton;

  @NonNull
  public final RecyclerView benefitsRecyclerView;

  @NonNull
  public final TextView benefitsTitleTextView;

  /**
   * Private; bind calls it only after all three lookups returned views.
   */
  private ViewLoyaltyClubBenefitsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton benefitsButton, @NonNull RecyclerView benefitsRecyclerView,
      @NonNull TextView benefitsTitleTextView) {
    this.rootView = rootView;
    this.benefitsButton = benefitsButton;
    this.benefitsRecyclerView = benefitsRecyclerView;
    this.benefitsTitleTextView = benefitsTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoyaltyClubBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoyaltyClubBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes layout params. If attachToParent is true while
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_loyalty_club_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoyaltyClubBenefitsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // A failed check breaks out here with id still set to the view that was not found.
    missingId: {
      id = R.id.benefits_button;
      MaterialButton benefitsButton = ViewBindings.findChildViewById(rootView, id);
      if (benefitsButton == null) {
        break missingId;
      }

      id = R.id.benefits_recycler_view;
      // If the view with this ID is not a RecyclerView, the generic assignment throws
      // ClassCastException rather than returning null.
      RecyclerView benefitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsRecyclerView == null) {
        break missingId;
      }

      id = R.id.benefits_title_text_view;
      TextView benefitsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsTitleTextView == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException only when every ID is present.
      return new ViewLoyaltyClubBenefitsBinding((LinearLayout) rootView, benefitsButton,
          benefitsRecyclerView, benefitsTitleTextView);
    }
    // For example, if benefits_recycler_view is missing, id is R.id.benefits_recycler_view and
    // that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
