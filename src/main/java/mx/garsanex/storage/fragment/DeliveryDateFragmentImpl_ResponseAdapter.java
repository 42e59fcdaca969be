/*
 * Converts DeliveryDateFragment to and from JSON. Both fields are of the DateTime custom scalar
 * type, so for each one the adapter is looked up in the CustomScalarAdapters passed in, wrapped as
 * nullable, and its result cast to String. Neither field is required, and one absent from the
 * response stays null.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.type.DateTime;

public class DeliveryDateFragmentImpl_ResponseAdapter {
  public enum DeliveryDateFragment implements Adapter<mx.garsanex.storage.fragment.DeliveryDateFragment> {
    INSTANCE;

    private static final java.util.List<java.lang.String> RESPONSE_NAMES = java.util.Arrays.asList("deliveryDate", "endDeliveryDate");

    @Override
    public mx.garsanex.storage.fragment.DeliveryDateFragment fromJson(JsonReader reader,
                                                                   CustomScalarAdapters customScalarAdapters) throws IOException {
      java.lang.String deliveryDate = null;
      java.lang.String endDeliveryDate = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // The cast assumes that the adapter registered for DateTime produces a String. An
            // adapter returning any other type fails here with a ClassCastException.
            deliveryDate = (java.lang.String) new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DateTime.type)).fromJson(reader, customScalarAdapters);
            break;
          case 1:
            endDeliveryDate = (java.lang.String) new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DateTime.type)).fromJson(reader, customScalarAdapters);
            break;
          // Unlike the checkout price adapter, nothing is asserted before construction, so both
          // dates may come back null.
          default: return new mx.garsanex.storage.fragment.DeliveryDateFragment(deliveryDate, endDeliveryDate)
              ;
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
                       mx.garsanex.storage.fragment.DeliveryDateFragment value) throws IOException {
      // Writing uses the same lookup, so the adapter registered for DateTime must also accept a
      // String value.
      writer.name("deliveryDate");
      new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DateTime.type)).toJson(writer, customScalarAdapters, value.deliveryDate);
      writer.name("endDeliveryDate");
      new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DateTime.type)).toJson(writer, customScalarAdapters, value.endDeliveryDate);
    }
  }
}
