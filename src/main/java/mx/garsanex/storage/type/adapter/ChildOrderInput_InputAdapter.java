/*
 * Writes a child order input as JSON fields: the order id, then its list of lines, both always
 * present. Each line is serialized through the checkout line adapter, so a child order's lines
 * have the same JSON shape as checkout lines.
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

import mx.garsanex.storage.type.ChildOrderInput;

public enum ChildOrderInput_InputAdapter implements Adapter<ChildOrderInput> {
  INSTANCE;

  @Override
  public ChildOrderInput fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    // Input types are request-only, so reading one from a response is treated as a misuse and
    // rejected.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      ChildOrderInput value) throws IOException {
    writer.name("orderId");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.orderId);
    writer.name("lines");
    new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(CheckoutLineInput_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.lines);
  }
}
