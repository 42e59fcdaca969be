/*
 * Writes two variables for the default-address mutation: the address id as a required string and
 * an optional address type enum.
 */
package mx.garsanex.storage.account.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.account.CustomerSetDefaultAddressMutation;

/**
 * Writes the operation's variables; they only go out with the request, so reading them is not
 * supported.
 */
public enum CustomerSetDefaultAddressMutation_VariablesAdapter implements Adapter<CustomerSetDefaultAddressMutation> {
  INSTANCE;

  @Override
  public CustomerSetDefaultAddressMutation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      CustomerSetDefaultAddressMutation value) throws IOException {
    // The JSON key addressId differs from the field name id; the server sees the key, not the Java
    // field name.
    writer.name("addressId");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    writer.name("type");
    // NullableAdapter writes a JSON null when type is null and otherwise passes the value to the
    // enum adapter, which is reused here for input.
    new NullableAdapter<>(mx.garsanex.storage.type.adapter.AddressTypeEnum_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.type);
  }
}
