/*
 * Describes a variable-free GraphQL query for the mobile banner image's alternative text and URL,
 * and tells the client how to send it and decode the reply. id, document and name return the three
 * constants, serializeVariables defers to a variables adapter that writes nothing, adapter wraps
 * the Data response adapter, and rootField attaches the selection set. The reply lands in nested
 * classes, from Data through CMSbannerCoupon, Data1, Attributes, Mobile_banner and Data2 down to
 * Attributes1, mirroring the nesting of OPERATION_DOCUMENT.
 */
package mx.garsanex.storage.voucher;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

/**
 * GraphQL query for the image of the voucher banner.
 */
public class FetchBannerVoucherQuery implements Query<FetchBannerVoucherQuery.Data> {
  public static final String OPERATION_ID = "78fa3aa9d9e77c9386dc25b2882458e26a69528f3269ed2e738f00ecd6cfbca8";

  /**
   * OPERATION_ID is the SHA-256 of this text, so the two change together.
   */
  public static final String OPERATION_DOCUMENT = "query fetchBannerVoucher { CMSbannerCoupon { data { attributes { mobile_banner { data { attributes { alternativeText url } } } } } } }";

  /**
   * Equals the operation name written in OPERATION_DOCUMENT; name() reports it next to the
   * document.
   */
  public static final String OPERATION_NAME = "fetchBannerVoucher";

  public FetchBannerVoucherQuery() {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // With no fields to compare, any two instances are equal, which matches hashCode always
    // returning 1.
    if (o instanceof FetchBannerVoucherQuery) {
      return true;
    }
    return false;
  }

  /**
   * $hashCode is stored before $hashCodeMemoized is set, and both are volatile, so a thread that
   * sees the flag true also sees the stored hash. A race only makes two threads compute the same
   * value.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // No fields are mixed in, so every instance hashes to 1.
      int h = 1;
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  @Override
  public String toString() {
    if ($toString == null) {
      // There are no fields to print, so the cached string is fixed.
      $toString = "FetchBannerVoucherQuery{}";
    }
    return $toString;
  }

  /**
   * builder().build() and new FetchBannerVoucherQuery() give equal objects, since the query holds
   * nothing.
   */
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
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    // The variables adapter writes no pairs, so the variables for this query are always empty.
    mx.garsanex.storage.voucher.adapter.FetchBannerVoucherQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // A new ObjectAdapter is created on every call around the shared Data response adapter
    // singleton.
    return new ObjectAdapter<>(mx.garsanex.storage.voucher.adapter.FetchBannerVoucherQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Builds a fresh CompiledField on every call: a root named "data" of the schema's Query type,
    // carrying the selections from FetchBannerVoucherQuerySelections.__root.
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Query.type
    )
    .selections(mx.garsanex.storage.voucher.selections.FetchBannerVoucherQuerySelections.__root)
    .build();
  }

  public static final class Builder {
    /**
     * Package-private, so code outside this package reaches a Builder only through builder().
     */
    Builder() {
    }

    public FetchBannerVoucherQuery build() {
      return new FetchBannerVoucherQuery();
    }
  }

  /**
   * Root of the reply. equals, hashCode and toString all accept a null CMSbannerCoupon, and two
   * nulls count as equal.
   */
  public static class Data implements Query.Data {
    /**
     * Public and not final, yet hashCode and toString cache their result on first use; assign it
     * before either is called, or the cached values no longer match the field.
     */
    public CMSbannerCoupon CMSbannerCoupon;

    public Data(CMSbannerCoupon CMSbannerCoupon) {
      this.CMSbannerCoupon = CMSbannerCoupon;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.CMSbannerCoupon == null) ? (that.CMSbannerCoupon == null) : this.CMSbannerCoupon.equals(that.CMSbannerCoupon));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // The hash starts at 1 and, per field, multiplies by 1000003 then XORs in the field's
        // hash, with a null counting as 0; a null CMSbannerCoupon therefore gives 1000003.
        h *= 1000003;
        h ^= (CMSbannerCoupon == null) ? 0 : CMSbannerCoupon.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      // Built once; nested objects print through their own toString, so the string shows the whole
      // chain down to url.
      if ($toString == null) {
        $toString = "Data{"
          + "CMSbannerCoupon=" + CMSbannerCoupon
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Innermost level, holding the banner image's alternativeText and url; either may be null.
   */
  public static class Attributes1 {
    public String alternativeText;

    public String url;

    public Attributes1(String alternativeText, String url) {
      this.alternativeText = alternativeText;
      this.url = url;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Attributes1) {
        Attributes1 that = (Attributes1) o;
        return ((this.alternativeText == null) ? (that.alternativeText == null) : this.alternativeText.equals(that.alternativeText))
          && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (alternativeText == null) ? 0 : alternativeText.hashCode();
        // Fields are mixed in declaration order. With both null: 1 × 1000003 = 1000003, then
        // 1000003 × 1000003 = 1000006000009, which wraps in int arithmetic to -721379959; XOR with
        // 0 leaves it unchanged.
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Attributes1{"
          + "alternativeText=" + alternativeText + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }
  }

  /**
   * The data node under mobile_banner, wrapping Attributes1.
   */
  public static class Data2 {
    public Attributes1 attributes;

    public Data2(Attributes1 attributes) {
      this.attributes = attributes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data2) {
        Data2 that = (Data2) o;
        return ((this.attributes == null) ? (that.attributes == null) : this.attributes.equals(that.attributes));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (attributes == null) ? 0 : attributes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data2{"
          + "attributes=" + attributes
          + "}";
      }
      return $toString;
    }
  }

  /**
   * The mobile_banner field; its data leads to the image details.
   */
  public static class Mobile_banner {
    public Data2 data;

    public Mobile_banner(Data2 data) {
      this.data = data;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Mobile_banner) {
        Mobile_banner that = (Mobile_banner) o;
        return ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Mobile_banner{"
          + "data=" + data
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Attributes of the banner entry; mobile_banner is its only selected field.
   */
  public static class Attributes {
    public Mobile_banner mobile_banner;

    public Attributes(Mobile_banner mobile_banner) {
      this.mobile_banner = mobile_banner;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Attributes) {
        Attributes that = (Attributes) o;
        return ((this.mobile_banner == null) ? (that.mobile_banner == null) : this.mobile_banner.equals(that.mobile_banner));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (mobile_banner == null) ? 0 : mobile_banner.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Attributes{"
          + "mobile_banner=" + mobile_banner
          + "}";
      }
      return $toString;
    }
  }

  /**
   * The data node directly under CMSbannerCoupon.
   */
  public static class Data1 {
    public Attributes attributes;

    public Data1(Attributes attributes) {
      this.attributes = attributes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data1) {
        Data1 that = (Data1) o;
        return ((this.attributes == null) ? (that.attributes == null) : this.attributes.equals(that.attributes));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (attributes == null) ? 0 : attributes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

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

  /**
   * Object returned by the root field. Its equals and hashCode descend through every level down to
   * Attributes1, so two replies are equal only when every level matches, nulls included, down to
   * alternativeText and url.
   */
  public static class CMSbannerCoupon {
    public Data1 data;

    public CMSbannerCoupon(Data1 data) {
      this.data = data;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof CMSbannerCoupon) {
        CMSbannerCoupon that = (CMSbannerCoupon) o;
        return ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CMSbannerCoupon{"
          + "data=" + data
          + "}";
      }
      return $toString;
    }
  }
}
