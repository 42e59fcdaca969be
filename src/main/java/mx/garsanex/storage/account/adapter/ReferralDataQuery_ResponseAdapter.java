/*
 * Maps the JSON response of the referral data query to ReferralDataQuery objects and back. Data
 * holds two independent optional objects: referralInfo, with a nullable link and a nullable
 * purchase count, and referralSettings, with a required share text. Each object is handled by its
 * own enum singleton, which ObjectAdapter wraps in object braces. Reading loops over field names,
 * so their order in the response does not matter; writing emits them in the order of each
 * RESPONSE_NAMES list.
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

import mx.garsanex.storage.account.ReferralDataQuery;

@SuppressWarnings("unchecked")
public class ReferralDataQuery_ResponseAdapter {
  public enum Data implements Adapter<ReferralDataQuery.Data> {
    INSTANCE;

    /**
     * referralInfo maps to case 0 and referralSettings to case 1; the switch below relies on this
     * order.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "referralInfo",
        "referralSettings"
    );

    @Override
    public ReferralDataQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      ReferralDataQuery.ReferralInfo referralInfo = null;
      ReferralDataQuery.ReferralSettings referralSettings = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // Either object may be null or absent without affecting the other. Each one is parsed
            // only when its key appears.
            referralInfo = new NullableAdapter<>(new ObjectAdapter<>(ReferralDataQuery_ResponseAdapter.ReferralInfo.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          case 1:
            referralSettings = new NullableAdapter<>(new ObjectAdapter<>(ReferralDataQuery_ResponseAdapter.ReferralSettings.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          default:
            return new ReferralDataQuery.Data(
                referralInfo,
                referralSettings
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ReferralDataQuery.Data value) throws IOException {
      writer.name("referralInfo");
      new NullableAdapter<>(new ObjectAdapter<>(ReferralDataQuery_ResponseAdapter.ReferralInfo.INSTANCE, false)).toJson(writer, customScalarAdapters, value.referralInfo);
      writer.name("referralSettings");
      new NullableAdapter<>(new ObjectAdapter<>(ReferralDataQuery_ResponseAdapter.ReferralSettings.INSTANCE, false)).toJson(writer, customScalarAdapters, value.referralSettings);
    }
  }

  public enum ReferralInfo implements Adapter<ReferralDataQuery.ReferralInfo> {
    INSTANCE;

    /**
     * link maps to case 0 and purchasesToRefer to case 1.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "link",
        "purchasesToRefer"
    );

    @Override
    public ReferralDataQuery.ReferralInfo fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String link = null;
      Integer purchasesToRefer = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            link = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            // NullableIntAdapter produces an Integer, so a null or missing count stays null rather
            // than becoming 0.
            purchasesToRefer = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            return new ReferralDataQuery.ReferralInfo(
                link,
                purchasesToRefer
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ReferralDataQuery.ReferralInfo value) throws IOException {
      writer.name("link");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.link);
      writer.name("purchasesToRefer");
      // A null count is written back as JSON null, not as 0.
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.purchasesToRefer);
    }
  }

  public enum ReferralSettings implements Adapter<ReferralDataQuery.ReferralSettings> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "referralTextShare"
    );

    @Override
    public ReferralDataQuery.ReferralSettings fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String referralTextShare = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // StringAdapter rejects a JSON null, and the check below rejects an absent key, so
            // parsing only succeeds when a share text is present.
            referralTextShare = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            Assertions.checkFieldNotMissing(referralTextShare, "referralTextShare");
            return new ReferralDataQuery.ReferralSettings(
                referralTextShare
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ReferralDataQuery.ReferralSettings value) throws IOException {
      // Uses the non-null string adapter, matching the requirement enforced when reading.
      writer.name("referralTextShare");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.referralTextShare);
    }
  }
}
