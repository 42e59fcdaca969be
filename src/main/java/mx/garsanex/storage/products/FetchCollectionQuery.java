/*
 * Describes one GraphQL query that fetches a collection by id, optionally scoped by postal code,
 * together with one page of its products. Callers build it through Builder, which collects the
 * arguments into Variables, and the request body is composed from QUERY_DOCUMENT plus the
 * variables that Variables.marshaller writes. The JSON response is parsed by Data.Mapper, which
 * walks down through Collection, BackgroundImage, FullBannerImage, Products, PageInfo, Edge and
 * Node, each nested Mapper reading the fields listed in its own $responseFields array. The
 * marshallers use the same arrays to write objects back out, so the order of entries in an array
 * and the indexes used by its mapper and marshaller must stay in step.
 */
package mx.garsanex.storage.products;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import mx.garsanex.storage.type.CustomType;
import mx.garsanex.storage.type.ProductFilterInput;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Binds the response type Data and the argument holder Variables to the Apollo Query interface;
 * wrapData returns its argument, so the parsed data and the wrapped data are the same object.
 */
public final class FetchCollectionQuery implements Query<FetchCollectionQuery.Data, FetchCollectionQuery.Data, FetchCollectionQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is treated as opaque here and must be kept
   * consistent with QUERY_DOCUMENT wherever the identifier is used in place of the document text.
   */
  public static final String OPERATION_ID = "2ac146e596aa6df800525255b82de2b64bf098ce6b9ccd4ee5fc522d67c1f0d0";

  /**
   * Minified once when the class loads and shared by every instance. The fragment definitions
   * follow the main query because the node selection spreads productFragment, which spreads the
   * other fragments in turn, and dropping any one definition would make the document invalid.
   * Field names and argument bindings here must match the $responseFields arrays below, or the
   * mappers will look for keys the server never sends.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query fetchCollection($id: ID!, $first: Int, $after: String, $productFilter: ProductFilterInput, $postalCode: String) {\n"
        + "  collection(id: $id, postalCode: $postalCode) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    slug\n"
        + "    description\n"
        + "    backgroundImage {\n"
        + "      __typename\n"
        + "      url\n"
        + "      color\n"
        + "    }\n"
        + "    isBanner\n"
        + "    isHidden\n"
        + "    isFullBanner\n"
        + "    fullBannerImage {\n"
        + "      __typename\n"
        + "      url\n"
        + "      alt\n"
        + "    }\n"
        + "    products(first: $first, after: $after, filter: $productFilter) {\n"
        + "      __typename\n"
        + "      pageInfo {\n"
        + "        __typename\n"
        + "        hasNextPage\n"
        + "        endCursor\n"
        + "      }\n"
        + "      edges {\n"
        + "        __typename\n"
        + "        node {\n"
        + "          __typename\n"
        + "          ...productFragment\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment productFragment on Product {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "  description\n"
        + "  availability {\n"
        + "    __typename\n"
        + "    ...availabilityFragment\n"
        + "    auxiliary {\n"
        + "      __typename\n"
        + "      ...auxPriceFragment\n"
        + "    }\n"
        + "  }\n"
        + "  showPriceWeightUnit\n"
        + "  pricing {\n"
        + "    __typename\n"
        + "    ...pricingFragment\n"
        + "  }\n"
        + "  label\n"
        + "  labelFontColor\n"
        + "  labelBackgroundColor\n"
        + "  loyalty {\n"
        + "    __typename\n"
        + "    ...productLoyaltyFragment\n"
        + "  }\n"
        + "  fullName {\n"
        + "    __typename\n"
        + "    ...unitMeasureFragment\n"
        + "  }\n"
        + "  tags {\n"
        + "    __typename\n"
        + "    ...tagsFragment\n"
        + "  }\n"
        + "  tagsEnabled\n"
        + "  nutritionalInfo {\n"
        + "    __typename\n"
        + "    ...nutritionalInfoFragment\n"
        + "  }\n"
        + "  weight {\n"
        + "    __typename\n"
        + "    value\n"
        + "  }\n"
        + "  thumbnail {\n"
        + "    __typename\n"
        + "    url\n"
        + "  }\n"
        + "  images {\n"
        + "    __typename\n"
        + "    url\n"
        + "    sortOrder\n"
        + "  }\n"
        + "  category {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "  }\n"
        + "  isAvailable\n"
        + "  variants {\n"
        + "    __typename\n"
        + "    ...variantFragment\n"
        + "  }\n"
        + "  shoppingList {\n"
        + "    __typename\n"
        + "    ...shoppingListWithoutLinesFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment availabilityFragment on ProductAvailabilityInfo {\n"
        + "  __typename\n"
        + "  quantityOnCheckout\n"
        + "  lineMaturationOptions\n"
        + "  discountPercentage\n"
        + "}\n"
        + "fragment pricingFragment on ProductPricingInfo {\n"
        + "  __typename\n"
        + "  onSale\n"
        + "  priceRange {\n"
        + "    __typename\n"
        + "    stop {\n"
        + "      __typename\n"
        + "      gross {\n"
        + "        __typename\n"
        + "        amount\n"
        + "        localized\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  priceRangeUndiscounted {\n"
        + "    __typename\n"
        + "    stop {\n"
        + "      __typename\n"
        + "      gross {\n"
        + "        __typename\n"
        + "        localized\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment productLoyaltyFragment on ProductLoyaltyInfo {\n"
        + "  __typename\n"
        + "  promotions\n"
        + "  discoveryLabel\n"
        + "  unregisteredCashbackLabel\n"
        + "  registeredCashbackLabel\n"
        + "}\n"
        + "fragment unitMeasureFragment on FullName {\n"
        + "  __typename\n"
        + "  measureLabel\n"
        + "  shortName\n"
        + "}\n"
        + "fragment tagsFragment on Tags {\n"
        + "  __typename\n"
        + "  name\n"
        + "  iconUrl\n"
        + "  label\n"
        + "}\n"
        + "fragment nutritionalInfoFragment on AdditionalInfo {\n"
        + "  __typename\n"
        + "  sectionTitle\n"
        + "  isSectionEnabled\n"
        + "  productInfo {\n"
        + "    __typename\n"
        + "    label\n"
        + "    state\n"
        + "    value\n"
        + "  }\n"
        + "}\n"
        + "fragment variantFragment on ProductVariant {\n"
        + "  __typename\n"
        + "  id\n"
        + "  sku\n"
        + "  name\n"
        + "  isPiece\n"
        + "  weightUnit\n"
        + "  pricing {\n"
        + "    __typename\n"
        + "    price {\n"
        + "      __typename\n"
        + "      gross {\n"
        + "        __typename\n"
        + "        amount\n"
        + "        currency\n"
        + "        localized\n"
        + "      }\n"
        + "    }\n"
        + "    priceUndiscounted {\n"
        + "      __typename\n"
        + "      gross {\n"
        + "        __typename\n"
        + "        localized\n"
        + "      }\n"
        + "    }\n"
        + "    discount {\n"
        + "      __typename\n"
        + "      gross {\n"
        + "        __typename\n"
        + "        amount\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  bundle {\n"
        + "    __typename\n"
        + "    discountPrice {\n"
        + "      __typename\n"
        + "      amount\n"
        + "      localized\n"
        + "    }\n"
        + "    discountMinQuantity\n"
        + "    discountLabel\n"
        + "  }\n"
        + "  maturationOptions {\n"
        + "    __typename\n"
        + "    ...maturationOptionFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment maturationOptionFragment on MadurationOption {\n"
        + "  __typename\n"
        + "  name\n"
        + "  type\n"
        + "  description\n"
        + "}\n"
        + "fragment shoppingListWithoutLinesFragment on ShoppingList {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "}\n"
        + "fragment auxPriceFragment on ProductAuxiliary {\n"
        + "  __typename\n"
        + "  price {\n"
        + "    __typename\n"
        + "    localized\n"
        + "  }\n"
        + "  suffix\n"
        + "}"
  );

  /**
   * Anonymous constant that gives the operation name as written in the query header; name()
   * returns this same instance for every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "fetchCollection";
    }
  };

  /**
   * Built once in the constructor and never replaced, so a query instance always sends the same
   * arguments however many times its body is composed.
   */
  private final FetchCollectionQuery.Variables variables;

  /**
   * Every parameter must be a non-null reference, including the optional ones. An omitted optional
   * argument is passed as Input.absent() rather than as null. Builder.build() is the usual caller
   * and supplies absent inputs by default.
   */
  public FetchCollectionQuery(@NonNull String id, @NonNull Input<Integer> first,
      @NonNull Input<String> after, @NonNull Input<ProductFilterInput> productFilter,
      @NonNull Input<String> postalCode) {
    // The checks run before Variables is built, so a null argument fails here with a message that
    // names it instead of failing later inside Variables.
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(first, "first == null");
    Utils.checkNotNull(after, "after == null");
    Utils.checkNotNull(productFilter, "productFilter == null");
    Utils.checkNotNull(postalCode, "postalCode == null");
    variables = new FetchCollectionQuery.Variables(id, first, after, productFilter, postalCode);
  }

  @NonNull
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @NonNull
  @Override
  public FetchCollectionQuery.Variables variables() {
    return variables;
  }

  @NonNull
  @Override
  public ResponseFieldMapper<FetchCollectionQuery.Data> responseFieldMapper() {
    // A fresh root mapper is returned on each call; it holds its nested mappers as fields, so the
    // nested mappers are created once per parse.
    return new FetchCollectionQuery.Data.Mapper();
  }

  @NonNull
  public static FetchCollectionQuery.Builder builder() {
    // The Builder constructor is package-private, so outside code obtains a Builder only through
    // this method.
    return new FetchCollectionQuery.Builder();
  }

  @NonNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NonNull
  public Response<FetchCollectionQuery.Data> parse(@NonNull BufferedSource source,
      @NonNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here. The library parser reads the response envelope and passes
    // the data object to the mapper from responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NonNull
  public Response<FetchCollectionQuery.Data> parse(@NonNull ByteString byteString,
      @NonNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are written into an okio Buffer so that the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NonNull
  public Response<FetchCollectionQuery.Data> parse(@NonNull BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT; use the two-argument form when custom scalar
    // adapters are registered.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NonNull
  public Response<FetchCollectionQuery.Data> parse(@NonNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NonNull
  public ByteString composeRequestBody(@NonNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries=false and withQueryDocument=true, in the parameter order of the
    // three-argument overload, so this body carries the full document text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NonNull
  public ByteString composeRequestBody() {
    // Same flags as the overload above, with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NonNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NonNull ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload that lets the caller choose both flags; the other two fix them to false
    // and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @NonNull
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @NonNull
  @Override
  public FetchCollectionQuery.Data wrapData(@NonNull FetchCollectionQuery.Data data) {
    // The response type and the wrapped type are both Data, so no conversion is needed.
    return data;
  }

  /**
   * Holds the five query arguments both as typed fields and as an ordered map. The map and the
   * marshaller apply the same rule: id is always written, and each other argument only when its
   * Input is defined.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order id, first, after, productFilter, postalCode. The
     * transient modifier keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NonNull String id;

    private final @NonNull Input<Integer> first;

    private final @NonNull Input<String> after;

    private final @NonNull Input<ProductFilterInput> productFilter;

    private final @NonNull Input<String> postalCode;

    /**
     * Package-private, so only the enclosing query constructs it. Example: with
     * first=Input.fromNullable(20) and the other three inputs absent, the map becomes {id=<id>,
     * first=20}.
     */
    Variables(@NonNull String id, @NonNull Input<Integer> first, @NonNull Input<String> after,
        @NonNull Input<ProductFilterInput> productFilter, @NonNull Input<String> postalCode) {
      this.id = id;
      this.first = first;
      this.after = after;
      this.productFilter = productFilter;
      this.postalCode = postalCode;
      // id is required by the query signature, so it is stored unconditionally.
      this.valueMap.put("id", id);
      // A defined input holding null is still stored. The result is an explicit null entry rather
      // than a missing key, and the server can tell the two apart.
      if (first.defined) {
        this.valueMap.put("first", first.value);
      }
      if (after.defined) {
        this.valueMap.put("after", after.value);
      }
      if (productFilter.defined) {
        this.valueMap.put("productFilter", productFilter.value);
      }
      if (postalCode.defined) {
        this.valueMap.put("postalCode", postalCode.value);
      }
    }

    public @NonNull String id() {
      return id;
    }

    public @NonNull Input<Integer> first() {
      return first;
    }

    public @NonNull Input<String> after() {
      return after;
    }

    public @NonNull Input<ProductFilterInput> productFilter() {
      return productFilter;
    }

    public @NonNull Input<String> postalCode() {
      return postalCode;
    }

    @NonNull
    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view. The backing map is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @NonNull
    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same keys as valueMap but through typed writers, which is the form the request
      // body is composed from.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NonNull InputFieldWriter writer) throws IOException {
          // id goes through the custom ID scalar, so the registered scalar adapter decides its
          // wire form.
          writer.writeCustom("id", CustomType.ID, id);
          if (first.defined) {
            writer.writeInt("first", first.value);
          }
          if (after.defined) {
            writer.writeString("after", after.value);
          }
          if (productFilter.defined) {
            // A defined but null filter is written as a null object. Otherwise the filter's own
            // marshaller writes its nested fields.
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
   * Root of the response. It holds only the collection field, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * A single entry for collection. Its argument map tells the reader that id and postalCode come
     * from the variables of the same names, and the true flag marks the field as optional, so a
     * null collection is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("collection", "collection", new UnmodifiableMapBuilder<String, Object>(2)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
        .put("postalCode", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "postalCode")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Collection collection;

    /**
     * These three caches hold derived values. transient excludes them from serialization, and
     * volatile makes a cached value written by one thread visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Collection collection) {
      this.collection = collection;
    }

    public @Nullable Collection collection() {
      return this.collection;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NonNull ResponseWriter writer) {
          // A null collection is written as a null object; otherwise the Collection marshaller
          // writes its fields.
          writer.writeObject($responseFields[0], collection != null ? collection.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call and cached. Because every field is final, the cached
      // text stays accurate unless nested objects change internally.
      if ($toString == null) {
        $toString = "Data{"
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
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two null collections count as equal; otherwise Collection.equals decides.
        return ((this.collection == null) ? (that.collection == null) : this.collection.equals(that.collection));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with a null collection: h starts at 1 and becomes 1000003 after the multiply; XOR
      // with 0 leaves 1000003. Two threads may both compute before the flag is set, but both store
      // the same value because the fields are final.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (collection == null) ? 0 : collection.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Collection mapper and reuses it for every response read through this Data mapper.
     */
    public final static class Mapper implements ResponseFieldMapper<Data> {
      final Collection.Mapper collectionFieldMapper = new Collection.Mapper();

      @NonNull
      @Override
      public Data map(@NonNull ResponseReader reader) {
        // The nested reader delegates to the shared Collection mapper; a null collection field
        // leaves collection null.
        final Collection collection = reader.readObject($responseFields[0],
          new ResponseReader.ObjectReader<Collection>() {
          @Override
          @NonNull
          public Collection read(@NonNull ResponseReader reader) {
            return collectionFieldMapper.map(reader);
          }
        });
        return new Data(collection);
      }
    }
  }

  /**
   * One collection record: required identity and text fields, two banner flags, optional images,
   * and an optional page of products.
   */
  public static class Collection {
    /**
     * Indexes 0 to 10 are shared by the marshaller and the Mapper: 0 __typename, 1 id, 2 name, 3
     * slug, 4 description, 5 backgroundImage, 6 isBanner, 7 isHidden, 8 isFullBanner, 9
     * fullBannerImage, 10 products. name, backgroundImage, isFullBanner, fullBannerImage and
     * products are marked optional. The products entry binds first, after and filter to the
     * variables first, after and productFilter. Inserting or reordering an entry means updating
     * every index after it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("backgroundImage", "backgroundImage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isBanner", "isBanner", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isHidden", "isHidden", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isFullBanner", "isFullBanner", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("fullBannerImage", "fullBannerImage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("products", "products", new UnmodifiableMapBuilder<String, Object>(3)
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
          .put("variableName", "productFilter")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The type name reported by the server. It is required on every object type in this file.
     */
    final @NonNull String __typename;

    final @NonNull String id;

    final @Nullable String name;

    final @NonNull String slug;

    final @NonNull String description;

    final @Nullable BackgroundImage backgroundImage;

    /**
     * Primitive because the field is required; isBanner and isHidden can never be null.
     */
    final boolean isBanner;

    final boolean isHidden;

    /**
     * Boxed Boolean, so this field can carry the null that an optional field allows.
     */
    final @Nullable Boolean isFullBanner;

    final @Nullable FullBannerImage fullBannerImage;

    final @Nullable Products products;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Required references pass through Utils.checkNotNull. A response missing __typename, id, slug
     * or description fails here instead of producing a partial object. The nullable fields are
     * stored as given.
     */
    public Collection(@NonNull String __typename, @NonNull String id, @Nullable String name,
        @NonNull String slug, @NonNull String description, @Nullable BackgroundImage backgroundImage,
        boolean isBanner, boolean isHidden, @Nullable Boolean isFullBanner,
        @Nullable FullBannerImage fullBannerImage, @Nullable Products products) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = name;
      this.slug = Utils.checkNotNull(slug, "slug == null");
      this.description = Utils.checkNotNull(description, "description == null");
      this.backgroundImage = backgroundImage;
      this.isBanner = isBanner;
      this.isHidden = isHidden;
      this.isFullBanner = isFullBanner;
      this.fullBannerImage = fullBannerImage;
      this.products = products;
    }

    public @NonNull String __typename() {
      return this.__typename;
    }

    /**
     * The ID of the Collection
     */
    public @NonNull String id() {
      return this.id;
    }

    /**
     * The name of the Collection
     */
    public @Nullable String name() {
      return this.name;
    }

    /**
     * The pretty id of the Collection
     */
    public @NonNull String slug() {
      return this.slug;
    }

    /**
     * The description of the Collection
     */
    public @NonNull String description() {
      return this.description;
    }

    public @Nullable BackgroundImage backgroundImage() {
      return this.backgroundImage;
    }

    public boolean isBanner() {
      return this.isBanner;
    }

    public boolean isHidden() {
      return this.isHidden;
    }

    public @Nullable Boolean isFullBanner() {
      return this.isFullBanner;
    }

    public @Nullable FullBannerImage fullBannerImage() {
      return this.fullBannerImage;
    }

    /**
     * All products in Collection
     */
    public @Nullable Products products() {
      return this.products;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NonNull ResponseWriter writer) {
          // Writes the fields in the index order of $responseFields. The ID goes through the
          // custom-type writer because index 1 is declared as the ID scalar, and the cast depends
          // on that entry keeping its kind.
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], slug);
          writer.writeString($responseFields[4], description);
          // Each nullable nested object is written as null when absent; otherwise its own
          // marshaller is used.
          writer.writeObject($responseFields[5], backgroundImage != null ? backgroundImage.marshaller() : null);
          writer.writeBoolean($responseFields[6], isBanner);
          writer.writeBoolean($responseFields[7], isHidden);
          writer.writeBoolean($responseFields[8], isFullBanner);
          writer.writeObject($responseFields[9], fullBannerImage != null ? fullBannerImage.marshaller() : null);
          writer.writeObject($responseFields[10], products != null ? products.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Nested objects appear through their own cached toString, so the text can grow large when
      // products holds many edges.
      if ($toString == null) {
        $toString = "Collection{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "slug=" + slug + ", "
          + "description=" + description + ", "
          + "backgroundImage=" + backgroundImage + ", "
          + "isBanner=" + isBanner + ", "
          + "isHidden=" + isHidden + ", "
          + "isFullBanner=" + isFullBanner + ", "
          + "fullBannerImage=" + fullBannerImage + ", "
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
      if (o instanceof Collection) {
        Collection that = (Collection) o;
        // Required fields are compared directly. Nullable ones treat two nulls as equal. The
        // primitive flags are compared with ==.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && this.slug.equals(that.slug)
         && this.description.equals(that.description)
         && ((this.backgroundImage == null) ? (that.backgroundImage == null) : this.backgroundImage.equals(that.backgroundImage))
         && this.isBanner == that.isBanner
         && this.isHidden == that.isHidden
         && ((this.isFullBanner == null) ? (that.isFullBanner == null) : this.isFullBanner.equals(that.isFullBanner))
         && ((this.fullBannerImage == null) ? (that.fullBannerImage == null) : this.fullBannerImage.equals(that.fullBannerImage))
         && ((this.products == null) ? (that.products == null) : this.products.equals(that.products));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in by multiplying by 1000003 and XORing its hash, with 0 for a null
      // field. Booleans contribute Boolean.hashCode, which is 1231 for true and 1237 for false.
      // The same fields are used as in equals, so equal objects produce equal hashes.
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
        h *= 1000003;
        h ^= this.description.hashCode();
        h *= 1000003;
        h ^= (backgroundImage == null) ? 0 : backgroundImage.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.isBanner).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.isHidden).hashCode();
        h *= 1000003;
        h ^= (isFullBanner == null) ? 0 : isFullBanner.hashCode();
        h *= 1000003;
        h ^= (fullBannerImage == null) ? 0 : fullBannerImage.hashCode();
        h *= 1000003;
        h ^= (products == null) ? 0 : products.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Creates the three nested mappers once and reuses them across reads.
     */
    public final static class Mapper implements ResponseFieldMapper<Collection> {
      final BackgroundImage.Mapper backgroundImageFieldMapper = new BackgroundImage.Mapper();

      final FullBannerImage.Mapper fullBannerImageFieldMapper = new FullBannerImage.Mapper();

      final Products.Mapper productsFieldMapper = new Products.Mapper();

      @NonNull
      @Override
      public Collection map(@NonNull ResponseReader reader) {
        // Fields are read in index order 0 to 10, from the same array the marshaller writes with.
        final String __typename = reader.readString($responseFields[0]);
        // The cast is needed because forCustomType builds a CustomTypeField; the ID scalar adapter
        // yields a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String slug = reader.readString($responseFields[3]);
        final String description = reader.readString($responseFields[4]);
        final BackgroundImage backgroundImage = reader.readObject($responseFields[5],
          new ResponseReader.ObjectReader<BackgroundImage>() {
          @Override
          @NonNull
          public BackgroundImage read(@NonNull ResponseReader reader) {
            return backgroundImageFieldMapper.map(reader);
          }
        });
        // readBoolean returns a Boolean. Assigning it to a primitive unboxes it, which relies on
        // isBanner and isHidden being declared non-optional.
        final boolean isBanner = reader.readBoolean($responseFields[6]);
        final boolean isHidden = reader.readBoolean($responseFields[7]);
        // Kept boxed, so a null value for this optional field passes through to the constructor.
        final Boolean isFullBanner = reader.readBoolean($responseFields[8]);
        final FullBannerImage fullBannerImage = reader.readObject($responseFields[9],
          new ResponseReader.ObjectReader<FullBannerImage>() {
          @Override
          @NonNull
          public FullBannerImage read(@NonNull ResponseReader reader) {
            return fullBannerImageFieldMapper.map(reader);
          }
        });
        final Products products = reader.readObject($responseFields[10],
          new ResponseReader.ObjectReader<Products>() {
          @Override
          @NonNull
          public Products read(@NonNull ResponseReader reader) {
            return productsFieldMapper.map(reader);
          }
        });
        // The argument order matches the constructor signature, not the names. Swapping slug and
        // description, both Strings, would still compile.
        return new Collection(__typename, id, name, slug, description, backgroundImage, isBanner, isHidden, isFullBanner, fullBannerImage, products);
      }
    }
  }

  /**
   * Customized background image for collection
   */
  public static class BackgroundImage {
    /**
     * url is required and color is optional. Indexes 0 to 2 are shared by the marshaller and the
     * Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("color", "color", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NonNull String __typename;

    final @NonNull String url;

    final @Nullable String color;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A missing url or __typename fails here. color may be null.
     */
    public BackgroundImage(@NonNull String __typename, @NonNull String url, @Nullable String color) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.color = color;
    }

    public @NonNull String __typename() {
      return this.__typename;
    }

    public @NonNull String url() {
      return this.url;
    }

    public @Nullable String color() {
      return this.color;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NonNull ResponseWriter writer) {
          // Writes the fields in index order; a null color is written as null.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
          writer.writeString($responseFields[2], color);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BackgroundImage{"
          + "__typename=" + __typename + ", "
          + "url=" + url + ", "
          + "color=" + color
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BackgroundImage) {
        BackgroundImage that = (BackgroundImage) o;
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url)
         && ((this.color == null) ? (that.color == null) : this.color.equals(that.color));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with color null: h = ((1*1000003 ^ typenameHash)*1000003 ^ urlHash)*1000003 ^ 0,
      // so the last step only multiplies.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.url.hashCode();
        h *= 1000003;
        h ^= (color == null) ? 0 : color.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public final static class Mapper implements ResponseFieldMapper<BackgroundImage> {
      @NonNull
      @Override
      public BackgroundImage map(@NonNull ResponseReader reader) {
        // Reads the three strings by index and passes them to the constructor, which rejects a
        // null __typename or url.
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        final String color = reader.readString($responseFields[2]);
        return new BackgroundImage(__typename, url, color);
      }
    }
  }

  /**
   * Customized banner image for collection
   */
  public static class FullBannerImage {
    /**
     * url is required and alt is optional. Indexes 0 to 2 are shared by the marshaller and the
     * Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("alt", "alt", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NonNull String __typename;

    final @NonNull String url;

    final @Nullable String alt;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A missing url or __typename fails here. alt may be null.
     */
    public FullBannerImage(@NonNull String __typename, @NonNull String url, @Nullable String alt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.alt = alt;
    }

    public @NonNull String __typename() {
      return this.__typename;
    }

    public @NonNull String url() {
      return this.url;
    }

    public @Nullable String alt() {
      return this.alt;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NonNull ResponseWriter writer) {
          // Writes the fields in index order; a null alt is written as null.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
          writer.writeString($responseFields[2], alt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FullBannerImage{"
          + "__typename=" + __typename + ", "
          + "url=" + url + ", "
          + "alt=" + alt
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
         && this.url.equals(that.url)
         && ((this.alt == null) ? (that.alt == null) : this.alt.equals(that.alt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as BackgroundImage, with alt in the last position contributing 0 when null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.url.hashCode();
        h *= 1000003;
        h ^= (alt == null) ? 0 : alt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public final static class Mapper implements ResponseFieldMapper<FullBannerImage> {
      @NonNull
      @Override
      public FullBannerImage map(@NonNull ResponseReader reader) {
        // Reads the three strings by index. The constructor enforces the two required ones.
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        final String alt = reader.readString($responseFields[2]);
        return new FullBannerImage(__typename, url, alt);
      }
    }
  }

  /**
   * All products in Collection
   */
  public static class Products {
    /**
     * pageInfo and edges are required. The products object as a whole is optional on Collection,
     * but once present it must carry both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NonNull String __typename;

    final @NonNull PageInfo pageInfo;

    final @NonNull List<Edge> edges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A response whose products object lacks pageInfo or edges fails here.
     */
    public Products(@NonNull String __typename, @NonNull PageInfo pageInfo,
        @NonNull List<Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
      this.edges = Utils.checkNotNull(edges, "edges == null");
    }

    public @NonNull String __typename() {
      return this.__typename;
    }

    /**
     * Information to aid in pagination.
     */
    public @NonNull PageInfo pageInfo() {
      return this.pageInfo;
    }

    /**
     * A list of edges.
     */
    public @NonNull List<Edge> edges() {
      return this.edges;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NonNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // pageInfo is non-null by the constructor check, so its marshaller is called without a
          // null guard.
          writer.writeObject($responseFields[1], pageInfo.marshaller());
          // The list writer walks edges in order and writes each one through its own marshaller.
          // The raw List parameter is cast back to Edge elements.
          writer.writeList($responseFields[2], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(@NonNull List items, @NonNull ResponseWriter.ListItemWriter listItemWriter) {
              for (Edge item: (List<Edge>) items) {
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
        // List equality compares edges element by element in order, so the same products in a
        // different order are not equal.
        return this.__typename.equals(that.__typename)
         && this.pageInfo.equals(that.pageInfo)
         && this.edges.equals(that.edges);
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
        h ^= this.pageInfo.hashCode();
        h *= 1000003;
        // edges.hashCode follows the List contract and combines element hashes in order;
        // reordering edges changes the result.
        h ^= this.edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public final static class Mapper implements ResponseFieldMapper<Products> {
      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @NonNull
      @Override
      public Products map(@NonNull ResponseReader reader) {
        // Reads __typename, then pageInfo, then edges, in index order.
        final String __typename = reader.readString($responseFields[0]);
        final PageInfo pageInfo = reader.readObject($responseFields[1],
          new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          @NonNull
          public PageInfo read(@NonNull ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // readList calls the outer reader once per array element. Each element is an object, so
        // listItemReader.readObject hands a nested reader to the shared Edge mapper.
        final List<Edge> edges = reader.readList($responseFields[2],
          new ResponseReader.ListReader<Edge>() {
          @Override
          @NonNull
          public Edge read(@NonNull ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() {
              @Override
              @NonNull
              public Edge read(@NonNull ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        // The list built by readList is stored as is; the constructor only checks that it is
        // non-null.
        return new Products(__typename, pageInfo, edges);
      }
    }
  }

  /**
   * Information about pagination in a connection.
   */
  public static class PageInfo {
    /**
     * hasNextPage is required and endCursor is optional. The query binds the after variable to the
     * products connection, so passing endCursor back through Builder.after requests the following
     * page.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NonNull String __typename;

    /**
     * When paginating forwards, are there more items?
     */
    final boolean hasNextPage;

    /**
     * When paginating forwards, the cursor to continue.
     */
    final @Nullable String endCursor;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. endCursor may be null, for example when the page is empty.
     */
    public PageInfo(@NonNull String __typename, boolean hasNextPage, @Nullable String endCursor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
    }

    public @NonNull String __typename() {
      return this.__typename;
    }

    /**
     * When paginating forwards, are there more items?
     */
    public boolean hasNextPage() {
      return this.hasNextPage;
    }

    /**
     * When paginating forwards, the cursor to continue.
     */
    public @Nullable String endCursor() {
      return this.endCursor;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NonNull ResponseWriter writer) {
          // Writes the fields in index order; a null endCursor is written as null.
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
      // hasNextPage contributes 1231 or 1237 through Boolean.hashCode; a null endCursor
      // contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.hasNextPage).hashCode();
        h *= 1000003;
        h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public final static class Mapper implements ResponseFieldMapper<PageInfo> {
      @NonNull
      @Override
      public PageInfo map(@NonNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Unboxed into a primitive, which relies on hasNextPage being declared non-optional.
        final boolean hasNextPage = reader.readBoolean($responseFields[1]);
        final String endCursor = reader.readString($responseFields[2]);
        return new PageInfo(__typename, hasNextPage, endCursor);
      }
    }
  }

  /**
   * An edge in a connection.
   */
  public static class Edge {
    /**
     * node is required. An edge without a product fails in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NonNull String __typename;

    /**
     * The product this edge points to
     */
    final @NonNull Node node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both references are checked, so every Edge in the list carries a product.
     */
    public Edge(@NonNull String __typename, @NonNull Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = Utils.checkNotNull(node, "node == null");
    }

    public @NonNull String __typename() {
      return this.__typename;
    }

    /**
     * The product this edge points to
     */
    public @NonNull Node node() {
      return this.node;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NonNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // node is never null after construction, so its marshaller is called directly.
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
        // The node hash already folds in the whole product fragment, so this value depends on
        // every product field.
        h ^= this.node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Node mapper and reuses it for every edge in the list.
     */
    public final static class Mapper implements ResponseFieldMapper<Edge> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @NonNull
      @Override
      public Edge map(@NonNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the node object and delegates to the shared Node mapper with the nested reader.
        final Node node = reader.readObject($responseFields[1],
          new ResponseReader.ObjectReader<Node>() {
          @Override
          @NonNull
          public Node read(@NonNull ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new Edge(__typename, node);
      }
    }
  }

  /**
   * Wraps one product: its type name plus the productFragment fields. Those fields sit in the same
   * JSON object rather than under a nested key.
   */
  public static class Node {
    /**
     * Index 0 supplies the __typename field for both the marshaller and the Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NonNull String __typename;

    /**
     * Private, with access only through fragments(). The product data is read as
     * node.fragments().productFragment().
     */
    private final @NonNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both references are required. A node without product data cannot be built.
     */
    public Node(@NonNull String __typename, @NonNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NonNull String __typename() {
      return this.__typename;
    }

    public @NonNull Fragments fragments() {
      return this.fragments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NonNull ResponseWriter writer) {
          // __typename is written first. Then the fragments marshaller writes the product fields
          // into the same writer, so they land beside __typename rather than in a child object.
          writer.writeString($responseFields[0], __typename);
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

    public final static class Mapper implements ResponseFieldMapper<Node> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @NonNull
      @Override
      public Node map(@NonNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The fragments mapper receives the same reader, not a nested one, because the fragment's
        // fields are read from the node object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Node(__typename, fragments);
      }
    }

    /**
     * Holds the fragment data spread into the node. productFragment is its only member.
     */
    public static class Fragments {
      final @NonNull ProductFragment productFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NonNull ProductFragment productFragment) {
        // A node whose fragment could not be read fails here with a message naming
        // productFragment.
        this.productFragment = Utils.checkNotNull(productFragment, "productFragment == null");
      }

      public @NonNull ProductFragment productFragment() {
        return this.productFragment;
      }

      @SuppressWarnings("unchecked")
      @NonNull
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(@NonNull ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the current object instead of
            // opening a new one.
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
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.productFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public final static class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A single forFragment entry keyed on __typename; readFragment receives it together with
         * the ProductFragment mapper.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments mapper and shared by every node that passes through it.
         */
        final ProductFragment.Mapper productFragmentFieldMapper = new ProductFragment.Mapper();

        @NonNull
        @Override
        public Fragments map(@NonNull ResponseReader reader) {
          // The fragment mapper reads from the node's reader, so the product fields and __typename
          // come from the same JSON object.
          final ProductFragment productFragment = reader.readFragment($responseFields[0],
            new ResponseReader.ObjectReader<ProductFragment>() {
            @Override
            @NonNull
            public ProductFragment read(@NonNull ResponseReader reader) {
              return productFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(productFragment);
        }
      }
    }
  }

  /**
   * Collects arguments before build(). id has no default and starts null. Each optional argument
   * starts as Input.absent() and is left out of the request unless it is set.
   */
  public static final class Builder {
    private @NonNull String id;

    private @NonNull Input<Integer> first = Input.<Integer>absent();

    private @NonNull Input<String> after = Input.<String>absent();

    private @NonNull Input<ProductFilterInput> productFilter = Input.<ProductFilterInput>absent();

    private @NonNull Input<String> postalCode = Input.<String>absent();

    Builder() {
    }

    /**
     * The value is not checked here; a null id is caught only when build() runs.
     */
    public @NonNull FetchCollectionQuery.Builder id(@NonNull String id) {
      this.id = id;
      return this;
    }

    /**
     * Input.fromNullable marks the input as defined even for null. So first(null) sends an
     * explicit null for first, while never calling the setter leaves the key out.
     */
    public @NonNull FetchCollectionQuery.Builder first(@Nullable Integer first) {
      this.first = Input.fromNullable(first);
      return this;
    }

    public @NonNull FetchCollectionQuery.Builder after(@Nullable String after) {
      // Same rule as first: a null here sends an explicit null cursor instead of omitting after.
      this.after = Input.fromNullable(after);
      return this;
    }

    public @NonNull FetchCollectionQuery.Builder productFilter(@Nullable ProductFilterInput productFilter) {
      // A null filter becomes a defined input, so the marshaller writes productFilter as a null
      // object.
      this.productFilter = Input.fromNullable(productFilter);
      return this;
    }

    public @NonNull FetchCollectionQuery.Builder postalCode(@Nullable String postalCode) {
      // A null here sends postalCode as an explicit null, which reaches both the collection lookup
      // and valueMap.
      this.postalCode = Input.fromNullable(postalCode);
      return this;
    }

    /**
     * Sets the value for {@link Variables#first} input variable. An input equal to
     * {@link Input#absent()} is not written to the request variables.
     */
    public @NonNull FetchCollectionQuery.Builder firstInput(@NonNull Input<Integer> first) {
      // Rejects a null Input reference. To omit the argument, pass Input.absent() instead.
      this.first = Utils.checkNotNull(first, "first == null");
      return this;
    }

    /**
     * Sets the value for {@link Variables#after} input variable. An input equal to
     * {@link Input#absent()} is not written to the request variables.
     */
    public @NonNull FetchCollectionQuery.Builder afterInput(@NonNull Input<String> after) {
      // Rejects a null Input reference. To omit the argument, pass Input.absent() instead.
      this.after = Utils.checkNotNull(after, "after == null");
      return this;
    }

    /**
     * Sets the value for {@link Variables#productFilter} input variable. An input equal to
     * {@link Input#absent()} is not written to the request variables.
     */
    public @NonNull FetchCollectionQuery.Builder productFilterInput(@NonNull Input<ProductFilterInput> productFilter) {
      // Rejects a null Input reference. To omit the argument, pass Input.absent() instead.
      this.productFilter = Utils.checkNotNull(productFilter, "productFilter == null");
      return this;
    }

    /**
     * Sets the value for {@link Variables#postalCode} input variable. An input equal to
     * {@link Input#absent()} is not written to the request variables.
     */
    public @NonNull FetchCollectionQuery.Builder postalCodeInput(@NonNull Input<String> postalCode) {
      // Rejects a null Input reference. To omit the argument, pass Input.absent() instead.
      this.postalCode = Utils.checkNotNull(postalCode, "postalCode == null");
      return this;
    }


    /**
     * Fails with "id == null" when id() was never called or was given null. The query constructor
     * repeats the checks for the other four inputs, which start as absent and cannot be set to a
     * null reference through the Input setters.
     */
    public FetchCollectionQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new FetchCollectionQuery(
      id,
      first,
      after,
      productFilter,
      postalCode
      );
    }
  }
}
