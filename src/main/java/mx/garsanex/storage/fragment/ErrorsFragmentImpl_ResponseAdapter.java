/*
 * Converts ErrorsFragment to and from Apollo 3 streaming JSON through a stateless enum singleton.
 * Both keys are optional and nullable, so an empty object yields a fragment with two null values.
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

public class ErrorsFragmentImpl_ResponseAdapter {
  public enum ErrorsFragment implements Adapter<mx.garsanex.storage.fragment.ErrorsFragment> {
    INSTANCE;

    /**
     * The switch cases 0 and 1 rely on this order of names.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("field", "message");

    @Override
    public mx.garsanex.storage.fragment.ErrorsFragment fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
        throws IOException {
      String field = null;
      String message = null;
      // Any selectName result other than 0 or 1 stops reading and builds the fragment, leaving
      // keys that never appeared null.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // The nullable string adapter accepts JSON null as well as text, so neither key is ever
          // required.
          case 0: field = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          default: return new mx.garsanex.storage.fragment.ErrorsFragment(
            field,
            message
          );
        }
      }
    }

    /**
     * Writes only the two pairs; the enclosing object must be opened and closed by the caller.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.ErrorsFragment value) throws IOException {
      writer.name("field");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.field);
      writer.name("message");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
  }
}
