/*
 * Turns the JSON response of the store-id query into FetchStoreIdsQuery types and writes them
 * back, level by level. Data reads stores, stores reads a list of edges, each edge reads one node,
 * and the node reads a single id. Each level is an enum singleton. Its fromJson loops over field
 * names, and its toJson writes names and values inside an object that the calling ObjectAdapter
 * opens.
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

import mx.garsanex.storage.account.FetchStoreIdsQuery;

public class FetchStoreIdsQuery_ResponseAdapter {
  public enum Data implements Adapter<FetchStoreIdsQuery.Data> {
    INSTANCE;

    /**
     * Index 0 is the only case handled below, so any other field name in this object is not
     * stored.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("stores");

    @Override
    public FetchStoreIdsQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchStoreIdsQuery.Stores stores = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // Both a JSON null and an absent stores field leave stores null, since Data makes no
            // missing-field check.
            stores = new NullableAdapter<FetchStoreIdsQuery.Stores>(
                new ObjectAdapter<FetchStoreIdsQuery.Stores>(Stores.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          default: return new FetchStoreIdsQuery.Data(stores);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchStoreIdsQuery.Data value) throws IOException {
      writer.name("stores");
      new NullableAdapter<FetchStoreIdsQuery.Stores>(
          new ObjectAdapter<FetchStoreIdsQuery.Stores>(Stores.INSTANCE, false)).toJson(writer, customScalarAdapters, value.stores);
    }
  }

  public enum Stores implements Adapter<FetchStoreIdsQuery.Stores> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("edges");

    @Override
    public FetchStoreIdsQuery.Stores fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      List<FetchStoreIdsQuery.Edge> edges = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // Each array element is read as one edge object. An empty array still counts as
            // present and yields an empty list.
            edges = new ListAdapter<FetchStoreIdsQuery.Edge>(
                new ObjectAdapter<FetchStoreIdsQuery.Edge>(Edge.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          // Fails when no "edges" name occurred, which leaves the list null.
          default: Assertions.checkFieldNotMissing(edges, "edges");
          return new FetchStoreIdsQuery.Stores(edges);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchStoreIdsQuery.Stores value) throws IOException {
      writer.name("edges");
      new ListAdapter<FetchStoreIdsQuery.Edge>(
          new ObjectAdapter<FetchStoreIdsQuery.Edge>(Edge.INSTANCE, false)).toJson(writer, customScalarAdapters, value.edges);
    }
  }

  public enum Edge implements Adapter<FetchStoreIdsQuery.Edge> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("node");

    @Override
    public FetchStoreIdsQuery.Edge fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchStoreIdsQuery.Node node = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // The node is required and not wrapped in NullableAdapter, unlike stores two levels
            // up.
            node = new ObjectAdapter<FetchStoreIdsQuery.Node>(Node.INSTANCE, false).fromJson(reader, customScalarAdapters);
            break;
          default: Assertions.checkFieldNotMissing(node, "node");
          return new FetchStoreIdsQuery.Edge(node);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchStoreIdsQuery.Edge value) throws IOException {
      writer.name("node");
      new ObjectAdapter<FetchStoreIdsQuery.Node>(Node.INSTANCE, false).toJson(writer, customScalarAdapters, value.node);
    }
  }

  public enum Node implements Adapter<FetchStoreIdsQuery.Node> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("id");

    @Override
    public FetchStoreIdsQuery.Node fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;
      // For a node {"id":"s1"}, the first pass selects index 0 and stores "s1". The next pass hits
      // default, the check passes, and a Node holding "s1" is returned.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          // The id is the only field, so a node object without it stops the whole read.
          default: Assertions.checkFieldNotMissing(id, "id");
          return new FetchStoreIdsQuery.Node(id);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchStoreIdsQuery.Node value) throws IOException {
      // Mirrors fromJson: one name followed by its string value.
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    }
  }
}
