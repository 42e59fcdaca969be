/*
 * Converts the JSON response of the discount-code mutation into DiscountCodeMutation's value
 * classes, and writes those values back as JSON, using Apollo's adapter API. Reading starts at
 * Data, which hands the "checkoutUpdateVoucher" object to CheckoutUpdateVoucher; that adapter
 * hands "checkout", "voucherNotifications" and "errors" to their own adapters, and so on down to
 * the leaf amounts. Each nested enum reads the fields of one object whose braces are opened and
 * closed by the ObjectAdapter wrapping it. Adapters whose type carries a fragment read
 * "__typename", rewind the object and let the fragment's adapter read it again, so their parents
 * must wrap them with buffering enabled. Every adapter is a single-constant enum holding only a
 * constant name list, so one instance serves all callers.
 */
package mx.garsanex.storage.checkout.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Assertions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.checkout.DiscountCodeMutation;
import mx.garsanex.storage.fragment.CashbackFragment;
import mx.garsanex.storage.fragment.CashbackFragmentImpl_ResponseAdapter;
import mx.garsanex.storage.fragment.CheckoutPriceFragment;
import mx.garsanex.storage.fragment.CheckoutPriceFragmentImpl_ResponseAdapter;
import mx.garsanex.storage.fragment.DiscountsFragment;
import mx.garsanex.storage.fragment.DiscountsFragmentImpl_ResponseAdapter;
import mx.garsanex.storage.fragment.FragmentUserInfoLoyalty;
import mx.garsanex.storage.fragment.FragmentUserInfoLoyaltyImpl_ResponseAdapter;
import mx.garsanex.storage.fragment.VoucherNotificationFragment;
import mx.garsanex.storage.fragment.VoucherNotificationFragmentImpl_ResponseAdapter;
import mx.garsanex.storage.type.UUID;

/**
 * Groups the adapters. Data is the entry point for a whole response, and each of the others is
 * used by its parent adapter for one nested object.
 */
public class DiscountCodeMutation_ResponseAdapter {
  /**
   * Top-level adapter for the mutation's data object, which holds a single field.
   */
  public enum Data implements Adapter<DiscountCodeMutation.Data> {
    INSTANCE;

    /**
     * Order matters: selectName reports a key by its index in this list, and the loop and switch
     * cases below are keyed to those indexes.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("checkoutUpdateVoucher");

    @Override
    public DiscountCodeMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
        IOException {
      DiscountCodeMutation.CheckoutUpdateVoucher checkoutUpdateVoucher = null;
      // selectName returns 0 each time the next key is "checkoutUpdateVoucher", and some other
      // value once no listed key remains, which ends the loop. If the key repeats, the last value
      // read wins; if it never appears, the field stays null.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // NullableAdapter returns null when the value is JSON null. Otherwise ObjectAdapter opens
        // the object, lets CheckoutUpdateVoucher read its fields and closes it. Buffering is off
        // because that adapter never rewinds.
        checkoutUpdateVoucher = new NullableAdapter<>(new ObjectAdapter<>(CheckoutUpdateVoucher.INSTANCE,
            false)).fromJson(reader, customScalarAdapters);
      }
      // A missing or null mutation result is not an error here; the caller receives a Data whose
      // field is null. Example: {"checkoutUpdateVoucher": null} gives one loop pass that stores
      // null, then the loop ends and Data(null) is returned.
      return new DiscountCodeMutation.Data(checkoutUpdateVoucher);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        DiscountCodeMutation.Data value) throws IOException {
      // Only the field name and value are written; the enclosing braces come from whatever wraps
      // this adapter, just as fromJson expects the object to be open already.
      writer.name("checkoutUpdateVoucher");
      new NullableAdapter<>(new ObjectAdapter<>(CheckoutUpdateVoucher.INSTANCE, false)).toJson(writer,
          customScalarAdapters, value.checkoutUpdateVoucher);
    }
  }

  /**
   * Reads the mutation payload: the updated checkout, any voucher notifications and a list of
   * field errors, all three optional.
   */
  public enum CheckoutUpdateVoucher implements Adapter<DiscountCodeMutation.CheckoutUpdateVoucher> {
    INSTANCE;

