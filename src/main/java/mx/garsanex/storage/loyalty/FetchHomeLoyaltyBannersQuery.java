/*
 * Describes one GraphQL query with no variables that asks the CMS for the loyalty banners flagged
 * for the home screen, together with the nested classes its reply is read into. Apollo sends the
 * operation using document(), id() and name(), then parses the reply through adapter() into Data.
 * Data nests CMSloyalty, Data1, Attributes and a list of Banner, and each Banner wraps the
 * fragment fields in LoyaltyBannerFragment. Every class caches its hashCode and toString in
 * volatile fields on first use, so its public fields should be set before either is first called.
 */
package mx.garsanex.storage.loyalty;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import mx.garsanex.storage.fragment.LoyaltyBannerFragment;
import mx.garsanex.storage.loyalty.adapter.FetchHomeLoyaltyBannersQuery_ResponseAdapter;
import mx.garsanex.storage.loyalty.selections.FetchHomeLoyaltyBannersQuerySelections;

/**
 * Query de CMS con los banners de fidelidad que se muestran en el home
 */
public class FetchHomeLoyaltyBannersQuery implements Query<FetchHomeLoyaltyBannersQuery.Data> {
  /**
   * Only banners whose display_in.home equals true are requested. Each one returns __typename plus
   * the fragment defined at the end of this same string, and those are the two values Banner
   * holds.
   */
  public static final String OPERATION_DOCUMENT = "query fetchHomeLoyaltyBanners { CMSloyalty { data { attributes { banners(filters: { display_in: { home: { eq: true }  }  } ) { __typename ...loyaltyBannerFragment } } } } }  fragment loyaltyBannerFragment on ComponentBannersBannerSections { id reference title_content title_color cta_content cta_color background_color logo_image { data { attributes { url } } } app_item_image { data { attributes { url } } } redirect salary_color user_type { register eligible not_eligible } }";

  public static final String OPERATION_ID = "6006a0f636c7d78e92cc7a94c29ffa1bd2bc9e997bb864e54e47750f087b0096";

  /**
   * Matches the operation name written inside OPERATION_DOCUMENT; name() returns it as is.
   */
  public static final String OPERATION_NAME = "fetchHomeLoyaltyBanners";

