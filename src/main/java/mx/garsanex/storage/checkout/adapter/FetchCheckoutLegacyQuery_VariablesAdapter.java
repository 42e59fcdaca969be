/*
 * Writes the single token variable of FetchCheckoutLegacyQuery, encoding it through the adapter
 * registered for the UUID custom scalar.
 */
package mx.garsanex.storage.checkout.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.checkout.FetchCheckoutLegacyQuery;

/**
 * Writes the operation's variables; they only go out with the request, so reading them is not
 * supported.
 */
public enum FetchCheckoutLegacyQuery_VariablesAdapter implements Adapter<FetchCheckoutLegacyQuery> {
  INSTANCE;

  @Override
  public FetchCheckoutLegacyQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    // Reading is refused with IllegalStateException.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      FetchCheckoutLegacyQuery value) throws IOException {
    writer.name("token");
    // The UUID adapter is looked up in customScalarAdapters on every call, so it comes from the
    // adapters configured for the client. NullableAdapter writes a JSON null for a null token and
    // otherwise delegates to that adapter.
    new NullableAdapter<>(customScalarAdapters.responseAdapterFor(mx.garsanex.storage.type.UUID.type)).toJson(writer, customScalarAdapters, value.token);
  }
}
