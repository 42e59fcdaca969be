/*
 * Builds the GraphQL query that fetches one shopping list by id, with an optional postal code, and
 * turns the JSON reply back into typed objects. The caller gets a query from the constructor or
 * from Builder, whose build() checks the id, and Variables holds the id and postal code. Variables
 * supplies them both as a map and through a field writer. Parsing runs from Data.Mapper to
 * ShoppingList.Mapper to Fragments.Mapper, which passes the list's own fields to
 * ShoppingListFragment's mapper. Each marshaller walks the same tree back to JSON in the same
 * field order.
 */
package mx.garsanex.storage.shoppinglist;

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
import java.util.Map;

import mx.garsanex.storage.fragment.ShoppingListFragment;
import mx.garsanex.storage.type.CustomType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Query for one shopping list, its products priced for a postal code.
 */
public final class FetchShoppingListQuery implements Query<FetchShoppingListQuery.Data, FetchShoppingListQuery.Data, FetchShoppingListQuery.Variables> {
  /**
   * Opaque fixed identifier handed out by operationId(); it is kept as a constant and never
   * computed from the document at run time.
   */
  public static final String OPERATION_ID = "faa573e09ee785c63c1716b7117ab388050cbd065d749e51dc7afa17b31458cd";

  /**
   * Minified once, when the class loads. Only shoppingList and __typename are read by this class's
   * own mappers; every field inside shoppingListFragment, including the nested product and variant
   * fragments, is read by ShoppingListFragment's mapper. A selection changed here must match that
   * mapper.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query fetchShoppingList($id: ID!, $postalCode: String) { shoppingList(id: $id, postalCode: $postalCode) { __typename ...shoppingListFragment } } fragment shoppingListFragment on ShoppingList { __typename id name lines { __typename id quantity variant { __typename id product { __typename ...productFragment } } } } fragment productFragment on Product { __typename id name description availability { __typename ...availabilityFragment auxiliary { __typename ...auxPriceFragment } } showPriceWeightUnit pricing { __typename ...pricingFragment } label labelFontColor labelBackgroundColor loyalty { __typename ...productLoyaltyFragment } fullName { __typename ...unitMeasureFragment } tags { __typename ...tagsFragment } tagsEnabled nutritionalInfo { __typename ...nutritionalInfoFragment } weight { __typename value } thumbnail { __typename url } images { __typename url sortOrder } category { __typename id name } isAvailable variants { __typename ...variantFragment } } fragment availabilityFragment on ProductAvailabilityInfo { __typename quantityOnCheckout lineMaturationOptions discountPercentage } fragment auxPriceFragment on ProductAuxiliary { __typename price { __typename localized } suffix } fragment pricingFragment on ProductPricingInfo { __typename onSale priceRange { __typename stop { __typename gross { __typename amount localized } } } priceRangeUndiscounted { __typename stop { __typename gross { __typename localized } } } } fragment productLoyaltyFragment on ProductLoyaltyInfo { __typename promotions discoveryLabel unregisteredCashbackLabel registeredCashbackLabel } fragment unitMeasureFragment on FullName { __typename measureLabel shortName } fragment tagsFragment on Tags { __typename name iconUrl label } fragment nutritionalInfoFragment on AdditionalInfo { __typename sectionTitle isSectionEnabled productInfo { __typename label state value } } fragment variantFragment on ProductVariant { __typename id sku name isPiece weightUnit pricing { __typename price { __typename gross { __typename amount currency localized } } priceUndiscounted { __typename gross { __typename localized } } discount { __typename gross { __typename amount } } } bundle { __typename discountPrice { __typename amount localized } discountMinQuantity discountLabel } maturationOptions { __typename ...maturationOptionFragment } } fragment maturationOptionFragment on MadurationOption { __typename name type description }"
  );

  /**
   * Shared anonymous instance, so name() returns the same object for every query of this type.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "fetchShoppingList";
    }
  };

  private final FetchShoppingListQuery.Variables variables;

  /**
   * Both arguments are required objects. An omitted postal code must come as Input.absent(), not
   * as null, or checkNotNull throws before Variables is built.
   */
  public FetchShoppingListQuery(String id, Input<String> postalCode) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(postalCode, "postalCode == null");
    variables = new FetchShoppingListQuery.Variables(id, postalCode);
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
  public FetchShoppingListQuery.Data wrapData(FetchShoppingListQuery.Data data) {
    return data;
  }

