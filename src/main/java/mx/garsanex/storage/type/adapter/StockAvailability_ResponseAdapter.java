/*
 * Converts the stock availability enum to and from its JSON string form. Reading maps the string
 * through StockAvailability.safeValueOf and writing emits rawValue, so unrecognized values
 * round-trip unchanged.
 */
package mx.garsanex.storage.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.type.StockAvailability;

public enum StockAvailability_ResponseAdapter implements Adapter<StockAvailability> {
    INSTANCE;

    @Override
    public StockAvailability fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
            IOException {
        return StockAvailability.safeValueOf(reader.nextString());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, StockAvailability value) throws
            IOException {
        // value must be non-null here. Nullable positions wrap this adapter in NullableAdapter, as
        // ProductFilterInput_InputAdapter does.
        writer.value(value.rawValue);
    }
}
