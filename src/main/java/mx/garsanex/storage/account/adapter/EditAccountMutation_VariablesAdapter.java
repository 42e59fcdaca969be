/*
 * Writes the five profile variables of the account-editing mutation, each as a nullable string, in
 * a fixed key order.
 */
package mx.garsanex.storage.account.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.account.EditAccountMutation;

/**
 * Writes the operation's variables; they only go out with the request, so reading them is not
 * supported.
 */
public enum EditAccountMutation_VariablesAdapter implements Adapter<EditAccountMutation> {
  INSTANCE;

  @Override
  public EditAccountMutation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    // Decoding is refused with IllegalStateException.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      EditAccountMutation value) throws IOException {
    // Every key is written on every call. NullableStringAdapter turns a null field into an
    // explicit JSON null instead of leaving the key out, so the server receives null for each
    // field the caller did not set.
    writer.name("firstName");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName);
    writer.name("lastName");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName);
    writer.name("birthdate");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.birthdate);
    writer.name("taxId");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.taxId);
    writer.name("dni");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.dni);
  }
}
