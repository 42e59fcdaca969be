/*
 * Turns the JSON response of the loyalty-user query into query model objects and writes them back.
 * Data reads an optional me object, and Me reads __typename and an optional myWallet. Both Me and
 * MyWallet then rewind their object and hand it to a fragment adapter that reads the fragment's
 * own fields from it. Because of that rewind, every wrapper around them in this file passes true
 * to ObjectAdapter, which buffers the object so the reader can return to its start.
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

import mx.garsanex.storage.account.FetchLoyaltyUserQuery;
import mx.garsanex.storage.fragment.FragmentUserInfoLoyalty;
import mx.garsanex.storage.fragment.FragmentUserInfoLoyaltyImpl_ResponseAdapter;
import mx.garsanex.storage.fragment.FragmentWalletBalance;
import mx.garsanex.storage.fragment.FragmentWalletBalanceImpl_ResponseAdapter;

public class FetchLoyaltyUserQuery_ResponseAdapter {
    /**
     * Reads only __typename directly and leaves the wallet balance fields to the fragment adapter
     * in a second pass over the same object.
     */
    public enum MyWallet implements Adapter<FetchLoyaltyUserQuery.MyWallet> {
        INSTANCE;

        private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[]{"__typename"});

        @Override
        public FetchLoyaltyUserQuery.MyWallet fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
                throws IOException {
            String typename = null;
            // Other fields of the object are passed over here, and the loop ends when selectName
            // returns -1 at the end of the object.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
            // The fragment reads its fields from the same object again.
            reader.rewind();
            // The rewind above only works on a buffered reader, which the ObjectAdapter built with
            // true in Me provides.
            FragmentWalletBalance balance = FragmentWalletBalanceImpl_ResponseAdapter.FragmentWalletBalance.INSTANCE.fromJson(reader,
                    customScalarAdapters);
            // __typename is checked only after the fragment is read, so a missing __typename still
            // fails even if the fragment read succeeded.
            Assertions.checkFieldNotMissing(typename, "__typename");
            return new FetchLoyaltyUserQuery.MyWallet(typename, balance);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
                FetchLoyaltyUserQuery.MyWallet value) throws IOException {
            writer.name("__typename");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
            // The fragment writes its fields into the same JSON object right after __typename,
            // with no extra name or braces of its own.
            FragmentWalletBalanceImpl_ResponseAdapter.FragmentWalletBalance.INSTANCE.toJson(writer,
                    customScalarAdapters, value.fragmentWalletBalance);
        }
    }

    /**
     * Reads __typename and the optional wallet, then rewinds so the loyalty fragment can read its
     * fields from the same object. Only __typename is required.
     */
    public enum Me implements Adapter<FetchLoyaltyUserQuery.Me> {
        INSTANCE;

        private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[]{"__typename", "myWallet"});

        @Override
        public FetchLoyaltyUserQuery.Me fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
                throws IOException {
            String typename = null;
            FetchLoyaltyUserQuery.MyWallet wallet = null;
            while (true) {
                int selectName = reader.selectName(RESPONSE_NAMES);
                // Result 0 reads __typename at the bottom of the loop and 1 reads myWallet. Result
                // -1 at the end of the object falls into the rewind and the fragment read.
                if (selectName != 0) {
                    if (selectName != 1) {
                        // The fragment reads its fields from the same object again.
                        reader.rewind();
                        FragmentUserInfoLoyalty loyalty = FragmentUserInfoLoyaltyImpl_ResponseAdapter.FragmentUserInfoLoyalty.INSTANCE.fromJson(reader,
                                customScalarAdapters);
                        Assertions.checkFieldNotMissing(typename, "__typename");
                        return new FetchLoyaltyUserQuery.Me(typename, wallet, loyalty);
                    }
                    // myWallet may be null; the true flag buffers the wallet object so MyWallet
                    // can rewind it for its own fragment.
                    wallet = new NullableAdapter<>(new ObjectAdapter<>(MyWallet.INSTANCE, true))
                            .fromJson(reader, customScalarAdapters);
                    continue;
                }
                typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchLoyaltyUserQuery.Me value)
                throws IOException {
            writer.name("__typename");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
            writer.name("myWallet");
            new NullableAdapter<>(new ObjectAdapter<>(MyWallet.INSTANCE, true))
                    .toJson(writer, customScalarAdapters, value.myWallet);
            FragmentUserInfoLoyaltyImpl_ResponseAdapter.FragmentUserInfoLoyalty.INSTANCE.toJson(writer,
                    customScalarAdapters, value.fragmentUserInfoLoyalty);
        }
    }

    public enum Data implements Adapter<FetchLoyaltyUserQuery.Data> {
        INSTANCE;

        private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[]{"me"});

        @Override
        public FetchLoyaltyUserQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
                throws IOException {
            FetchLoyaltyUserQuery.Me me = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // me may be null and is not checked; it is buffered (true) because Me rewinds its
                // object for the loyalty fragment.
                me = new NullableAdapter<>(new ObjectAdapter<>(Me.INSTANCE, true))
                        .fromJson(reader, customScalarAdapters);
            }
            return new FetchLoyaltyUserQuery.Data(me);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
                FetchLoyaltyUserQuery.Data value) throws IOException {
            writer.name("me");
            new NullableAdapter<>(new ObjectAdapter<>(Me.INSTANCE, true)).toJson(writer, customScalarAdapters, value.me);
        }
    }
}
