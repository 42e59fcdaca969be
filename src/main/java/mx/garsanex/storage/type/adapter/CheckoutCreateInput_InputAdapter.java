/*
 * Serializes a checkout-creation input into the JSON of a GraphQL request, writing its fields in a
 * fixed order inside an object that the enclosing ObjectAdapter opens and closes. The required
 * fields lines and email are always written. The three optional fields are written only when they
 * hold Optional.Present, so an absent field leaves no key at all, while Present(null) sends an
 * explicit null.
 */
package mx.garsanex.storage.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ApolloOptionalAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.type.CheckoutCreateInput;

public enum CheckoutCreateInput_InputAdapter implements Adapter<CheckoutCreateInput> {
  INSTANCE;

  @Override
  public CheckoutCreateInput fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    // Input objects are only ever sent and never read back from a response, so any attempt to
    // deserialize one fails at once.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      CheckoutCreateInput value) throws IOException {
    writer.name("lines");
    // Each line becomes a JSON object through the line adapter, and ObjectAdapter wraps it in
    // braces; list elements may be null and are then written as JSON null.
    new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(CheckoutLineInput_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.lines);
    writer.name("email");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.email);
    // The key and its value must be written together, so both sit inside the check, and an absent
    // value leaves no trace in the output.
    if(value.shippingAddress instanceof Optional.Present) {
      writer.name("shippingAddress");
      new ApolloOptionalAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(AddressInput_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.shippingAddress);
    }
    if(value.billingAddress instanceof Optional.Present) {
      writer.name("billingAddress");
      new ApolloOptionalAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(AddressInput_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.billingAddress);
    }
    if(value.postalCode instanceof Optional.Present) {
      writer.name("postalCode");
      new ApolloOptionalAdapter<String>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.postalCode);
    }
  }
}
