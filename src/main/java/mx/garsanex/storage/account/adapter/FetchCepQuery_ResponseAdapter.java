/*
 * Turns the searchCep response into a Data that holds an optional SearchCep, and writes that model
 * back. SearchCep reads only __typename itself and gets all other content from the CEP fragment
 * adapter, which reads the same object again after a rewind. Data wraps SearchCep in a buffered
 * ObjectAdapter, which is what makes that rewind possible.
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

import mx.garsanex.storage.account.FetchCepQuery;

public class FetchCepQuery_ResponseAdapter {
  public enum SearchCep implements Adapter<FetchCepQuery.SearchCep> {
    INSTANCE;

    /**
     * Only __typename is picked out here; the fragment adapter reads any other name in this loop's
     * pass as well.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public FetchCepQuery.SearchCep fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // If the object lacks __typename, this stays null and the check before construction rejects
      // the object.
      String __typename = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: {
            // Read the same object again for the fragment fields
            reader.rewind();
            // After the rewind, the fragment adapter reads the object from its first field to its
            // end, leaving the reader past this object.
            mx.garsanex.storage.fragment.CepFragment cepFragment = mx.garsanex.storage.fragment.CepFragmentImpl_ResponseAdapter.CepFragment.INSTANCE.fromJson(reader, customScalarAdapters);
            // A missing __typename fails only after the fragment has read the whole object.
            Assertions.checkFieldNotMissing(__typename, "__typename");
            return new FetchCepQuery.SearchCep(
              __typename,
              cepFragment
            );
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchCepQuery.SearchCep value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // The fragment adds its fields to the same object after __typename, which matches the flat
      // JSON that fromJson reads.
      mx.garsanex.storage.fragment.CepFragmentImpl_ResponseAdapter.CepFragment.INSTANCE.toJson(writer, customScalarAdapters, value.cepFragment);
    }
  }

  public enum Data implements Adapter<FetchCepQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("searchCep");

    @Override
    public FetchCepQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchCepQuery.SearchCep searchCep = null;
      while (true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // Buffered is true so that SearchCep can rewind; with false, the rewind in
          // SearchCep.fromJson would have no buffered object to return to.
          case 0: searchCep = new NullableAdapter<>(new ObjectAdapter<>(FetchCepQuery_ResponseAdapter.SearchCep.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
          default: return new FetchCepQuery.Data(
            searchCep
          );
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchCepQuery.Data value) throws IOException {
      writer.name("searchCep");
      // This must keep the same wrapping as fromJson; a null searchCep is written as JSON null.
      new NullableAdapter<>(new ObjectAdapter<>(FetchCepQuery_ResponseAdapter.SearchCep.INSTANCE, true)).toJson(writer, customScalarAdapters, value.searchCep);
    }
  }
}
