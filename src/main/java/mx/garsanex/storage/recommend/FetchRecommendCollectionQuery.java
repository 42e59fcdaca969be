/*
 * Defines the fetchRecommendCollection query as an Apollo Query. It holds the single optional
 * postalCode variable and exposes the fixed operation text, name and id. It hands variable
 * serialisation to the variables adapter and response parsing to the response adapter. The parsed
 * response is modelled by nested holders: Data holds a CollectionRecommended, which holds a list
 * of ProductsRecommended whose product details live in ProductFragment. Every class caches its
 * hashCode and toString on first use, so fields must not be changed after that or the cached
 * values go stale.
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
import mx.garsanex.storage.recommend.adapter.FetchRecommendCollectionQuery_ResponseAdapter;
import mx.garsanex.storage.recommend.adapter.FetchRecommendCollectionQuery_VariablesAdapter;
import mx.garsanex.storage.recommend.selections.FetchRecommendCollectionQuerySelections;

public class FetchRecommendCollectionQuery implements Query<FetchRecommendCollectionQuery.Data> {
  /**
   * Returned as is by id(). Nothing here derives it from OPERATION_DOCUMENT, so editing the
   * document text does not update this constant.
   */
  public static final String OPERATION_ID ="a192d187f516529f10776679957c36608e9418acfb4ac6522d1bdea8b07fbfc0";

  /**
   * This is the query text returned by document(). It requests collectionRecommended with its
   * name, url, id and productsRecommended filtered by $postalCode. It then appends every fragment
   * that productFragment uses, directly or through nested spreads, because a GraphQL document must
   * define each fragment it spreads.
   */
  public static final String OPERATION_DOCUMENT =
        "query fetchRecommendCollection($postalCode: String)" +
        " { collectionRecommended { name url id productsRecommended(postalCode:" +
        " $postalCode) { __typename ...productFragment } } }  fragment" +
        " availabilityFragment on ProductAvailabilityInfo { quantityOnCheckout" +
        " lineMaturationOptions discountPercentage }  fragment auxPriceFragment" +
        " on ProductAuxiliary { price { localized } suffix }  fragment" +
        " pricingFragment on ProductPricingInfo { onSale priceRange { stop {" +
        " gross { amount localized } } } priceRangeUndiscounted { stop { gross {" +
        " localized } } } }  fragment productLoyaltyFragment on ProductLoyaltyInfo" +
        " { promotions discoveryLabel unregisteredCashbackLabel registeredCashbackLabel" +
        " }  fragment unitMeasureFragment on FullName { measureLabel shortName }" +
        "  fragment tagsFragment on Tags { name iconUrl label }  fragment" +
        " nutritionalInfoFragment on AdditionalInfo { sectionTitle isSectionEnabled" +
        " productInfo { label state value } }  fragment maturationOptionFragment" +
        " on MadurationOption { name type description }  fragment variantFragment" +
        " on ProductVariant { id sku name isPiece weightUnit pricing { price { gross" +
        " { amount currency localized } } priceUndiscounted { gross { localized }" +
        " } discount { gross { amount } } } bundle { discountPrice { amount localized"+
        " } discountMinQuantity discountLabel } maturationOptions { __typename ...maturationOptionFragment"+
        " } }  fragment productFragment on Product { id name description availability"+
        " { __typename ...availabilityFragment auxiliary { __typename ...auxPriceFragment"+
        " } } showPriceWeightUnit pricing { __typename ...pricingFragment } label"+
        " labelFontColor labelBackgroundColor loyalty { __typename ...productLoyaltyFragment"+
        " } fullName { __typename ...unitMeasureFragment } tags { __typename ...tagsFragment"+
        " } tagsEnabled nutritionalInfo { __typename ...nutritionalInfoFragment }"+
        " weight { value } thumbnail { url } images { url sortOrder } category {"+
        " id name } isAvailable variants { __typename ...variantFragment } }";

  public static final String OPERATION_NAME = "fetchRecommendCollection";

  /**
   * The query's only variable, and it may be null. The document declares it as a nullable String,
   * and equals, hashCode and toString all handle null.
   */
  public final String postalCode;

  /**
   * The cached hash counts as valid only once $hashCodeMemoized is true. Being transient, these
   * cache fields are left out of Java serialisation.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Null means the text has not been built yet.
   */
  private transient volatile String $toString;

  public FetchRecommendCollectionQuery(String postalCode) {
    this.postalCode = postalCode;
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
    // Writes the variables as JSON through the shared adapter, passing this query so the adapter
    // can read postalCode.
    FetchRecommendCollectionQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<FetchRecommendCollectionQuery.Data> adapter() {
    // A new ObjectAdapter is created on each call around the shared Data response adapter. The
    // false argument means the response is read without first being buffered.
    return new ObjectAdapter(FetchRecommendCollectionQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public boolean equals(Object o) {
    // Two queries are equal when their postalCode values are equal, with two nulls counting as
    // equal. Any other type, or null, gives false.
    if (o == this) {
      return true;
    }
    if (o instanceof FetchRecommendCollectionQuery) {
      FetchRecommendCollectionQuery that = (FetchRecommendCollectionQuery) o;


      return (this.postalCode == null) ? (that.postalCode == null) : this.postalCode.equals(that.postalCode);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The flag, not a zero hash, marks the cache as filled, because a computed hash may itself be
    // 0. Threads that race here all compute the same value.
    if (!$hashCodeMemoized) {
      int h$ = 1;

      // Worked example: with a null postalCode, h$ = 1 * 1000003 ^ 0 = 1000003.
      h$ *= 1000003;
      h$ ^= (postalCode == null) ? 0 : postalCode.hashCode();

      // $hashCode is written before the flag, and both are volatile, so a thread that sees the
      // flag set also sees the hash.
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // Built once on first call. Because postalCode is final, the cached text cannot go stale.
    if ($toString == null) {
      $toString = "FetchRecommendCollectionQuery{"
        + "postalCode=" + postalCode
      + "}";
    }
    return $toString;
  }

  /**
   * If postalCode is never set on the builder, the built query has a null postalCode.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public CompiledField rootField() {
    // Roots the selection tree at a field named data of the schema's Query type. The fields
    // requested under it come from FetchRecommendCollectionQuerySelections.__root.
    return new CompiledField.Builder("data", mx.garsanex.storage.type.Query.type)
    .selections(FetchRecommendCollectionQuerySelections.__root)
    .build();
  }

  public static final class Builder {
    private String postalCode;

    /**
     * The constructor is package-private, so outside code gets a builder only through builder().
     */
    Builder() {
    }

    public Builder postalCode(String postalCode) {
      this.postalCode = postalCode;
      return this;
    }

    /**
     * Each call creates a new query from the current value, so one builder can produce several
     * queries.
     */
    public FetchRecommendCollectionQuery build() {
      return new FetchRecommendCollectionQuery(postalCode);
    }
  }

  /**
   * Holds one recommended product. __typename records the concrete schema type returned, and
   * productFragment carries the fields selected by that fragment.
   */
  public static class ProductsRecommended {
    public String __typename;

    public ProductFragment productFragment;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public ProductsRecommended(String __typename, ProductFragment productFragment) {
      this.__typename = __typename;
      this.productFragment = productFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProductsRecommended) {
        ProductsRecommended that = (ProductsRecommended) o;


        // Equal only when both __typename and productFragment match, with nulls matching nulls.
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
         && ((this.productFragment == null) ? (that.productFragment == null) : this.productFragment.equals(that.productFragment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;

        // Each field is folded in by multiplying by 1000003 and then XOR-ing in its hash. Field
        // order therefore changes the result, and the multiplication wraps on int overflow.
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
        $toString = "ProductsRecommended{"
          + "__typename=" + __typename + ", "
          + "productFragment=" + productFragment
        + "}";
      }
      return $toString;
    }
  }

  /**
   * Holds the collection from collectionRecommended: its name, url, id and the products fetched
   * for the query's postalCode. Its fields are public and not final, yet hashCode and toString
   * cache their first result.
   */
  public static class CollectionRecommended {
    public String name;

    public String url;

    public String id;

    /**
     * May be null. Equality uses List.equals, so element order and each element's equals both
     * count.
     */
    public List<ProductsRecommended> productsRecommended;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public CollectionRecommended(String name, String url, String id,
        List<ProductsRecommended> productsRecommended) {
      this.name = name;
      this.url = url;
      this.id = id;
      this.productsRecommended = productsRecommended;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CollectionRecommended) {
        CollectionRecommended that = (CollectionRecommended) o;


        // All four fields must match, with nulls matching nulls.
        return ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.productsRecommended == null) ? (that.productsRecommended == null) : this.productsRecommended.equals(that.productsRecommended));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;

        // Uses the same fold as ProductsRecommended over name, url, id and productsRecommended, in
        // that order. List.hashCode combines every element's hashCode, so the whole product list
        // affects the result.
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : name.hashCode();
        h$ *= 1000003;
        h$ ^= (url == null) ? 0 : url.hashCode();
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (productsRecommended == null) ? 0 : productsRecommended.hashCode();

        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The productsRecommended list prints through its own toString, which calls each element's
        // toString.
        $toString = "CollectionRecommended{"
          + "name=" + name + ", "
          + "url=" + url + ", "
          + "id=" + id + ", "
          + "productsRecommended=" + productsRecommended
        + "}";
      }
      return $toString;
    }
  }

  /**
   * This is the top-level response object built by the response adapter. collectionRecommended may
   * be null, which equals, hashCode and toString all allow.
   */
  public static class Data implements Query.Data {
    public CollectionRecommended collectionRecommended;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public Data(CollectionRecommended collectionRecommended) {
      this.collectionRecommended = collectionRecommended;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;


        return (this.collectionRecommended == null) ? (that.collectionRecommended == null) : this.collectionRecommended.equals(that.collectionRecommended);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;

        // A null collectionRecommended gives 1 * 1000003 ^ 0 = 1000003.
        h$ *= 1000003;
        h$ ^= (collectionRecommended == null) ? 0 : collectionRecommended.hashCode();

        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "collectionRecommended=" + collectionRecommended
        + "}";
      }
      return $toString;
    }
  }
}
