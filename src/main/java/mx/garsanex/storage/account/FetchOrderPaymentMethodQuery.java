/*
 * Builds a GraphQL query that looks up a child order payment by ID and returns its icon URL, name,
 * payment method and description, in the form the Apollo runtime expects. The runtime reads the
 * operation ID, text and name from methods that return the constants. It writes the single id
 * variable through serializeVariables and turns the JSON reply into a Data holding a
 * ChildOrderPayment through adapter(). Equality, hash and string forms of the query and its result
 * objects are computed field by field and cached after first use.
 */
package mx.garsanex.storage.account;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.account.adapter.FetchOrderPaymentMethodQuery_ResponseAdapter;
import mx.garsanex.storage.account.adapter.FetchOrderPaymentMethodQuery_VariablesAdapter;
import mx.garsanex.storage.account.selections.FetchOrderPaymentMethodQuerySelections;

public class FetchOrderPaymentMethodQuery implements Query<FetchOrderPaymentMethodQuery.Data> {
  public static final String OPERATION_ID = "c444e3f5eef2ce6c1d351a53aef27795c6120d720c5fc3b09531ef688e8e147d";

  /**
   * Declares $id as ID!, a non-null GraphQL variable, so id must be set before the query is sent;
   * Builder leaves it null unless id(...) is called.
   */
  public static final String OPERATION_DOCUMENT = "query fetchOrderPaymentMethod($id: ID!) { childOrderPayment(id: $id) { iconUrl name paymentMethod paymentDescription } }";

  public static final String OPERATION_NAME = "fetchOrderPaymentMethod";

  /**
   * Holds toString() after its first call; transient keeps these caches out of Java serialization,
   * and volatile makes a value written by one thread visible to others.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public final String id;

  public FetchOrderPaymentMethodQuery(String id) {
    this.id = id;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof FetchOrderPaymentMethodQuery) {
      FetchOrderPaymentMethodQuery other = (FetchOrderPaymentMethodQuery) o;
      // Null-safe comparison: two queries with null ids are equal, and only id takes part, which
      // matches hashCode.
      return this.id == null ? other.id == null : this.id.equals(other.id);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // With one field the hash is (1 * 1000003) XOR the field's hash, so a query with a null id
      // always hashes to 1000003.
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= this.id == null ? 0 : this.id.hashCode();
      // The hash is stored before the flag is raised; since both fields are volatile, a thread
      // that reads the flag as true also sees the stored value. Two threads may both compute it,
      // but they store the same number.
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "FetchOrderPaymentMethodQuery{id=" + id + "}";
    }
    return $toString;
  }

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
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
    // Writes the id variable into the request's variables JSON through the shared variables
    // adapter instance.
    FetchOrderPaymentMethodQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // Each call makes a new wrapper around the shared adapter that builds Data from the response
    // JSON.
    return new ObjectAdapter<>(FetchOrderPaymentMethodQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Describes the field tree starting at the root data field of the schema's Query type, using
    // the prebuilt selections, for runtime code that needs the structure rather than raw JSON.
    return new CompiledField.Builder("data", mx.garsanex.storage.type.Query.type)
        .selections(FetchOrderPaymentMethodQuerySelections.__root)
        .build();
  }

  public static final class Builder {
    private String id;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public FetchOrderPaymentMethodQuery build() {
      return new FetchOrderPaymentMethodQuery(id);
    }
  }

  public static class Data implements Query.Data {
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Public and mutable; once hashCode() or toString() has run, later writes here are not
     * reflected in the cached results.
     */
    public ChildOrderPayment childOrderPayment;

    public Data(ChildOrderPayment childOrderPayment) {
      this.childOrderPayment = childOrderPayment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data other = (Data) o;
        return this.childOrderPayment == null ? other.childOrderPayment == null : this.childOrderPayment.equals(other.childOrderPayment);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.childOrderPayment == null ? 0 : this.childOrderPayment.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "childOrderPayment=" + childOrderPayment
          + "}";
      }
      return $toString;
    }
  }

  public static class ChildOrderPayment {
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public String iconUrl;

    public String name;

    public String paymentMethod;

    public String paymentDescription;

    public ChildOrderPayment(String iconUrl, String name, String paymentMethod,
        String paymentDescription) {
      this.iconUrl = iconUrl;
      this.name = name;
      this.paymentMethod = paymentMethod;
      this.paymentDescription = paymentDescription;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof ChildOrderPayment) {
        ChildOrderPayment other = (ChildOrderPayment) o;
        // Each of the four fields is compared null-safely, and all four must match for equality.
        return (this.iconUrl == null ? other.iconUrl == null : this.iconUrl.equals(other.iconUrl))
         && (this.name == null ? other.name == null : this.name.equals(other.name))
         && (this.paymentMethod == null ? other.paymentMethod == null : this.paymentMethod.equals(other.paymentMethod))
         && (this.paymentDescription == null ? other.paymentDescription == null : this.paymentDescription.equals(other.paymentDescription));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field folds in as h = (h * 1000003) ^ fieldHash in declared order, wrapping in
        // 32-bit int arithmetic; with all four fields null the result is 1000003 to the fourth
        // power, wrapped.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.iconUrl == null ? 0 : this.iconUrl.hashCode();
        h$ *= 1000003;
        h$ ^= this.name == null ? 0 : this.name.hashCode();
        h$ *= 1000003;
        h$ ^= this.paymentMethod == null ? 0 : this.paymentMethod.hashCode();
        h$ *= 1000003;
        h$ ^= this.paymentDescription == null ? 0 : this.paymentDescription.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChildOrderPayment{"
          + "iconUrl=" + iconUrl + ", "
          + "name=" + name + ", "
          + "paymentMethod=" + paymentMethod + ", "
          + "paymentDescription=" + paymentDescription
          + "}";
      }
      return $toString;
    }
  }
}