    /**
     * Indexes 0, 1 and 2 select the three cases of the switch in fromJson.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("checkout", "voucherNotifications", "errors");

    @Override
    public DiscountCodeMutation.CheckoutUpdateVoucher fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      DiscountCodeMutation.Checkout checkout = null;
      List<DiscountCodeMutation.VoucherNotification> voucherNotifications = null;
      List<DiscountCodeMutation.Error> errors = null;
      // Loops until selectName signals that no listed key is left, then the default branch builds
      // the result. Keys may therefore arrive in any order, and absent ones stay null.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            checkout = new NullableAdapter<>(new ObjectAdapter<>(Checkout.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            // Both the list and each entry may be null, so a value such as [null, {...}] is kept
            // as a two-element list with a null first entry. Entries are buffered because
            // VoucherNotification rewinds to feed its fragment adapter.
            voucherNotifications = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(VoucherNotification.INSTANCE, true)))).fromJson(reader, customScalarAdapters);
            break;
          }
          case 2: {
            // Unlike the notification list, entries here are not wrapped in NullableAdapter. The
            // list itself may be null, but each entry must be an object.
            errors = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // No field is checked for presence, so an empty object yields a payload with all three
            // fields null.
            return new DiscountCodeMutation.CheckoutUpdateVoucher(checkout, voucherNotifications, errors);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        DiscountCodeMutation.CheckoutUpdateVoucher value) throws IOException {
      // Keys are written in RESPONSE_NAMES order, and NullableAdapter writes a null value as an
      // explicit JSON null instead of omitting the key.
      writer.name("checkout");
      new NullableAdapter<>(new ObjectAdapter<>(Checkout.INSTANCE, false)).toJson(writer,
          customScalarAdapters, value.checkout);
      writer.name("voucherNotifications");
      // The adapter nesting, buffering flag included, mirrors the one in fromJson, so both
      // directions agree on which levels may be null.
      new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(VoucherNotification.INSTANCE, true)))).toJson(writer, customScalarAdapters, value.voucherNotifications);
      writer.name("errors");
      new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).toJson(writer,
          customScalarAdapters, value.errors);
    }
  }

  /**
   * Reads the checkout snapshot: identifiers, counts, several money objects, discount details,
   * wallet, discount list, cashback and user. Only id, token and quantity are required; every
   * other field may be absent or null.
   */
  public enum Checkout implements Adapter<DiscountCodeMutation.Checkout> {
    INSTANCE;

