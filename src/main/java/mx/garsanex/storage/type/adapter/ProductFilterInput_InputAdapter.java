/*
 * Serializes a product filter input in which every key is optional, writing each in the order
 * shown only when its Optional is Present. Scalars use nullable scalar adapters. List,
 * nested-object and enum fields compose adapters from the inside out, reusing
 * PriceRangeInput_InputAdapter, AttributeInput_InputAdapter and StockAvailability_ResponseAdapter.
 * An input with every field Absent writes no keys.
 */
package mx.garsanex.storage.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ApolloOptionalAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.type.ProductFilterInput;

public enum ProductFilterInput_InputAdapter implements Adapter<ProductFilterInput> {
    INSTANCE;

    @Override
    public ProductFilterInput fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
            IOException {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ProductFilterInput value) throws
            IOException {
        if (value.isPublished instanceof Optional.Present) {
            writer.name("isPublished");
            new ApolloOptionalAdapter<>(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.isPublished);
        }
        if (value.collections instanceof Optional.Present) {
            writer.name("collections");
            // The adapter layers work from the outside in: unwrap the Optional, check the whole
            // list for null, then write each element as a nullable string. So [], null and [null,
            // "x"] are all accepted.
            new ApolloOptionalAdapter<>(new NullableAdapter<>(new ListAdapter<>(Adapters.NullableStringAdapter))).toJson(writer, customScalarAdapters, value.collections);
        }
        if (value.categories instanceof Optional.Present) {
            writer.name("categories");
            new ApolloOptionalAdapter<>(new NullableAdapter<>(new ListAdapter<>(Adapters.NullableStringAdapter))).toJson(writer, customScalarAdapters, value.categories);
        }
        if (value.price instanceof Optional.Present) {
            writer.name("price");
            // ObjectAdapter wraps the price adapter so its pairs sit inside their own nested
            // object. NullableAdapter lets Present(null) write null without reaching
            // PriceRangeInput_InputAdapter.
            new ApolloOptionalAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(PriceRangeInput_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.price);
        }
        if (value.attributes instanceof Optional.Present) {
            writer.name("attributes");
            // There are two nullable layers: the list may be null, and so may each element.
            // Non-null elements are written as nested objects by AttributeInput_InputAdapter.
            new ApolloOptionalAdapter<>(new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(AttributeInput_InputAdapter.INSTANCE, false))))).toJson(writer, customScalarAdapters, value.attributes);
        }
        if (value.stockAvailability instanceof Optional.Present) {
            writer.name("stockAvailability");
            // The response adapter is reused here because it writes the enum's rawValue, so an
            // UNKNOWN__ value goes out with its original string. NullableAdapter handles a null
            // enum before rawValue is read.
            new ApolloOptionalAdapter<>(new NullableAdapter<>(StockAvailability_ResponseAdapter.INSTANCE)).toJson(writer, customScalarAdapters, value.stockAvailability);
        }
        if (value.productType instanceof Optional.Present) {
            writer.name("productType");
            new ApolloOptionalAdapter<>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.productType);
        }
        if (value.search instanceof Optional.Present) {
            writer.name("search");
            new ApolloOptionalAdapter<>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.search);
        }
        if (value.postalCode instanceof Optional.Present) {
            writer.name("postalCode");
            new ApolloOptionalAdapter<>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.postalCode);
        }
    }
}
