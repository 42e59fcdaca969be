/*
 * Describes a single GraphQL read of one order by its ID, packaged for the Apollo runtime. The
 * constant text, hash and name identify the operation, and the instance holds the one variable.
 * The Query methods pass the variables, the response adapter and the root selections on to adapter
 * and selection classes in sibling packages. The nested classes form the typed result tree: Data
 * is the root, its Order mirrors the document's selection sets, and each fragment spread becomes
 * its own fragment object. Every class compares field by field, with null matching only null, and
 * caches its hash code and string on first use, so a public field reassigned later is not
 * reflected in either.
 */
package mx.garsanex.storage.account;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import mx.garsanex.storage.fragment.AddressFragment;
import mx.garsanex.storage.fragment.DeliveryDateFragment;
import mx.garsanex.storage.fragment.DiscountsFragment;
import mx.garsanex.storage.fragment.OrderLinesFragment;
import mx.garsanex.storage.fragment.OrderTrackingFragment;

/**
 * GraphQL query for the detail of one order.
 */
public class FetchOrderQuery implements Query<FetchOrderQuery.Data> {
  /**
   * id() returns this constant, not the instance field id. The constant names the operation, while
   * the field carries the order ID sent as a variable, so the two are unrelated despite the
   * similar names.
   */
  public static final String OPERATION_ID = "9a5dd5edfe912a3af462b8a6db9cf8af37aa051043fe671a9341b4c48747b2dc";

  /**
   * OPERATION_ID is the SHA-256 of this text, so the two change together.
   */
  public static final String OPERATION_DOCUMENT = "query fetchOrder($id: ID!) { order(id: $id) { __typename id number humanizeDeliveryDate ...orderTrackingFragment subtotal { gross { amount localized } tax { amount localized } } total { gross { amount localized } } shippingPrice { gross { amount localized } } discountAmount { amount localized } walletUsed { amount currency localized } shippingAddress { __typename ...addressFragment } ...deliveryDateFragment canBeRescheduledByUser lastPayment { gateway creditCard { brand lastDigits } } customerNote ...orderLinesFragment shippingPriceDiscounted { gross { amount localized } } discountType isShippingFree shippingFreeLabel status hasChildren childOrders { id } discounts { __typename ...discountsFragment } } }  fragment maturationOptionFragment on MadurationOption { name type description }  fragment variantFragment on ProductVariant { id sku name isPiece weightUnit pricing { price { gross { amount currency localized } } priceUndiscounted { gross { localized } } discount { gross { amount } } } bundle { discountPrice { amount localized } discountMinQuantity discountLabel } maturationOptions { __typename ...maturationOptionFragment } }  fragment nutritionalInfoFragment on AdditionalInfo { sectionTitle isSectionEnabled productInfo { label state value } }  fragment tagsFragment on Tags { name iconUrl label }  fragment unitMeasureFragment on FullName { measureLabel shortName }  fragment productLoyaltyFragment on ProductLoyaltyInfo { promotions discoveryLabel unregisteredCashbackLabel registeredCashbackLabel }  fragment pricingFragment on ProductPricingInfo { onSale priceRange { stop { gross { amount localized } } } priceRangeUndiscounted { stop { gross { localized } } } }  fragment auxPriceFragment on ProductAuxiliary { price { localized } suffix }  fragment availabilityFragment on ProductAvailabilityInfo { quantityOnCheckout lineMaturationOptions discountPercentage }  fragment productFragment on Product { id name description availability { __typename ...availabilityFragment auxiliary { __typename ...auxPriceFragment } } showPriceWeightUnit pricing { __typename ...pricingFragment } label labelFontColor labelBackgroundColor loyalty { __typename ...productLoyaltyFragment } fullName { __typename ...unitMeasureFragment } tags { __typename ...tagsFragment } tagsEnabled nutritionalInfo { __typename ...nutritionalInfoFragment } weight { value } thumbnail { url } images { url sortOrder } category { id name } isAvailable variants { __typename ...variantFragment } }  fragment discountsFragment on Discount { amount { amount localized } type }  fragment orderLinesFragment on Order { lines { id quantity maturationOptions thumbnail { url } productName quantityForDisplay variant { id product { __typename ...productFragment } } total { gross { localized } } isFree } }  fragment deliveryDateFragment on Order { deliveryDate endDeliveryDate }  fragment addressFragment on Address { id addressName firstName lastName streetAddress1 streetAddress2 city cityArea postalCode country { country code } countryArea phone isDefaultShippingAddress }  fragment orderTrackingFragment on Order { orderTrackingEvents { name displayName timestamp active trackLink minEta maxEta } }";

