/*
 * Serializes a PaymentMethod, emitting each of its two keys only when the field holds a Present
 * value; decoding throws.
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

import mx.garsanex.storage.type.PaymentMethod;

/**
 * Writes a PaymentMethod for sending; absent fields are left out, Present(null) is written as null.
 */
public enum PaymentMethod_InputAdapter implements Adapter<PaymentMethod> {
  INSTANCE;

  @Override
  public PaymentMethod fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    // Input types are never read from a response, so this always throws.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      PaymentMethod value) throws IOException {
    // Absent skips the key entirely, which GraphQL treats differently from an explicit null. For
    // example, subtype Absent with type Present("card") writes only the type key.
    if(value.subtype instanceof Optional.Present) {
      writer.name("subtype");
      // ApolloOptionalAdapter unwraps the Present value and passes it, null included, to
      // NullableStringAdapter.
      new ApolloOptionalAdapter<String>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.subtype);
    }
    if(value.type instanceof Optional.Present) {
      writer.name("type");
      new ApolloOptionalAdapter<String>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.type);
    }
  }
}
