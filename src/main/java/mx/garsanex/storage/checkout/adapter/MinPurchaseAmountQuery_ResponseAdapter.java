/*
 * Converts the JSON response of a minimum-purchase GraphQL query to and from
 * MinPurchaseAmountQuery objects. Data reads an optional minPurchaseAmount object, and the
 * MinPurchaseAmount adapter reads its required numeric amount and text field between the braces
 * that ObjectAdapter opens and closes.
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

import mx.garsanex.storage.checkout.MinPurchaseAmountQuery;

import org.jetbrains.annotations.NotNull;

public class MinPurchaseAmountQuery_ResponseAdapter {
  public enum MinPurchaseAmount implements Adapter<MinPurchaseAmountQuery.MinPurchaseAmount> {
    INSTANCE;

    /**
     * Index 0 is "amount" and index 1 is "localized", matching cases 0 and 1 below.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    @Override public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull MinPurchaseAmountQuery.MinPurchaseAmount value) throws IOException {
      writer.name("amount");
      // The amount is written as a JSON number through DoubleAdapter, while localized stays a
      // string, so the two values are kept as separate fields.
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }

    @Override public MinPurchaseAmountQuery.MinPurchaseAmount fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      // amount is a boxed Double so that null marks a field that never appeared; a primitive
      // double would default to 0.0 and hide that.
      Double amount = null;
      String localized = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 1:
          localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          default:
          // Both fields are required, so an object holding an amount of 150.0 but no "localized"
          // key is rejected rather than built with a null string.
          Assertions.checkFieldNotMissing(amount, "amount");
          Assertions.checkFieldNotMissing(localized, "localized");
          return new MinPurchaseAmountQuery.MinPurchaseAmount(
            amount,
            localized
          );
        }
      }
    }
  }

  /**
   * Data is the top-level adapter for this query and reads its single field without wrapping
   * braces of its own.
   */
  public enum Data implements Adapter<MinPurchaseAmountQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("minPurchaseAmount");

    @Override public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull MinPurchaseAmountQuery.Data value) throws IOException {
      writer.name("minPurchaseAmount");
          // When the value is null, NullableAdapter writes a JSON null; otherwise ObjectAdapter
          // writes the amount and localized fields inside braces.
          new NullableAdapter<>(new ObjectAdapter<>(MinPurchaseAmount.INSTANCE, false)).toJson(writer, customScalarAdapters, value.minPurchaseAmount);
    }

    @Override public MinPurchaseAmountQuery.Data fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      MinPurchaseAmountQuery.MinPurchaseAmount minPurchaseAmount = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          minPurchaseAmount = new NullableAdapter<>(new ObjectAdapter<>(MinPurchaseAmount.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
          // minPurchaseAmount is not checked, so an absent or null value yields a Data holding
          // null, which callers must handle.
          default:
          return new MinPurchaseAmountQuery.Data(
            minPurchaseAmount
          );
        }
      }
    }
  }
}
