/*
 * Describes a GraphQL query with no variables that asks for the last active order, and holds the
 * typed classes its response is decoded into. The Apollo runtime reads document(), name() and id()
 * to send the operation and calls serializeVariables, which writes nothing here. It then uses
 * adapter() to turn the response's data object into a Data holding one LastActiveOrder, whose two
 * fragment fields carry the spread delivery-date and tracking selections. rootField() gives the
 * same selection tree as a CompiledField for library code that walks results by field. Each result
 * class caches its hash code and string on first use, so its public fields must be settled before
 * either is asked for.
 */
package mx.garsanex.storage.account;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.account.adapter.FetchLastActiveOrderQuery_ResponseAdapter;
import mx.garsanex.storage.account.selections.FetchLastActiveOrderQuerySelections;
import mx.garsanex.storage.fragment.DeliveryDateFragment;
import mx.garsanex.storage.fragment.OrderTrackingFragment;

public class FetchLastActiveOrderQuery implements Query<FetchLastActiveOrderQuery.Data> {
  public static final String OPERATION_ID = "a941b2fd5ddb40b1b1f3d244afbe961d293065fc651173df37b532953c70876c";

  /**
   * The field lists of LastActiveOrder and of the two fragment classes mirror the selections in
   * this text, with the fragment definitions placed after the query itself.
   */
  public static final String OPERATION_DOCUMENT = "query fetchLastActiveOrder { lastActiveOrder { __typename id number ...deliveryDateFragment ...orderTrackingFragment } }  fragment deliveryDateFragment on Order { deliveryDate endDeliveryDate }  fragment orderTrackingFragment on Order { orderTrackingEvents { name displayName timestamp active trackLink minEta maxEta } }";

  public static final String OPERATION_NAME = "fetchLastActiveOrder";

  /**
   * Any two instances compare equal because the query has no variables and no other state to tell
   * them apart, which agrees with hashCode returning the constant 1.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof FetchLastActiveOrderQuery) {
      return true;
    }
    return false;
  }

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    // Memoized like the result classes below, but with nothing to mix in, so the value is always
    // 1.
    if (!$hashCodeMemoized) {
      int h = 1;
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String id() {
    return OPERATION_ID;
  }

  private transient volatile String $toString;

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "FetchLastActiveOrderQuery{}";
    }
    return $toString;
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
   * Writes nothing because the operation declares no variables.
   */
  @Override
  public void serializeVariables(JsonWriter writer,
      CustomScalarAdapters customScalarAdapters) throws IOException {
  }

  /**
   * Builds a new adapter on each call that hands the response's data object to the generated Data
   * adapter; false tells ObjectAdapter not to buffer the object before reading it.
   */
  @Override
  public Adapter<Data> adapter() {
    return new ObjectAdapter(FetchLastActiveOrderQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  /**
   * Roots the selection set at a field named data of the schema's Query type, matching the query
   * text in OPERATION_DOCUMENT.
   */
  @Override
  public CompiledField rootField() {
    return new CompiledField.Builder(
      "data",
      mx.garsanex.storage.type.Query.type
    ) .selections(FetchLastActiveOrderQuerySelections.__root).build();
  }

  /** 
   * Builder for {@link FetchLastActiveOrderQuery}.
   */
  public static final class Builder {
    /**
     * Package-private, so code outside the package goes through builder(); there is nothing to
     * set, and every build() returns a new instance equal to all the others.
     */
    Builder() {
    }

    public FetchLastActiveOrderQuery build() {
      return new FetchLastActiveOrderQuery();
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Top-level response object; lastActiveOrder may be null, and equals and hashCode treat null as
   * a value of its own.
   */
  public static class Data implements Query.Data {
    public LastActiveOrder lastActiveOrder;

    public Data(LastActiveOrder lastActiveOrder) {
      this.lastActiveOrder = lastActiveOrder;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.lastActiveOrder == null) ? (that.lastActiveOrder == null) : this.lastActiveOrder.equals(that.lastActiveOrder));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Worked example: with lastActiveOrder null, h goes 1 → 1000003 → 1000003 ^ 0 = 1000003. The
     * result is stored once, so reassigning the public field afterwards leaves the cached value
     * stale.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (lastActiveOrder == null) ? 0 : lastActiveOrder.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      // Built on first call from the field's value at that moment and never rebuilt afterwards.
      if ($toString == null) {
        $toString = "Data{"
          + "lastActiveOrder=" + lastActiveOrder
          + "}";
      }
      return $toString;
    }
  }

  /**
   * The order as decoded: __typename, id and number come from the query's own selection, plus one
   * object per spread fragment, all compared by value in equals.
   */
  public static class LastActiveOrder {
    public String __typename;

    public String id;

    public String number;

    public DeliveryDateFragment deliveryDateFragment;

    public OrderTrackingFragment orderTrackingFragment;

    public LastActiveOrder(String __typename, String id, String number,
        DeliveryDateFragment deliveryDateFragment, OrderTrackingFragment orderTrackingFragment) {
      this.__typename = __typename;
      this.id = id;
      this.number = number;
      this.deliveryDateFragment = deliveryDateFragment;
      this.orderTrackingFragment = orderTrackingFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LastActiveOrder) {
        LastActiveOrder that = (LastActiveOrder) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.number == null) ? (that.number == null) : this.number.equals(that.number))
         && ((this.deliveryDateFragment == null) ? (that.deliveryDateFragment == null) : this.deliveryDateFragment.equals(that.deliveryDateFragment))
         && ((this.orderTrackingFragment == null) ? (that.orderTrackingFragment == null) : this.orderTrackingFragment.equals(that.orderTrackingFragment));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Multiply-then-XOR over the five fields in declaration order, so reordering the steps changes
     * the hash; int arithmetic wraps silently on overflow.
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
        h ^= (deliveryDateFragment == null) ? 0 : deliveryDateFragment.hashCode();
        h *= 1000003;
        h ^= (orderTrackingFragment == null) ? 0 : orderTrackingFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      // Fragment objects are rendered through their own toString, and the whole string is frozen
      // after the first call.
      if ($toString == null) {
        $toString = "LastActiveOrder{"
          + "__typename=" + __typename
          + ", id=" + id
          + ", number=" + number
          + ", deliveryDateFragment=" + deliveryDateFragment
          + ", orderTrackingFragment=" + orderTrackingFragment
          + "}";
      }
      return $toString;
    }
  }
}
