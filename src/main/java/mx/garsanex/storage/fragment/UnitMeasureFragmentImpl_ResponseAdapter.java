/*
 * Serializes UnitMeasureFragment in both directions through a stateless enum singleton. fromJson
 * matches each incoming name against a two-entry list, stores the value in a local, and builds the
 * object when selection leaves the known indices. toJson writes measureLabel and then shortName.
 * Both fields use the nullable string adapter, so null or missing members are accepted.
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

public class UnitMeasureFragmentImpl_ResponseAdapter {
  public enum UnitMeasureFragment implements Adapter<mx.garsanex.storage.fragment.UnitMeasureFragment> {
    INSTANCE;

    /**
     * Index 0 maps to measureLabel and 1 to shortName in the switch below; the two must stay in
     * step.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("measureLabel", "shortName");

    @Override
    public mx.garsanex.storage.fragment.UnitMeasureFragment fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String measureLabel = null;
      String shortName = null;
      // Loops until selection returns something other than 0 or 1; unseen members stay null and a
      // repeated member keeps its last value.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: measureLabel = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 1: shortName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          default: return new mx.garsanex.storage.fragment.UnitMeasureFragment(measureLabel, shortName);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.UnitMeasureFragment value) throws IOException {
      // Emits only name/value pairs, so the caller must have opened the surrounding JSON object.
      writer.name("measureLabel");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.measureLabel);
      writer.name("shortName");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortName);
    }
  }
}
