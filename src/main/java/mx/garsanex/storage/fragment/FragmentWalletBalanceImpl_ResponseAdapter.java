/*
 * Converts the JSON of a fragment that holds an optional wallet to and from its data objects,
 * using Apollo's streaming JsonReader and JsonWriter. The outer adapter reads or writes the single
 * wallet key and passes the nested object to the Wallet adapter through a NullableAdapter and an
 * ObjectAdapter, which handle a JSON null and open and close the nested object. The Wallet adapter
 * reads amount, currency and localized and requires all three, while wallet itself may stay null.
 */
package mx.garsanex.storage.fragment;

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

public class FragmentWalletBalanceImpl_ResponseAdapter {
  public enum FragmentWalletBalance implements Adapter<mx.garsanex.storage.fragment.FragmentWalletBalance> {
    INSTANCE;

    /**
     * A name's position in this list is the index selectName returns, so the case numbers in
     * fromJson must follow this order.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("wallet");

    @Override
    public mx.garsanex.storage.fragment.FragmentWalletBalance fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.fragment.FragmentWalletBalance.Wallet wallet = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // ObjectAdapter with false reads the nested object straight from the stream without
            // buffering, and NullableAdapter gives null for a JSON null.
            wallet = new NullableAdapter<>(new ObjectAdapter<>(Wallet.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          default:
            // Taken once selectName returns no index from the list; a wallet key that never
            // appeared leaves wallet null instead of failing.
            return new mx.garsanex.storage.fragment.FragmentWalletBalance(wallet
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.FragmentWalletBalance value) throws IOException {
      // Writes only the key and value; the enclosing object must already have been opened by the
      // caller.
      writer.name("wallet");
      new NullableAdapter<>(new ObjectAdapter<>(Wallet.INSTANCE, false)).toJson(writer, customScalarAdapters, value.wallet);
    }
  }

  public enum Wallet implements Adapter<mx.garsanex.storage.fragment.FragmentWalletBalance.Wallet> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("amount", "currency", "localized");

    @Override
    public mx.garsanex.storage.fragment.FragmentWalletBalance.Wallet fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Each local starts null so the checks below can tell a key that was never read from one
      // that was.
      Double amount = null;
      String currency = null;
      String localized = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            currency = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            // An absent key leaves its local null, and the matching check fails the read instead
            // of building a Wallet with a missing value.
            Assertions.checkFieldNotMissing(amount, "amount");
            Assertions.checkFieldNotMissing(currency, "currency");
            Assertions.checkFieldNotMissing(localized, "localized");
            return new mx.garsanex.storage.fragment.FragmentWalletBalance.Wallet(amount, currency, localized
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.FragmentWalletBalance.Wallet value) throws IOException {
      writer.name("amount");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount);
      writer.name("currency");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.currency);
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }
}
