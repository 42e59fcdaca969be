/*
 * Serializes the variables of the saved-payment-methods query: a nullable filter object, written
 * through UserPaymentMethodFilterInput_InputAdapter, and the integer first.
 */
package mx.garsanex.storage.account.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.account.FetchSavedPaymentMethodsQuery;
import mx.garsanex.storage.type.adapter.UserPaymentMethodFilterInput_InputAdapter;

public enum FetchSavedPaymentMethodsQuery_VariablesAdapter implements Adapter<FetchSavedPaymentMethodsQuery> {
  INSTANCE;

  @Override
  public FetchSavedPaymentMethodsQuery fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    // Variables only travel outward with a request, so reading them back is refused with an
    // exception rather than parsed.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      FetchSavedPaymentMethodsQuery value) throws IOException {
    // Both names are always written, with filter written as JSON null when it is null. The
    // surrounding object braces are left to the caller.
    writer.name("filter");
    new NullableAdapter<mx.garsanex.storage.type.UserPaymentMethodFilterInput>(
        new ObjectAdapter<mx.garsanex.storage.type.UserPaymentMethodFilterInput>(UserPaymentMethodFilterInput_InputAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.filter);
    writer.name("first");
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.first);
  }
}
