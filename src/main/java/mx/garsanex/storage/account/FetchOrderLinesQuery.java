/*
 * Describes the fetchOrderLines GraphQL operation, which looks up one order by its ID, and models
 * the typed result. The query holds the order ID as its only variable and writes it through the
 * generated variables adapter. It also supplies the document, name, response adapter and compiled
 * root field to the Apollo runtime. A parsed response becomes a Data wrapping an Order, which
 * holds the type name, id and status, with the line details in an OrderLinesFragment. Equality and
 * hashing of the query depend only on the order ID, and every class caches hashCode and toString
 * after the first call.
 */
package mx.garsanex.storage.account;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.account.adapter.FetchOrderLinesQuery_ResponseAdapter;
import mx.garsanex.storage.account.adapter.FetchOrderLinesQuery_VariablesAdapter;
import mx.garsanex.storage.account.selections.FetchOrderLinesQuerySelections;
import mx.garsanex.storage.fragment.OrderLinesFragment;

public class FetchOrderLinesQuery implements Query<FetchOrderLinesQuery.Data> {
  public static final String OPERATION_ID = "caf11e1f08b1fe70706ccdc8b3268113c4d105c3d2fea6ea565ca455b6a5a047";

  /**
   * Query text returned by document(). It declares one non-null ID variable and appends every
   * fragment that orderLinesFragment reaches, directly or through productFragment and
   * variantFragment, so the text stands alone.
   */
  public static final String OPERATION_DOCUMENT = "query fetchOrderLines($id: ID!) { order(id: $id) { __typename id status ...orderLinesFragment } }  fragment availabilityFragment on ProductAvailabilityInfo { quantityOnCheckout lineMaturationOptions discountPercentage }  fragment auxPriceFragment on ProductAuxiliary { price { localized } suffix }  fragment pricingFragment on ProductPricingInfo { onSale priceRange { stop { gross { amount localized } } } priceRangeUndiscounted { stop { gross { localized } } } }  fragment productLoyaltyFragment on ProductLoyaltyInfo { promotions discoveryLabel unregisteredCashbackLabel registeredCashbackLabel }  fragment unitMeasureFragment on FullName { measureLabel shortName }  fragment tagsFragment on Tags { name iconUrl label }  fragment nutritionalInfoFragment on AdditionalInfo { sectionTitle isSectionEnabled productInfo { label state value } }  fragment maturationOptionFragment on MadurationOption { name type description }  fragment variantFragment on ProductVariant { id sku name isPiece weightUnit pricing { price { gross { amount currency localized } } priceUndiscounted { gross { localized } } discount { gross { amount } } } bundle { discountPrice { amount localized } discountMinQuantity discountLabel } maturationOptions { __typename ...maturationOptionFragment } }  fragment productFragment on Product { id name description availability { __typename ...availabilityFragment auxiliary { __typename ...auxPriceFragment } } showPriceWeightUnit pricing { __typename ...pricingFragment } label labelFontColor labelBackgroundColor loyalty { __typename ...productLoyaltyFragment } fullName { __typename ...unitMeasureFragment } tags { __typename ...tagsFragment } tagsEnabled nutritionalInfo { __typename ...nutritionalInfoFragment } weight { value } thumbnail { url } images { url sortOrder } category { id name } isAvailable variants { __typename ...variantFragment } }  fragment orderLinesFragment on Order { lines { id quantity maturationOptions thumbnail { url } productName quantityForDisplay variant { id product { __typename ...productFragment } } total { gross { localized } } isFree } }";

  public static final String OPERATION_NAME = "fetchOrderLines";

  /**
   * Order ID sent as the $id variable; not to be confused with id(), which returns OPERATION_ID.
   */
  public final String id;

  private transient volatile String toStringCache;

  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeMemoized;

  public FetchOrderLinesQuery(String id) {
    this.id = id;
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
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
    // Passes this query to the generated variables adapter, which writes the id variable into the
    // request JSON.
    FetchOrderLinesQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // Builds a new ObjectAdapter around the generated Data adapter on each call; it parses the
    // JSON response into Data, Order and the lines fragment.
    return new ObjectAdapter<>(FetchOrderLinesQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Root field named data of the schema Query type, with the selection tree from
    // FetchOrderLinesQuerySelections.
    return new CompiledField.Builder("data", mx.garsanex.storage.type.Query.type)
    .selections(FetchOrderLinesQuerySelections.__root)
    .build();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FetchOrderLinesQuery) {
      FetchOrderLinesQuery that = (FetchOrderLinesQuery) o;
      // Two queries are equal when their order IDs match, with two null IDs counted equal, which
      // matches how hashCode treats null.
      return ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      int h = 1;
      // Worked case: a null id gives 1 * 1000003 ^ 0 = 1000003; otherwise the ID string's hash is
      // XORed into 1000003. Because id is final, the memoized value always matches the field.
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      hashCodeCache = h;
      hashCodeMemoized = true;
    }
    return hashCodeCache;
  }

  @Override
  public String toString() {
    if (toStringCache == null) {
      // Prints the query name with the order ID; since id is final, the cached string cannot go
      // stale.
      toStringCache = "FetchOrderLinesQuery" + "{"
        + "id=" + id
      + "}";
    }
    return toStringCache;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null unless id(String) is called, in which case build passes null as the order ID.
     */
    private String id;

    Builder() {
    }

    /**
     * Returns this builder so calls can be chained before build().
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public FetchOrderLinesQuery build() {
      return new FetchOrderLinesQuery(id);
    }
  }

  /**
   * The operation query wrapper
   */
  public static class Data implements Query.Data {
    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Order selected by the query; it may be null, which equals, hashCode and toString all handle.
     */
    public Order order;

    public Data(Order order) {
      this.order = order;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.order == null) ? (that.order == null) : this.order.equals(that.order));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (order == null) ? 0 : order.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data" + "{"
          + "order=" + order
        + "}";
      }
      return toStringCache;
    }
  }

  public static class Order {
    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeMemoized;

    public String __typename;

    public String id;

    public String status;

    public OrderLinesFragment orderLinesFragment;

    /**
     * The argument order matches the order used for comparison, hashing and printing.
     */
    public Order(String __typename, String id, String status,
        OrderLinesFragment orderLinesFragment) {
      this.__typename = __typename;
      this.id = id;
      this.status = status;
      this.orderLinesFragment = orderLinesFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Order) {
        Order that = (Order) o;
        // Two orders are equal only when all four fields match pairwise, with each null matching
        // only null.
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename)) && ((this.id == null) ? (that.id == null) : this.id.equals(that.id)) && ((this.status == null) ? (that.status == null) : this.status.equals(that.status)) && ((this.orderLinesFragment == null) ? (that.orderLinesFragment == null) : this.orderLinesFragment.equals(that.orderLinesFragment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        // Fields are folded in the order __typename, id, status, fragment, each by multiplying by
        // 1000003 and XORing in its hash, so swapping two values changes the result. With all four
        // fields null, the value is 1000003 after the first step and -721379959 after the second.
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (orderLinesFragment == null) ? 0 : orderLinesFragment.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // These fields are public and not final, so the string cached on the first call keeps the
        // values seen at that time.
        toStringCache = "Order" + "{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "status=" + status + ", "
          + "orderLinesFragment=" + orderLinesFragment
        + "}";
      }
      return toStringCache;
    }
  }
}
