/*
 * Writes the single checkoutCreateInput variable of CreateCheckoutMutation, handing the input
 * object to its own input adapter.
 */
package mx.garsanex.storage.checkout.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.checkout.CreateCheckoutMutation;

/**
 * Writes the operation's variables; they only go out with the request, so reading them is not
 * supported.
 */
public enum CreateCheckoutMutation_VariablesAdapter implements Adapter<CreateCheckoutMutation> {
  INSTANCE;

  @Override
  public CreateCheckoutMutation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    // Reading is not supported; any call throws IllegalStateException.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      CreateCheckoutMutation value) throws IOException {
    writer.name("checkoutCreateInput");
    // ObjectAdapter wraps the input adapter so its fields land in a nested JSON object under
    // checkoutCreateInput; passing false turns buffering off, so the fields stream straight to the
    // writer. A new wrapper is built on each call.
    new ObjectAdapter<>(mx.garsanex.storage.type.adapter.CheckoutCreateInput_InputAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.checkoutCreateInput);
  }
}