  /**
   * Matches the name written after the word query at the head of OPERATION_DOCUMENT, and is what
   * name() reports.
   */
  public static final String OPERATION_NAME = "fetchOrder";

  /**
   * Fills the $id variable, which the document declares as ID!, a required non-null value. Neither
   * this constructor nor Builder.build checks it for null, so callers must supply a value before
   * the query is sent.
   */
  public final String id;

  /**
   * Stores the ID exactly as given, with no trimming, format check or null check.
   */
  public FetchOrderQuery(String id) {
    this.id = id;
  }

  /**
   * Two queries are equal exactly when their id values match, null matching null. The operation
   * text, hash and name are static, so they never differ between instances and take no part in the
   * comparison.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof FetchOrderQuery) {
      FetchOrderQuery that = (FetchOrderQuery) o;
      return ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
    }
    return false;
  }

  /**
   * Holds the cached hash. The flag below is written after it, and both are volatile, so a thread
   * that sees the flag true also sees the stored value. Both are transient, so Java serialization
   * leaves them out and a deserialized copy recomputes them.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Computed once from id and then served from the cache. Two threads racing on the first call
   * both compute from the same id and store the same number. Worked: with id null, h = 1 * 1000003
   * ^ 0 = 1000003.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      // The value is stored before the flag is raised. The reverse order could let another thread
      // see the flag set and return the default 0 instead of the real hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * A null here means not yet built. The concatenated result is never null, so the string is built
   * once per instance, or a few times under a race, where each result is identical.
   */
  private transient volatile String $toString;

  @Override
  public String toString() {
    if ($toString == null) {
      // Concatenation renders a null id as the text null, giving FetchOrderQuery{id=null}; an id
      // of 42 gives FetchOrderQuery{id=42}.
      $toString = "FetchOrderQuery{"
        + "id=" + id
        + "}";
    }
    return $toString;
  }

  /**
   * Each call returns a fresh Builder whose id starts null, so calling build without id(...)
   * produces a query with a null id.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reports the operation's hash constant rather than the order ID held in the field of the same
   * name. It identifies the operation, not the order being fetched.
   */
  @Override
  public String id() {
    return OPERATION_ID;
  }

  @Override
  public String document() {
    return OPERATION_DOCUMENT;
  }

  /**
   * Returns the fixed operation name, whatever the id value of this instance.
   */
  @Override
  public String name() {
    return OPERATION_NAME;
  }

