/*
 * Turns the JSON response of the order-lines query into query model objects and writes them back.
 * Data reads an optional order object. Order reads __typename, id and status, then rewinds the
 * buffered object so the order-lines fragment adapter can read its own fields from it. The
 * fragment result is stored next to the three direct fields.
 */
package mx.garsanex.storage.account.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Assertions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.account.FetchOrderLinesQuery;
import mx.garsanex.storage.fragment.OrderLinesFragment;
import mx.garsanex.storage.fragment.OrderLinesFragmentImpl_ResponseAdapter;

public class FetchOrderLinesQuery_ResponseAdapter {
    /**
     * Only __typename and id are required; status goes through NullableStringAdapter and may be
     * null or absent without failing.
     */
    public enum Order implements Adapter<FetchOrderLinesQuery.Order> {
        INSTANCE;

        private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[]{"__typename", "id", "status"});

        @Override
        public FetchOrderLinesQuery.Order fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
                throws IOException {
            String typename = null;
            String id = null;
            String status = null;
            while (true) {
                int selectName = reader.selectName(RESPONSE_NAMES);
                // The nested checks map 0 to __typename at the bottom of the loop, 1 to id and 2
                // to status. Any other result, -1 at the end of the object, triggers the fragment
                // read. A status given twice keeps the last value.
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            // The fragment reads its fields from the same object again.
                            reader.rewind();
                            OrderLinesFragment fragment = OrderLinesFragmentImpl_ResponseAdapter.OrderLinesFragment.INSTANCE.fromJson(reader,
                                    customScalarAdapters);
                            // The required fields are checked after the fragment is read, and
                            // __typename is checked first, so it is the one reported when both are
                            // missing.
                            Assertions.checkFieldNotMissing(typename, "__typename");
                            Assertions.checkFieldNotMissing(id, "id");
                            return new FetchOrderLinesQuery.Order(typename, id, status, fragment);
                        }
                        status = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    }
                    id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                }
                typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
                FetchOrderLinesQuery.Order value) throws IOException {
            writer.name("__typename");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
            writer.name("id");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
            writer.name("status");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.status);
            // The fragment writes its fields into the same JSON object after status rather than
            // under a name of its own.
            OrderLinesFragmentImpl_ResponseAdapter.OrderLinesFragment.INSTANCE.toJson(writer, customScalarAdapters,
                    value.orderLinesFragment);
        }
    }

    public enum Data implements Adapter<FetchOrderLinesQuery.Data> {
        INSTANCE;

        private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[]{"order"});

        @Override
        public FetchOrderLinesQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
                throws IOException {
            FetchOrderLinesQuery.Order order = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // order may be null and is not checked. Buffering is on (true) because Order calls
                // rewind on its reader, which needs the object held in memory.
                order = new NullableAdapter<>(new ObjectAdapter<>(Order.INSTANCE, true))
                        .fromJson(reader, customScalarAdapters);
            }
            return new FetchOrderLinesQuery.Data(order);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
                FetchOrderLinesQuery.Data value) throws IOException {
            writer.name("order");
            new NullableAdapter<>(new ObjectAdapter<>(Order.INSTANCE, true))
                    .toJson(writer, customScalarAdapters, value.order);
        }
    }
}
