/*
 * Binds a layout whose root LinearLayout holds a body and a title TextView, with inflate expanding
 * R.layout.notification_view and handing the root to bind. bind looks up body_text_view, then
 * title_text_view, and stops at the first one missing, throwing with that ID's name. The root is
 * exposed twice, as getRoot and as notificationLayout.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.styling.R;

@SuppressWarnings("StaticFieldLeak")
public final class NotificationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  /**
   * Same object as the root; bind sets it from rootView, not from a child lookup.
   */
  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final TextView titleTextView;

  private NotificationViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bodyTextView, @NonNull LinearLayout notificationLayout,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.notificationLayout = notificationLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.body_text_view;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it cannot be missing. A root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout notificationLayout = (LinearLayout) rootView;

      // Lookup order decides the message. With both views missing, the body check above has
      // already broken out, so the message names body_text_view.
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new NotificationViewBinding((LinearLayout) rootView, bodyTextView,
          notificationLayout, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
