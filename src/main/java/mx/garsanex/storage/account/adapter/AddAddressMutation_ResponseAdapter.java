/*
 * Converts the JSON reply of AddAddressMutation to and from its Java model, with one singleton
 * enum adapter per nested type: Data reads addressCreate, AddressCreate reads user and errors,
 * User reads a list of addresses, Address reads __typename plus the AddressFragment fields, and
 * Error reads field and message. Each fromJson loops over reader.selectName, stores the value for
 * a known name and builds the object once selectName returns an index outside its list. The
 * enclosing ObjectAdapter opens and closes the JSON object around that loop. Each toJson writes
 * the same names in the same order.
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

import mx.garsanex.storage.account.AddAddressMutation;
import mx.garsanex.storage.fragment.AddressFragment;
import mx.garsanex.storage.fragment.AddressFragmentImpl_ResponseAdapter;

@SuppressWarnings({"unused", "RedundantCast"})
public class AddAddressMutation_ResponseAdapter {
  public enum Data implements Adapter<AddAddressMutation.Data> {
    INSTANCE;

    /**
     * Positions in this list are the case labels in fromJson; reordering it without renumbering
     * the cases would put values into the wrong field.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("addressCreate");

    @Override
    public AddAddressMutation.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Starts null so that an absent addressCreate key yields a Data holding null instead of
      // failing.
      AddAddressMutation.AddressCreate addressCreate = null;
      while (true) {
        // The default branch is the loop's only exit, reached once selectName reports no further
        // listed name in the object.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            // NullableAdapter maps a JSON null to a null field; the object is read unbuffered
            // because AddressCreate never rewinds.
            addressCreate = new NullableAdapter<>(new ObjectAdapter<>(AddressCreate.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            return new AddAddressMutation.Data(addressCreate);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        AddAddressMutation.Data value) throws IOException {
      writer.name("addressCreate");
      new NullableAdapter<>(new ObjectAdapter<>(AddressCreate.INSTANCE, false)).toJson(writer, customScalarAdapters,
          value.addressCreate);
    }
  }

  public enum AddressCreate implements Adapter<AddAddressMutation.AddressCreate> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("user", "errors");

    @Override
    public AddAddressMutation.AddressCreate fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      AddAddressMutation.User user = null;
      // Neither user nor errors is checked for presence, so a reply carrying only one of them
      // still builds an AddressCreate with the other null.
      List<AddAddressMutation.Error> errors = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            user = new NullableAdapter<>(new ObjectAdapter<>(User.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            // The list as a whole may be null, but each element goes straight to ObjectAdapter
            // with no NullableAdapter, unlike the entries of the address list.
            errors = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            return new AddAddressMutation.AddressCreate(user, errors);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        AddAddressMutation.AddressCreate value) throws IOException {
      writer.name("user");
      new NullableAdapter<>(new ObjectAdapter<>(User.INSTANCE, false)).toJson(writer, customScalarAdapters,
          value.user);
      writer.name("errors");
      new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(Error.INSTANCE, false))).toJson(writer,
          customScalarAdapters, value.errors);
    }
  }

  public enum User implements Adapter<AddAddressMutation.User> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("addresses");

    @Override
    public AddAddressMutation.User fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      List<AddAddressMutation.Address> addresses = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            // Both the list and each entry are nullable, and entries are read buffered (true)
            // because Address rewinds over its own object.
            addresses = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Address.INSTANCE, true)))).fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            return new AddAddressMutation.User(addresses);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        AddAddressMutation.User value) throws IOException {
      writer.name("addresses");
      new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(Address.INSTANCE, true)))).toJson(writer, customScalarAdapters,
          value.addresses);
    }
  }

  public enum Address implements Adapter<AddAddressMutation.Address> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public AddAddressMutation.Address fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // __typename is required: it is read with the non-null StringAdapter and checked once the
      // object ends.
      String __typename = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // Rewinding returns the buffered reader to the start of this address object, so the
            // fragment adapter reads the same fields again, including the ones this loop skipped;
            // this depends on the buffering requested by User's ObjectAdapter(..., true).
            reader.rewind();
            AddressFragment addressFragment = AddressFragmentImpl_ResponseAdapter.AddressFragment.INSTANCE.fromJson(reader, customScalarAdapters);
            // Checked after the fragment is read, so a missing __typename still fails even when
            // the fragment parsed.
            Assertions.checkFieldNotMissing(__typename, "__typename");
            return new AddAddressMutation.Address(__typename, addressFragment);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        AddAddressMutation.Address value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // The fragment writes its fields into the same object right after __typename, mirroring how
      // fromJson reads both from one object.
      AddressFragmentImpl_ResponseAdapter.AddressFragment.INSTANCE.toJson(writer, customScalarAdapters, value.addressFragment);
    }
  }

  public enum Error implements Adapter<AddAddressMutation.Error> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("field", "message");

    @Override
    public AddAddressMutation.Error fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Both fields use NullableStringAdapter and are never asserted, so an Error may carry a null
      // field, a null message, or both.
      String field = null;
      String message = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: {
            field = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            return new AddAddressMutation.Error(field, message);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        AddAddressMutation.Error value) throws IOException {
      writer.name("field");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.field);
      writer.name("message");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
  }
}
