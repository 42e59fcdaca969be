/*
 * Converts FragmentUserInfoLoyalty to and from Apollo 3 streaming JSON. The outer adapter reads
 * the optional "loyalty" object and delegates its contents to the Loyalty adapter. That adapter
 * reads three nullable scalars and enforces no required keys, so partial or empty objects are
 * accepted. Both adapters are stateless enum singletons shared by every call.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class FragmentUserInfoLoyaltyImpl_ResponseAdapter {
  public enum FragmentUserInfoLoyalty implements Adapter<mx.garsanex.storage.fragment.FragmentUserInfoLoyalty> {
    INSTANCE;

    /**
     * With one name, selectName can match only index 0.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("loyalty");

    @Override
    public mx.garsanex.storage.fragment.FragmentUserInfoLoyalty fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.fragment.FragmentUserInfoLoyalty.Loyalty loyalty = null;
      // Reading stops on any result other than 0; if "loyalty" never appeared, the fragment is
      // built with a null loyalty.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper maps a JSON null to a null Loyalty without invoking the nested
          // adapter.
          case 0: loyalty = new NullableAdapter<>(new ObjectAdapter<>(Loyalty.INSTANCE,
          false)).fromJson(reader, customScalarAdapters); break;
          default: return new mx.garsanex.storage.fragment.FragmentUserInfoLoyalty(
            loyalty
          );
        }
      }
    }

    /**
     * Writes the single pair inside an object the caller has already opened.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.FragmentUserInfoLoyalty value) throws IOException {
      writer.name("loyalty");
      new NullableAdapter<>(new ObjectAdapter<>(Loyalty.INSTANCE,
          false)).toJson(writer, customScalarAdapters, value.loyalty);
    }
  }

  public enum Loyalty implements Adapter<mx.garsanex.storage.fragment.FragmentUserInfoLoyalty.Loyalty> {
    INSTANCE;

    /**
     * The indexes 0, 1 and 2 in the switch below depend on this order.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("status", "ordersCounter", "ordersPercent");

    @Override
    public mx.garsanex.storage.fragment.FragmentUserInfoLoyalty.Loyalty fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String status = null;
      Integer ordersCounter = null;
      Double ordersPercent = null;
      // A key that never appears simply leaves its local null, since no presence assertions follow
      // the loop.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: status = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          // The nullable int adapter allows both a number and JSON null here.
          case 1: ordersCounter = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: ordersPercent = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters); break;
          default: return new mx.garsanex.storage.fragment.FragmentUserInfoLoyalty.Loyalty(
            status,
            ordersCounter,
            ordersPercent
          );
        }
      }
    }

    /**
     * Emits status, ordersCounter and ordersPercent in RESPONSE_NAMES order, writing null for
     * absent values.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.FragmentUserInfoLoyalty.Loyalty value) throws IOException {
      writer.name("status");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.status);
      writer.name("ordersCounter");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.ordersCounter);
      writer.name("ordersPercent");
      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ordersPercent);
    }
  }
}
