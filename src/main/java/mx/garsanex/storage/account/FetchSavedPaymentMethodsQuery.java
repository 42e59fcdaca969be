/*
 * Builds one GraphQL query that reads a page of the user's saved payment methods, taking an
 * optional filter input and a required count of how many to return. The runtime reads the
 * document, name and id from here, and serializeVariables writes both variables. adapter() reads
 * the response into Data, which holds UserPaymentMethods, which holds a list of Edge objects, each
 * with one Node carrying the nine selected payment-method fields. The nesting of these classes
 * follows the edges-then-node shape of the selection. Each class caches its hash and string form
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
import java.util.List;

import mx.garsanex.storage.account.adapter.FetchSavedPaymentMethodsQuery_ResponseAdapter;
import mx.garsanex.storage.account.adapter.FetchSavedPaymentMethodsQuery_VariablesAdapter;
import mx.garsanex.storage.account.selections.FetchSavedPaymentMethodsQuerySelections;
import mx.garsanex.storage.type.GatewaysEnum;
import mx.garsanex.storage.type.UserPaymentMethodFilterInput;

/**
 * Query to get the saved payment methods of the user.
 */
public class FetchSavedPaymentMethodsQuery implements Query<FetchSavedPaymentMethodsQuery.Data> {
  /**
   * The GraphQL query document with minimization applied.
   */
  public static final String OPERATION_DOCUMENT =
      "query fetchSavedPaymentMethods($filter: UserPaymentMethodFilterInput, $first: Int!) { userPaymentMethods(filter: $filter, first: $first) { edges { node { id reference brand expirationMonth expirationYear lastDigits isDefault gateway requireCvv } } } }";

  public static final String OPERATION_ID = "00049eba7d816ce880cdb4aae6fa02f2bf5a2053f3e45220165c6a7c75cfd77b";

  public static final String OPERATION_NAME = "fetchSavedPaymentMethods";

  /**
   * Optional variable: the document types $filter as a nullable UserPaymentMethodFilterInput.
   * equals and hashCode rely on that type's own methods.
   */
  public final UserPaymentMethodFilterInput filter;

  /**
   * Page size bound to $first, which the document declares as Int!. It is boxed, so it stays null
   * until set through the builder or constructor.
   */
  public final Integer first;

  private transient volatile int $hashCode;

  /**
   * Same caching scheme as every class here: the hash is stored before this flag becomes true, so
   * a true flag always comes with a stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile String $toString;

  public FetchSavedPaymentMethodsQuery(UserPaymentMethodFilterInput filter, Integer first) {
    this.filter = filter;
    this.first = first;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FetchSavedPaymentMethodsQuery) {
      FetchSavedPaymentMethodsQuery o$ = (FetchSavedPaymentMethodsQuery) o;
      // Both variables must match, each treating two nulls as equal; the filter uses its own
      // equals, and first uses Integer value equality.
      return ((this.filter == null) ? (o$.filter == null) : this.filter.equals(o$.filter))
       && ((this.first == null) ? (o$.first == null) : this.first.equals(o$.first));
    }
    return false;
  }

  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Worked example with filter null and first 10: the seed 1000003 XOR 0 stays 1000003, times
      // 1000003 wraps to -721379959, then XOR 10 gives -721379965. The multiply between fields
      // makes each field's part of the hash depend on its position.
      int h$ = 1000003;
      h$ ^= (filter == null) ? 0 : filter.hashCode();
      h$ *= 1000003;
      h$ ^= (first == null) ? 0 : first.hashCode();
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public String toString() {
    if ($toString == null) {
      $toString = "FetchSavedPaymentMethodsQuery{"
        + "filter=" + filter + ", "
        + "first=" + first + "}";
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
   * Passes this query to the variables adapter, so filter and first are written as the request's
   * JSON variables.
   */
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
    FetchSavedPaymentMethodsQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  /**
   * Reads the response with the Data adapter, which yields the nested Data, UserPaymentMethods,
   * Edge and Node objects.
   */
  public Adapter<FetchSavedPaymentMethodsQuery.Data> adapter() {
    return new ObjectAdapter<>(FetchSavedPaymentMethodsQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  /**
   * The root is a field named data of the schema's Query type, and its selections come from the
   * selections class, matching the userPaymentMethods, edges, node shape of the document.
   */
  public CompiledField rootField() {
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Query.type
    )
    .selections(FetchSavedPaymentMethodsQuerySelections.__root)
    .build();
  }

  /**
   * Callers must set first(...) because the document declares $first as non-null; filter may be
   * left unset as null.
   */
  public static final class Builder {
    private UserPaymentMethodFilterInput filter;

    private Integer first;

    Builder() {
    }

    public Builder filter(UserPaymentMethodFilterInput filter) {
      this.filter = filter;
      return this;
    }

    public Builder first(Integer first) {
      this.first = first;
      return this;
    }

    public FetchSavedPaymentMethodsQuery build() {
      return new FetchSavedPaymentMethodsQuery(filter, first);
    }
  }

  /**
   * Holds the edges list; List equality makes the order of the edges part of equals and hashCode.
   */
  public static class UserPaymentMethods {
    /**
     * list of payment methods
     */
    public List<Edge> edges;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public UserPaymentMethods(List<Edge> edges) {
      this.edges = edges;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserPaymentMethods) {
        UserPaymentMethods o$ = (UserPaymentMethods) o;
        return ((this.edges == null) ? (o$.edges == null) : this.edges.equals(o$.edges));
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1000003;
        h$ ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "UserPaymentMethods{"
          + "edges=" + edges + "}";
      }
      return $toString;
    }
  }

