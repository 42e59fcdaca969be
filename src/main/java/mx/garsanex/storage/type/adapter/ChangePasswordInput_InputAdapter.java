/*
 * Writes a ChangePasswordInput as GraphQL variables JSON. oldPassword is written only when
 * present, then newPassword1 and newPassword2 are written unconditionally through the non-null
 * string adapter. Reading one back always throws.
 */
package mx.garsanex.storage.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ApolloOptionalAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.type.ChangePasswordInput;

public enum ChangePasswordInput_InputAdapter implements Adapter<ChangePasswordInput> {
  INSTANCE;

  public ChangePasswordInput fromJson(JsonReader reader,CustomScalarAdapters customScalarAdapters)
      throws IOException {
    throw new IllegalStateException("Input type used in output position");
  }

  public void toJson(JsonWriter writer,CustomScalarAdapters customScalarAdapters,
      ChangePasswordInput value) throws IOException {
    // An absent oldPassword leaves the key out entirely, while Present(null) sends an explicit
    // null.
    if (value.oldPassword instanceof Optional.Present) {
      writer.name("oldPassword");
      new ApolloOptionalAdapter<String>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.oldPassword);
    }

    // Both new-password fields are required and are always written in this order, whatever the
    // state of oldPassword.
    writer.name("newPassword1");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.newPassword1);

    writer.name("newPassword2");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.newPassword2);
  }
}
