/*
 * Describes a GraphQL query for Apollo that takes a zip code and an optional version and asks for
 * same-day and next-day delivery slots. Callers build an instance directly or through Builder, and
 * the Apollo runtime calls id, document and name to identify the operation and serializeVariables
 * to write the two arguments. It parses the reply with adapter into Data, which wraps
 * DeliverySlots, which in turn holds the type name and a DeliverySlotsFragment. Every value class
 * compares field by field and caches its hash code and string form in transient volatile fields.
 */
package mx.garsanex.storage.checkout;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.checkout.adapter.FetchDeliveryDatesLegacyQuery_ResponseAdapter;
import mx.garsanex.storage.checkout.adapter.FetchDeliveryDatesLegacyQuery_VariablesAdapter;
import mx.garsanex.storage.checkout.selections.FetchDeliveryDatesLegacyQuerySelections;
import mx.garsanex.storage.fragment.DeliverySlotsFragment;

/**
 * Retrieve delivery dates for provided delivery address
 */
public class FetchDeliveryDatesLegacyQuery implements Query<FetchDeliveryDatesLegacyQuery.Data> {

  /**
   * The zip code is declared non-null (String!) and the version is nullable, and all slot fields
   * come through the named fragments at the end of the string. This text must stay in step with
   * the response adapter and the selections class, which read the same shape.
   */
  public static final String OPERATION_DOCUMENT = "query fetchDeliveryDatesLegacy($zipCode: String!, $version: String) { deliverySlots(zipCode: $zipCode, version: $version) { __typename ...deliverySlotsFragment } }  fragment moneyFragment on Money { amount localized }  fragment availableDayFragment on AvailableSlots { year month day weekDay maxCashbackMoney { __typename ...moneyFragment } hasAvailableSlots priceDescription hours { available availableForLoyaltyUser slot startInterval endInterval price { __typename ...moneyFragment } maxPrice { localized } cashback { available message cashbackMoney { __typename ...moneyFragment } } } shippingMethod { id } }  fragment deliverySlotsFragment on ShippingMethodSlots { sameDay { __typename ...availableDayFragment } nextDay { __typename ...availableDayFragment } }";

  /**
   * Returned unchanged by id(), so the server can identify the operation without the full document
   * text.
   */
  public static final String OPERATION_ID = "02b177be76b83cb0e346836aa77616e9a0a70d8bb54ed1ef11f741e6c59ed897";

  public static final String OPERATION_NAME = "fetchDeliveryDatesLegacy";

  public final String zipCode;
  public final String version;
  /**
   * These three caches are filled lazily on first use and are skipped by serialization because
   * they are transient.
   */
  private transient  volatile String $toString;
  private transient  volatile int $hashCode;
  private transient  volatile boolean $hashCodeMemoized;

