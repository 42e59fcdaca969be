/*
 * Binds the place location screen: a ConstraintLayout root holding three fragment containers, a
 * platform SearchView and an AppCompat Toolbar. The inflate overloads build the tree and call
 * bind, which looks up the five children by id in field order and returns a binding holding all of
 * them and the root. The first lookup that fails stops the search and leads to a
 * NullPointerException naming that view's resource. Callers get the fragment containers as views
 * only; what fills them is decided elsewhere.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.shopping.R;

public final class ActivityPlacesLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView placeDetailFragment;

  @NonNull
  public final FragmentContainerView placeMapFragment;

  @NonNull
  public final FragmentContainerView placesFragment;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPlacesLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView placeDetailFragment,
      @NonNull FragmentContainerView placeMapFragment,
      @NonNull FragmentContainerView placesFragment, @NonNull SearchView searchView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.placeDetailFragment = placeDetailFragment;
    this.placeMapFragment = placeMapFragment;
    this.placesFragment = placesFragment;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlacesLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlacesLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the ConstraintLayout root itself; parent only supplies layout params
    // unless attachToParent adds the root to it below.
    View root = inflater.inflate(R.layout.activity_places_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlacesLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // Any break jumps straight past the return to the throw, leaving id set to the lookup that
    // came back null.
    missingId: {
      // Order matters for the message: with both place_detail_fragment and toolbar missing, only
      // place_detail_fragment is reported, because the search stops at the first miss.
      id = R.id.place_detail_fragment;
      FragmentContainerView placeDetailFragment = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailFragment == null) {
        break missingId;
      }

      id = R.id.place_map_fragment;
      FragmentContainerView placeMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (placeMapFragment == null) {
        break missingId;
      }

      id = R.id.places_fragment;
      FragmentContainerView placesFragment = ViewBindings.findChildViewById(rootView, id);
      if (placesFragment == null) {
        break missingId;
      }

      id = R.id.search_view;
      // The view found here must be an android.widget.SearchView or a subclass; another class
      // fails the implicit cast with ClassCastException rather than the missing-view message.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityPlacesLocationBinding((ConstraintLayout) rootView, placeDetailFragment,
          placeMapFragment, placesFragment, searchView, toolbar);
    }
    // getResourceName converts the last id tried into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
