/*
 * Writes the mutation's single variable under the key linesCheckInput and hands the nested input
 * to LinesCheckInput_InputAdapter.
 */
package mx.garsanex.storage.stock.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.stock.FetchUnavailableVariantsMutation;

/**
 * Writes the operation's variables; they only go out with the request, so reading them is not
 * supported.
 */
public enum FetchUnavailableVariantsMutation_VariablesAdapter implements Adapter<FetchUnavailableVariantsMutation> {
  INSTANCE;

  @Override
  public FetchUnavailableVariantsMutation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    // Any attempt to decode variables fails at once with this exception instead of returning a
    // half-built mutation.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      FetchUnavailableVariantsMutation value) throws IOException {
    // This key must match $linesCheckInput in OPERATION_DOCUMENT.
    writer.name("linesCheckInput");
    // ObjectAdapter supplies the braces around the nested input's fields.
    new ObjectAdapter<>(mx.garsanex.storage.type.adapter.LinesCheckInput_InputAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.linesCheckInput);
  }
}
