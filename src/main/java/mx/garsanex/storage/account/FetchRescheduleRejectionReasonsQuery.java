/*
 * Builds one GraphQL query that reads the reasons list of an order's rescheduleSlots field, given
 * a single order ID. The Apollo runtime reads the document, name and id from this object and calls
 * serializeVariables to write orderId as JSON. It then uses adapter() to read the response into a
 * Data, which holds a RescheduleSlots, which holds a list of Reason key/value pairs, nested the
 * same way as the selection. Each class here computes its hashCode and toString on first use and
 * keeps them in transient volatile fields.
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

import mx.garsanex.storage.account.adapter.FetchRescheduleRejectionReasonsQuery_ResponseAdapter;
import mx.garsanex.storage.account.adapter.FetchRescheduleRejectionReasonsQuery_VariablesAdapter;
import mx.garsanex.storage.account.selections.FetchRescheduleRejectionReasonsQuerySelections;

/**
 * Query fetch reschedule rejection reasons
 */
public class FetchRescheduleRejectionReasonsQuery implements Query<FetchRescheduleRejectionReasonsQuery.Data> {
  /**
   * The GraphQL query document with minimization applied.
   */
  public static final String OPERATION_DOCUMENT =
      "query fetchRescheduleRejectionReasons($orderId: ID!) { rescheduleSlots(orderId: $orderId) { reasons { key value } } }";

  public static final String OPERATION_ID = "6117fe993fa73639e5afff7383f9b99deb7ddf2f7ab05337a6de3c4fd50d1c79";

  public static final String OPERATION_NAME = "fetchRescheduleRejectionReasons";

  /**
   * The only variable of the query, bound to $orderId, which the document declares as non-null
   * ID!. It is final, so equals, hashCode and toString see the same value for the life of the
   * instance.
   */
  public final String orderId;

  /**
   * Cached hash: transient keeps it out of Java serialization, and volatile makes a value written
   * by one thread visible to others.
   */
  private transient volatile int $hashCode;

  /**
   * Set to true only after $hashCode is stored, so a thread that reads true here also sees the
   * finished hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile String $toString;

  public FetchRescheduleRejectionReasonsQuery(String orderId) {
    this.orderId = orderId;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FetchRescheduleRejectionReasonsQuery) {
      FetchRescheduleRejectionReasonsQuery o$ = (FetchRescheduleRejectionReasonsQuery) o;
      // Queries are equal when their orderId strings are equal, and two null IDs count as equal;
      // null and other types give false.
      return ((this.orderId == null) ? (o$.orderId == null) : this.orderId.equals(o$.orderId));
    }
    return false;
  }

  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Seed 1000003 XORed with the ID's hash; a null orderId contributes 0, so the hash is
      // exactly 1000003.
      int h$ = 1000003;
      h$ ^= (orderId == null) ? 0 : orderId.hashCode();
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public String toString() {
    // Built on first call and reused; threads that race here each build the same text, so every
    // write leaves the same string.
    if ($toString == null) {
      $toString = "FetchRescheduleRejectionReasonsQuery{"
        + "orderId=" + orderId + "}";
    }
    return $toString;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String id() {
    return OPERATION_ID;
  }

  public String document() {
    return OPERATION_DOCUMENT;
  }

  public String name() {
    return OPERATION_NAME;
  }

  /**
   * Passes this query to the variables adapter, which writes orderId into the JSON variables sent
   * with the document.
   */
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
    FetchRescheduleRejectionReasonsQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  /**
   * Wraps the response adapter's Data reader, so the response's data object is read into a Data
   * instance.
   */
  public Adapter<FetchRescheduleRejectionReasonsQuery.Data> adapter() {
    return new ObjectAdapter<>(FetchRescheduleRejectionReasonsQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  /**
   * The root is a field named data of the schema's Query type, and its child fields come from the
   * selections class, in the same shape the document asks for.
   */
  public CompiledField rootField() {
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Query.type
    )
    .selections(FetchRescheduleRejectionReasonsQuerySelections.__root)
    .build();
  }

  /**
   * orderId stays null until set, and each build() call makes a new query from the current value,
   * so one builder can produce several queries.
   */
  public static final class Builder {
    private String orderId;

    Builder() {
    }

    public Builder orderId(String orderId) {
      this.orderId = orderId;
      return this;
    }

    public FetchRescheduleRejectionReasonsQuery build() {
      return new FetchRescheduleRejectionReasonsQuery(orderId);
    }
  }

  /**
   * Holds the reasons list; it is compared and hashed with List equality, so the order of reasons
   * is part of equals.
   */
  public static class RescheduleSlots {
    public List<Reason> reasons;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public RescheduleSlots(List<Reason> reasons) {
      this.reasons = reasons;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RescheduleSlots) {
        RescheduleSlots o$ = (RescheduleSlots) o;
        return ((this.reasons == null) ? (o$.reasons == null) : this.reasons.equals(o$.reasons));
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1000003;
        h$ ^= (reasons == null) ? 0 : reasons.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "RescheduleSlots{"
          + "reasons=" + reasons + "}";
      }
      return $toString;
    }
  }

  public static class Reason {
    public String key;

    public String value;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public Reason(String key, String value) {
      this.key = key;
      this.value = value;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Reason) {
        Reason o$ = (Reason) o;
        return ((this.key == null) ? (o$.key == null) : this.key.equals(o$.key))
         && ((this.value == null) ? (o$.value == null) : this.value.equals(o$.value));
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Two-field chain: with key and value both null, 1000003 times 1000003 wraps in int to
        // -721379959, and XOR with 0 leaves that as the hash.
        int h$ = 1000003;
        h$ ^= (key == null) ? 0 : key.hashCode();
        h$ *= 1000003;
        h$ ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Reason{"
          + "key=" + key + ", "
          + "value=" + value + "}";
      }
      return $toString;
    }
  }

  /**
   * Top of the parsed response, matching the rescheduleSlots field under data.
   */
  public static class Data implements Query.Data {
    /**
     * Returns an object which contains reschedule options for an order
     */
    public RescheduleSlots rescheduleSlots;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public Data(RescheduleSlots rescheduleSlots) {
      this.rescheduleSlots = rescheduleSlots;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data o$ = (Data) o;
        return ((this.rescheduleSlots == null) ? (o$.rescheduleSlots == null) : this.rescheduleSlots.equals(o$.rescheduleSlots));
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1000003;
        h$ ^= (rescheduleSlots == null) ? 0 : rescheduleSlots.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "rescheduleSlots=" + rescheduleSlots + "}";
      }
      return $toString;
    }
  }
}
