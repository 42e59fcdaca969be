/*
 * Gives typed access to the close-session dialog's layout: two buttons, a progress bar and two
 * text views. Callers either inflate, which builds the layout from resources and passes the new
 * view to bind, or call bind on a view tree they already hold. Bind looks up each required child
 * by id in a fixed order. It either returns an instance with every field set or throws on the
 * first child it cannot find, so a returned binding never holds a null view.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mx.garsanex.account.R;

public final class FragmentDialogCloseSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ProgressBar closeSessionProgress;

  @NonNull
  public final TextView closeSessionTextView;

  @NonNull
  public final TextView closeSessionTitle;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all five
   * lookups succeed.
   */
  private FragmentDialogCloseSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull ProgressBar closeSessionProgress,
      @NonNull TextView closeSessionTextView, @NonNull TextView closeSessionTitle,
      @NonNull MaterialButton confirmButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeSessionProgress = closeSessionProgress;
    this.closeSessionTextView = closeSessionTextView;
    this.closeSessionTitle = closeSessionTitle;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCloseSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no layout params, so whoever adds the
    // view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCloseSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view; it is added below only when asked, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_close_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCloseSessionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close_session_progress;
      ProgressBar closeSessionProgress = ViewBindings.findChildViewById(rootView, id);
      if (closeSessionProgress == null) {
        break missingId;
      }

      id = R.id.close_session_text_view;
      TextView closeSessionTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeSessionTextView == null) {
        break missingId;
      }

      id = R.id.close_session_title;
      TextView closeSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (closeSessionTitle == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentDialogCloseSessionBinding((ConstraintLayout) rootView, cancelButton,
          closeSessionProgress, closeSessionTextView, closeSessionTitle, confirmButton);
    }
    // Reached only through a break. If cancel_button is found but close_session_progress is not,
    // id still holds close_session_progress, its full resource name goes into the message, and the
    // last three views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
