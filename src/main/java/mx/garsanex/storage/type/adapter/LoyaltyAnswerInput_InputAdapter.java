/*
 * Writes a loyalty answer as the body of a JSON object, with a required name and a list of values.
 * The list is always written, and any of its entries may be null, which appear as null elements in
 * the JSON array.
 */
package mx.garsanex.storage.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.type.LoyaltyAnswerInput;

public enum LoyaltyAnswerInput_InputAdapter implements Adapter<LoyaltyAnswerInput> {
  INSTANCE;

  @Override
  public LoyaltyAnswerInput fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    // Answers only travel in requests, so deserializing one is rejected.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      LoyaltyAnswerInput value) throws IOException {
    writer.name("name");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name);
    writer.name("values");
    new ListAdapter<String>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.values);
  }
}
