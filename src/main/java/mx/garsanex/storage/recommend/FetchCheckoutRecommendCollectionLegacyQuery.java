/*
 * Models one GraphQL query that asks for recommended products for a checkout, keyed by a postal
 * code and a checkout id. Requests go out through document(), id(), name() and serializeVariables,
 * which hands this object to the shared variables adapter. Responses come back through adapter(),
 * which parses JSON into Data, then CheckoutRecommended, then a list of Product. Each Product
 * pairs a __typename with a ProductFragment. All four value classes compare by their fields and
 * memoize hashCode and toString in transient volatile fields.
 */
package mx.garsanex.storage.recommend;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import mx.garsanex.storage.fragment.ProductFragment;
import mx.garsanex.storage.recommend.adapter.FetchCheckoutRecommendCollectionLegacyQuery_ResponseAdapter;
import mx.garsanex.storage.recommend.adapter.FetchCheckoutRecommendCollectionLegacyQuery_VariablesAdapter;
import mx.garsanex.storage.recommend.selections.FetchCheckoutRecommendCollectionLegacyQuerySelections;

public class FetchCheckoutRecommendCollectionLegacyQuery implements Query<FetchCheckoutRecommendCollectionLegacyQuery.Data> {
  /**
   * Holds the query plus every fragment it reaches in one string, and $zipCode feeds both the
   * checkoutRecommended and the products postalCode arguments. document() returns its own copy of
   * this literal, so an edit here must be repeated there or the two diverge.
   */
  public static final String OPERATION_DOCUMENT = "query fetchCheckoutRecommendCollectionLegacy($zipCode: String!, $checkoutId: ID!) { checkoutRecommended(postalCode: $zipCode, checkoutId: $checkoutId) { products(postalCode: $zipCode) { __typename ...productFragment } } }  fragment availabilityFragment on ProductAvailabilityInfo { quantityOnCheckout lineMaturationOptions discountPercentage }  fragment auxPriceFragment on ProductAuxiliary { price { localized } suffix }  fragment pricingFragment on ProductPricingInfo { onSale priceRange { stop { gross { amount localized } } } priceRangeUndiscounted { stop { gross { localized } } } }  fragment productLoyaltyFragment on ProductLoyaltyInfo { promotions discoveryLabel unregisteredCashbackLabel registeredCashbackLabel }  fragment unitMeasureFragment on FullName { measureLabel shortName }  fragment tagsFragment on Tags { name iconUrl label }  fragment nutritionalInfoFragment on AdditionalInfo { sectionTitle isSectionEnabled productInfo { label state value } }  fragment maturationOptionFragment on MadurationOption { name type description }  fragment variantFragment on ProductVariant { id sku name isPiece weightUnit pricing { price { gross { amount currency localized } } priceUndiscounted { gross { localized } } discount { gross { amount } } } bundle { discountPrice { amount localized } discountMinQuantity discountLabel } maturationOptions { __typename ...maturationOptionFragment } }  fragment productFragment on Product { id name description availability { __typename ...availabilityFragment auxiliary { __typename ...auxPriceFragment } } showPriceWeightUnit pricing { __typename ...pricingFragment } label labelFontColor labelBackgroundColor loyalty { __typename ...productLoyaltyFragment } fullName { __typename ...unitMeasureFragment } tags { __typename ...tagsFragment } tagsEnabled nutritionalInfo { __typename ...nutritionalInfoFragment } weight { value } thumbnail { url } images { url sortOrder } category { id name } isAvailable variants { __typename ...variantFragment } }";

  /**
   * id() returns a separate copy of this literal, so both must be changed together.
   */
  public static final String OPERATION_ID = "ccfbf2a2576c939ccc358c47d5ce5bb0ac7aca5f16b2e2ce88ebb7c0e78de114";

  public static final String OPERATION_NAME = "fetchCheckoutRecommendCollectionLegacy";

  /**
   * Bound to $zipCode, which the document declares as non-null String!; the constructor does not
   * check it.
   */
  public final String zipCode;

  /**
   * Bound to $checkoutId, declared in the document as non-null ID!.
   */
  public final String checkoutId;

  /**
   * Because it is volatile, a value written by one thread is seen by others; two threads racing
   * may both compute it, but they get the same result because zipCode and checkoutId are final.
   */
  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a legitimate hash, so $hashCode == 0 cannot mean "not
   * computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile String $toString;

