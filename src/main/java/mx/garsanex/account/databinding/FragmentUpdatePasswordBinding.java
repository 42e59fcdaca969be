/*
 * Turns the update-password layout into an object with typed fields. inflate builds the view tree
 * from R.layout.fragment_update_password, may add it to a parent, and hands the root to bind. bind
 * looks up six child views by id and passes them, with the root, to the private constructor. A
 * caller that already holds an inflated root can call bind directly, and both paths end in the
 * same checks. The object only keeps references set once, so it reflects the views that existed at
 * bind time.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import mx.garsanex.account.R;
import mx.garsanex.styling.widget.WorksSansInputLayout;
import mx.garsanex.styling.widget.button.ProgressBarButton;

/**
 * Holds the LinearLayout root and six required child views. Each field is final and set only by
 * the constructor, so once bind returns, callers can read every field without null checks.
 */
public final class FragmentUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBarButton updatePasswordBtn;

  @NonNull
  public final TextInputEditText updatePasswordEditNewPass;

  @NonNull
  public final TextInputEditText updatePasswordEditRepeatPass;

  @NonNull
  public final WorksSansInputLayout updatePasswordInputLayoutNewPass;

  @NonNull
  public final WorksSansInputLayout updatePasswordInputLayoutRepeatPass;

  @NonNull
  public final Toolbar updatePasswordToolbar;

  /**
   * Private, so the only way to get an instance is through bind, which first confirms that every
   * argument was found.
   */
  private FragmentUpdatePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBarButton updatePasswordBtn,
      @NonNull TextInputEditText updatePasswordEditNewPass,
      @NonNull TextInputEditText updatePasswordEditRepeatPass,
      @NonNull WorksSansInputLayout updatePasswordInputLayoutNewPass,
      @NonNull WorksSansInputLayout updatePasswordInputLayoutRepeatPass,
      @NonNull Toolbar updatePasswordToolbar) {
    this.rootView = rootView;
    this.updatePasswordBtn = updatePasswordBtn;
    this.updatePasswordEditNewPass = updatePasswordEditNewPass;
    this.updatePasswordEditRepeatPass = updatePasswordEditRepeatPass;
    this.updatePasswordInputLayoutNewPass = updatePasswordInputLayoutNewPass;
    this.updatePasswordInputLayoutRepeatPass = updatePasswordInputLayoutRepeatPass;
    this.updatePasswordToolbar = updatePasswordToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params apply to the root, but attachToRoot is false
    // here, so inflate returns the layout root itself rather than the parent. Attaching, when
    // asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_update_password, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first view not found. For example, if the button and the new-pass field exist but
    // update_password_edit_repeat_pass does not, the third check breaks and the error names that
    // id. Later ids are never checked.
    missingId: {
      id = R.id.update_password_btn;
      ProgressBarButton updatePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordBtn == null) {
        break missingId;
      }

      id = R.id.update_password_edit_new_pass;
      TextInputEditText updatePasswordEditNewPass = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordEditNewPass == null) {
        break missingId;
      }

      id = R.id.update_password_edit_repeat_pass;
      TextInputEditText updatePasswordEditRepeatPass = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordEditRepeatPass == null) {
        break missingId;
      }

      id = R.id.update_password_input_layout_new_pass;
      WorksSansInputLayout updatePasswordInputLayoutNewPass = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordInputLayoutNewPass == null) {
        break missingId;
      }

      id = R.id.update_password_input_layout_repeat_pass;
      WorksSansInputLayout updatePasswordInputLayoutRepeatPass = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordInputLayoutRepeatPass == null) {
        break missingId;
      }

      id = R.id.update_password_toolbar;
      Toolbar updatePasswordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordToolbar == null) {
        break missingId;
      }

      // The cast needs the root view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentUpdatePasswordBinding((LinearLayout) rootView, updatePasswordBtn,
          updatePasswordEditNewPass, updatePasswordEditRepeatPass, updatePasswordInputLayoutNewPass,
          updatePasswordInputLayoutRepeatPass, updatePasswordToolbar);
    }
    // Only reached through a break, so id holds the missing view. getResourceName turns it into
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
