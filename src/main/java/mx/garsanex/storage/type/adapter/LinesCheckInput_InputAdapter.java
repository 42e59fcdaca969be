/*
 * Writes a lines-check input as JSON fields: the list of checkout lines followed by a postal code,
 * both required and always emitted. Each line goes through the checkout line adapter inside an
 * ObjectAdapter, and null list entries are written as JSON null.
 */
package mx.garsanex.storage.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.type.LinesCheckInput;

public enum LinesCheckInput_InputAdapter implements Adapter<LinesCheckInput> {
  INSTANCE;

  @Override
  public LinesCheckInput fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    // Like every input adapter here, this one only writes; reading this type from a response
    // throws.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      LinesCheckInput value) throws IOException {
    writer.name("lines");
    new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(CheckoutLineInput_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.lines);
    writer.name("postalCode");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.postalCode);
  }
}
