/*
 * Serializes the newsletter update into a request and refuses to decode it, since fromJson always
 * throws.
 */
package mx.garsanex.storage.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.type.UpdateNewsletterInput;

/**
 * Writes the newsletter flag; a null flag goes out as JSON null.
 */
public enum UpdateNewsletterInput_InputAdapter implements Adapter<UpdateNewsletterInput> {
  INSTANCE;

  public UpdateNewsletterInput fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    throw new IllegalStateException("Input type used in output position");
  }

  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      UpdateNewsletterInput value) throws IOException {
    // Unlike the Optional filter fields, this key is written on every call, so the request always
    // carries newsletter; the caller must already have opened the enclosing object.
    writer.name("newsletter");
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.newsletter);
  }
}
