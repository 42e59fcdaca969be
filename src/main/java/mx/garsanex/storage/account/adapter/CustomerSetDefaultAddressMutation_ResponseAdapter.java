/*
 * Decodes and encodes the response of the set-default-address mutation. Data reads the top-level
 * "customerSetDefaultAddress" object, which reads "user", which reads a required "id". Each level
 * hands off to the next through an ObjectAdapter that opens and closes the nested JSON object.
 * That adapter is wrapped in a NullableAdapter, so a JSON null at that level becomes a Java null.
 * Writing walks the same chain in reverse. The adapters are stateless enum singletons, so one
 * instance serves every call.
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

import mx.garsanex.storage.account.CustomerSetDefaultAddressMutation;

public class CustomerSetDefaultAddressMutation_ResponseAdapter {
  public enum CustomerSetDefaultAddress implements Adapter<CustomerSetDefaultAddressMutation.CustomerSetDefaultAddress> {
    INSTANCE;

    /**
     * A name's position in this list is the index selectName returns, so the order must match the
     * case labels below.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("user");

    @Override
    public CustomerSetDefaultAddressMutation.CustomerSetDefaultAddress fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Starts as null, so a response with no "user" key leaves the result's user null rather than
      // failing.
      CustomerSetDefaultAddressMutation.User _user = null;
      // Keys may arrive in any order. The loop stores each known value as its index comes back and
      // leaves through the default branch once selectName returns no listed index.
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:_user = new NullableAdapter<CustomerSetDefaultAddressMutation.User>(new ObjectAdapter<CustomerSetDefaultAddressMutation.User>(User.INSTANCE, false)).fromJson(reader, customScalarAdapters);break;
          // For {"user":{"id":"5"}}, case 0 runs once and the next selectName call lands here,
          // building the result from the collected value.
          default: return new CustomerSetDefaultAddressMutation.CustomerSetDefaultAddress(_user);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        CustomerSetDefaultAddressMutation.CustomerSetDefaultAddress value) throws IOException {
      writer.name("user");
      // A null user is written as JSON null. Otherwise ObjectAdapter wraps the User adapter's
      // single "id" field in braces.
      new NullableAdapter<CustomerSetDefaultAddressMutation.User>(new ObjectAdapter<CustomerSetDefaultAddressMutation.User>(User.INSTANCE, false)).toJson(writer, customScalarAdapters, value.user);
    }
  }

  public enum User implements Adapter<CustomerSetDefaultAddressMutation.User> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("id");

    @Override
    public CustomerSetDefaultAddressMutation.User fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String _id = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:_id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);break;
          default: {
            // The id is required. If the object closed without an "id" key, checkFieldNotMissing
            // throws instead of building a User with a null id.
            Assertions.checkFieldNotMissing(_id, "id");
            return new CustomerSetDefaultAddressMutation.User(_id);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        CustomerSetDefaultAddressMutation.User value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    }
  }

  public enum Data implements Adapter<CustomerSetDefaultAddressMutation.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("customerSetDefaultAddress");

    @Override
    public CustomerSetDefaultAddressMutation.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      CustomerSetDefaultAddressMutation.CustomerSetDefaultAddress _customerSetDefaultAddress = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // The buffered flag is false because this object is read once, front to back, with no
          // rewind.
          case 0:_customerSetDefaultAddress = new NullableAdapter<CustomerSetDefaultAddressMutation.CustomerSetDefaultAddress>(new ObjectAdapter<CustomerSetDefaultAddressMutation.CustomerSetDefaultAddress>(CustomerSetDefaultAddress.INSTANCE, false)).fromJson(reader, customScalarAdapters);break;
          default: return new CustomerSetDefaultAddressMutation.Data(_customerSetDefaultAddress);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        CustomerSetDefaultAddressMutation.Data value) throws IOException {
      writer.name("customerSetDefaultAddress");
      new NullableAdapter<CustomerSetDefaultAddressMutation.CustomerSetDefaultAddress>(new ObjectAdapter<CustomerSetDefaultAddressMutation.CustomerSetDefaultAddress>(CustomerSetDefaultAddress.INSTANCE, false)).toJson(writer, customScalarAdapters, value.customerSetDefaultAddress
      );
    }
  }
}
