/*
 * Maps TagsFragment to and from JSON through an enum singleton that keeps no state between calls.
 * fromJson pulls name, iconUrl and label by index from a fixed name list, in whatever order they
 * arrive, and builds the object when selection leaves the known cases. toJson emits the three
 * fields in list order. All three are nullable, so missing members become null and never fail the
 * read.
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

public class TagsFragmentImpl_ResponseAdapter {
  public enum TagsFragment implements Adapter<mx.garsanex.storage.fragment.TagsFragment> {
    INSTANCE;

    /**
     * The switch in fromJson relies on these positions: index 0 is name, 1 is iconUrl and 2 is
     * label.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("name", "iconUrl", "label");

    @Override
    public mx.garsanex.storage.fragment.TagsFragment fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Starting at null means a member that never appears leaves its field null.
      String name = null;
      String iconUrl = null;
      String label = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 1: iconUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 2: label = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          // Reached for any index other than 0, 1 or 2, which ends the loop and returns whatever
          // was collected; a repeated name keeps its last value.
          default: return new mx.garsanex.storage.fragment.TagsFragment(name, iconUrl, label);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.TagsFragment value) throws IOException {
      // Writes name/value pairs without opening an object, so it must run inside an object the
      // caller has begun.
      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
      writer.name("iconUrl");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconUrl);
      writer.name("label");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.label);
    }
  }
}
