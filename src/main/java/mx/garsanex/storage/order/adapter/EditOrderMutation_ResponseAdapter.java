/*
 * Converts between JSON and the EditOrderMutation reply classes, with one enum singleton per
 * class. Reading walks down from Data to CreateChildOrder to a list of Error. Each level scans its
 * object keys with selectName and builds its object once selectName reports no further known key.
 * Writing emits the same single key per level. A JSON null and a missing key both end up as a null
 * field.
 */
package mx.garsanex.storage.order.adapter;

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

import mx.garsanex.storage.order.EditOrderMutation;

public class EditOrderMutation_ResponseAdapter {
  public enum Data implements Adapter<EditOrderMutation.Data> {
    INSTANCE;

    /**
     * Index 0 in this list is the createChildOrder key, so case 0 below must stay paired with it.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("createChildOrder");

    @Override
    public EditOrderMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      EditOrderMutation.CreateChildOrder createChildOrder = null;
      // Loops until selectName returns no index of RESPONSE_NAMES, then builds Data. If the
      // createChildOrder key never appeared, the field stays null.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          // NullableAdapter turns a JSON null into a Java null before the nested object adapter
          // reads anything.
          createChildOrder = new NullableAdapter<>(new ObjectAdapter<>(CreateChildOrder.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
          default:
          return new EditOrderMutation.Data(createChildOrder);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        EditOrderMutation.Data value) throws IOException {
      writer.name("createChildOrder");
      // The key is always written, with a null value when createChildOrder is null, so the output
      // never omits it.
      new NullableAdapter<>(new ObjectAdapter<>(CreateChildOrder.INSTANCE, false)).toJson(writer, customScalarAdapters, value.createChildOrder);
    }
  }

  public enum CreateChildOrder implements Adapter<EditOrderMutation.CreateChildOrder> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("errors");

    @Override
    public EditOrderMutation.CreateChildOrder fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
        throws IOException {
      List<EditOrderMutation.Error> errors = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          // Reads a nullable JSON array and passes each entry through the Error adapter. Example:
          // [{"message":"x"}] yields a one-element list, while null yields a null list.
          errors = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).fromJson(reader, customScalarAdapters);
          break;
          default:
          return new EditOrderMutation.CreateChildOrder(errors);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        EditOrderMutation.CreateChildOrder value) throws IOException {
      writer.name("errors");
      new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).toJson(writer, customScalarAdapters, value.errors);
    }
  }

  public enum Error implements Adapter<EditOrderMutation.Error> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("message");

    @Override
    public EditOrderMutation.Error fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String message = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          // message accepts either a JSON string or null.
          message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          default:
          return new EditOrderMutation.Error(message);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        EditOrderMutation.Error value) throws IOException {
      writer.name("message");
      // message is written even when it is null, so the key always appears in the output.
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
  }
}
