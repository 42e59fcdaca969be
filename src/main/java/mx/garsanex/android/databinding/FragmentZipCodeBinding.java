/*
 * Binds the zip-code screen's layout, fragment_zip_code, to typed fields so callers reach its
 * toolbar, zip input, buttons, address list and message view without repeated id searches. Callers
 * start from either inflate overload or from bind on an already inflated root, and both inflate
 * paths end in bind. bind looks up every required child in a fixed order and builds the binding
 * only when all are present. Otherwise it throws, naming the first missing id. Two children are
 * separators that are wrapped in SeparatorViewBinding instead of being kept as plain views.
 */
package mx.garsanex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mx.garsanex.android.R;
import mx.garsanex.styling.databinding.SeparatorViewBinding;
import mx.garsanex.styling.views.CustomMessageView;
import mx.garsanex.styling.widget.WorksSansInputLayout;
import mx.garsanex.styling.widget.button.ProgressBarButton;
import mx.garsanex.styling.widget.textview.ZipCodeEditText;

public final class FragmentZipCodeBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout, and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addressesRecycler;

  /**
   * Holds the binding that SeparatorViewBinding.bind built from the view with id
   * addresses_to_zip_input_divider, not that view itself; verifyToLoginDivider below is built the
   * same way.
   */
  @NonNull
  public final SeparatorViewBinding addressesToZipInputDivider;

  @NonNull
  public final NestedScrollView containerZipCode;

  @NonNull
  public final ProgressBarButton continueButton;

  @NonNull
  public final CustomMessageView messageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView savedAddressesTextView;

  @NonNull
  public final MaterialButton selectDistrictButton;

  @NonNull
  public final TextView sendToTextView;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final ProgressBarButton verifyButton;

  @NonNull
  public final SeparatorViewBinding verifyToLoginDivider;

  @NonNull
  public final ZipCodeEditText zipCodeEditText;

  @NonNull
  public final WorksSansInputLayout zipCodeInput;

  @NonNull
  public final TextView zipCodeTextView;

  @NonNull
  public final Toolbar zipCodeToolbar;

  private FragmentZipCodeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addressesRecycler,
      @NonNull SeparatorViewBinding addressesToZipInputDivider,
      @NonNull NestedScrollView containerZipCode, @NonNull ProgressBarButton continueButton,
      @NonNull CustomMessageView messageView, @NonNull ProgressBar progressBar,
      @NonNull TextView savedAddressesTextView, @NonNull MaterialButton selectDistrictButton,
      @NonNull TextView sendToTextView, @NonNull MaterialButton signInButton,
      @NonNull ProgressBarButton verifyButton,
      @NonNull SeparatorViewBinding verifyToLoginDivider,
      @NonNull ZipCodeEditText zipCodeEditText, @NonNull WorksSansInputLayout zipCodeInput,
      @NonNull TextView zipCodeTextView, @NonNull Toolbar zipCodeToolbar) {
    // Reached only from bind, after every lookup returned non-null, so each field is set once and
    // none is null.
    this.rootView = rootView;
    this.addressesRecycler = addressesRecycler;
    this.addressesToZipInputDivider = addressesToZipInputDivider;
    this.containerZipCode = containerZipCode;
    this.continueButton = continueButton;
    this.messageView = messageView;
    this.progressBar = progressBar;
    this.savedAddressesTextView = savedAddressesTextView;
    this.selectDistrictButton = selectDistrictButton;
    this.sendToTextView = sendToTextView;
    this.signInButton = signInButton;
    this.verifyButton = verifyButton;
    this.verifyToLoginDivider = verifyToLoginDivider;
    this.zipCodeEditText = zipCodeEditText;
    this.zipCodeInput = zipCodeInput;
    this.zipCodeTextView = zipCodeTextView;
    this.zipCodeToolbar = zipCodeToolbar;
  }

  /**
   * Returns the covariant LinearLayout type so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZipCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZipCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving attachment to the next step; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_zip_code, parent, false);
    if (attachToParent) {
      // Attaching here keeps root as the value handed to bind, since with attachToRoot true the
      // inflater would return parent instead of the inflated root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZipCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips every remaining lookup and lands on the throw below,
    // with id still holding the id that was not found; falling through to the return is the only
    // way out without an exception.
    missingId: {
      id = R.id.addresses_recycler;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view carries the id.
      RecyclerView addressesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addressesRecycler == null) {
        break missingId;
      }

      id = R.id.addresses_to_zip_input_divider;
      View addressesToZipInputDivider = ViewBindings.findChildViewById(rootView, id);
      if (addressesToZipInputDivider == null) {
        break missingId;
      }
      // Wrapped right after its null check, so SeparatorViewBinding.bind never receives null.
      SeparatorViewBinding binding_addressesToZipInputDivider = SeparatorViewBinding.bind(addressesToZipInputDivider);

      id = R.id.container_zip_code;
      NestedScrollView containerZipCode = ViewBindings.findChildViewById(rootView, id);
      if (containerZipCode == null) {
        break missingId;
      }

      id = R.id.continue_button;
      ProgressBarButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.message_view;
      CustomMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saved_addresses_text_view;
      TextView savedAddressesTextView = ViewBindings.findChildViewById(rootView, id);
      if (savedAddressesTextView == null) {
        break missingId;
      }

      id = R.id.select_district_button;
      MaterialButton selectDistrictButton = ViewBindings.findChildViewById(rootView, id);
      if (selectDistrictButton == null) {
        break missingId;
      }

      id = R.id.send_to_text_view;
      TextView sendToTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendToTextView == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.verify_button;
      ProgressBarButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.verify_to_login_divider;
      View verifyToLoginDivider = ViewBindings.findChildViewById(rootView, id);
      if (verifyToLoginDivider == null) {
        break missingId;
      }
      SeparatorViewBinding binding_verifyToLoginDivider = SeparatorViewBinding.bind(verifyToLoginDivider);

      id = R.id.zip_code_edit_text;
      ZipCodeEditText zipCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeEditText == null) {
        break missingId;
      }

      id = R.id.zip_code_input;
      WorksSansInputLayout zipCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeInput == null) {
        break missingId;
      }

      id = R.id.zip_code_text_view;
      TextView zipCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeTextView == null) {
        break missingId;
      }

      id = R.id.zip_code_toolbar;
      Toolbar zipCodeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeToolbar == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups succeed, so a root of another type
      // raises ClassCastException here rather than the missing-view error.
      return new FragmentZipCodeBinding((LinearLayout) rootView, addressesRecycler,
          binding_addressesToZipInputDivider, containerZipCode, continueButton, messageView,
          progressBar, savedAddressesTextView, selectDistrictButton, sendToTextView, signInButton,
          verifyButton, binding_verifyToLoginDivider, zipCodeEditText, zipCodeInput, zipCodeTextView,
          zipCodeToolbar);
    }
    // Example: if every view through verify_to_login_divider is found but zip_code_edit_text is
    // not, id holds R.id.zip_code_edit_text and the message ends with its package:type/entry name,
    // id/zip_code_edit_text; only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
