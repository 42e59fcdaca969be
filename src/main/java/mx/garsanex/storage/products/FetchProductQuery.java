/*
 * Describes a GraphQL query that fetches one product by id, with an optional filter, for the
 * Apollo client. The client takes the operation id, text and name from the constants;
 * serializeVariables writes the two fields as variables; and adapter() decodes the reply into
 * Data, which holds a Product, which wraps a ProductFragment. The query, Data and Product each
 * compute hashCode and toString once and cache them in volatile transient fields.
 */
package mx.garsanex.storage.products;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.fragment.ProductFragment;
import mx.garsanex.storage.products.adapter.FetchProductQuery_ResponseAdapter;
import mx.garsanex.storage.products.adapter.FetchProductQuery_VariablesAdapter;
import mx.garsanex.storage.products.selections.FetchProductQuerySelections;
import mx.garsanex.storage.type.ProductFilterInput;

public class FetchProductQuery implements Query<FetchProductQuery.Data> {
  /**
   * Returned by id(). It is a fixed constant and is not derived from the document at runtime.
   */
  public static final String OPERATION_ID = "537bd4a51656c63e2a2908b40d66e4377b17361039f4af3df9ce642491180d18";

  /**
   * Returned by document(). It declares $id as a required ID and $filter as optional, selects
   * product through productFragment, and appends every fragment that productFragment reaches,
   * directly or through nested fragments.
   */
  public static final String OPERATION_DOCUMENT = "query fetchProduct($id: ID!, $filter: ProductFilterInput) { product(id: $id, filter: $filter) { __typename ...productFragment } }  fragment availabilityFragment on ProductAvailabilityInfo { quantityOnCheckout lineMaturationOptions discountPercentage }  fragment auxPriceFragment on ProductAuxiliary { price { localized } suffix }  fragment pricingFragment on ProductPricingInfo { onSale priceRange { stop { gross { amount localized } } } priceRangeUndiscounted { stop { gross { localized } } } }  fragment productLoyaltyFragment on ProductLoyaltyInfo { promotions discoveryLabel unregisteredCashbackLabel registeredCashbackLabel }  fragment unitMeasureFragment on FullName { measureLabel shortName }  fragment tagsFragment on Tags { name iconUrl label }  fragment nutritionalInfoFragment on AdditionalInfo { sectionTitle isSectionEnabled productInfo { label state value } }  fragment maturationOptionFragment on MadurationOption { name type description }  fragment variantFragment on ProductVariant { id sku name isPiece weightUnit pricing { price { gross { amount currency localized } } priceUndiscounted { gross { localized } } discount { gross { amount } } } bundle { discountPrice { amount localized } discountMinQuantity discountLabel } maturationOptions { __typename ...maturationOptionFragment } }  fragment productFragment on Product { id name description availability { __typename ...availabilityFragment auxiliary { __typename ...auxPriceFragment } } showPriceWeightUnit pricing { __typename ...pricingFragment } label labelFontColor labelBackgroundColor loyalty { __typename ...productLoyaltyFragment } fullName { __typename ...unitMeasureFragment } tags { __typename ...tagsFragment } tagsEnabled nutritionalInfo { __typename ...nutritionalInfoFragment } weight { value } thumbnail { url } images { url sortOrder } category { id name } isAvailable variants { __typename ...variantFragment } }";

  /**
   * Returned by name(), and it matches the operation name written in OPERATION_DOCUMENT.
   */
  public static final String OPERATION_NAME = "fetchProduct";

  public final String id;

  public final ProductFilterInput filter;

  /**
   * The cached hash and its flag are transient, so they stay out of serialized state. They are
   * volatile, so a value cached by one thread is seen by others.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile String $toString;

  public FetchProductQuery(String id, ProductFilterInput filter) {
    this.id = id;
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
  public void serializeVariables(JsonWriter writer,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    // Writes id and filter as the operation variables. The adapter receives this query and reads
    // its public fields.
    FetchProductQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // Returns a new adapter on each call, which decodes the response into Data through the
    // response adapter singleton.
    return new ObjectAdapter<>(FetchProductQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // The fully qualified Query here is the schema's root type, kept distinct from the imported
    // Apollo Query interface. The root field is named "data" and uses the selections in
    // FetchProductQuerySelections.__root.
    return new CompiledField.Builder("data", mx.garsanex.storage.type.Query.type)
        .selections(FetchProductQuerySelections.__root)
        .build();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof FetchProductQuery) {
      FetchProductQuery that = (FetchProductQuery) o;
      // Queries with the same id and filter are equal, with two nulls counting as a match, so
      // equal variables mean equal queries.
      return ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
           && ((this.filter == null) ? (that.filter == null) : this.filter.equals(that.filter));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Because id and filter are final, computing once stays correct. Example: with both fields
    // null, h becomes 1000003, then 1000003 × 1000003 wraps to -721379959. If two threads race,
    // both compute the same value.
    if (!$hashCodeMemoized) {
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= (id == null) ? 0 : id.hashCode();
      h$ *= 1000003;
      h$ ^= (filter == null) ? 0 : filter.hashCode();
      $hashCode = h$;
      // The flag is set after $hashCode, so a thread that sees true also sees the stored hash.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // Null means not yet built. The string is made once and then reused.
    if ($toString == null) {
      $toString = "FetchProductQuery{"
        + "id=" + id + ", "
        + "filter=" + filter
        + "}";
    }
    return $toString;
  }

  /**
   * Alternative to the constructor. Fields never set stay null, and build() passes them on
   * unchecked.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String id;

    private ProductFilterInput filter;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder filter(ProductFilterInput filter) {
      this.filter = filter;
      return this;
    }

    public FetchProductQuery build() {
      return new FetchProductQuery(id, filter);
    }
  }

  /**
   * Decoded response holding the product field. product is mutable, yet hashCode and toString are
   * cached on first use, so treat it as fixed once either has been called.
   */
  public static class Data implements Query.Data {
    public Product product;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public Data(Product product) {
      this.product = product;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.product == null) ? (that.product == null) : this.product.equals(that.product));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        // With product null, the hash is 1 × 1000003 ^ 0 = 1000003.
        h$ ^= (product == null) ? 0 : product.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "product=" + product
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Holds the response's __typename alongside the fields decoded through productFragment. It
   * shares Data's caching caveat, because both fields are public and mutable.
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

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Product) {
        Product that = (Product) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
             && ((this.productFragment == null) ? (that.productFragment == null) : this.productFragment.equals(that.productFragment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-and-xor scheme as the query, over __typename and then
      // productFragment, so swapping their order would change the result.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (__typename == null) ? 0 : __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (productFragment == null) ? 0 : productFragment.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Product{"
          + "__typename=" + __typename + ", "
          + "productFragment=" + productFragment
          + "}";
      }
      return $toString;
    }
  }
}
