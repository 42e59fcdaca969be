/*
 * Converts the JSON data object of the customer-support query into CustomerSupportQuery.Data and
 * back. The single enum constant is the adapter. fromJson matches field names by their position in
 * RESPONSE_NAMES, so that list and the case numbers must change together.
 */
package mx.garsanex.storage.support.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.support.CustomerSupportQuery;

public class CustomerSupportQuery_ResponseAdapter {
  public enum Data implements Adapter<CustomerSupportQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("customerSupportInfo");

    @Override
    public CustomerSupportQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String customerSupportInfo = null;
      while (true) {
        // Index 0 is customerSupportInfo. Any other result from selectName takes the default
        // branch and returns, so a response without the field yields Data with a null value.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: customerSupportInfo = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          default: return new CustomerSupportQuery.Data(customerSupportInfo);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        CustomerSupportQuery.Data value) throws IOException {
      // Writes only a name and value, so the caller must already have opened the enclosing JSON
      // object.
      writer.name("customerSupportInfo");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerSupportInfo);
    }
  }
}
