/*
 * Binds the estimated arrival item: a ConstraintLayout root holding title and subtitle texts, an
 * inner ConstraintLayout and a TrackingMapView. The inflate overloads create the root and call
 * bind. bind resolves the four children in field order, casts the root and builds the holder. The
 * first missing child ends the lookups with a NullPointerException carrying its resource name.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.styling.R;
import mx.garsanex.styling.widget.tracking.TrackingMapView;

public final class ItemEstimatedTimeArrivalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView estimatedTimeOfArrivalSubtitle;

  @NonNull
  public final TextView estimatedTimeOfArrivalTitle;

  @NonNull
  public final ConstraintLayout estimatedTimeOfArrivalView;

  @NonNull
  public final TrackingMapView trackingMapView;

  private ItemEstimatedTimeArrivalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView estimatedTimeOfArrivalSubtitle,
      @NonNull TextView estimatedTimeOfArrivalTitle,
      @NonNull ConstraintLayout estimatedTimeOfArrivalView,
      @NonNull TrackingMapView trackingMapView) {
    this.rootView = rootView;
    this.estimatedTimeOfArrivalSubtitle = estimatedTimeOfArrivalSubtitle;
    this.estimatedTimeOfArrivalTitle = estimatedTimeOfArrivalTitle;
    this.estimatedTimeOfArrivalView = estimatedTimeOfArrivalView;
    this.trackingMapView = trackingMapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEstimatedTimeArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEstimatedTimeArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to create layout params; it never attaches the view.
    View root = inflater.inflate(R.layout.item_estimated_time_arrival, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEstimatedTimeArrivalBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The subtitle is searched before the title, so a layout missing both reports the subtitle
      // id.
      id = R.id.estimated_time_of_arrival_subtitle;
      TextView estimatedTimeOfArrivalSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTimeOfArrivalSubtitle == null) {
        break missingId;
      }

      id = R.id.estimated_time_of_arrival_title;
      TextView estimatedTimeOfArrivalTitle = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTimeOfArrivalTitle == null) {
        break missingId;
      }

      // This is a nested ConstraintLayout found by id, separate from the root, which has its own
      // ConstraintLayout cast below.
      id = R.id.estimated_time_of_arrival_view;
      ConstraintLayout estimatedTimeOfArrivalView = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTimeOfArrivalView == null) {
        break missingId;
      }

      id = R.id.tracking_map_view;
      // The map view is resolved as TrackingMapView; a view of another class under this id fails
      // the cast.
      TrackingMapView trackingMapView = ViewBindings.findChildViewById(rootView, id);
      if (trackingMapView == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found.
      return new ItemEstimatedTimeArrivalBinding((ConstraintLayout) rootView,
          estimatedTimeOfArrivalSubtitle, estimatedTimeOfArrivalTitle, estimatedTimeOfArrivalView,
          trackingMapView);
    }
    // If the texts and inner layout exist but the map view does not, id is R.id.tracking_map_view
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
