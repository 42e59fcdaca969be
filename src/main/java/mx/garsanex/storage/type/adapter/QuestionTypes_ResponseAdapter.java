/*
 * Converts the QuestionTypes enum to and from its JSON string form for Apollo, reading the string
 * through safeValueOf and writing the raw value back.
 */
package mx.garsanex.storage.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.type.QuestionTypes;

public enum QuestionTypes_ResponseAdapter implements Adapter<QuestionTypes> {
  INSTANCE;

  public QuestionTypes fromJson(JsonReader reader,CustomScalarAdapters customScalarAdapters) throws
      IOException {
    return QuestionTypes.safeValueOf(reader.nextString());
  }

  public void toJson(JsonWriter writer,CustomScalarAdapters customScalarAdapters,
      QuestionTypes value) throws IOException {
    // The value must not be null, since its rawValue field is read directly.
    writer.value(value.rawValue);
  }
}
