/*
 * Writes the id variable of the single-order query as a JSON string.
 */
package mx.garsanex.storage.account.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.account.FetchOrderQuery;

/**
 * Writes the operation's variables; they only go out with the request, so reading them is not
 * supported.
 */
public enum FetchOrderQuery_VariablesAdapter implements Adapter<FetchOrderQuery> {
  INSTANCE;

  @Override
  public FetchOrderQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    // Reading variables back is not supported and throws.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      FetchOrderQuery value) throws IOException {
    writer.name("id");
    // The key comes first, then the value through the non-nullable string adapter, inside an
    // object the caller has opened.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
  }
}
