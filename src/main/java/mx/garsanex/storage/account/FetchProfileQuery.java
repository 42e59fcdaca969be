/*
 * Describes a GraphQL query with no variables, run through the Apollo runtime, that fetches the
 * "me" object together with its checkout. The document string holds the query and every fragment
 * it reaches: userFragment and cartCheckoutFragment, and the price, product, variant and other
 * fragments that those spread in turn. The reply is parsed by the adapter from adapter() into Data
 * → Me → Checkout. Me and Checkout keep the returned __typename and hold each spread fragment as a
 * separate object of an imported fragment class, not as copied fields. The hashCode and toString
 * of each class are cached on first call, so fields are expected to stay unchanged once either has
 * been called.
 */
package mx.garsanex.storage.account;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.account.adapter.FetchProfileQuery_ResponseAdapter;
import mx.garsanex.storage.account.selections.FetchProfileQuerySelections;
import mx.garsanex.storage.fragment.CartCheckoutFragment;
import mx.garsanex.storage.fragment.UserFragment;

public class FetchProfileQuery implements Query<FetchProfileQuery.Data> {
  public static final String OPERATION_ID = "6c6703a7616fed29761a8682abc9926446f66da274337d618015e1dee0b08d97";

  /**
   * GraphQL requires every fragment spread to be defined in the same document, including those
   * spread only inside other fragments, such as checkoutPriceFragment within cartCheckoutFragment.
   * That is why the whole fragment chain is part of this string. __typename is requested next to
   * each top-level spread and is stored on Me and Checkout.
   */
  public static final String OPERATION_DOCUMENT = "query fetchProfile { me { __typename ...userFragment checkout { __typename ...cartCheckoutFragment } } }  fragment userFragment on User { id token firstName lastName email phone birthdate newsletter taxId dni referralCode }  fragment checkoutPriceFragment on TaxedMoney { gross { amount localized } }  fragment availabilityFragment on ProductAvailabilityInfo { quantityOnCheckout lineMaturationOptions discountPercentage }  fragment auxPriceFragment on ProductAuxiliary { price { localized } suffix }  fragment pricingFragment on ProductPricingInfo { onSale priceRange { stop { gross { amount localized } } } priceRangeUndiscounted { stop { gross { localized } } } }  fragment productLoyaltyFragment on ProductLoyaltyInfo { promotions discoveryLabel unregisteredCashbackLabel registeredCashbackLabel }  fragment unitMeasureFragment on FullName { measureLabel shortName }  fragment tagsFragment on Tags { name iconUrl label }  fragment nutritionalInfoFragment on AdditionalInfo { sectionTitle isSectionEnabled productInfo { label state value } }  fragment maturationOptionFragment on MadurationOption { name type description }  fragment variantFragment on ProductVariant { id sku name isPiece weightUnit pricing { price { gross { amount currency localized } } priceUndiscounted { gross { localized } } discount { gross { amount } } } bundle { discountPrice { amount localized } discountMinQuantity discountLabel } maturationOptions { __typename ...maturationOptionFragment } }  fragment productFragment on Product { id name description availability { __typename ...availabilityFragment auxiliary { __typename ...auxPriceFragment } } showPriceWeightUnit pricing { __typename ...pricingFragment } label labelFontColor labelBackgroundColor loyalty { __typename ...productLoyaltyFragment } fullName { __typename ...unitMeasureFragment } tags { __typename ...tagsFragment } tagsEnabled nutritionalInfo { __typename ...nutritionalInfoFragment } weight { value } thumbnail { url } images { url sortOrder } category { id name } isAvailable variants { __typename ...variantFragment } }  fragment cartCheckoutFragment on Checkout { id token quantity minAmountOrder minAmountOrderForDisplay subtotalPrice { __typename ...checkoutPriceFragment } lines { id quantity totalPrice { __typename ...checkoutPriceFragment } variant { id product { __typename ...productFragment } } } }";

  public static final String OPERATION_NAME = "fetchProfile";

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile String $toString;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // All instances are equal because the operation carries no variables, and hashCode therefore
    // returns the constant 1.
    if (o instanceof FetchProfileQuery) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "FetchProfileQuery{}";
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

