/*
 * Reads and writes the maturation option fragment's three string fields, treating every one as
 * optional.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class MaturationOptionFragmentImpl_ResponseAdapter {
  /**
   * Singleton adapter: fromJson expects the reader to be inside the object already, and toJson
   * writes name/value pairs without braces.
   */
  public static enum MaturationOptionFragment implements Adapter<mx.garsanex.storage.fragment.MaturationOptionFragment> {
    INSTANCE;

    /**
     * Each name's index in this list is its case label below: 0 is name, 1 is type, 2 is
     * description.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("name", "type", "description");

    @Override
    public mx.garsanex.storage.fragment.MaturationOptionFragment fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
        throws IOException {
      String name = null;
      String type = null;
      String description = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          // NullableStringAdapter accepts a JSON null, and there is no missing-field check, so an
          // empty object {} yields an option with all three fields null.
          name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 1:
          type = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 2:
          description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          default:
          // Reached when selectName gives no index in the list, which ends the loop.
          return new mx.garsanex.storage.fragment.MaturationOptionFragment(name, type, description);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.MaturationOptionFragment value) throws IOException {
      // All three names are always written, with null values emitted as JSON null.
      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
      writer.name("type");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.type);
      writer.name("description");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description);
    }
  }
}
