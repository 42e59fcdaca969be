/*
 * Maps the payment-methods query response between JSON and its Java model. Data holds one nullable
 * result object, which holds a nullable list of payment methods; each of those holds nullable
 * brand strings, nullable detail objects, a name and a type. Every field at every level is
 * nullable, so nothing is asserted present and no object is buffered or rewound. Reading goes from
 * Data to the result to PaymentMethod to Detail, and each loop picks known names by index and
 * returns at the end of its object. Writing follows the same nesting and emits every field,
 * writing JSON null when a value is unset.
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

import mx.garsanex.storage.account.FetchAdyenPaymentMethodsQuery;

public class FetchAdyenPaymentMethodsQuery_ResponseAdapter {
  public enum Detail implements Adapter<FetchAdyenPaymentMethodsQuery.Detail> {
    INSTANCE;

    /**
     * The order fixes the case numbers below: key is 0 and type is 1.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("key", "type");

    @Override
    public FetchAdyenPaymentMethodsQuery.Detail fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Both start null and stay null when the response omits them; a Detail with neither field is
      // still built.
      String key = null;
      String type = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: key = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: type = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          // For example, {"type":"text"} gets here after a single case 1 and gives Detail(null,
          // "text").
          default: return new FetchAdyenPaymentMethodsQuery.Detail(
            key,
            type
          );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchAdyenPaymentMethodsQuery.Detail value) throws IOException {
      // Names are written in RESPONSE_NAMES order, but reading does not depend on that order,
      // since selectName matches by name.
      writer.name("key");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.key);
      writer.name("type");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.type);
    }
  }

  public enum PaymentMethod implements Adapter<FetchAdyenPaymentMethodsQuery.PaymentMethod> {
    INSTANCE;

    /**
     * Indexes 0 to 3 map to the four cases below; selectName passes over any name not in this
     * list.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("brands", "details", "name", "type");

    @Override
    public FetchAdyenPaymentMethodsQuery.PaymentMethod fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      List<String> brands = null;
      List<FetchAdyenPaymentMethodsQuery.Detail> details = null;
      String name = null;
      String type = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // Both the list itself and each string in it may be null, so ["a", null] reads as a list
          // of two entries.
          case 0: brands = new NullableAdapter<>(new ListAdapter<>(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters); break;
          // Each detail entry is read as an unbuffered object because Detail never rewinds; null
          // entries stay in the list as null.
          case 1: details = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(FetchAdyenPaymentMethodsQuery_ResponseAdapter.Detail.INSTANCE, false)))).fromJson(reader, customScalarAdapters); break;
          case 2: name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 3: type = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          // If a name appears twice, the later value wins, because each case just overwrites its
          // local variable.
          default: return new FetchAdyenPaymentMethodsQuery.PaymentMethod(
            brands,
            details,
            name,
            type
          );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchAdyenPaymentMethodsQuery.PaymentMethod value) throws IOException {
      writer.name("brands");
      // This must match the chain in case 0 of fromJson, or the written JSON would not read back
      // in the same shape.
      new NullableAdapter<>(new ListAdapter<>(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.brands);
      writer.name("details");
      new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(FetchAdyenPaymentMethodsQuery_ResponseAdapter.Detail.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.details);
      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
      writer.name("type");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.type);
    }
  }

  public enum GetPaymentMethodsForAdyen implements Adapter<FetchAdyenPaymentMethodsQuery.GetPaymentMethodsForAdyen> {
    INSTANCE;

    /**
     * Only paymentMethods is read, and any other field of this object is skipped.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("paymentMethods");

    @Override
    public FetchAdyenPaymentMethodsQuery.GetPaymentMethodsForAdyen fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      List<FetchAdyenPaymentMethodsQuery.PaymentMethod> paymentMethods = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // A null field, an empty array and an array of null entries stay distinct: null, an
          // empty list, and a list holding nulls.
          case 0: paymentMethods = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(FetchAdyenPaymentMethodsQuery_ResponseAdapter.PaymentMethod.INSTANCE, false)))).fromJson(reader, customScalarAdapters); break;
          default: return new FetchAdyenPaymentMethodsQuery.GetPaymentMethodsForAdyen(
            paymentMethods
          );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchAdyenPaymentMethodsQuery.GetPaymentMethodsForAdyen value) throws IOException {
      writer.name("paymentMethods");
      new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(FetchAdyenPaymentMethodsQuery_ResponseAdapter.PaymentMethod.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.paymentMethods);
    }
  }

  public enum Data implements Adapter<FetchAdyenPaymentMethodsQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("getPaymentMethodsForAdyen");

    @Override
    public FetchAdyenPaymentMethodsQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchAdyenPaymentMethodsQuery.GetPaymentMethodsForAdyen getPaymentMethodsForAdyen = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // The result object may be null; when it is present, it is streamed without buffering.
          case 0: getPaymentMethodsForAdyen = new NullableAdapter<>(new ObjectAdapter<>(FetchAdyenPaymentMethodsQuery_ResponseAdapter.GetPaymentMethodsForAdyen.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: return new FetchAdyenPaymentMethodsQuery.Data(
            getPaymentMethodsForAdyen
          );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchAdyenPaymentMethodsQuery.Data value) throws IOException {
      writer.name("getPaymentMethodsForAdyen");
      // The same wrapping as in fromJson, so a missing result is written as
      // "getPaymentMethodsForAdyen": null and not left out.
      new NullableAdapter<>(new ObjectAdapter<>(FetchAdyenPaymentMethodsQuery_ResponseAdapter.GetPaymentMethodsForAdyen.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getPaymentMethodsForAdyen);
    }
  }
}