  /**
   * Returns a new ObjectAdapter on each call, wrapping the generated Data adapter that produces
   * the Data tree defined below.
   */
  @Override
  public Adapter<Data> adapter() {
    return new ObjectAdapter<>(FetchProfileQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // The root is the "data" object typed as the schema's Query root; its children come from the
    // generated selections, which mirror the query text, and a new tree is built on each call.
    return new com.apollographql.apollo3.api.CompiledField.Builder(
            "data",
            mx.garsanex.storage.type.Query.type
        )
        .selections(FetchProfileQuerySelections.__root)
        .build();
  }

  /**
   * Writes nothing, since the document declares no variables.
   */
  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    // do nothing
  }

  public static final class Builder {
    /**
     * Package-private, so outside this package a Builder is reached only through builder();
     * build() needs no input.
     */
    Builder() {
    }

    public FetchProfileQuery build() {
      return new FetchProfileQuery();
    }
  }

  public static class Data implements Query.Data {
    /**
     * May be null; equals, hashCode and toString all handle that case.
     */
    public Me me;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public Data(Me me) {
      this.me = me;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data o2 = (Data) o;
        return ((this.me == null) ? (o2.me == null) : this.me.equals(o2.me));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (me == null) ? 0 : me.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "me=" + me
          + "}";
      }
      return $toString;
    }
  }

  public static class Me {
    /**
     * Part of equality, so two Me objects holding equal fragment data but different type names are
     * not equal.
     */
    public String __typename;

    /**
     * May be null, and in that case equals holds only when the other checkout is null too.
     */
    public Checkout checkout;

    /**
     * Holds the userFragment fields as one object of the imported fragment class, and Me's
     * equality relies on that class's equals.
     */
    public UserFragment userFragment;

    private transient volatile int $hashCode;

    /**
     * Kept separate from $hashCode because a computed hash of 0 would otherwise look like "not yet
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public Me(String __typename, Checkout checkout, UserFragment userFragment) {
      this.__typename = __typename;
      this.checkout = checkout;
      this.userFragment = userFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Me) {
        Me o2 = (Me) o;
        return ((this.__typename == null) ? (o2.__typename == null) : this.__typename.equals(o2.__typename))
         && ((this.checkout == null) ? (o2.checkout == null) : this.checkout.equals(o2.checkout))
         && ((this.userFragment == null) ? (o2.userFragment == null) : this.userFragment.equals(o2.userFragment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Folds in __typename, checkout and userFragment in that order by multiply-then-xor. With
        // all three null, h is 1000003 after the first step and -721379959 after the second,
        // because the int product wraps. The third multiply wraps it again.
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (checkout == null) ? 0 : checkout.hashCode();
        h *= 1000003;
        h ^= (userFragment == null) ? 0 : userFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Embeds the nested toString of checkout and userFragment, so the first call can build a
        // long string covering the whole cart; it is then cached and reused.
        $toString = "Me{"
          + "__typename=" + __typename + ", "
          + "checkout=" + checkout + ", "
          + "userFragment=" + userFragment
          + "}";
      }
      return $toString;
    }
  }

  public static class Checkout {
    public String __typename;

    /**
     * Holds the cartCheckoutFragment fields as an object of the imported fragment class, including
     * its lines and their product data.
     */
    public CartCheckoutFragment cartCheckoutFragment;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public Checkout(String __typename, CartCheckoutFragment cartCheckoutFragment) {
      this.__typename = __typename;
      this.cartCheckoutFragment = cartCheckoutFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Checkout) {
        Checkout o2 = (Checkout) o;
        // Both the type name and the fragment must match; fragment equality comes from the
        // imported class.
        return ((this.__typename == null) ? (o2.__typename == null) : this.__typename.equals(o2.__typename))
         && ((this.cartCheckoutFragment == null) ? (o2.cartCheckoutFragment == null) : this.cartCheckoutFragment.equals(o2.cartCheckoutFragment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: with both fields null, h is 1000003 after __typename and -721379959 after
        // cartCheckoutFragment, because the int product wraps on overflow.
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (cartCheckoutFragment == null) ? 0 : cartCheckoutFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once from the current fields and reused, so a later change to cartCheckoutFragment
        // does not appear in the cached string.
        $toString = "Checkout{"
          + "__typename=" + __typename + ", "
          + "cartCheckoutFragment=" + cartCheckoutFragment
          + "}";
      }
      return $toString;
    }
  }
}
