/*
 * Writes a price range input as up to two numeric keys, gte then lte, each only when its Optional
 * is Present. Reading is rejected the same way as for other input types. With both fields Absent
 * nothing is written, so the caller's object stays empty.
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

import mx.garsanex.storage.type.PriceRangeInput;

public enum PriceRangeInput_InputAdapter implements Adapter<PriceRangeInput> {
    INSTANCE;

    @Override
    public PriceRangeInput fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PriceRangeInput value) throws
            IOException {
        // For example, gte Present(10.0) with lte Absent writes only "gte": 10.0, and
        // Present(null) writes "gte": null.
        if (value.gte instanceof Optional.Present) {
            writer.name("gte");
            new ApolloOptionalAdapter<>(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters, value.gte);
        }
        if (value.lte instanceof Optional.Present) {
            writer.name("lte");
            new ApolloOptionalAdapter<>(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters, value.lte);
        }
    }
}
