/*
 * Serializes the query's variables into the request's JSON. Only writing is supported, because
 * these values are sent to the server and never parsed back.
 */
package mx.garsanex.storage.similar.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.similar.SimilarProductsQuery;

public enum SimilarProductsQuery_VariablesAdapter implements Adapter<SimilarProductsQuery> {
  INSTANCE;

  @Override
  public SimilarProductsQuery fromJson(JsonReader __reader, CustomScalarAdapters __customScalarAdapters) throws
      IOException {
    // Reading variables from JSON is rejected outright, because this adapter exists only to send
    // them.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter __writer, CustomScalarAdapters __customScalarAdapters, SimilarProductsQuery value) throws
      IOException {
    // postalCode and productId use the non-null string adapter, while userKey may be written as
    // JSON null.
    __writer.name("postalCode");
    Adapters.StringAdapter.toJson(__writer, __customScalarAdapters, value.postalCode);
    __writer.name("productId");
    Adapters.StringAdapter.toJson(__writer, __customScalarAdapters, value.productId);
    __writer.name("userKey");
    Adapters.NullableStringAdapter.toJson(__writer, __customScalarAdapters, value.userKey);
  }
}
