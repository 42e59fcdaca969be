/*
 * Describes one GraphQL read that looks up districts by an optional count and an optional name,
 * and turns the reply into a tree of plain objects. The query instance holds the two variable
 * values; serializeVariables hands them to a variables adapter, while adapter() and rootField()
 * supply the response parser and the expected field selection. The parsed result runs Data →
 * District → a list of Edge → Node, and each Node carries a name, a zip code, a coverage flag and
 * a list of zones. Every class compares by value and caches its hash code and string form after
 * the first call.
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

import mx.garsanex.storage.account.adapter.FetchZipCodeByDistrictQuery_ResponseAdapter;
import mx.garsanex.storage.account.adapter.FetchZipCodeByDistrictQuery_VariablesAdapter;
import mx.garsanex.storage.account.selections.FetchZipCodeByDistrictQuerySelections;

public class FetchZipCodeByDistrictQuery implements Query<FetchZipCodeByDistrictQuery.Data> {
  /**
   * Returned unchanged by id(), so it is the same for every instance whatever first and name hold.
   */
  public static final String OPERATION_ID = "e80340b655961759adb91ea415d7edd5d64fb992f61ab7501aa1f2cbd07d438a";

  /**
   * Both variables are declared without a non-null marker, so either may be null; the selection
   * set mirrors the nested Data, District, Edge and Node classes below.
   */
  public static final String OPERATION_DOCUMENT = "query fetchZipCodeByDistrict($first: Int, $name: String) { district(first: $first, name: $name) { edges { node { name zipCode fullCoverage zones } } } }";

  public static final String OPERATION_NAME = "fetchZipCodeByDistrict";

  /**
   * Boxed so it can hold null, matching the nullable Int variable in the document.
   */
  public final Integer first;

  public final String name;

  /**
   * The three cache fields are transient so Java serialization skips them, and volatile so a value
   * written by one thread is seen by the others.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public FetchZipCodeByDistrictQuery(Integer first, String name) {
    this.first = first;
    this.name = name;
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
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    // Passes this instance to the shared variables adapter, which reads first and name from it and
    // writes them as JSON.
    FetchZipCodeByDistrictQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    return new ObjectAdapter<>(FetchZipCodeByDistrictQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // The root is named "data" and typed as the schema's Query type, and the selection tree below
    // it describes which fields the response will contain.
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Query.type
    ).
        selections(FetchZipCodeByDistrictQuerySelections.__root).
        build();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FetchZipCodeByDistrictQuery) {
      FetchZipCodeByDistrictQuery that = (FetchZipCodeByDistrictQuery) o;
      // Null-safe comparison, where null matches only null; two queries are equal only when both
      // variables match.
      if (this.first == null ? that.first == null : this.first.equals(that.first)) {
        if (this.name == null ? that.name == null : this.name.equals(that.name)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once per instance; because first and name are final, the cached value never goes
    // stale.
    if (!$hashCodeMemoized) {
      int h$ = 1;
      h$ *= 1000003;
      // Example: with both variables null, h$ becomes 1000003, then 1000003 × 1000003 overflows
      // int to -721379959, and XOR with 0 leaves -721379959.
      h$ ^= (first == null) ? 0 : first.hashCode();
      h$ *= 1000003;
      h$ ^= (name == null) ? 0 : name.hashCode();
      // The hash is stored before the flag is set, so under volatile ordering a thread that sees
      // the flag as true also sees the hash; two threads racing here compute the same value.
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // A null variable prints as "null" through string concatenation, for example
    // "FetchZipCodeByDistrictQuery{first=null, name=null}".
    if ($toString == null) {
      $toString = "FetchZipCodeByDistrictQuery{"
        + "first=" + first + ", "
        + "name=" + name
        + "}";
    }
    return $toString;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields left unset stay null and go to the constructor as null; build() can be called
   * repeatedly and each call returns a new query.
   */
  public static final class Builder {
    private Integer first;

    private String name;

    Builder() {
    }

    public Builder first(Integer first) {
      this.first = first;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public FetchZipCodeByDistrictQuery build() {
      return new FetchZipCodeByDistrictQuery(first, name);
    }
  }

  /**
   * Top of the parsed response tree; district is null when the reply leaves it out.
   */
  public static class Data implements Query.Data {
    /**
     * Public and non-final, so reassigning it after hashCode() or toString() has run leaves the
     * cached values stale; the same holds for every result class below.
     */
    public District district;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(District district) {
      this.district = district;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        if (this.district == null ? that.district == null : this.district.equals(that.district)) {
          return true;
        }
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (district == null) ? 0 : district.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "district=" + district
          + "}";
      }
      return $toString;
    }
  }

  /**
   * edges compares through List.equals, which checks element by element in order.
   */
  public static class District {
    public List<Edge> edges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public District(List<Edge> edges) {
      this.edges = edges;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof District) {
        District that = (District) o;
        if (this.edges == null ? that.edges == null : this.edges.equals(that.edges)) {
          return true;
        }
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "District{"
          + "edges=" + edges
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Wraps exactly one Node per list entry.
   */
  public static class Edge {
    public Node node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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
        if (this.node == null ? that.node == null : this.node.equals(that.node)) {
          return true;
        }
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (node == null) ? 0 : node.hashCode();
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

  /**
   * fullCoverage is a boxed Boolean, so it has a third state, null, besides true and false.
   */
  public static class Node {
    public String name;

    public String zipCode;

    public Boolean fullCoverage;

    public List<String> zones;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(String name, String zipCode, Boolean fullCoverage, List<String> zones) {
      this.name = name;
      this.zipCode = zipCode;
      this.fullCoverage = fullCoverage;
      this.zones = zones;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        if (this.name == null ? that.name == null : this.name.equals(that.name)) {
          if (this.zipCode == null ? that.zipCode == null : this.zipCode.equals(that.zipCode)) {
            if (this.fullCoverage == null ? that.fullCoverage == null : this.fullCoverage.equals(that.fullCoverage)) {
              if (this.zones == null ? that.zones == null : this.zones.equals(that.zones)) {
                return true;
              }
            }
          }
        }
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        // Mixes the fields in a fixed order, name, zipCode, fullCoverage, zones, so reordering
        // these steps changes every hash.
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : name.hashCode();
        h$ *= 1000003;
        h$ ^= (zipCode == null) ? 0 : zipCode.hashCode();
        h$ *= 1000003;
        h$ ^= (fullCoverage == null) ? 0 : fullCoverage.hashCode();
        h$ *= 1000003;
        h$ ^= (zones == null) ? 0 : zones.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "name=" + name + ", "
          + "zipCode=" + zipCode + ", "
          + "fullCoverage=" + fullCoverage + ", "
          + "zones=" + zones
          + "}";
      }
      return $toString;
    }
  }
}