  public FetchCheckoutRecommendCollectionLegacyQuery(String zipCode, String checkoutId) {
    this.zipCode = zipCode;
    this.checkoutId = checkoutId;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    // Compares both variables null-safely; two queries with equal zipCode and checkoutId are equal
    // even if built separately.
    if (o instanceof FetchCheckoutRecommendCollectionLegacyQuery) {
      FetchCheckoutRecommendCollectionLegacyQuery fetchCheckoutRecommendCollectionLegacyQuery = (FetchCheckoutRecommendCollectionLegacyQuery)o;
      return ((this.zipCode == null) ? (fetchCheckoutRecommendCollectionLegacyQuery.zipCode == null) : this.zipCode.equals(fetchCheckoutRecommendCollectionLegacyQuery.zipCode)) && ((this.checkoutId == null) ? (fetchCheckoutRecommendCollectionLegacyQuery.checkoutId == null) : this.checkoutId.equals(fetchCheckoutRecommendCollectionLegacyQuery.checkoutId));
    } 
    return false;
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      // Starts at 1 and, for each field, multiplies by 1000003 and XORs in the field's hash (0 for
      // null) with int overflow. With both fields null: 1 becomes 1000003, XOR 0 leaves it, and
      // times 1000003 gives 1000006000009, which wraps to -721379959.
      int i = 1;
      i *= 1000003;
      i ^= ((this.zipCode == null) ? 0 : this.zipCode.hashCode());
      i *= 1000003;
      i ^= ((this.checkoutId == null) ? 0 : this.checkoutId.hashCode());
      this.$hashCode = i;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public String toString() {
    // Built once and cached; a race at worst builds the same string twice.
    if (this.$toString == null) {
      this.$toString = "FetchCheckoutRecommendCollectionLegacyQuery{zipCode=" + this.zipCode + ", checkoutId=" + this.checkoutId + "}";
    }
    return this.$toString;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns the same value as OPERATION_ID.
   */
  public String id() {
    return "ccfbf2a2576c939ccc358c47d5ce5bb0ac7aca5f16b2e2ce88ebb7c0e78de114";
  }

  public String document() {
    return "query fetchCheckoutRecommendCollectionLegacy($zipCode: String!, $checkoutId: ID!) { checkoutRecommended(postalCode: $zipCode, checkoutId: $checkoutId) { products(postalCode: $zipCode) { __typename ...productFragment } } }  fragment availabilityFragment on ProductAvailabilityInfo { quantityOnCheckout lineMaturationOptions discountPercentage }  fragment auxPriceFragment on ProductAuxiliary { price { localized } suffix }  fragment pricingFragment on ProductPricingInfo { onSale priceRange { stop { gross { amount localized } } } priceRangeUndiscounted { stop { gross { localized } } } }  fragment productLoyaltyFragment on ProductLoyaltyInfo { promotions discoveryLabel unregisteredCashbackLabel registeredCashbackLabel }  fragment unitMeasureFragment on FullName { measureLabel shortName }  fragment tagsFragment on Tags { name iconUrl label }  fragment nutritionalInfoFragment on AdditionalInfo { sectionTitle isSectionEnabled productInfo { label state value } }  fragment maturationOptionFragment on MadurationOption { name type description }  fragment variantFragment on ProductVariant { id sku name isPiece weightUnit pricing { price { gross { amount currency localized } } priceUndiscounted { gross { localized } } discount { gross { amount } } } bundle { discountPrice { amount localized } discountMinQuantity discountLabel } maturationOptions { __typename ...maturationOptionFragment } }  fragment productFragment on Product { id name description availability { __typename ...availabilityFragment auxiliary { __typename ...auxPriceFragment } } showPriceWeightUnit pricing { __typename ...pricingFragment } label labelFontColor labelBackgroundColor loyalty { __typename ...productLoyaltyFragment } fullName { __typename ...unitMeasureFragment } tags { __typename ...tagsFragment } tagsEnabled nutritionalInfo { __typename ...nutritionalInfoFragment } weight { value } thumbnail { url } images { url sortOrder } category { id name } isAvailable variants { __typename ...variantFragment } }";
  }

  public String name() {
    return "fetchCheckoutRecommendCollectionLegacy";
  }

  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
    // Delegates the writing of zipCode and checkoutId to the shared VariablesAdapter singleton,
    // passing this query as the source of the values.
    FetchCheckoutRecommendCollectionLegacyQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  public Adapter<Data> adapter() {
    // Creates a new ObjectAdapter on each call around the shared Data response adapter, with its
    // buffered flag off.
    return new ObjectAdapter<>(FetchCheckoutRecommendCollectionLegacyQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  public CompiledField rootField() {
    // Uses the fully qualified schema type because the simple name Query here refers to the
    // imported Apollo interface. The root "data" field carries the selection tree from
    // FetchCheckoutRecommendCollectionLegacyQuerySelections.__root.
    return (new CompiledField.Builder("data", mx.garsanex.storage.type.Query.type)).selections(FetchCheckoutRecommendCollectionLegacyQuerySelections.__root).build();
  }

  /**
   * Any setter left uncalled leaves its field null, and build() passes that null straight to the
   * constructor without checks.
   */
  public static final class Builder {
    private String zipCode;

    private String checkoutId;

    Builder() {
    }

    public Builder zipCode(String zipCode) {
      this.zipCode = zipCode;
      return this;
    }

    public Builder checkoutId(String checkoutId) {
      this.checkoutId = checkoutId;
      return this;
    }

    public FetchCheckoutRecommendCollectionLegacyQuery build() {
      return new FetchCheckoutRecommendCollectionLegacyQuery(this.zipCode, this.checkoutId);
    }
  }

  /**
   * Top level of a parsed response. Its field is public and non-final, so it must not be
   * reassigned after hashCode or toString has run, because both cached values are never
   * recomputed.
   */
  public static class Data implements Query.Data {
    public FetchCheckoutRecommendCollectionLegacyQuery.CheckoutRecommended checkoutRecommended;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public Data(FetchCheckoutRecommendCollectionLegacyQuery.CheckoutRecommended checkoutRecommended) {
      this.checkoutRecommended = checkoutRecommended;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Data) {
        Data data = (Data)o;
        return (this.checkoutRecommended == null) ? (data.checkoutRecommended == null) : this.checkoutRecommended.equals(data.checkoutRecommended);
      } 
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int i = 1;
        i *= 1000003;
        i ^= ((this.checkoutRecommended == null) ? 0 : this.checkoutRecommended.hashCode());
        this.$hashCode = i;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Data{checkoutRecommended=" + this.checkoutRecommended + "}";
      }
      return this.$toString;
    }
  }

  /**
   * Holds the products list for the checkout. Equality uses List.equals, which is order-sensitive
   * and compares element by element through Product.equals.
   */
  public static class CheckoutRecommended {
    public List<FetchCheckoutRecommendCollectionLegacyQuery.Product> products;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    /**
     * Keeps the list reference it is given, so later changes to that list show through this object
     * but not in an already cached hash or string.
     */
    public CheckoutRecommended(List<FetchCheckoutRecommendCollectionLegacyQuery.Product> products) {
      this.products = products;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof CheckoutRecommended) {
        CheckoutRecommended checkoutRecommended = (CheckoutRecommended)o;
        return (this.products == null) ? (checkoutRecommended.products == null) : this.products.equals(checkoutRecommended.products);
      } 
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int i = 1;
        i *= 1000003;
        i ^= ((this.products == null) ? 0 : this.products.hashCode());
        this.$hashCode = i;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "CheckoutRecommended{products=" + this.products + "}";
      }
      return this.$toString;
    }
  }

