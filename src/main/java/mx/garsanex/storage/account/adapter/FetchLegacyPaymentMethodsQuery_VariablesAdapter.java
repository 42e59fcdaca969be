/*
 * Writes the two variables of the legacy payment-methods query, filter and first, into the request
 * JSON; reading variables back is not supported.
 */
package mx.garsanex.storage.account.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.account.FetchLegacyPaymentMethodsQuery;
import mx.garsanex.storage.type.adapter.UserPaymentMethodFilterInput_InputAdapter;

public enum FetchLegacyPaymentMethodsQuery_VariablesAdapter implements Adapter<FetchLegacyPaymentMethodsQuery> {
	INSTANCE;

	@Override
	public FetchLegacyPaymentMethodsQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
		// Any call throws, so this adapter can only serialize variables.
		throw new IllegalStateException("Input type used in output position");
	}

	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchLegacyPaymentMethodsQuery value) throws IOException {
		writer.name("filter");
		// filter may be null and is then written as JSON null, with its object braces coming from
		// the ObjectAdapter wrapper. first goes through IntAdapter without a null wrapper.
		new NullableAdapter<>(new ObjectAdapter<>(UserPaymentMethodFilterInput_InputAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.filter);
		writer.name("first");
		Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.first);
	}
}
