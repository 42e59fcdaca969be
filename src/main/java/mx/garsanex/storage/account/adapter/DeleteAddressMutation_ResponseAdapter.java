/*
 * Decodes and encodes the response of the address-delete mutation. Data reads "addressDelete",
 * which reads an optional "errors" list. Each element of that list carries an optional field and
 * message. Every nested value passes through NullableAdapter, so any level may be JSON null and
 * comes back as a Java null. Writing runs the same chain in reverse and emits every key, including
 * those whose value is null.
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

import mx.garsanex.storage.account.DeleteAddressMutation;

public class DeleteAddressMutation_ResponseAdapter {
  public enum AddressDelete implements Adapter<DeleteAddressMutation.AddressDelete> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("errors");

    @Override
    public DeleteAddressMutation.AddressDelete fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Stays null when the key is absent or null. An empty JSON array instead gives an empty
      // list, so the two cases produce different results.
      List<DeleteAddressMutation.Error> _errors = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // The adapters stack from the outside in: NullableAdapter handles a null list,
          // ListAdapter walks the array elements, and ObjectAdapter opens each element's object
          // before Error reads its fields.
          case 0:_errors = new NullableAdapter<List<DeleteAddressMutation.Error>>(new ListAdapter<DeleteAddressMutation.Error>(new ObjectAdapter<DeleteAddressMutation.Error>(Error.INSTANCE, false))).fromJson(reader, customScalarAdapters);break;
          default: return new DeleteAddressMutation.AddressDelete(_errors);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        DeleteAddressMutation.AddressDelete value) throws IOException {
      writer.name("errors");
      new NullableAdapter<List<DeleteAddressMutation.Error>>(new ListAdapter<DeleteAddressMutation.Error>(new ObjectAdapter<DeleteAddressMutation.Error>(Error.INSTANCE, false))).toJson(writer, customScalarAdapters, value.errors);
    }
  }

  public enum Error implements Adapter<DeleteAddressMutation.Error> {
    INSTANCE;

    /**
     * Index 0 is "field" and index 1 is "message", matching the case labels below.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("field", "message");

    @Override
    public DeleteAddressMutation.Error fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String _field = null;
      String _message = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // Both values use the nullable string adapter, so {"message":"Not found"} decodes with
          // field set to null and raises no exception.
          case 0:_field = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);break;
          case 1:_message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);break;
          // No field is checked before construction, so an empty object {} produces an Error with
          // both values null.
          default: return new DeleteAddressMutation.Error(_field, _message);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        DeleteAddressMutation.Error value) throws IOException {
      writer.name("field");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.field);
      writer.name("message");
      // Both keys are always written, with a null value emitted as JSON null rather than being
      // left out.
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
  }

  public enum Data implements Adapter<DeleteAddressMutation.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("addressDelete");

    @Override
    public DeleteAddressMutation.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      DeleteAddressMutation.AddressDelete _addressDelete = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // Stays null if "addressDelete" is null or absent in the data object.
          case 0:_addressDelete = new NullableAdapter<DeleteAddressMutation.AddressDelete>(new ObjectAdapter<DeleteAddressMutation.AddressDelete>(AddressDelete.INSTANCE, false)).fromJson(reader, customScalarAdapters);break;
          default: return new DeleteAddressMutation.Data(_addressDelete);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        DeleteAddressMutation.Data value) throws IOException {
      writer.name("addressDelete");
      new NullableAdapter<DeleteAddressMutation.AddressDelete>(new ObjectAdapter<DeleteAddressMutation.AddressDelete>(AddressDelete.INSTANCE, false)).toJson(writer, customScalarAdapters, value.addressDelete);
    }
  }
}
