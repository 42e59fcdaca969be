/*
 * Converts a CepFragment to and from JSON through the Apollo Adapter interface, using one
 * stateless enum constant. fromJson walks the fields of the current JSON object, matches each name
 * against RESPONSE_NAMES by position, and reads all five values as nullable strings. toJson writes
 * the same five names in the same order. No field is checked for presence, so a response that
 * lacks any of them still yields a fragment, with that value left null.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

public class CepFragmentImpl_ResponseAdapter {
  public enum CepFragment implements Adapter<mx.garsanex.storage.fragment.CepFragment> {
    INSTANCE;

    /**
     * The index of each name here is the number selectName returns, and that number picks the
     * switch case in fromJson: "city" is index 2, so case 2 assigns city. Reordering this list
     * without reordering the cases would put values into the wrong fields.
     */
    private static final java.util.List<java.lang.String> RESPONSE_NAMES = java.util.Arrays.asList("cep", "neighborhood", "city", "streetAddress", "state");

    @Override
    public mx.garsanex.storage.fragment.CepFragment fromJson(JsonReader reader,
                                                          CustomScalarAdapters customScalarAdapters) throws IOException {
      java.lang.String cep = null;
      java.lang.String neighborhood = null;
      java.lang.String city = null;
      java.lang.String streetAddress = null;
      java.lang.String state = null;
      // The loop is left only through the default branch. A name that repeats overwrites the value
      // read earlier, so the last occurrence wins.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            cep = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            neighborhood = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            city = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 3:
            streetAddress = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 4:
            state = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          // Any result of selectName other than 0 to 4 ends the read, and the fragment is built
          // from whatever has been read so far.
          default: return new mx.garsanex.storage.fragment.CepFragment(cep, neighborhood, city, streetAddress, state)
              ;
        }
      }
    }

    /**
     * Only name and value pairs are written here, with no object begin or end, so the caller must
     * already have the writer inside an object. A null field still goes through the nullable
     * adapter, so its name is written every time.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
                       mx.garsanex.storage.fragment.CepFragment value) throws IOException {
      writer.name("cep");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.cep);
      writer.name("neighborhood");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.neighborhood);
      writer.name("city");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.city);
      writer.name("streetAddress");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress);
      writer.name("state");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.state);
    }
  }
}
