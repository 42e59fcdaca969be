/*
 * Describes one GraphQL query for the Apollo runtime and the typed result it parses into. An
 * instance holds two optional string variables and returns a fixed operation id, text and name.
 * serializeVariables() writes those variables through the variables adapter. adapter() turns a
 * JSON reply into Data, whose CouponsListCoupons holds a list of Coupon entries, each with Header
 * and button parts, plus a CouponStatus block. Every class here compares by field values with
 * null-aware equals and caches its toString and hashCode after the first call.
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

import mx.garsanex.storage.voucher.adapter.FetchUserVouchersQuery_ResponseAdapter;
import mx.garsanex.storage.voucher.adapter.FetchUserVouchersQuery_VariablesAdapter;
import mx.garsanex.storage.voucher.selections.FetchUserVouchersQuerySelections;

/**
 * Both variables are final, so a query never changes after construction. Equality and hashing use
 * only userId and checkoutId, so two queries with the same pair are interchangeable as map keys.
 */
public class FetchUserVouchersQuery implements Query<FetchUserVouchersQuery.Data> {
  /**
   * Constant returned by id(). The value is opaque here and is never derived at runtime.
   */
  public static final String OPERATION_ID = "92db5d39b980bc5817ada3c90933c4697c72e011b439062a8d2e0267909fa6be";

  /**
   * Query text returned by document(). Both variables are declared as nullable String, matching
   * the Java fields. Its selection set mirrors the nested classes below field for field, so
   * editing a selection here also needs matching fields and constructor arguments in those
   * classes.
   */
  public static final String OPERATION_DOCUMENT = "query fetchUserVouchers($userId: String, $checkoutId: String) { couponsListCoupons(userId: $userId, checkoutId: $checkoutId) { sectionTitle sectionSubtitle coupons { type header { textColor backgroundColor title subtitle description expiration couponName } confirmButton { text } detailsButton { text url } text code mov discountAmount discountType } couponStatus { hasAnyGeneralCoupon text } userSegment } }";

  public static final String OPERATION_NAME = "fetchUserVouchers";

  /**
   * Written as the $userId variable. Null is allowed and passes through the builder and
   * constructor unchanged.
   */
  public final String userId;

  public final String checkoutId;

  /**
   * Stores both arguments as given, with no checks, so either may be null.
   */
  public FetchUserVouchersQuery(String userId, String checkoutId) {
    this.userId = userId;
    this.checkoutId = checkoutId;
  }

  public String id() {
    return OPERATION_ID;
  }

  public String document() {
    return OPERATION_DOCUMENT;
  }

  public String name() {
    return OPERATION_NAME;
  }

