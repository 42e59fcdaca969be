/*
 * Sends one GraphQL request for root categories with their children, through the Apollo runtime,
 * with a single optional Int variable that caps both lists. The runtime reads the document, name
 * and variables from this object, composes a request body, and later hands the response to parse.
 * parse drives responseFieldMapper(), which descends through Data, Categories, Edge, Node and
 * Fragments mappers, each building an immutable holder that checks its required fields. Every
 * holder also has a marshaller that writes the same shape back, plus toString and hashCode
 * computed once and cached. Builder is the usual way to construct the query.
 */
package mx.garsanex.storage.categories;

import com.apollographql.apollo.api.Input;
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

import mx.garsanex.storage.fragment.CategoryTreeFragmentLegacy;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Legacy query for the top-level categories and their children.
 */
public final class FetchCategoriesLegacyQuery implements Query<FetchCategoriesLegacyQuery.Data, FetchCategoriesLegacyQuery.Data, FetchCategoriesLegacyQuery.Variables> {
  public static final String OPERATION_ID = "d11f04ae36aba30708c7e247c25862a191ae77f2b44f67d4e249aedd9a077a21";

  /**
   * Minified once at class load. The same $first limits the root categories and, through
   * categoryTreeFragmentLegacy, each category's children, so first=5 yields at most 5 roots with
   * up to 5 children each. level is fixed at 0 in the text and is not a variable.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query fetchCategoriesLegacy($first: Int) { categories(first: $first, level: 0) { __typename edges { __typename node { __typename ...categoryTreeFragmentLegacy } } } } fragment categoryTreeFragmentLegacy on Category { __typename children(first: $first) { __typename edges { __typename node { __typename ...categoryFragmentLegacy } } } ...categoryFragmentLegacy } fragment categoryFragmentLegacy on Category { __typename id name recommendImage { __typename url } }"
  );

  /**
   * The returned name matches the operation name inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "fetchCategoriesLegacy";
    }
  };

  /**
   * The only variable holder. It is created once in the constructor, so a query's variables never
   * change after construction.
   */
  private final FetchCategoriesLegacyQuery.Variables variables;

