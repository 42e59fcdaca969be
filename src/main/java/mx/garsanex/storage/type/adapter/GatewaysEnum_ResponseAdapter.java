/*
 * Maps payment gateway enum values to and from JSON strings. Besides response parsing, the payment
 * input adapter also calls toJson to write its required gateway field, so rawValue is the exact
 * string sent to the server.
 */
package mx.garsanex.storage.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.type.GatewaysEnum;

public enum GatewaysEnum_ResponseAdapter implements Adapter<GatewaysEnum> {
  INSTANCE;

  @Override
  public GatewaysEnum fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    return GatewaysEnum.safeValueOf(reader.nextString());
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      GatewaysEnum value) throws IOException {
    writer.value(value.rawValue);
  }
}
