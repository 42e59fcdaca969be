/*
 * Maps the referral banner query response to and from FetchReferralBannerQuery objects along the
 * chain Data → CMSreferralBanner → "data" (Data1) → attributes → referral_banner_content list →
 * title_content. Each level is a singleton enum adapter that reads its one known key and passes
 * the nested value to the next level's adapter; toJson walks the same chain top-down. Every level
 * above the innermost is nullable, so a null anywhere ends the chain with a null field rather than
 * an error, and title_content is the only required field. None of these objects use fragments, so
 * every ObjectAdapter here is unbuffered.
 */
package mx.garsanex.storage.account.adapter;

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

import mx.garsanex.storage.account.FetchReferralBannerQuery;

import org.jetbrains.annotations.NotNull;

/**
 * Adapters for the response objects
 */
public class FetchReferralBannerQuery_ResponseAdapter {
  public enum Referral_banner_content implements Adapter<FetchReferralBannerQuery.Referral_banner_content> {
    INSTANCE;

    /**
     * The only key read here. Its index 0 is the case below, and any other result falls to
     * default.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("title_content");

    @NotNull
    @Override
    public FetchReferralBannerQuery.Referral_banner_content fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      String title_content = null;
      // The loop stops at the default branch when selectName finds no further listed name.
      loop:
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          // Uses the non-null StringAdapter, unlike the NullableStringAdapter that the nullable
          // string fields elsewhere use.
          title_content = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
          default:
          break loop;
        }
      }

      // A banner entry whose object lacks title_content fails here with a missing-field error.
      Assertions.checkFieldNotMissing(title_content, "title_content");
      return new FetchReferralBannerQuery.Referral_banner_content(
        title_content
      );
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull FetchReferralBannerQuery.Referral_banner_content value) throws IOException {
      writer.name("title_content");
      // Written as a non-null string, matching what fromJson guarantees for this field.
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title_content);
    }
  }

  public enum Attributes implements Adapter<FetchReferralBannerQuery.Attributes> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("referral_banner_content");

    @NotNull
    @Override
    public FetchReferralBannerQuery.Attributes fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      // Remains null when the key is missing or its value is JSON null.
      List<FetchReferralBannerQuery.Referral_banner_content> referral_banner_content = null;
      loop:
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          // Three layers: the outer NullableAdapter admits a null list, ListAdapter reads each
          // array element, and the inner NullableAdapter admits null elements. For example,
          // [{"title_content":"A"},null] becomes a two-entry list whose second entry is null.
          referral_banner_content = new NullableAdapter<>(
            new ListAdapter<>(
              new NullableAdapter<>(
                new ObjectAdapter<FetchReferralBannerQuery.Referral_banner_content>(
                  Referral_banner_content.INSTANCE,
                  false
                )
              )
            )
          ).fromJson(reader, customScalarAdapters);
          break;
          default:
          break loop;
        }
      }

      return new FetchReferralBannerQuery.Attributes(
        referral_banner_content
      );
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull FetchReferralBannerQuery.Attributes value) throws IOException {
      writer.name("referral_banner_content");
      // Uses the same nesting as the read side, so a list with null entries written here reads
      // back in the same shape.
      new NullableAdapter<>(
        new ListAdapter<>(
          new NullableAdapter<>(
            new ObjectAdapter<FetchReferralBannerQuery.Referral_banner_content>(
              Referral_banner_content.INSTANCE,
              false
            )
          )
        )
      ).toJson(writer, customScalarAdapters, value.referral_banner_content);
    }
  }

  /**
   * Adapter for the object under the "data" key. It is typed Data1, separate from the root Data
   * adapter at the end of this class.
   */
  public enum Data1 implements Adapter<FetchReferralBannerQuery.Data1> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("attributes");

    @NotNull
    @Override
    public FetchReferralBannerQuery.Data1 fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchReferralBannerQuery.Attributes attributes = null;
      loop:
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          // Unbuffered, because the Attributes adapter never rewinds the reader.
          attributes = new NullableAdapter<>(
            new ObjectAdapter<FetchReferralBannerQuery.Attributes>(
              Attributes.INSTANCE,
              false
            )
          ).fromJson(reader, customScalarAdapters);
          break;
          default:
          break loop;
        }
      }

      return new FetchReferralBannerQuery.Data1(
        attributes
      );
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull FetchReferralBannerQuery.Data1 value) throws IOException {
      writer.name("attributes");
      new NullableAdapter<>(
        new ObjectAdapter<FetchReferralBannerQuery.Attributes>(
          Attributes.INSTANCE,
          false
        )
      ).toJson(writer, customScalarAdapters, value.attributes);
    }
  }

  public enum CMSreferralBanner implements Adapter<FetchReferralBannerQuery.CMSreferralBanner> {
    INSTANCE;

    /**
     * Matches the key "data" but produces a Data1, not the root Data.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("data");

    @NotNull
    @Override
    public FetchReferralBannerQuery.CMSreferralBanner fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchReferralBannerQuery.Data1 data = null;
      loop:
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          data = new NullableAdapter<>(
            new ObjectAdapter<FetchReferralBannerQuery.Data1>(
              Data1.INSTANCE,
              false
            )
          ).fromJson(reader, customScalarAdapters);
          break;
          default:
          break loop;
        }
      }

      return new FetchReferralBannerQuery.CMSreferralBanner(
        data
      );
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull FetchReferralBannerQuery.CMSreferralBanner value) throws IOException {
      writer.name("data");
      new NullableAdapter<>(
        new ObjectAdapter<FetchReferralBannerQuery.Data1>(
          Data1.INSTANCE,
          false
        )
      ).toJson(writer, customScalarAdapters, value.data);
    }
  }

  /**
   * Root of the chain: the top-level data object of this response.
   */
  public enum Data implements Adapter<FetchReferralBannerQuery.Data> {
    INSTANCE;

    /**
     * Names are matched exactly, so the mixed-case spelling must match the response, and toJson
     * writes it back the same way.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("CMSreferralBanner");

    @NotNull
    @Override
    public FetchReferralBannerQuery.Data fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchReferralBannerQuery.CMSreferralBanner cmsReferralBanner = null;
      loop:
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          cmsReferralBanner = new NullableAdapter<>(
            new ObjectAdapter<FetchReferralBannerQuery.CMSreferralBanner>(
              CMSreferralBanner.INSTANCE,
              false
            )
          ).fromJson(reader, customScalarAdapters);
          break;
          default:
          break loop;
        }
      }

      // A response with a null CMSreferralBanner still yields a Data, so callers must null-check
      // each level before reaching title_content.
      return new FetchReferralBannerQuery.Data(
        cmsReferralBanner
      );
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull FetchReferralBannerQuery.Data value) throws IOException {
      writer.name("CMSreferralBanner");
      new NullableAdapter<>(
        new ObjectAdapter<FetchReferralBannerQuery.CMSreferralBanner>(
          CMSreferralBanner.INSTANCE,
          false
        )
      ).toJson(writer, customScalarAdapters, value.CMSreferralBanner);
    }
  }
}
