/*
 * Describes one GraphQL query for the Apollo client: the postalCode variable, the full query text
 * with its fragments, and a fixed id and name. The client writes postalCode out through
 * FetchDiscoverCollectionQuery_VariablesAdapter. It reads the reply through the response adapter
 * into the nested Data, Shop, Loyalty, DiscoveryCollection, Products, Edge and Node classes, which
 * follow the query's nesting one level per class. Each product node keeps its __typename plus a
 * ProductFragment that holds the shared fragment fields. The query and every response class
 * compute hashCode and toString once, on first use, and keep them in transient volatile fields.
 */
package mx.garsanex.storage.loyalty;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import mx.garsanex.storage.fragment.ProductFragment;
import mx.garsanex.storage.loyalty.adapter.FetchDiscoverCollectionQuery_ResponseAdapter;
import mx.garsanex.storage.loyalty.adapter.FetchDiscoverCollectionQuery_VariablesAdapter;
import mx.garsanex.storage.loyalty.selections.FetchDiscoverCollectionQuerySelections;

/**
 * Apart from its caches, a query instance holds only the final postalCode, so two queries with the
 * same postal code compare equal and hash alike.
 */
@SuppressWarnings({"unchecked","TypeParameterExplicitlyExtendsObject"})
public class FetchDiscoverCollectionQuery implements Query<FetchDiscoverCollectionQuery.Data> {
  /**
   * GraphQL Request: query fetchDiscoverCollection($postalCode:String!){
   * shop{
   * loyalty{
   * discoveryCollection(postalCode:$postalCode){
   * id
   * name
   * products(first:10){
   * edges{
   * node{
   * __typename
   * ...productFragment
   * }
   * }
   * }
   * }
   * }
   * }
   * }
   * fragment availabilityFragment on ProductAvailabilityInfo{
   * quantityOnCheckout
   * lineMaturationOptions
   * discountPercentage
   * }
   * fragment auxPriceFragment on ProductAuxiliary{
   * price{
   * localized
   * }
   * suffix
   * }
   * fragment pricingFragment on ProductPricingInfo{
   * onSale
   * priceRange{
   * stop{
   * gross{
   * amount
   * localized
   * }
   * }
   * }
   * priceRangeUndiscounted{
   * stop{
   * gross{
   * localized
   * }
   * }
   * }
   * }
   * fragment productLoyaltyFragment on ProductLoyaltyInfo{
   * promotions
   * discoveryLabel
   * unregisteredCashbackLabel
   * registeredCashbackLabel
   * }
   * fragment unitMeasureFragment on FullName{
   * measureLabel
   * shortName
   * }
   * fragment tagsFragment on Tags{
   * name
   * iconUrl
   * label
   * }
   * fragment nutritionalInfoFragment on AdditionalInfo{
   * sectionTitle
   * isSectionEnabled
   * productInfo{
   * label
   * state
   * value
   * }
   * }
   * fragment maturationOptionFragment on MadurationOption{
   * name
   * type
   * description
   * }
   * fragment variantFragment on ProductVariant{
   * id
   * sku
   * name
   * isPiece
   * weightUnit
   * pricing{
   * price{
   * gross{
   * amount
   * currency
   * localized
   * }
   * }
   * priceUndiscounted{
   * gross{
   * localized
   * }
   * }
   * discount{
   * gross{
   * amount
   * }
   * }
   * }
   * bundle{
   * discountPrice{
   * amount
   * localized
   * }
   * discountMinQuantity
   * discountLabel
   * }
   * maturationOptions{
   * __typename
   * ...maturationOptionFragment
   * }
   * }
   * fragment productFragment on Product{
   * id
   * name
   * description
   * availability{
   * __typename
   * ...availabilityFragment
   * auxiliary{
   * __typename
   * ...auxPriceFragment
   * }
   * }
   * showPriceWeightUnit
   * pricing{
   * __typename
   * ...pricingFragment
   * }
   * label
   * labelFontColor
   * labelBackgroundColor
   * loyalty{
   * __typename
   * ...productLoyaltyFragment
   * }
   * fullName{
   * __typename
   * ...unitMeasureFragment
   * }
   * tags{
   * __typename
   * ...tagsFragment
   * }
   * tagsEnabled
   * nutritionalInfo{
   * __typename
   * ...nutritionalInfoFragment
   * }
   * weight{
   * value
   * }
   * thumbnail{
   * url
   * }
   * images{
   * url
   * sortOrder
   * }
   * category{
   * id
   * name
   * }
   * isAvailable
   * variants{
   * __typename
   * ...variantFragment
   * }
   * }
   */
  public static final String OPERATION_DOCUMENT = "query fetchDiscoverCollection($postalCode: String!) { shop { loyalty { discoveryCollection(postalCode: $postalCode) { id name products(first: 10) { edges { node { __typename ...productFragment } } } } } } }  fragment availabilityFragment on ProductAvailabilityInfo { quantityOnCheckout lineMaturationOptions discountPercentage }  fragment auxPriceFragment on ProductAuxiliary { price { localized } suffix }  fragment pricingFragment on ProductPricingInfo { onSale priceRange { stop { gross { amount localized } } } priceRangeUndiscounted { stop { gross { localized } } } }  fragment productLoyaltyFragment on ProductLoyaltyInfo { promotions discoveryLabel unregisteredCashbackLabel registeredCashbackLabel }  fragment unitMeasureFragment on FullName { measureLabel shortName }  fragment tagsFragment on Tags { name iconUrl label }  fragment nutritionalInfoFragment on AdditionalInfo { sectionTitle isSectionEnabled productInfo { label state value } }  fragment maturationOptionFragment on MadurationOption { name type description }  fragment variantFragment on ProductVariant { id sku name isPiece weightUnit pricing { price { gross { amount currency localized } } priceUndiscounted { gross { localized } } discount { gross { amount } } } bundle { discountPrice { amount localized } discountMinQuantity discountLabel } maturationOptions { __typename ...maturationOptionFragment } }  fragment productFragment on Product { id name description availability { __typename ...availabilityFragment auxiliary { __typename ...auxPriceFragment } } showPriceWeightUnit pricing { __typename ...pricingFragment } label labelFontColor labelBackgroundColor loyalty { __typename ...productLoyaltyFragment } fullName { __typename ...unitMeasureFragment } tags { __typename ...tagsFragment } tagsEnabled nutritionalInfo { __typename ...nutritionalInfoFragment } weight { value } thumbnail { url } images { url sortOrder } category { id name } isAvailable variants { __typename ...variantFragment } }";

