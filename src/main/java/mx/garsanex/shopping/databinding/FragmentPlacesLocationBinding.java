/*
 * Binds R.layout.fragment_places_location, a FrameLayout root holding a message view, a
 * RecyclerView and a progress bar. inflate creates the tree, and bind fetches the three children
 * in order. A missing child produces an error that names its id, and the finished object holds
 * only these references.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.shopping.R;
import mx.garsanex.styling.views.CustomMessageView;

public final class FragmentPlacesLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * All three child fields are required. A layout lacking any of them fails in bind instead of
   * leaving a field null.
   */
  @NonNull
  public final CustomMessageView messageView;

  @NonNull
  public final RecyclerView placesRecyclerView;

  @NonNull
  public final ProgressBar validZipCodeProgress;

  private FragmentPlacesLocationBinding(@NonNull FrameLayout rootView,
      @NonNull CustomMessageView messageView, @NonNull RecyclerView placesRecyclerView,
      @NonNull ProgressBar validZipCodeProgress) {
    this.rootView = rootView;
    this.messageView = messageView;
    this.placesRecyclerView = placesRecyclerView;
    this.validZipCodeProgress = validZipCodeProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlacesLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlacesLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the type of layout params. Attaching happens below, so the returned
    // root is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_places_location, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlacesLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run message view, then recycler view, then progress bar, so with several views
      // missing the error names the earliest in that order.
      id = R.id.message_view;
      CustomMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.places_recycler_view;
      RecyclerView placesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (placesRecyclerView == null) {
        break missingId;
      }

      id = R.id.valid_zip_code_progress;
      ProgressBar validZipCodeProgress = ViewBindings.findChildViewById(rootView, id);
      if (validZipCodeProgress == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three lookups pass. A root of another type
      // throws ClassCastException here.
      return new FragmentPlacesLocationBinding((FrameLayout) rootView, messageView,
          placesRecyclerView, validZipCodeProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
