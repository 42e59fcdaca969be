/*
 * Writes one checkout line as JSON fields for a request. quantity and variantId are always
 * emitted, while maturationOptions and price are emitted only when present, so unset ones are left
 * out instead of being sent as null. The adapter itself never opens or closes the object; callers
 * such as the list adapters of lines wrap it in an ObjectAdapter for that.
 */
package mx.garsanex.storage.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ApolloOptionalAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.type.CheckoutLineInput;
import mx.garsanex.storage.type.JSONString;

public enum CheckoutLineInput_InputAdapter implements Adapter<CheckoutLineInput> {
  INSTANCE;

  @Override
  public CheckoutLineInput fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      CheckoutLineInput value) throws IOException {
    writer.name("quantity");
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.quantity);
    writer.name("variantId");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.variantId);
    if(value.maturationOptions instanceof Optional.Present) {
      writer.name("maturationOptions");
      // maturationOptions is a custom scalar, so its adapter is looked up by type from
      // customScalarAdapters on each call instead of being fixed here.
      new ApolloOptionalAdapter<>(new NullableAdapter<>(customScalarAdapters.responseAdapterFor(JSONString.type))).toJson(writer, customScalarAdapters, value.maturationOptions);
    }
    if(value.price instanceof Optional.Present) {
      writer.name("price");
      new ApolloOptionalAdapter<Double>(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters, value.price);
    }
  }
}
