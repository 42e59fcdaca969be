/*
 * Converts the home-loyalty-banners query response to and from FetchHomeLoyaltyBannersQuery
 * models, with one singleton enum adapter per nested object. Reading goes down through Data,
 * CMSloyalty, data (Data1), attributes and banners. Each Banner holds its __typename plus the
 * LoyaltyBannerFragment fields read from the same JSON object. Every field on this path is
 * nullable, and the only check this file makes is on Banner's __typename. Serialization retraces
 * the same path, writing each field name followed by its value or a JSON null.
 */
package mx.garsanex.storage.loyalty.adapter;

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

import mx.garsanex.storage.fragment.LoyaltyBannerFragment;
import mx.garsanex.storage.fragment.LoyaltyBannerFragmentImpl_ResponseAdapter;
import mx.garsanex.storage.loyalty.FetchHomeLoyaltyBannersQuery;

public class FetchHomeLoyaltyBannersQuery_ResponseAdapter {
  public enum Banner implements Adapter<FetchHomeLoyaltyBannersQuery.Banner> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "__typename"
    );

    @Override
    public FetchHomeLoyaltyBannersQuery.Banner fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      while (true) {
        // A match on __typename continues the scan. Any other selectName result leaves the switch
        // and reaches the single pass below.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); continue;
          default: break;
        }
        // Returns to the start of the banner object so the fragment adapter can read all of its
        // fields. This works because Attributes wraps each Banner in an ObjectAdapter built with
        // true.
        reader.rewind();
        LoyaltyBannerFragment loyaltyBannerFragment = LoyaltyBannerFragmentImpl_ResponseAdapter.LoyaltyBannerFragment.INSTANCE.fromJson(reader, customScalarAdapters);
        // A banner object without __typename fails here, after the fragment has already been
        // parsed.
        Assertions.checkFieldNotMissing(__typename, "__typename");
        return new FetchHomeLoyaltyBannersQuery.Banner(
          __typename,
          loyaltyBannerFragment
        );
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchHomeLoyaltyBannersQuery.Banner value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // The fragment's fields follow __typename in the same JSON object, matching the flat layout
      // that fromJson expects.
      LoyaltyBannerFragmentImpl_ResponseAdapter.LoyaltyBannerFragment.INSTANCE.toJson(writer, customScalarAdapters, value.loyaltyBannerFragment);
    }
  }

  public enum Attributes implements Adapter<FetchHomeLoyaltyBannersQuery.Attributes> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "banners"
    );

    @Override
    public FetchHomeLoyaltyBannersQuery.Attributes fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      List<FetchHomeLoyaltyBannersQuery.Banner> banners = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // There are three layers: the whole list may be null, any element may be null, and each
          // non-null element is buffered so that Banner can rewind. For example, "banners": [null,
          // {…}] gives a two-element list whose first entry is null.
          case 0: banners = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Banner.INSTANCE, true)))).fromJson(reader, customScalarAdapters); break;
          default: return new FetchHomeLoyaltyBannersQuery.Attributes(
            banners
          );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchHomeLoyaltyBannersQuery.Attributes value) throws IOException {
      writer.name("banners");
      // Serialization uses the same three-layer adapter, so null list entries are written back as
      // JSON nulls and a null list as a single null.
      new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Banner.INSTANCE, true)))).toJson(writer, customScalarAdapters, value.banners);
    }
  }

  /**
   * Reads the object under CMSloyalty's data key. It is separate from the root Data adapter
   * further down.
   */
  public enum Data1 implements Adapter<FetchHomeLoyaltyBannersQuery.Data1> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "attributes"
    );

    @Override
    public FetchHomeLoyaltyBannersQuery.Data1 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchHomeLoyaltyBannersQuery.Attributes attributes = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // No required field here: a missing or null attributes key yields a Data1 with
          // attributes null.
          case 0: attributes = new NullableAdapter<>(new ObjectAdapter<>(Attributes.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: return new FetchHomeLoyaltyBannersQuery.Data1(
            attributes
          );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchHomeLoyaltyBannersQuery.Data1 value) throws IOException {
      writer.name("attributes");
      new NullableAdapter<>(new ObjectAdapter<>(Attributes.INSTANCE, false)).toJson(writer, customScalarAdapters, value.attributes);
    }
  }

  public enum CMSloyalty implements Adapter<FetchHomeLoyaltyBannersQuery.CMSloyalty> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "data"
    );

    @Override
    public FetchHomeLoyaltyBannersQuery.CMSloyalty fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchHomeLoyaltyBannersQuery.Data1 data = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // The nested data object may be null, in which case Data1 is never invoked.
          case 0: data = new NullableAdapter<>(new ObjectAdapter<>(Data1.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: return new FetchHomeLoyaltyBannersQuery.CMSloyalty(
            data
          );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchHomeLoyaltyBannersQuery.CMSloyalty value) throws IOException {
      writer.name("data");
      new NullableAdapter<>(new ObjectAdapter<>(Data1.INSTANCE, false)).toJson(writer, customScalarAdapters, value.data);
    }
  }

  public enum Data implements Adapter<FetchHomeLoyaltyBannersQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "CMSloyalty"
    );

    @Override
    public FetchHomeLoyaltyBannersQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchHomeLoyaltyBannersQuery.CMSloyalty cMSloyalty = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // The JSON key is CMSloyalty with its capitals, while the local variable is cMSloyalty.
          // selectName matches against the list above, not against the variable name.
          case 0: cMSloyalty = new NullableAdapter<>(new ObjectAdapter<>(CMSloyalty.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: return new FetchHomeLoyaltyBannersQuery.Data(
            cMSloyalty
          );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchHomeLoyaltyBannersQuery.Data value) throws IOException {
      writer.name("CMSloyalty");
      // Written under the JSON name CMSloyalty from the model field value.CMSloyalty, so reading
      // this output back goes through the same case 0 as a server response.
      new NullableAdapter<>(new ObjectAdapter<>(CMSloyalty.INSTANCE, false)).toJson(writer, customScalarAdapters, value.CMSloyalty);
    }
  }
}