  /**
   * The Input wrapper itself must be non-null or checkNotNull throws. Pass Input.absent() to leave
   * first out of the request.
   */
  public FetchCategoriesLegacyQuery(Input<Integer> first) {
    Utils.checkNotNull(first, "first == null");
    variables = new FetchCategoriesLegacyQuery.Variables(first);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data and wrapped data share one type here, so the parsed object is returned as is.
   */
  @Override
  public FetchCategoriesLegacyQuery.Data wrapData(FetchCategoriesLegacyQuery.Data data) {
    return data;
  }

  @Override
  public FetchCategoriesLegacyQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FetchCategoriesLegacyQuery.Data> responseFieldMapper() {
    // A new mapper per call. It holds one child mapper for each nested level, and those are reused
    // across every list item it parses.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<FetchCategoriesLegacyQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here, and the response body is turned into Data through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<FetchCategoriesLegacyQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<FetchCategoriesLegacyQuery.Data> parse(BufferedSource source) throws IOException {
    // Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<FetchCategoriesLegacyQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Both default overloads pass autoPersistQueries=false and withQueryDocument=true, so the full
    // document text is sent. Only the three-argument overload can change either flag.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Absent and null are different here. An absent first leaves the key out of both valueMap() and
   * the marshalled JSON, while a defined null puts first in both with a null value.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered, filled only in the constructor, and exposed only through an unmodifiable
     * view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<Integer> first;

    Variables(Input<Integer> first) {
      this.first = first;
      // Only a defined Input adds the key, so Input.absent() leaves the map empty.
      if (first.defined) {
        this.valueMap.put("first", first.value);
      }
    }

    public Input<Integer> first() {
      return first;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same rule as the constructor, so the JSON variables always agree with
          // valueMap().
          if (first.defined) {
            writer.writeInt("first", first.value);
          }
        }
      };
    }
  }

  /**
   * Root of a parsed response. categories is its only field and may be null because its
   * ResponseField is marked optional.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes categories with two arguments: first, a reference to the $first variable, and
     * level with the literal 0. The true flag marks the field optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("categories", "categories", new UnmodifiableMapBuilder<String, Object>(2)
            .put("first", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "first")
            .build())
            .put("level", 0)
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Categories categories;

    /**
     * These three volatile fields cache toString and hashCode. A racing thread may compute the
     * value again, but it always gets the same result, since every field it reads is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag, rather than testing $hashCode for 0, lets a real hash of 0 be cached too.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Categories categories) {
      this.categories = categories;
    }

    public Categories categories() {
      return this.categories;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing categories object is written as null instead of calling its marshaller.
          writer.writeObject($responseFields[0], categories != null ? categories.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "categories=" + categories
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
        // Null-safe, because categories is the one optional field in this query.
        return ((this.categories == null) ? (that.categories == null) : this.categories.equals(that.categories));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003, then XORs in the field hash. With categories null the
      // result is 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (categories == null) ? 0 : categories.hashCode();
        // The value is stored before the flag, so a thread that sees the flag set also sees the
        // stored value under volatile ordering.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Categories.Mapper categoriesFieldMapper = new Categories.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Delegates to the single Categories.Mapper held by this mapper. Data accepts whatever
        // readObject returns, including null for the optional field.
        final Categories categories = reader.readObject($responseFields[0],
          new ResponseReader.ObjectReader<Categories>() {
          @Override
          public Categories read(ResponseReader reader) {
            return categoriesFieldMapper.map(reader);
          }
        });
        return new Data(categories);
      }
    }
  }

  /**
   * One page of root categories. __typename and edges are both required, and the constructor
   * throws a NullPointerException if either is null.
   */
  public static class Categories {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Edge> edges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Categories(String __typename, List<Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = Utils.checkNotNull(edges, "edges == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Edge> edges() {
      return this.edges;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each Edge writes itself with its own marshaller, keeping list order.
          writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Edge item : (List<Edge>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Categories{"
          + "__typename=" + __typename + ", "
          + "edges=" + edges
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Categories) {
        Categories that = (Categories) o;
        // List.equals compares element by element, so two results with the same edges in a
        // different order are not equal.
        return this.__typename.equals(that.__typename)
         && this.edges.equals(that.edges);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data, over two fields: h = ((1*1000003) ^ typenameHash) * 1000003 ^
      // edgesHash, with int overflow simply wrapping around.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Categories> {
      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public Categories map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as an object and parsed by the one shared Edge.Mapper, so edges
        // keep the response's order.
        final List<Edge> edges = reader.readList($responseFields[1],
          new ResponseReader.ListReader<Edge>() {
          @Override
          public Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() {
              @Override
              public Edge read(ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new Categories(__typename, edges);
      }
    }
  }

  /**
   * One connection edge around a required node. Both fields are checked for null at construction.
   */
  public static class Edge {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Node node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Edge(String __typename, Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = Utils.checkNotNull(node, "node == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Node node() {
      return this.node;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // node is non-null after construction, so unlike Data no null guard is needed before its
          // marshaller.
          writer.writeObject($responseFields[1], node.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + __typename + ", "
          + "node=" + node
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        return this.__typename.equals(that.__typename)
         && this.node.equals(that.node);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Edge> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Parses node with the shared Node.Mapper. If the reader yields null, the Edge constructor
        // throws.
        final Node node = reader.readObject($responseFields[1],
          new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new Edge(__typename, node);
      }
    }
  }

  /**
   * A category entry whose data beyond __typename comes from the categoryTreeFragmentLegacy
   * fragment, kept in fragments.
   */
  public static class Node {
    /**
     * Only __typename is listed. The fragment's fields are read from this same object by
     * Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes into the same writer, so its fields sit beside __typename rather
          // than under a nested key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the single fragment spread on Node, and that fragment is required.
     */
    public static class Fragments {
      final CategoryTreeFragmentLegacy categoryTreeFragmentLegacy;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CategoryTreeFragmentLegacy categoryTreeFragmentLegacy) {
        this.categoryTreeFragmentLegacy = Utils.checkNotNull(categoryTreeFragmentLegacy, "categoryTreeFragmentLegacy == null");
      }

      public CategoryTreeFragmentLegacy categoryTreeFragmentLegacy() {
        return this.categoryTreeFragmentLegacy;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(categoryTreeFragmentLegacy.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "categoryTreeFragmentLegacy=" + categoryTreeFragmentLegacy
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.categoryTreeFragmentLegacy.equals(that.categoryTreeFragmentLegacy);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.categoryTreeFragmentLegacy.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field keyed on __typename, which readFragment uses to read the fragment from
         * the current object rather than from a child object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CategoryTreeFragmentLegacy.Mapper categoryTreeFragmentLegacyFieldMapper = new CategoryTreeFragmentLegacy.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // If readFragment yields null, the Fragments constructor throws, so every parsed Node
          // carries the fragment.
          final CategoryTreeFragmentLegacy categoryTreeFragmentLegacy = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CategoryTreeFragmentLegacy>() {
            @Override
            public CategoryTreeFragmentLegacy read(ResponseReader reader) {
              return categoryTreeFragmentLegacyFieldMapper.map(reader);
            }
          });
          return new Fragments(categoryTreeFragmentLegacy);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Passed the same reader rather than a nested one, because the fragment's fields live on
        // the node object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Node(__typename, fragments);
      }
    }
  }

  public static final class Builder {
    /**
     * Starts absent, so build() with no setter call leaves first out of the request entirely.
     */
    private Input<Integer> first = Input.absent();

    Builder() {
    }

    public Builder first(Integer first) {
      // Input.fromNullable marks the value as defined even when it is null, so first(null) sends
      // an explicit null. Use firstInput(Input.absent()) to omit the variable.
      this.first = Input.fromNullable(first);
      return this;
    }

    public Builder firstInput(Input<Integer> first) {
      // Rejects a null wrapper at the setter, so the failure shows up here rather than later in
      // build().
      this.first = Utils.checkNotNull(first, "first == null");
      return this;
    }

    public FetchCategoriesLegacyQuery build() {
      return new FetchCategoriesLegacyQuery(first);
    }
  }
}
