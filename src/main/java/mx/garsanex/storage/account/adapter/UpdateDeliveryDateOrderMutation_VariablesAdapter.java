/*
 * Serializes the input variables of the delivery-date mutation to JSON; it only writes, and it
 * refuses to read them back. toJson writes orderId, shippingMethodId, deliveryDate and
 * rescheduleReason as name/value pairs without opening an object, so the caller must already be
 * inside one.
 */
package mx.garsanex.storage.account.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.account.UpdateDeliveryDateOrderMutation;
import mx.garsanex.storage.type.DateTime;

public enum UpdateDeliveryDateOrderMutation_VariablesAdapter implements Adapter<UpdateDeliveryDateOrderMutation> {
  INSTANCE;

  @Override
  public UpdateDeliveryDateOrderMutation fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    // Reading these variables from JSON is not supported, so any call fails at once.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      UpdateDeliveryDateOrderMutation value) throws IOException {
    writer.name("orderId");
    // The three string variables go through the non-null string adapter.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.orderId);
    writer.name("shippingMethodId");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.shippingMethodId);
    writer.name("deliveryDate");
    // deliveryDate has no built-in adapter. The adapter registered for the DateTime custom scalar
    // in customScalarAdapters decides its JSON form.
    customScalarAdapters.responseAdapterFor(DateTime.type).toJson(writer, customScalarAdapters, value.deliveryDate);
    writer.name("rescheduleReason");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.rescheduleReason);
  }
}
