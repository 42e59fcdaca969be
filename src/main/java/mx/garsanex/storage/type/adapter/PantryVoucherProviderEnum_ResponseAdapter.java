/*
 * Converts pantry voucher providers between JSON strings and enum constants, reading one string
 * token per value and resolving it with safeValueOf, then writing rawValue back.
 */
package mx.garsanex.storage.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.type.PantryVoucherProviderEnum;

public enum PantryVoucherProviderEnum_ResponseAdapter implements Adapter<PantryVoucherProviderEnum> {
  INSTANCE;

  @Override
  public PantryVoucherProviderEnum fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    return PantryVoucherProviderEnum.safeValueOf(reader.nextString());
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      PantryVoucherProviderEnum value) throws IOException {
    // The value is dereferenced directly, so callers must pass a non-null provider; null handling
    // belongs to a wrapping NullableAdapter.
    writer.value(value.rawValue);
  }
}
