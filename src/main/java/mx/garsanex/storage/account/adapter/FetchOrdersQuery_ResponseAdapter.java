/*
 * Converts the JSON response of the orders query to and from FetchOrdersQuery objects, with one
 * enum singleton per nesting level. Parsing runs top down: Data reads myOrders, MyOrders reads the
 * edges array, and each Edge reads one node. Node reads the order fields, then reads the same
 * object again through the OrderTrackingFragment adapter; Total and Gross read the nested
 * localized amount. Each level reaches the next through ObjectAdapter, wrapped in NullableAdapter
 * where the field may be null and in ListAdapter for the edges array. Node's second read depends
 * on the buffered reader that Edge requests, so those two must change together.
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

import mx.garsanex.storage.account.FetchOrdersQuery;
import mx.garsanex.storage.fragment.OrderTrackingFragment;
import mx.garsanex.storage.fragment.OrderTrackingFragmentImpl_ResponseAdapter;

public class FetchOrdersQuery_ResponseAdapter {
  public enum Gross implements Adapter<FetchOrdersQuery.Gross> {
    INSTANCE;

    /**
     * Index 0 of this list is case 0 below; in every adapter here, the switch cases follow the
     * order of its own list.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("localized");

    @Override
    public FetchOrdersQuery.Gross fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String localized = null;
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: localized = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            // localized is read with the non-nullable StringAdapter, so if the key is missing the
            // parse fails here instead of producing a Gross with a null value.
            Assertions.checkFieldNotMissing(localized, "localized");
            return new FetchOrdersQuery.Gross(
                localized
            );
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchOrdersQuery.Gross value) throws IOException {
      writer.name("localized");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.localized);
    }
  }

  public enum Total implements Adapter<FetchOrdersQuery.Total> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("gross");

    @Override
    public FetchOrdersQuery.Total fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchOrdersQuery.Gross gross = null;
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // The second argument is false because Gross never rewinds, so it does not need a
          // buffered reader.
          case 0: gross = new ObjectAdapter<>(Gross.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          default: {
            Assertions.checkFieldNotMissing(gross, "gross");
            return new FetchOrdersQuery.Total(
                gross
            );
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchOrdersQuery.Total value) throws IOException {
      writer.name("gross");
      new ObjectAdapter<>(Gross.INSTANCE, false).toJson(writer, customScalarAdapters, value.gross);
    }
  }

  public enum Node implements Adapter<FetchOrdersQuery.Node> {
    INSTANCE;

    /**
     * Seven names map to cases 0 to 6. The switch does not read fields outside this list; after
     * the rewind, the fragment adapter reads the object again from its start.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "number", "status", "statusDisplay", "total", "hasChildren");

    @Override
    public FetchOrdersQuery.Node fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      String id = null;
      String number = null;
      String status = null;
      String statusDisplay = null;
      FetchOrdersQuery.Total total = null;
      Boolean hasChildren = null;
      // number, status, statusDisplay, total and hasChildren are read with nullable adapters, so a
      // JSON null for any of them leaves the local variable null without failing.
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: number = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 3: status = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 4: statusDisplay = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 5: total = new NullableAdapter<>(new ObjectAdapter<>(Total.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          case 6: hasChildren = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            // Read the same object again for the fragment's fields
            reader.rewind();
            // The rewind depends on Edge wrapping this adapter in ObjectAdapter with buffering set
            // to true. The fragment adapter then reads from the start of the object, so one field
            // may be read by both this switch and the fragment.
            OrderTrackingFragment orderTrackingFragment = OrderTrackingFragmentImpl_ResponseAdapter.OrderTrackingFragment.INSTANCE.fromJson(reader, customScalarAdapters);
            // The required-field checks run after the fragment read, so a fragment parse error is
            // raised before a missing __typename or id would be reported.
            Assertions.checkFieldNotMissing(__typename, "__typename");
            Assertions.checkFieldNotMissing(id, "id");
            return new FetchOrdersQuery.Node(
                __typename,
                id,
                number,
                status,
                statusDisplay,
                total,
                hasChildren,
                orderTrackingFragment
            );
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchOrdersQuery.Node value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("number");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.number);
      writer.name("status");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.status);
      writer.name("statusDisplay");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.statusDisplay);
      writer.name("total");
      new NullableAdapter<>(new ObjectAdapter<>(Total.INSTANCE, false)).toJson(writer, customScalarAdapters, value.total);
      writer.name("hasChildren");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasChildren);
      // No name is written here: the fragment adapter writes its own fields into the same JSON
      // object, after the seven fields written above.
      OrderTrackingFragmentImpl_ResponseAdapter.OrderTrackingFragment.INSTANCE.toJson(writer, customScalarAdapters, value.orderTrackingFragment);
    }
  }

  public enum Edge implements Adapter<FetchOrdersQuery.Edge> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("node");

    @Override
    public FetchOrdersQuery.Edge fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchOrdersQuery.Node node = null;
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // true asks ObjectAdapter for a buffered reader, and Node.fromJson relies on that
          // buffering when it calls rewind.
          case 0: node = new ObjectAdapter<>(Node.INSTANCE, true).fromJson(reader, customScalarAdapters); break;
          default: {
            // node is not wrapped in NullableAdapter, so every edge must carry a non-null node.
            Assertions.checkFieldNotMissing(node, "node");
            return new FetchOrdersQuery.Edge(
                node
            );
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchOrdersQuery.Edge value) throws IOException {
      writer.name("node");
      new ObjectAdapter<>(Node.INSTANCE, true).toJson(writer, customScalarAdapters, value.node);
    }
  }

  public enum MyOrders implements Adapter<FetchOrdersQuery.MyOrders> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("edges");

    @Override
    public FetchOrdersQuery.MyOrders fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      List<FetchOrdersQuery.Edge> edges = null;
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // ListAdapter reads each element of the edges array through the unbuffered Edge adapter,
          // which buffers its own node. An empty array gives an empty list, which passes the
          // missing-field check because that check fails only on null.
          case 0: edges = new ListAdapter<>(new ObjectAdapter<>(Edge.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: {
            Assertions.checkFieldNotMissing(edges, "edges");
            return new FetchOrdersQuery.MyOrders(
                edges
            );
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchOrdersQuery.MyOrders value) throws IOException {
      writer.name("edges");
      // Writes the array with one object per edge, in list order.
      new ListAdapter<>(new ObjectAdapter<>(Edge.INSTANCE, false)).toJson(writer, customScalarAdapters, value.edges);
    }
  }

  public enum Data implements Adapter<FetchOrdersQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("myOrders");

    @Override
    public FetchOrdersQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchOrdersQuery.MyOrders myOrders = null;
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: myOrders = new NullableAdapter<>(new ObjectAdapter<>(MyOrders.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: {
            // myOrders is not checked, so an absent key returns Data with a null myOrders, the
            // same result as an explicit JSON null.
            return new FetchOrdersQuery.Data(
                myOrders
            );
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchOrdersQuery.Data value) throws IOException {
      writer.name("myOrders");
      new NullableAdapter<>(new ObjectAdapter<>(MyOrders.INSTANCE, false)).toJson(writer, customScalarAdapters, value.myOrders);
    }
  }
}
