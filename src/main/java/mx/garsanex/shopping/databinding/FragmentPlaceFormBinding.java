/*
 * Wraps a form layout whose root is a ScrollView and gives typed, non-null references to its
 * views: name fields, address fields, a phone field, a zip code field, a checkbox, a toolbar,
 * layout barriers and an add button. Either inflate method builds the view tree and passes it to
 * bind, which looks up every required child by id in a fixed order. bind stops at the first id it
 * cannot find and throws with that id's resource name. Only a complete set of views produces an
 * instance, so callers never need to null-check the public fields.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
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
 * The only way to get an instance is through bind, directly or via inflate, because the
 * constructor is private and is called only after every lookup succeeds.
 */
public final class FragmentPlaceFormBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers reach the root only through the
   * ViewBinding contract, typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field refers to a view inside rootView's tree. It is final and is set once in the
   * constructor, so it cannot be reassigned.
   */
  @NonNull
  public final ProgressBarButton addButton;

  @NonNull
  public final TextInputEditText cityAreaEditText;

  @NonNull
  public final WorksSansInputLayout cityAreaInputLayout;

  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final WorksSansInputLayout cityInputLayout;

  @NonNull
  public final TextInputEditText countryInputEditText;

  /**
   * The name pairs with countryInputEditText even though it ends in City; bind fills it from the
   * id country_input_layout_city.
   */
  @NonNull
  public final WorksSansInputLayout countryInputLayoutCity;

  @NonNull
  public final MaterialCheckBox deliverToOtherPersonCheckbox;

  /**
   * Typed as plain View, so any widget class carrying this id passes the lookup; only its presence
   * is checked.
   */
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

  /**
   * A ConstraintLayout Barrier is a layout helper rather than a visible widget, but bind still
   * requires it like any other view.
   */
  @NonNull
  public final Barrier interiorNumberBarrier;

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

  /**
   * Unlike most text fields here, the phone and zip code fields use their own EditText subclasses,
   * and the phone field has no matching input layout field.
   */
  @NonNull
  public final PhoneNumberEditText phoneNumberEditText;

  @NonNull
  public final TextInputEditText placeNameEditText;

  @NonNull
  public final WorksSansInputLayout placeNameInputLayout;

  @NonNull
  public final TextView placeNameSampleTextView;

  @NonNull
  public final TextView placeTitleDeliveryData;

  @NonNull
  public final TextInputEditText streetEditText;

  @NonNull
  public final WorksSansInputLayout streetInputLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Barrier zipCodeBarrier;

  @NonNull
  public final ZipCodeEditText zipCodeEditText;

  @NonNull
  public final WorksSansInputLayout zipCodeInputLayout;

  /**
   * Only stores references. All checks for null and type happen in bind before this runs.
   */
  private FragmentPlaceFormBinding(@NonNull ScrollView rootView, @NonNull ProgressBarButton addButton,
      @NonNull TextInputEditText cityAreaEditText, @NonNull WorksSansInputLayout cityAreaInputLayout,
      @NonNull TextInputEditText cityEditText, @NonNull WorksSansInputLayout cityInputLayout,
      @NonNull TextInputEditText countryInputEditText,
      @NonNull WorksSansInputLayout countryInputLayoutCity,
      @NonNull MaterialCheckBox deliverToOtherPersonCheckbox, @NonNull View deliveryDataDivider,
      @NonNull TextInputEditText externalNumberEditText,
      @NonNull WorksSansInputLayout externalNumberInputLayout,
      @NonNull TextInputEditText firstNameEditText,
      @NonNull WorksSansInputLayout firstNameInputLayout,
      @NonNull Barrier interiorNumberBarrier, @NonNull TextInputEditText interiorNumberEditText,
      @NonNull WorksSansInputLayout interiorNumberInputLayout,
      @NonNull TextInputEditText lastNameEditText, @NonNull WorksSansInputLayout lastNameInputLayout,
      @NonNull Barrier nameBarrier, @NonNull PhoneNumberEditText phoneNumberEditText,
      @NonNull TextInputEditText placeNameEditText,
      @NonNull WorksSansInputLayout placeNameInputLayout,
      @NonNull TextView placeNameSampleTextView, @NonNull TextView placeTitleDeliveryData,
      @NonNull TextInputEditText streetEditText, @NonNull WorksSansInputLayout streetInputLayout,
      @NonNull Toolbar toolbar, @NonNull Barrier zipCodeBarrier,
      @NonNull ZipCodeEditText zipCodeEditText,
      @NonNull WorksSansInputLayout zipCodeInputLayout) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cityAreaEditText = cityAreaEditText;
    this.cityAreaInputLayout = cityAreaInputLayout;
    this.cityEditText = cityEditText;
    this.cityInputLayout = cityInputLayout;
    this.countryInputEditText = countryInputEditText;
    this.countryInputLayoutCity = countryInputLayoutCity;
    this.deliverToOtherPersonCheckbox = deliverToOtherPersonCheckbox;
    this.deliveryDataDivider = deliveryDataDivider;
    this.externalNumberEditText = externalNumberEditText;
    this.externalNumberInputLayout = externalNumberInputLayout;
    this.firstNameEditText = firstNameEditText;
    this.firstNameInputLayout = firstNameInputLayout;
    this.interiorNumberBarrier = interiorNumberBarrier;
    this.interiorNumberEditText = interiorNumberEditText;
    this.interiorNumberInputLayout = interiorNumberInputLayout;
    this.lastNameEditText = lastNameEditText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.nameBarrier = nameBarrier;
    this.phoneNumberEditText = phoneNumberEditText;
    this.placeNameEditText = placeNameEditText;
    this.placeNameInputLayout = placeNameInputLayout;
    this.placeNameSampleTextView = placeNameSampleTextView;
    this.placeTitleDeliveryData = placeTitleDeliveryData;
    this.streetEditText = streetEditText;
    this.streetInputLayout = streetInputLayout;
    this.toolbar = toolbar;
    this.zipCodeBarrier = zipCodeBarrier;
    this.zipCodeEditText = zipCodeEditText;
    this.zipCodeInputLayout = zipCodeInputLayout;
  }

  /**
   * Covariant override: ViewBinding declares getRoot as returning View, and this narrows it to
   * ScrollView so callers can use scroll methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload. With no parent, the inflated root is detached and gets no layout params
   * from a container, so the caller must attach it, typically by returning it from onCreateView.
   */
  @NonNull
  public static FragmentPlaceFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentPlaceFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here, so the returned View is the layout's own root and not
    // the parent. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_place_form, parent, false);
    // Attaching is done by hand after inflation, so bind always receives the layout root whether
    // or not the view was added to a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view tree built elsewhere, for example a Fragment's view. It checks that every
   * required id exists under rootView and, if one is missing, throws instead of returning a
   * partial binding.
   */
  @NonNull
  public static FragmentPlaceFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the code after the block, while full success
    // returns from inside it. So the throw below runs only when some view was not found.
    missingId: {
      id = R.id.add_button;
      // findChildViewById is generic, so the result is cast to the declared type here at the call
      // site. A view that has this id but a different class throws ClassCastException, not the
      // missing-view exception.
      ProgressBarButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.city_area_edit_text;
      TextInputEditText cityAreaEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityAreaEditText == null) {
        break missingId;
      }

      id = R.id.city_area_input_layout;
      WorksSansInputLayout cityAreaInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityAreaInputLayout == null) {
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

      id = R.id.country_input_edit_text;
      TextInputEditText countryInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (countryInputEditText == null) {
        break missingId;
      }

      id = R.id.country_input_layout_city;
      WorksSansInputLayout countryInputLayoutCity = ViewBindings.findChildViewById(rootView, id);
      if (countryInputLayoutCity == null) {
        break missingId;
      }

      id = R.id.deliver_to_other_person_checkbox;
      MaterialCheckBox deliverToOtherPersonCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (deliverToOtherPersonCheckbox == null) {
        break missingId;
      }

      id = R.id.delivery_data_divider;
      // For example, if the layout lacks delivery_data_divider, the lookups before it succeed, id
      // is then set to R.id.delivery_data_divider, and this null check breaks out. The message
      // names that id, and no later lookups run.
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

      id = R.id.interior_number_barrier;
      // Lookup order follows field order, not layout order, so when several ids are missing only
      // the first one in this sequence is reported.
      Barrier interiorNumberBarrier = ViewBindings.findChildViewById(rootView, id);
      if (interiorNumberBarrier == null) {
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

      id = R.id.name_barrier;
      Barrier nameBarrier = ViewBindings.findChildViewById(rootView, id);
      if (nameBarrier == null) {
        break missingId;
      }

      id = R.id.phone_number_edit_text;
      PhoneNumberEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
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

      id = R.id.place_name_sample_text_view;
      TextView placeNameSampleTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeNameSampleTextView == null) {
        break missingId;
      }

      id = R.id.place_title_delivery_data;
      TextView placeTitleDeliveryData = ViewBindings.findChildViewById(rootView, id);
      if (placeTitleDeliveryData == null) {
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
      // The declared type is the androidx appcompat Toolbar. A platform android.widget.Toolbar
      // carrying this id would fail the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zip_code_barrier;
      Barrier zipCodeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeBarrier == null) {
        break missingId;
      }

      id = R.id.zip_code_edit_text;
      ZipCodeEditText zipCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeEditText == null) {
        break missingId;
      }

      id = R.id.zip_code_input_layout;
      WorksSansInputLayout zipCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeInputLayout == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all children are found. A layout whose root is
      // not a ScrollView therefore throws ClassCastException, and only once every child lookup has
      // succeeded.
      return new FragmentPlaceFormBinding((ScrollView) rootView, addButton, cityAreaEditText,
          cityAreaInputLayout, cityEditText, cityInputLayout, countryInputEditText,
          countryInputLayoutCity, deliverToOtherPersonCheckbox, deliveryDataDivider,
          externalNumberEditText, externalNumberInputLayout, firstNameEditText, firstNameInputLayout,
          interiorNumberBarrier, interiorNumberEditText, interiorNumberInputLayout,
          lastNameEditText, lastNameInputLayout, nameBarrier, phoneNumberEditText, placeNameEditText,
          placeNameInputLayout, placeNameSampleTextView, placeTitleDeliveryData, streetEditText,
          streetInputLayout, toolbar, zipCodeBarrier, zipCodeEditText, zipCodeInputLayout);
    }
    // getResourceName turns the int id into a full name of the form package:type/entry. For
    // example, a missing toolbar is reported as "mx.garsanex.shopping:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers must handle the
    // exception, not a null result. getResourceName throws Resources.NotFoundException if id is
    // not a known resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