    /**
     * Twenty names. Their positions 0 to 19 are the case labels in fromJson, so inserting a name
     * shifts every later case.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "token", "minAmountOrder", "quantity",
        "quantityDiscountedProducts", "totalDiscounts", "subtotalPrice", "shippingPrice", "shippingPriceDiscounted",
        "isShippingFree", "shippingFreeLabel", "discountName", "voucherCode", "discountType", "discountAmount",
        "totalPrice", "wallet", "discounts", "cashback", "user");

    @Override
    public DiscountCodeMutation.Checkout fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
        IOException {
      String id = null;
      String token = null;
      Integer minAmountOrder = null;
      Integer quantity = null;
      Integer quantityDiscountedProducts = null;
      DiscountCodeMutation.TotalDiscounts totalDiscounts = null;
      DiscountCodeMutation.SubtotalPrice subtotalPrice = null;
      DiscountCodeMutation.ShippingPrice shippingPrice = null;
      DiscountCodeMutation.ShippingPriceDiscounted shippingPriceDiscounted = null;
      Boolean isShippingFree = null;
      String shippingFreeLabel = null;
      String discountName = null;
      String voucherCode = null;
      String discountType = null;
      DiscountCodeMutation.DiscountAmount discountAmount = null;
      DiscountCodeMutation.TotalPrice totalPrice = null;
      DiscountCodeMutation.Wallet wallet = null;
      List<DiscountCodeMutation.Discount> discounts = null;
      DiscountCodeMutation.Cashback cashback = null;
      DiscountCodeMutation.User user = null;
      // Each key found is decoded by the adapter that matches its nullability. The loop exits
      // through the default branch once no listed key remains.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            // The token goes through whatever adapter the caller registered for the UUID custom
            // scalar. The result is cast to String, so that adapter has to produce a String or the
            // cast throws ClassCastException.
            token = (String) customScalarAdapters.responseAdapterFor(UUID.type).fromJson(reader, customScalarAdapters);
            break;
          }
          case 2: {
            // NullableIntAdapter accepts JSON null here, whereas quantity below uses IntAdapter,
            // which has no null case.
            minAmountOrder = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 3: {
            // Required and non-null: IntAdapter reads a JSON number, and the default branch also
            // checks that the key was present.
            quantity = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 4: {
            quantityDiscountedProducts = Adapters.NullableIntAdapter.fromJson(reader,
                customScalarAdapters);
            break;
          }
          case 5: {
            totalDiscounts = new NullableAdapter<>(new ObjectAdapter<>(TotalDiscounts.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          }
          case 6: {
            subtotalPrice = new NullableAdapter<>(new ObjectAdapter<>(SubtotalPrice.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          }
          case 7: {
            // Buffered (true) because ShippingPrice rewinds the object to read it a second time
            // through the checkout-price fragment. The same reason applies to
            // shippingPriceDiscounted, totalPrice, discounts, cashback and user below.
            shippingPrice = new NullableAdapter<>(new ObjectAdapter<>(ShippingPrice.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            break;
          }
          case 8: {
            shippingPriceDiscounted = new NullableAdapter<>(new ObjectAdapter<>(ShippingPriceDiscounted.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            break;
          }
          case 9: {
            isShippingFree = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 10: {
            shippingFreeLabel = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 11: {
            discountName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 12: {
            voucherCode = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 13: {
            discountType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 14: {
            discountAmount = new NullableAdapter<>(new ObjectAdapter<>(DiscountAmount.INSTANCE,
                false)).fromJson(reader, customScalarAdapters);
            break;
          }
          case 15: {
            // TotalPrice reads two keys of its own and then rewinds for its fragment, so it also
            // needs the buffered wrapper.
            totalPrice = new NullableAdapter<>(new ObjectAdapter<>(TotalPrice.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            break;
          }
          case 16: {
            wallet = new NullableAdapter<>(new ObjectAdapter<>(Wallet.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          }
          case 17: {
            // A nullable list of nullable discount entries; each non-null entry is buffered so
            // Discount can rewind it.
            discounts = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Discount.INSTANCE, true)))).fromJson(reader, customScalarAdapters);
            break;
          }
          case 18: {
            cashback = new NullableAdapter<>(new ObjectAdapter<>(Cashback.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            break;
          }
          case 19: {
            user = new NullableAdapter<>(new ObjectAdapter<>(User.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // Presence checks run only after the whole object has been consumed, so they catch
            // keys that never appeared. A response without "quantity" gets through the loop and
            // then throws here.
            Assertions.checkFieldNotMissing(id, "id");
            Assertions.checkFieldNotMissing(token, "token");
            Assertions.checkFieldNotMissing(quantity, "quantity");
            // The argument order must match the DiscountCodeMutation.Checkout constructor. Many
            // neighbouring parameters share a type (four String fields in a row, for example), so
            // a swap would still compile.
            return new DiscountCodeMutation.Checkout(id, token, minAmountOrder, quantity, quantityDiscountedProducts,
                totalDiscounts, subtotalPrice, shippingPrice, shippingPriceDiscounted, isShippingFree, shippingFreeLabel,
                discountName, voucherCode, discountType, discountAmount, totalPrice, wallet, discounts, cashback,
                user);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        DiscountCodeMutation.Checkout value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("token");
      // Serializes the token through the same registered UUID adapter that fromJson uses, so both
      // directions convert it the same way.
      customScalarAdapters.responseAdapterFor(UUID.type).toJson(writer, customScalarAdapters, value.token);
      writer.name("minAmountOrder");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.minAmountOrder);
      writer.name("quantity");
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.quantity);
      writer.name("quantityDiscountedProducts");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.quantityDiscountedProducts);
      writer.name("totalDiscounts");
      new NullableAdapter<>(new ObjectAdapter<>(TotalDiscounts.INSTANCE, false)).toJson(writer,
          customScalarAdapters, value.totalDiscounts);
      writer.name("subtotalPrice");
      new NullableAdapter<>(new ObjectAdapter<>(SubtotalPrice.INSTANCE, false)).toJson(writer,
          customScalarAdapters, value.subtotalPrice);
      writer.name("shippingPrice");
      new NullableAdapter<>(new ObjectAdapter<>(ShippingPrice.INSTANCE, true)).toJson(writer,
          customScalarAdapters, value.shippingPrice);
      writer.name("shippingPriceDiscounted");
      new NullableAdapter<>(new ObjectAdapter<>(ShippingPriceDiscounted.INSTANCE, true)).toJson(writer,
          customScalarAdapters, value.shippingPriceDiscounted);
      writer.name("isShippingFree");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isShippingFree);
      writer.name("shippingFreeLabel");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.shippingFreeLabel);
      writer.name("discountName");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.discountName);
      writer.name("voucherCode");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.voucherCode);
      writer.name("discountType");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.discountType);
      writer.name("discountAmount");
      new NullableAdapter<>(new ObjectAdapter<>(DiscountAmount.INSTANCE, false)).toJson(writer,
          customScalarAdapters, value.discountAmount);
      writer.name("totalPrice");
      new NullableAdapter<>(new ObjectAdapter<>(TotalPrice.INSTANCE, true)).toJson(writer,
          customScalarAdapters, value.totalPrice);
      writer.name("wallet");
      new NullableAdapter<>(new ObjectAdapter<>(Wallet.INSTANCE, false)).toJson(writer,
          customScalarAdapters, value.wallet);
      writer.name("discounts");
      new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Discount.INSTANCE, true)))).toJson(writer, customScalarAdapters, value.discounts);
      writer.name("cashback");
      new NullableAdapter<>(new ObjectAdapter<>(Cashback.INSTANCE, true)).toJson(writer,
          customScalarAdapters, value.cashback);
      writer.name("user");
      new NullableAdapter<>(new ObjectAdapter<>(User.INSTANCE, true)).toJson(writer,
          customScalarAdapters, value.user);
    }
  }

  /**
   * Reads an object whose only field is the required "localized" string.
   */
  public enum TotalDiscounts implements Adapter<DiscountCodeMutation.TotalDiscounts> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("localized");

