/*
 * Defines a GraphQL query with no variables that fetches trending search suggestions, along with
 * the plain objects its response is parsed into. The runtime gets the text, name and id from the
 * accessors, the expected shape from rootField and the parser from adapter. The parser builds a
 * Data holding a SearchSuggestionsV2, which holds a list of Suggestion. Each class caches its hash
 * code and string on first use in volatile fields.
 */
package mx.garsanex.storage.suggestions;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import mx.garsanex.storage.suggestions.adapter.FetchTrendingSearchSuggestionsQuery_ResponseAdapter;
import mx.garsanex.storage.suggestions.selections.FetchTrendingSearchSuggestionsQuerySelections;

public class FetchTrendingSearchSuggestionsQuery implements Query<FetchTrendingSearchSuggestionsQuery.Data> {
  public static final String OPERATION_ID = "c7a6e02f1c6d052993a5c441806e880a8a706ecdad16b0bf14d8a449c0022b39";

  public static final String OPERATION_DOCUMENT = "query fetchTrendingSearchSuggestions { searchSuggestionsV2 { suggestions { query image } } }";

  public static final String OPERATION_NAME = "fetchTrendingSearchSuggestions";

  /**
   * Cached hash; transient keeps it out of Java serialization, and volatile makes a value written
   * by one thread visible to others.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile String $toString;

  @Override
  public String id() {
    return "c7a6e02f1c6d052993a5c441806e880a8a706ecdad16b0bf14d8a449c0022b39";
  }

  @Override
  public String document() {
    return "query fetchTrendingSearchSuggestions { searchSuggestionsV2 { suggestions { query image } } }";
  }

  @Override
  public String name() {
    return "fetchTrendingSearchSuggestions";
  }

  /**
   * Nothing is written because the query declares no variables.
   */
  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
  }

  /**
   * Wraps the Data adapter so the response's data object is read as a nested JSON object into
   * Data.
   */
  @Override
  public Adapter<Data> adapter() {
    return new ObjectAdapter<>(FetchTrendingSearchSuggestionsQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  /**
   * The root field is named data and typed as the schema's Query type, with the selections from
   * FetchTrendingSearchSuggestionsQuerySelections describing the fields to read beneath it.
   */
  @Override
  public CompiledField rootField() {
    return new CompiledField.Builder(
      "data", mx.garsanex.storage.type.Query.type
    )
    .selections(FetchTrendingSearchSuggestionsQuerySelections.__root)
    .build();
  }

  /**
   * With no fields, any two instances of this query are equal, which matches the constant hash of
   * 1 below.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof FetchTrendingSearchSuggestionsQuery) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Threads that race here may each compute the value, but they compute the same one, so the
    // cache stays consistent.
    if (!$hashCodeMemoized) {
      int h = 1;
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "FetchTrendingSearchSuggestionsQuery{}";
    }
    return $toString;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The constructor is package-private, so code outside this package obtains a builder through
   * builder().
   */
  public static final class Builder {
    Builder() {
    }

    public FetchTrendingSearchSuggestionsQuery build() {
      return new FetchTrendingSearchSuggestionsQuery();
    }
  }

  /**
   * One suggestion entry; the adapter requires query to be present, while image may be null.
   */
  public static class Suggestion {
    public String query;

    public String image;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public Suggestion(String query, String image) {
      this.query = query;
      this.image = image;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Suggestion) {
         Suggestion that = (Suggestion) o;
         return ((this.query == null) ? (that.query == null) : this.query.equals(that.query))
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once, from the fields as they are at the first call; later
      // assignments to the public fields are not reflected. Example: with both fields null, h
      // becomes 1000003, then 1000003 * 1000003 = 1000006000009 wraps in int to -721379959, and
      // both XORs with 0 leave it unchanged.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (query == null) ? 0 : query.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built once like the hash, so a later field change leaves the cached text stale.
      if ($toString == null) {
        $toString = "Suggestion{"
           + "query=" + query + ", "
           + "image=" + image
           + "}";
      }
      return $toString;
    }
  }

  /**
   * Wraps the suggestion list; the adapter requires the list itself but allows null entries in it.
   */
  public static class SearchSuggestionsV2 {
    public List<Suggestion> suggestions;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public SearchSuggestionsV2(List<Suggestion> suggestions) {
      this.suggestions = suggestions;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof SearchSuggestionsV2) {
         SearchSuggestionsV2 that = (SearchSuggestionsV2) o;
         // Two wrappers are equal when both lists are null or when List.equals finds them equal
         // element by element.
         return (this.suggestions == null) ? (that.suggestions == null) : this.suggestions.equals(that.suggestions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null list hashes to 1 * 1000003 = 1000003.
        h ^= (suggestions == null) ? 0 : suggestions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchSuggestionsV2{"
           + "suggestions=" + suggestions
           + "}";
      }
      return $toString;
    }
  }

  /**
   * Root of the parsed response; searchSuggestionsV2 is null when the response gives it as null or
   * omits it.
   */
  public static class Data implements Query.Data {
    public SearchSuggestionsV2 searchSuggestionsV2;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public Data(SearchSuggestionsV2 searchSuggestionsV2) {
      this.searchSuggestionsV2 = searchSuggestionsV2;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
         Data that = (Data) o;
         return (this.searchSuggestionsV2 == null) ? (that.searchSuggestionsV2 == null) : this.searchSuggestionsV2.equals(that.searchSuggestionsV2);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (searchSuggestionsV2 == null) ? 0 : searchSuggestionsV2.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
           + "searchSuggestionsV2=" + searchSuggestionsV2
           + "}";
      }
      return $toString;
    }
  }
}
