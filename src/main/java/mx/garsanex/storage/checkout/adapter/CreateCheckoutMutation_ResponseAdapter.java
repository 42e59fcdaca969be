/*
 * Converts the checkout-creation mutation's response between JSON and Java objects. Data reads
 * "checkoutCreate", CheckoutCreate reads a "checkout" object and an "errors" array, and Error
 * reads the nullable "field" and "message" strings. Checkout is read in two passes over one
 * object: the first pass picks out "__typename", then the reader is rewound and the cart checkout
 * fragment adapter reads the whole object again. That rewind works only because CheckoutCreate
 * wraps the checkout object in a buffered ObjectAdapter, so the buffering flag and Checkout's
 * reading strategy have to change together.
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

import mx.garsanex.storage.checkout.CreateCheckoutMutation;
import mx.garsanex.storage.fragment.CartCheckoutFragment;
import mx.garsanex.storage.fragment.CartCheckoutFragmentImpl_ResponseAdapter;

public class CreateCheckoutMutation_ResponseAdapter {
  public enum Data implements Adapter<CreateCheckoutMutation.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "checkoutCreate"
    );

    @Override
    public CreateCheckoutMutation.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      CreateCheckoutMutation.CheckoutCreate checkoutCreate = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            checkoutCreate = new NullableAdapter<>(new ObjectAdapter<>(CheckoutCreate.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          default: 
            return new CreateCheckoutMutation.Data(checkoutCreate);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        CreateCheckoutMutation.Data value) throws IOException {
      writer.name("checkoutCreate");
      new NullableAdapter<>(new ObjectAdapter<>(CheckoutCreate.INSTANCE, false)).toJson(writer, customScalarAdapters, value.checkoutCreate);
    }
  }

  public enum CheckoutCreate implements Adapter<CreateCheckoutMutation.CheckoutCreate> {
    INSTANCE;

    /**
     * Index 0 is "checkout" and index 1 is "errors", matching the cases below. The keys may arrive
     * in either order in the JSON because each one is matched by name.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "checkout",
      "errors"
    );

    @Override
    public CreateCheckoutMutation.CheckoutCreate fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      CreateCheckoutMutation.Checkout checkout = null;
      List<CreateCheckoutMutation.Error> errors = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // The true flag buffers the checkout object before Checkout.fromJson runs, and the
            // rewind in that adapter depends on it. With false the reader could not return to the
            // start of the object.
            checkout = new NullableAdapter<>(new ObjectAdapter<>(Checkout.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            break;
          case 1:
            // Error entries are streamed instead, because their adapter reads each field only
            // once.
            errors = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).fromJson(reader, customScalarAdapters);
            break;
          default: 
            return new CreateCheckoutMutation.CheckoutCreate(checkout, errors);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        CreateCheckoutMutation.CheckoutCreate value) throws IOException {
      writer.name("checkout");
      new NullableAdapter<>(new ObjectAdapter<>(Checkout.INSTANCE, true)).toJson(writer, customScalarAdapters, value.checkout);
      writer.name("errors");
      new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).toJson(writer, customScalarAdapters, value.errors);
    }
  }

  public enum Checkout implements Adapter<CreateCheckoutMutation.Checkout> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename"
    );

    @Override
    public CreateCheckoutMutation.Checkout fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      loop:
      while (true) {
        // In this pass selectName skips every key except "__typename"; after the rewind those keys
        // are still there for the fragment to read.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default: 
            // Leaves the loop at the end of the object instead of returning, because the fragment
            // still has to be read.
            break loop;
        }
      }
      // The fragment is read from the start of the same object
      reader.rewind();
      CartCheckoutFragment cartCheckoutFragment = CartCheckoutFragmentImpl_ResponseAdapter.CartCheckoutFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      // This check runs only after the fragment pass, so a response with no "__typename" key fails
      // here, after the fragment adapter has already read the object.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new CreateCheckoutMutation.Checkout(__typename, cartCheckoutFragment);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        CreateCheckoutMutation.Checkout value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // The fragment writes its own fields into the same JSON object after "__typename", mirroring
      // how fromJson read both from one object. No nested key is written for the fragment.
      CartCheckoutFragmentImpl_ResponseAdapter.CartCheckoutFragment.INSTANCE.toJson(writer, customScalarAdapters, value.cartCheckoutFragment);
    }
  }

  public enum Error implements Adapter<CreateCheckoutMutation.Error> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "field",
      "message"
    );

    @Override
    public CreateCheckoutMutation.Error fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Both strings are nullable, so an entry with neither key produces an Error holding two
      // nulls.
      String field = null;
      String message = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            field = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default: 
            return new CreateCheckoutMutation.Error(field, message);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        CreateCheckoutMutation.Error value) throws IOException {
      // Both keys are always written, with JSON null where a value is missing.
      writer.name("field");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.field);
      writer.name("message");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
  }
}
