/*
 * Writes an AdyenPaymentMethodInput as GraphQL variables JSON with six required string fields, and
 * throws if asked to read one. No field is skipped: every call emits type, the four encrypted card
 * fields and holderName, in that order, through the non-null string adapter.
 */
package mx.garsanex.storage.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.type.AdyenPaymentMethodInput;

public enum AdyenPaymentMethodInput_InputAdapter implements Adapter<AdyenPaymentMethodInput> {
  INSTANCE;

  public AdyenPaymentMethodInput fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    throw new IllegalStateException("Input type used in output position");
  }

  public void toJson(JsonWriter writer,CustomScalarAdapters customScalarAdapters,
      AdyenPaymentMethodInput value) throws IOException {
    // Keys are written unconditionally, so each field is expected to hold a non-null string,
    // matching the non-null StringAdapter used for it.
    writer.name("type");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type);

    writer.name("encryptedCardNumber");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.encryptedCardNumber);

    writer.name("encryptedExpiryMonth");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.encryptedExpiryMonth);

    writer.name("encryptedExpiryYear");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.encryptedExpiryYear);

    writer.name("encryptedSecurityCode");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.encryptedSecurityCode);

    writer.name("holderName");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.holderName);
  }
}
