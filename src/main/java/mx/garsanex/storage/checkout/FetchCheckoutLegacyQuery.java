/*
 * Describes the fetchCheckoutLegacy GraphQL operation for an Apollo client: it carries one token
 * variable, supplies the query text, name and id, and points to the adapters that write the
 * variables and read the response. serializeVariables hands the instance to
 * FetchCheckoutLegacyQuery_VariablesAdapter. adapter() reads the JSON through
 * FetchCheckoutLegacyQuery_ResponseAdapter into Data, which holds a Checkout, which holds
 * __typename and the parsed CheckoutFragmentLegacy. Every class here builds its hash code and
 * string form once, on first use, and keeps them in volatile fields, so the values they read must
 * be in place before that first call.
 */
package mx.garsanex.storage.checkout;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.checkout.adapter.FetchCheckoutLegacyQuery_ResponseAdapter;
import mx.garsanex.storage.checkout.adapter.FetchCheckoutLegacyQuery_VariablesAdapter;
import mx.garsanex.storage.checkout.selections.FetchCheckoutLegacyQuerySelections;
import mx.garsanex.storage.fragment.CheckoutFragmentLegacy;

public class FetchCheckoutLegacyQuery implements Query<FetchCheckoutLegacyQuery.Data> {
  /**
   * Identifier returned by id(); this class treats it as an opaque value and never computes or
   * checks it.
   */
  public static final String OPERATION_ID = "4e2a974e3bf44dde616211e942850b1313c6ccf0c02850b3161b00cdb4484c0a";

  /**
   * Query text returned by document(). The root selection asks checkout(token: $token) for
   * __typename plus the checkoutFragmentLegacy spread, and every fragment reached from that spread
   * is appended to the same string, so the text, FetchCheckoutLegacyQuerySelections and the
   * response adapter all describe the same fields.
   */
  public static final String OPERATION_DOCUMENT =
      "query fetchCheckoutLegacy($token: UUID) { checkout(token: $token) { __typename ...checkoutFragmentLegacy } }  fragment availabilityFragment on ProductAvailabilityInfo { quantityOnCheckout lineMaturationOptions discountPercentage }  fragment auxPriceFragment on ProductAuxiliary { price { localized } suffix }  fragment pricingFragment on ProductPricingInfo { onSale priceRange { stop { gross { amount localized } } } priceRangeUndiscounted { stop { gross { localized } } } }  fragment productLoyaltyFragment on ProductLoyaltyInfo { promotions discoveryLabel unregisteredCashbackLabel registeredCashbackLabel }  fragment unitMeasureFragment on FullName { measureLabel shortName }  fragment tagsFragment on Tags { name iconUrl label }  fragment nutritionalInfoFragment on AdditionalInfo { sectionTitle isSectionEnabled productInfo { label state value } }  fragment maturationOptionFragment on MadurationOption { name type description }  fragment variantFragment on ProductVariant { id sku name isPiece weightUnit pricing { price { gross { amount currency localized } } priceUndiscounted { gross { localized } } discount { gross { amount } } } bundle { discountPrice { amount localized } discountMinQuantity discountLabel } maturationOptions { __typename ...maturationOptionFragment } }  fragment productFragment on Product { id name description availability { __typename ...availabilityFragment auxiliary { __typename ...auxPriceFragment } } showPriceWeightUnit pricing { __typename ...pricingFragment } label labelFontColor labelBackgroundColor loyalty { __typename ...productLoyaltyFragment } fullName { __typename ...unitMeasureFragment } tags { __typename ...tagsFragment } tagsEnabled nutritionalInfo { __typename ...nutritionalInfoFragment } weight { value } thumbnail { url } images { url sortOrder } category { id name } isAvailable variants { __typename ...variantFragment } }  fragment addressFragment on Address { id addressName firstName lastName streetAddress1 streetAddress2 city cityArea postalCode country { country code } countryArea phone isDefaultShippingAddress }  fragment discountsFragment on Discount { amount { amount localized } type }  fragment cashbackFragment on Cashback { label condition amount { amount localized } }  fragment fragmentUserInfoLoyalty on User { loyalty { status ordersCounter ordersPercent } }  fragment checkoutFragmentLegacy on Checkout { id token quantity quantityDiscountedProducts totalDiscounts { localized } minAmountOrder minAmountOrderForDisplay discountName voucherCode lines { id quantity totalPrice { gross { amount } } variant { id sku product { __typename ...productFragment } name pricing { price { gross { amount } } } } } subtotalPrice(priceWithDiscounts: false) { gross { amount localized } tax { amount localized } net { amount } } shippingPrice { gross { amount localized } net { amount } } discountAmount { amount localized } totalPrice { currency gross { amount localized } net { amount } tax { amount localized } } preauthorizationMessage wallet { amount currency localized } shippingAddress { __typename ...addressFragment } shippingMethod { id name price { amount } } humanizeDeliveryDate paymentInfo { ccFirstDigits ccLastDigits ccBrand ccExpMonth ccExpYear } shippingPriceDiscounted { gross { amount localized } } discountType isShippingFree shippingFreeLabel discounts { __typename ...discountsFragment } cashback { __typename ...cashbackFragment } user { __typename ...fragmentUserInfoLoyalty } }";

