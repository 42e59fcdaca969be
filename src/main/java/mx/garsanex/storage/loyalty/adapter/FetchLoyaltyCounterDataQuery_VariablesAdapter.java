/*
 * Handles the variables of FetchLoyaltyCounterDataQuery, which has none: writing adds nothing, and
 * reading always throws.
 */
package mx.garsanex.storage.loyalty.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.loyalty.FetchLoyaltyCounterDataQuery;

/**
 * Writes the operation's variables; they only go out with the request, so reading them is not
 * supported.
 */
public enum FetchLoyaltyCounterDataQuery_VariablesAdapter implements Adapter<FetchLoyaltyCounterDataQuery> {
  INSTANCE;

  @Override
  public FetchLoyaltyCounterDataQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    // Thrown on every call, whatever the reader holds.
    throw new IllegalStateException("Input type used in output position");
  }

  /**
   * Writes no name and no value, so this query's variables object gets no entries.
   */
  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      FetchLoyaltyCounterDataQuery value) throws IOException {
  }
}
