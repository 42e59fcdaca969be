/*
 * Binds the green route layout: a ConstraintLayout root with two text views and a switch. The
 * inflate overloads build the root and hand it to bind. bind fetches the children in field order,
 * casts the root and builds the holder; the first missing id stops the lookups and is reported in
 * a NullPointerException.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.styling.R;

public final class GreenRouteViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView containerGreenRoute;

  @NonNull
  public final TextView greenRouteDetails;

  @NonNull
  public final SwitchCompat switchGreenRoute;

  private GreenRouteViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView containerGreenRoute, @NonNull TextView greenRouteDetails,
      @NonNull SwitchCompat switchGreenRoute) {
    this.rootView = rootView;
    this.containerGreenRoute = containerGreenRoute;
    this.greenRouteDetails = greenRouteDetails;
    this.switchGreenRoute = switchGreenRoute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreenRouteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreenRouteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params to the inflater; whether the view is added to it
    // depends solely on attachToParent.
    View root = inflater.inflate(R.layout.green_route_view, parent, false);
    // When this is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreenRouteViewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // containerGreenRoute is resolved as a TextView, so this id must name a TextView or one of
      // its subclasses, or the assignment throws ClassCastException.
      id = R.id.container_green_route;
      TextView containerGreenRoute = ViewBindings.findChildViewById(rootView, id);
      if (containerGreenRoute == null) {
        break missingId;
      }

      id = R.id.green_route_details;
      TextView greenRouteDetails = ViewBindings.findChildViewById(rootView, id);
      if (greenRouteDetails == null) {
        break missingId;
      }

      id = R.id.switch_green_route;
      // A view with this id that is not a SwitchCompat fails the cast here.
      SwitchCompat switchGreenRoute = ViewBindings.findChildViewById(rootView, id);
      if (switchGreenRoute == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the cast runs only after all
      // three children are found.
      return new GreenRouteViewBinding((ConstraintLayout) rootView, containerGreenRoute,
          greenRouteDetails, switchGreenRoute);
    }
    // If both text views are found but the switch is not, id is R.id.switch_green_route and that
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
