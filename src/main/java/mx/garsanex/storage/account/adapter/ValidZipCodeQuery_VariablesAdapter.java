/*
 * Writes ValidZipCodeQuery's zipCode variable into the request JSON through a single stateless
 * INSTANCE.
 */
package mx.garsanex.storage.account.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.account.ValidZipCodeQuery;

/**
 * Writes the operation's variables; they only go out with the request, so reading them is not
 * supported.
 */
public enum ValidZipCodeQuery_VariablesAdapter implements Adapter<ValidZipCodeQuery> {
  INSTANCE;

  @Override
  public ValidZipCodeQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    // Fails on any decode attempt without reading.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      ValidZipCodeQuery value) throws IOException {
    // The non-nullable StringAdapter marks zipCode as required, and the key must match the
    // operation's variable name. For example, zipCode "06600" is written as "zipCode":"06600".
    writer.name("zipCode");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.zipCode);
  }
}
