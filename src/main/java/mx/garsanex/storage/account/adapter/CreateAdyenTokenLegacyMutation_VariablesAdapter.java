/*
 * Serializes the variables of the Adyen-token mutation as four named JSON fields, written in a
 * fixed order into an object the caller has already opened. Reading variables back is refused.
 */
package mx.garsanex.storage.account.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.account.CreateAdyenTokenLegacyMutation;
import mx.garsanex.storage.type.adapter.AdditionalData_InputAdapter;
import mx.garsanex.storage.type.adapter.AdyenPaymentMethodInput_InputAdapter;

public enum CreateAdyenTokenLegacyMutation_VariablesAdapter implements Adapter<CreateAdyenTokenLegacyMutation> {
  INSTANCE;

  @Override
  public CreateAdyenTokenLegacyMutation fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    // Variables only travel outward to the server, so parsing them throws instead of returning a
    // partial value.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      CreateAdyenTokenLegacyMutation value) throws
      IOException {
    // There is no beginObject or endObject here because the caller owns the enclosing object, and
    // each name must come directly before its value. Both nested inputs go through ObjectAdapter,
    // which brackets the input adapter's fields in their own braces.
    writer.name("additionalData");
    new ObjectAdapter<>(AdditionalData_InputAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.additionalData);
    writer.name("paymentMethod");
    new ObjectAdapter<>(AdyenPaymentMethodInput_InputAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.paymentMethod);
    writer.name("storePaymentMethod");
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.storePaymentMethod);
    writer.name("isDefaultPaymentMethod");
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefaultPaymentMethod);
  }
}
