/*
 * Writes the extra gateway data of a payment as JSON fields, emitting paymentMethod and
 * pantryVoucherMethod only when each holds Optional.Present. With neither set, the result is an
 * empty object, and a Present(null) value is written as an explicit null rather than left out.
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

import mx.garsanex.storage.type.GatewayExtraData;

public enum GatewayExtraData_InputAdapter implements Adapter<GatewayExtraData> {
  INSTANCE;

  @Override
  public GatewayExtraData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      GatewayExtraData value) throws IOException {
    if(value.paymentMethod instanceof Optional.Present) {
      writer.name("paymentMethod");
      // The payment method is a nested input object, so its own adapter writes its fields and
      // ObjectAdapter wraps them in braces; this adapter is in turn nested by the payment input
      // adapter.
      new ApolloOptionalAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(PaymentMethod_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.paymentMethod);
    }
    if(value.pantryVoucherMethod instanceof Optional.Present) {
      writer.name("pantryVoucherMethod");
      new ApolloOptionalAdapter<String>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.pantryVoucherMethod);
    }
  }
}