  public static final String OPERATION_NAME = "fetchCheckoutLegacy";

  /**
   * Value for the $token variable, declared as UUID in the query text but held here as a String;
   * the constructor, equals and hashCode all accept null.
   */
  public final String token;

  /**
   * Cached result of toString(); null means not yet built, and because it is transient it is left
   * out of Java serialization.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is written; since both are volatile, a thread that sees this flag as
   * true also sees the stored hash, and two threads racing past the check just compute the same
   * value twice.
   */
  private transient volatile boolean $hashCodeMemoized;

  public FetchCheckoutLegacyQuery(String token) {
    this.token = token;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FetchCheckoutLegacyQuery) {
      FetchCheckoutLegacyQuery that = (FetchCheckoutLegacyQuery) o;
      // Only token is compared, so two queries are equal when their tokens are equal or both null;
      // the cached fields play no part.
      return (this.token == null) ? (that.token == null) : this.token.equals(that.token);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Multiplying before the XOR mixes in the field; with token null the result is 1 * 1000003 ^
      // 0 = 1000003.
      h *= 1000003;
      h ^= (token == null) ? 0 : token.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // Built once from token; with token null the cached text is
      // FetchCheckoutLegacyQuery{token=null}.
      $toString = "FetchCheckoutLegacyQuery{"
        + "token=" + token
        + "}";
    }
    return $toString;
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
    // Delegates the writing of the variables to the shared variables adapter instance, passing
    // this query and the custom scalar adapters through unchanged.
    FetchCheckoutLegacyQuery_VariablesAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // Wraps the response adapter's shared Data instance in a new ObjectAdapter on each call; the
    // response is turned into a Data tree through this adapter.
    return new ObjectAdapter<Data>(FetchCheckoutLegacyQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Describes the response root as a field named data of the schema's Query type, with its child
    // selections taken from FetchCheckoutLegacyQuerySelections.__root; a new CompiledField is
    // built on each call.
    return new CompiledField.Builder(
        "data", mx.garsanex.storage.type.Query.type)
        .selections(FetchCheckoutLegacyQuerySelections.__root)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String token;

    /**
     * Package-private, so code outside this package starts from builder().
     */
    Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    /**
     * A token that was never set stays null and is passed to the constructor that way; each call
     * to build() makes a new query.
     */
    public FetchCheckoutLegacyQuery build() {
      return new FetchCheckoutLegacyQuery(token);
    }
  }

  public static class Data implements Query.Data {
    /**
     * Holds the parsed checkout field; it is public and assignable, but its hash and string are
     * cached on first use, so a later assignment is not reflected in them.
     */
    public Checkout checkout;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Checkout checkout) {
      this.checkout = checkout;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.checkout == null) ? (that.checkout == null) : this.checkout.equals(that.checkout);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (checkout == null) ? 0 : checkout.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "checkout=" + checkout
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Result of the checkout selection: the __typename from the root selection together with the
   * fields of checkoutFragmentLegacy, read into a CheckoutFragmentLegacy object.
   */
  public static class Checkout {
    public String __typename;

    public CheckoutFragmentLegacy checkoutFragmentLegacy;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Checkout(String __typename, CheckoutFragmentLegacy checkoutFragmentLegacy) {
      this.__typename = __typename;
      this.checkoutFragmentLegacy = checkoutFragmentLegacy;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Checkout) {
        Checkout that = (Checkout) o;
        // Both fields must match; the typename is compared first, so the fragment comparison runs
        // only when the typenames agree.
        return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename)) && (this.checkoutFragmentLegacy == null ? that.checkoutFragmentLegacy == null : this.checkoutFragmentLegacy.equals(that.checkoutFragmentLegacy));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        // The second multiply makes the hash depend on field order, so swapping the typename and
        // fragment hash values generally gives a different result.
        h *= 1000003;
        h ^= (checkoutFragmentLegacy == null) ? 0 : checkoutFragmentLegacy.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Checkout{"
          + "__typename=" + __typename + ", "
          + "checkoutFragmentLegacy=" + checkoutFragmentLegacy
          + "}";
      }
      return $toString;
    }
  }
}