  /**
   * Hands the whole query object to the shared variables adapter and forwards customScalarAdapters
   * unchanged. The only per-instance state that adapter can draw on is the id field, since it is
   * the sole instance field here.
   */
  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    mx.garsanex.storage.account.adapter.FetchOrderQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  /**
   * Builds a new ObjectAdapter around the shared Data response adapter on every call. Its
   * Adapter<Data> type means the JSON response is read into the Data tree defined below.
   */
  @Override
  public Adapter<Data> adapter() {
    return new ObjectAdapter<>(mx.garsanex.storage.account.adapter.FetchOrderQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  /**
   * Describes the top-level result field, named data, of the schema's Query type, and attaches the
   * precomputed selection tree from FetchOrderQuerySelections.__root. A new CompiledField is built
   * on each call.
   */
  @Override
  public CompiledField rootField() {
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Query.type
    )
    .selections(mx.garsanex.storage.account.selections.FetchOrderQuerySelections.__root)
    .build();
  }

  /**
   * A mutable collector for the one variable. Setters return the builder for chaining, and each
   * build creates a new query from the current id, so one builder can yield several queries.
   */
  public static final class Builder {
    private String id;

    Builder() {
    }

    /**
     * Overwrites any earlier value, so the last call before build wins.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Creates the query through the public constructor, so the same lack of null checking applies.
     */
    public FetchOrderQuery build() {
      return new FetchOrderQuery(id);
    }
  }

  /**
   * Root of the response, holding the order field read from under data. The order reference may be
   * null, and equals, hashCode and toString all accept that.
   */
  public static class Data implements Query.Data {
    public Order order;

    public Data(Order order) {
      this.order = order;
    }

    /**
     * Delegates to Order.equals, which walks all 24 order fields, so comparing two Data objects
     * compares the whole tree.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.order == null) ? (that.order == null) : this.order.equals(that.order));
      }
      return false;
    }

    /**
     * The cache is filled on the first hashCode call. Because order is public and can be
     * reassigned, a change to order or to anything inside it afterwards leaves the cached hash
     * describing the old tree.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * With order null the result is 1000003; otherwise it is 1000003 ^ order.hashCode().
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (order == null) ? 0 : order.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      // Embeds the Order's own string, so the first call here also builds and caches the strings
      // of every nested object.
      if ($toString == null) {
        $toString = "Data{"
          + "order=" + order
          + "}";
      }
      return $toString;
    }
  }

  /**
   * One entry of childOrders, carrying only the id that the document selects for each child order.
   */
  public static class ChildOrder {
    public String id;

    public ChildOrder(String id) {
      this.id = id;
    }

    /**
     * Equality rests on id alone, so two childOrders lists compare element by element, in order,
     * through List.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof ChildOrder) {
        ChildOrder that = (ChildOrder) o;
        return ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With id "A" (hash 65) the result is 1000003 ^ 65 = 999938; with id null it is 1000003.
        h ^= (id == null) ? 0 : id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChildOrder{"
          + "id=" + id
          + "}";
      }
      return $toString;
    }
  }

  /**
   * One element of discounts. It holds the __typename requested beside the spread plus the
   * discountsFragment object, whose definition in the document selects amount { amount localized }
   * and type.
   */
  public static class Discount {
    public String __typename;

    public DiscountsFragment discountsFragment;

    public Discount(String __typename, DiscountsFragment discountsFragment) {
      this.__typename = __typename;
      this.discountsFragment = discountsFragment;
    }

    /**
     * Both __typename and the fragment object must match; the fragment side relies on
     * DiscountsFragment.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Discount) {
        Discount that = (Discount) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
          && ((this.discountsFragment == null) ? (that.discountsFragment == null) : this.discountsFragment.equals(that.discountsFragment));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Multiplying before each XOR makes field order matter. Worked with both fields null: the
     * first round gives h = 1000003, the second multiply gives 1000003 * 1000003, which wraps in
     * int arithmetic to -721379959, and XOR with 0 leaves -721379959.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (discountsFragment == null) ? 0 : discountsFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Discount{"
          + "__typename=" + __typename + ", "
          + "discountsFragment=" + discountsFragment
          + "}";
      }
      return $toString;
    }
  }

  /**
   * The gross figure of shippingPriceDiscounted: a Double amount plus a localized string. Gross,
   * Gross1, Gross2 and Gross3 share this shape, but equals tests the exact class, so a Gross3
   * never equals a Gross holding the same values.
   */
  public static class Gross3 {
    public Double amount;

    public String localized;

    public Gross3(Double amount, String localized) {
      this.amount = amount;
      this.localized = localized;
    }

    /**
     * Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 are unequal. JSON
     * values 10.0 and 10.00 parse to the same double and compare equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Gross3) {
        Gross3 that = (Gross3) o;
        return ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
          && ((this.localized == null) ? (that.localized == null) : this.localized.equals(that.localized));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (localized == null) ? 0 : localized.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Gross3{"
          + "amount=" + amount + ", "
          + "localized=" + localized
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Wrapper for the shippingPriceDiscounted selection, which asks only for gross { amount
   * localized }. It is kept separate from ShippingPrice because each selection has its own class.
   */
  public static class ShippingPriceDiscounted {
    public Gross3 gross;

    public ShippingPriceDiscounted(Gross3 gross) {
      this.gross = gross;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof ShippingPriceDiscounted) {
        ShippingPriceDiscounted that = (ShippingPriceDiscounted) o;
        // Equal only when the nested Gross3 objects are equal, or both are null.
        return ((this.gross == null) ? (that.gross == null) : this.gross.equals(that.gross));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (gross == null) ? 0 : gross.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ShippingPriceDiscounted{"
          + "gross=" + gross
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Card details for the last payment: brand and lastDigits as strings. Either may be null, and
   * equality treats null as matching only null.
   */
  public static class CreditCard {
    public String brand;

    public String lastDigits;

    public CreditCard(String brand, String lastDigits) {
      this.brand = brand;
      this.lastDigits = lastDigits;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof CreditCard) {
        CreditCard that = (CreditCard) o;
        return ((this.brand == null) ? (that.brand == null) : this.brand.equals(that.brand))
          && ((this.lastDigits == null) ? (that.lastDigits == null) : this.lastDigits.equals(that.lastDigits));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (brand == null) ? 0 : brand.hashCode();
        h *= 1000003;
        h ^= (lastDigits == null) ? 0 : lastDigits.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreditCard{"
          + "brand=" + brand + ", "
          + "lastDigits=" + lastDigits
          + "}";
      }
      return $toString;
    }
  }

  /**
   * gateway is the schema's GatewaysEnum, so equality compares enum constants, which is an
   * identity check.
   */
  public static class LastPayment {
    public mx.garsanex.storage.type.GatewaysEnum gateway;

    public CreditCard creditCard;

    public LastPayment(mx.garsanex.storage.type.GatewaysEnum gateway, CreditCard creditCard) {
      this.gateway = gateway;
      this.creditCard = creditCard;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof LastPayment) {
        LastPayment that = (LastPayment) o;
        return ((this.gateway == null) ? (that.gateway == null) : this.gateway.equals(that.gateway))
          && ((this.creditCard == null) ? (that.creditCard == null) : this.creditCard.equals(that.creditCard));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Enum.hashCode is Object's identity hash, so this value, and any Order hash built on it, can
     * differ between JVM runs even for equal objects. Compare with equals, not with stored hash
     * values.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (gateway == null) ? 0 : gateway.hashCode();
        h *= 1000003;
        h ^= (creditCard == null) ? 0 : creditCard.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LastPayment{"
          + "gateway=" + gateway + ", "
          + "creditCard=" + creditCard
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Holds __typename plus the addressFragment spread for shippingAddress. The address fields
   * themselves live in the fragment object, not here.
   */
  public static class ShippingAddress {
    public String __typename;

    public AddressFragment addressFragment;

    public ShippingAddress(String __typename, AddressFragment addressFragment) {
      this.__typename = __typename;
      this.addressFragment = addressFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof ShippingAddress) {
        ShippingAddress that = (ShippingAddress) o;
        // Two addresses with the same fragment data but different __typename values are not equal.
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
          && ((this.addressFragment == null) ? (that.addressFragment == null) : this.addressFragment.equals(that.addressFragment));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (addressFragment == null) ? 0 : addressFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ShippingAddress{"
          + "__typename=" + __typename + ", "
          + "addressFragment=" + addressFragment
          + "}";
      }
      return $toString;
    }
  }

  /**
   * The only money object here that also carries currency, matching walletUsed { amount currency
   * localized } in the document. All three fields take part in equality and hashing, in that
   * order.
   */
  public static class WalletUsed {
    public Double amount;

    public String currency;

    public String localized;

    public WalletUsed(Double amount, String currency, String localized) {
      this.amount = amount;
      this.currency = currency;
      this.localized = localized;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof WalletUsed) {
        WalletUsed that = (WalletUsed) o;
        return ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
          && ((this.currency == null) ? (that.currency == null) : this.currency.equals(that.currency))
          && ((this.localized == null) ? (that.localized == null) : this.localized.equals(that.localized));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Three rounds of multiply-then-XOR. Worked with all fields null: 1000003, then -721379959
     * after the second round, and 1000003 cubed wrapped to int, 583896283, after the third.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (currency == null) ? 0 : currency.hashCode();
        h *= 1000003;
        h ^= (localized == null) ? 0 : localized.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "WalletUsed{"
          + "amount=" + amount + ", "
          + "currency=" + currency + ", "
          + "localized=" + localized
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Unlike the price objects, amount and localized sit directly under discountAmount with no gross
   * level, matching the document's discountAmount { amount localized }.
   */
  public static class DiscountAmount {
    public Double amount;

    public String localized;

    public DiscountAmount(Double amount, String localized) {
      this.amount = amount;
      this.localized = localized;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof DiscountAmount) {
        DiscountAmount that = (DiscountAmount) o;
        // The amount is compared with Double.equals, so the NaN and signed-zero rules noted for
        // Gross3 apply here too.
        return ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
          && ((this.localized == null) ? (that.localized == null) : this.localized.equals(that.localized));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (localized == null) ? 0 : localized.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DiscountAmount{"
          + "amount=" + amount + ", "
          + "localized=" + localized
          + "}";
      }
      return $toString;
    }
  }

  /**
   * The gross figure of shippingPrice, the price before any shipping discount, which is carried
   * separately in shippingPriceDiscounted.
   */
  public static class Gross2 {
    public Double amount;

    public String localized;

    public Gross2(Double amount, String localized) {
      this.amount = amount;
      this.localized = localized;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Gross2) {
        Gross2 that = (Gross2) o;
        return ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
          && ((this.localized == null) ? (that.localized == null) : this.localized.equals(that.localized));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (localized == null) ? 0 : localized.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Gross2{"
          + "amount=" + amount + ", "
          + "localized=" + localized
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Wrapper for shippingPrice, which selects only gross; its nested class is Gross2.
   */
  public static class ShippingPrice {
    public Gross2 gross;

    public ShippingPrice(Gross2 gross) {
      this.gross = gross;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof ShippingPrice) {
        ShippingPrice that = (ShippingPrice) o;
        return ((this.gross == null) ? (that.gross == null) : this.gross.equals(that.gross));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (gross == null) ? 0 : gross.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ShippingPrice{"
          + "gross=" + gross
          + "}";
      }
      return $toString;
    }
  }

  /**
   * The gross figure of total, in the same amount-and-localized shape as the other Gross classes.
   */
  public static class Gross1 {
    public Double amount;

    public String localized;

    public Gross1(Double amount, String localized) {
      this.amount = amount;
      this.localized = localized;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Gross1) {
        Gross1 that = (Gross1) o;
        return ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
          && ((this.localized == null) ? (that.localized == null) : this.localized.equals(that.localized));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (localized == null) ? 0 : localized.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Gross1{"
          + "amount=" + amount + ", "
          + "localized=" + localized
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Unlike Subtotal, Total carries no tax, because the document selects only total { gross {
   * amount localized } }.
   */
  public static class Total {
    public Gross1 gross;

    public Total(Gross1 gross) {
      this.gross = gross;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Total) {
        Total that = (Total) o;
        return ((this.gross == null) ? (that.gross == null) : this.gross.equals(that.gross));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (gross == null) ? 0 : gross.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Total{"
          + "gross=" + gross
          + "}";
      }
      return $toString;
    }
  }

  /**
   * The tax part of subtotal. It has the same amount-and-localized shape as the Gross classes but
   * is a separate type, so it never equals any of them.
   */
  public static class Tax {
    public Double amount;

    public String localized;

    public Tax(Double amount, String localized) {
      this.amount = amount;
      this.localized = localized;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Tax) {
        Tax that = (Tax) o;
        return ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
          && ((this.localized == null) ? (that.localized == null) : this.localized.equals(that.localized));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (localized == null) ? 0 : localized.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tax{"
          + "amount=" + amount + ", "
          + "localized=" + localized
          + "}";
      }
      return $toString;
    }
  }

  /**
   * The gross figure of subtotal, paired with Tax inside Subtotal.
   */
  public static class Gross {
    public Double amount;

    public String localized;

    public Gross(Double amount, String localized) {
      this.amount = amount;
      this.localized = localized;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Gross) {
        Gross that = (Gross) o;
        return ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
          && ((this.localized == null) ? (that.localized == null) : this.localized.equals(that.localized));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (localized == null) ? 0 : localized.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Gross{"
          + "amount=" + amount + ", "
          + "localized=" + localized
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Both parts of the subtotal selection. With gross and tax both present, each one's own cache
   * fills the first time this hash is computed.
   */
  public static class Subtotal {
    public Gross gross;

    public Tax tax;

    public Subtotal(Gross gross, Tax tax) {
      this.gross = gross;
      this.tax = tax;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Subtotal) {
        Subtotal that = (Subtotal) o;
        // Both gross and tax must match; a missing tax (null) matches only another missing tax.
        return ((this.gross == null) ? (that.gross == null) : this.gross.equals(that.gross))
          && ((this.tax == null) ? (that.tax == null) : this.tax.equals(that.tax));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (gross == null) ? 0 : gross.hashCode();
        h *= 1000003;
        h ^= (tax == null) ? 0 : tax.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Subtotal{"
          + "gross=" + gross + ", "
          + "tax=" + tax
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Fields fall into three groups: the __typename requested first; the scalars and nested objects
   * from the order's own selection set; and three fragment objects for the orderTrackingFragment,
   * deliveryDateFragment and orderLinesFragment spreads. Tracking events, delivery dates and order
   * lines are reached through those fragment objects rather than through fields here.
   */
  public static class Order {
    public String __typename;

    public String id;

    /**
     * A String, separate from id; equals treats the two independently.
     */
    public String number;

    public String humanizeDeliveryDate;

    public Subtotal subtotal;

    public Total total;

    public ShippingPrice shippingPrice;

    public DiscountAmount discountAmount;

    public WalletUsed walletUsed;

    public ShippingAddress shippingAddress;

    /**
     * Boolean wrappers rather than boolean, so an absent value is null, not false. Unboxing, as in
     * if (order.canBeRescheduledByUser), throws NullPointerException when the value is null.
     */
    public Boolean canBeRescheduledByUser;

    public LastPayment lastPayment;

    public String customerNote;

    public ShippingPriceDiscounted shippingPriceDiscounted;

    /**
     * Plain strings rather than enums, so any value the server sends is kept as text and compared
     * by String.equals.
     */
    public String discountType;

    public Boolean isShippingFree;

    public String shippingFreeLabel;

    public String status;

    public Boolean hasChildren;

    /**
     * List.equals is order-sensitive, so the same children or discounts in a different order make
     * two Orders unequal. A null list and an empty list also differ.
     */
    public List<ChildOrder> childOrders;

    public List<Discount> discounts;

    public OrderTrackingFragment orderTrackingFragment;

    public DeliveryDateFragment deliveryDateFragment;

    public OrderLinesFragment orderLinesFragment;

    /**
     * Arguments follow field declaration order. Many share the type String or Boolean, so swapping
     * two of them, for example id and number, still compiles.
     */
    public Order(String __typename, String id, String number, String humanizeDeliveryDate, Subtotal subtotal, Total total, ShippingPrice shippingPrice, DiscountAmount discountAmount, WalletUsed walletUsed, ShippingAddress shippingAddress, Boolean canBeRescheduledByUser, LastPayment lastPayment, String customerNote, ShippingPriceDiscounted shippingPriceDiscounted, String discountType, Boolean isShippingFree, String shippingFreeLabel, String status, Boolean hasChildren, List<ChildOrder> childOrders, List<Discount> discounts, OrderTrackingFragment orderTrackingFragment, DeliveryDateFragment deliveryDateFragment, OrderLinesFragment orderLinesFragment) {
      this.__typename = __typename;
      this.id = id;
      this.number = number;
      this.humanizeDeliveryDate = humanizeDeliveryDate;
      this.subtotal = subtotal;
      this.total = total;
      this.shippingPrice = shippingPrice;
      this.discountAmount = discountAmount;
      this.walletUsed = walletUsed;
      this.shippingAddress = shippingAddress;
      this.canBeRescheduledByUser = canBeRescheduledByUser;
      this.lastPayment = lastPayment;
      this.customerNote = customerNote;
      this.shippingPriceDiscounted = shippingPriceDiscounted;
      this.discountType = discountType;
      this.isShippingFree = isShippingFree;
      this.shippingFreeLabel = shippingFreeLabel;
      this.status = status;
      this.hasChildren = hasChildren;
      this.childOrders = childOrders;
      this.discounts = discounts;
      this.orderTrackingFragment = orderTrackingFragment;
      this.deliveryDateFragment = deliveryDateFragment;
      this.orderLinesFragment = orderLinesFragment;
    }

    /**
     * Short-circuits at the first differing field, in declaration order; all 24 must match for the
     * orders to be equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Order) {
        Order that = (Order) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
          && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
          && ((this.number == null) ? (that.number == null) : this.number.equals(that.number))
          && ((this.humanizeDeliveryDate == null) ? (that.humanizeDeliveryDate == null) : this.humanizeDeliveryDate.equals(that.humanizeDeliveryDate))
          && ((this.subtotal == null) ? (that.subtotal == null) : this.subtotal.equals(that.subtotal))
          && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
          && ((this.shippingPrice == null) ? (that.shippingPrice == null) : this.shippingPrice.equals(that.shippingPrice))
          && ((this.discountAmount == null) ? (that.discountAmount == null) : this.discountAmount.equals(that.discountAmount))
          && ((this.walletUsed == null) ? (that.walletUsed == null) : this.walletUsed.equals(that.walletUsed))
          && ((this.shippingAddress == null) ? (that.shippingAddress == null) : this.shippingAddress.equals(that.shippingAddress))
          && ((this.canBeRescheduledByUser == null) ? (that.canBeRescheduledByUser == null) : this.canBeRescheduledByUser.equals(that.canBeRescheduledByUser))
          && ((this.lastPayment == null) ? (that.lastPayment == null) : this.lastPayment.equals(that.lastPayment))
          && ((this.customerNote == null) ? (that.customerNote == null) : this.customerNote.equals(that.customerNote))
          && ((this.shippingPriceDiscounted == null) ? (that.shippingPriceDiscounted == null) : this.shippingPriceDiscounted.equals(that.shippingPriceDiscounted))
          && ((this.discountType == null) ? (that.discountType == null) : this.discountType.equals(that.discountType))
          && ((this.isShippingFree == null) ? (that.isShippingFree == null) : this.isShippingFree.equals(that.isShippingFree))
          && ((this.shippingFreeLabel == null) ? (that.shippingFreeLabel == null) : this.shippingFreeLabel.equals(that.shippingFreeLabel))
          && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
          && ((this.hasChildren == null) ? (that.hasChildren == null) : this.hasChildren.equals(that.hasChildren))
          && ((this.childOrders == null) ? (that.childOrders == null) : this.childOrders.equals(that.childOrders))
          && ((this.discounts == null) ? (that.discounts == null) : this.discounts.equals(that.discounts))
          && ((this.orderTrackingFragment == null) ? (that.orderTrackingFragment == null) : this.orderTrackingFragment.equals(that.orderTrackingFragment))
          && ((this.deliveryDateFragment == null) ? (that.deliveryDateFragment == null) : this.deliveryDateFragment.equals(that.deliveryDateFragment))
          && ((this.orderLinesFragment == null) ? (that.orderLinesFragment == null) : this.orderLinesFragment.equals(that.orderLinesFragment));
      }
      return false;
    }

    /**
     * The hash is cached on first use and the fields are public. An Order used as a hash key must
     * not have any field reassigned afterwards, or later lookups go by the stale hash.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Folds the 24 fields in declaration order with multiply-then-XOR. The nested classes defined
     * in this file cache their own hashes, so the first call here also fills those caches
     * throughout the tree.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (number == null) ? 0 : number.hashCode();
        h *= 1000003;
        h ^= (humanizeDeliveryDate == null) ? 0 : humanizeDeliveryDate.hashCode();
        h *= 1000003;
        h ^= (subtotal == null) ? 0 : subtotal.hashCode();
        h *= 1000003;
        h ^= (total == null) ? 0 : total.hashCode();
        h *= 1000003;
        h ^= (shippingPrice == null) ? 0 : shippingPrice.hashCode();
        h *= 1000003;
        h ^= (discountAmount == null) ? 0 : discountAmount.hashCode();
        h *= 1000003;
        h ^= (walletUsed == null) ? 0 : walletUsed.hashCode();
        h *= 1000003;
        h ^= (shippingAddress == null) ? 0 : shippingAddress.hashCode();
        h *= 1000003;
        h ^= (canBeRescheduledByUser == null) ? 0 : canBeRescheduledByUser.hashCode();
        h *= 1000003;
        h ^= (lastPayment == null) ? 0 : lastPayment.hashCode();
        h *= 1000003;
        h ^= (customerNote == null) ? 0 : customerNote.hashCode();
        h *= 1000003;
        h ^= (shippingPriceDiscounted == null) ? 0 : shippingPriceDiscounted.hashCode();
        h *= 1000003;
        h ^= (discountType == null) ? 0 : discountType.hashCode();
        h *= 1000003;
        h ^= (isShippingFree == null) ? 0 : isShippingFree.hashCode();
        h *= 1000003;
        h ^= (shippingFreeLabel == null) ? 0 : shippingFreeLabel.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (hasChildren == null) ? 0 : hasChildren.hashCode();
        h *= 1000003;
        h ^= (childOrders == null) ? 0 : childOrders.hashCode();
        h *= 1000003;
        h ^= (discounts == null) ? 0 : discounts.hashCode();
        h *= 1000003;
        h ^= (orderTrackingFragment == null) ? 0 : orderTrackingFragment.hashCode();
        h *= 1000003;
        h ^= (deliveryDateFragment == null) ? 0 : deliveryDateFragment.hashCode();
        h *= 1000003;
        h ^= (orderLinesFragment == null) ? 0 : orderLinesFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    /**
     * Renders the whole tree by calling toString on each nested object, so the result can be long
     * and includes the address and note fields as they stand.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Order{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "number=" + number + ", "
          + "humanizeDeliveryDate=" + humanizeDeliveryDate + ", "
          + "subtotal=" + subtotal + ", "
          + "total=" + total + ", "
          + "shippingPrice=" + shippingPrice + ", "
          + "discountAmount=" + discountAmount + ", "
          + "walletUsed=" + walletUsed + ", "
          + "shippingAddress=" + shippingAddress + ", "
          + "canBeRescheduledByUser=" + canBeRescheduledByUser + ", "
          + "lastPayment=" + lastPayment + ", "
          + "customerNote=" + customerNote + ", "
          + "shippingPriceDiscounted=" + shippingPriceDiscounted + ", "
          + "discountType=" + discountType + ", "
          + "isShippingFree=" + isShippingFree + ", "
          + "shippingFreeLabel=" + shippingFreeLabel + ", "
          + "status=" + status + ", "
          + "hasChildren=" + hasChildren + ", "
          + "childOrders=" + childOrders + ", "
          + "discounts=" + discounts + ", "
          + "orderTrackingFragment=" + orderTrackingFragment + ", "
          + "deliveryDateFragment=" + deliveryDateFragment + ", "
          + "orderLinesFragment=" + orderLinesFragment
          + "}";
      }
      return $toString;
    }
  }
}
