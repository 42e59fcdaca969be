/*
 * Describes a GraphQL query that fetches the products recommended for a checkout, and carries both
 * its input variables and its typed response. A caller fills the variables through Builder or the
 * constructor. The Apollo runtime then reads id, document and name to send the query, calls
 * serializeVariables to write the variables as JSON, and decodes the reply through adapter into
 * Data, which nests CheckoutRecommendedV2 and its list of Product. Every class caches hashCode and
 * toString in transient volatile fields on first use, so those results reflect the field values at
 * that first call.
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

import mx.garsanex.storage.fragment.ProductDocumentFragment;
import mx.garsanex.storage.recommend.adapter.FetchCheckoutRecommendCollectionQuery_ResponseAdapter;
import mx.garsanex.storage.recommend.adapter.FetchCheckoutRecommendCollectionQuery_VariablesAdapter;
import mx.garsanex.storage.recommend.selections.FetchCheckoutRecommendCollectionQuerySelections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FetchCheckoutRecommendCollectionQuery implements Query<FetchCheckoutRecommendCollectionQuery.Data> {
  /**
   * The single $postalCode variable feeds both checkoutRecommendedV2 and its products field, so
   * one value scopes the collection and its page. $offset and $first are optional Int paging
   * values, while $postalCode and $checkoutId are required. Each product returns __typename plus
   * the fields of productDocumentFragment.
   */
  public static final String OPERATION_DOCUMENT =
      "query fetchCheckoutRecommendCollection($postalCode: String!, $offset: Int, $first: Int, $checkoutId: ID!) { checkoutRecommendedV2(postalCode: $postalCode, checkoutId: $checkoutId) { products(postalCode: $postalCode, offset: $offset, first: $first) { __typename ...productDocumentFragment } } }  fragment productDocumentFragment on ProductDocumentField { id name description available is_published show_price_weight_unit on_sale category category_id product_type sku image_thumbnail_url loyalty_promotions loyalty_info { discoveryLabel unregisteredCashbackLabel registeredCashbackLabel } availability { discountPercentage hasDiscount discountPercentage auxiliary { suffix price { localized } } price { amount currency localized } undiscountedPrice { localized } weightUnitPrice { amount currency localized } weightUnitUndiscountedPrice { localized } discount { amount localized } bundle { discountMinQuantity discountLabel discountPrice { amount localized } } } label_properties { label labelBackgroundColor labelFontColor } full_name { measureLabel shortName } tags_info { tagsEnabled type { iconUrl label } } images { url sortOrder } product_variants { id name weight weightUnit isPiece maturationOptions { description name type } } }";

  /**
   * Returned unchanged by id() as this operation's identifier, next to the full text that
   * document() returns.
   */
  public static final String OPERATION_ID = "9de59c3aa84a87b6738786360a6649cabae54c27ae9b94d429b026391c8e56c0";

  public static final String OPERATION_NAME = "fetchCheckoutRecommendCollection";

  /**
   * The four fields mirror the query variables: offset and first may be null because their
   * variables are nullable, while postalCode and checkoutId feed non-null variables.
   */
  public final String postalCode;

  public final Integer offset;

  public final Integer first;

  public final String checkoutId;

  /**
   * These are lazily filled caches. Transient keeps them out of serialized form, and volatile
   * makes a value written by one thread visible to the others.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public FetchCheckoutRecommendCollectionQuery(String postalCode, Integer offset, Integer first, String checkoutId) {
    this.postalCode = postalCode;
    this.offset = offset;
    this.first = first;
    this.checkoutId = checkoutId;
  }

  /**
   * Two queries are equal when all four variables match, with null equal only to null, so
   * identical requests compare and hash alike.
   */
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FetchCheckoutRecommendCollectionQuery) {
      FetchCheckoutRecommendCollectionQuery that = (FetchCheckoutRecommendCollectionQuery)o;
      return ((this.postalCode == null) ? (that.postalCode == null) : this.postalCode.equals(that.postalCode)) && ((this.offset == null) ? (that.offset == null) : this.offset.equals(that.offset)) && ((this.first == null) ? (that.first == null) : this.first.equals(that.first)) && ((this.checkoutId == null) ? (that.checkoutId == null) : this.checkoutId.equals(that.checkoutId));
    }
    return false;
  }

  /**
   * Folds each field into h in declaration order: multiply by 1000003, then XOR the field's hash,
   * using 0 for null. Int overflow simply wraps. The first step alone turns 1 into 1000003.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= (this.postalCode == null) ? 0 : this.postalCode.hashCode();
      h *= 1000003;
      h ^= (this.offset == null) ? 0 : this.offset.hashCode();
      h *= 1000003;
      h ^= (this.first == null) ? 0 : this.first.hashCode();
      h *= 1000003;
      h ^= (this.checkoutId == null) ? 0 : this.checkoutId.hashCode();
      // The hash is stored before the flag is set. Because both are volatile, a thread that sees
      // the flag as true also sees the stored hash. Racing first calls may each compute the hash,
      // but they store the same value.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  public String toString() {
    if (this.$toString == null) {
      this.$toString = "FetchCheckoutRecommendCollectionQuery{postalCode=" + this.postalCode + ", offset=" + this.offset + ", first=" + this.first + ", checkoutId=" + this.checkoutId + "}";
    }
    return this.$toString;
  }

  @NotNull
  public String id() {
    return OPERATION_ID;
  }

  @NotNull
  public String document() {
    return OPERATION_DOCUMENT;
  }

  @NotNull
  public String name() {
    return OPERATION_NAME;
  }

  /**
   * Hands this instance to the variables adapter, which writes its variables to writer.
   * customScalarAdapters is passed through for any custom scalar conversion.
   */
  public void serializeVariables(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters) throws
      IOException {
    FetchCheckoutRecommendCollectionQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  /**
   * Each call wraps the shared Data adapter in a new ObjectAdapter. The false argument leaves the
   * object unbuffered.
   */
  @NotNull
  public Adapter<Data> adapter() {
    return new ObjectAdapter<>(FetchCheckoutRecommendCollectionQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  /**
   * Rebuilt on each call, this describes the response as a tree rooted at a field named data of
   * the schema's Query type.
   */
  @NotNull
  public CompiledField rootField() {
    return new CompiledField.Builder("data", mx.garsanex.storage.type.Query.type).selections(FetchCheckoutRecommendCollectionQuerySelections.__root).build();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String postalCode;

    private Integer offset;

    private Integer first;

    private String checkoutId;

    Builder() {
    }

    public Builder postalCode(@NotNull String postalCode) {
      this.postalCode = postalCode;
      return this;
    }

    public Builder offset(@Nullable Integer offset) {
      this.offset = offset;
      return this;
    }

    public Builder first(@Nullable Integer first) {
      this.first = first;
      return this;
    }

    public Builder checkoutId(@NotNull String checkoutId) {
      this.checkoutId = checkoutId;
      return this;
    }

    public FetchCheckoutRecommendCollectionQuery build() {
      return new FetchCheckoutRecommendCollectionQuery(postalCode, offset, first, checkoutId);
    }
  }

  /**
   * The top-level result. Equality and hashing follow its single field, and the field stays public
   * and reassignable after hashCode has cached a value.
   */
  public static class Data implements Query.Data {
    public CheckoutRecommendedV2 checkoutRecommendedV2;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CheckoutRecommendedV2 checkoutRecommendedV2) {
      this.checkoutRecommendedV2 = checkoutRecommendedV2;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data)o;
        return (this.checkoutRecommendedV2 == null) ? (that.checkoutRecommendedV2 == null) : this.checkoutRecommendedV2.equals(that.checkoutRecommendedV2);
      }
      return false;
    }

    /**
     * When checkoutRecommendedV2 is null, the result is 1 * 1000003 ^ 0 = 1000003. Otherwise the
     * nested object's own cached hash is folded in.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (this.checkoutRecommendedV2 == null) ? 0 : this.checkoutRecommendedV2.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Data{checkoutRecommendedV2=" + this.checkoutRecommendedV2 + "}";
      }
      return this.$toString;
    }
  }

  /**
   * Equality delegates to List.equals, so two instances match only when their lists hold equal
   * Product values in the same order.
   */
  public static class CheckoutRecommendedV2 {
    public List<Product> products;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CheckoutRecommendedV2(List<Product> products) {
      this.products = products;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CheckoutRecommendedV2) {
        CheckoutRecommendedV2 that = (CheckoutRecommendedV2)o;
        return (this.products == null) ? (that.products == null) : this.products.equals(that.products);
      }
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (this.products == null) ? 0 : this.products.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "CheckoutRecommendedV2{products=" + this.products + "}";
      }
      return this.$toString;
    }
  }

  /**
   * Pairs the response's __typename with the fragment data. Both decide equality, so equal
   * fragments under different type names still differ.
   */
  public static class Product {
    public String __typename;

    public ProductDocumentFragment productDocumentFragment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Product(String __typename, ProductDocumentFragment productDocumentFragment) {
      this.__typename = __typename;
      this.productDocumentFragment = productDocumentFragment;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Product) {
        Product that = (Product)o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename)) && ((this.productDocumentFragment == null) ? (that.productDocumentFragment == null) : this.productDocumentFragment.equals(that.productDocumentFragment));
      }
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (this.__typename == null) ? 0 : this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.productDocumentFragment == null) ? 0 : this.productDocumentFragment.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Product{__typename=" + this.__typename + ", productDocumentFragment=" + this.productDocumentFragment + "}";
      }
      return this.$toString;
    }
  }
}
