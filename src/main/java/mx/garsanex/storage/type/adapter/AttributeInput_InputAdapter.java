/*
 * Turns an AttributeInput into slug and value pairs written inside an object the caller opens;
 * decoding is refused because this type only travels in requests.
 */
package mx.garsanex.storage.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.type.AttributeInput;

/**
 * Writes an AttributeInput for sending; both keys are always written, a null as JSON null.
 */
public enum AttributeInput_InputAdapter implements Adapter<AttributeInput> {
  INSTANCE;

  @Override
  public AttributeInput fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    // Thrown on any read, so using this adapter on a response fails at once.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      AttributeInput value) throws IOException {
    // Keys go out in this fixed order, slug then value, and nothing else is written.
    writer.name("slug");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug);
    writer.name("value");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.value);
  }
}