    @Override
    public DiscountCodeMutation.TotalDiscounts fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
        IOException {
      String localized = null;
      // With a single-key object, a while loop on index 0 replaces the switch used by the
      // multi-key adapters.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      // Throws when "localized" never appeared, which makes the field mandatory even though the
      // loop itself tolerates its absence.
      Assertions.checkFieldNotMissing(localized, "localized");
      return new DiscountCodeMutation.TotalDiscounts(localized);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        DiscountCodeMutation.TotalDiscounts value) throws IOException {
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * Reads a subtotal made of two required money objects, gross and tax.
   */
  public enum SubtotalPrice implements Adapter<DiscountCodeMutation.SubtotalPrice> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("gross", "tax");

    @Override
    public DiscountCodeMutation.SubtotalPrice fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
        throws IOException {
      DiscountCodeMutation.Gross gross = null;
      DiscountCodeMutation.Tax tax = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            // Plain ObjectAdapter with no NullableAdapter, so a JSON null for gross or tax is not
            // accepted. Gross never rewinds, so buffering is off.
            gross = new ObjectAdapter<>(Gross.INSTANCE, false).fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            tax = new ObjectAdapter<>(Tax.INSTANCE, false).fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // Both parts are required: an object holding only "gross" reaches the default branch
            // with tax still null and fails here.
            Assertions.checkFieldNotMissing(gross, "gross");
            Assertions.checkFieldNotMissing(tax, "tax");
            return new DiscountCodeMutation.SubtotalPrice(gross, tax);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        DiscountCodeMutation.SubtotalPrice value) throws IOException {
      // Written in RESPONSE_NAMES order, with each value wrapped in its own object by
      // ObjectAdapter.
      writer.name("gross");
      new ObjectAdapter<>(Gross.INSTANCE, false).toJson(writer, customScalarAdapters, value.gross);
      writer.name("tax");
      new ObjectAdapter<>(Tax.INSTANCE, false).toJson(writer, customScalarAdapters, value.tax);
    }
  }

