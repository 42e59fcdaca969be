/*
 * Maps ProductSubtituesVersion values to and from JSON strings. fromJson reads one string token
 * and resolves it through safeValueOf, and toJson writes the constant's rawValue, so this single
 * stateless INSTANCE handles both directions.
 */
package mx.garsanex.storage.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.type.ProductSubtituesVersion;

public enum ProductSubtituesVersion_ResponseAdapter implements Adapter<ProductSubtituesVersion> {
  INSTANCE;

  @Override
  public ProductSubtituesVersion fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    return ProductSubtituesVersion.safeValueOf(reader.nextString());
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      ProductSubtituesVersion value) throws IOException {
    writer.value(value.rawValue);
  }
}
