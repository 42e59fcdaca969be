/*
 * Writes the query's variables into request JSON as a filter object and a first count; this
 * adapter only writes and refuses to read.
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

import mx.garsanex.storage.account.FetchUserPaymentMethodsV2Query;
import mx.garsanex.storage.type.adapter.UserPaymentMethodFilterInput_InputAdapter;

public enum FetchUserPaymentMethodsV2Query_VariablesAdapter implements Adapter<FetchUserPaymentMethodsV2Query> {
  INSTANCE;

  @Override
  public FetchUserPaymentMethodsV2Query fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    // Every read attempt throws, because this adapter only serializes variables.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      FetchUserPaymentMethodsV2Query value) throws IOException {
    writer.name("filter");
    // filter goes through NullableAdapter, so a null filter is written as JSON null and the key is
    // still emitted.
    new NullableAdapter<>(new ObjectAdapter<>(UserPaymentMethodFilterInput_InputAdapter.INSTANCE, false))
        .toJson(writer, customScalarAdapters, value.filter);
    writer.name("first");
    // first has no NullableAdapter wrapper, unlike filter.
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.first);
  }
}