  /**
   * Reads an amount/localized pair. Tax and DiscountAmount below have the same two-field shape but
   * build their own target classes.
   */
  public enum Gross implements Adapter<DiscountCodeMutation.Gross> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    @Override
    public DiscountCodeMutation.Gross fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
        IOException {
      Double amount = null;
      String localized = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            // DoubleAdapter reads the JSON number as a double, so an integral value such as 120
            // becomes 120.0.
            amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // Both fields are required. The checks run after the loop, so key order in the JSON
            // does not matter.
            Assertions.checkFieldNotMissing(amount, "amount");
            Assertions.checkFieldNotMissing(localized, "localized");
            return new DiscountCodeMutation.Gross(amount, localized);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        DiscountCodeMutation.Gross value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * Same two-field layout as Gross, kept as a separate adapter because it builds
   * DiscountCodeMutation.Tax.
   */
  public enum Tax implements Adapter<DiscountCodeMutation.Tax> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    @Override
    public DiscountCodeMutation.Tax fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
        IOException {
      Double amount = null;
      String localized = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // An object missing either key fails here instead of producing a partly filled Tax.
            Assertions.checkFieldNotMissing(amount, "amount");
            Assertions.checkFieldNotMissing(localized, "localized");
            return new DiscountCodeMutation.Tax(amount, localized);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        DiscountCodeMutation.Tax value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * Reads a price object whose only direct field is __typename. The rest of its content belongs to
   * the checkout-price fragment and is read by that fragment's adapter from the same object.
   */
  public enum ShippingPrice implements Adapter<DiscountCodeMutation.ShippingPrice> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public DiscountCodeMutation.ShippingPrice fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
        throws IOException {
      String __typename = null;
      // This pass walks the whole object and keeps only __typename, leaving the reader at the end
      // of the object.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      // Moves back to the start of the object so the fragment adapter can read its own keys. A
      // streaming reader cannot go back, which is why every parent wraps this adapter in
      // ObjectAdapter with buffering set to true.
      reader.rewind();
      // The fragment adapter parses the same object, and its result is stored whole as one field
      // of ShippingPrice.
      CheckoutPriceFragment checkoutPriceFragment = CheckoutPriceFragmentImpl_ResponseAdapter.CheckoutPriceFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      // Checked after the fragment is read, so a missing __typename is reported only once the
      // fragment has parsed.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new DiscountCodeMutation.ShippingPrice(__typename, checkoutPriceFragment);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        DiscountCodeMutation.ShippingPrice value) throws IOException {
      // No object braces are written here: __typename and the fragment's own fields go into the
      // single object opened by the wrapping ObjectAdapter, giving one flat object, the shape that
      // fromJson reads.
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      CheckoutPriceFragmentImpl_ResponseAdapter.CheckoutPriceFragment.INSTANCE.toJson(writer, customScalarAdapters, value.checkoutPriceFragment);
    }
  }

  /**
   * Same __typename-plus-fragment pattern as ShippingPrice, building
   * DiscountCodeMutation.ShippingPriceDiscounted.
   */
  public enum ShippingPriceDiscounted implements Adapter<DiscountCodeMutation.ShippingPriceDiscounted> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public DiscountCodeMutation.ShippingPriceDiscounted fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      // Needed for the same reason as in ShippingPrice: without going back, the fragment adapter
      // would start at the end of an object the first pass has already consumed.
      reader.rewind();
      CheckoutPriceFragment checkoutPriceFragment = CheckoutPriceFragmentImpl_ResponseAdapter.CheckoutPriceFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new DiscountCodeMutation.ShippingPriceDiscounted(__typename, checkoutPriceFragment);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        DiscountCodeMutation.ShippingPriceDiscounted value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      CheckoutPriceFragmentImpl_ResponseAdapter.CheckoutPriceFragment.INSTANCE.toJson(writer, customScalarAdapters, value.checkoutPriceFragment);
    }
  }

