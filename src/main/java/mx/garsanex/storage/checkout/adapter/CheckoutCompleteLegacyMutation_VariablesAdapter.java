/*
 * Serializes the variables of CheckoutCompleteLegacyMutation into a GraphQL request: toJson writes
 * a required checkoutId string and an optional additionalData object, and fromJson refuses to
 * parse because these variables only flow outward.
 */
package mx.garsanex.storage.checkout.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation;
import mx.garsanex.storage.type.adapter.AdditionalData_InputAdapter;

import org.jetbrains.annotations.NotNull;

public enum  CheckoutCompleteLegacyMutation_VariablesAdapter implements Adapter<CheckoutCompleteLegacyMutation> {
  INSTANCE;

  @NotNull
  @Override
  public CheckoutCompleteLegacyMutation fromJson(@NotNull JsonReader reader,
      @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
    // Variables are only written, never read back, so any attempt to parse them fails at once
    // instead of returning a partial object.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
      @NotNull CheckoutCompleteLegacyMutation value) throws IOException {
    writer.name("checkoutId");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.checkoutId);
    writer.name("additionalData");
    // ObjectAdapter adds the braces around the nested input object, and NullableAdapter writes a
    // JSON null when additionalData is null.
    new NullableAdapter<>(new ObjectAdapter<>(AdditionalData_InputAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.additionalData);
  }
}
