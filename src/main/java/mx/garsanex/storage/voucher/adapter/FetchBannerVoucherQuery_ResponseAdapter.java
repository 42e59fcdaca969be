/*
 * Reads and writes the JSON response of the banner voucher query as a chain of nested objects:
 * CMSbannerCoupon, data, attributes, mobile_banner, data, attributes, and finally the
 * alternativeText and url strings. Each enum singleton handles one level. Its fromJson pulls the
 * listed field names until the reader returns some other index, then builds the matching
 * FetchBannerVoucherQuery type, and its toJson writes the same names back in a fixed order. A
 * level reaches the next one by wrapping that level's adapter in ObjectAdapter, and also in
 * NullableAdapter wherever a JSON null is allowed. Only mobile_banner and url are checked for
 * presence, and the enums hold no mutable state.
 */
package mx.garsanex.storage.voucher.adapter;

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

import mx.garsanex.storage.voucher.FetchBannerVoucherQuery;

/**
 * Groups the adapters for each level; a response is read starting from Data.INSTANCE, which calls
 * down through the others.
 */
public class FetchBannerVoucherQuery_ResponseAdapter {
  public enum Data implements Adapter<FetchBannerVoucherQuery.Data> {
    INSTANCE;

    /**
     * A name's position in this list is the case number the switch below receives, so reordering
     * the list without the cases mismatches fields.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("CMSbannerCoupon");

    @Override
    public FetchBannerVoucherQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Stays null if the field never appears or holds JSON null; nothing checks it, so the result
      // can be Data with a null coupon.
      FetchBannerVoucherQuery.CMSbannerCoupon coupon = null;
      while (true) {
        // Each call gives the index of the next listed field, so case 0 reads it and loops again;
        // any other result ends the object. For example, {"CMSbannerCoupon":null} yields 0,
        // NullableAdapter returns null, and the next call returns Data(null).
        switch (reader.selectName(RESPONSE_NAMES)) {
          // ObjectAdapter opens and closes the nested JSON object around CMSbannerCoupon.fromJson,
          // while NullableAdapter turns a JSON null into null without calling it.
          case 0: coupon = new NullableAdapter<>(new ObjectAdapter<>(CMSbannerCoupon.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: return new FetchBannerVoucherQuery.Data(
              coupon
          );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchBannerVoucherQuery.Data value) throws IOException {
      // Only the field name and value are written here; the surrounding object brackets come from
      // the wrapping ObjectAdapter or from whoever calls this toJson.
      writer.name("CMSbannerCoupon");
      new NullableAdapter<>(new ObjectAdapter<>(CMSbannerCoupon.INSTANCE, false)).toJson(writer, customScalarAdapters, value.CMSbannerCoupon);
    }
  }

  public enum CMSbannerCoupon implements Adapter<FetchBannerVoucherQuery.CMSbannerCoupon> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("data");

    @Override
    public FetchBannerVoucherQuery.CMSbannerCoupon fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // As at the level above, a missing or null data field leaves this null and is not rejected.
      FetchBannerVoucherQuery.Data1 data = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // Steps one level deeper into the "attributes" object through Data1.
          case 0: data = new NullableAdapter<>(new ObjectAdapter<>(Data1.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: return new FetchBannerVoucherQuery.CMSbannerCoupon(
              data
          );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchBannerVoucherQuery.CMSbannerCoupon value) throws IOException {
      writer.name("data");
      new NullableAdapter<>(new ObjectAdapter<>(Data1.INSTANCE, false)).toJson(writer, customScalarAdapters, value.data);
    }
  }

  public enum Data1 implements Adapter<FetchBannerVoucherQuery.Data1> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("attributes");

    @Override
    public FetchBannerVoucherQuery.Data1 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchBannerVoucherQuery.Attributes attributes = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // Same nullable pattern, handing the inner object to Attributes.
          case 0: attributes = new NullableAdapter<>(new ObjectAdapter<>(Attributes.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: return new FetchBannerVoucherQuery.Data1(
              attributes
          );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchBannerVoucherQuery.Data1 value) throws IOException {
      writer.name("attributes");
      new NullableAdapter<>(new ObjectAdapter<>(Attributes.INSTANCE, false)).toJson(writer, customScalarAdapters, value.attributes);
    }
  }

  public enum Attributes implements Adapter<FetchBannerVoucherQuery.Attributes> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("mobile_banner");

    @Override
    public FetchBannerVoucherQuery.Attributes fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchBannerVoucherQuery.Mobile_banner mobile_banner = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the other levels, this field is not wrapped in NullableAdapter, so a JSON null
          // here goes straight to the object adapter instead of becoming null.
          case 0: mobile_banner = new ObjectAdapter<>(Mobile_banner.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          default:
            // Makes mobile_banner required: if the object ended without it, this check throws
            // instead of building Attributes with a null field.
            Assertions.checkFieldNotMissing(mobile_banner, "mobile_banner");
            return new FetchBannerVoucherQuery.Attributes(
              mobile_banner
          );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchBannerVoucherQuery.Attributes value) throws IOException {
      writer.name("mobile_banner");
      // Written without a null wrapper, matching the reading side where the field is required.
      new ObjectAdapter<>(Mobile_banner.INSTANCE, false).toJson(writer, customScalarAdapters, value.mobile_banner);
    }
  }

  public enum Mobile_banner implements Adapter<FetchBannerVoucherQuery.Mobile_banner> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("data");

    @Override
    public FetchBannerVoucherQuery.Mobile_banner fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchBannerVoucherQuery.Data2 data = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // Reaches the inner "data" object under mobile_banner, which may again be null.
          case 0: data = new NullableAdapter<>(new ObjectAdapter<>(Data2.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: return new FetchBannerVoucherQuery.Mobile_banner(
              data
          );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchBannerVoucherQuery.Mobile_banner value) throws IOException {
      writer.name("data");
      new NullableAdapter<>(new ObjectAdapter<>(Data2.INSTANCE, false)).toJson(writer, customScalarAdapters, value.data);
    }
  }

  public enum Data2 implements Adapter<FetchBannerVoucherQuery.Data2> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("attributes");

    @Override
    public FetchBannerVoucherQuery.Data2 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchBannerVoucherQuery.Attributes1 attributes = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // Hands the innermost "attributes" object, which may be null, to Attributes1.
          case 0: attributes = new NullableAdapter<>(new ObjectAdapter<>(Attributes1.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: return new FetchBannerVoucherQuery.Data2(
              attributes
          );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchBannerVoucherQuery.Data2 value) throws IOException {
      writer.name("attributes");
      new NullableAdapter<>(new ObjectAdapter<>(Attributes1.INSTANCE, false)).toJson(writer, customScalarAdapters, value.attributes);
    }
  }

  public enum Attributes1 implements Adapter<FetchBannerVoucherQuery.Attributes1> {
    INSTANCE;

    /**
     * Index 0 maps to alternativeText and index 1 to url in the switch below.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("alternativeText", "url");

    @Override
    public FetchBannerVoucherQuery.Attributes1 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String alternativeText = null;
      String url = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // Nullable string, so an absent or null alternativeText stays null.
          case 0: alternativeText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          // StringAdapter reads a non-null string, unlike the nullable adapter used for
          // alternativeText.
          case 1: url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default:
            // Only url is required. For example, {"url":"u"} gives Attributes1(null, "u"), while
            // {"alternativeText":"x"} leaves url null and this check throws.
            Assertions.checkFieldNotMissing(url, "url");
            return new FetchBannerVoucherQuery.Attributes1(
              alternativeText, 
              url
          );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchBannerVoucherQuery.Attributes1 value) throws IOException {
      // alternativeText is always written, as JSON null when the value is null, so the output
      // always has both keys.
      writer.name("alternativeText");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.alternativeText);
      writer.name("url");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url);
    }
  }
}
