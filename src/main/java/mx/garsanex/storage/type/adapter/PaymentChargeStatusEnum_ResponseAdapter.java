/*
 * Turns payment charge statuses from response JSON strings into enum constants through
 * safeValueOf, and writes them back as their rawValue strings.
 */
package mx.garsanex.storage.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.type.PaymentChargeStatusEnum;

public enum PaymentChargeStatusEnum_ResponseAdapter implements Adapter<PaymentChargeStatusEnum> {
  INSTANCE;

  @Override
  public PaymentChargeStatusEnum fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    // One string token is consumed per call, leaving the reader on the token after it for the
    // enclosing adapter to continue from.
    return PaymentChargeStatusEnum.safeValueOf(reader.nextString());
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      PaymentChargeStatusEnum value) throws IOException {
    writer.value(value.rawValue);
  }
}
