/*
 * Turns the JSON response of the legacy payment-methods query into nested query model objects and
 * writes those objects back to JSON. Data reads the optional userPaymentMethods object.
 * UserPaymentMethods reads an optional list of gateways and a required list of edges, each Edge
 * wraps one required node, and Node reads the ten scalar and enum fields of a stored payment
 * method. Each adapter is a single-instance enum, and the nesting comes from ObjectAdapter,
 * ListAdapter and NullableAdapter wrappers around these instances. Every reader loops on
 * selectName over its RESPONSE_NAMES and checks for missing fields only once the object has no
 * more listed names.
 */
package mx.garsanex.storage.account.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Assertions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.account.FetchLegacyPaymentMethodsQuery;
import mx.garsanex.storage.type.GatewaysEnum;
import mx.garsanex.storage.type.adapter.GatewaysEnum_ResponseAdapter;

public class FetchLegacyPaymentMethodsQuery_ResponseAdapter {
    /**
     * Reads and writes one stored payment method, and every one of its ten fields is required. The
     * object braces come from the ObjectAdapter wrapper used by Edge, not from this adapter.
     */
    public enum Node implements Adapter<FetchLegacyPaymentMethodsQuery.Node> {
        INSTANCE;

        /**
         * The position of each name is the number selectName returns for it, so switch cases 0 to
         * 9 below depend on this exact order. Inserting or reordering a name shifts every case
         * after it.
         */
        private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[]{"id", "tokenId", "reference",
                "brand", "expirationMonth", "expirationYear", "lastDigits", "isDefault", "gateway", "requireCvv"});

