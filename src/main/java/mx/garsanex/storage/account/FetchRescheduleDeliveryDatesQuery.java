/*
 * Describes one GraphQL query that asks for the delivery slots an order can be rescheduled to,
 * keyed by an order id. The class gives Apollo its document, id and name. It writes its one
 * variable through a generated variables adapter and parses the reply through a generated response
 * adapter into Data, RescheduleSlots and AvailableDeliverySlots. The slot details are not modelled
 * here: the last level holds the __typename and a DeliverySlotsFragment built from the fragment
 * part of the document. Each class caches its hashCode and toString after the first call.
 */
package mx.garsanex.storage.account;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.account.adapter.FetchRescheduleDeliveryDatesQuery_ResponseAdapter;
import mx.garsanex.storage.account.adapter.FetchRescheduleDeliveryDatesQuery_VariablesAdapter;
import mx.garsanex.storage.account.selections.FetchRescheduleDeliveryDatesQuerySelections;
import mx.garsanex.storage.fragment.DeliverySlotsFragment;

public class FetchRescheduleDeliveryDatesQuery implements Query<FetchRescheduleDeliveryDatesQuery.Data> {
  /**
   * orderId is declared ID!, so the document requires it. availableDayFragment uses moneyFragment,
   * and deliverySlotsFragment uses availableDayFragment for both sameDay and nextDay. All three
   * fragments must therefore travel in this one string.
   */
  public static final String OPERATION_DOCUMENT = "query fetchRescheduleDeliveryDates($orderId: ID!) { rescheduleSlots(orderId: $orderId) { availableDeliverySlots { __typename ...deliverySlotsFragment } } }  fragment moneyFragment on Money { amount localized }  fragment availableDayFragment on AvailableSlots { year month day weekDay maxCashbackMoney { __typename ...moneyFragment } hasAvailableSlots priceDescription hours { available availableForLoyaltyUser slot startInterval endInterval price { __typename ...moneyFragment } maxPrice { localized } cashback { available message cashbackMoney { __typename ...moneyFragment } } } shippingMethod { id } }  fragment deliverySlotsFragment on ShippingMethodSlots { sameDay { __typename ...availableDayFragment } nextDay { __typename ...availableDayFragment } }";

  public static final String OPERATION_ID = "f8945bee94b3c20991c34b8fd2b2c84134d272f8709330d91b4d178c6792815b";

  public static final String OPERATION_NAME = "fetchRescheduleDeliveryDates";

  /**
   * The only variable; equality, hashing and toString of the query depend on it alone.
   */
  public final String orderId;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeMemoized;

  private transient volatile String cachedToString;

  public FetchRescheduleDeliveryDatesQuery(String orderId) {
    this.orderId = orderId;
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
  public void serializeVariables(JsonWriter jsonWriter,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    // Passes this query to the generated variables adapter, which reads orderId from it to write
    // the variables JSON.
    FetchRescheduleDeliveryDatesQuery_VariablesAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // Each call wraps the shared Data response adapter in a new, unbuffered ObjectAdapter.
    return new ObjectAdapter<>(FetchRescheduleDeliveryDatesQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // The root is a field named "data" of the schema's Query type, whose children are the
    // generated selections for this operation.
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Query.type
    )
    .selections(FetchRescheduleDeliveryDatesQuerySelections.__root)
    .build();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FetchRescheduleDeliveryDatesQuery) {
      FetchRescheduleDeliveryDatesQuery that = (FetchRescheduleDeliveryDatesQuery) o;
      // Two null ids count as equal; otherwise String.equals compares them by content.
      return (this.orderId == null) ? (that.orderId == null) : this.orderId.equals(that.orderId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once from orderId and reused. Worked: orderId "A" (String hash 65) gives 1000003 ^
    // 65 = 999938.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= (orderId == null) ? 0 : orderId.hashCode();

      cachedHashCode = h;
      hashCodeMemoized = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    if (cachedToString == null) {
      cachedToString = "FetchRescheduleDeliveryDatesQuery{"
          + "orderId=" + orderId
          + "}";
    }
    return cachedToString;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String orderId;

    Builder() {
    }

    public Builder orderId(String orderId) {
      this.orderId = orderId;
      return this;
    }

    public FetchRescheduleDeliveryDatesQuery build() {
      // Nothing here checks orderId. Calling build() without orderId() gives a query whose orderId
      // is null.
      return new FetchRescheduleDeliveryDatesQuery(orderId);
    }
  }

  /**
   * The root of the parsed reply. It holds rescheduleSlots, which holds availableDeliverySlots,
   * which holds the fragment data.
   */
  public static class Data implements Query.Data {
    public RescheduleSlots rescheduleSlots;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    private transient volatile String cachedToString;

    public Data(RescheduleSlots rescheduleSlots) {
      this.rescheduleSlots = rescheduleSlots;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.rescheduleSlots == null) ? (that.rescheduleSlots == null) : this.rescheduleSlots.equals(that.rescheduleSlots);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (rescheduleSlots == null) ? 0 : rescheduleSlots.hashCode();

        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "rescheduleSlots=" + rescheduleSlots
          + "}";
      }
      return cachedToString;
    }
  }

  public static class RescheduleSlots {
    public AvailableDeliverySlots availableDeliverySlots;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    private transient volatile String cachedToString;

    public RescheduleSlots(AvailableDeliverySlots availableDeliverySlots) {
      this.availableDeliverySlots = availableDeliverySlots;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RescheduleSlots) {
        RescheduleSlots that = (RescheduleSlots) o;
        // Two null values count as equal; otherwise AvailableDeliverySlots.equals compares both of
        // its fields.
        return (this.availableDeliverySlots == null) ? (that.availableDeliverySlots == null) : this.availableDeliverySlots.equals(that.availableDeliverySlots);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (availableDeliverySlots == null) ? 0 : availableDeliverySlots.hashCode();

        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "RescheduleSlots{"
          + "availableDeliverySlots=" + availableDeliverySlots
          + "}";
      }
      return cachedToString;
    }
  }

  /**
   * The document selects __typename next to the fragment spread. This object keeps the raw type
   * name and the DeliverySlotsFragment parsed from the same JSON object.
   */
  public static class AvailableDeliverySlots {
    public String __typename;

    public DeliverySlotsFragment deliverySlotsFragment;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    private transient volatile String cachedToString;

    public AvailableDeliverySlots(String __typename,
        DeliverySlotsFragment deliverySlotsFragment) {
      this.__typename = __typename;
      this.deliverySlotsFragment = deliverySlotsFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AvailableDeliverySlots) {
        AvailableDeliverySlots that = (AvailableDeliverySlots) o;
        // Equal only when both fields match, each compared null-safely.
        return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
         && (this.deliverySlotsFragment == null ? that.deliverySlotsFragment == null : this.deliverySlotsFragment.equals(that.deliverySlotsFragment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Two fields are mixed as h = ((1 * 1000003) ^ hash(__typename)) * 1000003 ^
        // hash(fragment), and the int multiplication wraps on overflow. Worked: with both fields
        // null, 1000003 * 1000003 wraps to -721379959, and XOR with 0 leaves that value.
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (deliverySlotsFragment == null) ? 0 : deliverySlotsFragment.hashCode();

        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Fields are joined with ", "; a null field prints as "null", and the fragment prints
        // through its own toString.
        cachedToString = "AvailableDeliverySlots{"
          + "__typename=" + __typename + ", "
          + "deliverySlotsFragment=" + deliverySlotsFragment
          + "}";
      }
      return cachedToString;
    }
  }
}
