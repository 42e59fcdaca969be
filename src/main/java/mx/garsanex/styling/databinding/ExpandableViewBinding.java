/*
 * Binds the expandable layout to a container the caller owns, and has no root of its own. inflate
 * adds the layout's views straight into parent and then binds parent, so parent becomes the
 * binding's root. bind looks up the child container, the controller image and the title text under
 * that root, in that order, and throws a NullPointerException naming the first one missing.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.styling.R;

public final class ExpandableViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout containerChild;

  @NonNull
  public final ImageView controllerImageView;

  @NonNull
  public final TextView titleTextView;

  private ExpandableViewBinding(@NonNull View rootView, @NonNull LinearLayout containerChild,
      @NonNull ImageView controllerImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.containerChild = containerChild;
    this.controllerImageView = controllerImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time; this check fails early with the message "parent"
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no separate view needs
    // adding afterwards.
    inflater.inflate(R.layout.expandable_view, parent);
    // The new children now sit under parent, so parent is both the view searched and the view
    // stored as root.
    return bind(parent);
  }

  @NonNull
  public static ExpandableViewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.container_child;
      LinearLayout containerChild = ViewBindings.findChildViewById(rootView, id);
      if (containerChild == null) {
        break missingId;
      }

      id = R.id.controller_image_view;
      ImageView controllerImageView = ViewBindings.findChildViewById(rootView, id);
      if (controllerImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any view that contains these three ids
      // can be bound.
      return new ExpandableViewBinding(rootView, containerChild, controllerImageView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
