/*
 * Gives typed access to the views of the account recovery layout: a mail input field with its
 * surrounding input layout, an action button, a toolbar and a text view. Callers inflate through
 * either factory or bind an existing view. Each path ends in bind, which checks that every
 * required child exists before building the instance, so a returned binding never holds a null
 * field.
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

public final class FragmentRecoverAccountBinding implements ViewBinding {
  /**
   * Holds the layout root. bind casts it to ScrollView, so the layout's top element must be a
   * ScrollView or binding fails with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressBarButton recoverAccountBtn;

  @NonNull
  public final TextInputEditText recoverAccountEditMail;

  @NonNull
  public final WorksSansInputLayout recoverAccountInputLayoutMail;

  @NonNull
  public final Toolbar recoverAccountToolbar;

  @NonNull
  public final TextView textViewRecoverAccount;

  private FragmentRecoverAccountBinding(@NonNull ScrollView rootView,
      @NonNull ProgressBarButton recoverAccountBtn,
      @NonNull TextInputEditText recoverAccountEditMail,
      @NonNull WorksSansInputLayout recoverAccountInputLayoutMail,
      @NonNull Toolbar recoverAccountToolbar, @NonNull TextView textViewRecoverAccount) {
    this.rootView = rootView;
    this.recoverAccountBtn = recoverAccountBtn;
    this.recoverAccountEditMail = recoverAccountEditMail;
    this.recoverAccountInputLayoutMail = recoverAccountInputLayoutMail;
    this.recoverAccountToolbar = recoverAccountToolbar;
    this.textViewRecoverAccount = textViewRecoverAccount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoverAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment. The caller must add the root to a container
    // itself, for example through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoverAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later lets the root take layout parameters from that parent,
    // and still returns the inflated root instead of the container.
    View root = inflater.inflate(R.layout.fragment_recover_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoverAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The edit text and its input layout are looked up separately under the root, so both ids must
    // be present even though one sits inside the other.
    missingId: {
      id = R.id.recover_account_btn;
      ProgressBarButton recoverAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (recoverAccountBtn == null) {
        break missingId;
      }

      id = R.id.recover_account_edit_mail;
      TextInputEditText recoverAccountEditMail = ViewBindings.findChildViewById(rootView, id);
      if (recoverAccountEditMail == null) {
        break missingId;
      }

      id = R.id.recover_account_input_layout_mail;
      WorksSansInputLayout recoverAccountInputLayoutMail = ViewBindings.findChildViewById(rootView, id);
      if (recoverAccountInputLayoutMail == null) {
        break missingId;
      }

      id = R.id.recover_account_toolbar;
      Toolbar recoverAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recoverAccountToolbar == null) {
        break missingId;
      }

      id = R.id.text_view_recover_account;
      TextView textViewRecoverAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecoverAccount == null) {
        break missingId;
      }

      return new FragmentRecoverAccountBinding((ScrollView) rootView, recoverAccountBtn,
          recoverAccountEditMail, recoverAccountInputLayoutMail, recoverAccountToolbar,
          textViewRecoverAccount);
    }
    // If recover_account_btn is the first id not found, id still holds it here, and the thrown
    // message ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
