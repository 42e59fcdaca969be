/*
 * Gives typed access to the map layout's ConstraintLayout root and its four children: a guideline,
 * a fragment container, an image view and a text view. inflate builds the tree from
 * R.layout.fragment_place_map and passes the root to bind. bind looks up the four views in order
 * and throws with the name of the first one that is absent.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.shopping.R;

public final class FragmentPlaceMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineMarker;

  /**
   * Only the container view is bound here. Whatever fragment is placed inside it is not reachable
   * through this object.
   */
  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final ImageView markerImageView;

  @NonNull
  public final TextView titleMarkerTextView;

  private FragmentPlaceMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineMarker, @NonNull FragmentContainerView mapFragment,
      @NonNull ImageView markerImageView, @NonNull TextView titleMarkerTextView) {
    this.rootView = rootView;
    this.guidelineMarker = guidelineMarker;
    this.mapFragment = mapFragment;
    this.markerImageView = markerImageView;
    this.titleMarkerTextView = titleMarkerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_place_map, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been attached to parent whenever attachToParent was
    // true.
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A Guideline only positions other views, yet a missing one still aborts bind like any
      // visible view.
      id = R.id.guideline_marker;
      Guideline guidelineMarker = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMarker == null) {
        break missingId;
      }

      id = R.id.map_fragment;
      FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.marker_image_view;
      ImageView markerImageView = ViewBindings.findChildViewById(rootView, id);
      if (markerImageView == null) {
        break missingId;
      }

      id = R.id.title_marker_text_view;
      TextView titleMarkerTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMarkerTextView == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root that is not a
      // ConstraintLayout fails with ClassCastException.
      return new FragmentPlaceMapBinding((ConstraintLayout) rootView, guidelineMarker, mapFragment,
          markerImageView, titleMarkerTextView);
    }
    // For example, a missing marker_image_view gives a message ending in "id/marker_image_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
