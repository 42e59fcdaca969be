/*
 * Turns the place form layout into one object that holds typed references to its root LinearLayout
 * and 28 child views. The inflate overloads build the view tree from
 * R.layout.fragment_place_form_br and pass its root to bind. bind looks up every required child by
 * id in a fixed order. It then either hands all of them to the private constructor or throws on
 * the first one it cannot find. Once built, every field points at a view inside that same tree,
 * and the object keeps no other state.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

import mx.garsanex.shopping.R;
import mx.garsanex.styling.widget.WorksSansInputLayout;
import mx.garsanex.styling.widget.button.ProgressBarButton;
import mx.garsanex.styling.widget.textview.PhoneNumberEditText;
import mx.garsanex.styling.widget.textview.ZipCodeEditText;

/**
 * The constructor is private, so instances come only from bind, and a caller can never hold one
 * whose views were not all found in the tree.
 */
public final class FragmentPlaceFormBrBinding implements ViewBinding {
  /**
   * The top view of the bound tree. It is kept private and handed out through getRoot, which
   * callers use as the view for the whole layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and is set once in the constructor, so a reference read from it
   * keeps pointing at the same view for the life of this object.
   */
  @NonNull
  public final ProgressBarButton addButton;

  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final WorksSansInputLayout cityInputLayout;

  @NonNull
  public final MaterialCheckBox deliverToOtherPersonCheckbox;

  @NonNull
  public final View deliveryDataDivider;

  @NonNull
  public final TextInputEditText externalNumberEditText;

  @NonNull
  public final WorksSansInputLayout externalNumberInputLayout;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final WorksSansInputLayout firstNameInputLayout;

  @NonNull
  public final TextInputEditText interiorNumberEditText;

  @NonNull
  public final WorksSansInputLayout interiorNumberInputLayout;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final WorksSansInputLayout lastNameInputLayout;

  @NonNull
  public final Barrier nameBarrier;

  @NonNull
  public final TextInputEditText neighborhoodEditText;

  @NonNull
  public final WorksSansInputLayout neighborhoodInputLayout;

  /**
   * Most edit texts here have a matching input-layout field, but no such field is bound for the
   * phone number edit text.
   */
  @NonNull
  public final PhoneNumberEditText phoneNumberEditText;

  @NonNull
  public final ProgressBar placeFormProgressBar;

  @NonNull
  public final TextInputEditText placeNameEditText;

  @NonNull
  public final WorksSansInputLayout placeNameInputLayout;

  @NonNull
  public final TextView placeTitleDeliveryData;

  @NonNull
  public final TextInputEditText stateInputEditText;

  /**
   * Bound to R.id.state_input_layout_city and paired by name with stateInputEditText. The city
   * fields have their own cityInputLayout.
   */
  @NonNull
  public final WorksSansInputLayout stateInputLayoutCity;

  @NonNull
  public final TextInputEditText streetEditText;

  @NonNull
  public final WorksSansInputLayout streetInputLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ZipCodeEditText zipCodeEditText;

  @NonNull
  public final WorksSansInputLayout zipCodeInputLayout;

