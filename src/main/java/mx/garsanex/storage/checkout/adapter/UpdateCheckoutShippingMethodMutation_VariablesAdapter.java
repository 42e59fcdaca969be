/*
 * Writes the mutation's three variables as named JSON fields for the outgoing request: two string
 * IDs and a delivery date. The delivery date goes through the adapter registered for the DateTime
 * scalar type. Reading is not supported, because these values are only ever sent.
 */
package mx.garsanex.storage.checkout.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation;
import mx.garsanex.storage.type.DateTime;

public enum UpdateCheckoutShippingMethodMutation_VariablesAdapter implements Adapter<UpdateCheckoutShippingMethodMutation> {
  INSTANCE;

  @Override
  public UpdateCheckoutShippingMethodMutation fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    // Any attempt to read variables back fails at once with this exception.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      UpdateCheckoutShippingMethodMutation value) throws IOException {
    // The keys are written in a fixed order; the surrounding object is not opened here, so the
    // caller must open it first.
    writer.name("checkoutId");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.checkoutId);
    writer.name("shippingMethodId");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.shippingMethodId);
    writer.name("deliveryDate");
    // The registered DateTime adapter decides how the delivery date appears in JSON.
    customScalarAdapters.responseAdapterFor(DateTime.type).toJson(writer, customScalarAdapters, value.deliveryDate);
  }
}
