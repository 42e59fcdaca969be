/*
 * Converts the checkout query's response between JSON and Java objects, starting from the
 * top-level "bffCheckout" field. Data reads that field through a nullable, buffered ObjectAdapter
 * and passes it to BffCheckout. BffCheckout first scans the object only for "__typename", then
 * rewinds and has the checkout fragment adapter read the same object again. It rejects the result
 * if "__typename" never appeared. toJson writes "__typename" and then lets the fragment adapter
 * add its own fields to the same object.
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

import mx.garsanex.storage.checkout.FetchCheckoutQuery;
import mx.garsanex.storage.fragment.CheckoutFragment;
import mx.garsanex.storage.fragment.CheckoutFragmentImpl_ResponseAdapter;

public class FetchCheckoutQuery_ResponseAdapter {
  public enum Data implements Adapter<FetchCheckoutQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "bffCheckout"
    );

    @Override
    public FetchCheckoutQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchCheckoutQuery.BffCheckout bffCheckout = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // The buffering flag is required, because BffCheckout.fromJson rewinds to the start of
            // this object. A JSON null for the field yields null without calling BffCheckout.
            bffCheckout = new NullableAdapter<>(new ObjectAdapter<>(BffCheckout.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            break;
          default: 
            return new FetchCheckoutQuery.Data(bffCheckout);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchCheckoutQuery.Data value) throws IOException {
      writer.name("bffCheckout");
      new NullableAdapter<>(new ObjectAdapter<>(BffCheckout.INSTANCE, true)).toJson(writer, customScalarAdapters, value.bffCheckout);
    }
  }

  public enum BffCheckout implements Adapter<FetchCheckoutQuery.BffCheckout> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename"
    );

    @Override
    public FetchCheckoutQuery.BffCheckout fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      loop:
      while (true) {
        // This pass keeps only "__typename"; every other key is skipped now and read by the
        // fragment after the rewind.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default: 
            // Leaves the loop at the end of the object instead of returning, because the fragment
            // pass still follows.
            break loop;
        }
      }
      // The fragment is read from the start of the same object
      reader.rewind();
      CheckoutFragment checkoutFragment = CheckoutFragmentImpl_ResponseAdapter.CheckoutFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      // A missing "__typename" key is reported only here, after the fragment has already been read
      // from the object.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new FetchCheckoutQuery.BffCheckout(__typename, checkoutFragment);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchCheckoutQuery.BffCheckout value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // Writing the fragment inline keeps the output flat, matching the single object that
      // fromJson reads both parts from.
      CheckoutFragmentImpl_ResponseAdapter.CheckoutFragment.INSTANCE.toJson(writer, customScalarAdapters, value.checkoutFragment);
    }
  }
}
