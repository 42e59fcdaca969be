/*
 * Describes one read operation that sends a postal code and gets back a minimum purchase amount,
 * as a number and as localized text. MinPurchaseAmountQuery holds the single postalCode variable
 * and gives the client the operation's id, text and name. serializeVariables writes the variable
 * out. adapter and rootField tell the client how to read the response into Data, which wraps one
 * MinPurchaseAmount. All three classes compare by value and cache their hashCode and toString
 * results in transient volatile fields on first call.
 */
package mx.garsanex.storage.checkout;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.checkout.adapter.MinPurchaseAmountQuery_ResponseAdapter;
import mx.garsanex.storage.checkout.adapter.MinPurchaseAmountQuery_VariablesAdapter;
import mx.garsanex.storage.checkout.selections.MinPurchaseAmountQuerySelections;

/**
 * Get minimun purchase amount for postal code
 */
public class MinPurchaseAmountQuery implements Query<MinPurchaseAmountQuery.Data> {
  /**
   * id() returns this same literal, so a change here must be made there too.
   */
  public static final String OPERATION_ID = "47deb7dc9c2331965533b6d7c6aaf39fda5f23783f3e5180a7f623d66d135e82";

  /**
   * Declares $postalCode as a non-null String and selects amount and localized, which match the
   * two fields of MinPurchaseAmount; document() returns this same text.
   */
  public static final String OPERATION_DOCUMENT = "query minPurchaseAmount($postalCode: String!) { minPurchaseAmount(postalCode: $postalCode) { amount localized } }";

  public static final String OPERATION_NAME = "minPurchaseAmount";

  public final String postalCode;

  /**
   * The hash is computed once from postalCode, and since postalCode is final the cached value
   * cannot go stale.
   */
  private transient volatile int __hashCode;

  private transient volatile boolean __hashCodeMemoized;

  private transient volatile String __toString;

