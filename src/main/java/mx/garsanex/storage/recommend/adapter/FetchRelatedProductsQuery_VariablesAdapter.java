/*
 * Writes the four variables of FetchRelatedProductsQuery in a fixed order into an object the
 * caller has already opened; parsing them back is refused.
 */
package mx.garsanex.storage.recommend.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.recommend.FetchRelatedProductsQuery;

public enum FetchRelatedProductsQuery_VariablesAdapter implements Adapter<FetchRelatedProductsQuery> {
  INSTANCE;

  @Override
  public FetchRelatedProductsQuery fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    // Variables only flow outward, so any attempt to read them fails at once.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      FetchRelatedProductsQuery value) throws IOException {
    writer.name("postalCode");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.postalCode);
    writer.name("productId");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.productId);
    writer.name("offset");
    // offset and first may be null and are then written as JSON null, unlike postalCode and
    // productId, which use the non-nullable string adapter.
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.offset);
    writer.name("first");
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.first);
  }
}
