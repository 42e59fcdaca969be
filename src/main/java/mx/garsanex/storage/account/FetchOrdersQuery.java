/*
 * Builds the GraphQL query that lists orders through the myOrders field, optionally limited by a
 * count and a search string, together with each order's status, gross total and tracking events,
 * in the form the Apollo runtime expects. The runtime takes the operation ID, text and name from
 * methods that return the constants, writes first and query through serializeVariables, and
 * decodes the reply with adapter(). The result is a chain of Data, MyOrders, a list of Edge, and
 * Node. Each Node holds a Total wrapping a Gross with the localized amount, plus an
 * OrderTrackingFragment with the tracking events. Equality, hash and string forms are computed
 * field by field and cached after first use.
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

import mx.garsanex.storage.account.adapter.FetchOrdersQuery_ResponseAdapter;
import mx.garsanex.storage.account.adapter.FetchOrdersQuery_VariablesAdapter;
import mx.garsanex.storage.account.selections.FetchOrdersQuerySelections;
import mx.garsanex.storage.fragment.OrderTrackingFragment;

public class FetchOrdersQuery implements Query<FetchOrdersQuery.Data> {
  public static final String OPERATION_ID = "0a691dba50a74f989232b596d5bcce0416f129e654005016b46735b80cf8dae2";

  /**
   * Both variables are nullable (Int and String), so either may be left unset in Builder. The
   * orderTrackingFragment spread adds tracking events to every node, and __typename is selected on
   * the node so its type is known when the fragment is read.
   */
  public static final String OPERATION_DOCUMENT = "query fetchOrders($first: Int, $query: String) { myOrders(first: $first, query: $query) { edges { node { __typename id number status statusDisplay total { gross { localized } } hasChildren ...orderTrackingFragment } } } }  fragment orderTrackingFragment on Order { orderTrackingEvents { name displayName timestamp active trackLink minEta maxEta } }";

  public static final String OPERATION_NAME = "fetchOrders";

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Boxed Integer so an unset page size stays null rather than becoming 0.
   */
  public final Integer first;

  public final String query;

  public FetchOrdersQuery(Integer first, String query) {
    this.first = first;
    this.query = query;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof FetchOrdersQuery) {
      FetchOrdersQuery other = (FetchOrdersQuery) o;
      // first is compared with Integer.equals, so two queries with first = 10 are equal even when
      // they hold different Integer objects.
      return (this.first == null ? other.first == null : this.first.equals(other.first))
       && (this.query == null ? other.query == null : this.query.equals(other.query));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // With two fields: h = ((1 * 1000003) ^ hash(first)) * 1000003 ^ hash(query). If both are
      // null, 1000003 * 1000003 = 1000006000009 wraps in 32-bit int arithmetic to -721379959,
      // which is the result.
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= this.first == null ? 0 : this.first.hashCode();
      h$ *= 1000003;
      h$ ^= this.query == null ? 0 : this.query.hashCode();
      // Stored before the flag is raised, so a thread that sees the volatile flag as true also
      // sees this value.
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // Both fields are final, so the cached text always matches the query it describes.
      $toString = "FetchOrdersQuery{first=" + first + ", " + "query=" + query + "}";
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
    // Writes first and query into the request's variables JSON through the shared variables
    // adapter.
    FetchOrdersQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // Each call returns a new wrapper around the shared adapter that builds Data from the response
    // JSON.
    return new ObjectAdapter<>(FetchOrdersQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Describes the field tree from the root data field of the schema's Query type, using the
    // prebuilt selections.
    return new CompiledField.Builder("data", mx.garsanex.storage.type.Query.type)
        .selections(FetchOrdersQuerySelections.__root)
        .build();
  }

  public static final class Builder {
    private Integer first;

    private String query;

    Builder() {
    }

    /**
     * Each setter returns the same builder for chaining; a variable that is never set stays null
     * in the built query.
     */
    public Builder first(Integer first) {
      this.first = first;
      return this;
    }

    public Builder query(String query) {
      this.query = query;
      return this;
    }

    public FetchOrdersQuery build() {
      return new FetchOrdersQuery(first, query);
    }
  }

  public static class Data implements Query.Data {
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Public and mutable, like every field of the result classes below; cached hashCode and
     * toString are not refreshed after later writes.
     */
    public MyOrders myOrders;

    public Data(MyOrders myOrders) {
      this.myOrders = myOrders;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data other = (Data) o;
        return this.myOrders == null ? other.myOrders == null : this.myOrders.equals(other.myOrders);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.myOrders == null ? 0 : this.myOrders.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{" + "myOrders=" + myOrders + "}";
      }
      return $toString;
    }
  }

  public static class MyOrders {
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Compared and hashed with List.equals and List.hashCode, so edge order counts: the same
     * orders in a different sequence make two MyOrders unequal.
     */
    public List<Edge> edges;

    public MyOrders(List<Edge> edges) {
      this.edges = edges;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof MyOrders) {
        MyOrders other = (MyOrders) o;
        return this.edges == null ? other.edges == null : this.edges.equals(other.edges);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.edges == null ? 0 : this.edges.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MyOrders{"
          + "edges=" + edges
          + "}";
      }
      return $toString;
    }
  }

  /**
   * One entry of the edges list; it holds only the order node, since the document requests no
   * other edge fields.
   */
  public static class Edge {
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node node;

    public Edge(Node node) {
      this.node = node;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Edge) {
        Edge other = (Edge) o;
        return this.node == null ? other.node == null : this.node.equals(other.node);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.node == null ? 0 : this.node.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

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

  public static class Node {
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Filled from the reply's __typename, which names the node's GraphQL type; it takes part in
     * equality and hashing like the other fields.
     */
    public String __typename;

    public String id;

    /**
     * The order number is kept as a String, so comparisons are textual.
     */
    public String number;

    public String status;

    public String statusDisplay;

    public Total total;

    /**
     * Boxed Boolean, so null is a third state distinct from false; equals treats null as equal
     * only to null.
     */
    public Boolean hasChildren;

    /**
     * Holds the fields selected by orderTrackingFragment rather than spreading them onto Node; it
     * is compared through its own equals, so two nodes differ when their tracking data differs.
     */
    public OrderTrackingFragment orderTrackingFragment;

    public Node(String __typename, String id, String number, String status, String statusDisplay,
        Total total, Boolean hasChildren, OrderTrackingFragment orderTrackingFragment) {
      this.__typename = __typename;
      this.id = id;
      this.number = number;
      this.status = status;
      this.statusDisplay = statusDisplay;
      this.total = total;
      this.hasChildren = hasChildren;
      this.orderTrackingFragment = orderTrackingFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Node) {
        Node other = (Node) o;
        return (this.__typename == null ? other.__typename == null : this.__typename.equals(other.__typename))
         && (this.id == null ? other.id == null : this.id.equals(other.id))
         && (this.number == null ? other.number == null : this.number.equals(other.number))
         && (this.status == null ? other.status == null : this.status.equals(other.status))
         && (this.statusDisplay == null ? other.statusDisplay == null : this.statusDisplay.equals(other.statusDisplay))
         && (this.total == null ? other.total == null : this.total.equals(other.total))
         && (this.hasChildren == null ? other.hasChildren == null : this.hasChildren.equals(other.hasChildren))
         && (this.orderTrackingFragment == null ? other.orderTrackingFragment == null : this.orderTrackingFragment.equals(other.orderTrackingFragment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Folds eight fields in declared order; reordering these steps would change every hash,
        // though equality would stay the same.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.__typename == null ? 0 : this.__typename.hashCode();
        h$ *= 1000003;
        h$ ^= this.id == null ? 0 : this.id.hashCode();
        h$ *= 1000003;
        h$ ^= this.number == null ? 0 : this.number.hashCode();
        h$ *= 1000003;
        h$ ^= this.status == null ? 0 : this.status.hashCode();
        h$ *= 1000003;
        h$ ^= this.statusDisplay == null ? 0 : this.statusDisplay.hashCode();
        h$ *= 1000003;
        h$ ^= this.total == null ? 0 : this.total.hashCode();
        h$ *= 1000003;
        h$ ^= this.hasChildren == null ? 0 : this.hasChildren.hashCode();
        h$ *= 1000003;
        h$ ^= this.orderTrackingFragment == null ? 0 : this.orderTrackingFragment.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Nested objects are printed through their own toString, so the first call here also builds
      // and caches the strings of Total and Gross.
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "number=" + number + ", "
          + "status=" + status + ", "
          + "statusDisplay=" + statusDisplay + ", "
          + "total=" + total + ", "
          + "hasChildren=" + hasChildren + ", "
          + "orderTrackingFragment=" + orderTrackingFragment
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Mirrors total { gross { localized } } in the document: Total only wraps Gross, which carries
   * the amount as a preformatted string, so no numeric value is available here.
   */
  public static class Total {
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Gross gross;

    public Total(Gross gross) {
      this.gross = gross;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Total) {
        Total other = (Total) o;
        return this.gross == null ? other.gross == null : this.gross.equals(other.gross);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.gross == null ? 0 : this.gross.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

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

  public static class Gross {
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Kept exactly as returned in the localized field and compared by exact string equality, so
     * the same amount formatted differently counts as different.
     */
    public String localized;

    public Gross(String localized) {
      this.localized = localized;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Gross) {
        Gross other = (Gross) o;
        return this.localized == null ? other.localized == null : this.localized.equals(other.localized);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.localized == null ? 0 : this.localized.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Gross{"
          + "localized=" + localized
          + "}";
      }
      return $toString;
    }
  }
}
