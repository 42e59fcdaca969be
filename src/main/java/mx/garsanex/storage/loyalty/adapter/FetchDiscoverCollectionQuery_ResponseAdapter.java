/*
 * Converts the discover-collection query's JSON response to and from FetchDiscoverCollectionQuery
 * model objects, with one singleton enum adapter per nested object. Reading starts at Data and
 * goes down through shop, loyalty, discoveryCollection, products, edges and node, and each level
 * builds its child through a wrapped adapter for the next level. Each fromJson loops on selectName
 * over its own field names and keeps matches in locals. On the first unmatched result it checks
 * required fields and builds the object. Each toJson writes the same fields in a fixed order, and
 * Node also puts ProductFragment's fields into the same JSON object as __typename.
 */
package mx.garsanex.storage.loyalty.adapter;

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

import mx.garsanex.storage.fragment.ProductFragment;
import mx.garsanex.storage.fragment.ProductFragmentImpl_ResponseAdapter;
import mx.garsanex.storage.loyalty.FetchDiscoverCollectionQuery;

public class FetchDiscoverCollectionQuery_ResponseAdapter {
  /**
   * Reads one product node, whose JSON object holds __typename and, at the same level, the fields
   * that ProductFragment reads.
   */
  public enum Node implements Adapter<FetchDiscoverCollectionQuery.Node> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "__typename"
    );

    @Override
    public FetchDiscoverCollectionQuery.Node fromJson(JsonReader reader, CustomScalarAdapters
        customScalarAdapters) throws IOException {
      String __typename = null;
      while (true) {
        // A match on __typename uses continue to look for more known names. Any other result
        // breaks out of the switch into the code below, which runs once and returns.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); continue;
          default: break;
        }
        // Moves back to the start of the current object so the fragment adapter sees every field,
        // including those passed while looking for __typename. This relies on Edge wrapping Node
        // in a buffered ObjectAdapter.
        reader.rewind();
        ProductFragment productFragment = ProductFragmentImpl_ResponseAdapter.ProductFragment.INSTANCE.fromJson(reader, customScalarAdapters);
        // The check runs only after the fragment has been read, so a node without __typename still
        // fails here even if the fragment parsed.
        Assertions.checkFieldNotMissing(__typename, "__typename");
        return new FetchDiscoverCollectionQuery.Node(
          __typename,
          productFragment
        );
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchDiscoverCollectionQuery.Node value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // The fragment's fields are written into the same object right after __typename, not under a
      // nested key, which mirrors how fromJson reads them back.
      ProductFragmentImpl_ResponseAdapter.ProductFragment.INSTANCE.toJson(writer, customScalarAdapters, value.productFragment);
    }
  }

  public enum Edge implements Adapter<FetchDiscoverCollectionQuery.Edge> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "node"
    );

    @Override
    public FetchDiscoverCollectionQuery.Edge fromJson(JsonReader reader, CustomScalarAdapters
        customScalarAdapters) throws IOException {
      FetchDiscoverCollectionQuery.Node node = null;
      while (true) {
        // Here break only leaves the switch, so the loop asks selectName again. The default branch
        // is the only way out of the loop.
        switch (reader.selectName(RESPONSE_NAMES)) {
          // The true flag makes ObjectAdapter buffer the node's object, which the rewind in
          // Node.fromJson needs. Every other object adapter in this file passes false.
          case 0: node = new ObjectAdapter<>(Node.INSTANCE, true).fromJson(reader, customScalarAdapters); break;
          default: 
            // node is non-nullable, so an edge whose JSON has no node key fails here instead of
            // producing an Edge with a null node.
            Assertions.checkFieldNotMissing(node, "node");
            return new FetchDiscoverCollectionQuery.Edge(
              node
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchDiscoverCollectionQuery.Edge value) throws IOException {
      writer.name("node");
      new ObjectAdapter<>(Node.INSTANCE, true).toJson(writer, customScalarAdapters, value.node);
    }
  }

  public enum Products implements Adapter<FetchDiscoverCollectionQuery.Products> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "edges"
    );

    @Override
    public FetchDiscoverCollectionQuery.Products fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      List<FetchDiscoverCollectionQuery.Edge> edges = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // Neither the list nor its elements are wrapped in NullableAdapter, so edges is
          // required, as checked below, and each element is read as a full Edge object.
          case 0: edges = new ListAdapter<>(new ObjectAdapter<>(Edge.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: 
            Assertions.checkFieldNotMissing(edges, "edges");
            return new FetchDiscoverCollectionQuery.Products(
              edges
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchDiscoverCollectionQuery.Products value) throws IOException {
      writer.name("edges");
      new ListAdapter<>(new ObjectAdapter<>(Edge.INSTANCE, false)).toJson(writer, customScalarAdapters, value.edges);
    }
  }

  public enum DiscoveryCollection implements Adapter<FetchDiscoverCollectionQuery.DiscoveryCollection> {
    INSTANCE;

    /**
     * selectName returns the position of a matched name in this list, so the case labels 0, 1 and
     * 2 in fromJson depend on this order.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "id",
        "name",
        "products"
    );

    @Override
    public FetchDiscoverCollectionQuery.DiscoveryCollection fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      java.lang.String id = null;
      java.lang.String name = null;
      FetchDiscoverCollectionQuery.Products products = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // name and products go through nullable adapters and are not checked below, so a JSON
          // null or an absent key both leave them null. Only id is required.
          case 1: name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: products = new NullableAdapter<>(new ObjectAdapter<>(Products.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: 
            Assertions.checkFieldNotMissing(id, "id");
            return new FetchDiscoverCollectionQuery.DiscoveryCollection(
              id,
              name,
              products
            );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchDiscoverCollectionQuery.DiscoveryCollection value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
      writer.name("products");
      // When value.products is null, NullableAdapter writes a JSON null under the products key
      // instead of calling the Products adapter.
      new NullableAdapter<>(new ObjectAdapter<>(Products.INSTANCE, false)).toJson(writer, customScalarAdapters, value.products);
    }
  }

  public enum Loyalty implements Adapter<FetchDiscoverCollectionQuery.Loyalty> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "discoveryCollection"
    );

    @Override
    public FetchDiscoverCollectionQuery.Loyalty fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchDiscoverCollectionQuery.DiscoveryCollection discoveryCollection = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: discoveryCollection = new NullableAdapter<>(new ObjectAdapter<>(DiscoveryCollection.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          // Loyalty has no required field, so a missing or null discoveryCollection still yields a
          // Loyalty whose field is null.
          default: return new FetchDiscoverCollectionQuery.Loyalty(
            discoveryCollection
          );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchDiscoverCollectionQuery.Loyalty value) throws IOException {
      writer.name("discoveryCollection");
      new NullableAdapter<>(new ObjectAdapter<>(DiscoveryCollection.INSTANCE, false)).toJson(writer, customScalarAdapters, value.discoveryCollection);
    }
  }

  public enum Shop implements Adapter<FetchDiscoverCollectionQuery.Shop> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "loyalty"
    );

    @Override
    public FetchDiscoverCollectionQuery.Shop fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchDiscoverCollectionQuery.Loyalty loyalty = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // A null loyalty stops the descent here, so nothing under it is read or checked.
          case 0: loyalty = new NullableAdapter<>(new ObjectAdapter<>(Loyalty.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: return new FetchDiscoverCollectionQuery.Shop(
            loyalty
          );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchDiscoverCollectionQuery.Shop value) throws IOException {
      writer.name("loyalty");
      new NullableAdapter<>(new ObjectAdapter<>(Loyalty.INSTANCE, false)).toJson(writer, customScalarAdapters, value.loyalty);
    }
  }

  public enum Data implements Adapter<FetchDiscoverCollectionQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
        "shop"
    );

    @Override
    public FetchDiscoverCollectionQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchDiscoverCollectionQuery.Shop shop = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // This is the top of the tree. For example, {"shop": null} gives a Data with shop null,
          // and no deeper adapter runs.
          case 0: shop = new NullableAdapter<>(new ObjectAdapter<>(Shop.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: return new FetchDiscoverCollectionQuery.Data(
            shop
          );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchDiscoverCollectionQuery.Data value) throws IOException {
      // Like every toJson here, this writes only name/value pairs. The surrounding braces come
      // from the caller, just as ObjectAdapter supplies them for each nested level.
      writer.name("shop");
      new NullableAdapter<>(new ObjectAdapter<>(Shop.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shop);
    }
  }
}
