/*
 * Binds the fragment_checkout_place layout, whose root is a LinearLayout, to an object that
 * exposes five of its child views as typed fields. inflate builds the tree and hands the root to
 * bind. bind finds each required child by id in declaration order and only then calls the private
 * constructor, so a returned binding never carries a null view.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.shopping.R;
import mx.garsanex.styling.views.CustomMessageView;
import mx.garsanex.styling.widget.button.ProgressBarButton;

public final class FragmentCheckoutPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBarButton continueButton;

  @NonNull
  public final CustomMessageView messageView;

  @NonNull
  public final ProgressBar placesProgressBar;

  @NonNull
  public final RecyclerView placesRecycler;

  @NonNull
  public final TextView selectPlaceTextView;

  private FragmentCheckoutPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBarButton continueButton, @NonNull CustomMessageView messageView,
      @NonNull ProgressBar placesProgressBar, @NonNull RecyclerView placesRecycler,
      @NonNull TextView selectPlaceTextView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.messageView = messageView;
    this.placesProgressBar = placesProgressBar;
    this.placesRecycler = placesRecycler;
    this.selectPlaceTextView = selectPlaceTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false so the inflater
    // returns the layout root rather than the parent, and bind needs that root as its starting
    // point.
    View root = inflater.inflate(R.layout.fragment_checkout_place, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutPlaceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, reported below.
    int id;
    // Lookups run in a fixed order, so if both message_view and places_recycler are absent, the
    // error names message_view, the earlier one.
    missingId: {
      id = R.id.continue_button;
      ProgressBarButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.message_view;
      CustomMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.places_progress_bar;
      ProgressBar placesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (placesProgressBar == null) {
        break missingId;
      }

      id = R.id.places_recycler;
      RecyclerView placesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (placesRecycler == null) {
        break missingId;
      }

      id = R.id.select_place_text_view;
      TextView selectPlaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectPlaceTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new FragmentCheckoutPlaceBinding((LinearLayout) rootView, continueButton, messageView,
          placesProgressBar, placesRecycler, selectPlaceTextView);
    }
    // Converts the failing id to its full resource name so the exception message identifies the
    // view by name and not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
