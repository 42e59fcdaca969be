/*
 * Converts the legacy checkout query's response between JSON and Java objects. Data reads the
 * "checkout" field through a nullable, buffered ObjectAdapter and passes the object to Checkout.
 * Checkout first scans the object for "__typename", then rewinds and lets the legacy checkout
 * fragment adapter read the same object from its start, and finally requires that "__typename" was
 * present. Writing works the other way round: it emits "__typename" and then the fragment's fields
 * into a single JSON object.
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

import mx.garsanex.storage.checkout.FetchCheckoutLegacyQuery;
import mx.garsanex.storage.fragment.CheckoutFragmentLegacy;
import mx.garsanex.storage.fragment.CheckoutFragmentLegacyImpl_ResponseAdapter;

public class FetchCheckoutLegacyQuery_ResponseAdapter {
  public enum Data implements Adapter<FetchCheckoutLegacyQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "checkout"
    );

    @Override
    public FetchCheckoutLegacyQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchCheckoutLegacyQuery.Checkout checkout = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // The true flag buffers the object so that Checkout.fromJson can rewind it. A JSON
            // null for "checkout" comes back as null and never reaches that adapter.
            checkout = new NullableAdapter<>(new ObjectAdapter<>(Checkout.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            break;
          default: 
            return new FetchCheckoutLegacyQuery.Data(checkout);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchCheckoutLegacyQuery.Data value) throws IOException {
      writer.name("checkout");
      new NullableAdapter<>(new ObjectAdapter<>(Checkout.INSTANCE, true)).toJson(writer, customScalarAdapters, value.checkout);
    }
  }

  public enum Checkout implements Adapter<FetchCheckoutLegacyQuery.Checkout> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename"
    );

    @Override
    public FetchCheckoutLegacyQuery.Checkout fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      loop:
      while (true) {
        // Any other key is skipped in this pass and read again by the fragment after the rewind.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default: 
            // Breaks out instead of returning, because building the result still needs the
            // fragment pass.
            break loop;
        }
      }
      // The fragment is read from the start of the same object
      reader.rewind();
      CheckoutFragmentLegacy checkoutFragmentLegacy = CheckoutFragmentLegacyImpl_ResponseAdapter.CheckoutFragmentLegacy.INSTANCE.fromJson(reader, customScalarAdapters);
      // Throws when no "__typename" key appeared. Because the check follows the fragment pass, any
      // error the fragment adapter raises on the same object comes first.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new FetchCheckoutLegacyQuery.Checkout(__typename, checkoutFragmentLegacy);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchCheckoutLegacyQuery.Checkout value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // The fragment's fields go into the same object right after "__typename", with no nested
      // key.
      CheckoutFragmentLegacyImpl_ResponseAdapter.CheckoutFragmentLegacy.INSTANCE.toJson(writer, customScalarAdapters, value.checkoutFragmentLegacy);
    }
  }
}
