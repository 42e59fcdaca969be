/*
 * Converts the JSON response of the shipping-method update mutation to and from typed objects,
 * using one stateless singleton adapter per nested object. Parsing starts at Data, which hands
 * each nested object to the next adapter: the update result, then the checkout and its errors,
 * then shipping method, price, alcohol info and total price down to gross. Nested objects pass
 * through an ObjectAdapter, which opens and closes the JSON object, so each adapter's own methods
 * work only on the fields inside it. Writing follows the same tree in the same order.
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

import mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation;
import mx.garsanex.storage.type.UUID;

/**
 * Nested enums are shared by reference, so Data reaches CheckoutShippingMethodUpdate, which
 * reaches Checkout and Error, and so on down to Gross and Price.
 */
public class UpdateCheckoutShippingMethodMutation_ResponseAdapter {
  /**
   * Adapter for the top-level payload, which holds the single optional update result.
   */
  public enum Data implements Adapter<UpdateCheckoutShippingMethodMutation.Data> {
    INSTANCE;

    /**
     * Index positions in this list are the case numbers in fromJson, so reordering the list
     * without reordering the cases would store values in the wrong variable.
     */
    private static final List<String> RESPONSE_NAMES =
        Arrays.asList("checkoutShippingMethodUpdate");

    @Override
    public UpdateCheckoutShippingMethodMutation.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Stays null when the key is absent or the value is JSON null; Data accepts either, since no
      // missing-field check follows.
      mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.CheckoutShippingMethodUpdate checkoutShippingMethodUpdate = null;
      while (true) {
        // Each pass reads the next key that matches a listed name and returns its index; any other
        // result ends the loop.
        switch (reader.selectName(RESPONSE_NAMES)) {
          // The NullableAdapter turns a JSON null into Java null before the ObjectAdapter would
          // try to open an object.
          case 0: checkoutShippingMethodUpdate = new NullableAdapter<mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.CheckoutShippingMethodUpdate>(new ObjectAdapter<mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.CheckoutShippingMethodUpdate>(CheckoutShippingMethodUpdate.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          // Reached once no further listed name is read, so the result is built from whatever
          // fields were seen.
          default: return new UpdateCheckoutShippingMethodMutation.Data(checkoutShippingMethodUpdate);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        UpdateCheckoutShippingMethodMutation.Data value) throws IOException {
      // The name is written before the value because JsonWriter expects a key before each value
      // inside an object.
      writer.name("checkoutShippingMethodUpdate");
      new NullableAdapter<mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.CheckoutShippingMethodUpdate>(new ObjectAdapter<mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.CheckoutShippingMethodUpdate>(CheckoutShippingMethodUpdate.INSTANCE, false)).toJson(writer, customScalarAdapters, value.checkoutShippingMethodUpdate);
    }
  }

  /**
   * Adapter for the update result, carrying an optional checkout and an optional list of errors.
   */
  public enum CheckoutShippingMethodUpdate implements Adapter<UpdateCheckoutShippingMethodMutation.CheckoutShippingMethodUpdate> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("checkout", "errors");

    @Override
    public UpdateCheckoutShippingMethodMutation.CheckoutShippingMethodUpdate fromJson(
        JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.Checkout checkout = null;
      // A null list means the key was missing or null, which differs from an empty list read from
      // "[]".
      List<mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.Error> errors = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: checkout = new NullableAdapter<mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.Checkout>(new ObjectAdapter<mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.Checkout>(Checkout.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          // The list itself may be null, but each element goes through a plain ObjectAdapter, so a
          // null inside the array is not accepted as an Error.
          case 1: errors = new NullableAdapter<List<mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.Error>>(new ListAdapter<mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.Error>(new ObjectAdapter<mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.Error>(Error.INSTANCE, false))).fromJson(reader, customScalarAdapters); break;
          // Both fields may be null here; callers must check each one, since the code does not
          // require either to be present.
          default: return new UpdateCheckoutShippingMethodMutation.CheckoutShippingMethodUpdate(checkout, errors);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        UpdateCheckoutShippingMethodMutation.CheckoutShippingMethodUpdate value) throws IOException {
      writer.name("checkout");
      new NullableAdapter<mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.Checkout>(new ObjectAdapter<mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.Checkout>(Checkout.INSTANCE, false)).toJson(writer, customScalarAdapters, value.checkout);
      // Writes "errors" even when the list is null, emitting JSON null through the
      // NullableAdapter.
      writer.name("errors");
      new NullableAdapter<List<mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.Error>>(new ListAdapter<mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.Error>(new ObjectAdapter<mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.Error>(Error.INSTANCE, false))).toJson(writer, customScalarAdapters, value.errors);
    }
  }

  /**
   * Adapter for one error entry, whose field and message are both optional strings.
   */
  public enum Error implements Adapter<UpdateCheckoutShippingMethodMutation.Error> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("field", "message");

    @Override
    public UpdateCheckoutShippingMethodMutation.Error fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      java.lang.String field = null;
      java.lang.String message = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // A repeated key simply overwrites the value read earlier, so the last occurrence wins.
          case 0: field = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          // Built without checks, so an empty object "{}" yields an Error whose field and message
          // are both null.
          default: return new UpdateCheckoutShippingMethodMutation.Error(field, message);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        UpdateCheckoutShippingMethodMutation.Error value) throws IOException {
      writer.name("field");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.field);
      writer.name("message");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
  }

  /**
   * Adapter for the checkout, the largest object; five of its seven fields are required.
   */
  public enum Checkout implements Adapter<UpdateCheckoutShippingMethodMutation.Checkout> {
    INSTANCE;

    /**
     * Seven names map to cases 0 through 6, matching the local variables declared below.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "token", "slotWithTolerance", "quantity", "shippingMethod", "alcoholInfo", "totalPrice");

    @Override
    public UpdateCheckoutShippingMethodMutation.Checkout fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;
      java.lang.String token = null;
      java.lang.Boolean slotWithTolerance = null;
      java.lang.Integer quantity = null;
      mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.ShippingMethod shippingMethod = null;
      mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.AlcoholInfo alcoholInfo = null;
      mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.TotalPrice totalPrice = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // The token goes through whatever adapter is registered for the UUID scalar type, and
          // its result is cast to String, so that adapter must produce a String or the cast
          // throws.
          case 1: token = (java.lang.String) customScalarAdapters.responseAdapterFor(UUID.type).fromJson(reader, customScalarAdapters); break;
          case 2: slotWithTolerance = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters); break;
          case 3: quantity = Adapters.IntAdapter.fromJson(reader, customScalarAdapters); break;
          case 4: shippingMethod = new NullableAdapter<mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.ShippingMethod>(new ObjectAdapter<mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.ShippingMethod>(ShippingMethod.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          // Unlike shippingMethod and totalPrice, alcoholInfo has no NullableAdapter, so a JSON
          // null here is not accepted.
          case 5: alcoholInfo = new ObjectAdapter<mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.AlcoholInfo>(AlcoholInfo.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          case 6: totalPrice = new NullableAdapter<mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.TotalPrice>(new ObjectAdapter<mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.TotalPrice>(TotalPrice.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default:
            // Each check fails the parse if its value is still null, for example when the response
            // omits "token"; shippingMethod and totalPrice are left unchecked because they may be
            // null.
            Assertions.checkFieldNotMissing(id, "id");
            Assertions.checkFieldNotMissing(token, "token");
            Assertions.checkFieldNotMissing(slotWithTolerance, "slotWithTolerance");
            Assertions.checkFieldNotMissing(quantity, "quantity");
            Assertions.checkFieldNotMissing(alcoholInfo, "alcoholInfo");
            // The constructor takes fields in the same order as RESPONSE_NAMES, so both must
            // change together.
            return new UpdateCheckoutShippingMethodMutation.Checkout(id, token, slotWithTolerance, quantity, shippingMethod, alcoholInfo, totalPrice);
        }
      }
    }

    /**
     * Writes all seven keys in list order, including null optional ones, so a round trip gives
     * back the same field set.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        UpdateCheckoutShippingMethodMutation.Checkout value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("token");
      // Uses the same registered UUID adapter as reading, so token is written in that adapter's
      // format.
      customScalarAdapters.responseAdapterFor(UUID.type).toJson(writer, customScalarAdapters, value.token);
      writer.name("slotWithTolerance");
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.slotWithTolerance);
      writer.name("quantity");
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.quantity);
      writer.name("shippingMethod");
      new NullableAdapter<mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.ShippingMethod>(new ObjectAdapter<mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.ShippingMethod>(ShippingMethod.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shippingMethod);
      writer.name("alcoholInfo");
      // No null wrapper here; writing a Checkout whose alcoholInfo is null does not go through the
      // null path that the other optional fields use.
      new ObjectAdapter<mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.AlcoholInfo>(AlcoholInfo.INSTANCE, false).toJson(writer, customScalarAdapters, value.alcoholInfo);
      writer.name("totalPrice");
      new NullableAdapter<mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.TotalPrice>(new ObjectAdapter<mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.TotalPrice>(TotalPrice.INSTANCE, false)).toJson(writer, customScalarAdapters, value.totalPrice);
    }
  }

  /**
   * Adapter for the chosen shipping method, with required id and name and an optional price.
   */
  public enum ShippingMethod implements Adapter<UpdateCheckoutShippingMethodMutation.ShippingMethod> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "name", "price");

    @Override
    public UpdateCheckoutShippingMethodMutation.ShippingMethod fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;
      java.lang.String name = null;
      mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.Price price = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // Price is optional as a whole, but once present its amount is required by the Price
          // adapter.
          case 2: price = new NullableAdapter<mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.Price>(new ObjectAdapter<mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.Price>(Price.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default:
            // For {"price": null} the checks on id and name fail because neither key was read,
            // even though price itself is allowed to be null.
            Assertions.checkFieldNotMissing(id, "id");
            Assertions.checkFieldNotMissing(name, "name");
            return new UpdateCheckoutShippingMethodMutation.ShippingMethod(id, name, price);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        UpdateCheckoutShippingMethodMutation.ShippingMethod value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("name");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name);
      writer.name("price");
      new NullableAdapter<mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.Price>(new ObjectAdapter<mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.Price>(Price.INSTANCE, false)).toJson(writer, customScalarAdapters, value.price);
    }
  }

