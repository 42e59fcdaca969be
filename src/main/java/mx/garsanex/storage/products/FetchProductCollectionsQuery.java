/*
 * Builds a GraphQL query that asks for a page of collections, each with a page of its products,
 * and maps the reply into immutable nested value classes. A caller sets up to five optional inputs
 * through Builder or the constructor, and Variables turns the defined ones into both a value map
 * and a marshaller that writes them into the request body. When a reply is parsed,
 * SimpleOperationResponseParser calls responseFieldMapper, and the work passes down the tree:
 * Data.Mapper, Collections.Mapper, Edge.Mapper, Node.Mapper, Products.Mapper, then PageInfo.Mapper
 * and Edge1.Mapper, and finally Node1.Mapper, which hands the product fields to
 * ProductFragment.Mapper. Each value class also has a marshaller that writes it back out in the
 * same field order. Each value class computes its toString and hashCode lazily on first use and
 * caches them.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mx.garsanex.storage.fragment.ProductFragment;
import mx.garsanex.storage.type.CollectionFilterInput;
import mx.garsanex.storage.type.CustomType;
import mx.garsanex.storage.type.ProductFilterInput;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Query for a page of collections, each with its first products.
 */
public final class FetchProductCollectionsQuery implements Query<FetchProductCollectionsQuery.Data, FetchProductCollectionsQuery.Data, FetchProductCollectionsQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). It is passed along with the query whenever a
   * request body is composed, and the autoPersistQueries flag decides how the composer uses it.
   */
  public static final String OPERATION_ID = "1f14da92c3e5fed964f2d5f549d809b34974cb03ea6f3755f475911aff21a737";

  /**
   * Minified once, when the class loads. All five variables are declared without a non-null
   * marker, which matches their Input wrappers. The $first variable feeds two places: the
   * collections page size and the products page size inside each collection. For example, first =
   * 10 asks for up to 10 collections with up to 10 products in each. The $after variable feeds
   * only collections. Any field added here must also be added to the matching $responseFields
   * array and mapper, or it will be fetched but never read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query fetchProductCollections($first: Int, $after: String, $collectionFilter: CollectionFilterInput, $productFilter: ProductFilterInput, $postalCode: String) { collections(first: $first, after: $after, filter: $collectionFilter, postalCode: $postalCode) { __typename edges { __typename node { __typename id name description slug products(first: $first, filter: $productFilter) { __typename pageInfo { __typename hasNextPage endCursor } edges { __typename node { __typename ...productFragment } } } } } } } fragment productFragment on Product { __typename id name description availability { __typename ...availabilityFragment auxiliary { __typename ...auxPriceFragment } } showPriceWeightUnit pricing { __typename ...pricingFragment } label labelFontColor labelBackgroundColor loyalty { __typename ...productLoyaltyFragment } fullName { __typename ...unitMeasureFragment } tags { __typename ...tagsFragment } tagsEnabled nutritionalInfo { __typename ...nutritionalInfoFragment } weight { __typename value } thumbnail { __typename url } images { __typename url sortOrder } category { __typename id name } isAvailable variants { __typename ...variantFragment } } fragment availabilityFragment on ProductAvailabilityInfo { __typename quantityOnCheckout lineMaturationOptions discountPercentage } fragment auxPriceFragment on ProductAuxiliary { __typename price { __typename localized } suffix } fragment pricingFragment on ProductPricingInfo { __typename onSale priceRange { __typename stop { __typename gross { __typename amount localized } } } priceRangeUndiscounted { __typename stop { __typename gross { __typename localized } } } } fragment productLoyaltyFragment on ProductLoyaltyInfo { __typename promotions discoveryLabel unregisteredCashbackLabel registeredCashbackLabel } fragment unitMeasureFragment on FullName { __typename measureLabel shortName } fragment tagsFragment on Tags { __typename name iconUrl label } fragment nutritionalInfoFragment on AdditionalInfo { __typename sectionTitle isSectionEnabled productInfo { __typename label state value } } fragment variantFragment on ProductVariant { __typename id sku name isPiece weightUnit pricing { __typename price { __typename gross { __typename amount currency localized } } priceUndiscounted { __typename gross { __typename localized } } discount { __typename gross { __typename amount } } } bundle { __typename discountPrice { __typename amount localized } discountMinQuantity discountLabel } maturationOptions { __typename ...maturationOptionFragment } } fragment maturationOptionFragment on MadurationOption { __typename name type description }"
  );

  /**
   * Must equal the operation name written in QUERY_DOCUMENT. A single shared instance is returned
   * by name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "fetchProductCollections";
    }
  };

  /**
   * Created once in the constructor and never replaced, so a query object always sends the same
   * variables.
   */
  private final FetchProductCollectionsQuery.Variables variables;

  /**
   * Every argument must be a non-null Input, and a null wrapper is rejected at once. To leave a
   * variable out, pass Input.absent(). Input.fromNullable(null) is different: it marks the
   * variable as defined with a null value, so it is sent as an explicit null.
   */
  public FetchProductCollectionsQuery(Input<Integer> first, Input<String> after, Input<CollectionFilterInput> collectionFilter, Input<ProductFilterInput> productFilter, Input<String> postalCode) {
    Utils.checkNotNull(first, "first == null");
    Utils.checkNotNull(after, "after == null");
    Utils.checkNotNull(collectionFilter, "collectionFilter == null");
    Utils.checkNotNull(productFilter, "productFilter == null");
    Utils.checkNotNull(postalCode, "postalCode == null");
    variables = new FetchProductCollectionsQuery.Variables(first, after, collectionFilter, productFilter, postalCode);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public FetchProductCollectionsQuery.Data wrapData(FetchProductCollectionsQuery.Data data) {
    return data;
  }

  @Override
  public FetchProductCollectionsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FetchProductCollectionsQuery.Data> responseFieldMapper() {
    // Entry point of the mapping chain. The parser calls it to turn the reply's data object into
    // Data. Each call returns a new Data.Mapper, and that mapper builds its own nested mappers.
    return new Data.Mapper();
  }

  /**
   * The builder starts with every variable absent, so calling build() with nothing set sends no
   * variables at all.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<FetchProductCollectionsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The shared parser reads the JSON reply from the source, including any errors, and uses this
    // query's responseFieldMapper and the given scalar adapters to build the data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<FetchProductCollectionsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, so the source overload
    // above does the actual parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<FetchProductCollectionsQuery.Data> parse(BufferedSource source) throws IOException {
    // Parses with ScalarTypeAdapters.DEFAULT, which also handles the ID custom type used for
    // Node.id.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<FetchProductCollectionsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Does not use persisted queries and always includes the full query document text, while the
    // caller chooses the scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same request as the one-argument overload, but uses the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes the caller's choices straight through. If withQueryDocument is false, the body
    // carries no document text, only the operation id and variables.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Holds the five inputs and keeps two views of them: a value map and a marshaller. Both include
   * exactly the inputs whose defined flag is set.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so the keys always come out as first, after,
     * collectionFilter, productFilter, postalCode. The field is transient, so Java serialization
     * skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<Integer> first;

    private final Input<String> after;

    private final Input<CollectionFilterInput> collectionFilter;

    private final Input<ProductFilterInput> productFilter;

    private final Input<String> postalCode;

    Variables(Input<Integer> first, Input<String> after, Input<CollectionFilterInput> collectionFilter, Input<ProductFilterInput> productFilter, Input<String> postalCode) {
      this.first = first;
      this.after = after;
      this.collectionFilter = collectionFilter;
      this.productFilter = productFilter;
      this.postalCode = postalCode;
      // Absent inputs leave no key at all, while defined inputs are stored even when their value
      // is null. For example, builder().first(5).build() gives a map of {first=5}, and the other
      // four keys are missing.
      if (first.defined) {
        this.valueMap.put("first", first.value);
      }
      if (after.defined) {
        this.valueMap.put("after", after.value);
      }
      if (collectionFilter.defined) {
        this.valueMap.put("collectionFilter", collectionFilter.value);
      }
      if (productFilter.defined) {
        this.valueMap.put("productFilter", productFilter.value);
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

    public Input<CollectionFilterInput> collectionFilter() {
      return collectionFilter;
    }

    public Input<ProductFilterInput> productFilter() {
      return productFilter;
    }

    public Input<String> postalCode() {
      return postalCode;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the internal map in a read-only view. The map is filled only in the constructor and
      // never changes afterwards.
      return java.util.Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same set of variables in the same order as valueMap. Each value is written with
      // the writer method that matches its GraphQL type.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (first.defined) {
            writer.writeInt("first", first.value);
          }
          if (after.defined) {
            writer.writeString("after", after.value);
          }
          if (collectionFilter.defined) {
            // A filter object is written through its own marshaller. A defined but null filter is
            // written as an explicit null object, not left out.
            writer.writeObject("collectionFilter", collectionFilter.value != null ? collectionFilter.value.marshaller() : null);
          }
          if (productFilter.defined) {
            writer.writeObject("productFilter", productFilter.value != null ? productFilter.value.marshaller() : null);
          }
          if (postalCode.defined) {
            writer.writeString("postalCode", postalCode.value);
          }
        }
      };
    }
  }

  /**
   * Root of the reply. It holds the single top-level collections field.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map records which query variable feeds each argument of the collections field.
     * The server argument named filter is bound to the variable collectionFilter. The true flag
     * marks the field as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("collections", "collections", new UnmodifiableMapBuilder<String, Object>(4)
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
              .put("variableName", "collectionFilter")
            .build())
            .put("postalCode", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "postalCode")
            .build())
          .build(), true, java.util.Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, because the collections field is declared optional and the mapper passes a null
     * reply value straight through.
     */
    final Collections collections;

    /**
     * Built on first call and then reused. It is volatile so that other threads see the cached
     * string; two threads racing here would only build the same string twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash, so $hashCode == 0 cannot mean "not yet
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Collections collections) {
      this.collections = collections;
    }

    public Collections collections() {
      return this.collections;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null collections value is written as an explicit null field rather than skipped.
          writer.writeObject($responseFields[0], collections != null ? collections.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "collections=" + collections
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
        // Two Data values are equal when their collections are both null or are equal by
        // Collections.equals.
        return ((this.collections == null) ? (that.collections == null) : this.collections.equals(that.collections));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-then-XOR hash over the fields. For example, with collections null: h = 1 *
      // 1000003 = 1000003, then 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (collections == null) ? 0 : collections.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every read, so parsing one reply does not
       * create a new nested mapper for each object.
       */
      final Collections.Mapper collectionsFieldMapper = new Collections.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the nested JSON object for collections and hands it to the shared
        // Collections.Mapper.
        final Collections collections = reader.readObject($responseFields[0],
          new ResponseReader.ObjectReader<Collections>() {
          @Override
          public Collections read(ResponseReader reader) {
            return collectionsFieldMapper.map(reader);
          }
        });
        return new Data(collections);
      }
    }
  }

  /**
   * One page of collections, made of a required type name and a required list of edges.
   */
  public static class Collections {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, false, java.util.Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Edge> edges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Collections(String __typename, List<Edge> edges) {
      // Both fields are required, so a reply missing __typename or edges fails here while the
      // mapper runs, rather than producing a partial object.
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
          // The list writer gets the raw List back and casts it to List<Edge>, which is why the
          // method suppresses unchecked warnings. Each edge is written as a nested object through
          // its own marshaller.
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
        $toString = "Collections{"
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
      if (o instanceof Collections) {
        Collections that = (Collections) o;
        // No null checks are needed because the constructor guarantees that both fields are
        // non-null.
        return this.__typename.equals(that.__typename)
         && this.edges.equals(that.edges);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data, applied to two fields in the order __typename then edges. That order
      // must stay in step with equals, since changing it changes the hash values.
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

    public static final class Mapper implements ResponseFieldMapper<Collections> {
      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public Collections map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the edges array item by item. Each item is read as an object through the shared
        // Edge.Mapper, and the list keeps the reply's order.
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
        return new Collections(__typename, edges);
      }
    }
  }

  /**
   * One entry in the collections list. It wraps an optional collection node.
   */
  public static class Edge {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, java.util.Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Node node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Edge(String __typename, Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Not checked for null, because node is declared optional, so an edge with a null node is
      // kept as-is.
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
          // A null node is written as an explicit null field.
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
        // The type names must match, and the nodes must be either both null or equal.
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
        // A null node adds 0 to the hash, just as a null collections value does in Data.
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
        final String __typename = reader.readString($responseFields[0]);
        // Reads the node object through the shared Node.Mapper.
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
   * One collection, with its id, text fields and nested product page.
   */
  public static class Node {
    /**
     * The fields must stay in this order, because both the marshaller and the mapper refer to them
     * by index 0 to 5. Of these, name and products are optional and the rest are required. The
     * products field binds its own first argument to the same $first variable as collections, and
     * its filter argument to productFilter.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, java.util.Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, java.util.Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, false, java.util.Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, false, java.util.Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("products", "products", new UnmodifiableMapBuilder<String, Object>(2)
            .put("first", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "first")
            .build())
            .put("filter", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "productFilter")
            .build())
          .build(), true, java.util.Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final String description;

    final String slug;

    final Products products;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The required fields (__typename, id, description and slug) are checked for null, while name
     * and products may be null.
     */
    public Node(String __typename, String id, String name, String description, String slug, Products products) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = name;
      this.description = Utils.checkNotNull(description, "description == null");
      this.slug = Utils.checkNotNull(slug, "slug == null");
      this.products = products;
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

    public String description() {
      return this.description;
    }

    public String slug() {
      return this.slug;
    }

    public Products products() {
      return this.products;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast to CustomTypeField is needed because writeCustom uses the field's custom
          // scalar type, ID, to choose the adapter that serialises the value.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], description);
          writer.writeString($responseFields[4], slug);
          writer.writeObject($responseFields[5], products != null ? products.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "description=" + description + ", "
          + "slug=" + slug + ", "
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
      if (o instanceof Node) {
        Node that = (Node) o;
        // Each optional field is compared null-safely, while each required field is compared
        // directly.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && this.description.equals(that.description)
         && this.slug.equals(that.slug)
         && ((this.products == null) ? (that.products == null) : this.products.equals(that.products));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds all six fields in declaration order. A null name or products value adds 0 at its
      // step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= this.description.hashCode();
        h *= 1000003;
        h ^= this.slug.hashCode();
        h *= 1000003;
        h ^= (products == null) ? 0 : products.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      /**
       * Shared by every Node read through this mapper instance.
       */
      final Products.Mapper productsFieldMapper = new Products.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The id is read through the ID custom-type adapter and stored as a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        final String slug = reader.readString($responseFields[4]);
        // Reads the nested products object, whose page size and filter come from the $first and
        // $productFilter variables.
        final Products products = reader.readObject($responseFields[5],
          new ResponseReader.ObjectReader<Products>() {
          @Override
          public Products read(ResponseReader reader) {
            return productsFieldMapper.map(reader);
          }
        });
        return new Node(__typename, id, name, description, slug, products);
      }
    }
  }

  /**
   * The page of products inside one collection, with its paging info and product edges.
   */
  public static class Products {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, java.util.Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, false, java.util.Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final PageInfo pageInfo;

    final List<Edge1> edges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Products(String __typename, PageInfo pageInfo, List<Edge1> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // pageInfo and edges are both required. A null value for either stops mapping with an
      // exception.
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
      this.edges = Utils.checkNotNull(edges, "edges == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public PageInfo pageInfo() {
      return this.pageInfo;
    }

    public List<Edge1> edges() {
      return this.edges;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // pageInfo is written without a null check, since the constructor guarantees it is
          // non-null. This differs from the optional objects elsewhere in the file.
          writer.writeObject($responseFields[1], pageInfo.marshaller());
          // The same raw-list cast as in Collections, this time over Edge1 items.
          writer.writeList($responseFields[2], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Edge1 item : (List<Edge1>) items) {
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
          + "pageInfo=" + pageInfo + ", "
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
      if (o instanceof Products) {
        Products that = (Products) o;
        // All three fields are required, so they are compared without null checks.
        return this.__typename.equals(that.__typename)
         && this.pageInfo.equals(that.pageInfo)
         && this.edges.equals(that.edges);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three fields are folded in the order __typename, pageInfo, edges, matching the order used
      // in equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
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
      /**
       * Created once per Products.Mapper, alongside the edge mapper below.
       */
      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      final Edge1.Mapper edge1FieldMapper = new Edge1.Mapper();

      @Override
      public Products map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the paging object first, then the edges. The two are separate fields, so reading
        // them in this order has no side effects on each other.
        final PageInfo pageInfo = reader.readObject($responseFields[1],
          new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // Each product edge is read as an object and mapped by the shared Edge1.Mapper.
        final List<Edge1> edges = reader.readList($responseFields[2],
          new ResponseReader.ListReader<Edge1>() {
          @Override
          public Edge1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Edge1>() {
              @Override
              public Edge1 read(ResponseReader reader) {
                return edge1FieldMapper.map(reader);
              }
            });
          }
        });
        return new Products(__typename, pageInfo, edges);
      }
    }
  }

  /**
   * Paging state for one collection's products. Because the after variable feeds only collections,
   * this query itself does not use endCursor to ask for more products.
   */
  public static class PageInfo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, java.util.Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("endCursor", "endCursor", null, true, java.util.Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * A primitive boolean, since the field is required and has no null state.
     */
    final boolean hasNextPage;

    final String endCursor;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PageInfo(String __typename, boolean hasNextPage, String endCursor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      // endCursor is optional and is stored as given, including null.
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
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], hasNextPage);
          // A null endCursor is written as an explicit null string.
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
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, with hasNextPage
        // true, this step XORs in 1231.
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
        // The reader's result is unboxed into the primitive field.
        final boolean hasNextPage = reader.readBoolean($responseFields[1]);
        final String endCursor = reader.readString($responseFields[2]);
        return new PageInfo(__typename, hasNextPage, endCursor);
      }
    }
  }

  /**
   * One entry in a collection's product list. It wraps an optional product node.
   */
  public static class Edge1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, java.util.Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Node1 node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Edge1(String __typename, Node1 node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // node may be null, since the field is declared optional.
      this.node = node;
    }

    public String __typename() {
      return this.__typename;
    }

    public Node1 node() {
      return this.node;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null product node is written as an explicit null field.
          writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge1{"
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
      if (o instanceof Edge1) {
        Edge1 that = (Edge1) o;
        // Type names must match, and nodes must be both null or equal.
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
        // A null node adds 0, the same rule as in Edge.
        h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Edge1> {
      final Node1.Mapper node1FieldMapper = new Node1.Mapper();

      @Override
      public Edge1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the product node object through the shared Node1.Mapper.
        final Node1 node = reader.readObject($responseFields[1],
          new ResponseReader.ObjectReader<Node1>() {
          @Override
          public Node1 read(ResponseReader reader) {
            return node1FieldMapper.map(reader);
          }
        });
        return new Edge1(__typename, node);
      }
    }
  }

  /**
   * One product. Only __typename is listed as its own field, because all product data comes in
   * through the fragment held in fragments.
   */
  public static class Node1 {
    /**
     * Lists only __typename. The fragment's fields are described and read by
     * ProductFragment.Mapper, not here.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node1(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The fragment wrapper is required, so every product node carries a ProductFragment.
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
          // The fragment's marshaller writes into this same writer, so its fields appear in the
          // same JSON object as __typename rather than in a nested object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node1{"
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
      if (o instanceof Node1) {
        Node1 that = (Node1) o;
        // Both fields are required, so they are compared directly without null checks.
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
        // The fragment wrapper's hash is folded in after the type name.
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the data read through the productFragment fragment, so callers reach the product
     * fields by calling fragments().productFragment().
     */
    public static class Fragments {
      final ProductFragment productFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ProductFragment productFragment) {
        // Required, so a product node whose fragment could not be read fails here.
        this.productFragment = Utils.checkNotNull(productFragment, "productFragment == null");
      }

      public ProductFragment productFragment() {
        return this.productFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Hands off to ProductFragment's marshaller, which writes its fields into the
            // enclosing object.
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
          // Equality rests entirely on the ProductFragment value.
          return this.productFragment.equals(that.productFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // The hash comes from the single fragment field.
          h ^= this.productFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed by __typename. It carries no type conditions, so it is not
         * limited to particular __typename values.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", java.util.Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Reused for every product node read through this mapper.
         */
        final ProductFragment.Mapper productFragmentFieldMapper = new ProductFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment reads from the same reader and the same JSON object as the enclosing
          // product node, not from a nested object.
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

    public static final class Mapper implements ResponseFieldMapper<Node1> {
      /**
       * Reused for every Node1 this mapper reads.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Node1 map(ResponseReader reader) {
        // __typename is read first, and then the same reader is passed whole to the fragments
        // mapper, which reads the fragment's fields from this object.
        final String __typename = reader.readString($responseFields[0]);
        // Calls the fragments mapper directly rather than through readObject, because the fragment
        // data is not a separate nested field.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Node1(__typename, fragments);
      }
    }
  }

  /**
   * Collects the five variables before building a query. Every variable starts absent, so any
   * variable never set is left out of both the value map and the request.
   */
  public static final class Builder {
    private Input<Integer> first = Input.absent();

    private Input<String> after = Input.absent();

    private Input<CollectionFilterInput> collectionFilter = Input.absent();

    private Input<ProductFilterInput> productFilter = Input.absent();

    private Input<String> postalCode = Input.absent();

    Builder() {
    }

    /**
     * Wraps the value with Input.fromNullable, so passing null marks the variable as defined and
     * sends it as an explicit null rather than leaving it out. This first value sets the page size
     * for both collections and products.
     */
    public Builder first(Integer first) {
      this.first = Input.fromNullable(first);
      return this;
    }

    /**
     * Takes an Input as given, which lets a caller pass Input.absent() to clear a value set
     * earlier. A null Input is rejected at once.
     */
    public Builder firstInput(Input<Integer> first) {
      this.first = Utils.checkNotNull(first, "first == null");
      return this;
    }

    /**
     * Cursor for the collections page only. As with the other plain setters, null means an
     * explicit null is sent.
     */
    public Builder after(String after) {
      this.after = Input.fromNullable(after);
      return this;
    }

    /**
     * Takes the Input as given. A null wrapper is rejected.
     */
    public Builder afterInput(Input<String> after) {
      this.after = Utils.checkNotNull(after, "after == null");
      return this;
    }

    /**
     * Bound to the filter argument of collections. Null is sent as an explicit null object.
     */
    public Builder collectionFilter(CollectionFilterInput collectionFilter) {
      this.collectionFilter = Input.fromNullable(collectionFilter);
      return this;
    }

    /**
     * Takes the Input as given. A null wrapper is rejected.
     */
    public Builder collectionFilterInput(Input<CollectionFilterInput> collectionFilter) {
      this.collectionFilter = Utils.checkNotNull(collectionFilter, "collectionFilter == null");
      return this;
    }

    /**
     * Bound to the filter argument of each collection's products.
     */
    public Builder productFilter(ProductFilterInput productFilter) {
      this.productFilter = Input.fromNullable(productFilter);
      return this;
    }

    /**
     * Takes the Input as given. A null wrapper is rejected.
     */
    public Builder productFilterInput(Input<ProductFilterInput> productFilter) {
      this.productFilter = Utils.checkNotNull(productFilter, "productFilter == null");
      return this;
    }

    /**
     * Bound to the postalCode argument of collections. Null is sent as an explicit null.
     */
    public Builder postalCode(String postalCode) {
      this.postalCode = Input.fromNullable(postalCode);
      return this;
    }

    /**
     * Takes the Input as given. A null wrapper is rejected.
     */
    public Builder postalCodeInput(Input<String> postalCode) {
      this.postalCode = Utils.checkNotNull(postalCode, "postalCode == null");
      return this;
    }

    /**
     * Builds a new query from the builder's current inputs. The builder is not reset, so later
     * setter calls followed by build() yield a separate query with the updated inputs.
     */
    public FetchProductCollectionsQuery build() {
      return new FetchProductCollectionsQuery(first, after, collectionFilter, productFilter, postalCode);
    }
  }
}
