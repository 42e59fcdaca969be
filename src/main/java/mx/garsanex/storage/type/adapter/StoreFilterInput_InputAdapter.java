/*
 * Serializes the store filter into a request and refuses to decode it: fromJson always throws, and
 * toJson writes at most one pair, postalCode.
 */
package mx.garsanex.storage.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ApolloOptionalAdapter;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.type.StoreFilterInput;

/**
 * Writes the store filter; an absent postal code leaves its key out.
 */
public enum StoreFilterInput_InputAdapter implements Adapter<StoreFilterInput> {
  INSTANCE;

  public StoreFilterInput fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    throw new IllegalStateException("Input type used in output position");
  }

  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      StoreFilterInput value) throws IOException {
    // Only Absent skips the key; Present(null) still writes "postalCode": null through the
    // nullable adapter.
    if (value.postalCode instanceof Optional.Present) {
      // There is no beginObject here, so the caller must already have opened the object that
      // receives this pair.
      writer.name("postalCode");
      new ApolloOptionalAdapter<String>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.postalCode);
    }
  }
}
