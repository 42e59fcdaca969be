/*
 * Serializes a FetchProductQuery's two variables into a JSON writer as named fields. The filter
 * object's inner fields are written by the input adapter from the type package.
 */
package mx.garsanex.storage.products.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.products.FetchProductQuery;

/**
 * Writes the operation's variables; they only go out with the request, so reading them is not
 * supported.
 */
public enum FetchProductQuery_VariablesAdapter implements Adapter<FetchProductQuery> {
  /**
   * Single shared instance. The enum holds no fields, so one value can serve every call.
   */
  INSTANCE;

  @Override
  public FetchProductQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    // Variables travel only from client to server, so a request to parse them is rejected
    // outright.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      FetchProductQuery value) throws IOException {
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    writer.name("filter");
    // filter may be null: NullableAdapter writes JSON null for it. Otherwise ObjectAdapter wraps
    // the fields in a JSON object, and ProductFilterInput_InputAdapter writes them.
    new NullableAdapter<>(new ObjectAdapter<>(mx.garsanex.storage.type.adapter.ProductFilterInput_InputAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.filter);
  }
}
