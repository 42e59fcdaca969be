/*
 * Describes one GraphQL query that reads referral banner title text, for the Apollo client to send
 * and parse. The query object carries a single filter variable. serializeVariables hands that
 * variable to a generated variables adapter, adapter() supplies the parser that turns the reply
 * into the nested Data classes, and rootField() exposes the selection tree under the schema's
 * Query type. The nested classes mirror the selection levels of the document. Like the query
 * itself, they are value objects whose equals is null-safe and whose hashCode and toString are
 * computed on first use and then cached.
 */
package mx.garsanex.storage.account;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import mx.garsanex.storage.account.adapter.FetchReferralBannerQuery_ResponseAdapter;
import mx.garsanex.storage.account.adapter.FetchReferralBannerQuery_VariablesAdapter;
import mx.garsanex.storage.account.selections.FetchReferralBannerQuerySelections;
import mx.garsanex.storage.type.ComponentBannersUsersReferralBannerFiltersInput;

public class FetchReferralBannerQuery implements Query<FetchReferralBannerQuery.Data> {
  /**
   * The filter variable has no "!", so the document accepts it as null. It is passed as the
   * user_type_referral_banner entry of the filters argument on referral_banner_content. Only
   * title_content is read back, so the nested classes below carry nothing else.
   */
  public static final String OPERATION_DOCUMENT = "query fetchReferralBanner($filter: ComponentBannersUsersReferralBannerFiltersInput) { CMSreferralBanner { data { attributes { referral_banner_content(filters: { user_type_referral_banner: $filter } ) { title_content } } } } }";

  public static final String OPERATION_ID = "d05950ae8bf4d932f87bbe0da79d828686a6d807bee4355a97631faff1bb2286";

  public static final String OPERATION_NAME = "fetchReferralBanner";

  /**
   * The only variable, and the only field that equals, hashCode and toString look at, so two
   * queries built with equal filters compare equal.
   */
  public final ComponentBannersUsersReferralBannerFiltersInput filter;

  /**
   * Lazy caches: transient keeps them out of Java serialization, and volatile makes a value stored
   * by one thread visible to others. The boolean flag is kept apart from the int because a
   * computed hash can legitimately be 0.
   */
  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeMemoized;

  private transient volatile String cachedToString;

  public FetchReferralBannerQuery(ComponentBannersUsersReferralBannerFiltersInput filter) {
    this.filter = filter;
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
  public void serializeVariables(JsonWriter jsonWriter,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    // Passes this whole query to the generated variables adapter, so the filter field is what ends
    // up as the operation's variables JSON.
    FetchReferralBannerQuery_VariablesAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // Each call makes a new ObjectAdapter around the shared Data response adapter; the false
    // argument tells it not to buffer the object before reading.
    return new ObjectAdapter<>(FetchReferralBannerQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // The root is a field named "data" of the schema's Query type, whose children are the
    // generated selections for this operation.
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Query.type
    )
    .selections(FetchReferralBannerQuerySelections.__root)
    .build();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FetchReferralBannerQuery) {
      FetchReferralBannerQuery that = (FetchReferralBannerQuery) o;
      // Two null filters count as equal; otherwise the filter's own equals decides.
      return (this.filter == null) ? (that.filter == null) : this.filter.equals(that.filter);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed once and reused, so it reflects filter as it was at the first call.
    // Worked: with a null filter, h = 1 * 1000003 ^ 0 = 1000003.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= (filter == null) ? 0 : filter.hashCode();

      cachedHashCode = h;
      // The flag is written after cachedHashCode, so by volatile ordering any thread that sees
      // true also sees the stored hash.
      hashCodeMemoized = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    // Two threads may both build the string at first; both produce equal text, so either result is
    // fine to keep.
    if (cachedToString == null) {
      cachedToString = "FetchReferralBannerQuery{"
          + "filter=" + filter
          + "}";
    }
    return cachedToString;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ComponentBannersUsersReferralBannerFiltersInput filter;

    /**
     * Package-private, so code outside this package can get a Builder only through builder().
     */
    Builder() {
    }

    public Builder filter(ComponentBannersUsersReferralBannerFiltersInput filter) {
      this.filter = filter;
      return this;
    }

    public FetchReferralBannerQuery build() {
      // If filter() was never called, the query is built with a null filter.
      return new FetchReferralBannerQuery(filter);
    }
  }

  /**
   * The root of the parsed reply. The path down is Data, then CMSreferralBanner, then Data1, then
   * Attributes, then a list of Referral_banner_content. Each level uses the same null-safe equals
   * and cached hash and text as the query.
   */
  public static class Data implements Query.Data {
    public CMSreferralBanner CMSreferralBanner;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    private transient volatile String cachedToString;

    public Data(CMSreferralBanner CMSreferralBanner) {
      this.CMSreferralBanner = CMSreferralBanner;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.CMSreferralBanner == null) ? (that.CMSreferralBanner == null) : this.CMSreferralBanner.equals(that.CMSreferralBanner);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (CMSreferralBanner == null) ? 0 : CMSreferralBanner.hashCode();

        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "CMSreferralBanner=" + CMSreferralBanner
          + "}";
      }
      return cachedToString;
    }
  }

  public static class CMSreferralBanner {
    public Data1 data;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    private transient volatile String cachedToString;

    public CMSreferralBanner(Data1 data) {
      this.data = data;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CMSreferralBanner) {
        CMSreferralBanner that = (CMSreferralBanner) o;
        return (this.data == null) ? (that.data == null) : this.data.equals(that.data);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();

        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "CMSreferralBanner{"
          + "data=" + data
          + "}";
      }
      return cachedToString;
    }
  }

  /**
   * Maps the data field under CMSreferralBanner. A second nested class named Data could not sit
   * beside the root Data, hence the separate name.
   */
  public static class Data1 {
    public Attributes attributes;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    private transient volatile String cachedToString;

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
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (attributes == null) ? 0 : attributes.hashCode();

        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data1{"
          + "attributes=" + attributes
          + "}";
      }
      return cachedToString;
    }
  }

  public static class Attributes {
    public List<Referral_banner_content> referral_banner_content;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    private transient volatile String cachedToString;

    public Attributes(List<Referral_banner_content> referral_banner_content) {
      this.referral_banner_content = referral_banner_content;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Attributes) {
        Attributes that = (Attributes) o;
        // List.equals compares elements in order, so the same titles in a different order make two
        // Attributes unequal.
        return (this.referral_banner_content == null) ? (that.referral_banner_content == null) : this.referral_banner_content.equals(that.referral_banner_content);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // List.hashCode visits every element, so the first call walks the whole list once; later
        // calls return the cached value.
        h ^= (referral_banner_content == null) ? 0 : referral_banner_content.hashCode();

        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Attributes{"
          + "referral_banner_content=" + referral_banner_content
          + "}";
      }
      return cachedToString;
    }
  }

  public static class Referral_banner_content {
    public String title_content;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    private transient volatile String cachedToString;

    public Referral_banner_content(String title_content) {
      this.title_content = title_content;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Referral_banner_content) {
        Referral_banner_content that = (Referral_banner_content) o;
        // Two null titles count as equal; a null title never equals a non-null one.
        return (this.title_content == null) ? (that.title_content == null) : this.title_content.equals(that.title_content);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked: title "A" has String hash 65, so h = 1000003 ^ 65 = 999938.
        h ^= (title_content == null) ? 0 : title_content.hashCode();

        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Referral_banner_content{"
          + "title_content=" + title_content
          + "}";
      }
      return cachedToString;
    }
  }
}
