/*
 * Describes the fetchBanners GraphQL operation for the Apollo client and turns its JSON response
 * into immutable Java objects. Callers build an instance through builder(), optionally setting
 * first and filter. Variables records which of them were defined, so only those are sent.
 * Composing a request writes the minified document and those variables into the body. parse()
 * hands the response to Data.Mapper, which descends through FullBanners, Edge and Node into
 * FullBannerImage and Collection, each level reading the fields listed in its own $responseFields
 * table. Every response class can write itself back out through marshaller() and caches its
 * toString and hashCode.
 */
package mx.garsanex.storage.products;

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

import mx.garsanex.storage.type.CustomType;
import mx.garsanex.storage.type.FullBannerFilterInput;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Query for the full-width banners, each with the collection it opens.
 */
public final class FetchBannersQuery implements Query<FetchBannersQuery.Data, FetchBannersQuery.Data, FetchBannersQuery.Variables> {
  /**
   * Returned by operationId(). Apollo can send this identifier in place of the full document for
   * persisted queries. The default composeRequestBody overloads below pass false for automatic
   * persistence, so by default the document itself is sent.
   */
  public static final String OPERATION_ID = "ba49574391951602dc277fa2ceb423d292d43d06a2bdb61679fff55de56b7936";

  /**
   * Whitespace is removed once, when the class loads. The selection must stay in line with the
   * $responseFields tables below, because the mappers read exactly those fields by name, and a
   * field dropped from the query but still listed there would come back missing.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query fetchBanners($first: Int, $filter: FullBannerFilterInput) { fullBanners(first: $first, filter: $filter) { __typename edges { __typename node { __typename redirectUrl fullBannerImage { __typename url } collection { __typename id name slug } } } } }"
  );

  /**
   * A single anonymous constant, so name() returns the same object on every call. Its value
   * matches the operation name written inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "fetchBanners";
    }
  };

  private final FetchBannersQuery.Variables variables;

  /**
   * Both wrappers must be non-null even when nothing is to be sent, and Input.absent() is the way
   * to omit a variable. Utils.checkNotNull throws NullPointerException with the given message when
   * a wrapper is null.
   */
  public FetchBannersQuery(Input<Integer> first, Input<FullBannerFilterInput> filter) {
    Utils.checkNotNull(first, "first == null");
    Utils.checkNotNull(filter, "filter == null");
    variables = new FetchBannersQuery.Variables(first, filter);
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
   * Data is both the raw and the wrapped type of this Query, so the parsed object is returned
   * unchanged.
   */
  @Override
  public FetchBannersQuery.Data wrapData(FetchBannersQuery.Data data) {
    return data;
  }

  @Override
  public FetchBannersQuery.Variables variables() {
    return variables;
  }

  /**
   * A fresh mapper tree is made per call. Each mapper keeps only its child mappers in final fields
   * and holds no state from earlier responses.
   */
  @Override
  public ResponseFieldMapper<FetchBannersQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends here. SimpleOperationResponseParser reads the JSON and builds
   * the result with the mapper from responseFieldMapper(), using scalarTypeAdapters for custom
   * scalars such as the ID of a collection.
   */
  @Override
  public Response<FetchBannersQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<FetchBannersQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can do the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<FetchBannersQuery.Data> parse(BufferedSource source) throws IOException {
    // Falls back to the default scalar adapters when the caller gives none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<FetchBannersQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The arguments false and true mean no automatic persisted-query extension and the full
    // document included, the same as the no-argument overload below.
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
   * Holds the two optional inputs and a map of only the defined ones. Example:
   * builder().first(5).build() gives a valueMap of {first=5}, and the marshaller writes only
   * first. builder().first(null) also defines first, so the map holds first=null and an explicit
   * null is sent.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Transient because it is derived from the inputs, and the constructor fills it. LinkedHashMap
     * keeps first ahead of filter in iteration.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<Integer> first;

    private final Input<FullBannerFilterInput> filter;

    Variables(Input<Integer> first, Input<FullBannerFilterInput> filter) {
      this.first = first;
      this.filter = filter;
      // An absent input is left out of the map rather than stored as null, because GraphQL treats
      // an omitted variable differently from an explicit null.
      if (first.defined) {
        this.valueMap.put("first", first.value);
      }
      if (filter.defined) {
        this.valueMap.put("filter", filter.value);
      }
    }

    public Input<Integer> first() {
      return first;
    }

    public Input<FullBannerFilterInput> filter() {
      return filter;
    }

    /**
     * Returns a read-only view of the live map, so callers can read the variables but cannot add
     * or remove them.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Applies the same defined checks as the constructor, so the serialized variables and
          // valueMap() always agree.
          if (first.defined) {
            writer.writeInt("first", first.value);
          }
          if (filter.defined) {
            // A filter that is defined but null is written as an explicit null object, which
            // avoids calling marshaller() on null.
            writer.writeObject("filter", filter.value != null ? filter.value.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the response. It holds only the fullBanners connection, which the schema table marks
   * as optional.
   */
  public static class Data implements Operation.Data {
    /**
     * The single entry reads fullBanners as an object field. Its arguments point at the first and
     * filter variables by name, and true marks it optional, so it may arrive as null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("fullBanners", "fullBanners", new UnmodifiableMapBuilder<String, Object>(2)
            .put("first", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "first")
            .build())
            .put("filter", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "filter")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final FullBanners fullBanners;

    /**
     * These three transient volatile fields cache toString and hashCode. Every input field is
     * final, so if two threads race they only compute the same value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(FullBanners fullBanners) {
      this.fullBanners = fullBanners;
    }

    public FullBanners fullBanners() {
      return this.fullBanners;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // fullBanners may be null, so null is written directly instead of dereferencing it.
          writer.writeObject($responseFields[0], fullBanners != null ? fullBanners.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call and reused afterwards. The nested parts come from
      // each child's own cached toString.
      if ($toString == null) {
        $toString = "Data{"
          + "fullBanners=" + fullBanners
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
        // Compares fullBanners null-safely: two Data objects with null fullBanners are equal.
        return ((this.fullBanners == null) ? (that.fullBanners == null) : this.fullBanners.equals(that.fullBanners));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is set only after $hashCode is stored, and both are volatile, so a thread that
      // sees the flag also sees the value. Example: with fullBanners null, h = 1 * 1000003 ^ 0 =
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (fullBanners == null) ? 0 : fullBanners.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final FullBanners.Mapper fullBannersFieldMapper = new FullBanners.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the ObjectReader only when the JSON value is present. A missing or null
        // fullBanners comes back as null without calling the child mapper.
        final FullBanners fullBanners = reader.readObject($responseFields[0],
          new ResponseReader.ObjectReader<FullBanners>() {
          @Override
          public FullBanners read(ResponseReader reader) {
            return fullBannersFieldMapper.map(reader);
          }
        });
        return new Data(fullBanners);
      }
    }
  }

  /**
   * One page of the banner connection: the GraphQL type name and the list of edges, both required.
   */
  public static class FullBanners {
    /**
     * false in both entries marks the fields as non-optional. The constructor's null checks follow
     * from this.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Edge> edges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FullBanners(String __typename, List<Edge> edges) {
      // Utils.checkNotNull throws NullPointerException when the response lacks either field, so
      // the accessors never return null.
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
          // The list writer receives a raw List, which is why the cast is unchecked. Each edge
          // then writes its own nested object.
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
        $toString = "FullBanners{"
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
      if (o instanceof FullBanners) {
        FullBanners that = (FullBanners) o;
        // No null guards are needed because the constructor rejects null for both fields.
        return this.__typename.equals(that.__typename)
         && this.edges.equals(that.edges);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field multiplies the running value by 1000003 and then XORs in its own hash, so field
      // order affects the result and int overflow simply wraps: h = ((1 * 1000003) ^ typenameHash)
      // * 1000003 ^ edgesHash.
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

    public static final class Mapper implements ResponseFieldMapper<FullBanners> {
      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public FullBanners map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as an object through the one shared edge mapper. The finished
        // list goes to the constructor, which rejects a null list.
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
        return new FullBanners(__typename, edges);
      }
    }
  }

  /**
   * A single connection edge that wraps one banner node. Both of its fields are required.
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
          // node.marshaller() is called without a null check because the constructor guarantees
          // node is non-null.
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
        // Both fields are non-null by construction, so plain equals calls are enough.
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
        // node is required, so a null result here makes the Edge constructor throw
        // NullPointerException.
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
   * One banner. The type name is required, while the redirect URL, the image and the linked
   * collection may each be null.
   */
  public static class Node {
    /**
     * The last three entries carry true for optional, and that is why only __typename is
     * null-checked in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("redirectUrl", "redirectUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("fullBannerImage", "fullBannerImage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("collection", "collection", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String redirectUrl;

    final FullBannerImage fullBannerImage;

    final Collection collection;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(String __typename, String redirectUrl, FullBannerImage fullBannerImage, Collection collection) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The three optional fields are stored as given, null included.
      this.redirectUrl = redirectUrl;
      this.fullBannerImage = fullBannerImage;
      this.collection = collection;
    }

    public String __typename() {
      return this.__typename;
    }

    public String redirectUrl() {
      return this.redirectUrl;
    }

    public FullBannerImage fullBannerImage() {
      return this.fullBannerImage;
    }

    public Collection collection() {
      return this.collection;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], redirectUrl);
          // Null optional objects are written as null, and present ones write their own nested
          // fields.
          writer.writeObject($responseFields[2], fullBannerImage != null ? fullBannerImage.marshaller() : null);
          writer.writeObject($responseFields[3], collection != null ? collection.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "redirectUrl=" + redirectUrl + ", "
          + "fullBannerImage=" + fullBannerImage + ", "
          + "collection=" + collection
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
        // Each optional field is compared null-safely, so two nodes with no redirect URL still
        // compare equal on that field.
        return this.__typename.equals(that.__typename)
         && ((this.redirectUrl == null) ? (that.redirectUrl == null) : this.redirectUrl.equals(that.redirectUrl))
         && ((this.fullBannerImage == null) ? (that.fullBannerImage == null) : this.fullBannerImage.equals(that.fullBannerImage))
         && ((this.collection == null) ? (that.collection == null) : this.collection.equals(that.collection));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null optional field adds 0 after its multiply. Example: a node with only __typename
      // gives h = (((1 * 1000003 ^ t) * 1000003) * 1000003) * 1000003, where t is the hash of
      // __typename.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (redirectUrl == null) ? 0 : redirectUrl.hashCode();
        h *= 1000003;
        h ^= (fullBannerImage == null) ? 0 : fullBannerImage.hashCode();
        h *= 1000003;
        h ^= (collection == null) ? 0 : collection.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      final FullBannerImage.Mapper fullBannerImageFieldMapper = new FullBannerImage.Mapper();

      final Collection.Mapper collectionFieldMapper = new Collection.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        // Fields are read in the order of the table. The two object fields use their own mappers
        // and come back null when the response has no value for them.
        final String __typename = reader.readString($responseFields[0]);
        final String redirectUrl = reader.readString($responseFields[1]);
        final FullBannerImage fullBannerImage = reader.readObject($responseFields[2],
          new ResponseReader.ObjectReader<FullBannerImage>() {
          @Override
          public FullBannerImage read(ResponseReader reader) {
            return fullBannerImageFieldMapper.map(reader);
          }
        });
        final Collection collection = reader.readObject($responseFields[3],
          new ResponseReader.ObjectReader<Collection>() {
          @Override
          public Collection read(ResponseReader reader) {
            return collectionFieldMapper.map(reader);
          }
        });
        return new Node(__typename, redirectUrl, fullBannerImage, collection);
      }
    }
  }

  /**
   * The image attached to a banner. Once the image object is present, both the type name and url
   * are required.
   */
  public static class FullBannerImage {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FullBannerImage(String __typename, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A present image without a url makes Utils.checkNotNull throw NullPointerException while
      // the response is mapped.
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FullBannerImage{"
          + "__typename=" + __typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FullBannerImage) {
        FullBannerImage that = (FullBannerImage) o;
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR scheme as the other classes: h = ((1 * 1000003) ^
      // typenameHash) * 1000003 ^ urlHash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FullBannerImage> {
      @Override
      public FullBannerImage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new FullBannerImage(__typename, url);
      }
    }
  }

  /**
   * The collection a banner links to. Its id is read through the ID custom scalar, name is
   * optional, and slug is required.
   */
  public static class Collection {
    /**
     * Index 1 is created with forCustomType and CustomType.ID, so it is a CustomTypeField. The
     * marshaller and the mapper cast it back to that type to reach the custom-type read and write
     * calls.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final String slug;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Collection(String __typename, String id, String name, String slug) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = name;
      // name alone is left unchecked, matching its optional entry in the table.
      this.slug = Utils.checkNotNull(slug, "slug == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String slug() {
      return this.slug;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom accepts only a CustomTypeField, while the table
          // stores plain ResponseField references.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], slug);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Collection{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "slug=" + slug
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Collection) {
        Collection that = (Collection) o;
        // id and slug are compared directly because they cannot be null, and name is compared
        // null-safely.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && this.slug.equals(that.slug);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four fields are folded in declaration order. A null name contributes 0 after its multiply,
      // so two collections that differ only by a null name versus an empty name still hash
      // differently, since an empty string also hashes to 0 but then equals separates them.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= this.slug.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Collection> {
      @Override
      public Collection map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The value is converted by the adapter that the ScalarTypeAdapters in use holds for
        // CustomType.ID.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String slug = reader.readString($responseFields[3]);
        return new Collection(__typename, id, name, slug);
      }
    }
  }

  /**
   * Both variables start out absent, so build() with no setter calls produces a query that sends
   * no arguments.
   */
  public static final class Builder {
    private Input<Integer> first = Input.absent();

    private Input<FullBannerFilterInput> filter = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the input as defined even for null, so first(null) sends an
     * explicit null. To omit the variable, leave it unset or pass Input.absent() to firstInput.
     */
    public Builder first(Integer first) {
      this.first = Input.fromNullable(first);
      return this;
    }

    /**
     * Takes a prebuilt Input, which also allows resetting the variable to Input.absent(). A null
     * wrapper throws NullPointerException.
     */
    public Builder firstInput(Input<Integer> first) {
      this.first = Utils.checkNotNull(first, "first == null");
      return this;
    }

    /**
     * Behaves like first(Integer): a null filter is still defined and is sent as an explicit null
     * object.
     */
    public Builder filter(FullBannerFilterInput filter) {
      this.filter = Input.fromNullable(filter);
      return this;
    }

    public Builder filterInput(Input<FullBannerFilterInput> filter) {
      this.filter = Utils.checkNotNull(filter, "filter == null");
      return this;
    }

    /**
     * Passes both wrappers to the constructor, which checks them again and builds the Variables
     * map from them.
     */
    public FetchBannersQuery build() {
      return new FetchBannersQuery(first, filter);
    }
  }
}
