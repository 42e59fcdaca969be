/*
 * Converts discount types between the enum and their JSON string form. Reading takes the next
 * string token and resolves it through safeValueOf, and writing emits the constant's rawValue, so
 * both directions go through the same raw string.
 */
package mx.garsanex.storage.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.type.DiscountTypes;

public enum DiscountTypes_ResponseAdapter implements Adapter<DiscountTypes> {
  INSTANCE;

  @Override
  public DiscountTypes fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    return DiscountTypes.safeValueOf(reader.nextString());
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      DiscountTypes value) throws IOException {
    writer.value(value.rawValue);
  }
}
