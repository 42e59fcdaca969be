/*
 * Converts the JSON response of the order payment-method query to and from
 * FetchOrderPaymentMethodQuery objects. Data reads the single top-level childOrderPayment field
 * and passes its object to ChildOrderPayment through NullableAdapter and ObjectAdapter, which
 * handle JSON null and the object braces. ChildOrderPayment reads four string fields, which may
 * come in any order. Of those four, only iconUrl and paymentMethod must be present.
 */
package mx.garsanex.storage.account.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Assertions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.account.FetchOrderPaymentMethodQuery;

public class FetchOrderPaymentMethodQuery_ResponseAdapter {
  public enum ChildOrderPayment implements Adapter<FetchOrderPaymentMethodQuery.ChildOrderPayment> {
    INSTANCE;

    /**
     * Positions in this list are the case numbers in fromJson: selectName gives 0 for iconUrl
     * through 3 for paymentDescription, so any change to this order must be matched in the switch.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("iconUrl", "name", "paymentMethod", "paymentDescription");

    @Override
    public FetchOrderPaymentMethodQuery.ChildOrderPayment fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String iconUrl = null;
      String name = null;
      String paymentMethod = null;
      String paymentDescription = null;
      // Loops once per listed field in whatever order the server sends them, and a repeated key
      // overwrites the earlier value. For {"name":null,"iconUrl":"a","paymentMethod":"p"} the
      // cases run 1, 0, 2 and then default, so paymentDescription stays null because it never
      // appeared.
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: iconUrl = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: paymentMethod = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 3: paymentDescription = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          // Reached when selectName reports no further listed field, so the whole object has been
          // read before the required fields are checked.
          default: {
            // Only the two fields read with the non-nullable StringAdapter are checked. name and
            // paymentDescription may stay null whether they were absent or explicitly null.
            Assertions.checkFieldNotMissing(iconUrl, "iconUrl");
            Assertions.checkFieldNotMissing(paymentMethod, "paymentMethod");
            return new FetchOrderPaymentMethodQuery.ChildOrderPayment(
                iconUrl,
                name,
                paymentMethod,
                paymentDescription
            );
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchOrderPaymentMethodQuery.ChildOrderPayment value) throws IOException {
      // Writes only names and values; the ObjectAdapter that wraps this adapter in Data writes the
      // surrounding object braces.
      writer.name("iconUrl");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.iconUrl);
      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
      writer.name("paymentMethod");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.paymentMethod);
      writer.name("paymentDescription");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentDescription);
    }
  }

  public enum Data implements Adapter<FetchOrderPaymentMethodQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("childOrderPayment");

    @Override
    public FetchOrderPaymentMethodQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Stays null if the key is absent, and no check follows, so a missing field and a JSON null
      // give the same Data.
      FetchOrderPaymentMethodQuery.ChildOrderPayment childOrderPayment = null;
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: childOrderPayment = new NullableAdapter<>(new ObjectAdapter<>(ChildOrderPayment.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: {
            return new FetchOrderPaymentMethodQuery.Data(
                childOrderPayment
            );
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchOrderPaymentMethodQuery.Data value) throws IOException {
      writer.name("childOrderPayment");
      new NullableAdapter<>(new ObjectAdapter<>(ChildOrderPayment.INSTANCE, false)).toJson(writer, customScalarAdapters, value.childOrderPayment);
    }
  }
}
