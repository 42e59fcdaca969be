/*
 * Serializes a payment request into JSON fields. gateway is always written, using the gateway enum
 * adapter so that it goes out as that enum's raw string, and the six optional fields follow only
 * when they hold Optional.Present. Nested gateway data is handed to its own adapter, which may in
 * turn nest a payment method, giving a chain of objects from PaymentInput to GatewayExtraData to
 * PaymentMethod. For example, with only token and saveCard set, the output has exactly the keys
 * gateway, token and saveCard, in that order.
 */
package mx.garsanex.storage.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ApolloOptionalAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.type.PaymentInput;

public enum PaymentInput_InputAdapter implements Adapter<PaymentInput> {
  INSTANCE;

  @Override
  public PaymentInput fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      PaymentInput value) throws IOException {
    writer.name("gateway");
    // The gateway enum's response adapter is reused for writing; it reads rawValue directly, so
    // gateway must be set.
    GatewaysEnum_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.gateway);
    if(value.token instanceof Optional.Present) {
      writer.name("token");
      new ApolloOptionalAdapter<String>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.token);
    }
    if(value.deviceSessionId instanceof Optional.Present) {
      writer.name("deviceSessionId");
      new ApolloOptionalAdapter<String>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.deviceSessionId);
    }
    if(value.saveCard instanceof Optional.Present) {
      writer.name("saveCard");
      // The three boolean flags are Present-wrapped nullable Booleans, so each can be left out,
      // sent as true or false, or sent as an explicit null.
      new ApolloOptionalAdapter<Boolean>(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.saveCard);
    }
    if(value.gatewayExtraData instanceof Optional.Present) {
      writer.name("gatewayExtraData");
      new ApolloOptionalAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(GatewayExtraData_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.gatewayExtraData);
    }
    if(value.saveAsDefault instanceof Optional.Present) {
      writer.name("saveAsDefault");
      new ApolloOptionalAdapter<Boolean>(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.saveAsDefault);
    }
    if(value.savePaymentPaypal instanceof Optional.Present) {
      writer.name("savePaymentPaypal");
      new ApolloOptionalAdapter<Boolean>(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.savePaymentPaypal);
    }
  }
}
