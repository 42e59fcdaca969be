/*
 * Converts SourcePlatformTypeEnum to and from the JSON string Apollo reads and writes; fromJson
 * and toJson are independent and keep no state.
 */
package mx.garsanex.storage.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.type.SourcePlatformTypeEnum;

public enum SourcePlatformTypeEnum_ResponseAdapter implements Adapter<SourcePlatformTypeEnum> {
  /**
   * One shared instance is enough because the adapter holds no state.
   */
  INSTANCE;

  public SourcePlatformTypeEnum fromJson(JsonReader reader,CustomScalarAdapters customScalarAdapters) throws
      IOException {
    // Consumes exactly one string token from the reader, then maps it through safeValueOf.
    return SourcePlatformTypeEnum.safeValueOf(reader.nextString());
  }

  public void toJson(JsonWriter writer,CustomScalarAdapters customScalarAdapters,
      SourcePlatformTypeEnum value) throws IOException {
    writer.value(value.rawValue);
  }
}
