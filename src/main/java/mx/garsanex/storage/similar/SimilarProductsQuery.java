/*
 * Represents the similarProducts GraphQL query. It holds the query's three variables, supplies the
 * operation id, name and document text, and hands out the adapters and selection tree that write
 * the variables and parse the response. A parsed response is a Data, which holds
 * ProductSubstitutes, whose product list holds Product entries that each carry __typename and a
 * ProductFragment. The query and each model class compare by value and cache hashCode and toString
 * after the first call, and a query can be made through the constructor or through Builder.
 */
package mx.garsanex.storage.similar;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import mx.garsanex.storage.fragment.ProductFragment;
import mx.garsanex.storage.similar.adapter.SimilarProductsQuery_ResponseAdapter;
import mx.garsanex.storage.similar.adapter.SimilarProductsQuery_VariablesAdapter;
import mx.garsanex.storage.similar.selections.SimilarProductsQuerySelections;
import mx.garsanex.storage.type.ProductSubtituesVersion;

public class SimilarProductsQuery implements Query<SimilarProductsQuery.Data> {
  /**
   * Returned as is by id(); treat it as an opaque value.
   */
  public static final String OPERATION_ID = "192ed63d913ca1a39f218398f576f519b7bebe1701505d0be02b1bb662ca859e";

  /**
   * The document declares postalCode and productId as required and userKey as optional. It passes
   * postalCode to both productSubstitutes and the nested products field, and it includes every
   * fragment it names so the text is complete on its own.
   */
  public static final String OPERATION_DOCUMENT =
      "query similarProducts($postalCode: String!, $productId: ID!, $userKey: String) { productSubstitutes(postalCode: $postalCode, productId: $productId, userKey: $userKey) { collectionName source products(postalCode: $postalCode) { __typename ...productFragment } } }  fragment availabilityFragment on ProductAvailabilityInfo { quantityOnCheckout lineMaturationOptions discountPercentage }  fragment auxPriceFragment on ProductAuxiliary { price { localized } suffix }  fragment pricingFragment on ProductPricingInfo { onSale priceRange { stop { gross { amount localized } } } priceRangeUndiscounted { stop { gross { localized } } } }  fragment productLoyaltyFragment on ProductLoyaltyInfo { promotions discoveryLabel unregisteredCashbackLabel registeredCashbackLabel }  fragment unitMeasureFragment on FullName { measureLabel shortName }  fragment tagsFragment on Tags { name iconUrl label }  fragment nutritionalInfoFragment on AdditionalInfo { sectionTitle isSectionEnabled productInfo { label state value } }  fragment maturationOptionFragment on MadurationOption { name type description }  fragment variantFragment on ProductVariant { id sku name isPiece weightUnit pricing { price { gross { amount currency localized } } priceUndiscounted { gross { localized } } discount { gross { amount } } } bundle { discountPrice { amount localized } discountMinQuantity discountLabel } maturationOptions { __typename ...maturationOptionFragment } }  fragment productFragment on Product { id name description availability { __typename ...availabilityFragment auxiliary { __typename ...auxPriceFragment } } showPriceWeightUnit pricing { __typename ...pricingFragment } label labelFontColor labelBackgroundColor loyalty { __typename ...productLoyaltyFragment } fullName { __typename ...unitMeasureFragment } tags { __typename ...tagsFragment } tagsEnabled nutritionalInfo { __typename ...nutritionalInfoFragment } weight { value } thumbnail { url } images { url sortOrder } category { id name } isAvailable variants { __typename ...variantFragment } }";

  /**
   * Returned by name() and matches the operation name declared at the start of the document.
   */
  public static final String OPERATION_NAME = "similarProducts";

  /**
   * The document requires postalCode and productId, but this class does not check them or userKey
   * for null.
   */
  public final String postalCode;

  public final String productId;

  public final String userKey;