  // Fixed identifier that id() returns unchanged; it is kept as a constant next to the document
  // text and name it belongs with.
  public static final String OPERATION_ID = "e3b6a7b9473c7708ecaedece0510617a43abb45e35da8a7c017be3b6d676ce34";

  // Matches the operation name declared at the start of OPERATION_DOCUMENT.
  public static final String OPERATION_NAME = "fetchDiscoverCollection";

  // These three fields only cache derived values: transient keeps them out of Java serialization,
  // and volatile makes a value stored by one thread visible to others.
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  // The only variable of the query; the document declares it as String!, a required non-null
  // value, yet nothing here checks for null.
  public final String postalCode;

  // Stores the postal code as given; a null value is accepted here and only matters when the
  // variables are sent.
  public FetchDiscoverCollectionQuery(String postalCode) {
    this.postalCode = postalCode;
  }

  // id(), document() and name() return the class constants, so every instance reports the same
  // three values whatever its postalCode.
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
    // The variables adapter writes this query's postalCode into the JSON writer;
    // customScalarAdapters is passed along for any custom scalar types.
    FetchDiscoverCollectionQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // Wraps the Data response adapter in an ObjectAdapter with buffering off, and builds a new
    // wrapper on each call.
    return new ObjectAdapter<>(FetchDiscoverCollectionQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Describes the response root as a "data" field of the Query type, with the selection tree
    // from FetchDiscoverCollectionQuerySelections.__root; a new CompiledField is built on every
    // call.
    return new CompiledField.Builder("data", mx.garsanex.storage.type.Query.type)
      .selections(FetchDiscoverCollectionQuerySelections.__root)
      .build();
  }