  /**
   * Reads the discount amount as a required number and a required localized string.
   */
  public enum DiscountAmount implements Adapter<DiscountCodeMutation.DiscountAmount> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    @Override
    public DiscountCodeMutation.DiscountAmount fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
        throws IOException {
      Double amount = null;
      String localized = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // Example: {"amount": 50} alone fails at the second check; with both keys present,
            // amount becomes 50.0.
            Assertions.checkFieldNotMissing(amount, "amount");
            Assertions.checkFieldNotMissing(localized, "localized");
            return new DiscountCodeMutation.DiscountAmount(amount, localized);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        DiscountCodeMutation.DiscountAmount value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * Combines both patterns: it reads __typename and currency directly, then rewinds for the
   * checkout-price fragment.
   */
  public enum TotalPrice implements Adapter<DiscountCodeMutation.TotalPrice> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "currency");

    @Override
    public DiscountCodeMutation.TotalPrice fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
        throws IOException {
      String __typename = null;
      String currency = null;
      // The switch consumes the whole object, so both direct keys are read before the fragment
      // pass begins.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            currency = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // The rewind sits in the default branch because only there has the object been fully
            // read. The return follows at once, so the loop never resumes on the rewound reader.
            reader.rewind();
            CheckoutPriceFragment checkoutPriceFragment = CheckoutPriceFragmentImpl_ResponseAdapter.CheckoutPriceFragment.INSTANCE.fromJson(reader, customScalarAdapters);
            // Currency is required here, even though it comes from the same object the fragment
            // reads.
            Assertions.checkFieldNotMissing(__typename, "__typename");
            Assertions.checkFieldNotMissing(currency, "currency");
            return new DiscountCodeMutation.TotalPrice(__typename, currency, checkoutPriceFragment);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        DiscountCodeMutation.TotalPrice value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("currency");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.currency);
      // The fragment's fields follow __typename and currency inside the same JSON object.
      CheckoutPriceFragmentImpl_ResponseAdapter.CheckoutPriceFragment.INSTANCE.toJson(writer, customScalarAdapters, value.checkoutPriceFragment);
    }
  }

