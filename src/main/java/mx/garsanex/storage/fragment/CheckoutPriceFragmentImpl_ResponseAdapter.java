/*
 * Reads and writes CheckoutPriceFragment JSON in two layers. The outer adapter handles the single
 * "gross" field and hands the nested object to the Gross adapter, wrapped in an ObjectAdapter. The
 * Gross adapter reads amount as a double and localized as a string. Unlike the CepFragment
 * adapter, every field here is required: checkFieldNotMissing runs after the whole object has been
 * consumed, so a response without gross, amount or localized fails instead of yielding nulls.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Assertions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

public class CheckoutPriceFragmentImpl_ResponseAdapter {
  public enum CheckoutPriceFragment implements Adapter<mx.garsanex.storage.fragment.CheckoutPriceFragment> {
    INSTANCE;

    private static final java.util.List<java.lang.String> RESPONSE_NAMES = java.util.Arrays.asList("gross");

    @Override
    public mx.garsanex.storage.fragment.CheckoutPriceFragment fromJson(JsonReader reader,
                                           CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.fragment.CheckoutPriceFragment.Gross gross = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // gross
            gross = new ObjectAdapter<>(Gross.INSTANCE, false).fromJson(reader, customScalarAdapters);
            break;
          default: {
            // The check runs only after the loop ends, so gross may appear anywhere in the object.
            // If gross was never read and is still null, the response is rejected.
            Assertions.checkFieldNotMissing(gross, "gross");
            return new mx.garsanex.storage.fragment.CheckoutPriceFragment(
                gross);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
                       mx.garsanex.storage.fragment.CheckoutPriceFragment value) throws IOException {
      writer.name("gross");
      // No nullable wrapper is used on write, which matches the required check on read.
      new ObjectAdapter<>(Gross.INSTANCE, false).toJson(writer, customScalarAdapters, value.gross);
    }
  }

  public enum Gross implements Adapter<mx.garsanex.storage.fragment.CheckoutPriceFragment.Gross> {
    INSTANCE;

    private static final java.util.List<java.lang.String> RESPONSE_NAMES = java.util.Arrays.asList("amount", "localized");

    @Override
    public mx.garsanex.storage.fragment.CheckoutPriceFragment.Gross fromJson(JsonReader reader,
                                                 CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      java.lang.String localized = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // DoubleAdapter reads a plain number, and amount is a boxed Double so that null can
            // mean "not seen".
            amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default: {
            // amount is checked before localized, so when both are absent the error names amount.
            Assertions.checkFieldNotMissing(amount, "amount");
            Assertions.checkFieldNotMissing(localized, "localized");
            return new mx.garsanex.storage.fragment.CheckoutPriceFragment.Gross(amount, localized)
                ;
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
                       mx.garsanex.storage.fragment.CheckoutPriceFragment.Gross value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }
}
