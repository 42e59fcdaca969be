/*
 * Converts the JSON response of the zip-code validity query to and from ValidZipCodeQuery.Data,
 * which holds a single nullable Boolean read from the active key.
 */
package mx.garsanex.storage.account.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

import mx.garsanex.storage.account.ValidZipCodeQuery;

public class ValidZipCodeQuery_ResponseAdapter {
  public static enum Data implements Adapter<ValidZipCodeQuery.Data> {
    INSTANCE;

    private static final java.util.List<String> RESPONSE_NAMES = 
        Arrays.asList("active");

    @NotNull
    @Override
    public ValidZipCodeQuery.Data fromJson(
        @NotNull JsonReader reader, 
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      // Remains null when active is absent or null, so callers see three states: true, false or
      // null.
      Boolean active = null;

      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // For {"active":false} this stores Boolean.FALSE, and the next selectName result then
          // falls to the default branch, which returns.
          case 0: active = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);break;
          default: 
            return new ValidZipCodeQuery.Data(active);
          
        }
      }
    }

    @Override
    public void toJson(
        @NotNull JsonWriter writer, 
        @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull ValidZipCodeQuery.Data value) throws IOException {
      writer.name("active");
      // A null value is written as JSON null under the key.
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active);
    }
  }
}
