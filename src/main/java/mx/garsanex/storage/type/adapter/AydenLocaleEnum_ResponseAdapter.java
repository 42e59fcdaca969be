/*
 * Converts AydenLocaleEnum to and from its GraphQL string form. Reading maps the next JSON string
 * through AydenLocaleEnum.safeValueOf, and writing emits the constant's rawValue.
 */
package mx.garsanex.storage.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.type.AydenLocaleEnum;

public enum AydenLocaleEnum_ResponseAdapter implements Adapter<AydenLocaleEnum> {
  INSTANCE;

  public AydenLocaleEnum fromJson(JsonReader reader,CustomScalarAdapters customScalarAdapters) throws
      IOException {
    return AydenLocaleEnum.safeValueOf(reader.nextString());
  }

  public void toJson(JsonWriter writer,CustomScalarAdapters customScalarAdapters,
      AydenLocaleEnum value) throws IOException {
    // The wire form is the stored rawValue string, not the Java constant name.
    writer.value(value.rawValue);
  }
}
