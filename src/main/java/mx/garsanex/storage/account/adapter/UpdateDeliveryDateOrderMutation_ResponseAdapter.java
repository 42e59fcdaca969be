/*
 * Reads and writes the JSON result of the delivery-date update mutation as
 * UpdateDeliveryDateOrderMutation objects. The response carries no order data, only an optional
 * payload that holds an optional list of errors, each with a nullable message. Each enum singleton
 * handles one object level, with ObjectAdapter adding the braces around nested levels and
 * NullableAdapter letting the payload and the list be null. None of the levels checks for missing
 * fields.
 */
package mx.garsanex.storage.account.adapter;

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

import mx.garsanex.storage.account.UpdateDeliveryDateOrderMutation;

@SuppressWarnings("unchecked")
public class UpdateDeliveryDateOrderMutation_ResponseAdapter {
  public enum Data implements Adapter<UpdateDeliveryDateOrderMutation.Data> {
    INSTANCE;

    /**
     * The single name maps to case 0; any other key is skipped by selectName.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "updateOrderDeliveryDate"
    );

    @Override
    public UpdateDeliveryDateOrderMutation.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      UpdateDeliveryDateOrderMutation.UpdateOrderDeliveryDate updateOrderDeliveryDate = null;
      // Consumes fields until the object ends, and only then reaches default and returns.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            updateOrderDeliveryDate = new NullableAdapter<>(new ObjectAdapter<>(UpdateDeliveryDateOrderMutation_ResponseAdapter.UpdateOrderDeliveryDate.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          default:
            // An absent updateOrderDeliveryDate key and a JSON null both leave the payload null.
            return new UpdateDeliveryDateOrderMutation.Data(
                updateOrderDeliveryDate
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        UpdateDeliveryDateOrderMutation.Data value) throws IOException {
      writer.name("updateOrderDeliveryDate");
      new NullableAdapter<>(new ObjectAdapter<>(UpdateDeliveryDateOrderMutation_ResponseAdapter.UpdateOrderDeliveryDate.INSTANCE, false)).toJson(writer, customScalarAdapters, value.updateOrderDeliveryDate);
    }
  }

  public enum UpdateOrderDeliveryDate implements Adapter<UpdateDeliveryDateOrderMutation.UpdateOrderDeliveryDate> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "errors"
    );

    @Override
    public UpdateDeliveryDateOrderMutation.UpdateOrderDeliveryDate fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      List<UpdateDeliveryDateOrderMutation.Error> errors = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // The list may be null, but its entries may not. An empty JSON array reads as an empty
            // list, which is distinct from null.
            errors = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(UpdateDeliveryDateOrderMutation_ResponseAdapter.Error.INSTANCE, false))).fromJson(reader, customScalarAdapters);
            break;
          default:
            // A payload object with no keys gives a null errors list.
            return new UpdateDeliveryDateOrderMutation.UpdateOrderDeliveryDate(
                errors
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        UpdateDeliveryDateOrderMutation.UpdateOrderDeliveryDate value) throws IOException {
      writer.name("errors");
      new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(UpdateDeliveryDateOrderMutation_ResponseAdapter.Error.INSTANCE, false))).toJson(writer, customScalarAdapters, value.errors);
    }
  }

  public enum Error implements Adapter<UpdateDeliveryDateOrderMutation.Error> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "message"
    );

    @Override
    public UpdateDeliveryDateOrderMutation.Error fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String message = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // message is nullable, so an error entry without text still parses.
            message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            return new UpdateDeliveryDateOrderMutation.Error(
                message
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        UpdateDeliveryDateOrderMutation.Error value) throws IOException {
      // Writes the message key even for a null value, emitting JSON null.
      writer.name("message");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
  }
}
