/*
 * Writes the mutation's variables as JSON: the checkout id as a string, and the payment input as a
 * nested object produced by PaymentInput_InputAdapter. Reading is not supported, and fromJson
 * always throws an IllegalStateException.
 */
package mx.garsanex.storage.checkout.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.checkout.CheckoutPaymentAddLegacyMutation;
import mx.garsanex.storage.type.adapter.PaymentInput_InputAdapter;

public enum CheckoutPaymentAddLegacyMutation_VariablesAdapter implements Adapter<CheckoutPaymentAddLegacyMutation> {
  INSTANCE;

  @Override
  public CheckoutPaymentAddLegacyMutation fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      CheckoutPaymentAddLegacyMutation value) throws IOException {
    // checkoutId is written before input; the ObjectAdapter, with buffering off, writes the braces
    // around the fields that PaymentInput_InputAdapter emits.
    writer.name("checkoutId");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.checkoutId);
    writer.name("input");
    new ObjectAdapter<>(PaymentInput_InputAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.input);
  }
}
