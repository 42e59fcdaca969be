/*
 * Converts between JSON and the suggestion query's result objects, with one enum singleton per
 * type. Data reads searchSuggestionsV2 through SearchSuggestionsV2, which reads each list entry
 * through Suggestion. Each fromJson loops over the names the reader matches against its
 * RESPONSE_NAMES and builds the object when the loop ends. Each toJson writes only names and
 * values, leaving the enclosing object braces to the ObjectAdapter that wraps it.
 */
package mx.garsanex.storage.suggestions.adapter;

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

import mx.garsanex.storage.suggestions.FetchTrendingSearchSuggestionsQuery;

public class FetchTrendingSearchSuggestionsQuery_ResponseAdapter {
  public enum Suggestion implements Adapter<FetchTrendingSearchSuggestionsQuery.Suggestion> {
    INSTANCE;

    /**
     * Order matters: selectName returns a position in this list, so index 0 is query and index 1
     * is image, matching the switch cases.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("query", "image");

    @Override
    public FetchTrendingSearchSuggestionsQuery.Suggestion fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Starts null so that a missing field can be detected when the object ends.
      String query = null;
      String image = null;
      while (true) {
        int __name = reader.selectName(RESPONSE_NAMES);
        switch (__name) {
          case 0: {
            // StringAdapter is used for query because the field is non-null, whereas image goes
            // through NullableStringAdapter and may be JSON null.
            query = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            image = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          }
          // Any result other than a listed index ends the object; query must have been seen by
          // then, otherwise checkFieldNotMissing throws instead of a Suggestion being built with a
          // null query.
          default: {
            Assertions.checkFieldNotMissing(query, "query");
            return new FetchTrendingSearchSuggestionsQuery.Suggestion(
              query,
              image);
          }
        }
      }
    }

    /**
     * Writes query first and image second; value must not be null, since its fields are read
     * directly.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchTrendingSearchSuggestionsQuery.Suggestion value) throws IOException {
      writer.name("query");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.query);
      writer.name("image");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.image);
    }
  }

  public enum SearchSuggestionsV2 implements Adapter<FetchTrendingSearchSuggestionsQuery.SearchSuggestionsV2> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("suggestions");

    @Override
    public FetchTrendingSearchSuggestionsQuery.SearchSuggestionsV2 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      List<FetchTrendingSearchSuggestionsQuery.Suggestion> suggestions = null;
      while (true) {
        int __name = reader.selectName(RESPONSE_NAMES);
        switch (__name) {
          case 0: {
            // Each element may be JSON null and then becomes a null entry, because NullableAdapter
            // wraps the object adapter; the list itself is not wrapped, so it may not be null.
            suggestions = new ListAdapter<>(new NullableAdapter<mx.garsanex.storage.suggestions.FetchTrendingSearchSuggestionsQuery.Suggestion>(new ObjectAdapter<mx.garsanex.storage.suggestions.FetchTrendingSearchSuggestionsQuery.Suggestion>(Suggestion.INSTANCE, false))).fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // A response lacking suggestions fails here, though a list that is present may be
            // empty.
            Assertions.checkFieldNotMissing(suggestions, "suggestions");
            return new FetchTrendingSearchSuggestionsQuery.SearchSuggestionsV2(
              suggestions);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchTrendingSearchSuggestionsQuery.SearchSuggestionsV2 value) throws IOException {
      writer.name("suggestions");
      // Uses the same adapter chain as fromJson, so a list written here reads back the same way.
      new ListAdapter<mx.garsanex.storage.suggestions.FetchTrendingSearchSuggestionsQuery.Suggestion>(new NullableAdapter<mx.garsanex.storage.suggestions.FetchTrendingSearchSuggestionsQuery.Suggestion>(new ObjectAdapter<mx.garsanex.storage.suggestions.FetchTrendingSearchSuggestionsQuery.Suggestion>(Suggestion.INSTANCE, false))).toJson(writer, customScalarAdapters, value.suggestions);
    }
  }

  public enum Data implements Adapter<FetchTrendingSearchSuggestionsQuery.Data> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("searchSuggestionsV2");

    @Override
    public FetchTrendingSearchSuggestionsQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      FetchTrendingSearchSuggestionsQuery.SearchSuggestionsV2 searchSuggestionsV2 = null;
      while (true) {
        int __name = reader.selectName(RESPONSE_NAMES);
        switch (__name) {
          case 0: {
            // Unlike the nested types, the root accepts a null searchSuggestionsV2 through
            // NullableAdapter.
            searchSuggestionsV2 = new NullableAdapter<mx.garsanex.storage.suggestions.FetchTrendingSearchSuggestionsQuery.SearchSuggestionsV2>(new ObjectAdapter<mx.garsanex.storage.suggestions.FetchTrendingSearchSuggestionsQuery.SearchSuggestionsV2>(SearchSuggestionsV2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            break;
          }
          // There is no missing-field check here, so a response without searchSuggestionsV2 still
          // yields a Data with that field null.
          default: {
            return new FetchTrendingSearchSuggestionsQuery.Data(
              searchSuggestionsV2);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchTrendingSearchSuggestionsQuery.Data value) throws IOException {
      writer.name("searchSuggestionsV2");
      // Writes null when value.searchSuggestionsV2 is null, mirroring how fromJson accepts it.
      new NullableAdapter<mx.garsanex.storage.suggestions.FetchTrendingSearchSuggestionsQuery.SearchSuggestionsV2>(new ObjectAdapter<mx.garsanex.storage.suggestions.FetchTrendingSearchSuggestionsQuery.SearchSuggestionsV2>(SearchSuggestionsV2.INSTANCE, false)).toJson(writer, customScalarAdapters, value.searchSuggestionsV2);
    }
  }
}
