/*
 * Converts between the JSON response of a checkout shipping-address update and the nested
 * UpdateCheckoutAddressMutation value classes, in both directions. Each nested enum is a stateless
 * singleton adapter for one object level, and parent levels hand child objects to the child's
 * INSTANCE wrapped in ObjectAdapter, adding NullableAdapter where the field may be null. Reading
 * follows the nesting Data → CheckoutShippingAddressUpdate → Checkout → TotalPrice/SubtotalPrice →
 * Gross, with Error reached through the errors list. Writing walks the same tree and emits every
 * key in a fixed order, including keys whose value is null.
 */
package mx.garsanex.storage.checkout.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Assertions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.checkout.UpdateCheckoutAddressMutation;
import mx.garsanex.storage.type.UUID;

/**
 * Holds no state of its own; each enum constant is a shared singleton, so the adapters can be
 * reused across responses and threads without setup.
 */
public class UpdateCheckoutAddressMutation_ResponseAdapter {
  public enum Data implements Adapter<UpdateCheckoutAddressMutation.Data> {
    INSTANCE;

    /**
     * The position of each key here is the case label the switch in fromJson uses, so reordering
     * this list without renumbering the cases would route values into the wrong fields.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("checkoutShippingAddressUpdate");

    /**
     * Reads the fields of the top-level data object; the surrounding JSON object is opened and
     * closed by whichever ObjectAdapter wraps this adapter.
     */
    @Override
    public UpdateCheckoutAddressMutation.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      UpdateCheckoutAddressMutation.CheckoutShippingAddressUpdate checkoutShippingAddressUpdate = null;
      while (true) {
        // selectName yields the index of the next listed key; the loop only ends through the
        // default case, which builds the result once no further listed key is selected.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          // A JSON null yields a null field, while an object is passed to
          // CheckoutShippingAddressUpdate inside an ObjectAdapter that opens and closes the nested
          // object around it.
          checkoutShippingAddressUpdate = new NullableAdapter<>(new ObjectAdapter<>(CheckoutShippingAddressUpdate.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
          default:
            // No missing-field check is done here, so a response without this key still produces
            // Data holding null.
            return new UpdateCheckoutAddressMutation.Data(checkoutShippingAddressUpdate
            );
        }
      }
    }

