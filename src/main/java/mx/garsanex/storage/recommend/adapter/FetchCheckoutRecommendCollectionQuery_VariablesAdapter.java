/*
 * Writes the four variables of FetchCheckoutRecommendCollectionQuery as JSON fields, in a fixed
 * order, into an object the caller has already opened; reading variables back is refused.
 */
package mx.garsanex.storage.recommend.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.recommend.FetchCheckoutRecommendCollectionQuery;

public enum FetchCheckoutRecommendCollectionQuery_VariablesAdapter implements Adapter<FetchCheckoutRecommendCollectionQuery> {
  INSTANCE;

  @Override
  public FetchCheckoutRecommendCollectionQuery fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    // Variables are only ever written, so any call that tries to parse them fails immediately.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      FetchCheckoutRecommendCollectionQuery value) throws IOException {
    writer.name("postalCode");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.postalCode);
    writer.name("offset");
    // offset and first go through NullableIntAdapter, so a null value is written as JSON null.
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.offset);
    writer.name("first");
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.first);
    writer.name("checkoutId");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.checkoutId);
  }
}
