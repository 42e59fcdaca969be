/*
 * Writes an AdditionalData input object as GraphQL variables JSON, emitting each of its six fields
 * only when the caller marked it present. The nested details field is handed to
 * AdditionalDataDetails_InputAdapter wrapped in an ObjectAdapter, so its keys land in their own
 * inner object. toJson writes only name/value pairs, so whoever calls it must already have opened
 * the enclosing object.
 */
package mx.garsanex.storage.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ApolloOptionalAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.type.AdditionalData;
import mx.garsanex.storage.type.AdditionalDataDetails;

public enum AdditionalData_InputAdapter implements Adapter<AdditionalData> {
  INSTANCE;

  /**
   * This path always throws, because the adapter only serves outgoing input.
   */
  public AdditionalData fromJson(JsonReader reader,CustomScalarAdapters customScalarAdapters)
      throws IOException {
    throw new IllegalStateException("Input type used in output position");
  }

  public void toJson(JsonWriter writer,CustomScalarAdapters customScalarAdapters,
      AdditionalData value) throws IOException {
    if (value.paymentData instanceof Optional.Present) {
      writer.name("paymentData");
      new ApolloOptionalAdapter<String>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.paymentData);
    }

    // The wrapping order matters. ApolloOptionalAdapter unwraps Present, NullableAdapter writes a
    // JSON null for Present(null) without reaching the inner adapters, and ObjectAdapter emits the
    // braces around the details fields.
    if (value.details instanceof Optional.Present) {
      writer.name("details");
      new ApolloOptionalAdapter<AdditionalDataDetails>(new NullableAdapter<AdditionalDataDetails>(new ObjectAdapter<AdditionalDataDetails>(AdditionalDataDetails_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.details);
    }

    if (value.cardBin instanceof Optional.Present) {
      writer.name("cardBin");
      new ApolloOptionalAdapter<String>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.cardBin);
    }

    if (value.cardCVV instanceof Optional.Present) {
      writer.name("cardCVV");
      new ApolloOptionalAdapter<String>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.cardCVV);
    }

    // isPantry is the only boolean here: Present(true) writes "isPantry": true, and Present(null)
    // writes "isPantry": null.
    if (value.isPantry instanceof Optional.Present) {
      writer.name("isPantry");
      new ApolloOptionalAdapter<Boolean>(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.isPantry);
    }

    if (value.pantryName instanceof Optional.Present) {
      writer.name("pantryName");
      new ApolloOptionalAdapter<String>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.pantryName);
    }
  }
}
