/*
 * Converts ProductLoyaltyFragment objects to and from JSON through one stateless enum singleton.
 * fromJson reads the four named members in any order into locals and builds the fragment once name
 * selection falls outside the listed cases. toJson writes the same four fields back in a fixed
 * order. Every field goes through a nullable adapter, so absent or null members just stay null.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class ProductLoyaltyFragmentImpl_ResponseAdapter {
  public enum ProductLoyaltyFragment implements Adapter<mx.garsanex.storage.fragment.ProductLoyaltyFragment> {
    INSTANCE;

    /**
     * Each position in this list is the matching case number in fromJson, so reordering or
     * inserting a name means renumbering the switch to match.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("promotions", "discoveryLabel", "unregisteredCashbackLabel", "registeredCashbackLabel");

    @Override
    public mx.garsanex.storage.fragment.ProductLoyaltyFragment fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Locals start as null, so a member absent from the JSON yields a null field rather than an
      // error.
      java.util.List<String> promotions = null;
      String discoveryLabel = null;
      String unregisteredCashbackLabel = null;
      String registeredCashbackLabel = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // The outer adapter accepts a null list and the inner one accepts null entries, so both
          // [null] and null are valid; the adapter chain is rebuilt on every read.
          case 0: promotions = new NullableAdapter<java.util.List<String>>(new ListAdapter<String>(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters);
          break;
          case 1: discoveryLabel = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 2: unregisteredCashbackLabel = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          case 3: registeredCashbackLabel = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          // Any selection result other than 0 to 3 ends the loop; if a name appears twice, the
          // value read last is kept.
          default: return new mx.garsanex.storage.fragment.ProductLoyaltyFragment(promotions, discoveryLabel, unregisteredCashbackLabel, registeredCashbackLabel);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.ProductLoyaltyFragment value) throws IOException {
      // Only name/value pairs are written, with no object begin or end, so the caller must already
      // have opened the enclosing JSON object.
      writer.name("promotions");
      new NullableAdapter<java.util.List<String>>(new ListAdapter<String>(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.promotions);
      writer.name("discoveryLabel");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.discoveryLabel);
      writer.name("unregisteredCashbackLabel");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.unregisteredCashbackLabel);
      writer.name("registeredCashbackLabel");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.registeredCashbackLabel);
    }
  }
}
