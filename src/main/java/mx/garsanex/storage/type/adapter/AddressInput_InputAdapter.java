/*
 * Writes an AddressInput into GraphQL variables JSON as a flat set of optional address fields:
 * twelve strings followed by latitude and longitude as doubles. Every field goes through the same
 * present-check, so the output holds exactly the keys the caller set, in the fixed order of the
 * statements below. Reading an AddressInput back is not supported.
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

import mx.garsanex.storage.type.AddressInput;

public enum AddressInput_InputAdapter implements Adapter<AddressInput> {
  INSTANCE;

  /**
   * Input types are write-only, so this path always throws.
   */
  public AddressInput fromJson(JsonReader reader,CustomScalarAdapters customScalarAdapters) throws
      IOException {
    throw new IllegalStateException("Input type used in output position");
  }

  public void toJson(JsonWriter writer,CustomScalarAdapters customScalarAdapters,
      AddressInput value) throws IOException {
    // Example: with addressName = Optional.present("Home"), city = Optional.present(null) and
    // every other field Optional.absent(), the output is "addressName": "Home" followed by "city":
    // null and nothing else. GraphQL treats an omitted input field differently from one set to
    // null, so the present-check must not be dropped.
    if (value.addressName instanceof Optional.Present) {
      writer.name("addressName");
      new ApolloOptionalAdapter<String>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.addressName);
    }

    if (value.firstName instanceof Optional.Present) {
      writer.name("firstName");
      new ApolloOptionalAdapter<String>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.firstName);
    }

    if (value.lastName instanceof Optional.Present) {
      writer.name("lastName");
      new ApolloOptionalAdapter<String>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.lastName);
    }

    if (value.companyName instanceof Optional.Present) {
      writer.name("companyName");
      new ApolloOptionalAdapter<String>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.companyName);
    }

    if (value.streetAddress1 instanceof Optional.Present) {
      writer.name("streetAddress1");
      new ApolloOptionalAdapter<String>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.streetAddress1);
    }

    if (value.streetAddress2 instanceof Optional.Present) {
      writer.name("streetAddress2");
      new ApolloOptionalAdapter<String>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.streetAddress2);
    }

    if (value.city instanceof Optional.Present) {
      writer.name("city");
      new ApolloOptionalAdapter<String>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.city);
    }

    if (value.cityArea instanceof Optional.Present) {
      writer.name("cityArea");
      new ApolloOptionalAdapter<String>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.cityArea);
    }

    if (value.postalCode instanceof Optional.Present) {
      writer.name("postalCode");
      new ApolloOptionalAdapter<String>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.postalCode);
    }

    if (value.country instanceof Optional.Present) {
      writer.name("country");
      new ApolloOptionalAdapter<String>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.country);
    }

    if (value.countryArea instanceof Optional.Present) {
      writer.name("countryArea");
      new ApolloOptionalAdapter<String>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.countryArea);
    }

    if (value.phone instanceof Optional.Present) {
      writer.name("phone");
      new ApolloOptionalAdapter<String>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.phone);
    }

    // Coordinates go through the nullable double adapter, so a present value is written as a JSON
    // number rather than a string.
    if (value.latitude instanceof Optional.Present) {
      writer.name("latitude");
      new ApolloOptionalAdapter<Double>(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters, value.latitude);
    }

    if (value.longitude instanceof Optional.Present) {
      writer.name("longitude");
      new ApolloOptionalAdapter<Double>(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters, value.longitude);
    }
  }
}