  /**
   * Cache for hashCode(), valid only once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile String $toString;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any other instance counts as equal because the query carries no variables or fields to
    // compare, which keeps equals consistent with the constant hash below.
    if (o instanceof FetchHomeLoyaltyBannersQuery) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // With no fields to mix in, the hash stays at its seed of 1 for every instance.
      int h$ = 1;
      // The value is stored before the flag is set, so a thread that reads the volatile flag as
      // true also sees the stored hash.
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // Fixed text, since there are no fields to print; it is cached the same way as the hash.
    if ($toString == null) {
      $toString = "FetchHomeLoyaltyBannersQuery{}";
    }
    return $toString;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String id() {
    return OPERATION_ID;
  }

  @Override
  public String document() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public String name() {
    return OPERATION_NAME;
  }

  @Override
  public Adapter<Data> adapter() {
    // Wraps the generated Data adapter so the JSON reply is read into a Data tree.
    return new ObjectAdapter<>(FetchHomeLoyaltyBannersQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  /**
   * Left empty because the operation declares no variables, so nothing is written to the writer.
   */
  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
  }

  @Override
  public CompiledField rootField() {
    // Builds the field tree rooted at "data" on the schema Query type, with
    // FetchHomeLoyaltyBannersQuerySelections.__root as its selection set.
    return new CompiledField.Builder(
    "data", mx.garsanex.storage.type.Query.type
    )
    .selections(FetchHomeLoyaltyBannersQuerySelections.__root)
    .build();
  }

  public static final class Builder {
    /**
     * Package-private, so outside code goes through builder(); build() returns a fresh query with
     * nothing to configure.
     */
    Builder() {
    }

    public FetchHomeLoyaltyBannersQuery build() {
      return new FetchHomeLoyaltyBannersQuery();
    }
  }

  /**
   * Top of the response tree. CMSloyalty maps the field of the same name and may be null, which
   * equals, hashCode and toString all handle.
   */
  public static class Data implements Query.Data {
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public CMSloyalty CMSloyalty;

    public Data(CMSloyalty CMSloyalty) {
      this.CMSloyalty = CMSloyalty;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equal when both values are null or equals holds on them; the same null-safe pattern
        // repeats in every response class below.
        return (this.CMSloyalty == null) ? (that.CMSloyalty == null) : this.CMSloyalty.equals(that.CMSloyalty);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        // Example: with CMSloyalty null the hash is 1 * 1000003 ^ 0 = 1000003; otherwise the
        // child's hash is XORed in, so equal trees give equal hashes.
        h$ *= 1000003;
        h$ ^= (CMSloyalty == null) ? 0 : CMSloyalty.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built once from the current field; reassigning CMSloyalty later leaves this text and the
      // cached hash unchanged.
      if ($toString == null) {
        $toString = "Data{"
          + "CMSloyalty=" + CMSloyalty
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Holds only the data member of the CMSloyalty object in the reply.
   */
  public static class CMSloyalty {
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public Data1 data;

    public CMSloyalty(Data1 data) {
      this.data = data;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CMSloyalty) {
        CMSloyalty that = (CMSloyalty) o;
        return (this.data == null) ? (that.data == null) : this.data.equals(that.data);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (data == null) ? 0 : data.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CMSloyalty{"
          + "data=" + data
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Holds the attributes object found under CMSloyalty.data.
   */
  public static class Data1 {
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public Attributes attributes;

    public Data1(Attributes attributes) {
      this.attributes = attributes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data1) {
        Data1 that = (Data1) o;
        return (this.attributes == null) ? (that.attributes == null) : this.attributes.equals(that.attributes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (attributes == null) ? 0 : attributes.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data1{"
          + "attributes=" + attributes
          + "}";
      }
      return $toString;
    }
  }

  public static class Attributes {
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    /**
     * Compared with List.equals, so two Attributes match only when their banners are equal in the
     * same order; a null list equals only another null list.
     */
    public List<Banner> banners;

    public Attributes(List<Banner> banners) {
      this.banners = banners;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Attributes) {
        Attributes that = (Attributes) o;
        return (this.banners == null) ? (that.banners == null) : this.banners.equals(that.banners);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (banners == null) ? 0 : banners.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Attributes{"
          + "banners=" + banners
          + "}";
      }
      return $toString;
    }
  }

  /**
   * One element of the banners list: the GraphQL type name returned by __typename and the fragment
   * fields read into LoyaltyBannerFragment.
   */
  public static class Banner {
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public String __typename;

    public LoyaltyBannerFragment loyaltyBannerFragment;

    public Banner(String __typename, LoyaltyBannerFragment loyaltyBannerFragment) {
      this.__typename = __typename;
      this.loyaltyBannerFragment = loyaltyBannerFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Banner) {
        Banner that = (Banner) o;
        // Both fields must match, each compared null-safely.
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
        && ((this.loyaltyBannerFragment == null) ? (that.loyaltyBannerFragment == null) : this.loyaltyBannerFragment.equals(that.loyaltyBannerFragment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        // Two fields are mixed in order: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^
        // fragmentHash, with int multiplication wrapping on overflow, so swapping the two values
        // would usually change the result.
        h$ *= 1000003;
        h$ ^= (__typename == null) ? 0 : __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (loyaltyBannerFragment == null) ? 0 : loyaltyBannerFragment.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached on first call like the hash, so later changes to either public field do not show
        // in it.
        $toString = "Banner{"
          + "__typename=" + __typename + ", "
          + "loyaltyBannerFragment=" + loyaltyBannerFragment
          + "}";
      }
      return $toString;
    }
  }
}