  /**
   * Reads the wallet: amount, currency and localized text, all three required.
   */
  public enum Wallet implements Adapter<DiscountCodeMutation.Wallet> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "currency", "localized");

    @Override
    public DiscountCodeMutation.Wallet fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
        IOException {
      Double amount = null;
      String currency = null;
      String localized = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            currency = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 2: {
            localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // Checked in RESPONSE_NAMES order, so when several keys are missing the error names
            // "amount" first.
            Assertions.checkFieldNotMissing(amount, "amount");
            Assertions.checkFieldNotMissing(currency, "currency");
            Assertions.checkFieldNotMissing(localized, "localized");
            return new DiscountCodeMutation.Wallet(amount, currency, localized);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        DiscountCodeMutation.Wallet value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("currency");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.currency);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  /**
   * Reads one entry of the checkout's discount list. Its content comes from the discounts
   * fragment, and __typename is the only field read directly.
   */
  public enum Discount implements Adapter<DiscountCodeMutation.Discount> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public DiscountCodeMutation.Discount fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
        IOException {
      String __typename = null;
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      // Returns to the entry's start. The enclosing list adapter passes each entry through a
      // buffered ObjectAdapter, so each entry can be rewound on its own.
      reader.rewind();
      DiscountsFragment discountsFragment = DiscountsFragmentImpl_ResponseAdapter.DiscountsFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new DiscountCodeMutation.Discount(__typename, discountsFragment);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        DiscountCodeMutation.Discount value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      DiscountsFragmentImpl_ResponseAdapter.DiscountsFragment.INSTANCE.toJson(writer, customScalarAdapters, value.discountsFragment);
    }
  }

  /**
   * Cashback follows the same pattern: it reads __typename, then delegates to the cashback
   * fragment adapter.
   */
  public enum Cashback implements Adapter<DiscountCodeMutation.Cashback> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public DiscountCodeMutation.Cashback fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
        IOException {
      String __typename = null;
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      // Without this rewind, the cashback fragment adapter would find no keys left to read.
      reader.rewind();
      CashbackFragment cashbackFragment = CashbackFragmentImpl_ResponseAdapter.CashbackFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new DiscountCodeMutation.Cashback(__typename, cashbackFragment);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        DiscountCodeMutation.Cashback value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      CashbackFragmentImpl_ResponseAdapter.CashbackFragment.INSTANCE.toJson(writer, customScalarAdapters, value.cashbackFragment);
    }
  }

  /**
   * Reads the checkout's user: it takes __typename and hands the whole object to the loyalty
   * user-info fragment adapter.
   */
  public enum User implements Adapter<DiscountCodeMutation.User> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public DiscountCodeMutation.User fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
        IOException {
      String __typename = null;
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      // Same rewind-then-reparse step. The rewind goes back to the object's first key, so the
      // fragment pass sees every key, __typename included.
      reader.rewind();
      FragmentUserInfoLoyalty fragmentUserInfoLoyalty = FragmentUserInfoLoyaltyImpl_ResponseAdapter.FragmentUserInfoLoyalty.INSTANCE.fromJson(reader, customScalarAdapters);
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new DiscountCodeMutation.User(__typename, fragmentUserInfoLoyalty);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        DiscountCodeMutation.User value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      FragmentUserInfoLoyaltyImpl_ResponseAdapter.FragmentUserInfoLoyalty.INSTANCE.toJson(writer, customScalarAdapters, value.fragmentUserInfoLoyalty);
    }
  }

  /**
   * Reads one voucher notification, the element type of the nullable notification list in
   * CheckoutUpdateVoucher.
   */
  public enum VoucherNotification implements Adapter<DiscountCodeMutation.VoucherNotification> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public DiscountCodeMutation.VoucherNotification fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      // Relies on CheckoutUpdateVoucher wrapping each list entry in ObjectAdapter with buffering
      // set to true; the rewind depends on that flag.
      reader.rewind();
      VoucherNotificationFragment voucherNotificationFragment = VoucherNotificationFragmentImpl_ResponseAdapter.VoucherNotificationFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new DiscountCodeMutation.VoucherNotification(__typename, voucherNotificationFragment);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        DiscountCodeMutation.VoucherNotification value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      VoucherNotificationFragmentImpl_ResponseAdapter.VoucherNotificationFragment.INSTANCE.toJson(writer, customScalarAdapters, value.voucherNotificationFragment);
    }
  }

  /**
   * Reads one field error. Both "field" and "message" are optional, so there are no presence
   * checks.
   */
  public enum Error implements Adapter<DiscountCodeMutation.Error> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("field", "message");

    @Override
    public DiscountCodeMutation.Error fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
        IOException {
      String field = null;
      String message = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            // A JSON null and an absent key both leave field as null, so the two cases cannot be
            // told apart afterwards.
            field = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          // Example: an object with only "message" returns an Error whose field is null, and an
          // empty object returns one with both fields null.
          default: {
            return new DiscountCodeMutation.Error(field, message);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        DiscountCodeMutation.Error value) throws IOException {
      // Null values are written as explicit JSON nulls, so both keys always appear in the output.
      writer.name("field");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.field);
      writer.name("message");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
  }
}