  /**
   * These fields cache the results of toString and hashCode. transient leaves them out of Java
   * serialization, and volatile makes a cached value visible across threads.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public SimilarProductsQuery(String postalCode, String productId, String userKey) {
    this.postalCode = postalCode;
    this.productId = productId;
    this.userKey = userKey;
  }

  /**
   * Value equality over all three variables, each compared so that two nulls count as equal; two
   * queries with the same arguments are therefore interchangeable as map keys.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SimilarProductsQuery) {
      SimilarProductsQuery that = (SimilarProductsQuery) o;

      return ((this.postalCode == null) ? (that.postalCode == null) : this.postalCode.equals(that.postalCode))
       && ((this.productId == null) ? (that.productId == null) : this.productId.equals(that.productId))
       && ((this.userKey == null) ? (that.userKey == null) : this.userKey.equals(that.userKey));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed once and then reused. The flag is kept apart from $hashCode because 0
    // is a valid hash. Each field is folded in by multiplying by 1000003 and then XORing the
    // field's hash, with null counting as 0, in the same order equals compares the fields.
    if (!$hashCodeMemoized) {
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= (postalCode == null) ? 0 : postalCode.hashCode();
      h$ *= 1000003;
      h$ ^= (productId == null) ? 0 : productId.hashCode();
      h$ *= 1000003;
      h$ ^= (userKey == null) ? 0 : userKey.hashCode();
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // The string is built on the first call and returned from the cache after that; null fields
    // print as "null".
    if ($toString == null) {
      $toString = "SimilarProductsQuery{"
        + "postalCode=" + postalCode + ", "
        + "productId=" + productId + ", "
        + "userKey=" + userKey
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

  /**
   * Writing postalCode, productId and userKey is left to the variables adapter, which receives
   * this query as its value.
   */
  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
    SimilarProductsQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<SimilarProductsQuery.Data> adapter() {
    // The false flag reads the top-level response object without buffering it.
    return new ObjectAdapter<>(SimilarProductsQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // The schema type is written with its full package name because the simple name Query here
    // refers to the imported operation interface.
    return new CompiledField.Builder(
      "data", mx.garsanex.storage.type.Query.type)
    .selections(SimilarProductsQuerySelections.__root)
    .build();
  }

  /**
   * Top-level response holder with a single nullable field, which is public and can be reassigned.
   */
  public static class Data implements Query.Data {
    public  ProductSubstitutes productSubstitutes;

    public Data(ProductSubstitutes productSubstitutes) {
      this.productSubstitutes = productSubstitutes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;

        return (this.productSubstitutes == null) ? (that.productSubstitutes == null) : this.productSubstitutes.equals(that.productSubstitutes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With productSubstitutes null, the result is 1 × 1000003 XOR 0 = 1000003.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (productSubstitutes == null) ? 0 : productSubstitutes.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "productSubstitutes=" + productSubstitutes
          + "}";
      }
      return $toString;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }

  /**
   * One set of substitutes: the collection name, the ProductSubtituesVersion source value and the
   * product list. All three are compared by value, and the list comparison through List.equals
   * also depends on element order.
   */
  public static class ProductSubstitutes {

    public  String collectionName;

    public  ProductSubtituesVersion source;

    public  List<Product> products;

    public ProductSubstitutes(String collectionName, ProductSubtituesVersion source,
        List<Product> products) {
      this.collectionName = collectionName;
      this.source = source;
      this.products = products;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProductSubstitutes) {
        ProductSubstitutes that = (ProductSubstitutes) o;

        return ((this.collectionName == null) ? (that.collectionName == null) : this.collectionName.equals(that.collectionName))
         && ((this.source == null) ? (that.source == null) : this.source.equals(that.source))
         && ((this.products == null) ? (that.products == null) : this.products.equals(that.products));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (collectionName == null) ? 0 : collectionName.hashCode();
        h$ *= 1000003;
        h$ ^= (source == null) ? 0 : source.hashCode();
        h$ *= 1000003;
        h$ ^= (products == null) ? 0 : products.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ProductSubstitutes{"
          + "collectionName=" + collectionName + ", "
          + "source=" + source + ", "
          + "products=" + products
          + "}";
      }
      return $toString;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }

  /**
   * Pairs the object's __typename with the fragment that holds the product's own fields.
   */
  public static class Product {

    public  String __typename;

    public  ProductFragment productFragment;

    public Product(String __typename, ProductFragment productFragment) {
      this.__typename = __typename;
      this.productFragment = productFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Product) {
        Product that = (Product) o;

        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
         && ((this.productFragment == null) ? (that.productFragment == null) : this.productFragment.equals(that.productFragment));
      }
      return false;
    }

    @Override
    public int hashCode() {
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields that are never set stay null, and build() passes them to the constructor without
   * checking them.
   */
  public static final class Builder {
    private String postalCode;

    private String productId;

    private String userKey;

    /**
     * The constructor is package-private, so code outside this package gets a Builder through
     * builder().
     */
    Builder() {
    }

    public Builder postalCode(String postalCode) {
      this.postalCode = postalCode;
      return this;
    }

    public Builder productId(String productId) {
      this.productId = productId;
      return this;
    }

    public Builder userKey(String userKey) {
      this.userKey = userKey;
      return this;
    }

    /**
     * Each call creates a new query from the current values, so one Builder can produce several
     * queries.
     */
    public SimilarProductsQuery build() {
      return new SimilarProductsQuery(postalCode, productId, userKey);
    }
  }
}
