/*
 * Maps the referral benefits query response to and from its models; the response is a chain of
 * nested objects from shop to loyalty, ending in two text labels. Data reads shop, Shop reads
 * loyalty, and Loyalty reads the labels. Each object level goes through a nullable, unbuffered
 * ObjectAdapter, so shop and loyalty may be JSON null. No field is required, and an absent key
 * leaves its field null.
 */
package mx.garsanex.storage.loyalty.adapter;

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

import mx.garsanex.storage.loyalty.FetchReferralBenefitsQuery;

public class FetchReferralBenefitsQuery_ResponseAdapter {
  /**
   * Reads the two label strings, matching keys by position in RESPONSE_NAMES; for example,
   * referralLoyaltyAmountLabel gives index 1.
   */
  public enum Loyalty implements Adapter<FetchReferralBenefitsQuery.Loyalty> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("referralLoyaltyLabel", "referralLoyaltyAmountLabel");

    @Override
    public FetchReferralBenefitsQuery.Loyalty fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String referralLoyaltyLabel = null;
      String referralLoyaltyAmountLabel = null;
      while (true) {
        Integer index = reader.selectName(RESPONSE_NAMES);
        if (index == 0) {
          referralLoyaltyLabel = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        } else if (index == 1) {
          referralLoyaltyAmountLabel = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        } else {
          // Stops at the first index that is neither 0 nor 1, meaning no further listed keys.
          // Nothing is asserted afterwards, so both labels may end up null.
          break;
        }
      }
      return new FetchReferralBenefitsQuery.Loyalty(referralLoyaltyLabel, referralLoyaltyAmountLabel);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchReferralBenefitsQuery.Loyalty value) throws IOException {
      writer.name("referralLoyaltyLabel");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.referralLoyaltyLabel);
      writer.name("referralLoyaltyAmountLabel");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.referralLoyaltyAmountLabel);
    }
  }

  /**
   * Middle level that reads the loyalty object inside shop.
   */
  public enum Shop implements Adapter<FetchReferralBenefitsQuery.Shop> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("loyalty");

    @Override
    public FetchReferralBenefitsQuery.Shop fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchReferralBenefitsQuery.Loyalty loyalty = null;
      while (true) {
        Integer index = reader.selectName(RESPONSE_NAMES);
        if (index != 0) {
          break;
        }
        // JSON null for loyalty produces a Shop with a null loyalty rather than an error.
        loyalty = new NullableAdapter<>(new ObjectAdapter<>(Loyalty.INSTANCE, false)).fromJson(reader, customScalarAdapters);
      }
      return new FetchReferralBenefitsQuery.Shop(loyalty);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchReferralBenefitsQuery.Shop value) throws IOException {
      writer.name("loyalty");
      new NullableAdapter<>(new ObjectAdapter<>(Loyalty.INSTANCE, false)).toJson(writer, customScalarAdapters, value.loyalty);
    }
  }

  /**
   * Root of the response. Reading stops when no shop key remains, and a missing shop produces a
   * Data with a null shop.
   */
  public enum Data implements Adapter<FetchReferralBenefitsQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("shop");

    @Override
    public FetchReferralBenefitsQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchReferralBenefitsQuery.Shop shop = null;
      while (true) {
        Integer index = reader.selectName(RESPONSE_NAMES);
        if (index != 0) {
          break;
        }
        shop = new NullableAdapter<>(new ObjectAdapter<>(Shop.INSTANCE, false)).fromJson(reader, customScalarAdapters);
      }
      return new FetchReferralBenefitsQuery.Data(shop);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchReferralBenefitsQuery.Data value) throws IOException {
      writer.name("shop");
      // A null shop is written as JSON null under the shop key, matching what fromJson accepts.
      new NullableAdapter<>(new ObjectAdapter<>(Shop.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shop);
    }
  }
}
