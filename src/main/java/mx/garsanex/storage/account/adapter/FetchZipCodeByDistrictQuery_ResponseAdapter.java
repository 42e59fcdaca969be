/*
 * Converts the JSON response of the zip-code-by-district query into nested
 * FetchZipCodeByDistrictQuery objects and writes them back. Each nested enum singleton handles one
 * object level: Data holds an optional district, District holds a required list of edges, Edge
 * holds a required node, and Node holds the scalar fields. Reading goes down through ObjectAdapter
 * wrappers, which open and close each JSON object around the inner adapter, so the enums
 * themselves only walk field names. Writing follows the same path with a fixed field order, and no
 * adapter keeps any state between calls.
 */
package mx.garsanex.storage.account.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Assertions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.account.FetchZipCodeByDistrictQuery;

@SuppressWarnings("unchecked")
public class FetchZipCodeByDistrictQuery_ResponseAdapter {
  public enum Data implements Adapter<FetchZipCodeByDistrictQuery.Data> {
    INSTANCE;

    /**
     * Position in this list is the index that selectName returns, so the case labels in fromJson
     * depend on this order; inserting or reordering a name shifts every case.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "district"
    );

    @Override
    public FetchZipCodeByDistrictQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchZipCodeByDistrictQuery.District district = null;
      // Loops over the object's fields in whatever order they arrive. selectName skips keys not in
      // the list and yields a non-matching index once the object ends, which falls to default and
      // builds the result.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // NullableAdapter returns null for a JSON null district instead of descending. Because
            // buffering is off, ObjectAdapter consumes the braces itself, so District.fromJson
            // only sees the fields.
            district = new NullableAdapter<>(new ObjectAdapter<>(FetchZipCodeByDistrictQuery_ResponseAdapter.District.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          default:
            // There is no missing-field check at this level, so an absent district and a null
            // district both give a Data with a null district.
            return new FetchZipCodeByDistrictQuery.Data(
                district
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchZipCodeByDistrictQuery.Data value) throws IOException {
      // Writes only the key and value; the braces around Data come from whoever wraps this
      // adapter.
      writer.name("district");
      new NullableAdapter<>(new ObjectAdapter<>(FetchZipCodeByDistrictQuery_ResponseAdapter.District.INSTANCE, false)).toJson(writer, customScalarAdapters, value.district);
    }
  }

  public enum District implements Adapter<FetchZipCodeByDistrictQuery.District> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "edges"
    );

    @Override
    public FetchZipCodeByDistrictQuery.District fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      List<FetchZipCodeByDistrictQuery.Edge> edges = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // edges is not wrapped in NullableAdapter, so a JSON null list is not accepted, and
            // each element is read by Edge inside its own object.
            edges = new ListAdapter<>(new ObjectAdapter<>(FetchZipCodeByDistrictQuery_ResponseAdapter.Edge.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          default:
            // If the response had no edges key, edges is still null here, and this check throws
            // instead of returning a District with a null list.
            Assertions.checkFieldNotMissing(edges, "edges");
            return new FetchZipCodeByDistrictQuery.District(
                edges
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchZipCodeByDistrictQuery.District value) throws IOException {
      writer.name("edges");
      new ListAdapter<>(new ObjectAdapter<>(FetchZipCodeByDistrictQuery_ResponseAdapter.Edge.INSTANCE, false)).toJson(writer, customScalarAdapters, value.edges);
    }
  }

  public enum Edge implements Adapter<FetchZipCodeByDistrictQuery.Edge> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "node"
    );

    @Override
    public FetchZipCodeByDistrictQuery.Edge fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchZipCodeByDistrictQuery.Node node = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // The node is read without NullableAdapter, so a JSON null node is not accepted at
            // this level.
            node = new ObjectAdapter<>(FetchZipCodeByDistrictQuery_ResponseAdapter.Node.INSTANCE, false).fromJson(reader, customScalarAdapters);
            break;
          default:
            // A missing node key fails here in the same way as a missing edges key does in
            // District.
            Assertions.checkFieldNotMissing(node, "node");
            return new FetchZipCodeByDistrictQuery.Edge(
                node
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchZipCodeByDistrictQuery.Edge value) throws IOException {
      writer.name("node");
      new ObjectAdapter<>(FetchZipCodeByDistrictQuery_ResponseAdapter.Node.INSTANCE, false).toJson(writer, customScalarAdapters, value.node);
    }
  }

  public enum Node implements Adapter<FetchZipCodeByDistrictQuery.Node> {
    INSTANCE;

    /**
     * Indices 0 to 3 map to cases 0 to 3 below. For example, a key "fullCoverage" yields 2 and is
     * read as a Boolean.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "name",
        "zipCode",
        "fullCoverage",
        "zones"
    );

    @Override
    public FetchZipCodeByDistrictQuery.Node fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String name = null;
      String zipCode = null;
      Boolean fullCoverage = null;
      List<String> zones = null;
      while (true) {
        // Nullability differs by field: name and fullCoverage use non-null adapters, zipCode is
        // nullable, and zones may be null as a whole or may contain null entries.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            zipCode = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            fullCoverage = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 3:
            zones = new NullableAdapter<>(new ListAdapter<>(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters);
            break;
          default:
            // Only name and fullCoverage are required. A node that lacks zipCode or zones still
            // builds, with those fields left null.
            Assertions.checkFieldNotMissing(name, "name");
            Assertions.checkFieldNotMissing(fullCoverage, "fullCoverage");
            return new FetchZipCodeByDistrictQuery.Node(
                name,
                zipCode,
                fullCoverage,
                zones
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchZipCodeByDistrictQuery.Node value) throws IOException {
      // Writes all four keys in list order, and emits JSON null for a null zipCode or zones.
      writer.name("name");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name);
      writer.name("zipCode");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode);
      writer.name("fullCoverage");
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.fullCoverage);
      writer.name("zones");
      new NullableAdapter<>(new ListAdapter<>(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.zones);
    }
  }
}