  @Override
  public boolean equals(Object o) {
    // Same object is equal at once; otherwise only postalCode is compared, with two nulls counted
    // as equal.
    if (o == this) {
      return true;
    }
    // instanceof lets a subclass instance compare equal when its postalCode matches.
    if (o instanceof FetchDiscoverCollectionQuery) {
      FetchDiscoverCollectionQuery that = (FetchDiscoverCollectionQuery) o;
      return (this.postalCode == null) ? (that.postalCode == null) : this.postalCode.equals(that.postalCode);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is written before the flag is set to true, so a thread that sees the flag also sees
    // the stored hash; two threads racing here just compute the same number twice.
    if (!$hashCodeMemoized) {
      int h$ = 1;
      h$ *= 1000003;
      // Example: for postalCode "a", whose hashCode is 97, 1000003 XOR 97 gives 999970; for a null
      // postalCode the result stays 1000003.
      h$ ^= (postalCode == null) ? 0 : postalCode.hashCode();
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // Built once and reused; for postalCode 12345 it reads
    // FetchDiscoverCollectionQuery{postalCode=12345}, and a null value prints as null.
    if ($toString == null) {
      $toString = "FetchDiscoverCollectionQuery{"
        + "postalCode=" + postalCode
        + "}";
    }
    return $toString;
  }

  // The builder is the only way to get a Builder from outside the package, because its constructor
  // is package-private.
  public static Builder builder() {
    return new Builder();
  }

  // Holds a postal code until build() runs; it stays null if postalCode() is never called.
  public static final class Builder {
    private String postalCode;

    Builder() {
    }

    /**
     * Returns the same builder for chaining; calling it again replaces the earlier value.
     */
    public Builder postalCode(String postalCode) {
      this.postalCode = postalCode;
      return this;
    }

    /**
     * Each call creates a new query from the current value, so one builder can produce several
     * equal queries.
     */
    public FetchDiscoverCollectionQuery build() {
      return new FetchDiscoverCollectionQuery(postalCode);
    }
  }

  // Top of the response tree, matching the query's single root field shop; its equals, hashCode
  // and toString depend only on shop.
  public static class Data implements Query.Data {
    public Shop shop;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Shop shop) {
      // The field is public and not final; hashCode and toString are computed once, so a shop
      // assigned after their first call is not reflected in them.
      this.shop = shop;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.shop == null) ? (that.shop == null) : this.shop.equals(that.shop);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With shop null the hash is 1000003, because 1 times 1000003 XOR 0 leaves it unchanged.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (shop == null) ? 0 : shop.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "shop=" + shop
          + "}";
      }
      return $toString;
    }
  }

  // Matches the shop level of the query and holds only its loyalty object; a null loyalty is
  // allowed and compares equal only to another null.
  public static class Shop {
    public Loyalty loyalty;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Shop(Loyalty loyalty) {
      this.loyalty = loyalty;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Shop) {
        Shop that = (Shop) o;
        return (this.loyalty == null) ? (that.loyalty == null) : this.loyalty.equals(that.loyalty);
      }
      return false;
    }

    /**
     * Same scheme as Data: one multiply by 1000003, then XOR with the loyalty hash or 0 when it is
     * null.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (loyalty == null) ? 0 : loyalty.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Shop{"
          + "loyalty=" + loyalty
          + "}";
      }
      return $toString;
    }
  }

  // Matches the loyalty level and holds the discovery collection selected by the postalCode
  // argument.
  public static class Loyalty {
    public DiscoveryCollection discoveryCollection;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Loyalty(DiscoveryCollection discoveryCollection) {
      this.discoveryCollection = discoveryCollection;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Loyalty) {
        Loyalty that = (Loyalty) o;
        // Delegates to DiscoveryCollection.equals, so two Loyalty objects are equal when their
        // collections match field by field.
        return (this.discoveryCollection == null) ? (that.discoveryCollection == null) : this.discoveryCollection.equals(that.discoveryCollection);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (discoveryCollection == null) ? 0 : discoveryCollection.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Loyalty{"
          + "discoveryCollection=" + discoveryCollection
          + "}";
      }
      return $toString;
    }
  }

  // The collection returned for the postal code: its id, name and the products connection, which
  // the query asks for with first: 10.
  public static class DiscoveryCollection {
    public String id;

    public String name;

    public Products products;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DiscoveryCollection(String id, String name,
        Products products) {
      this.id = id;
      this.name = name;
      this.products = products;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DiscoveryCollection) {
        DiscoveryCollection that = (DiscoveryCollection) o;
        // All three fields must match, each compared with a null check so two nulls count as
        // equal.
        return ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.products == null) ? (that.products == null) : this.products.equals(that.products));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash folds in id, name and products in that order, multiplying by 1000003 before each
      // XOR; the products wrap around int range, so the order of fields changes the result.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : name.hashCode();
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
        // Lists id, name and products in declaration order, and nested objects print through their
        // own cached toString.
        $toString = "DiscoveryCollection{"
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "products=" + products
          + "}";
      }
      return $toString;
    }
  }

  // The connection wrapper for products; edges keeps the order the response adapter produced.
  public static class Products {
    public List<Edge> edges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Products(List<Edge> edges) {
      this.edges = edges;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Products) {
        Products that = (Products) o;
        // Compares with List.equals, so the same edges in a different order make the Products
        // unequal.
        return ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        // Uses the list's hashCode, which depends on every edge and its position.
        h$ ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Products{"
          + "edges=" + edges
          + "}";
      }
      return $toString;
    }
  }

  // One entry of the products connection, wrapping a single node.
  public static class Edge {
    public Node node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Edge(Node node) {
      this.node = node;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        // Delegates to Node.equals, so edges are equal when their nodes have the same type name
        // and product fragment.
        return ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "node=" + node
          + "}";
      }
      return $toString;
    }
  }

  // A product node: __typename names the concrete GraphQL type, and productFragment holds the
  // fields selected by productFragment in the query.
  public static class Node {
    public String __typename;

    public ProductFragment productFragment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(String __typename, ProductFragment productFragment) {
      this.__typename = __typename;
      this.productFragment = productFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        // Both the type name and the fragment must match; a node whose productFragment is null
        // equals only another node with a null fragment and the same type name.
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
         && ((this.productFragment == null) ? (that.productFragment == null) : this.productFragment.equals(that.productFragment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds __typename first and productFragment second, with a multiply by 1000003 before each
      // XOR.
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
        // Prints the type name, then the fragment through its own toString, and keeps the result
        // for later calls.
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "productFragment=" + productFragment
          + "}";
      }
      return $toString;
    }
  }
}
