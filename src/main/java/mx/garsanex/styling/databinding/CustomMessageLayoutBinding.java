/*
 * Binds the custom message layout: a LinearLayout root holding an image, a message text and a
 * title text. The inflate overloads create the root and pass it to bind. bind resolves the three
 * children in the order image, message, title. The first child not found stops the lookups, and
 * its resource name goes into a NullPointerException.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.styling.R;

public final class CustomMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView customMessageImageView;

  @NonNull
  public final TextView customMessageMessageTextView;

  @NonNull
  public final TextView customMessageTitleTextView;

  private CustomMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView customMessageImageView,
      @NonNull TextView customMessageMessageTextView,
      @NonNull TextView customMessageTitleTextView) {
    this.rootView = rootView;
    this.container = container;
    this.customMessageImageView = customMessageImageView;
    this.customMessageMessageTextView = customMessageMessageTextView;
    this.customMessageTitleTextView = customMessageTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form is the same as passing a null parent and false, so the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_message_layout, parent, false);
    // A null parent works only while attachToParent is false; with true, addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMessageLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // container is the root itself cast to LinearLayout, not a separate child, so container and
      // getRoot() return the same view. The cast runs before any lookup, so a root of another type
      // fails with ClassCastException even when every child exists.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.custom_message_image_view;
      ImageView customMessageImageView = ViewBindings.findChildViewById(rootView, id);
      if (customMessageImageView == null) {
        break missingId;
      }

      id = R.id.custom_message_message_text_view;
      TextView customMessageMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (customMessageMessageTextView == null) {
        break missingId;
      }

      id = R.id.custom_message_title_text_view;
      TextView customMessageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (customMessageTitleTextView == null) {
        break missingId;
      }

      // The root is cast a second time here; this cast cannot fail, since the earlier cast already
      // succeeded on the same object.
      return new CustomMessageLayoutBinding((LinearLayout) rootView, container,
          customMessageImageView, customMessageMessageTextView, customMessageTitleTextView);
    }
    // id holds the lookup that came back null. If the image and the message are found but the
    // title is not, the reported name is that of custom_message_title_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
