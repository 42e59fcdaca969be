/*
 * Wraps the phone_number_edit_text layout, a LinearLayout holding two WorksSansInputLayout views
 * and two TextInputEditText views: one pair under the phone_code IDs and one under the
 * phone_number IDs. inflate builds the hierarchy and hands its root to bind. bind looks up all
 * four descendants and returns an instance only if each one exists. The edit texts and their
 * layouts are separate fields, so callers reach the text and the layout through different
 * references.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import mx.garsanex.styling.R;
import mx.garsanex.styling.widget.WorksSansInputLayout;

public final class PhoneNumberEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText phoneCodeEditText;

  @NonNull
  public final WorksSansInputLayout phoneCodeInputLayout;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final WorksSansInputLayout phoneNumberInputLayout;

  private PhoneNumberEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText phoneCodeEditText,
      @NonNull WorksSansInputLayout phoneCodeInputLayout,
      @NonNull TextInputEditText phoneNumberEditText,
      @NonNull WorksSansInputLayout phoneNumberInputLayout) {
    this.rootView = rootView;
    this.phoneCodeEditText = phoneCodeEditText;
    this.phoneCodeInputLayout = phoneCodeInputLayout;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberInputLayout = phoneNumberInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed only for layout parameters. Attachment happens through addView when
   * attachToParent is true, and that call requires a non-null parent.
   */
  @NonNull
  public static PhoneNumberEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phone_number_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberEditTextBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // findChildViewById searches the whole subtree under rootView, so each edit text may sit
    // inside its input layout rather than directly under the root.
    missingId: {
      id = R.id.phone_code_edit_text;
      TextInputEditText phoneCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeEditText == null) {
        break missingId;
      }

      id = R.id.phone_code_input_layout;
      WorksSansInputLayout phoneCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeInputLayout == null) {
        break missingId;
      }

      // Suppose both phone_code views exist but phone_number_edit_text does not. Then id holds
      // R.id.phone_number_edit_text at the break, and the message names that entry even if
      // phone_number_input_layout is also missing.
      id = R.id.phone_number_edit_text;
      TextInputEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.phone_number_input_layout;
      WorksSansInputLayout phoneNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInputLayout == null) {
        break missingId;
      }

      return new PhoneNumberEditTextBinding((LinearLayout) rootView, phoneCodeEditText,
          phoneCodeInputLayout, phoneNumberEditText, phoneNumberInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
