/*
 * Describes one GraphQL query that asks for autocomplete suggestions for a single search string,
 * and turns the reply into typed objects. A caller creates it with the constructor or the Builder,
 * and both store the string in Variables. The client then calls composeRequestBody to write the
 * document and variables, and calls parse to read the response back. Parsing goes through
 * Data.Mapper, which reads the one top-level object and hands it to
 * SearchSuggestionsAutocomplete.Mapper for the __typename and the list of strings. Each result
 * object also has a marshaller that writes the same fields in the same order, and cached toString
 * and hashCode values.
 */
package mx.garsanex.storage.suggestions;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class FetchSuggestionsQuery implements Query<FetchSuggestionsQuery.Data, FetchSuggestionsQuery.Data, FetchSuggestionsQuery.Variables> {
  /**
   * Returned unchanged by operationId(), so every instance reports the same identifier.
   */
  public static final String OPERATION_ID = "20126c6a27765ebe74bfc22069c82ddf95e96af5469d619313a1263adae3f739";

  /**
   * The text is minified once, when the class is initialized, so queryDocument() and each request
   * body reuse the compact form. The variable is declared non-null (String!), which matches the
   * null checks in the constructor and in Builder.build().
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query fetchSuggestions($query: String!) {\n"
        + "  searchSuggestionsAutocomplete(query: $query) {\n"
        + "    __typename\n"
        + "    suggestions\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared name object is returned by name(), and its name matches the operation name inside
   * the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "fetchSuggestions";
    }
  };

  private final Variables variables;

  /**
   * Rejects a null query at once because the document declares the variable non-null. After this
   * check the value is held only through Variables.
   */
  public FetchSuggestionsQuery(String query) {
    Utils.checkNotNull(query, "query == null");
    variables = new Variables(query);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new mapper on each call, and that mapper makes its own nested mapper for the
    // suggestions object.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends here. The byte and default-adapter variants wrap their input or pass
   * ScalarTypeAdapters.DEFAULT, and this one lets the library parser read the JSON into Data
   * through responseFieldMapper().
   */
  @Override
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full document text with automatic persisted queries turned off. The three-argument
    // overload below lets a caller set both flags.
    return OperationRequestBodyComposer.compose(
        /*operation=*/this,
        /*autoPersistQueries=*/false,
        /*withQueryDocument=*/true,
        scalarTypeAdapters
    );
  }

  @Override
  public ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
        /*operation=*/this,
        /*autoPersistQueries=*/autoPersistQueries,
        /*withQueryDocument=*/withQueryDocument,
        scalarTypeAdapters
    );
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Data is both the raw result type and the wrapped result type of this query, so no conversion
   * is needed.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * query stays null until query(...) is called. build() fails on null just as the constructor
   * does, so a Builder cannot produce a query without its variable.
   */
  public static final class Builder {
    private String query;

    Builder() {
    }

    public Builder query(String query) {
      this.query = query;
      return this;
    }

    public FetchSuggestionsQuery build() {
      Utils.checkNotNull(query, "query == null");
      return new FetchSuggestionsQuery(query);
    }
  }

  /**
   * Holds the single variable in two forms: valueMap for lookup by name, and a marshaller that
   * writes the request JSON. Both use the key "query".
   */
  public static final class Variables extends Operation.Variables {
    /**
     * transient keeps the map out of Java serialization, and LinkedHashMap keeps insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String query;

    Variables(String query) {
      this.query = query;
      this.valueMap.put("query", query);
    }

    public String query() {
      return query;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same name "query" as the variable declared in the document.
          writer.writeString("query", query);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds the server-side argument query to the operation variable $query. The
     * true flag marks the field as nullable, which is why Data accepts null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchSuggestionsAutocomplete", "searchSuggestionsAutocomplete", new UnmodifiableMapBuilder<String, Object>(1)
        .put("query", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "query")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SearchSuggestionsAutocomplete searchSuggestionsAutocomplete;

    /**
     * These caches are filled on the first call to toString or hashCode. They are transient so
     * they are not serialized, and volatile so other threads see a stored value. Because the field
     * they depend on is final, a repeated computation gives the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SearchSuggestionsAutocomplete searchSuggestionsAutocomplete) {
      this.searchSuggestionsAutocomplete = searchSuggestionsAutocomplete;
    }

    public SearchSuggestionsAutocomplete searchSuggestionsAutocomplete() {
      return this.searchSuggestionsAutocomplete;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for the object when the field is absent; otherwise it delegates to the
          // nested object's own marshaller.
          writer.writeObject($responseFields[0], searchSuggestionsAutocomplete != null ? searchSuggestionsAutocomplete.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "searchSuggestionsAutocomplete=" + searchSuggestionsAutocomplete
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // The comparison is null-aware because this field may be null.
        return ((this.searchSuggestionsAutocomplete == null) ? (that.searchSuggestionsAutocomplete == null) : this.searchSuggestionsAutocomplete.equals(that.searchSuggestionsAutocomplete));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null field the xor adds 0, so the cached hash is just 1000003.
        int h = 1000003;
        h ^= (searchSuggestionsAutocomplete == null) ? 0 : searchSuggestionsAutocomplete.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused on every call to map.
       */
      final SearchSuggestionsAutocomplete.Mapper searchSuggestionsAutocompleteFieldMapper = new SearchSuggestionsAutocomplete.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject takes the field descriptor, with its name and argument binding, and calls
        // this ObjectReader to build the nested object.
        final SearchSuggestionsAutocomplete searchSuggestionsAutocomplete = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchSuggestionsAutocomplete>() {
          @Override
          public SearchSuggestionsAutocomplete read(ResponseReader reader) {
            return searchSuggestionsAutocompleteFieldMapper.map(reader);
          }
        });
        return new Data(searchSuggestionsAutocomplete);
      }
    }
  }

  public static class SearchSuggestionsAutocomplete {
    /**
     * Both fields are marked non-null (false). __typename is requested in the document so the
     * reply names the object's type.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("suggestions", "suggestions", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<String> suggestions;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Fails on null for either field, so a reply missing __typename or suggestions cannot produce
     * an instance.
     */
    public SearchSuggestionsAutocomplete(String __typename, List<String> suggestions) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.suggestions = Utils.checkNotNull(suggestions, "suggestions == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<String> suggestions() {
      return this.suggestions;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeList hands over the raw list, and each item is cast back to String to match how
          // the Mapper reads it.
          writer.writeList($responseFields[1], suggestions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item1 : items) {
                listItemWriter.writeString((String) item1);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchSuggestionsAutocomplete{"
          + "__typename=" + __typename + ", "
          + "suggestions=" + suggestions
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchSuggestionsAutocomplete) {
        SearchSuggestionsAutocomplete that = (SearchSuggestionsAutocomplete) o;
        // No null checks are needed here because the constructor rejects null fields.
        return this.__typename.equals(that.__typename)
          && this.suggestions.equals(that.suggestions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Uses the same scheme as Data with one more round. Start at 1000003, xor the type name's
        // hash, multiply by 1000003 (int overflow wraps), then xor the list's hash.
        int h = 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= suggestions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchSuggestionsAutocomplete> {
      @Override
      public SearchSuggestionsAutocomplete map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each element is read as a string, and the finished list goes whole to the constructor.
        final List<String> suggestions = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        return new SearchSuggestionsAutocomplete(__typename, suggestions);
      }
    }
  }
}
