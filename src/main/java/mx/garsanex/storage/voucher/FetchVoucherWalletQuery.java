/*
 * Describes a GraphQL query for the wallet coupons offered to one user and tells the client how to
 * send it and decode the reply. The query's only state is userId, set through the constructor or
 * Builder; serializeVariables writes it through FetchVoucherWalletQuery_VariablesAdapter, and
 * equals and hashCode compare only it. adapter decodes the reply into Data, a list of
 * CouponsCouponWalletInfo, each holding strings, two nested button objects and two Double amounts.
 * The query and each reply class cache their hash and string the first time they are asked for.
 */
package mx.garsanex.storage.voucher;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * GraphQL query for the voucher offered to the user in the wallet banner.
 */
public class FetchVoucherWalletQuery implements Query<FetchVoucherWalletQuery.Data> {
  public static final String OPERATION_ID = "10c2bfca4e8062a712743922337fec58b48d75927f79ace42e83a2f8091357d2";

  /**
   * OPERATION_ID is the SHA-256 of this text, so the two change together.
   */
  public static final String OPERATION_DOCUMENT = "query fetchVoucherWallet($userId: String) { couponsCouponWalletInfo(userId: $userId) { type title subtitle description image terms code detailsButton { text url } confirmButton { text } userSegment mov discountAmount discountType } }";

  public static final String OPERATION_NAME = "fetchVoucherWallet";

  /**
   * Nullable, matching the declaration $userId: String without a ! in the document; a null is
   * still sent, as "userId": null. It is final, so the cached hash and string cannot go stale.
   */
  public final String userId;

