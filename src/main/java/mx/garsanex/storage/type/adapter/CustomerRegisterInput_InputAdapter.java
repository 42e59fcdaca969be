/*
 * Serializes a registration input object as name/value pairs in a fixed order. Required strings
 * are written unconditionally through the non-null string adapter. Each optional field is written
 * only when its Optional is Present, so Absent leaves the key out while Present(null) writes an
 * explicit null. Reading is not supported.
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

import mx.garsanex.storage.type.CustomerRegisterInput;

public enum CustomerRegisterInput_InputAdapter implements Adapter<CustomerRegisterInput> {
    INSTANCE;

    @Override
    public CustomerRegisterInput fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
            IOException {
        // Input types are only written, never read back, so this throws instead of parsing.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CustomerRegisterInput value)
            throws IOException {
        // There is no beginObject or endObject here, so the caller must already have an object
        // open for these pairs.
        writer.name("firstName");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.firstName);

        writer.name("lastName");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.lastName);

        writer.name("email");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.email);
        // For example, zipCode Absent writes no key, Present(null) writes "zipCode": null, and
        // Present("12345") writes "zipCode": "12345". The same rule covers every optional field
        // below.
        if (value.zipCode instanceof Optional.Present) {
            writer.name("zipCode");
            new ApolloOptionalAdapter<>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.zipCode);
        }

        // password sits between the optional zipCode and referralCode, so key order in the output
        // follows this sequence and does not put required fields first.
        writer.name("password");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.password);
        if (value.referralCode instanceof Optional.Present) {
            writer.name("referralCode");
            new ApolloOptionalAdapter<>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.referralCode);
        }
        if (value.isPhoneValidated instanceof Optional.Present) {
            writer.name("isPhoneValidated");
            new ApolloOptionalAdapter<>(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.isPhoneValidated);
        }
        if (value.phoneNumber instanceof Optional.Present) {
            writer.name("phoneNumber");
            new ApolloOptionalAdapter<>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.phoneNumber);
        }
        if (value.taxId instanceof Optional.Present) {
            writer.name("taxId");
            new ApolloOptionalAdapter<>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.taxId);
        }
        if (value.dni instanceof Optional.Present) {
            writer.name("dni");
            new ApolloOptionalAdapter<>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.dni);
        }
        if (value.birthdate instanceof Optional.Present) {
            writer.name("birthdate");
            new ApolloOptionalAdapter<>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.birthdate);
        }
        if (value.newsletter instanceof Optional.Present) {
            writer.name("newsletter");
            new ApolloOptionalAdapter<>(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.newsletter);
        }
    }
}
