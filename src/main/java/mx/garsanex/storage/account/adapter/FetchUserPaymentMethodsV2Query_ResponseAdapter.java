/*
 * Converts the JSON response of the user payment methods query into result objects and back, using
 * one singleton enum adapter per level of the result tree. Data holds UserPaymentMethodsV2, which
 * holds a list of ActiveGateway entries (each with Provider entries) and a list of Edge entries,
 * each wrapping one Node. Reading walks an object's keys with reader.selectName and stores each
 * known field in a local variable. It builds the object once selectName returns an index outside
 * the list, after checking required fields with Assertions.checkFieldNotMissing. Writing emits
 * every field in the fixed order of that level's RESPONSE_NAMES, and no adapter keeps any per-call
 * state.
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

import mx.garsanex.storage.account.FetchUserPaymentMethodsV2Query;
import mx.garsanex.storage.type.GatewaysEnum;
import mx.garsanex.storage.type.adapter.GatewaysEnum_ResponseAdapter;

public class FetchUserPaymentMethodsV2Query_ResponseAdapter {
  public enum Data implements Adapter<FetchUserPaymentMethodsV2Query.Data> {
    INSTANCE;

    /**
     * selectName returns the position of a key in this list, so index 0 here is the only branch
     * the loop below accepts.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("userPaymentMethodsV2");

    @Override
    public FetchUserPaymentMethodsV2Query.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchUserPaymentMethodsV2Query.UserPaymentMethodsV2 userPaymentMethodsV2 = null;
      // A missing key leaves the field null, and a repeated key overwrites the earlier value, so
      // the last occurrence wins.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        userPaymentMethodsV2 = new NullableAdapter<>(new ObjectAdapter<>(UserPaymentMethodsV2.INSTANCE,
            false)).fromJson(reader, customScalarAdapters);
      }
      // There is no missing-field check at this level, so a response without the key still yields
      // a Data whose field is null.
      return new FetchUserPaymentMethodsV2Query.Data(userPaymentMethodsV2);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchUserPaymentMethodsV2Query.Data value) throws IOException {
      writer.name("userPaymentMethodsV2");
      // NullableAdapter writes JSON null for a null value; otherwise ObjectAdapter opens and
      // closes the object around UserPaymentMethodsV2.toJson. The key is written either way.
      new NullableAdapter<>(new ObjectAdapter<>(UserPaymentMethodsV2.INSTANCE, false))
          .toJson(writer, customScalarAdapters, value.userPaymentMethodsV2);
    }
  }

  public enum UserPaymentMethodsV2 implements Adapter<FetchUserPaymentMethodsV2Query.UserPaymentMethodsV2> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("activeGateways", "edges");

    @Override
    public FetchUserPaymentMethodsV2Query.UserPaymentMethodsV2 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      List<FetchUserPaymentMethodsV2Query.ActiveGateway> activeGateways = null;
      List<FetchUserPaymentMethodsV2Query.Edge> edges = null;
      while (true) {
        // 0 means activeGateways and 1 means edges; any other result means no known field remains
        // and the object is built.
        int selectName = reader.selectName(RESPONSE_NAMES);
        if (selectName != 0) {
          if (selectName != 1) {
            // edges is required, so a response without it fails here, while activeGateways may
            // stay null.
            Assertions.checkFieldNotMissing(edges, "edges");
            return new FetchUserPaymentMethodsV2Query.UserPaymentMethodsV2(activeGateways, edges);
          }
          // Neither this list nor its elements go through NullableAdapter, unlike activeGateways,
          // where both the list and each entry may be null.
          edges = new ListAdapter<>(new ObjectAdapter<>(Edge.INSTANCE, false))
              .fromJson(reader, customScalarAdapters);
          continue;
        }
        activeGateways = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(ActiveGateway.INSTANCE,
            false)))).fromJson(reader, customScalarAdapters);
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchUserPaymentMethodsV2Query.UserPaymentMethodsV2 value) throws IOException {
      writer.name("activeGateways");
      new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(ActiveGateway.INSTANCE,
          false)))).toJson(writer, customScalarAdapters, value.activeGateways);
      writer.name("edges");
      new ListAdapter<>(new ObjectAdapter<>(Edge.INSTANCE, false))
          .toJson(writer, customScalarAdapters, value.edges);
    }
  }

  public enum ActiveGateway implements Adapter<FetchUserPaymentMethodsV2Query.ActiveGateway> {
    INSTANCE;

    /**
     * The nested if chain below maps these positions from gateway at 0 to fullWidth at 4, so
     * reordering the list changes which local receives each value.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("gateway", "description",
        "providers", "sortOrder", "fullWidth");

    @Override
    public FetchUserPaymentMethodsV2Query.ActiveGateway fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String gateway = null;
      String description = null;
      List<FetchUserPaymentMethodsV2Query.Provider> providers = null;
      Integer sortOrder = null;
      Boolean fullWidth = null;
      // For example, {"sortOrder":2,"gateway":"x"} gives index 3 (sortOrder becomes 2), then index
      // 0 (gateway becomes "x"), then an out-of-list index, returning ActiveGateway("x", null,
      // null, 2, null).
      while (true) {
        int selectName = reader.selectName(RESPONSE_NAMES);
        if (selectName != 0) {
          if (selectName != 1) {
            if (selectName != 2) {
              if (selectName != 3) {
                if (selectName != 4) {
                  // All five fields are nullable and none is checked, so an empty object gives an
                  // ActiveGateway whose fields are all null.
                  return new FetchUserPaymentMethodsV2Query.ActiveGateway(gateway, description,
                      providers, sortOrder, fullWidth);
                }
                fullWidth = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                continue;
              }
              sortOrder = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
              continue;
            }
            // Both the providers list and each Provider inside it may be null.
            providers = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Provider.INSTANCE,
                false)))).fromJson(reader, customScalarAdapters);
            continue;
          }
          description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          continue;
        }
        gateway = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchUserPaymentMethodsV2Query.ActiveGateway value) throws IOException {
      writer.name("gateway");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.gateway);
      writer.name("description");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description);
      writer.name("providers");
      new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Provider.INSTANCE, false))))
          .toJson(writer, customScalarAdapters, value.providers);
      writer.name("sortOrder");
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.sortOrder);
      writer.name("fullWidth");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.fullWidth);
    }
  }

  public enum Provider implements Adapter<FetchUserPaymentMethodsV2Query.Provider> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("name", "iconUrl");

    @Override
    public FetchUserPaymentMethodsV2Query.Provider fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String name = null;
      String iconUrl = null;
      while (true) {
        int selectName = reader.selectName(RESPONSE_NAMES);
        if (selectName != 0) {
          if (selectName != 1) {
            // Both fields are optional, so an empty object yields a Provider with a null name and
            // a null iconUrl.
            return new FetchUserPaymentMethodsV2Query.Provider(name, iconUrl);
          }
          iconUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
          continue;
        }
        name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchUserPaymentMethodsV2Query.Provider value) throws IOException {
      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
      writer.name("iconUrl");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconUrl);
    }
  }

  public enum Edge implements Adapter<FetchUserPaymentMethodsV2Query.Edge> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("node");

    @Override
    public FetchUserPaymentMethodsV2Query.Edge fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchUserPaymentMethodsV2Query.Node node = null;
      // The loop reads while the key is node; any other result, including the end of the object,
      // falls through to the check.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        node = new ObjectAdapter<>(Node.INSTANCE, false).fromJson(reader, customScalarAdapters);
      }
      // node is required and read without a NullableAdapter, so an Edge without it fails here.
      Assertions.checkFieldNotMissing(node, "node");
      return new FetchUserPaymentMethodsV2Query.Edge(node);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchUserPaymentMethodsV2Query.Edge value) throws IOException {
      writer.name("node");
      new ObjectAdapter<>(Node.INSTANCE, false).toJson(writer, customScalarAdapters, value.node);
    }
  }

  public enum Node implements Adapter<FetchUserPaymentMethodsV2Query.Node> {
    INSTANCE;

    /**
     * The switch cases 0 to 10 below follow this order, so adding or moving a name means
     * renumbering the cases.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "tokenId", "reference",
        "brand", "iconUrl", "expirationMonth", "expirationYear", "lastDigits", "isDefault",
        "gateway", "requireCvv");

    @Override
    public FetchUserPaymentMethodsV2Query.Node fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String id = null;
      String tokenId = null;
      String reference = null;
      String brand = null;
      String iconUrl = null;
      String expirationMonth = null;
      String expirationYear = null;
      String lastDigits = null;
      Boolean isDefault = null;
      GatewaysEnum gateway = null;
      Boolean requireCvv = null;
      while (true) {
        // Every Node field uses a non-nullable adapter, unlike ActiveGateway and Provider, where
        // every field may be null.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
          id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          continue;
          case 1:
          tokenId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          continue;
          case 2:
          reference = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          continue;
          case 3:
          brand = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          continue;
          case 4:
          iconUrl = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          continue;
          case 5:
          expirationMonth = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          continue;
          case 6:
          expirationYear = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          continue;
          case 7:
          lastDigits = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          continue;
          case 8:
          isDefault = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
          continue;
          case 9:
          // gateway is read through GatewaysEnum_ResponseAdapter, so the local receives a
          // GatewaysEnum value rather than a raw string.
          gateway = GatewaysEnum_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
          continue;
          case 10:
          requireCvv = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
          continue;
          // Checks run in list order and stop at the first failure, so an object missing both
          // brand and id reports id.
          default:
          Assertions.checkFieldNotMissing(id, "id");
          Assertions.checkFieldNotMissing(tokenId, "tokenId");
          Assertions.checkFieldNotMissing(reference, "reference");
          Assertions.checkFieldNotMissing(brand, "brand");
          Assertions.checkFieldNotMissing(iconUrl, "iconUrl");
          Assertions.checkFieldNotMissing(expirationMonth, "expirationMonth");
          Assertions.checkFieldNotMissing(expirationYear, "expirationYear");
          Assertions.checkFieldNotMissing(lastDigits, "lastDigits");
          Assertions.checkFieldNotMissing(isDefault, "isDefault");
          Assertions.checkFieldNotMissing(gateway, "gateway");
          Assertions.checkFieldNotMissing(requireCvv, "requireCvv");
          return new FetchUserPaymentMethodsV2Query.Node(id, tokenId, reference, brand, iconUrl,
              expirationMonth, expirationYear, lastDigits, isDefault, gateway, requireCvv);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchUserPaymentMethodsV2Query.Node value) throws IOException {
      // Writes all eleven fields in list order, whatever order they arrived in when read.
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("tokenId");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.tokenId);
      writer.name("reference");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.reference);
      writer.name("brand");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.brand);
      writer.name("iconUrl");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.iconUrl);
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
