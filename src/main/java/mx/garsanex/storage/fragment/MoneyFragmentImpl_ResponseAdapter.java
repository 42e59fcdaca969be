/*
 * Reads and writes the money fragment as an amount number and a localized string, both required.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Assertions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class MoneyFragmentImpl_ResponseAdapter {
  /**
   * fromJson runs inside an object the caller has opened. toJson writes the two pairs without
   * braces, amount first.
   */
  public static enum MoneyFragment implements Adapter<mx.garsanex.storage.fragment.MoneyFragment> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "localized");

    @Override
    public mx.garsanex.storage.fragment.MoneyFragment fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
        IOException {
      Double amount = null;
      String localized = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          // DoubleAdapter reads the number as a double, so a JSON 12 becomes 12.0.
          amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 1:
          localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          default:
          // Both fields must have appeared, so {"amount": 5} fails on "localized". The amount
          // check runs first, so an empty object reports amount as missing.
          Assertions.checkFieldNotMissing(amount, "amount");
          Assertions.checkFieldNotMissing(localized, "localized");
          return new mx.garsanex.storage.fragment.MoneyFragment(amount, localized);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.MoneyFragment value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }
}
