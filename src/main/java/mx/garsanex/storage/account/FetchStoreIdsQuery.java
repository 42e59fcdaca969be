/*
 * Describes a GraphQL query that requests the id of each store node in one page of stores,
 * optionally narrowed by a StoreFilterInput, along with the typed result tree it is parsed into.
 * The client takes the name, id and document text from the constants and writes the filter through
 * the variables adapter. It then reads the response with the response adapter into Data, which
 * nests Stores, Edge and Node in the same order as the selection stores.edges.node.id. Every class
 * here compares by field value and caches its hash code and string form on first use.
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

import mx.garsanex.storage.account.adapter.FetchStoreIdsQuery_ResponseAdapter;
import mx.garsanex.storage.account.adapter.FetchStoreIdsQuery_VariablesAdapter;
import mx.garsanex.storage.account.selections.FetchStoreIdsQuerySelections;
import mx.garsanex.storage.type.StoreFilterInput;

public class FetchStoreIdsQuery implements Query<FetchStoreIdsQuery.Data> {
  /**
   * Returned unchanged by id(), as an identifier kept alongside the full document text.
   */
  public static final String OPERATION_ID = "04c22bb42cf7f1a4247520cdfa0771377e1fb50bce429b656cb091bebcad1b8e";

  /**
   * The page size is fixed at 10 inside the document text, so callers can change only the filter;
   * the variable type has no non-null marker, so the filter may be null.
   */
  public static final String OPERATION_DOCUMENT = "query fetchStoreIds($filter: StoreFilterInput) { stores(first: 10, filter: $filter) { edges { node { id } } } }";

  public static final String OPERATION_NAME = "fetchStoreIds";

  /**
   * Final and set only by the constructor, so the cached hash code and string of a query can never
   * go stale.
   */
  public final StoreFilterInput filter;

  public FetchStoreIdsQuery(StoreFilterInput filter) {
    this.filter = filter;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FetchStoreIdsQuery) {
      FetchStoreIdsQuery that = (FetchStoreIdsQuery) o;
      // Two queries are equal only when both filters are null or the filters are equal by
      // StoreFilterInput.equals, so a filtered query never equals an unfiltered one.
      return (this.filter == null) ? (that.filter == null) : this.filter.equals(that.filter);
    }
    return false;
  }

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    // A separate flag is used rather than testing for zero because zero can be a real result;
    // $hashCode is written before the volatile flag, so a thread that sees the flag set also sees
    // the stored value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Example: with a null filter h stays 1 * 1000003 = 1000003; otherwise it is 1000003 XOR the
      // filter's hash.
      h ^= (filter == null) ? 0 : this.filter.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  @Override
  public String toString() {
    // Built once and then reused; concurrent first calls may each build it, but they all produce
    // the same text.
    if ($toString == null) {
      StringBuilder builder = new StringBuilder("FetchStoreIdsQuery{");
      builder.append("filter=").append(filter);
      builder.append("}");
      $toString = builder.toString();
    }
    return $toString;
  }

  /**
   * The Builder constructor is package-private, so code outside this package can get one only
   * through this method.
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
    // Hands the whole query object, and with it the filter, to the generated variables adapter,
    // which writes to the supplied JSON writer.
    FetchStoreIdsQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // Each call creates a new wrapper around the shared Data response adapter instance.
    return new ObjectAdapter<>(FetchStoreIdsQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Roots the selections at a field named data of the schema's Query type, which matches the
    // top-level key of a GraphQL response.
    return new CompiledField.Builder( "data", mx.garsanex.storage.type.Query.type)
        .selections(FetchStoreIdsQuerySelections.__root)
        .build();
  }

  public static final class Builder {
    /**
     * Stays null unless filter(...) is called, and build() passes it on as is, so the default is
     * an unfiltered query.
     */
    private StoreFilterInput filter;

    Builder() {
    }

    public Builder filter(StoreFilterInput filter) {
      this.filter = filter;
      return this;
    }

    public FetchStoreIdsQuery build() {
      return new FetchStoreIdsQuery(filter);
    }
  }

  /**
   * Holds the parsed response root; stores is its only selected field.
   */
  public static class Data implements com.apollographql.apollo3.api.Query.Data {
    public Stores stores;

    public Data(Stores stores) {
      this.stores = stores;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.stores == null) ? (that.stores == null) : this.stores.equals(that.stores);
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Computed only once; because stores is public and not final, reassigning it after the first
      // call leaves the cached hash and string unchanged.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (stores == null) ? 0 : this.stores.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("stores=").append(stores);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }
  }

  public static class Stores {
    public List<Edge> edges;

    public Stores(List<Edge> edges) {
      this.edges = edges;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Stores) {
        Stores that = (Stores) o;
        // List.equals compares element by element in order, so the same edges in a different order
        // are not equal.
        return (this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges);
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
        // List.hashCode also depends on order, and it covers every Edge through that edge's own
        // cached hash.
        h ^= (edges == null) ? 0 : this.edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Stores{");
        builder.append("edges=").append(edges);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }
  }

  public static class Edge {
    /**
     * A null node equals only another null node, by the same null rule as the other classes.
     */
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
        return (this.node == null) ? (that.node == null) : this.node.equals(that.node);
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
        h ^= (node == null) ? 0 : this.node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Edge{");
        builder.append("node=").append(node);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }
  }

  public static class Node {
    /**
     * The store id read as a string; it is the only field selected for each node.
     */
    public String id;

    public Node(String id) {
      this.id = id;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        return (this.id == null) ? (that.id == null) : this.id.equals(that.id);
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
        // Example: a null id gives 1000003, as do Edge(null), Stores(null), Data(null) and an
        // unfiltered query, but they are never equal because each equals method checks the class
        // first.
        h ^= (id == null) ? 0 : this.id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Node{");
        // A null id prints as the text null through StringBuilder.append.
        builder.append("id=").append(id);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }
  }
}
