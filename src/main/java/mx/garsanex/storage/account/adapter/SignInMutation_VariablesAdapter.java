/*
 * Serializes the sign-in mutation's input values as JSON variables, and works in the writing
 * direction only.
 */
package mx.garsanex.storage.account.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.account.SignInMutation;

public enum SignInMutation_VariablesAdapter implements Adapter<SignInMutation> {
  INSTANCE;

  @Override
  public SignInMutation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    // Variables are only ever written, so any attempt to read a SignInMutation through this
    // adapter fails immediately.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      SignInMutation value) throws IOException {
    // email and password go through StringAdapter and so must be non-null, while device uses
    // NullableStringAdapter and may be written as JSON null.
    writer.name("email");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.email);
    writer.name("password");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.password);
    writer.name("device");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.device);
  }
}