  public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    // Delegates all writing to the shared variables adapter and passes this so it can read userId
    // and checkoutId. An IOException from the writer propagates to the caller.
    FetchUserVouchersQuery_VariablesAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, this);
  }

  public Adapter<Data> adapter() {
    // Each call creates a new wrapper around the single response adapter for Data. Parsing through
    // it fills Data and every nested class below.
    return new ObjectAdapter<Data>(FetchUserVouchersQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  /**
   * Transforms this query into a CompiledField.
   *
   * @see CompiledField
   */
  public CompiledField rootField() {
    // The root is named data and typed with the schema's Query type. Its children come from the
    // __root selection list and describe the same shape as OPERATION_DOCUMENT.
    return new CompiledField.Builder(
      "data",
      mx.garsanex.storage.type.Query.type
    ).selections(FetchUserVouchersQuerySelections.__root).build();
  }

  /**
   * A fresh builder starts with both variables null, so build() with no setters gives a query
   * equal to new FetchUserVouchersQuery(null, null).
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // instanceof is false for null, so equals(null) falls through to false.
    if (o instanceof FetchUserVouchersQuery) {
      FetchUserVouchersQuery that = (FetchUserVouchersQuery) o;
      // Each variable matches when both sides are null or equals() holds. For example, ("u1",
      // null) equals ("u1", null) but not ("u1", "c9").
      return (this.userId == null ? that.userId == null : this.userId.equals(that.userId))
        && (this.checkoutId == null ? that.checkoutId == null : this.checkoutId.equals(that.checkoutId));
    }
    return false;
  }

  /**
   * Lazily built text. volatile makes a finished string visible to other threads, and a race at
   * most builds the same string twice.
   */
  private transient volatile String $toString;

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "FetchUserVouchersQuery{"
        + "userId=" + userId + ", "
        + "checkoutId=" + checkoutId
        + "}";
    }
    return $toString;
  }

  private transient volatile int $hashCode;

  /**
   * A separate flag is used instead of testing $hashCode for zero, because zero is a possible real
   * hash and would otherwise be recomputed on every call.
   */
  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1, then for each field multiplies by 1000003 and XORs in the field hash, so
      // field order matters. With both fields null: 1 × 1000003 = 1000003, XOR 0 stays 1000003,
      // then × 1000003 overflows int to -721379959, and XOR 0 leaves -721379959.
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= (userId == null) ? 0 : userId.hashCode();
      h$ *= 1000003;
      h$ ^= (checkoutId == null) ? 0 : checkoutId.hashCode();
      // The hash is stored before the flag is set. With both volatile, a thread that sees the flag
      // true also sees the stored hash.
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    private String userId;

    private String checkoutId;

    /**
     * Package-private, so code outside this package gets a builder through builder().
     */
    Builder() {
    }

    /**
     * Setters return the builder for chaining, and calling one twice keeps the last value.
     */
    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder checkoutId(String checkoutId) {
      this.checkoutId = checkoutId;
      return this;
    }

    /**
     * Each call makes a new query from the current values, so one builder can produce several
     * queries.
     */
    public FetchUserVouchersQuery build() {
      return new FetchUserVouchersQuery(userId, checkoutId);
    }
  }

  /**
   * Root of the parsed result. couponsListCoupons is public and assignable, but toString and
   * hashCode are cached on first use, so set it before either is called or the cached values will
   * not reflect the change.
   */
  public static class Data implements Query.Data {
    public CouponsListCoupons couponsListCoupons;

    public Data(CouponsListCoupons couponsListCoupons) {
      this.couponsListCoupons = couponsListCoupons;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.couponsListCoupons == null ? that.couponsListCoupons == null : this.couponsListCoupons.equals(that.couponsListCoupons));
      }
      return false;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "couponsListCoupons=" + couponsListCoupons
          + "}";
      }
      return $toString;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        // With couponsListCoupons null the hash is 1 × 1000003 XOR 0 = 1000003.
        h$ ^= (couponsListCoupons == null) ? 0 : couponsListCoupons.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * One coupon section: its titles, the coupon list, the status block and the user segment string.
   * Any of these may be null, and the same caching rule as Data applies to all five public fields.
   */
  public static class CouponsListCoupons {
    public String sectionTitle;

    public String sectionSubtitle;

    /**
     * Compared and hashed through the List contract, element by element in order, so the same
     * coupons in a different order make two sections unequal.
     */
    public List<Coupon> coupons;

    public CouponStatus couponStatus;

    public String userSegment;

    public CouponsListCoupons(String sectionTitle, String sectionSubtitle, List<Coupon> coupons,
        CouponStatus couponStatus, String userSegment) {
      this.sectionTitle = sectionTitle;
      this.sectionSubtitle = sectionSubtitle;
      this.coupons = coupons;
      this.couponStatus = couponStatus;
      this.userSegment = userSegment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof CouponsListCoupons) {
        CouponsListCoupons that = (CouponsListCoupons) o;
        return (this.sectionTitle == null ? that.sectionTitle == null : this.sectionTitle.equals(that.sectionTitle))
          && (this.sectionSubtitle == null ? that.sectionSubtitle == null : this.sectionSubtitle.equals(that.sectionSubtitle))
          && (this.coupons == null ? that.coupons == null : this.coupons.equals(that.coupons))
          && (this.couponStatus == null ? that.couponStatus == null : this.couponStatus.equals(that.couponStatus))
          && (this.userSegment == null ? that.userSegment == null : this.userSegment.equals(that.userSegment));
      }
      return false;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CouponsListCoupons{"
          + "sectionTitle=" + sectionTitle + ", "
          + "sectionSubtitle=" + sectionSubtitle + ", "
          + "coupons=" + coupons + ", "
          + "couponStatus=" + couponStatus + ", "
          + "userSegment=" + userSegment
          + "}";
      }
      return $toString;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Five rounds of multiply-by-1000003 and XOR in declaration order. The coupons term is the
      // list's own hash, which in turn combines each Coupon.hashCode().
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (sectionTitle == null) ? 0 : sectionTitle.hashCode();
        h$ *= 1000003;
        h$ ^= (sectionSubtitle == null) ? 0 : sectionSubtitle.hashCode();
        h$ *= 1000003;
        h$ ^= (coupons == null) ? 0 : coupons.hashCode();
        h$ *= 1000003;
        h$ ^= (couponStatus == null) ? 0 : couponStatus.hashCode();
        h$ *= 1000003;
        h$ ^= (userSegment == null) ? 0 : userSegment.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * One offered coupon, with display parts, its code and text, and the numeric values mov and
   * discountAmount plus discountType. Every field may be null.
   */
  public static class Coupon {
    public String type;

    public Header header;

    public ConfirmButton confirmButton;

    public DetailsButton detailsButton;

    public String text;

    public String code;

    /**
     * Boxed Double, so an absent value stays null. Double.equals treats NaN as equal to NaN and
     * 0.0 as different from -0.0, and equals and hashCode here inherit both rules.
     */
    public Double mov;

    public Double discountAmount;

    public String discountType;

    public Coupon(String type, Header header, ConfirmButton confirmButton, DetailsButton detailsButton,
        String text, String code, Double mov, Double discountAmount, String discountType) {
      this.type = type;
      this.header = header;
      this.confirmButton = confirmButton;
      this.detailsButton = detailsButton;
      this.text = text;
      this.code = code;
      this.mov = mov;
      this.discountAmount = discountAmount;
      this.discountType = discountType;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Coupon) {
        Coupon that = (Coupon) o;
        // Nested header and button objects are compared with their own equals, so equality is deep
        // across the whole coupon tree.
        return (this.type == null ? that.type == null : this.type.equals(that.type))
          && (this.header == null ? that.header == null : this.header.equals(that.header))
          && (this.confirmButton == null ? that.confirmButton == null : this.confirmButton.equals(that.confirmButton))
          && (this.detailsButton == null ? that.detailsButton == null : this.detailsButton.equals(that.detailsButton))
          && (this.text == null ? that.text == null : this.text.equals(that.text))
          && (this.code == null ? that.code == null : this.code.equals(that.code))
          && (this.mov == null ? that.mov == null : this.mov.equals(that.mov))
          && (this.discountAmount == null ? that.discountAmount == null : this.discountAmount.equals(that.discountAmount))
          && (this.discountType == null ? that.discountType == null : this.discountType.equals(that.discountType));
      }
      return false;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Coupon{"
          + "type=" + type + ", "
          + "header=" + header + ", "
          + "confirmButton=" + confirmButton + ", "
          + "detailsButton=" + detailsButton + ", "
          + "text=" + text + ", "
          + "code=" + code + ", "
          + "mov=" + mov + ", "
          + "discountAmount=" + discountAmount + ", "
          + "discountType=" + discountType
          + "}";
      }
      return $toString;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Nine rounds in field order. Nested objects contribute their own cached hashes, so the
      // first hashCode call on a coupon also fills those caches.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (type == null) ? 0 : type.hashCode();
        h$ *= 1000003;
        h$ ^= (header == null) ? 0 : header.hashCode();
        h$ *= 1000003;
        h$ ^= (confirmButton == null) ? 0 : confirmButton.hashCode();
        h$ *= 1000003;
        h$ ^= (detailsButton == null) ? 0 : detailsButton.hashCode();
        h$ *= 1000003;
        h$ ^= (text == null) ? 0 : text.hashCode();
        h$ *= 1000003;
        h$ ^= (code == null) ? 0 : code.hashCode();
        h$ *= 1000003;
        h$ ^= (mov == null) ? 0 : mov.hashCode();
        h$ *= 1000003;
        h$ ^= (discountAmount == null) ? 0 : discountAmount.hashCode();
        h$ *= 1000003;
        h$ ^= (discountType == null) ? 0 : discountType.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * Datos del banner
   */
  public static class Header {
    /**
     * Colors are kept as the raw strings from the response. Nothing here parses or checks them.
     */
    public String textColor;

    public String backgroundColor;

    public String title;

    public String subtitle;

    public String description;

    /**
     * A plain String, not parsed into a date type, so equality is by exact text.
     */
    public String expiration;

    public String couponName;

    public Header(String textColor, String backgroundColor, String title, String subtitle,
        String description, String expiration, String couponName) {
      this.textColor = textColor;
      this.backgroundColor = backgroundColor;
      this.title = title;
      this.subtitle = subtitle;
      this.description = description;
      this.expiration = expiration;
      this.couponName = couponName;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Header) {
        Header that = (Header) o;
        return (this.textColor == null ? that.textColor == null : this.textColor.equals(that.textColor))
          && (this.backgroundColor == null ? that.backgroundColor == null : this.backgroundColor.equals(that.backgroundColor))
          && (this.title == null ? that.title == null : this.title.equals(that.title))
          && (this.subtitle == null ? that.subtitle == null : this.subtitle.equals(that.subtitle))
          && (this.description == null ? that.description == null : this.description.equals(that.description))
          && (this.expiration == null ? that.expiration == null : this.expiration.equals(that.expiration))
          && (this.couponName == null ? that.couponName == null : this.couponName.equals(that.couponName));
      }
      return false;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Built by string concatenation, so a null field prints as the text null.
        $toString = "Header{"
          + "textColor=" + textColor + ", "
          + "backgroundColor=" + backgroundColor + ", "
          + "title=" + title + ", "
          + "subtitle=" + subtitle + ", "
          + "description=" + description + ", "
          + "expiration=" + expiration + ", "
          + "couponName=" + couponName
          + "}";
      }
      return $toString;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (textColor == null) ? 0 : textColor.hashCode();
        h$ *= 1000003;
        h$ ^= (backgroundColor == null) ? 0 : backgroundColor.hashCode();
        h$ *= 1000003;
        h$ ^= (title == null) ? 0 : title.hashCode();
        h$ *= 1000003;
        h$ ^= (subtitle == null) ? 0 : subtitle.hashCode();
        h$ *= 1000003;
        h$ ^= (description == null) ? 0 : description.hashCode();
        h$ *= 1000003;
        h$ ^= (expiration == null) ? 0 : expiration.hashCode();
        h$ *= 1000003;
        h$ ^= (couponName == null) ? 0 : couponName.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * Holds only the label of the confirm button, and equality depends on that label alone.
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
        return (this.text == null ? that.text == null : this.text.equals(that.text));
      }
      return false;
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

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With text null the hash is 1 × 1000003 XOR 0 = 1000003. With a label it is 1000003 XOR
        // text.hashCode().
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (text == null) ? 0 : text.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * Button with a label and a url, both kept as strings. equals requires both to match.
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
        return (this.text == null ? that.text == null : this.text.equals(that.text))
          && (this.url == null ? that.url == null : this.url.equals(that.url));
      }
      return false;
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

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (text == null) ? 0 : text.hashCode();
        h$ *= 1000003;
        // The url term is folded in after a second multiply, so swapping the text and url values
        // changes the hash.
        h$ ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * Status block for the coupon section. hasAnyGeneralCoupon is a boxed Boolean, so it can be
   * true, false or null, and null only equals null.
   */
  public static class CouponStatus {
    public Boolean hasAnyGeneralCoupon;

    public String text;

    public CouponStatus(Boolean hasAnyGeneralCoupon, String text) {
      this.hasAnyGeneralCoupon = hasAnyGeneralCoupon;
      this.text = text;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof CouponStatus) {
        CouponStatus that = (CouponStatus) o;
        return (this.hasAnyGeneralCoupon == null ? that.hasAnyGeneralCoupon == null : this.hasAnyGeneralCoupon.equals(that.hasAnyGeneralCoupon))
          && (this.text == null ? that.text == null : this.text.equals(that.text));
      }
      return false;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CouponStatus{"
          + "hasAnyGeneralCoupon=" + hasAnyGeneralCoupon + ", "
          + "text=" + text
          + "}";
      }
      return $toString;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        // Boolean.hashCode() returns fixed nonzero values for true and false, while null adds 0,
        // so a null flag hashes differently from either.
        h$ ^= (hasAnyGeneralCoupon == null) ? 0 : hasAnyGeneralCoupon.hashCode();
        h$ *= 1000003;
        h$ ^= (text == null) ? 0 : text.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }
}
