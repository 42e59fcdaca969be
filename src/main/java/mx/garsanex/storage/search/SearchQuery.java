/*
 * Defines the search operation for one page of products. It holds four optional variables,
 * composes the request body from the minified query document, and parses the JSON response into an
 * immutable tree: Data, then Products, then PageInfo and a list of Edge, each Edge holding a Node
 * whose Fragments holds a ProductFragment. Each level has a Mapper that reads the fields named in
 * its $responseFields array and delegates nested objects to child mappers. Each level also has a
 * marshaller that writes the same fields back in the same order. Variables are kept as Input
 * wrappers, and only those marked defined reach the value map and the serialized request.
 */
package mx.garsanex.storage.search;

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

import mx.garsanex.storage.fragment.ProductFragment;
import mx.garsanex.storage.type.ProductFilterInput;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Query for one page of the products that match a search.
 */
public final class SearchQuery implements Query<SearchQuery.Data, SearchQuery.Data, SearchQuery.Variables> {
  /**
   * Returned by operationId(). OperationRequestBodyComposer may put it in the body when
   * composeRequestBody is called with autoPersistQueries set.
   */
  public static final String OPERATION_ID = "40c13ba0313de999357ea5d00f22600c43b3d32927c96c4fb6aa99be59ae0765";

  /**
   * Minified once when the class loads. Every fragment spread in the products selection needs its
   * definition inside this same string. The selections on products, pageInfo, edges and node must
   * also match the $responseFields arrays of the nested classes, because the mappers read exactly
   * those keys.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query search($first: Int, $after: String, $filter: ProductFilterInput, $postalCode: String) { products(first: $first, after: $after, filter: $filter, postalCode: $postalCode) { __typename queryId pageInfo { __typename hasNextPage endCursor } edges { __typename node { __typename ...productFragment } } } } fragment productFragment on Product { __typename id name description availability { __typename ...availabilityFragment auxiliary { __typename ...auxPriceFragment } } showPriceWeightUnit pricing { __typename ...pricingFragment } label labelFontColor labelBackgroundColor loyalty { __typename ...productLoyaltyFragment } fullName { __typename ...unitMeasureFragment } tags { __typename ...tagsFragment } tagsEnabled nutritionalInfo { __typename ...nutritionalInfoFragment } weight { __typename value } thumbnail { __typename url } images { __typename url sortOrder } category { __typename id name } isAvailable variants { __typename ...variantFragment } } fragment availabilityFragment on ProductAvailabilityInfo { __typename quantityOnCheckout lineMaturationOptions discountPercentage } fragment auxPriceFragment on ProductAuxiliary { __typename price { __typename localized } suffix } fragment pricingFragment on ProductPricingInfo { __typename onSale priceRange { __typename stop { __typename gross { __typename amount localized } } } priceRangeUndiscounted { __typename stop { __typename gross { __typename localized } } } } fragment productLoyaltyFragment on ProductLoyaltyInfo { __typename promotions discoveryLabel unregisteredCashbackLabel registeredCashbackLabel } fragment unitMeasureFragment on FullName { __typename measureLabel shortName } fragment tagsFragment on Tags { __typename name iconUrl label } fragment nutritionalInfoFragment on AdditionalInfo { __typename sectionTitle isSectionEnabled productInfo { __typename label state value } } fragment variantFragment on ProductVariant { __typename id sku name isPiece weightUnit pricing { __typename price { __typename gross { __typename amount currency localized } } priceUndiscounted { __typename gross { __typename localized } } discount { __typename gross { __typename amount } } } bundle { __typename discountPrice { __typename amount localized } discountMinQuantity discountLabel } maturationOptions { __typename ...maturationOptionFragment } } fragment maturationOptionFragment on MadurationOption { __typename name type description }"
  );

  /**
   * Exposes search, the operation name used in the query text, through the OperationName
   * interface.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "search";
    }
  };

  private final SearchQuery.Variables variables;

  /**
   * Each argument must be a non-null Input wrapper; Utils.checkNotNull rejects a null one with the
   * given message. To leave a variable out, pass Input.absent() rather than null, which is what
   * Builder does by default.
   */
  public SearchQuery(Input<Integer> first, Input<String> after, Input<ProductFilterInput> filter, Input<String> postalCode) {
    Utils.checkNotNull(first, "first == null");
    Utils.checkNotNull(after, "after == null");
    Utils.checkNotNull(filter, "filter == null");
    Utils.checkNotNull(postalCode, "postalCode == null");
    variables = new SearchQuery.Variables(first, after, filter, postalCode);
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
   * Data is both the raw and the wrapped type of this Query, so wrapping is the identity.
   */
  @Override
  public SearchQuery.Data wrapData(SearchQuery.Data data) {
    return data;
  }

  @Override
  public SearchQuery.Variables variables() {
    return variables;
  }

  /**
   * A new mapper tree is built on each call. The mappers hold only their child mappers and keep no
   * state between responses.
   */
  @Override
  public ResponseFieldMapper<SearchQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Entry point for callers; unlike the constructor it needs no arguments, because every variable
   * in Builder defaults to absent.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends here. ByteString input is first copied into an okio Buffer, and the
   * forms without adapters fall back to ScalarTypeAdapters.DEFAULT. SimpleOperationResponseParser
   * then reads the body and uses responseFieldMapper() to build Data.
   */
  @Override
  public Response<SearchQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SearchQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SearchQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SearchQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The shorter forms pass autoPersistQueries false and withQueryDocument true, so the full
   * QUERY_DOCUMENT text is sent with the variables. Only the three-argument overload lets a caller
   * change these flags.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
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
   * Holds the four inputs and a value map built from them once, in the constructor. Both
   * valueMap() and marshaller() skip any input whose defined flag is false. An absent input is
   * therefore omitted from the request, while a defined input whose value is null is sent as null.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so entries appear as first, after, filter, postalCode.
     * The map is transient, so it takes no part in Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<Integer> first;

    private final Input<String> after;

    private final Input<ProductFilterInput> filter;

    private final Input<String> postalCode;

    Variables(Input<Integer> first, Input<String> after, Input<ProductFilterInput> filter, Input<String> postalCode) {
      this.first = first;
      this.after = after;
      this.filter = filter;
      this.postalCode = postalCode;
      // Example: a Builder given only first(20) yields the map {first=20}. The other three inputs
      // stay absent and get no entry, not even a null one.
      if (first.defined) {
        this.valueMap.put("first", first.value);
      }
      if (after.defined) {
        this.valueMap.put("after", after.value);
      }
      if (filter.defined) {
        this.valueMap.put("filter", filter.value);
      }
      if (postalCode.defined) {
        this.valueMap.put("postalCode", postalCode.value);
      }
    }

    public Input<Integer> first() {
      return first;
    }

    public Input<String> after() {
      return after;
    }

    public Input<ProductFilterInput> filter() {
      return filter;
    }

    public Input<String> postalCode() {
      return postalCode;
    }

    /**
     * Callers get an unmodifiable view, so they cannot add or remove variables after construction.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same defined inputs as valueMap, in the same order, but typed: first as an int,
     * after and postalCode as strings, and filter as a nested object.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (first.defined) {
            writer.writeInt("first", first.value);
          }
          if (after.defined) {
            writer.writeString("after", after.value);
          }
          if (filter.defined) {
            // A defined filter with a null value is written as a null object; otherwise
            // ProductFilterInput supplies its own marshaller for the nested fields.
            writer.writeObject("filter", filter.value != null ? filter.value.marshaller() : null);
          }
          if (postalCode.defined) {
            writer.writeString("postalCode", postalCode.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response, holding one products object that may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The products field records its four arguments as variable references, not literal values, so
     * they are resolved from this operation's variables. The variableName entries must match the
     * variable names in QUERY_DOCUMENT. The true flag after the argument map marks products as
     * nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("products", "products", new UnmodifiableMapBuilder<String, Object>(4)
            .put("first", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "first")
            .build())
            .put("after", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "after")
            .build())
            .put("filter", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "filter")
            .build())
            .put("postalCode", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "postalCode")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Products products;

    /**
     * The three transient volatile fields memoize toString and hashCode. Every data field is
     * final, so two threads filling the cache at once compute the same value. Because $hashCode is
     * stored before $hashCodeMemoized is set, a thread that sees the flag also sees the stored
     * code.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Products products) {
      this.products = products;
    }

    public Products products() {
      return this.products;
    }

    /**
     * Writes products under its response field, or a null object when products is null.
     */
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], products != null ? products.marshaller() : null);
        }
      };
    }

    /**
     * Built on the first call and reused afterwards; the text embeds products' own toString, which
     * is cached the same way.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "products=" + products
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
        return ((this.products == null) ? (that.products == null) : this.products.equals(that.products));
      }
      return false;
    }

    /**
     * Multiplies by the constant 1000003 and XORs in each field's hash, using 0 for a null field.
     * Worked example: with products null, h = 1 * 1000003 ^ 0 = 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (products == null) ? 0 : products.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every response this mapper reads.
       */
      final Products.Mapper productsFieldMapper = new Products.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader passes the nested products reader to the shared
        // Products.Mapper.
        final Products products = reader.readObject($responseFields[0],
          new ResponseReader.ObjectReader<Products>() {
          @Override
          public Products read(ResponseReader reader) {
            return productsFieldMapper.map(reader);
          }
        });
        return new Data(products);
      }
    }
  }

  /**
   * One page of results: an optional queryId, the paging state in pageInfo, and the list of edges.
   * The constructor requires __typename, pageInfo and edges to be non-null.
   */
  public static class Products {
    /**
     * The array order is both the order the marshaller writes and the index each mapper step uses.
     * The boolean after each null argument map is the nullable flag, which is true only for
     * queryId.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("queryId", "queryId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String queryId;

    final PageInfo pageInfo;

    /**
     * Required to be non-null by the constructor; an empty list is accepted.
     */
    final List<Edge> edges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Products(String __typename, String queryId, PageInfo pageInfo, List<Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.queryId = queryId;
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
      this.edges = Utils.checkNotNull(edges, "edges == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String queryId() {
      return this.queryId;
    }

    public PageInfo pageInfo() {
      return this.pageInfo;
    }

    public List<Edge> edges() {
      return this.edges;
    }

    /**
     * pageInfo and edges are written without null checks because the constructor has already
     * rejected null for both. Each edge writes its own object through its marshaller.
     */
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], queryId);
          writer.writeObject($responseFields[2], pageInfo.marshaller());
          writer.writeList($responseFields[3], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // This unchecked cast is what @SuppressWarnings on marshaller covers; items is the
              // edges list passed to writeList.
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
        $toString = "Products{"
          + "__typename=" + __typename + ", "
          + "queryId=" + queryId + ", "
          + "pageInfo=" + pageInfo + ", "
          + "edges=" + edges
          + "}";
      }
      return $toString;
    }

    /**
     * Non-null fields are compared directly. Only queryId, the one nullable field, needs the
     * null-aware comparison.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Products) {
        Products that = (Products) o;
        return this.__typename.equals(that.__typename)
         && ((this.queryId == null) ? (that.queryId == null) : this.queryId.equals(that.queryId))
         && this.pageInfo.equals(that.pageInfo)
         && this.edges.equals(that.edges);
      }
      return false;
    }

    /**
     * Same scheme as Data.hashCode. It folds in __typename, then queryId (0 when null), then
     * pageInfo and edges, in that order, so equal Products give equal codes.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (queryId == null) ? 0 : queryId.hashCode();
        h *= 1000003;
        h ^= this.pageInfo.hashCode();
        h *= 1000003;
        h ^= this.edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Products> {
      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public Products map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String queryId = reader.readString($responseFields[1]);
        final PageInfo pageInfo = reader.readObject($responseFields[2],
          new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // Each list item is read as an object and mapped by the shared Edge.Mapper, so the list
        // keeps the response's order.
        final List<Edge> edges = reader.readList($responseFields[3],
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
        // The constructor throws here if the response lacks __typename, pageInfo or edges.
        return new Products(__typename, queryId, pageInfo, edges);
      }
    }
  }

  /**
   * Paging state of the returned page: whether another page exists, and an optional end cursor.
   */
  public static class PageInfo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A primitive boolean, matching hasNextPage's non-nullable flag in $responseFields.
     */
    final boolean hasNextPage;

    final String endCursor;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PageInfo(String __typename, boolean hasNextPage, String endCursor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean hasNextPage() {
      return this.hasNextPage;
    }

    public String endCursor() {
      return this.endCursor;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // endCursor may be written as null, since its response field is nullable.
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], hasNextPage);
          writer.writeString($responseFields[2], endCursor);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PageInfo{"
          + "__typename=" + __typename + ", "
          + "hasNextPage=" + hasNextPage + ", "
          + "endCursor=" + endCursor
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        return this.__typename.equals(that.__typename)
         && this.hasNextPage == that.hasNextPage
         && ((this.endCursor == null) ? (that.endCursor == null) : this.endCursor.equals(that.endCursor));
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag changes the code in
        // this step.
        h ^= Boolean.valueOf(this.hasNextPage).hashCode();
        h *= 1000003;
        h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      @Override
      public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readBoolean's result is unboxed into the primitive local, so the response must contain a
        // value for hasNextPage.
        final boolean hasNextPage = reader.readBoolean($responseFields[1]);
        // endCursor may be missing or null in the response and is kept as null.
        final String endCursor = reader.readString($responseFields[2]);
        return new PageInfo(__typename, hasNextPage, endCursor);
      }
    }
  }

  /**
   * Wrapper around one result node; node is nullable both in $responseFields and in the
   * constructor.
   */
  public static class Edge {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Node node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Edge(String __typename, Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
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
          // A null node is written as a null object instead of calling its marshaller.
          writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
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
         && ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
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
        h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Edge> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        // __typename is read first, then node through readObject with the shared Node.Mapper.
        final String __typename = reader.readString($responseFields[0]);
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
   * One product in the results. Its only own response field is __typename; all product data comes
   * from the productFragment spread held in fragments, which the constructor requires to be
   * non-null.
   */
  public static class Node {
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
          // The fragment's fields are written into this same node object after __typename, not as
          // a nested object, mirroring how the mapper reads them.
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
     * Holds the fragments spread on the node; here that is only productFragment, which must be
     * non-null.
     */
    public static class Fragments {
      final ProductFragment productFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ProductFragment productFragment) {
        this.productFragment = Utils.checkNotNull(productFragment, "productFragment == null");
      }

      public ProductFragment productFragment() {
        return this.productFragment;
      }

      /**
       * Called from Node's marshaller with the node's writer, so the fragment's fields land in the
       * node object.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(productFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "productFragment=" + productFragment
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
          return this.productFragment.equals(that.productFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one field the code is 1000003 XOR productFragment's hash, cached after the first
        // call.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.productFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * readFragment uses this __typename-keyed field to pass the current node's reader, not a
         * nested one, to ProductFragment.Mapper.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ProductFragment.Mapper productFragmentFieldMapper = new ProductFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final ProductFragment productFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ProductFragment>() {
            @Override
            public ProductFragment read(ResponseReader reader) {
              return productFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(productFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        // Reads __typename, then passes the same reader to Fragments.Mapper, so both values come
        // from the same node JSON object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Node(__typename, fragments);
      }
    }
  }

  /**
   * Collects the variables before build(). Each starts as Input.absent(), so a variable that is
   * never set is left out of the request entirely.
   */
  public static final class Builder {
    private Input<Integer> first = Input.absent();

    private Input<String> after = Input.absent();

    private Input<ProductFilterInput> filter = Input.absent();

    private Input<String> postalCode = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null. So first(null) sends an
     * explicit null for first, whereas never calling first leaves it absent.
     */
    public Builder first(Integer first) {
      this.first = Input.fromNullable(first);
      return this;
    }

    /**
     * The Input overloads store the wrapper as given, so firstInput(Input.absent()) undoes an
     * earlier first(...); a null wrapper is rejected.
     */
    public Builder firstInput(Input<Integer> first) {
      this.first = Utils.checkNotNull(first, "first == null");
      return this;
    }

    public Builder after(String after) {
      this.after = Input.fromNullable(after);
      return this;
    }

    public Builder afterInput(Input<String> after) {
      this.after = Utils.checkNotNull(after, "after == null");
      return this;
    }

    public Builder filter(ProductFilterInput filter) {
      this.filter = Input.fromNullable(filter);
      return this;
    }

    public Builder filterInput(Input<ProductFilterInput> filter) {
      this.filter = Utils.checkNotNull(filter, "filter == null");
      return this;
    }

    public Builder postalCode(String postalCode) {
      this.postalCode = Input.fromNullable(postalCode);
      return this;
    }

    public Builder postalCodeInput(Input<String> postalCode) {
      this.postalCode = Utils.checkNotNull(postalCode, "postalCode == null");
      return this;
    }

    /**
     * Passes the four wrappers to the constructor, which checks them again. Builder fields are
     * never null, since each setter either wraps its value or checks the wrapper.
     */
    public SearchQuery build() {
      return new SearchQuery(first, after, filter, postalCode);
    }
  }
}
