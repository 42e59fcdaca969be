/*
 * Writes an AdditionalDataDetails input value into GraphQL variables JSON as up to six nullable
 * string fields, and refuses to read one back. The enum's single INSTANCE serves as a stateless
 * shared adapter. AdditionalData_InputAdapter nests it inside an ObjectAdapter for its details
 * field, and that wrapper opens and closes the JSON object around the name/value pairs written
 * here.
 */
package mx.garsanex.storage.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ApolloOptionalAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.type.AdditionalDataDetails;

public enum AdditionalDataDetails_InputAdapter implements Adapter<AdditionalDataDetails> {
  INSTANCE;

  /**
   * Input objects only travel from client to server, so reading one from a response is treated as
   * a programming error and always throws.
   */
  public AdditionalDataDetails fromJson(JsonReader reader,CustomScalarAdapters customScalarAdapters)
      throws IOException {
    throw new IllegalStateException("Input type used in output position");
  }

  public void toJson(JsonWriter writer,CustomScalarAdapters customScalarAdapters,
      AdditionalDataDetails value) throws IOException {
    // Each field is written only when it is Optional.Present. An absent field leaves no key at
    // all, while Present(null) writes the key with an explicit JSON null through the nullable
    // string adapter. The name must be written right before its value, so both calls stay inside
    // the same check.
    if (value.payload instanceof Optional.Present) {
      writer.name("payload");
      new ApolloOptionalAdapter<String>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.payload);
    }

    if (value.billingToken instanceof Optional.Present) {
      writer.name("billingToken");
      new ApolloOptionalAdapter<String>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.billingToken);
    }

    if (value.facilitatorAccessToken instanceof Optional.Present) {
      writer.name("facilitatorAccessToken");
      new ApolloOptionalAdapter<String>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.facilitatorAccessToken);
    }

    if (value.orderID instanceof Optional.Present) {
      writer.name("orderID");
      new ApolloOptionalAdapter<String>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.orderID);
    }

    if (value.payerID instanceof Optional.Present) {
      writer.name("payerID");
      new ApolloOptionalAdapter<String>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.payerID);
    }

    if (value.paymentID instanceof Optional.Present) {
      writer.name("paymentID");
      new ApolloOptionalAdapter<String>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.paymentID);
    }
  }
}
