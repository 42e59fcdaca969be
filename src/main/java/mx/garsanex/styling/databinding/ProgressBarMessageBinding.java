/*
 * Wraps the progress_bar_message layout, a LinearLayout with one required TextView, and lets
 * callers either inflate it or bind an existing root.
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

public final class ProgressBarMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageTextView;

  private ProgressBarMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflater. The root joins parent through addView
   * when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ProgressBarMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_bar_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarMessageBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block: a null lookup throws at once with the
    // resource name of message_text_view. Only after the lookup succeeds is the root cast to
    // LinearLayout, where another root type throws ClassCastException.
    int id = R.id.message_text_view;
    TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
    if (messageTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ProgressBarMessageBinding((LinearLayout) rootView, messageTextView);
  }
}
