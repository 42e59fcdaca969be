/*
 * Turns the JSON response of the saved-payment-methods query into the nested
 * FetchSavedPaymentMethodsQuery types, and writes those types back to JSON. Each level has its own
 * singleton adapter. Data reads userPaymentMethods, which reads a list of edges. Each edge reads
 * one node, and the node reads eight scalar fields plus a gateway enum through
 * GatewaysEnum_ResponseAdapter. Parents reach children by wrapping them in ObjectAdapter, which
 * opens and closes the JSON object, so each fromJson and toJson here handles only the names and
 * values inside one object.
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

import mx.garsanex.storage.account.FetchSavedPaymentMethodsQuery;
import mx.garsanex.storage.type.GatewaysEnum;
import mx.garsanex.storage.type.adapter.GatewaysEnum_ResponseAdapter;

/**
 * Holds one adapter per level of the response. None keeps any state beyond its constant name list,
 * so the INSTANCE singletons can be shared.
 */
public class FetchSavedPaymentMethodsQuery_ResponseAdapter {
  public enum Data implements Adapter<FetchSavedPaymentMethodsQuery.Data> {
    INSTANCE;

    /**
     * The position of each name here is the index selectName returns, so it must line up with the
     * case labels in fromJson.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("userPaymentMethods");

    @Override
    public FetchSavedPaymentMethodsQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchSavedPaymentMethodsQuery.UserPaymentMethods userPaymentMethods = null;
      while (true) {
        // Each pass reads the next field name. A listed name returns its index and its value is
        // read. Any other result falls to the default branch, which builds the object and leaves
        // the loop.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // NullableAdapter turns a JSON null here into a null field instead of handing it to
            // the object adapter.
            userPaymentMethods = new NullableAdapter<FetchSavedPaymentMethodsQuery.UserPaymentMethods>(
                new ObjectAdapter<FetchSavedPaymentMethodsQuery.UserPaymentMethods>(UserPaymentMethods.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          // No missing-field check is made at this level, so a response without userPaymentMethods
          // still yields a Data whose field is null.
          default: return new FetchSavedPaymentMethodsQuery.Data(userPaymentMethods);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchSavedPaymentMethodsQuery.Data value) throws IOException {
      writer.name("userPaymentMethods");
      // Writes only the name and value; the braces of the enclosing object come from whoever calls
      // this adapter.
      new NullableAdapter<FetchSavedPaymentMethodsQuery.UserPaymentMethods>(
          new ObjectAdapter<FetchSavedPaymentMethodsQuery.UserPaymentMethods>(UserPaymentMethods.INSTANCE, false)).toJson(writer, customScalarAdapters, value.userPaymentMethods);
    }
  }

  public enum UserPaymentMethods implements Adapter<FetchSavedPaymentMethodsQuery.UserPaymentMethods> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("edges");

    @Override
    public FetchSavedPaymentMethodsQuery.UserPaymentMethods fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      List<FetchSavedPaymentMethodsQuery.Edge> edges = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // ListAdapter walks the JSON array and hands each element to the Edge adapter. An
            // empty array gives an empty list, which is not null and so passes the missing-field
            // check.
            edges = new ListAdapter<FetchSavedPaymentMethodsQuery.Edge>(
                new ObjectAdapter<FetchSavedPaymentMethodsQuery.Edge>(Edge.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          // checkFieldNotMissing fails when the local is still null, meaning the required name
          // never occurred in this object.
          default: Assertions.checkFieldNotMissing(edges, "edges");
          return new FetchSavedPaymentMethodsQuery.UserPaymentMethods(edges);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchSavedPaymentMethodsQuery.UserPaymentMethods value) throws IOException {
      writer.name("edges");
      new ListAdapter<FetchSavedPaymentMethodsQuery.Edge>(
          new ObjectAdapter<FetchSavedPaymentMethodsQuery.Edge>(Edge.INSTANCE, false)).toJson(writer, customScalarAdapters, value.edges);
    }
  }

  public enum Edge implements Adapter<FetchSavedPaymentMethodsQuery.Edge> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("node");

    @Override
    public FetchSavedPaymentMethodsQuery.Edge fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchSavedPaymentMethodsQuery.Node node = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            // Unlike userPaymentMethods, node has no NullableAdapter wrapper, so the object
            // adapter is applied to the value directly.
            node = new ObjectAdapter<FetchSavedPaymentMethodsQuery.Node>(Node.INSTANCE, false).fromJson(reader, customScalarAdapters);
            break;
          default: Assertions.checkFieldNotMissing(node, "node");
          return new FetchSavedPaymentMethodsQuery.Edge(node);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchSavedPaymentMethodsQuery.Edge value) throws IOException {
      writer.name("node");
      new ObjectAdapter<FetchSavedPaymentMethodsQuery.Node>(Node.INSTANCE, false).toJson(writer, customScalarAdapters, value.node);
    }
  }

  public enum Node implements Adapter<FetchSavedPaymentMethodsQuery.Node> {
    INSTANCE;

    /**
     * The nine names map to cases 0 through 8. For example, "gateway" sits at index 7, so its
     * value goes to GatewaysEnum_ResponseAdapter, and "requireCvv" at index 8 goes to the Boolean
     * adapter.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "reference", "brand", "expirationMonth", "expirationYear", "lastDigits", "isDefault", "gateway", "requireCvv");

    @Override
    public FetchSavedPaymentMethodsQuery.Node fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;
      String reference = null;
      String brand = null;
      String expirationMonth = null;
      String expirationYear = null;
      String lastDigits = null;
      Boolean isDefault = null;
      GatewaysEnum gateway = null;
      Boolean requireCvv = null;
      // Fields can arrive in any order because each is matched by index. If a name repeats, the
      // later value overwrites the earlier one.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            reference = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            brand = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 3:
            expirationMonth = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 4:
            expirationYear = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 5:
            lastDigits = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 6:
            isDefault = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 7:
            gateway = GatewaysEnum_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            break;
          case 8:
            requireCvv = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          // All nine fields are required, so each is checked before the constructor runs. The
          // first one still null stops the read.
          default: Assertions.checkFieldNotMissing(id, "id");
          Assertions.checkFieldNotMissing(reference, "reference");
          Assertions.checkFieldNotMissing(brand, "brand");
          Assertions.checkFieldNotMissing(expirationMonth, "expirationMonth");
          Assertions.checkFieldNotMissing(expirationYear, "expirationYear");
          Assertions.checkFieldNotMissing(lastDigits, "lastDigits");
          Assertions.checkFieldNotMissing(isDefault, "isDefault");
          Assertions.checkFieldNotMissing(gateway, "gateway");
          Assertions.checkFieldNotMissing(requireCvv, "requireCvv");
          return new FetchSavedPaymentMethodsQuery.Node(id, reference, brand, expirationMonth, expirationYear, lastDigits, isDefault, gateway, requireCvv);
        }
      }
    }

    /**
     * Emits the fields in RESPONSE_NAMES order, each through the same adapter that reads it, so
     * fromJson can read the output back.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchSavedPaymentMethodsQuery.Node value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("reference");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.reference);
      writer.name("brand");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.brand);
      writer.name("expirationMonth");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.expirationMonth);
      writer.name("expirationYear");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.expirationYear);
      writer.name("lastDigits");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.lastDigits);
      writer.name("isDefault");
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault);
      writer.name("gateway");
      GatewaysEnum_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.gateway);
      writer.name("requireCvv");
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.requireCvv);
    }
  }
}
