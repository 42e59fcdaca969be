/*
 * Describes the fetchCheckout GraphQL operation for an Apollo client, which asks bffCheckout for a
 * checkout by a token, an optional postal code and an optional priceWithDiscounts flag.
 * serializeVariables writes the three variables through FetchCheckoutQuery_VariablesAdapter, and
 * the response is read through FetchCheckoutQuery_ResponseAdapter into Data, which holds a
 * BffCheckout pairing __typename with a parsed CheckoutFragment. Equality, hashing and toString on
 * the query use only the variable values and cache their results on first use.
 */
package mx.garsanex.storage.checkout;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.checkout.adapter.FetchCheckoutQuery_ResponseAdapter;
import mx.garsanex.storage.checkout.adapter.FetchCheckoutQuery_VariablesAdapter;
import mx.garsanex.storage.checkout.selections.FetchCheckoutQuerySelections;
import mx.garsanex.storage.fragment.CheckoutFragment;

public class FetchCheckoutQuery implements Query<FetchCheckoutQuery.Data> {
  /**
   * Opaque identifier returned by id(); nothing in this class computes or checks it.
   */
  public static final String OPERATION_ID = "0bb7956646436b13f3eb505faa3fc03941509b06477ead8b057dd84d87cd45b1";

  /**
   * Query text returned by document(): one root field, bffCheckout, receives all three variables
   * and selects __typename plus the checkoutFragment spread, whose definition is appended to the
   * same string.
   */
  public static final String OPERATION_DOCUMENT =
      "query fetchCheckout($priceWithDiscounts: Boolean, $token: String!, $postalCode: String) { bffCheckout(priceWithDiscounts: $priceWithDiscounts, token: $token, postalCode: $postalCode) { __typename ...checkoutFragment } }  fragment checkoutFragment on BffCheckout { id token quantity minAmountOrder preauthorizationMessage humanizeDeliveryDate totalDiscounts { amount localized } isShippingFree shippingAddress { id addressName firstName lastName streetAddress1 streetAddress2 city cityArea postalCode country { country } countryArea phone } shippingPrice { gross { amount localized } } shippingPriceDiscounted { gross { amount localized } } totalPrice { gross { amount localized } } subtotalPrice { gross { amount localized } } discountAmount { amount localized } wallet { amount localized } shippingMethod { name price { amount localized } } cashback { amount { amount localized } label condition } user { isLoyalty } variableWeightPriceMessage serviceFee { title price { amount localized } details { title description buttonText } } tracking }";

  public static final String OPERATION_NAME = "fetchCheckout";

  /**
   * Nullable Boolean matching the optional $priceWithDiscounts variable; equals and hashCode treat
   * null as a value distinct from false.
   */
  public final Boolean priceWithDiscounts;

  /**
   * Declared String! in the query text, but this class does no null check of its own.
   */
  public final String token;

  public final String postalCode;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Stores the three variables as given, without checks; because the fields are final, the cached
   * hash and string always match them.
   */
  public FetchCheckoutQuery(Boolean priceWithDiscounts, String token, String postalCode) {
    this.priceWithDiscounts = priceWithDiscounts;
    this.token = token;
    this.postalCode = postalCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FetchCheckoutQuery) {
      FetchCheckoutQuery that = (FetchCheckoutQuery) o;
      // Compares the variables in declaration order, stops at the first mismatch, and treats two
      // nulls in the same slot as equal.
      return (this.priceWithDiscounts == null ? that.priceWithDiscounts == null : this.priceWithDiscounts.equals(that.priceWithDiscounts))
          && (this.token == null ? that.token == null : this.token.equals(that.token))
          && (this.postalCode == null ? that.postalCode == null : this.postalCode.equals(that.postalCode));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Each field is folded in as h = (h * 1000003) ^ fieldHash, with int overflow wrapping
      // around. For priceWithDiscounts = false the first step gives 1000003 ^ 1237, because
      // Boolean.hashCode(false) is 1237, while null contributes 0.
      h ^= (priceWithDiscounts == null) ? 0 : priceWithDiscounts.hashCode();
      h *= 1000003;
      h ^= (token == null) ? 0 : token.hashCode();
      h *= 1000003;
      h ^= (postalCode == null) ? 0 : postalCode.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "FetchCheckoutQuery{"
        + "priceWithDiscounts=" + priceWithDiscounts + ", "
        + "token=" + token + ", "
        + "postalCode=" + postalCode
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
    // Passes this query and the scalar adapters to the shared variables adapter instance, which
    // writes the values to jsonWriter.
    FetchCheckoutQuery_VariablesAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // Returns a new ObjectAdapter around the shared response-adapter Data instance on each call.
    return new ObjectAdapter<Data>(FetchCheckoutQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Root field descriptor named data of the schema's Query type, whose child selections come
    // from FetchCheckoutQuerySelections.__root.
    return new CompiledField.Builder(
        "data", mx.garsanex.storage.type.Query.type)
        .selections(FetchCheckoutQuerySelections.__root)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Boolean priceWithDiscounts;

    private String token;

    private String postalCode;

    /**
     * Package-private constructor; callers elsewhere get a Builder through builder().
     */
    Builder() {
    }

    public Builder priceWithDiscounts(Boolean priceWithDiscounts) {
      this.priceWithDiscounts = priceWithDiscounts;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder postalCode(String postalCode) {
      this.postalCode = postalCode;
      return this;
    }

    /**
     * Setters that were never called leave their fields null, and build() passes all three through
     * as they are, so a query can be built without a token.
     */
    public FetchCheckoutQuery build() {
      return new FetchCheckoutQuery(priceWithDiscounts, token, postalCode);
    }
  }

  public static class Data implements Query.Data {
    /**
     * Parsed bffCheckout result; it is public and reassignable, but its hash and string are
     * computed once and then reused.
     */
    public BffCheckout bffCheckout;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(BffCheckout bffCheckout) {
      this.bffCheckout = bffCheckout;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.bffCheckout == null) ? (that.bffCheckout == null) : this.bffCheckout.equals(that.bffCheckout);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (bffCheckout == null) ? 0 : bffCheckout.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "bffCheckout=" + bffCheckout
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Result of the bffCheckout selection, pairing the returned __typename with the fields of
   * checkoutFragment read into a CheckoutFragment.
   */
  public static class BffCheckout {
    public String __typename;

    public CheckoutFragment checkoutFragment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BffCheckout(String __typename, CheckoutFragment checkoutFragment) {
      this.__typename = __typename;
      this.checkoutFragment = checkoutFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BffCheckout) {
        BffCheckout that = (BffCheckout) o;
        return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename)) && (this.checkoutFragment == null ? that.checkoutFragment == null : this.checkoutFragment.equals(that.checkoutFragment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (checkoutFragment == null) ? 0 : checkoutFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built on the first call and then reused, so the fragment's own toString runs only once per
      // BffCheckout.
      if ($toString == null) {
        $toString = "BffCheckout{"
          + "__typename=" + __typename + ", "
          + "checkoutFragment=" + checkoutFragment
          + "}";
      }
      return $toString;
    }
  }
}
