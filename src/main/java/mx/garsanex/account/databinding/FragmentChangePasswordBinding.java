/*
 * Binds the fragment_change_password layout, rooted in a ScrollView, to typed references for its
 * seven child views: two TextInputEditText fields, two input layouts, a progress button, a toolbar
 * and a text view. Every creation path ends in bind, which checks all seven ids before calling the
 * private constructor, so a returned instance never has a null reference. The fields are final and
 * the binding keeps no other state.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import mx.garsanex.account.R;
import mx.garsanex.styling.widget.WorksSansInputLayout;
import mx.garsanex.styling.widget.button.ProgressBarButton;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressBarButton changePasswordBtn;

  /**
   * This field and changePasswordInputLayoutNewPass are found separately by id; nothing here
   * checks that one sits inside the other.
   */
  @NonNull
  public final TextInputEditText changePasswordEditNewPass;

  @NonNull
  public final TextInputEditText changePasswordEditRepeatPass;

  @NonNull
  public final WorksSansInputLayout changePasswordInputLayoutNewPass;

  @NonNull
  public final WorksSansInputLayout changePasswordInputLayoutRepeatPass;

  @NonNull
  public final Toolbar changePasswordToolbar;

  @NonNull
  public final TextView textView2;

  private FragmentChangePasswordBinding(@NonNull ScrollView rootView,
      @NonNull ProgressBarButton changePasswordBtn,
      @NonNull TextInputEditText changePasswordEditNewPass,
      @NonNull TextInputEditText changePasswordEditRepeatPass,
      @NonNull WorksSansInputLayout changePasswordInputLayoutNewPass,
      @NonNull WorksSansInputLayout changePasswordInputLayoutRepeatPass,
      @NonNull Toolbar changePasswordToolbar, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.changePasswordBtn = changePasswordBtn;
    this.changePasswordEditNewPass = changePasswordEditNewPass;
    this.changePasswordEditRepeatPass = changePasswordEditRepeatPass;
    this.changePasswordInputLayoutNewPass = changePasswordInputLayoutNewPass;
    this.changePasswordInputLayoutRepeatPass = changePasswordInputLayoutRepeatPass;
    this.changePasswordToolbar = changePasswordToolbar;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the addView below does, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its resource id in id.
    int id;
    // The edit fields are searched before the input layouts, so if both
    // change_password_edit_new_pass and change_password_input_layout_new_pass are missing, the
    // error names the edit field, the first failure in this order.
    missingId: {
      id = R.id.change_password_btn;
      ProgressBarButton changePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBtn == null) {
        break missingId;
      }

      id = R.id.change_password_edit_new_pass;
      TextInputEditText changePasswordEditNewPass = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordEditNewPass == null) {
        break missingId;
      }

      id = R.id.change_password_edit_repeat_pass;
      TextInputEditText changePasswordEditRepeatPass = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordEditRepeatPass == null) {
        break missingId;
      }

      id = R.id.change_password_input_layout_new_pass;
      WorksSansInputLayout changePasswordInputLayoutNewPass = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordInputLayoutNewPass == null) {
        break missingId;
      }

      id = R.id.change_password_input_layout_repeat_pass;
      WorksSansInputLayout changePasswordInputLayoutRepeatPass = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordInputLayoutRepeatPass == null) {
        break missingId;
      }

      id = R.id.change_password_toolbar;
      Toolbar changePasswordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordToolbar == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only once the six views above have all been
      // found.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The layout root must stay a ScrollView; any other container throws ClassCastException at
      // this cast.
      return new FragmentChangePasswordBinding((ScrollView) rootView, changePasswordBtn,
          changePasswordEditNewPass, changePasswordEditRepeatPass,
          changePasswordInputLayoutNewPass, changePasswordInputLayoutRepeatPass,
          changePasswordToolbar, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view thus surfaces when binding, named by its resource, instead of as a null field
    // at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
