/*
 * Encodes UpdatePasswordMutation's input variable as a nested JSON object.
 * ChangePasswordInput_InputAdapter writes the fields inside it, and the one INSTANCE carries no
 * state.
 */
package mx.garsanex.storage.account.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.account.UpdatePasswordMutation;

/**
 * Writes the operation's variables; they only go out with the request, so reading them is not
 * supported.
 */
public enum UpdatePasswordMutation_VariablesAdapter implements Adapter<UpdatePasswordMutation> {
  INSTANCE;

  @Override
  public UpdatePasswordMutation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    // Fails immediately without reading any token.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      UpdatePasswordMutation value) throws IOException {
    // The result is "input":{...}, where ObjectAdapter supplies the braces and the input adapter
    // supplies the fields. Dropping ObjectAdapter would leave loose name/value pairs with no
    // enclosing object. Input is always written, never as null.
    writer.name("input");
    new ObjectAdapter<>(mx.garsanex.storage.type.adapter.ChangePasswordInput_InputAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.input);
  }
}
