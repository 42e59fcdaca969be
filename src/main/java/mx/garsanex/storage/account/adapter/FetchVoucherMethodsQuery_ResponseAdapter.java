/*
 * Converts the JSON response of the voucher methods query into FetchVoucherMethodsQuery model
 * objects and back. Data reads an optional pantryVoucherMethods object, which holds an optional
 * list of optional Gateway entries, and each Gateway carries a name, a gateway enum, a provider
 * enum and a message. Each fromJson matches names against its RESPONSE_NAMES list in any order
 * until selectName gives an index outside it. Every field is nullable, so no required-field checks
 * run, and toJson writes the same fields in list order.
 */
package mx.garsanex.storage.account.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.account.FetchVoucherMethodsQuery;
import mx.garsanex.storage.type.GatewaysEnum;
import mx.garsanex.storage.type.PantryVoucherProviderEnum;
import mx.garsanex.storage.type.adapter.GatewaysEnum_ResponseAdapter;
import mx.garsanex.storage.type.adapter.PantryVoucherProviderEnum_ResponseAdapter;

public class FetchVoucherMethodsQuery_ResponseAdapter {

  public enum Gateway implements Adapter<FetchVoucherMethodsQuery.Gateway> {
    INSTANCE;

    /**
     * The position of each name drives the branches in fromJson: 0 is name, 1 is gateway, 2 is
     * provider, 3 is message.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("name", "gateway", "provider", "message");

    @Override
    public FetchVoucherMethodsQuery.Gateway fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
        throws IOException {
      // All four fields may be absent or null; missing ones stay null in the built Gateway.
      String name = null;
      GatewaysEnum gateway = null;
      PantryVoucherProviderEnum provider = null;
      String message = null;
      while(true) {
        int index = reader.selectName(RESPONSE_NAMES);
        if (index == 0) {
          name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        } else if (index == 1) {
          // Enum values are decoded by the shared type adapters, wrapped so that a JSON null
          // becomes a null field instead of reaching the enum adapter.
          gateway = new NullableAdapter<>(GatewaysEnum_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
        } else if (index == 2) {
          provider = new NullableAdapter<>(PantryVoucherProviderEnum_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
        } else if (index == 3) {
          message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        } else {
          break;
        }
      }
      return new FetchVoucherMethodsQuery.Gateway(
          name,
          gateway,
          provider,
          message
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchVoucherMethodsQuery.Gateway value) throws IOException {
      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
      writer.name("gateway");
      // Uses the same enum adapter as fromJson, so reading and writing share one mapping between
      // enum constants and JSON values.
      new NullableAdapter<>(GatewaysEnum_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.gateway);
      writer.name("provider");
      new NullableAdapter<>(PantryVoucherProviderEnum_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.provider);
      writer.name("message");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
  }

  public enum PantryVoucherMethods implements Adapter<FetchVoucherMethodsQuery.PantryVoucherMethods> {
    INSTANCE;

    /**
     * Only gateways is read; any index outside this one-element list ends the loop.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("gateways");

    @Override
    public FetchVoucherMethodsQuery.PantryVoucherMethods fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      List<FetchVoucherMethodsQuery.Gateway> gateways = null;
      while(true) {
        int index = reader.selectName(RESPONSE_NAMES);
        if (index == 0) {
          // Both the list and its elements are nullable, so null entries are kept in place; each
          // element is parsed without buffering because Gateway never rewinds.
          gateways = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Gateway.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
        } else {
          break;
        }
      }
      return new FetchVoucherMethodsQuery.PantryVoucherMethods(
          gateways
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchVoucherMethodsQuery.PantryVoucherMethods value) throws IOException {
      writer.name("gateways");
      // Must use the same nested wrapping as fromJson so that a null list and null elements are
      // written back as JSON null.
      new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Gateway.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.gateways);
    }
  }

  public enum Data implements Adapter<FetchVoucherMethodsQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("pantryVoucherMethods");

    @Override
    public FetchVoucherMethodsQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
        throws IOException {
      FetchVoucherMethodsQuery.PantryVoucherMethods pantryVoucherMethods = null;
      while(true) {
        int index = reader.selectName(RESPONSE_NAMES);
        if (index == 0) {
          // A null or absent pantryVoucherMethods gives a Data holding null rather than an error.
          pantryVoucherMethods = new NullableAdapter<>(new ObjectAdapter<>(PantryVoucherMethods.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        } else {
          break;
        }
      }
      return new FetchVoucherMethodsQuery.Data(
          pantryVoucherMethods
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchVoucherMethodsQuery.Data value) throws IOException {
      writer.name("pantryVoucherMethods");
      new NullableAdapter<>(new ObjectAdapter<>(PantryVoucherMethods.INSTANCE, false)).toJson(writer, customScalarAdapters, value.pantryVoucherMethods);
    }
  }
}