  public FetchVoucherWalletQuery(String userId) {
    this.userId = userId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof FetchVoucherWalletQuery) {
      FetchVoucherWalletQuery that = (FetchVoucherWalletQuery) o;
      // Equality rests on userId alone, with two nulls counting as equal; the operation constants
      // are static and take no part.
      return ((this.userId == null) ? (that.userId == null) : this.userId.equals(that.userId));
    }
    return false;
  }

  private transient volatile int $hashCode;

  /**
   * This flag is set only after $hashCode is stored, and both are volatile, so a true flag
   * guarantees the hash is visible to the reading thread.
   */
  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // A null userId gives 1 × 1000003 XOR 0 = 1000003; otherwise the string's hash is XORed into
      // 1000003.
      h ^= (userId == null) ? 0 : userId.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  @Override
  public String toString() {
    // userId is printed as is, so logged queries show the id.
    if ($toString == null) {
      $toString = "FetchVoucherWalletQuery{"
        + "userId=" + userId
        + "}";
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
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    // Writes the single userId pair, with a null becoming JSON null.
    mx.garsanex.storage.voucher.adapter.FetchVoucherWalletQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // A new ObjectAdapter is created on every call around the shared Data response adapter
    // singleton.
    return new ObjectAdapter<>(mx.garsanex.storage.voucher.adapter.FetchVoucherWalletQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Builds a fresh CompiledField on every call: a root named "data" of the Query type, with
    // selections from FetchVoucherWalletQuerySelections.__root.
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Query.type
    )
    .selections(mx.garsanex.storage.voucher.selections.FetchVoucherWalletQuerySelections.__root)
    .build();
  }

  public static final class Builder {
    /**
     * Starts null, so build() without a userId(...) call yields a query whose userId is null.
     */
    private String userId;

    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      // Returns this so calls chain; a second call overwrites the first value.
      return this;
    }

    public FetchVoucherWalletQuery build() {
      // Each build() makes a new query from the current userId.
      return new FetchVoucherWalletQuery(userId);
    }
  }

  /**
   * Root of the reply. couponsCouponWalletInfo compares with List.equals, element by element in
   * order, so the same coupons in another order are not equal.
   */
  public static class Data implements Query.Data {
    /**
     * Public and not final, as is the list it points to, yet hashCode and toString cache on first
     * use; change neither after those calls, or the cache no longer matches.
     */
    public List<CouponsCouponWalletInfo> couponsCouponWalletInfo;

    public Data(List<CouponsCouponWalletInfo> couponsCouponWalletInfo) {
      this.couponsCouponWalletInfo = couponsCouponWalletInfo;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.couponsCouponWalletInfo == null) ? (that.couponsCouponWalletInfo == null) : this.couponsCouponWalletInfo.equals(that.couponsCouponWalletInfo));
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
        h ^= (couponsCouponWalletInfo == null) ? 0 : couponsCouponWalletInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "couponsCouponWalletInfo=" + couponsCouponWalletInfo
          + "}";
      }
      return $toString;
    }
  }

  /**
   * One wallet coupon. Fields follow the selection order in OPERATION_DOCUMENT and the constructor
   * takes them in that order; a new field must be added to the constructor, equals, hashCode and
   * toString together.
   */
  public static class CouponsCouponWalletInfo {
    public String type;

    public String title;

    public String subtitle;

    public String description;

    public String image;

    public String terms;

    public String code;

    public DetailsButton detailsButton;

    public ConfirmButton confirmButton;

    public String userSegment;

    /**
     * mov and discountAmount are boxed and may be null. Double.equals compares bit patterns, so
     * 0.0 and -0.0 differ while NaN equals NaN.
     */
    public Double mov;

    public Double discountAmount;

    public String discountType;

    /**
     * Thirteen positional arguments, nine of them String; swapping two String arguments still
     * compiles, so keep every call in the declared order.
     */
    public CouponsCouponWalletInfo(String type, String title, String subtitle, String description, String image, String terms, String code, DetailsButton detailsButton, ConfirmButton confirmButton, String userSegment, Double mov, Double discountAmount, String discountType) {
      this.type = type;
      this.title = title;
      this.subtitle = subtitle;
      this.description = description;
      this.image = image;
      this.terms = terms;
      this.code = code;
      this.detailsButton = detailsButton;
      this.confirmButton = confirmButton;
      this.userSegment = userSegment;
      this.mov = mov;
      this.discountAmount = discountAmount;
      this.discountType = discountType;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof CouponsCouponWalletInfo) {
        CouponsCouponWalletInfo that = (CouponsCouponWalletInfo) o;
        return ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
          && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
          && ((this.subtitle == null) ? (that.subtitle == null) : this.subtitle.equals(that.subtitle))
          && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
          && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
          && ((this.terms == null) ? (that.terms == null) : this.terms.equals(that.terms))
          && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
          && ((this.detailsButton == null) ? (that.detailsButton == null) : this.detailsButton.equals(that.detailsButton))
          && ((this.confirmButton == null) ? (that.confirmButton == null) : this.confirmButton.equals(that.confirmButton))
          && ((this.userSegment == null) ? (that.userSegment == null) : this.userSegment.equals(that.userSegment))
          && ((this.mov == null) ? (that.mov == null) : this.mov.equals(that.mov))
          && ((this.discountAmount == null) ? (that.discountAmount == null) : this.discountAmount.equals(that.discountAmount))
          && ((this.discountType == null) ? (that.discountType == null) : this.discountType.equals(that.discountType));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Thirteen multiply-and-XOR steps in field order; reordering them changes every stored
        // hash. With all fields null, each step only multiplies, leaving 1000003 to the 13th
        // power, wrapped to int.
        int h = 1;
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (subtitle == null) ? 0 : subtitle.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= (terms == null) ? 0 : terms.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (detailsButton == null) ? 0 : detailsButton.hashCode();
        h *= 1000003;
        h ^= (confirmButton == null) ? 0 : confirmButton.hashCode();
        h *= 1000003;
        h ^= (userSegment == null) ? 0 : userSegment.hashCode();
        h *= 1000003;
        h ^= (mov == null) ? 0 : mov.hashCode();
        h *= 1000003;
        h ^= (discountAmount == null) ? 0 : discountAmount.hashCode();
        h *= 1000003;
        h ^= (discountType == null) ? 0 : discountType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints all thirteen fields, with the nested buttons printed through their own toString.
        $toString = "CouponsCouponWalletInfo{"
          + "type=" + type + ", "
          + "title=" + title + ", "
          + "subtitle=" + subtitle + ", "
          + "description=" + description + ", "
          + "image=" + image + ", "
          + "terms=" + terms + ", "
          + "code=" + code + ", "
          + "detailsButton=" + detailsButton + ", "
          + "confirmButton=" + confirmButton + ", "
          + "userSegment=" + userSegment + ", "
          + "mov=" + mov + ", "
          + "discountAmount=" + discountAmount + ", "
          + "discountType=" + discountType
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Button with a label and a target url; either may be null.
   */
  public static class DetailsButton {
    public String text;

    public String url;

    public DetailsButton(String text, String url) {
      this.text = text;
      this.url = url;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof DetailsButton) {
        DetailsButton that = (DetailsButton) o;
        return ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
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
        h ^= (text == null) ? 0 : text.hashCode();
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
        $toString = "DetailsButton{"
          + "text=" + text + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }
  }

  /**
   * The document selects only text for this button, so unlike DetailsButton it carries no url.
   */
  public static class ConfirmButton {
    public String text;

    public ConfirmButton(String text) {
      this.text = text;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof ConfirmButton) {
        ConfirmButton that = (ConfirmButton) o;
        // Equal when text matches, with two nulls counting as equal.
        return ((this.text == null) ? (that.text == null) : this.text.equals(that.text));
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
        h ^= (text == null) ? 0 : text.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ConfirmButton{"
          + "text=" + text
          + "}";
      }
      return $toString;
    }
  }
}
