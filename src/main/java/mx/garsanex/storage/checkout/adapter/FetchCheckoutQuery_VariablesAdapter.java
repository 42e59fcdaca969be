/*
 * Writes the checkout query's variables into the request JSON under the keys "priceWithDiscounts",
 * "token" and "postalCode". Reading variables back from JSON is not supported and always throws.
 */
package mx.garsanex.storage.checkout.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.checkout.FetchCheckoutQuery;

public enum FetchCheckoutQuery_VariablesAdapter implements Adapter<FetchCheckoutQuery> {
  INSTANCE;

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      FetchCheckoutQuery value) throws IOException {
    writer.name("priceWithDiscounts");
    // A null flag is written as a JSON null, so the key is never left out.
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.priceWithDiscounts);
    writer.name("token");
    // token uses the non-null StringAdapter, unlike the two other variables, which accept null.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.token);
    writer.name("postalCode");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.postalCode);
  }

  @Override
  public FetchCheckoutQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    // Only the writing direction is used, so any attempt to parse these variables from JSON fails
    // at once with this exception.
    throw new IllegalStateException("Input type used in output position");
  }
}
