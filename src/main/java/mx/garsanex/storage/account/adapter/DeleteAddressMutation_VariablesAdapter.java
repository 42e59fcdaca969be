/*
 * Writes the delete-address mutation's one variable, the address id, as a string under the key id.
 */
package mx.garsanex.storage.account.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.account.DeleteAddressMutation;

/**
 * Writes the operation's variables; they only go out with the request, so reading them is not
 * supported.
 */
public enum DeleteAddressMutation_VariablesAdapter implements Adapter<DeleteAddressMutation> {
  INSTANCE;

  @Override
  public DeleteAddressMutation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    // Reading fails fast with IllegalStateException and consumes nothing from the reader.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      DeleteAddressMutation value) throws IOException {
    writer.name("id");
    // StringAdapter is the non-nullable string adapter, unlike the NullableStringAdapter used for
    // optional variables, so id is sent as a required string.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
  }
}