  public FetchDeliveryDatesLegacyQuery(String zipCode, String version) {
    this.zipCode = zipCode;
    this.version = version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FetchDeliveryDatesLegacyQuery) {
      FetchDeliveryDatesLegacyQuery that = (FetchDeliveryDatesLegacyQuery) o;
      // Two nulls count as equal, so a query with a null version equals another query with a null
      // version and the same zip code.
      return ((this.zipCode == null) ? (that.zipCode == null) : (this.zipCode.equals(that.zipCode)))
       && ((this.version == null) ? (that.version == null) : (this.version.equals(that.version)));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Threads may race here, but each one computes the same value. Because the fields are volatile
    // and the flag is written after the hash, a reader that sees true also sees the stored hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each field is mixed by multiplying by 1000003 and then XOR-ing in its hash. When both
      // fields are null, h becomes 1000003, and the next multiply overflows int to -721379959.
      h *= 1000003;
      h ^= (zipCode == null) ? 0 : zipCode.hashCode();
      h *= 1000003;
      h ^= (version == null) ? 0 : version.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "FetchDeliveryDatesLegacyQuery{"
          + "zipCode=" + zipCode + ", "
          + "version=" + version
          + "}";
    }
    return $toString;
  }

  /**
   * Prepare a new builder for its construction
   * 
   * @return Builder for this query
   */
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

  @Override
  public void serializeVariables(JsonWriter writer,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    // Writing the variables is left to the generated adapter, which reads zipCode and version from
    // this instance.
    FetchDeliveryDatesLegacyQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<FetchDeliveryDatesLegacyQuery.Data> adapter() {
    // Parsing goes through the generated Data adapter, wrapped as an object adapter for the root
    // of the response.
    return new ObjectAdapter<Data>(FetchDeliveryDatesLegacyQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // The root is described as a field named "data" of the schema's Query type, with the generated
    // selection tree, for parts of the runtime that walk the selection set.
    return new CompiledField.Builder("data", mx.garsanex.storage.type.Query.type)
        .selections(FetchDeliveryDatesLegacyQuerySelections.__root)
        .build();
  }

  public static final class Builder {
    private String zipCode;

    private String version;

    /**
     * Package-private, so code outside this package obtains a Builder through builder().
     */
    Builder() {
    }

    public Builder zipCode(String zipCode) {
      this.zipCode = zipCode;
      return this;
    }

    public Builder version(String version) {
      this.version = version;
      return this;
    }

    /**
     * No check is made here, so an unset zipCode reaches the query as null even though the
     * document declares it non-null.
     */
    public FetchDeliveryDatesLegacyQuery build() {
      return new FetchDeliveryDatesLegacyQuery(zipCode, version);
    }
  }

  public static class Data implements Query.Data {
    /**
     * The only root field of the reply, filled by the response adapter.
     */
    public DeliverySlots deliverySlots;

    private transient  volatile String $toString;

    private transient  volatile int $hashCode;

    private transient  volatile boolean $hashCodeMemoized;

    public Data(DeliverySlots deliverySlots) {
      this.deliverySlots = deliverySlots;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FetchDeliveryDatesLegacyQuery.Data) {
        FetchDeliveryDatesLegacyQuery.Data that = (FetchDeliveryDatesLegacyQuery.Data) o;
        return ((this.deliverySlots == null) ? (that.deliverySlots == null) : (this.deliverySlots.equals(that.deliverySlots)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With a single field, a null deliverySlots gives a hash of 1 × 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (deliverySlots == null) ? 0 : deliverySlots.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deliverySlots=" + deliverySlots
          + "}";
      }
      return $toString;
    }
  }

  public static class DeliverySlots {
    /**
     * The concrete GraphQL type name reported by the server, which is requested explicitly beside
     * the fragment spread.
     */
    public String __typename;

    /**
     * Holds the sameDay and nextDay slot data selected by deliverySlotsFragment.
     */
    public DeliverySlotsFragment deliverySlotsFragment;

    private transient  volatile String $toString;

    private transient  volatile int $hashCode;

    private transient  volatile boolean $hashCodeMemoized;

    public DeliverySlots(String __typename, DeliverySlotsFragment deliverySlotsFragment) {
      this.__typename = __typename;
      this.deliverySlotsFragment = deliverySlotsFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FetchDeliveryDatesLegacyQuery.DeliverySlots) {
        FetchDeliveryDatesLegacyQuery.DeliverySlots that = (FetchDeliveryDatesLegacyQuery.DeliverySlots) o;
        // Both the type name and the fragment must match, using the same null rules as the query's
        // equals.
        return ((this.__typename == null) ? (that.__typename == null) : (this.__typename.equals(that.__typename)))
         && ((this.deliverySlotsFragment == null) ? (that.deliverySlotsFragment == null) : (this.deliverySlotsFragment.equals(that.deliverySlotsFragment)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (deliverySlotsFragment == null) ? 0 : deliverySlotsFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached on first call, so the string reflects the field values at that moment.
        $toString = "DeliverySlots{"
          + "__typename=" + __typename + ", "
          + "deliverySlotsFragment=" + deliverySlotsFragment
          + "}";
      }
      return $toString;
    }
  }
}