  /**
   * Adapter for a shipping-method price, holding one required amount.
   */
  public enum Price implements Adapter<UpdateCheckoutShippingMethodMutation.Price> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount");

    @Override
    public UpdateCheckoutShippingMethodMutation.Price fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      java.lang.Double amount = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // Example: reading {"amount": 12.5} sets amount to 12.5 at index 0; the next read finds
          // no listed name and reaches the default branch.
          case 0: amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          default:
            // Given "{}" the loop ends at once with amount still null, so this check fails the
            // parse.
            Assertions.checkFieldNotMissing(amount, "amount");
            return new UpdateCheckoutShippingMethodMutation.Price(amount);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        UpdateCheckoutShippingMethodMutation.Price value) throws IOException {
      // DoubleAdapter is not nullable, so the value must hold a non-null amount when written.
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
    }
  }

  /**
   * Adapter for alcohol information, where both the flag and the message may be null.
   */
  public enum AlcoholInfo implements Adapter<UpdateCheckoutShippingMethodMutation.AlcoholInfo> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("containsAlcohol", "message");

    @Override
    public UpdateCheckoutShippingMethodMutation.AlcoholInfo fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      java.lang.Boolean containsAlcohol = null;
      java.lang.String message = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // Nullable Boolean keeps three states: true, false, or unknown when the key is null or
          // missing.
          case 0: containsAlcohol = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          // No checks, so a missing key and an explicit null both end up as null.
          default: return new UpdateCheckoutShippingMethodMutation.AlcoholInfo(containsAlcohol, message);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        UpdateCheckoutShippingMethodMutation.AlcoholInfo value) throws IOException {
      writer.name("containsAlcohol");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.containsAlcohol);
      writer.name("message");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
  }

  /**
   * Adapter for the checkout total, which wraps a single required gross amount.
   */
  public enum TotalPrice implements Adapter<UpdateCheckoutShippingMethodMutation.TotalPrice> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("gross");

    @Override
    public UpdateCheckoutShippingMethodMutation.TotalPrice fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.Gross gross = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // Gross is read with a plain ObjectAdapter, so a null "gross" is not accepted as a
          // value.
          case 0: gross = new ObjectAdapter<mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.Gross>(Gross.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          default:
            // Even though totalPrice may be null in Checkout, a present totalPrice must contain
            // gross.
            Assertions.checkFieldNotMissing(gross, "gross");
            return new UpdateCheckoutShippingMethodMutation.TotalPrice(gross);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        UpdateCheckoutShippingMethodMutation.TotalPrice value) throws IOException {
      writer.name("gross");
      new ObjectAdapter<mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation.Gross>(Gross.INSTANCE, false).toJson(writer, customScalarAdapters, value.gross);
    }
  }

  /**
   * Adapter for the gross total, with the same shape and rules as Price but a separate type.
   */
  public enum Gross implements Adapter<UpdateCheckoutShippingMethodMutation.Gross> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount");

    @Override
    public UpdateCheckoutShippingMethodMutation.Gross fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Boxed Double so that null can mark the field as not yet read.
      java.lang.Double amount = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          default:
            // Example: for {"amount": 0} the value is 0.0, which is not null, so the check passes
            // and zero is accepted.
            Assertions.checkFieldNotMissing(amount, "amount");
            return new UpdateCheckoutShippingMethodMutation.Gross(amount);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        UpdateCheckoutShippingMethodMutation.Gross value) throws IOException {
      // Writes only "amount"; the surrounding braces come from the ObjectAdapter in TotalPrice.
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
    }
  }
}
