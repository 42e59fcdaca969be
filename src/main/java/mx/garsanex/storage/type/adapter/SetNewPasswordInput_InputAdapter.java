/*
 * Writes the three required strings of a new-password input, token, uidb64 and newPassword, in
 * that order into an object the caller has already opened. Reading throws IllegalStateException
 * because input types are only serialized.
 */
package mx.garsanex.storage.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.type.SetNewPasswordInput;

public enum SetNewPasswordInput_InputAdapter implements Adapter<SetNewPasswordInput> {
    INSTANCE;

    @Override
    public SetNewPasswordInput fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
            IOException {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SetNewPasswordInput value) throws
            IOException {
        // There is no Optional wrapper, so every key is always written, and each field goes
        // straight to the non-null StringAdapter.
        writer.name("token");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.token);

        writer.name("uidb64");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.uidb64);

        writer.name("newPassword");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.newPassword);
    }
}
