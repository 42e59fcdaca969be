/*
 * Converts AvailabilityFragment to and from JSON through one stateless enum instance. fromJson
 * reads the fields of an object the caller has already entered, matching names against
 * RESPONSE_NAMES by index. toJson writes the three name/value pairs without opening or closing an
 * object, so the caller owns the surrounding braces.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.JSONString;

public class AvailabilityFragmentImpl_ResponseAdapter {
  public static enum AvailabilityFragment implements Adapter<mx.garsanex.storage.fragment.AvailabilityFragment> {
    INSTANCE;

    /**
     * The order of this list defines the indexes handled by the switch in fromJson; reordering it
     * requires reordering the cases to match.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("quantityOnCheckout", "lineMaturationOptions", "discountPercentage");

    public mx.garsanex.storage.fragment.AvailabilityFragment fromJson(JsonReader _reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Integer quantityOnCheckout = null;
      String lineMaturationOptions = null;
      Integer discountPercentage = null;
      // Each pass reads one field; a name absent from the input leaves its local at null, and any
      // index outside 0 to 2 ends the loop and builds the fragment from what was read.
      while (true) {
        switch (_reader.selectName(RESPONSE_NAMES)) {
          case 0: quantityOnCheckout = Adapters.NullableIntAdapter.fromJson(_reader, customScalarAdapters); break;
          // The options value goes through the adapter registered for the JSONString custom
          // scalar, wrapped to accept null, and the result is cast to String.
          case 1: lineMaturationOptions = (String) new NullableAdapter<>(customScalarAdapters.responseAdapterFor(JSONString.type)).fromJson(_reader, customScalarAdapters); break;
          case 2: discountPercentage = Adapters.NullableIntAdapter.fromJson(_reader, customScalarAdapters); break;
          default: return new mx.garsanex.storage.fragment.AvailabilityFragment(quantityOnCheckout,
                  lineMaturationOptions, discountPercentage);
        }
      }
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.AvailabilityFragment value) throws IOException {
      writer.name("quantityOnCheckout");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.quantityOnCheckout);
      writer.name("lineMaturationOptions");
      new NullableAdapter<>(customScalarAdapters.responseAdapterFor(JSONString.type)).toJson(writer, customScalarAdapters, value.lineMaturationOptions);
      writer.name("discountPercentage");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.discountPercentage);
    }
  }
}