  public MinPurchaseAmountQuery(String postalCode) {
    this.postalCode = postalCode;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MinPurchaseAmountQuery) {
      MinPurchaseAmountQuery other = (MinPurchaseAmountQuery)o;
      // Two queries are equal when both postal codes are null or when they are equal by
      // String.equals.
      return 
      (this.postalCode == null) ? (other.postalCode == null) : this.postalCode.equals(other.postalCode);
    } 
    return false;
  }

  public int hashCode() {
    if (!this.__hashCodeMemoized) {
      // With a null postalCode the result is 1000003 ^ 0 = 1000003.
      int h = 1000003;
      h ^= (this.postalCode == null) ? 0 : this.postalCode.hashCode();
      // The value is stored before the volatile flag is set, so a thread that reads the flag as
      // true also sees the stored hash. Threads that race may each compute it, but they get the
      // same result.
      this.__hashCode = h;
      this.__hashCodeMemoized = true;
    } 
    return this.__hashCode;
  }

  public String toString() {
    // Concurrent first calls may each build the string, but the texts are equal, so it does not
    // matter which write wins.
    if (this.__toString == null) {
      this.__toString = "MinPurchaseAmountQuery{"
        + "postalCode=" + this.postalCode + "}";
    }
    return this.__toString;
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  public static final class Builder {
    private String postalCode;
    
    /**
     * This constructor is package-private, so code outside the package reaches the builder through
     * builder().
     */
    Builder() {}
    
    public Builder postalCode(String postalCode) {
      this.postalCode = postalCode;
      return this;
    }
    
    public MinPurchaseAmountQuery build() {
      // No check is made here, so if postalCode was never called the query is built with null.
      return new MinPurchaseAmountQuery(this.postalCode);
    }
  }
  
  public String id() {
    return "47deb7dc9c2331965533b6d7c6aaf39fda5f23783f3e5180a7f623d66d135e82";
  }
  
  public String document() {
    return "query minPurchaseAmount($postalCode: String!) { minPurchaseAmount(postalCode: $postalCode) { amount localized } }";
  }
  
  public String name() {
    return "minPurchaseAmount";
  }
  
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
    // Delegates to the variables adapter and passes this query, whose postalCode it writes.
    MinPurchaseAmountQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }
  
  public Adapter<Data> adapter() {
    // Wraps the Data response adapter; false is ObjectAdapter's buffered flag, so the response is
    // read without buffering it first.
    return new ObjectAdapter<>(
        MinPurchaseAmountQuery_ResponseAdapter.Data.INSTANCE, false);
  }
  
  public CompiledField rootField() {
    // The root field is named data and typed as the schema's Query type, with the
    // minPurchaseAmount selections set beneath it.
    return new CompiledField.Builder("data", mx.garsanex.storage.type.Query.type)
      .selections(MinPurchaseAmountQuerySelections.__root)
      .build();
  }
  
  public static class Data implements Query.Data {
    public MinPurchaseAmountQuery.MinPurchaseAmount minPurchaseAmount;
    
    private transient volatile int __hashCode;
    
    private transient volatile boolean __hashCodeMemoized;
    
    private transient volatile String __toString;
    
    public Data(MinPurchaseAmountQuery.MinPurchaseAmount minPurchaseAmount) {
      this.minPurchaseAmount = minPurchaseAmount;
    }
    
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        MinPurchaseAmountQuery.Data other = (MinPurchaseAmountQuery.Data)o;
        return 
          (this.minPurchaseAmount == null) ? (other.minPurchaseAmount == null) : this.minPurchaseAmount.equals(other.minPurchaseAmount);
      } 
      return false;
    }
    
    public int hashCode() {
      // The hash is taken from minPurchaseAmount at the first call. Because that field is public
      // and not final, a later assignment leaves both the cached hash and the cached toString
      // unchanged.
      if (!this.__hashCodeMemoized) {
        int h = 1000003;
        h ^= (this.minPurchaseAmount == null) ? 0 : this.minPurchaseAmount.hashCode();
        this.__hashCode = h;
        this.__hashCodeMemoized = true;
      } 
      return this.__hashCode;
    }
    
    public String toString() {
      if (this.__toString == null) {
        this
          .__toString = "Data{minPurchaseAmount=" + this.minPurchaseAmount + "}";
      }
      return this.__toString;
    }
  }
  
  public static class MinPurchaseAmount {
    public Double amount;
    
    public String localized;
    
    private transient volatile int __hashCode;
    
    private transient volatile boolean __hashCodeMemoized;
    
    private transient volatile String __toString;
    
    public MinPurchaseAmount(Double amount, String localized) {
      this.amount = amount;
      this.localized = localized;
    }
    
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MinPurchaseAmount) {
        MinPurchaseAmountQuery.MinPurchaseAmount other = (MinPurchaseAmountQuery.MinPurchaseAmount)o;
        // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 are unequal.
        return (((this.amount == null) ? (other.amount == null) : this.amount.equals(other.amount)) && ((this.localized == null) ? (other.localized == null) : this.localized.equals(other.localized)));
      } 
      return false;
    }
    
    public int hashCode() {
      if (!this.__hashCodeMemoized) {
        int h = 1000003;
        h ^= (this.amount == null) ? 0 : this.amount.hashCode();
        // Multiplying between the two fields spreads the amount hash before localized is mixed in,
        // so the two hashes cannot simply cancel each other as a plain XOR of both could.
        h *= 1000003;
        h ^= (this.localized == null) ? 0 : this.localized.hashCode();
        this.__hashCode = h;
        this.__hashCodeMemoized = true;
      } 
      return this.__hashCode;
    }
    
    public String toString() {
      if (this.__toString == null) {
        this
          .__toString = "MinPurchaseAmount{amount=" + this.amount + ", localized=" + this.localized + "}";
      }
      return this.__toString;
    }
  }
}