    /**
     * Writes only the key/value pairs; the enclosing braces come from the caller's ObjectAdapter.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        UpdateCheckoutAddressMutation.Data value) throws IOException {
      writer.name("checkoutShippingAddressUpdate");
      new NullableAdapter<>(new ObjectAdapter<>(CheckoutShippingAddressUpdate.INSTANCE, false)).toJson(writer, customScalarAdapters, value.checkoutShippingAddressUpdate);
    }
  }

  public enum CheckoutShippingAddressUpdate implements Adapter<UpdateCheckoutAddressMutation.CheckoutShippingAddressUpdate> {
    INSTANCE;

    /**
     * Index 0 selects checkout and index 1 selects errors, matching the case labels below.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("checkout", "errors");

    @Override
    public UpdateCheckoutAddressMutation.CheckoutShippingAddressUpdate fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      UpdateCheckoutAddressMutation.Checkout checkout = null;
      // Stays null both when the key is absent and when the JSON value is null; an empty JSON
      // array gives an empty list instead.
      List<UpdateCheckoutAddressMutation.Error> errors = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          checkout = new NullableAdapter<>(new ObjectAdapter<>(Checkout.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
          case 1:
          // Nesting is null check, then list, then one Error object per element, so each array
          // item must be a JSON object.
          errors = new NullableAdapter<>(new com.apollographql.apollo3.api.ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).fromJson(reader, customScalarAdapters);
          break;
          default:
            // Both fields are nullable, so any combination of present or absent keys builds a
            // value without throwing.
            return new UpdateCheckoutAddressMutation.CheckoutShippingAddressUpdate(checkout, errors
            );
        }
      }
    }

    /**
     * Writes checkout before errors; a null value for either is written as JSON null rather than
     * omitted.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        UpdateCheckoutAddressMutation.CheckoutShippingAddressUpdate value) throws IOException {
      writer.name("checkout");
      new NullableAdapter<>(new ObjectAdapter<>(Checkout.INSTANCE, false)).toJson(writer, customScalarAdapters, value.checkout);
      writer.name("errors");
      new NullableAdapter<>(new com.apollographql.apollo3.api.ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).toJson(writer, customScalarAdapters, value.errors);
    }
  }

  public enum Checkout implements Adapter<UpdateCheckoutAddressMutation.Checkout> {
    INSTANCE;

    /**
     * Eight keys mapped to cases 0 to 7; for example a "totalPrice" key selects index 5 and goes
     * to case 5.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "token", "quantity", "minAmountOrder", "minAmountOrderForDisplay", "totalPrice", "slotWithTolerance", "subtotalPrice");

    @Override
    public UpdateCheckoutAddressMutation.Checkout fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Each local starts null so the default branch can tell which keys never appeared.
      String id = null;
      String token = null;
      Integer quantity = null;
      Integer minAmountOrder = null;
      String minAmountOrderForDisplay = null;
      UpdateCheckoutAddressMutation.TotalPrice totalPrice = null;
      Boolean slotWithTolerance = null;
      UpdateCheckoutAddressMutation.SubtotalPrice subtotalPrice = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 1:
          // The token is read through whatever adapter is registered for the UUID custom scalar,
          // and its result is cast to String, so that adapter must produce a String or this cast
          // throws ClassCastException.
          token = (String) customScalarAdapters.responseAdapterFor(UUID.type).fromJson(reader, customScalarAdapters);
          break;
          case 2:
          quantity = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 3:
          // The nullable variants accept JSON null, unlike IntAdapter and StringAdapter used for
          // quantity and id.
          minAmountOrder = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 4:
          minAmountOrderForDisplay = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 5:
          // totalPrice and subtotalPrice are optional objects; null in the JSON leaves them null.
          totalPrice = new NullableAdapter<>(new ObjectAdapter<>(TotalPrice.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
          case 6:
          slotWithTolerance = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 7:
          subtotalPrice = new NullableAdapter<>(new ObjectAdapter<>(SubtotalPrice.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
          default:
          // Only id, token, quantity and slotWithTolerance are required; checkFieldNotMissing
          // throws when one of them is still null, i.e. its key never appeared, while the other
          // four may stay null.
          Assertions.checkFieldNotMissing(id, "id");
          Assertions.checkFieldNotMissing(token, "token");
          Assertions.checkFieldNotMissing(quantity, "quantity");
          Assertions.checkFieldNotMissing(slotWithTolerance, "slotWithTolerance");
            // Constructor arguments follow the same order as RESPONSE_NAMES.
            return new UpdateCheckoutAddressMutation.Checkout(id, token, quantity, minAmountOrder, minAmountOrderForDisplay, totalPrice, slotWithTolerance, subtotalPrice
            );
        }
      }
    }

    /**
     * Uses the same adapter per field as fromJson, so a value written here reads back into an
     * equal set of fields.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        UpdateCheckoutAddressMutation.Checkout value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("token");
      // Writing goes through the same registered UUID adapter that reading uses.
      customScalarAdapters.responseAdapterFor(UUID.type).toJson(writer, customScalarAdapters, value.token);
      writer.name("quantity");
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.quantity);
      writer.name("minAmountOrder");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.minAmountOrder);
      writer.name("minAmountOrderForDisplay");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.minAmountOrderForDisplay);
      writer.name("totalPrice");
      new NullableAdapter<>(new ObjectAdapter<>(TotalPrice.INSTANCE, false)).toJson(writer, customScalarAdapters, value.totalPrice);
      writer.name("slotWithTolerance");
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.slotWithTolerance);
      writer.name("subtotalPrice");
      new NullableAdapter<>(new ObjectAdapter<>(SubtotalPrice.INSTANCE, false)).toJson(writer, customScalarAdapters, value.subtotalPrice);
    }
  }

  public enum TotalPrice implements Adapter<UpdateCheckoutAddressMutation.TotalPrice> {
    INSTANCE;

    /**
     * Single key, so case 0 is the only match and every other outcome reaches the default branch.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("currency");

    @Override
    public UpdateCheckoutAddressMutation.TotalPrice fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String currency = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          currency = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          default:
          // A TotalPrice without currency is rejected instead of being built with a null value.
          Assertions.checkFieldNotMissing(currency, "currency");
            return new UpdateCheckoutAddressMutation.TotalPrice(currency
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        UpdateCheckoutAddressMutation.TotalPrice value) throws IOException {
      writer.name("currency");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.currency);
    }
  }

  public enum SubtotalPrice implements Adapter<UpdateCheckoutAddressMutation.SubtotalPrice> {
    INSTANCE;

    /**
     * gross is the only key read for a subtotal.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("gross");

    @Override
    public UpdateCheckoutAddressMutation.SubtotalPrice fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      UpdateCheckoutAddressMutation.Gross gross = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          // Unlike the other object fields, no NullableAdapter wraps this one, so gross is
          // expected as a JSON object, not null.
          gross = new ObjectAdapter<>(Gross.INSTANCE, false).fromJson(reader, customScalarAdapters);
          break;
          default:
          // Throws when the gross key was absent, so every SubtotalPrice that is built holds a
          // Gross.
          Assertions.checkFieldNotMissing(gross, "gross");
            return new UpdateCheckoutAddressMutation.SubtotalPrice(gross
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        UpdateCheckoutAddressMutation.SubtotalPrice value) throws IOException {
      writer.name("gross");
      // value.gross is written as a nested object without a null branch, matching the non-null
      // read above.
      new ObjectAdapter<>(Gross.INSTANCE, false).toJson(writer, customScalarAdapters, value.gross);
    }
  }

  public enum Gross implements Adapter<UpdateCheckoutAddressMutation.Gross> {
    INSTANCE;

    /**
     * amount is the only key read for a gross value.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount");

    @Override
    public UpdateCheckoutAddressMutation.Gross fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          // The number is read as a double, so for example 149.9 becomes the Double 149.9.
          amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
          break;
          default:
          // Rejects a Gross object that lacks amount, so the Double handed to the constructor is
          // never null.
          Assertions.checkFieldNotMissing(amount, "amount");
            return new UpdateCheckoutAddressMutation.Gross(amount
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        UpdateCheckoutAddressMutation.Gross value) throws IOException {
      writer.name("amount");
      // Writes the amount back as a JSON number.
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
    }
  }

  public enum Error implements Adapter<UpdateCheckoutAddressMutation.Error> {
    INSTANCE;

    /**
     * field is index 0 and message is index 1.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("field", "message");

    @Override
    public UpdateCheckoutAddressMutation.Error fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String field = null;
      String message = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          // Both error fields accept JSON null.
          field = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 1:
          message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          default:
            // No required fields, so an empty error object builds an Error whose field and message
            // are both null.
            return new UpdateCheckoutAddressMutation.Error(field, message
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        UpdateCheckoutAddressMutation.Error value) throws IOException {
      // Writes field then message, emitting JSON null for either one that is null.
      writer.name("field");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.field);
      writer.name("message");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
  }
}
