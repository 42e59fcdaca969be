/*
 * Writes the single input variable of the address-adding mutation as a nested JSON object, leaving
 * its fields to the address input adapter.
 */
package mx.garsanex.storage.account.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.account.AddAddressMutation;

/**
 * Writes the operation's variables; they only go out with the request, so reading them is not
 * supported.
 */
public enum AddAddressMutation_VariablesAdapter implements Adapter<AddAddressMutation> {
  INSTANCE;

  @Override
  public AddAddressMutation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      AddAddressMutation value) throws IOException {
    // Only a name is written here, with no beginObject, so the caller must already have opened the
    // enclosing variables object; the name must come before the value written on the next line.
    writer.name("input");
    new ObjectAdapter<>(mx.garsanex.storage.type.adapter.AddressInput_InputAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.input);
  }
}