  /**
   * Top of the parsed response, holding the userPaymentMethods field under data.
   */
  public static class Data implements Query.Data {
    /**
     * Connection to payment methods of the user.
     */
    public UserPaymentMethods userPaymentMethods;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public Data(UserPaymentMethods userPaymentMethods) {
      this.userPaymentMethods = userPaymentMethods;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data o$ = (Data) o;
        return ((this.userPaymentMethods == null) ? (o$.userPaymentMethods == null) : this.userPaymentMethods.equals(o$.userPaymentMethods));
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1000003;
        h$ ^= (userPaymentMethods == null) ? 0 : userPaymentMethods.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "userPaymentMethods=" + userPaymentMethods + "}";
      }
      return $toString;
    }
  }

  /**
   * One entry of the edges list, wrapping a single Node.
   */
  public static class Edge {
    /**
     * Payment method
     */
    public Node node;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public Edge(Node node) {
      this.node = node;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Edge) {
        Edge o$ = (Edge) o;
        return ((this.node == null) ? (o$.node == null) : this.node.equals(o$.node));
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1000003;
        h$ ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "node=" + node + "}";
      }
      return $toString;
    }
  }

  /**
   * Holds the nine fields selected for each payment method. Expiry month, expiry year and
   * lastDigits are strings, isDefault and requireCvv are boxed so they may be null, and gateway is
   * a schema enum.
   */
  public static class Node {
    /**
     * Id of the payment method.
     */
    public String id;

    /**
     * Reference of the payment method.
     */
    public String reference;

    /**
     * Brand of the payment method
     */
    public String brand;

    /**
     * expiration month of the payment method
     */
    public String expirationMonth;

    /**
     * expiration year of the payment method
     */
    public String expirationYear;

    /**
     * last Digits of the payment method
     */
    public String lastDigits;

    /**
     * Flag if payment is default
     */
    public Boolean isDefault;

    /**
     * Gateway for charges of the payment method.
     */
    public GatewaysEnum gateway;

    /**
     * Flag if need security code for charges.
     */
    public Boolean requireCvv;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    /**
     * Arguments follow the selection order, from id to requireCvv. Six of them are Strings, so
     * swapping two compiles but stores values in the wrong fields.
     */
    public Node(String id, String reference, String brand, String expirationMonth,
        String expirationYear, String lastDigits, Boolean isDefault, GatewaysEnum gateway,
        Boolean requireCvv) {
      this.id = id;
      this.reference = reference;
      this.brand = brand;
      this.expirationMonth = expirationMonth;
      this.expirationYear = expirationYear;
      this.lastDigits = lastDigits;
      this.isDefault = isDefault;
      this.gateway = gateway;
      this.requireCvv = requireCvv;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node o$ = (Node) o;
        // All nine fields must match in declaration order, each treating two nulls as equal;
        // gateway compares enum constants with equals.
        return ((this.id == null) ? (o$.id == null) : this.id.equals(o$.id))
         && ((this.reference == null) ? (o$.reference == null) : this.reference.equals(o$.reference))
         && ((this.brand == null) ? (o$.brand == null) : this.brand.equals(o$.brand))
         && ((this.expirationMonth == null) ? (o$.expirationMonth == null) : this.expirationMonth.equals(o$.expirationMonth))
         && ((this.expirationYear == null) ? (o$.expirationYear == null) : this.expirationYear.equals(o$.expirationYear))
         && ((this.lastDigits == null) ? (o$.lastDigits == null) : this.lastDigits.equals(o$.lastDigits))
         && ((this.isDefault == null) ? (o$.isDefault == null) : this.isDefault.equals(o$.isDefault))
         && ((this.gateway == null) ? (o$.gateway == null) : this.gateway.equals(o$.gateway))
         && ((this.requireCvv == null) ? (o$.requireCvv == null) : this.requireCvv.equals(o$.requireCvv));
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The same seed, XOR and multiply chain as the outer query, run across all nine fields in
        // declaration order, so any field whose hash differs changes the result.
        int h$ = 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (reference == null) ? 0 : reference.hashCode();
        h$ *= 1000003;
        h$ ^= (brand == null) ? 0 : brand.hashCode();
        h$ *= 1000003;
        h$ ^= (expirationMonth == null) ? 0 : expirationMonth.hashCode();
        h$ *= 1000003;
        h$ ^= (expirationYear == null) ? 0 : expirationYear.hashCode();
        h$ *= 1000003;
        h$ ^= (lastDigits == null) ? 0 : lastDigits.hashCode();
        h$ *= 1000003;
        h$ ^= (isDefault == null) ? 0 : isDefault.hashCode();
        h$ *= 1000003;
        h$ ^= (gateway == null) ? 0 : gateway.hashCode();
        h$ *= 1000003;
        h$ ^= (requireCvv == null) ? 0 : requireCvv.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        // Cached on first call; every field value, including reference and lastDigits, appears in
        // full in the text.
        $toString = "Node{"
          + "id=" + id + ", "
          + "reference=" + reference + ", "
          + "brand=" + brand + ", "
          + "expirationMonth=" + expirationMonth + ", "
          + "expirationYear=" + expirationYear + ", "
          + "lastDigits=" + lastDigits + ", "
          + "isDefault=" + isDefault + ", "
          + "gateway=" + gateway + ", "
          + "requireCvv=" + requireCvv + "}";
      }
      return $toString;
    }
  }
}