        @Override
        public FetchLegacyPaymentMethodsQuery.Node fromJson(JsonReader reader,
                CustomScalarAdapters customScalarAdapters) throws IOException {
            // All locals start at null so the checks after the loop can tell a field that never
            // appeared from one that did. If a name appears twice, the later value overwrites the
            // earlier one.
            String id = null;
            String tokenId = null;
            String reference = null;
            String brand = null;
            String expirationMonth = null;
            String expirationYear = null;
            String lastDigits = null;
            Boolean isDefault = null;
            GatewaysEnum gateway = null;
            Boolean requireCvv = null;
            // selectName returns the index of the next listed field, or -1 once the object has no
            // more, and each matched case reads its value and continues, so only -1 reaches
            // default. For example, an object carrying only id and brand goes through cases 0 and
            // 3, then default fails at the tokenId check.
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 1:
                        tokenId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 2:
                        reference = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 3:
                        brand = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 4:
                        expirationMonth = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 5:
                        expirationYear = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 6:
                        lastDigits = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 7:
                        isDefault = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 8:
                        gateway = GatewaysEnum_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                        continue;
                    case 9:
                        requireCvv = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    default:
                        // The checks run in field order, so the first absent field is the one
                        // named in the failure, and no Node is built unless all ten were present.
                        Assertions.checkFieldNotMissing(id, "id");
                        Assertions.checkFieldNotMissing(tokenId, "tokenId");
                        Assertions.checkFieldNotMissing(reference, "reference");
                        Assertions.checkFieldNotMissing(brand, "brand");
                        Assertions.checkFieldNotMissing(expirationMonth, "expirationMonth");
                        Assertions.checkFieldNotMissing(expirationYear, "expirationYear");
                        Assertions.checkFieldNotMissing(lastDigits, "lastDigits");
                        Assertions.checkFieldNotMissing(isDefault, "isDefault");
                        Assertions.checkFieldNotMissing(gateway, "gateway");
                        Assertions.checkFieldNotMissing(requireCvv, "requireCvv");
                        return new FetchLegacyPaymentMethodsQuery.Node(id, tokenId, reference, brand, expirationMonth,
                                expirationYear, lastDigits, isDefault, gateway, requireCvv);
                }
            }
        }

        /**
         * Writes the ten fields under the same names and in the same order as RESPONSE_NAMES, with
         * no null checks, using the same scalar and enum adapters that fromJson reads them with.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
                FetchLegacyPaymentMethodsQuery.Node value) throws IOException {
            writer.name("id");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
            writer.name("tokenId");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.tokenId);
            writer.name("reference");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.reference);
            writer.name("brand");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.brand);
            writer.name("expirationMonth");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.expirationMonth);
            writer.name("expirationYear");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.expirationYear);
            writer.name("lastDigits");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.lastDigits);
            writer.name("isDefault");
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault);
            writer.name("gateway");
            GatewaysEnum_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.gateway);
            writer.name("requireCvv");
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.requireCvv);
        }
    }

    /**
     * Reads and writes the wrapper around one node, and only a present node is accepted.
     */
    public enum Edge implements Adapter<FetchLegacyPaymentMethodsQuery.Edge> {
        INSTANCE;

        private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[]{"node"});

        @Override
        public FetchLegacyPaymentMethodsQuery.Edge fromJson(JsonReader reader,
                CustomScalarAdapters customScalarAdapters) throws IOException {
            FetchLegacyPaymentMethodsQuery.Node node = null;
            // The loop runs while the next listed name is node (index 0) and ends at -1. The
            // ObjectAdapter passes false because Node reads its fields in one pass and never
            // rewinds.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                node = new ObjectAdapter<>(Node.INSTANCE, false).fromJson(reader, customScalarAdapters);
            }
            Assertions.checkFieldNotMissing(node, "node");
            return new FetchLegacyPaymentMethodsQuery.Edge(node);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
                FetchLegacyPaymentMethodsQuery.Edge value) throws IOException {
            writer.name("node");
            new ObjectAdapter<>(Node.INSTANCE, false).toJson(writer, customScalarAdapters, value.node);
        }
    }

    /**
     * Reads the payment-method list: activeGateways may be absent or null and is not checked,
     * while edges must be present.
     */
    public enum UserPaymentMethods implements Adapter<FetchLegacyPaymentMethodsQuery.UserPaymentMethods> {
        INSTANCE;

        private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[]{"activeGateways", "edges"});

        @Override
        public FetchLegacyPaymentMethodsQuery.UserPaymentMethods fromJson(JsonReader reader,
                CustomScalarAdapters customScalarAdapters) throws IOException {
            List<FetchLegacyPaymentMethodsQuery.Edge> edges = null;
            List<GatewaysEnum> activeGateways = null;
            while (true) {
                // Result 0 is activeGateways, read at the bottom of the loop, and 1 is edges. Any
                // other result, which is -1 at the end of the object, finishes the read.
                int selectName = reader.selectName(RESPONSE_NAMES);
                if (selectName != 0) {
                    if (selectName != 1) {
                        Assertions.checkFieldNotMissing(edges, "edges");
                        return new FetchLegacyPaymentMethodsQuery.UserPaymentMethods(activeGateways, edges);
                    }
                    // No NullableAdapter wraps the list or its entries, so the list itself and
                    // each edge in it are read as non-null objects.
                    edges = new ListAdapter<>(new ObjectAdapter<>(Edge.INSTANCE, false))
                            .fromJson(reader, customScalarAdapters);
                    continue;
                }
                // The outer NullableAdapter lets the whole list be null and the inner one lets
                // single entries be null. A list whose second entry is null therefore yields two
                // elements with a null second element.
                activeGateways = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(GatewaysEnum_ResponseAdapter.INSTANCE)))
                        .fromJson(reader, customScalarAdapters);
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
                FetchLegacyPaymentMethodsQuery.UserPaymentMethods value) throws IOException {
            writer.name("activeGateways");
            new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(GatewaysEnum_ResponseAdapter.INSTANCE)))
                    .toJson(writer, customScalarAdapters, value.activeGateways);
            writer.name("edges");
            new ListAdapter<>(new ObjectAdapter<>(Edge.INSTANCE, false))
                    .toJson(writer, customScalarAdapters, value.edges);
        }
    }

    /**
     * Root of the response: userPaymentMethods is nullable and left unchecked, so a response
     * without it gives a Data holding null instead of failing.
     */
    public enum Data implements Adapter<FetchLegacyPaymentMethodsQuery.Data> {
        INSTANCE;

        private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[]{"userPaymentMethods"});

        @Override
        public FetchLegacyPaymentMethodsQuery.Data fromJson(JsonReader reader,
                CustomScalarAdapters customScalarAdapters) throws IOException {
            FetchLegacyPaymentMethodsQuery.UserPaymentMethods methods = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                methods = new NullableAdapter<>(new ObjectAdapter<>(UserPaymentMethods.INSTANCE, false))
                        .fromJson(reader, customScalarAdapters);
            }
            return new FetchLegacyPaymentMethodsQuery.Data(methods);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
                FetchLegacyPaymentMethodsQuery.Data value) throws IOException {
            writer.name("userPaymentMethods");
            new NullableAdapter<>(new ObjectAdapter<>(UserPaymentMethods.INSTANCE, false))
                    .toJson(writer, customScalarAdapters, value.userPaymentMethods);
        }
    }
}