  @Override
  public FetchShoppingListQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FetchShoppingListQuery.Data> responseFieldMapper() {
    // A fresh mapper tree is built on each call; the mappers hold only their child mappers, so
    // nothing carries over between responses.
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
  public Response<FetchShoppingListQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<FetchShoppingListQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into an okio Buffer so the BufferedSource overload above can do the
    // parsing; the two overloads without adapters below pass ScalarTypeAdapters.DEFAULT to these.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<FetchShoppingListQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<FetchShoppingListQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags select no automatic query persisting and inclusion of the full query document;
    // the three-argument overload below lets the caller choose both.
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
   * Holds the query's arguments and offers them two ways: as a map through valueMap() and through
   * a field writer through marshaller(). The two stay in step because both test
   * postalCode.defined.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so id always comes before postalCode. Being
     * transient, it is not serialized with the object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String id;

    private final Input<String> postalCode;

    Variables(String id, Input<String> postalCode) {
      this.id = id;
      this.postalCode = postalCode;
      this.valueMap.put("id", id);
      // An absent postal code leaves the key out of the map altogether. Input.fromNullable(null),
      // as produced by Builder.postalCode(null), is defined, so the key is stored with a null
      // value and an explicit null is sent.
      if (postalCode.defined) {
        this.valueMap.put("postalCode", postalCode.value);
      }
    }

    public String id() {
      return id;
    }

    public Input<String> postalCode() {
      return postalCode;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The id goes through the custom scalar ID, so whatever adapter the ScalarTypeAdapters
          // map to that type decides its JSON form, while postalCode is written as a plain string.
          writer.writeCustom("id", CustomType.ID, id);
          if (postalCode.defined) {
            writer.writeString("postalCode", postalCode.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the one root field. Its argument map links the GraphQL arguments id and postalCode
     * to the variables of the same names, and the true flag marks the field as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("shoppingList", "shoppingList", new UnmodifiableMapBuilder<String, Object>(2)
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

    /**
     * It may be null when the server returns no list for the id, which is why the marshaller,
     * equals and hashCode below all test for null.
     */
    final ShoppingList shoppingList;

    /**
     * The $toString, $hashCode and $hashCodeMemoized fields cache results lazily; they are
     * transient and volatile so another thread sees a finished value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(ShoppingList shoppingList) {
      this.shoppingList = shoppingList;
    }

    public ShoppingList shoppingList() {
      return this.shoppingList;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // For a null list, null is written in place of a nested marshaller, so the JSON gets
          // shoppingList: null.
          writer.writeObject($responseFields[0], shoppingList != null ? shoppingList.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string at once. That does no harm, because the object is
      // immutable and both build the same text.
      if ($toString == null) {
        $toString = "Data{"
          + "shoppingList=" + shoppingList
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
        return ((this.shoppingList == null) ? (that.shoppingList == null) : this.shoppingList.equals(that.shoppingList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seed 1, multiply by 1000003, then XOR in the field hash. For a null list this gives 1 *
        // 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (shoppingList == null) ? 0 : shoppingList.hashCode();
        // The hash is stored before the flag is set. The flag is volatile, so a thread that reads
        // it as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ShoppingList.Mapper shoppingListFieldMapper = new ShoppingList.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader calls the nested ObjectReader only when the field holds an object; for a JSON
        // null the list stays null and Data is built with it.
        final ShoppingList shoppingList = reader.readObject($responseFields[0],
          new ResponseReader.ObjectReader<ShoppingList>() {
          @Override
          public ShoppingList read(ResponseReader reader) {
            return shoppingListFieldMapper.map(reader);
          }
        });
        return new Data(shoppingList);
      }
    }
  }

  public static class ShoppingList {
    /**
     * Only __typename is listed, because all other fields of the list come in through the
     * fragment, not as direct fields of this type.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ShoppingList(String __typename, Fragments fragments) {
      // Both fields are required, so equals and hashCode below dereference them without null
      // checks.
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
          // The fragment writes its fields into the same JSON object as __typename, not into a
          // nested object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ShoppingList{"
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
      if (o instanceof ShoppingList) {
        ShoppingList that = (ShoppingList) o;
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
     * Wraps the one fragment spread on ShoppingList. The fragment's fields live in
     * ShoppingListFragment, and this wrapper only carries it.
     */
    public static class Fragments {
      final ShoppingListFragment shoppingListFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ShoppingListFragment shoppingListFragment) {
        this.shoppingListFragment = Utils.checkNotNull(shoppingListFragment, "shoppingListFragment == null");
      }

      public ShoppingListFragment shoppingListFragment() {
        return this.shoppingListFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(shoppingListFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "shoppingListFragment=" + shoppingListFragment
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
          return this.shoppingListFragment.equals(that.shoppingListFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.shoppingListFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry, not an ordinary field. It is keyed on __typename, and readFragment
         * uses it to read the fragment from the object the reader is already on.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ShoppingListFragment.Mapper shoppingListFragmentFieldMapper = new ShoppingListFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The same reader position is passed on, so ShoppingListFragment's mapper sees the whole
          // shoppingList object with its id, name and lines.
          final ShoppingListFragment shoppingListFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ShoppingListFragment>() {
            @Override
            public ShoppingListFragment read(ResponseReader reader) {
              return shoppingListFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(shoppingListFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ShoppingList> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ShoppingList map(ResponseReader reader) {
        // __typename is read first, then the fragment from the same reader, which is the order the
        // marshaller writes them.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ShoppingList(__typename, fragments);
      }
    }
  }

  /**
   * Collects the arguments before the query is built; unlike the constructor, it takes a plain
   * nullable postal code as well as an Input.
   */
  public static final class Builder {
    private String id;

    /**
     * Starts absent, so a query built without a postal code leaves the variable out of the
     * request.
     */
    private Input<String> postalCode = Input.absent();

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder postalCode(String postalCode) {
      // fromNullable marks the input as defined even for null, so postalCode(null) sends an
      // explicit null, whereas never calling this leaves the variable out.
      this.postalCode = Input.fromNullable(postalCode);
      return this;
    }

    public Builder postalCodeInput(Input<String> postalCode) {
      // This form lets the caller pass Input.absent() to undo an earlier postalCode call; only a
      // null Input is refused.
      this.postalCode = Utils.checkNotNull(postalCode, "postalCode == null");
      return this;
    }

    public FetchShoppingListQuery build() {
      // The id has no default, so build() throws here if id(...) was never called or was given
      // null.
      Utils.checkNotNull(id, "id == null");
      return new FetchShoppingListQuery(id, postalCode);
    }
  }
}
