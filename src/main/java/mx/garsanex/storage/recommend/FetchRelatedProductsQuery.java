/*
 * Describes a GraphQL query that fetches products related to a given product, scoped by postal
 * code and paged by offset and first, and carries the typed answer. A caller sets the variables
 * through Builder or the constructor. The Apollo runtime sends the query using id, document and
 * name, writes the variables with serializeVariables, and decodes the reply through adapter into
 * Data. Data holds RelatedProducts, which has a collectionName and a list of Product. Each class
 * caches hashCode and toString in transient volatile fields when they are first called.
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
import mx.garsanex.storage.recommend.adapter.FetchRelatedProductsQuery_ResponseAdapter;
import mx.garsanex.storage.recommend.adapter.FetchRelatedProductsQuery_VariablesAdapter;
import mx.garsanex.storage.recommend.selections.FetchRelatedProductsQuerySelections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FetchRelatedProductsQuery implements Query<FetchRelatedProductsQuery.Data> {
  /**
   * $postalCode is passed to both relatedProducts and the nested products field, while $productId
   * selects the source product. Only $offset and $first may be omitted. Alongside the products,
   * the collection's collectionName is returned.
   */
  public static final String OPERATION_DOCUMENT =
      "query fetchRelatedProducts($postalCode: String!, $productId: ID!, $offset: Int, $first: Int) { relatedProducts(postalCode: $postalCode, productId: $productId) { collectionName products(postalCode: $postalCode, offset: $offset, first: $first) { __typename ...productDocumentFragment } } }  fragment productDocumentFragment on ProductDocumentField { id name description available is_published show_price_weight_unit on_sale category category_id product_type sku image_thumbnail_url loyalty_promotions loyalty_info { discoveryLabel unregisteredCashbackLabel registeredCashbackLabel } availability { discountPercentage hasDiscount discountPercentage auxiliary { suffix price { localized } } price { amount currency localized } undiscountedPrice { localized } weightUnitPrice { amount currency localized } weightUnitUndiscountedPrice { localized } discount { amount localized } bundle { discountMinQuantity discountLabel discountPrice { amount localized } } } label_properties { label labelBackgroundColor labelFontColor } full_name { measureLabel shortName } tags_info { tagsEnabled type { iconUrl label } } images { url sortOrder } product_variants { id name weight weightUnit isPiece maturationOptions { description name type } } }";

  /**
   * Returned unchanged by id() as this operation's identifier, next to the full text that
   * document() returns.
   */
  public static final String OPERATION_ID = "b05b98b6f0a299fbe5732d8caf28f76dd82c5f635761f0e3b504365e106bd79f";

  public static final String OPERATION_NAME = "fetchRelatedProducts";

  /**
   * The field order here matches the order used by the constructor, equals, hashCode and toString:
   * postalCode, productId, offset, first.
   */
  public final String postalCode;

  public final String productId;

  public final Integer offset;

  public final Integer first;

  /**
   * These caches start empty. Transient keeps them out of serialized form, and volatile publishes
   * values across threads.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public FetchRelatedProductsQuery(String postalCode, String productId, Integer offset, Integer first) {
    this.postalCode = postalCode;
    this.productId = productId;
    this.offset = offset;
    this.first = first;
  }

  /**
   * All four variables must match for equality, and a null field matches only null. Two queries
   * that differ only in offset are therefore distinct.
   */
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FetchRelatedProductsQuery) {
      FetchRelatedProductsQuery that = (FetchRelatedProductsQuery)o;
      return ((this.postalCode == null) ? (that.postalCode == null) : this.postalCode.equals(that.postalCode)) && ((this.productId == null) ? (that.productId == null) : this.productId.equals(that.productId)) && ((this.offset == null) ? (that.offset == null) : this.offset.equals(that.offset)) && ((this.first == null) ? (that.first == null) : this.first.equals(that.first));
    }
    return false;
  }

  /**
   * Each field is folded in by multiplying h by 1000003 and then XOR-ing the field's hash, or 0
   * for null. Because of this ordering, swapping the values of postalCode and productId changes
   * the result.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= (this.postalCode == null) ? 0 : this.postalCode.hashCode();
      h *= 1000003;
      h ^= (this.productId == null) ? 0 : this.productId.hashCode();
      h *= 1000003;
      h ^= (this.offset == null) ? 0 : this.offset.hashCode();
      h *= 1000003;
      h ^= (this.first == null) ? 0 : this.first.hashCode();
      // Storing the value before the volatile flag ensures a reader that sees the flag as true
      // never returns the stale default of 0.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  public String toString() {
    if (this.$toString == null) {
      this.$toString = "FetchRelatedProductsQuery{postalCode=" + this.postalCode + ", productId=" + this.productId + ", offset=" + this.offset + ", first=" + this.first + "}";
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
   * Delegates to the variables adapter, which writes postalCode, productId, offset and first from
   * this instance to writer.
   */
  public void serializeVariables(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters) throws
      IOException {
    FetchRelatedProductsQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  /**
   * Each call wraps the shared response adapter for Data in a new ObjectAdapter, passing false to
   * leave it unbuffered.
   */
  @NotNull
  public Adapter<Data> adapter() {
    return new ObjectAdapter<>(FetchRelatedProductsQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  /**
   * Rebuilt on each call, this gives a field tree for the response rooted at data, typed as the
   * schema's Query.
   */
  @NotNull
  public CompiledField rootField() {
    return new CompiledField.Builder("data", mx.garsanex.storage.type.Query.type).selections(FetchRelatedProductsQuerySelections.__root).build();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String postalCode;

    private String productId;

    private Integer offset;

    private Integer first;

    /**
     * Package-private, so code outside this package gets a Builder only through builder().
     */
    Builder() {
    }

    public Builder postalCode(@NotNull String postalCode) {
      this.postalCode = postalCode;
      return this;
    }

    public Builder productId(@NotNull String productId) {
      this.productId = productId;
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

    public FetchRelatedProductsQuery build() {
      return new FetchRelatedProductsQuery(postalCode, productId, offset, first);
    }
  }

  /**
   * The top-level result. Equality, hashing and toString all depend only on relatedProducts.
   */
  public static class Data implements Query.Data {
    public RelatedProducts relatedProducts;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(RelatedProducts relatedProducts) {
      this.relatedProducts = relatedProducts;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data)o;
        return (this.relatedProducts == null) ? (that.relatedProducts == null) : this.relatedProducts.equals(that.relatedProducts);
      }
      return false;
    }

    /**
     * For a null relatedProducts this yields 1 * 1000003 ^ 0 = 1000003. Otherwise it folds in
     * RelatedProducts' own cached hash.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (this.relatedProducts == null) ? 0 : this.relatedProducts.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Data{relatedProducts=" + this.relatedProducts + "}";
      }
      return this.$toString;
    }
  }

  /**
   * Groups the collection's name with its page of products. Equality needs both the name and the
   * list to match, and list order matters.
   */
  public static class RelatedProducts {
    public String collectionName;

    public List<Product> products;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RelatedProducts(String collectionName, List<Product> products) {
      this.collectionName = collectionName;
      this.products = products;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RelatedProducts) {
        RelatedProducts that = (RelatedProducts)o;
        return ((this.collectionName == null) ? (that.collectionName == null) : this.collectionName.equals(that.collectionName)) && ((this.products == null) ? (that.products == null) : this.products.equals(that.products));
      }
      return false;
    }

    /**
     * With a null collectionName, the first step gives 1000003 before the products hash is folded
     * in.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (this.collectionName == null) ? 0 : this.collectionName.hashCode();
        h *= 1000003;
        h ^= (this.products == null) ? 0 : this.products.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "RelatedProducts{collectionName=" + this.collectionName + ", products=" + this.products + "}";
      }
      return this.$toString;
    }
  }

  /**
   * One related product: the response's __typename next to the fragment data. Both must match for
   * two products to be equal.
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

    /**
     * Built once, the string embeds the fragment's own toString, so a Product and a list of them
     * both print every fragment field.
     */
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Product{__typename=" + this.__typename + ", productDocumentFragment=" + this.productDocumentFragment + "}";
      }
      return this.$toString;
    }
  }
}
