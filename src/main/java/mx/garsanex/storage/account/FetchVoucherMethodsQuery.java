/*
 * Describes one GraphQL query that takes no variables and asks for the name, gateway, provider and
 * message of each gateway under pantryVoucherMethods. The Apollo runtime reads the document, id
 * and name from the query object, writes no variables, and decodes the response through adapter()
 * into Data. That Data's pantryVoucherMethods holds a list of Gateway entries. Each nested class
 * is a holder with null-safe, field-by-field equals. Its hashCode and toString are computed on the
 * first call and then cached.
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

import mx.garsanex.storage.account.adapter.FetchVoucherMethodsQuery_ResponseAdapter;
import mx.garsanex.storage.account.selections.FetchVoucherMethodsQuerySelections;
import mx.garsanex.storage.type.GatewaysEnum;
import mx.garsanex.storage.type.PantryVoucherProviderEnum;

public class FetchVoucherMethodsQuery implements Query<FetchVoucherMethodsQuery.Data> {
  /**
   * A single query with no fragments. Each field it selects under gateways maps to the Gateway
   * field of the same name.
   */
  public static final String OPERATION_DOCUMENT = "query fetchVoucherMethods { pantryVoucherMethods { gateways { name gateway provider message } } }";
  public static final String OPERATION_ID = "b227195bf719c59d896ee30a09ee7cb60a5019853cdb63df22415de1a832357f";
  /**
   * Returned by name(), and matches the operation name inside OPERATION_DOCUMENT, so the two must
   * change together.
   */
  public static final String OPERATION_NAME = "fetchVoucherMethods";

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

  /**
   * No variables are declared, so nothing is written.
   */
  @Override
  public void serializeVariables(JsonWriter jsonWriter,
      CustomScalarAdapters customScalarAdapters) throws IOException {
  }

  /**
   * Each call returns a new ObjectAdapter around the Data response adapter, with false for its
   * buffered flag.
   */
  @Override
  public Adapter<Data> adapter() {
    return new ObjectAdapter<>(FetchVoucherMethodsQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Builds the root data field, typed as the schema's Query type, from the selection tree in
    // FetchVoucherMethodsQuerySelections.
    return new CompiledField.Builder( "data", mx.garsanex.storage.type.Query.type ).selections(FetchVoucherMethodsQuerySelections.__root).build();
  }

  /**
   * Any two instances are equal since the query holds no state, which matches the constant hash of
   * 1.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof FetchVoucherMethodsQuery) {
      return true;
    }
    return false;
  }

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Written before the volatile flag, so a thread that sees the flag set also sees this value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "FetchVoucherMethodsQuery{}";
    }
    return $toString;
  }

  /**
   * The Builder constructor is package-private, so outside the package a Builder is obtained only
   * here.
   */
  public static FetchVoucherMethodsQuery.Builder builder() {
    return new FetchVoucherMethodsQuery.Builder();
  }

  public static final class Builder {
    Builder() {
    }

    /**
     * Each call returns a fresh instance that equals every other instance.
     */
    public FetchVoucherMethodsQuery build() {
      return new FetchVoucherMethodsQuery();
    }
  }

  /**
   * Root of the decoded response. A null pantryVoucherMethods is accepted, and two nulls compare
   * equal.
   */
  public static class Data implements Query.Data {
    public PantryVoucherMethods pantryVoucherMethods;

    public Data(PantryVoucherMethods pantryVoucherMethods) {
      this.pantryVoucherMethods = pantryVoucherMethods;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.pantryVoucherMethods == null) ? (that.pantryVoucherMethods == null) : this.pantryVoucherMethods.equals(that.pantryVoucherMethods);
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked case with a null field: 1 * 1000003 ^ 0 = 1000003. The value is cached on the
        // first call, so later assignments to the public field do not change it.
        int h = 1;
        h *= 1000003;
        h ^= (this.pantryVoucherMethods == null) ? 0 : this.pantryVoucherMethods.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "pantryVoucherMethods=" + pantryVoucherMethods
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Wraps the gateway list. List.equals compares entries pairwise in order, so the same gateways
   * in another order make two values unequal.
   */
  public static class PantryVoucherMethods {
    public List<Gateway> gateways;

    public PantryVoucherMethods(List<Gateway> gateways) {
      this.gateways = gateways;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PantryVoucherMethods) {
        PantryVoucherMethods that = (PantryVoucherMethods) o;
        return (this.gateways == null) ? (that.gateways == null) : this.gateways.equals(that.gateways);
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
        h ^= (this.gateways == null) ? 0 : this.gateways.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PantryVoucherMethods{"
          + "gateways=" + gateways
          + "}";
      }
      return $toString;
    }
  }

  /**
   * One gateway entry. gateway and provider are enum values, so their equals is identity and their
   * hash is the identity hash, which can differ between JVM runs. As a result, the cached hash of
   * a Gateway is not stable across processes.
   */
  public static class Gateway {
    public String name;

    public GatewaysEnum gateway;

    public PantryVoucherProviderEnum provider;

    public String message;

    public Gateway(String name, GatewaysEnum gateway, PantryVoucherProviderEnum provider,
        String message) {
      this.name = name;
      this.gateway = gateway;
      this.provider = provider;
      this.message = message;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Gateway) {
        Gateway that = (Gateway) o;
        // All four fields must match, with a null matching only a null.
        return ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         &&
        ((this.gateway == null) ? (that.gateway == null) : this.gateway.equals(that.gateway))
         &&
        ((this.provider == null) ? (that.provider == null) : this.provider.equals(that.provider))
         &&
        ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Folds in name, gateway, provider and message in that order, multiplying by 1000003 before
      // each XOR and wrapping on int overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (this.name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (this.gateway == null) ? 0 : this.gateway.hashCode();
        h *= 1000003;
        h ^= (this.provider == null) ? 0 : this.provider.hashCode();
        h *= 1000003;
        h ^= (this.message == null) ? 0 : this.message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Enum fields render through their own toString, and a null field renders as the text
        // null.
        $toString = "Gateway{"
          + "name=" + name + ", "
          + "gateway=" + gateway + ", "
          + "provider=" + provider + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }
  }
}