  /**
   * Only stores the views that bind already found and checks nothing itself, so the non-null
   * guarantee on every field comes from bind's lookups.
   */
  private FragmentPlaceFormBrBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBarButton addButton, @NonNull TextInputEditText cityEditText,
      @NonNull WorksSansInputLayout cityInputLayout,
      @NonNull MaterialCheckBox deliverToOtherPersonCheckbox, @NonNull View deliveryDataDivider,
      @NonNull TextInputEditText externalNumberEditText,
      @NonNull WorksSansInputLayout externalNumberInputLayout,
      @NonNull TextInputEditText firstNameEditText,
      @NonNull WorksSansInputLayout firstNameInputLayout,
      @NonNull TextInputEditText interiorNumberEditText,
      @NonNull WorksSansInputLayout interiorNumberInputLayout,
      @NonNull TextInputEditText lastNameEditText,
      @NonNull WorksSansInputLayout lastNameInputLayout, @NonNull Barrier nameBarrier,
      @NonNull TextInputEditText neighborhoodEditText,
      @NonNull WorksSansInputLayout neighborhoodInputLayout,
      @NonNull PhoneNumberEditText phoneNumberEditText,
      @NonNull ProgressBar placeFormProgressBar, @NonNull TextInputEditText placeNameEditText,
      @NonNull WorksSansInputLayout placeNameInputLayout,
      @NonNull TextView placeTitleDeliveryData, @NonNull TextInputEditText stateInputEditText,
      @NonNull WorksSansInputLayout stateInputLayoutCity,
      @NonNull TextInputEditText streetEditText,
      @NonNull WorksSansInputLayout streetInputLayout, @NonNull Toolbar toolbar,
      @NonNull ZipCodeEditText zipCodeEditText,
      @NonNull WorksSansInputLayout zipCodeInputLayout) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cityEditText = cityEditText;
    this.cityInputLayout = cityInputLayout;
    this.deliverToOtherPersonCheckbox = deliverToOtherPersonCheckbox;
    this.deliveryDataDivider = deliveryDataDivider;
    this.externalNumberEditText = externalNumberEditText;
    this.externalNumberInputLayout = externalNumberInputLayout;
    this.firstNameEditText = firstNameEditText;
    this.firstNameInputLayout = firstNameInputLayout;
    this.interiorNumberEditText = interiorNumberEditText;
    this.interiorNumberInputLayout = interiorNumberInputLayout;
    this.lastNameEditText = lastNameEditText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.nameBarrier = nameBarrier;
    this.neighborhoodEditText = neighborhoodEditText;
    this.neighborhoodInputLayout = neighborhoodInputLayout;
    this.phoneNumberEditText = phoneNumberEditText;
    this.placeFormProgressBar = placeFormProgressBar;
    this.placeNameEditText = placeNameEditText;
    this.placeNameInputLayout = placeNameInputLayout;
    this.placeTitleDeliveryData = placeTitleDeliveryData;
    this.stateInputEditText = stateInputEditText;
    this.stateInputLayoutCity = stateInputLayoutCity;
    this.streetEditText = streetEditText;
    this.streetInputLayout = streetInputLayout;
    this.toolbar = toolbar;
    this.zipCodeEditText = zipCodeEditText;
    this.zipCodeInputLayout = zipCodeInputLayout;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, which matches the cast that bind
   * applies to the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout attributes on the root are not turned
   * into layout params. Use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentPlaceFormBrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static FragmentPlaceFormBrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type.
    // Attaching is left to the next step, so the returned view is the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_place_form_br, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If a required view is missing, the root has already been added
    // to parent by the time bind throws.
    return bind(root);
  }

  /**
   * Works on any view whose tree matches this layout, not only on one made by inflate. It needs
   * all 28 ids present below rootView and rootView itself to be a LinearLayout.
   */
  @NonNull
  public static FragmentPlaceFormBrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, with id still
    // holding the id of the view that was not found.
    missingId: {
      // Each step stores the id before its lookup, so on a miss id names exactly that view.
      // Lookups run in this order, so when several views are absent the error names the first:
      // with both add_button and toolbar missing, it reports add_button.
      id = R.id.add_button;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has the id. Assigning the result to the declared type inserts a cast, so a view of
      // another type with this id fails with ClassCastException instead of the missing-view error.
      ProgressBarButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.city_edit_text;
      TextInputEditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.city_input_layout;
      WorksSansInputLayout cityInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityInputLayout == null) {
        break missingId;
      }

      id = R.id.deliver_to_other_person_checkbox;
      MaterialCheckBox deliverToOtherPersonCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (deliverToOtherPersonCheckbox == null) {
        break missingId;
      }

      id = R.id.delivery_data_divider;
      View deliveryDataDivider = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDataDivider == null) {
        break missingId;
      }

      id = R.id.external_number_edit_text;
      TextInputEditText externalNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (externalNumberEditText == null) {
        break missingId;
      }

      id = R.id.external_number_input_layout;
      WorksSansInputLayout externalNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (externalNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.first_name_edit_text;
      TextInputEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.first_name_input_layout;
      WorksSansInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.interior_number_edit_text;
      TextInputEditText interiorNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (interiorNumberEditText == null) {
        break missingId;
      }

      id = R.id.interior_number_input_layout;
      WorksSansInputLayout interiorNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (interiorNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.last_name_edit_text;
      TextInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.last_name_input_layout;
      WorksSansInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      // A Barrier only positions other views and shows nothing itself. It is still required here,
      // so its absence aborts bind just like a missing input field.
      id = R.id.name_barrier;
      Barrier nameBarrier = ViewBindings.findChildViewById(rootView, id);
      if (nameBarrier == null) {
        break missingId;
      }

      id = R.id.neighborhood_edit_text;
      TextInputEditText neighborhoodEditText = ViewBindings.findChildViewById(rootView, id);
      if (neighborhoodEditText == null) {
        break missingId;
      }

      id = R.id.neighborhood_input_layout;
      WorksSansInputLayout neighborhoodInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (neighborhoodInputLayout == null) {
        break missingId;
      }

      id = R.id.phone_number_edit_text;
      PhoneNumberEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.place_form_progress_bar;
      ProgressBar placeFormProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (placeFormProgressBar == null) {
        break missingId;
      }

      id = R.id.place_name_edit_text;
      TextInputEditText placeNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (placeNameEditText == null) {
        break missingId;
      }

      id = R.id.place_name_input_layout;
      WorksSansInputLayout placeNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeNameInputLayout == null) {
        break missingId;
      }

      id = R.id.place_title_delivery_data;
      TextView placeTitleDeliveryData = ViewBindings.findChildViewById(rootView, id);
      if (placeTitleDeliveryData == null) {
        break missingId;
      }

      id = R.id.state_input_edit_text;
      TextInputEditText stateInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (stateInputEditText == null) {
        break missingId;
      }

      id = R.id.state_input_layout_city;
      WorksSansInputLayout stateInputLayoutCity = ViewBindings.findChildViewById(rootView, id);
      if (stateInputLayoutCity == null) {
        break missingId;
      }

      id = R.id.street_edit_text;
      TextInputEditText streetEditText = ViewBindings.findChildViewById(rootView, id);
      if (streetEditText == null) {
        break missingId;
      }

      id = R.id.street_input_layout;
      WorksSansInputLayout streetInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zip_code_edit_text;
      ZipCodeEditText zipCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeEditText == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 28 views were found.
      id = R.id.zip_code_input_layout;
      WorksSansInputLayout zipCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeInputLayout == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed. A root that is not a LinearLayout
      // then fails with ClassCastException, not with the missing-view message.
      return new FragmentPlaceFormBrBinding((LinearLayout) rootView, addButton, cityEditText,
          cityInputLayout, deliverToOtherPersonCheckbox, deliveryDataDivider, externalNumberEditText,
          externalNumberInputLayout, firstNameEditText, firstNameInputLayout, interiorNumberEditText,
          interiorNumberInputLayout, lastNameEditText, lastNameInputLayout, nameBarrier,
          neighborhoodEditText, neighborhoodInputLayout, phoneNumberEditText, placeFormProgressBar,
          placeNameEditText, placeNameInputLayout, placeTitleDeliveryData, stateInputEditText,
          stateInputLayoutCity, streetEditText, streetInputLayout, toolbar, zipCodeEditText,
          zipCodeInputLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // "package:type/entry" form, so a missing zip code layout yields a name ending in
    // "id/zip_code_input_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException whose message carries the resolved
    // name, so the layout id at fault shows in the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
