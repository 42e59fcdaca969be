/*
 * Writes the zipCode and version variables of FetchDeliveryDatesLegacyQuery as two JSON name/value
 * pairs.
 */
package mx.garsanex.storage.checkout.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.checkout.FetchDeliveryDatesLegacyQuery;

/**
 * Writes the operation's variables; they only go out with the request, so reading them is not
 * supported.
 */
public enum FetchDeliveryDatesLegacyQuery_VariablesAdapter implements Adapter<FetchDeliveryDatesLegacyQuery> {
  INSTANCE;

  @Override
  public FetchDeliveryDatesLegacyQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    // Variables are never parsed here; any read throws IllegalStateException.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      FetchDeliveryDatesLegacyQuery value) throws IOException {
    // Nothing here begins or ends a JSON object, so the caller must already have opened the
    // enclosing one.
    writer.name("zipCode");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.zipCode);
    writer.name("version");
    // version uses the nullable adapter, so a null is written as an explicit JSON null, while
    // zipCode goes through the non-nullable one.
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.version);
  }
}
