/*
 * Converts the JSON response of the addresses query into its nested Java model and back, with one
 * singleton enum adapter per object level. Data reads the me field through Me, Me reads the
 * addresses array and hands each entry to Address, and Address reads its own object again through
 * the address fragment adapter. Each fromJson loops over selectName, keeps the names it knows, and
 * builds the model once the reader reports no further known names.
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

import mx.garsanex.storage.account.FetchAddressesQuery;

public class FetchAddressesQuery_ResponseAdapter {
  public enum Address implements Adapter<FetchAddressesQuery.Address> {
    INSTANCE;

    /**
     * The position in this list is the case number selectName returns, so __typename is case 0;
     * the fragment adapter reads every other field.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public FetchAddressesQuery.Address fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Stays null if the object has no __typename, and the check before construction then rejects
      // the object.
      String __typename = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // Reached when selectName has no more names from the list to report, which means the end
          // of this object.
          default: {
            // Read the same object again for the fragment fields
            reader.rewind();
            // The fragment adapter starts again at the first field, so it sees __typename as well.
            // The rewind only works because Me wraps Address in an ObjectAdapter with buffered set
            // to true.
            mx.garsanex.storage.fragment.AddressFragment addressFragment = mx.garsanex.storage.fragment.AddressFragmentImpl_ResponseAdapter.AddressFragment.INSTANCE.fromJson(reader, customScalarAdapters);
            // This check runs after the fragment read, so a missing __typename fails only after
            // the whole object has been consumed.
            Assertions.checkFieldNotMissing(__typename, "__typename");
            return new FetchAddressesQuery.Address(
              __typename,
              addressFragment
            );
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchAddressesQuery.Address value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // The fragment writes its fields into the same open object right after __typename, which
      // gives the flat shape that fromJson expects.
      mx.garsanex.storage.fragment.AddressFragmentImpl_ResponseAdapter.AddressFragment.INSTANCE.toJson(writer, customScalarAdapters, value.addressFragment);
    }
  }

  public enum Me implements Adapter<FetchAddressesQuery.Me> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("addresses");

    @Override
    public FetchAddressesQuery.Me fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Null both when the field is absent and when it is JSON null; Me is built in either case.
      List<FetchAddressesQuery.Address> addresses = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // Reading the chain from the outside in: the field may be null, otherwise it is an array
          // whose entries may each be null, otherwise each entry is a buffered object that Address
          // can rewind. For example, [null, {...}] yields a list of two with null first.
          case 0: addresses = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(FetchAddressesQuery_ResponseAdapter.Address.INSTANCE, true)))).fromJson(reader, customScalarAdapters); break;
          default: return new FetchAddressesQuery.Me(
            addresses
          );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchAddressesQuery.Me value) throws IOException {
      writer.name("addresses");
      // This chain must mirror the one in fromJson so that written output reads back in the same
      // shape.
      new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(FetchAddressesQuery_ResponseAdapter.Address.INSTANCE, true)))).toJson(writer, customScalarAdapters, value.addresses);
    }
  }

  public enum Data implements Adapter<FetchAddressesQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("me");

    @Override
    public FetchAddressesQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchAddressesQuery.Me me = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // Buffered is false here because Me never rewinds, so its object is streamed.
          case 0: me = new NullableAdapter<>(new ObjectAdapter<>(FetchAddressesQuery_ResponseAdapter.Me.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: return new FetchAddressesQuery.Data(
            me
          );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchAddressesQuery.Data value) throws IOException {
      writer.name("me");
      new NullableAdapter<>(new ObjectAdapter<>(FetchAddressesQuery_ResponseAdapter.Me.INSTANCE, false)).toJson(writer, customScalarAdapters, value.me);
    }
  }
}
