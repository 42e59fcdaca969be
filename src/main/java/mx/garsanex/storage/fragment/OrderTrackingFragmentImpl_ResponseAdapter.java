/*
 * Converts the order-tracking fragment between JSON and its model classes with two stateless enum
 * adapters. OrderTrackingFragment reads the optional "orderTrackingEvents" array and passes each
 * non-null element, through ObjectAdapter, to OrderTrackingEvent, which reads up to seven optional
 * values. Neither adapter checks any field for presence, so missing or null input leaves the
 * matching model field null instead of failing the parse.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.DateTime;

public class OrderTrackingFragmentImpl_ResponseAdapter {

  public enum OrderTrackingFragment implements Adapter<mx.garsanex.storage.fragment.OrderTrackingFragment> {
    INSTANCE;

    /**
     * The single name maps to case 0 in fromJson. Any other selectName result ends the loop.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("orderTrackingEvents");

    /**
     * The reader must already be inside the fragment's object. Input {} returns a fragment whose
     * list is null, and "orderTrackingEvents": [] returns an empty list.
     */
    @Override
    public mx.garsanex.storage.fragment.OrderTrackingFragment fromJson(
        final JsonReader reader,
        final CustomScalarAdapters customScalarAdapters) throws IOException {
      List<mx.garsanex.storage.fragment.OrderTrackingFragment.OrderTrackingEvent> __orderTrackingEvents = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // The outer NullableAdapter allows the whole array to be null, and the inner one
            // allows null entries. ObjectAdapter opens and closes each event object around
            // OrderTrackingEvent.fromJson. So [null, {"name":"x"}] gives two entries, the first of
            // them null.
            __orderTrackingEvents =
                new NullableAdapter<List<mx.garsanex.storage.fragment.OrderTrackingFragment.OrderTrackingEvent>>(
              new ListAdapter<mx.garsanex.storage.fragment.OrderTrackingFragment.OrderTrackingEvent>(
              new NullableAdapter<mx.garsanex.storage.fragment.OrderTrackingFragment.OrderTrackingEvent>(
              new ObjectAdapter<mx.garsanex.storage.fragment.OrderTrackingFragment.OrderTrackingEvent>(OrderTrackingEvent.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
            break;
          default:
            // The fragment is built without a presence check, so a missing list cannot be told
            // apart from a JSON null one.
            return new mx.garsanex.storage.fragment.OrderTrackingFragment(__orderTrackingEvents);
        }
      }
    }

    /**
     * Writes only the name/value pair into an object the caller has already opened. A null list is
     * written as JSON null through the outer NullableAdapter.
     */
    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
        final mx.garsanex.storage.fragment.OrderTrackingFragment value) throws IOException {
      writer.name("orderTrackingEvents");
      new NullableAdapter<List<mx.garsanex.storage.fragment.OrderTrackingFragment.OrderTrackingEvent>>(
      new ListAdapter<mx.garsanex.storage.fragment.OrderTrackingFragment.OrderTrackingEvent>(
      new NullableAdapter<mx.garsanex.storage.fragment.OrderTrackingFragment.OrderTrackingEvent>(
      new ObjectAdapter<mx.garsanex.storage.fragment.OrderTrackingFragment.OrderTrackingEvent>(OrderTrackingEvent.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.orderTrackingEvents);
    }
  }

  public enum OrderTrackingEvent implements Adapter<mx.garsanex.storage.fragment.OrderTrackingFragment.OrderTrackingEvent> {
    INSTANCE;

    /**
     * The order of these names sets the case numbers 0 to 6 in fromJson and must stay aligned with
     * them.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("name", "displayName",
        "timestamp", "active", "trackLink", "minEta", "maxEta");

    /**
     * Every value is read with a nullable adapter and none is checked, so an empty object {}
     * yields an event with all seven fields null.
     */
    @Override
    public mx.garsanex.storage.fragment.OrderTrackingFragment.OrderTrackingEvent fromJson(
        final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws IOException 
    {
      String __name = null;
      String __displayName = null;
      String __timestamp = null;
      Boolean __active = null;
      String __trackLink = null;
      String __minEta = null;
      String __maxEta = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            __name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            __displayName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            // timestamp is decoded by the adapter registered for the DateTime custom scalar,
            // requested as a String adapter, so the model keeps it as text.
            __timestamp =
                new NullableAdapter<String>(customScalarAdapters.<String>responseAdapterFor(DateTime.type)).fromJson(reader, customScalarAdapters);
            break;
          case 3:
            __active = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 4:
            __trackLink = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 5:
            __minEta = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 6:
            __maxEta = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            return new mx.garsanex.storage.fragment.OrderTrackingFragment.OrderTrackingEvent(__name, __displayName, __timestamp, __active, __trackLink, __minEta, __maxEta);
        }
      }
    }

    /**
     * Emits all seven names every time, in RESPONSE_NAMES order, and writes JSON null for any null
     * field.
     */
    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
        final mx.garsanex.storage.fragment.OrderTrackingFragment.OrderTrackingEvent value) throws
        IOException {
      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);

      writer.name("displayName");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName);

      writer.name("timestamp");
      // Uses the same registered DateTime adapter as fromJson, so the text written depends on that
      // adapter.
      new NullableAdapter<String>(customScalarAdapters.<String>responseAdapterFor(DateTime.type)).toJson(writer, customScalarAdapters, value.timestamp);

      writer.name("active");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active);

      writer.name("trackLink");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackLink);

      writer.name("minEta");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.minEta);

      writer.name("maxEta");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.maxEta);
    }
  }
}
