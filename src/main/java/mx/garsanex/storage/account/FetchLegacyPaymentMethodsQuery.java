/*
 * Describes a GraphQL query that takes a nullable filter and a required page size and returns
 * payment-method records, together with the typed classes its response decodes into. The two
 * variables are final fields, set directly or through Builder, and serializeVariables passes the
 * whole query to the generated variables adapter to write them as JSON. The adapter from adapter()
 * turns the data object into Data, then UserPaymentMethods. That object holds a list of active
 * gateways and a list of Edge wrappers, each carrying one Node with a payment method's fields.
 * Every class compares by field values and caches its hash code and string after the first call.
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

import mx.garsanex.storage.account.adapter.FetchLegacyPaymentMethodsQuery_ResponseAdapter;
import mx.garsanex.storage.account.adapter.FetchLegacyPaymentMethodsQuery_VariablesAdapter;
import mx.garsanex.storage.account.selections.FetchLegacyPaymentMethodsQuerySelections;
import mx.garsanex.storage.type.GatewaysEnum;
import mx.garsanex.storage.type.UserPaymentMethodFilterInput;

public class FetchLegacyPaymentMethodsQuery implements Query<FetchLegacyPaymentMethodsQuery.Data> {
  public static final String OPERATION_ID = "0c4af1e720fa066dd5d329a8dab0e6947a9177130bb214880c601ed6c73275f4";

  /**
   * Declares $first as Int! and $filter as nullable, so a null first breaks the declared variable
   * type while a null filter does not; the ten fields under node match the ten fields of Node.
   */
  public static final String OPERATION_DOCUMENT = "query fetchLegacyPaymentMethods($filter: UserPaymentMethodFilterInput, $first: Int!) { userPaymentMethods(filter: $filter, first: $first) { activeGateways edges { node { id tokenId reference brand expirationMonth expirationYear lastDigits isDefault gateway requireCvv } } } }";

  public static final String OPERATION_NAME = "fetchLegacyPaymentMethods";

  /**
   * May be null, matching the nullable $filter variable.
   */
  public final UserPaymentMethodFilterInput filter;

  /**
   * Page size for userPaymentMethods; the document declares it Int!, so it needs a value before
   * the query is sent.
   */
  public final Integer first;

  /**
   * Stores both variables without checks; two queries built from equal values are equal under
   * equals below.
   */
  public FetchLegacyPaymentMethodsQuery(UserPaymentMethodFilterInput filter,
      Integer first) {
    this.filter = filter;
    this.first = first;
  }

  /**
   * Equal only when both filter and first match, with null matching only null; the class holds no
   * other state.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FetchLegacyPaymentMethodsQuery) {
      FetchLegacyPaymentMethodsQuery that = (FetchLegacyPaymentMethodsQuery) o;
      return ((this.filter == null) ? (that.filter == null) : this.filter.equals(that.filter))
       && ((this.first == null) ? (that.first == null) : this.first.equals(that.first));
    }
    return false;
  }

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Example with filter null and first 10: 1 × 1000003 = 1000003, ^0 keeps 1000003, × 1000003
   * wraps the int to -721379959, and ^10 gives -721379965. Caching is consistent here because both
   * fields are final.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= (filter == null) ? 0 : filter.hashCode();
      h *= 1000003;
      h ^= (first == null) ? 0 : first.hashCode();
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

  /**
   * The cached string embeds the filter object's own toString.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "FetchLegacyPaymentMethodsQuery{"
        + "filter=" + filter + ", "
        + "first=" + first
        + "}";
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
   * The generated variables adapter reads filter and first from this instance and writes them to
   * the given writer.
   */
  @Override
  public void serializeVariables(JsonWriter writer,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    FetchLegacyPaymentMethodsQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  /**
   * Decoding of the gateway list, edges and nodes happens inside the generated Data adapter; this
   * only wraps it without buffering.
   */
  @Override
  public Adapter<Data> adapter() {
    return new ObjectAdapter(FetchLegacyPaymentMethodsQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  /**
   * The selection tree comes from the selections class alone; the variable values held by this
   * instance play no part in it.
   */
  @Override
  public CompiledField rootField() {
    return new CompiledField.Builder(
      "data",
      mx.garsanex.storage.type.Query.type
    ) .selections(FetchLegacyPaymentMethodsQuerySelections.__root).build();
  }

  /** 
   * Builder for {@link FetchLegacyPaymentMethodsQuery}.
   */
  public static final class Builder {
    /**
     * Both builder fields start null and build() passes them straight to the constructor, so a
     * builder whose first(...) was never called produces a query whose first is null.
     */
    private UserPaymentMethodFilterInput filter;

    private Integer first;

    Builder() {
    }

    /**
     * Setters return the same builder for chaining, and a second call replaces the earlier value.
     */
    public Builder filter(UserPaymentMethodFilterInput filter) {
      this.filter = filter;
      return this;
    }

    public Builder first(Integer first) {
      this.first = first;
      return this;
    }

    public FetchLegacyPaymentMethodsQuery build() {
      return new FetchLegacyPaymentMethodsQuery(filter, first);
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Root of the decoded response; userPaymentMethods may be null and is compared by value.
   */
  public static class Data implements Query.Data {
    public UserPaymentMethods userPaymentMethods;

    public Data(UserPaymentMethods userPaymentMethods) {
      this.userPaymentMethods = userPaymentMethods;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.userPaymentMethods == null) ? (that.userPaymentMethods == null) : this.userPaymentMethods.equals(that.userPaymentMethods));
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
        h ^= (userPaymentMethods == null) ? 0 : userPaymentMethods.hashCode();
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
          + "userPaymentMethods=" + userPaymentMethods
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Both lists are held by reference as received; equals and hashCode defer to the lists' own
   * methods, so element order matters and the same gateways in a different order compare unequal.
   */
  public static class UserPaymentMethods {
    public List<GatewaysEnum> activeGateways;

    public List<Edge> edges;

    public UserPaymentMethods(List<GatewaysEnum> activeGateways, List<Edge> edges) {
      this.activeGateways = activeGateways;
      this.edges = edges;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserPaymentMethods) {
        UserPaymentMethods that = (UserPaymentMethods) o;
        return ((this.activeGateways == null) ? (that.activeGateways == null) : this.activeGateways.equals(that.activeGateways))
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Mixes activeGateways before edges; the cached value assumes neither list nor its elements
     * change after the first call.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (activeGateways == null) ? 0 : activeGateways.hashCode();
        h *= 1000003;
        h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserPaymentMethods{"
          + "activeGateways=" + activeGateways + ", "
          + "edges=" + edges
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Connection wrapper holding one Node; an Edge with a null node equals only another Edge with a
   * null node.
   */
  public static class Edge {
    public Node node;

    public Edge(Node node) {
      this.node = node;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        return ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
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
        h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "node=" + node
          + "}";
      }
      return $toString;
    }
  }

  /**
   * One payment-method record: expiration month and year arrive as strings, isDefault and
   * requireCvv as nullable Booleans, and gateway as a GatewaysEnum value.
   */
  public static class Node {
    public String id;

    public String tokenId;

    public String reference;

    public String brand;

    public String expirationMonth;

    public String expirationYear;

    public String lastDigits;

    public Boolean isDefault;

    public GatewaysEnum gateway;

    public Boolean requireCvv;

    public Node(String id, String tokenId, String reference, String brand, String expirationMonth,
        String expirationYear, String lastDigits, Boolean isDefault, GatewaysEnum gateway,
        Boolean requireCvv) {
      this.id = id;
      this.tokenId = tokenId;
      this.reference = reference;
      this.brand = brand;
      this.expirationMonth = expirationMonth;
      this.expirationYear = expirationYear;
      this.lastDigits = lastDigits;
      this.isDefault = isDefault;
      this.gateway = gateway;
      this.requireCvv = requireCvv;
    }

    /**
     * Compares all ten fields in declaration order and stops at the first mismatch; null matches
     * only null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        return ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.tokenId == null) ? (that.tokenId == null) : this.tokenId.equals(that.tokenId))
         && ((this.reference == null) ? (that.reference == null) : this.reference.equals(that.reference))
         && ((this.brand == null) ? (that.brand == null) : this.brand.equals(that.brand))
         && ((this.expirationMonth == null) ? (that.expirationMonth == null) : this.expirationMonth.equals(that.expirationMonth))
         && ((this.expirationYear == null) ? (that.expirationYear == null) : this.expirationYear.equals(that.expirationYear))
         && ((this.lastDigits == null) ? (that.lastDigits == null) : this.lastDigits.equals(that.lastDigits))
         && ((this.isDefault == null) ? (that.isDefault == null) : this.isDefault.equals(that.isDefault))
         && ((this.gateway == null) ? (that.gateway == null) : this.gateway.equals(that.gateway))
         && ((this.requireCvv == null) ? (that.requireCvv == null) : this.requireCvv.equals(that.requireCvv));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Ten multiply-then-XOR rounds, one per field in declaration order; changing the order of the
     * rounds changes every hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (tokenId == null) ? 0 : tokenId.hashCode();
        h *= 1000003;
        h ^= (reference == null) ? 0 : reference.hashCode();
        h *= 1000003;
        h ^= (brand == null) ? 0 : brand.hashCode();
        h *= 1000003;
        h ^= (expirationMonth == null) ? 0 : expirationMonth.hashCode();
        h *= 1000003;
        h ^= (expirationYear == null) ? 0 : expirationYear.hashCode();
        h *= 1000003;
        h ^= (lastDigits == null) ? 0 : lastDigits.hashCode();
        h *= 1000003;
        h ^= (isDefault == null) ? 0 : isDefault.hashCode();
        h *= 1000003;
        h ^= (gateway == null) ? 0 : gateway.hashCode();
        h *= 1000003;
        h ^= (requireCvv == null) ? 0 : requireCvv.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    /**
     * Every field, tokenId and reference included, goes into the cached string, so printing a
     * Node, or any object that contains one, writes those values out.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "id=" + id + ", "
          + "tokenId=" + tokenId + ", "
          + "reference=" + reference + ", "
          + "brand=" + brand + ", "
          + "expirationMonth=" + expirationMonth + ", "
          + "expirationYear=" + expirationYear + ", "
          + "lastDigits=" + lastDigits + ", "
          + "isDefault=" + isDefault + ", "
          + "gateway=" + gateway + ", "
          + "requireCvv=" + requireCvv
          + "}";
      }
      return $toString;
    }
  }
}
