/*
 * Converts AuxPriceFragment objects to and from JSON. The outer adapter reads price through a
 * NullableAdapter around an ObjectAdapter that hands off to the Price adapter, and reads suffix as
 * a nullable string. Neither field is required, so an object with neither name yields an
 * AuxPriceFragment with both fields null.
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

public class AuxPriceFragmentImpl_ResponseAdapter {
  public enum AuxPriceFragment implements Adapter<mx.garsanex.storage.fragment.AuxPriceFragment> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("price", "suffix");

    @Override
    public mx.garsanex.storage.fragment.AuxPriceFragment fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      mx.garsanex.storage.fragment.AuxPriceFragment.Price price = null;
      String suffix = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          // A JSON null yields a null price without calling the Price adapter; an object is opened
          // by ObjectAdapter and read by Price.INSTANCE.
          price = new NullableAdapter<mx.garsanex.storage.fragment.AuxPriceFragment.Price>(new ObjectAdapter<mx.garsanex.storage.fragment.AuxPriceFragment.Price>(Price.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
          case 1:
          suffix = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          break;
          // Any index other than 0 or 1 ends reading; no field checks are made here.
          default: return new mx.garsanex.storage.fragment.AuxPriceFragment(price, suffix);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.AuxPriceFragment value) throws IOException {
      writer.name("price");
      // A null price is written as JSON null; otherwise it is written as a nested object with the
      // localized field.
      new NullableAdapter<mx.garsanex.storage.fragment.AuxPriceFragment.Price>(new ObjectAdapter<mx.garsanex.storage.fragment.AuxPriceFragment.Price>(Price.INSTANCE, false)).toJson(writer, customScalarAdapters, value.price);
      writer.name("suffix");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.suffix);
    }
  }

  public enum Price implements Adapter<mx.garsanex.storage.fragment.AuxPriceFragment.Price> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("localized");

    @Override
    public mx.garsanex.storage.fragment.AuxPriceFragment.Price fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String localized = null;
      // With a single name, index 0 is the only match, so any other result ends the loop; a
      // repeated "localized" overwrites the earlier value.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }
      // Throws if "localized" never appeared, so a price object without it fails the whole read.
      Assertions.checkFieldNotMissing(localized, "localized");
      return new mx.garsanex.storage.fragment.AuxPriceFragment.Price(localized);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        mx.garsanex.storage.fragment.AuxPriceFragment.Price value) throws IOException {
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }
}