  /**
   * One recommended product. __typename comes from the response, and the product fields themselves
   * live in productFragment, whose equals and hashCode this class relies on.
   */
  public static class Product {
    public String __typename;

    public ProductFragment productFragment;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public Product(String __typename, ProductFragment productFragment) {
      this.__typename = __typename;
      this.productFragment = productFragment;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Product) {
        Product product = (Product)o;
        // Equal only when both __typename and productFragment match, each compared null-safely.
        return ((this.__typename == null) ? (product.__typename == null) : this.__typename.equals(product.__typename)) && ((this.productFragment == null) ? (product.productFragment == null) : this.productFragment.equals(product.productFragment));
      } 
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int i = 1;
        i *= 1000003;
        // Follows the same multiply-then-XOR scheme as the query, mixing __typename first and
        // productFragment second, so swapping their roles would change every hash.
        i ^= ((this.__typename == null) ? 0 : this.__typename.hashCode());
        i *= 1000003;
        i ^= ((this.productFragment == null) ? 0 : this.productFragment.hashCode());
        this.$hashCode = i;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    public String toString() {
      if (this.$toString == null) {
        // Includes productFragment's own toString, so the cached text reflects that object only as
        // it was at the first call.
        this.$toString = "Product{__typename=" + this.__typename + ", productFragment=" + this.productFragment + "}";
      }
      return this.$toString;
    }
  }
}
