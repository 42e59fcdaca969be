/*
 * Writes the query's two variables, total and locale, as named JSON fields. Reading is refused:
 * fromJson throws for any input.
 */
package mx.garsanex.storage.account.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.account.FetchAdyenPaymentMethodsQuery;

public enum FetchAdyenPaymentMethodsQuery_VariablesAdapter implements Adapter<FetchAdyenPaymentMethodsQuery> {
  INSTANCE;

  @Override
  public FetchAdyenPaymentMethodsQuery fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    // Every call fails, so this adapter can serve only for writing variables.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      FetchAdyenPaymentMethodsQuery value) throws IOException {
    writer.name("total");
    // total goes through the money input adapter without buffering; a null total is written as
    // JSON null rather than left out.
    new NullableAdapter<>(new ObjectAdapter<>(mx.garsanex.storage.type.adapter.MoneyInput_InputAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.total);
    writer.name("locale");
    // locale is written by the enum's response adapter, which the wrapper turns into null when the
    // value is unset.
    new NullableAdapter<>(mx.garsanex.storage.type.adapter.AydenLocaleEnum_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.locale);
  }
}
