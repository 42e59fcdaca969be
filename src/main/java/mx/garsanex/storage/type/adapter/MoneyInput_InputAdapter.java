/*
 * Serializes a MoneyInput as currency and amount pairs into an object the caller has opened;
 * decoding throws.
 */
package mx.garsanex.storage.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.type.MoneyInput;

/**
 * Writes a MoneyInput for sending; both keys are always written, a null as JSON null.
 */
public enum MoneyInput_InputAdapter implements Adapter<MoneyInput> {
  INSTANCE;

  public MoneyInput fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    // Reading is refused so this adapter cannot stand in for a response adapter.
    throw new IllegalStateException("Input type used in output position");
  }

  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      MoneyInput value) throws IOException {
    writer.name("currency");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency);
    writer.name("amount");
    // The amount goes out as a JSON number, so 12.5 is written as 12.5, not as a string.
    Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
  }
}
