/*
 * Writes a password reset request as the single email key, inside an object the caller opens;
 * reading it back is refused.
 */
package mx.garsanex.storage.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.type.CustomerPasswordResetInput;

/**
 * Writes the e-mail of a password reset request.
 */
public enum CustomerPasswordResetInput_InputAdapter implements Adapter<CustomerPasswordResetInput> {
  INSTANCE;

  public CustomerPasswordResetInput fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    // Input types are only ever written, so any decode attempt ends here.
    throw new IllegalStateException("Input type used in output position");
  }

  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      CustomerPasswordResetInput value) throws IOException {
    writer.name("email");
    // Uses the non-null StringAdapter, unlike the Nullable adapters of other inputs, so email must
    // be set before sending.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.email);
  }
}
