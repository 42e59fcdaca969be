/*
 * Builds the GraphQL query that fetches the current user's record and the shopping lists under it,
 * and turns the JSON reply back into typed objects. It takes no arguments: the constructor and
 * Builder.build() both produce a query with the library's shared empty variables. Parsing runs
 * from Data.Mapper through Me.Mapper, which reads a list. Each list item passes through
 * ShoppingList.Mapper and Fragments.Mapper, and ShoppingListFragment's mapper reads the list's own
 * fields. Marshallers write the tree back out in the same order. The ShoppingList types here have
 * the same shape as those in FetchShoppingListQuery but are separate classes, so values of one
 * cannot stand in for the other.
 */
package mx.garsanex.storage.shoppinglist;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import mx.garsanex.storage.fragment.ShoppingListFragment;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Query for the shopping lists of the logged-in user.
 */
public final class FetchShoppingListsQuery implements Query<FetchShoppingListsQuery.Data, FetchShoppingListsQuery.Data, Operation.Variables> {
  /**
   * Opaque fixed identifier handed out by operationId(); it is a constant and is not derived from
   * the document at run time.
   */
  public static final String OPERATION_ID = "2abf23b0b7db13f8435164590bd7f757288c8d0cc1413dce478fb69d95a38463";

  /**
   * Minified once, when the class loads. Its fragments match those of the single-list query word
   * for word. The fields inside shoppingListFragment are parsed by ShoppingListFragment's mapper,
   * so a change to that selection must be made in both documents and in that mapper.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query fetchShoppingLists { me { __typename shoppingLists { __typename ...shoppingListFragment } } } fragment shoppingListFragment on ShoppingList { __typename id name lines { __typename id quantity variant { __typename id product { __typename ...productFragment } } } } fragment productFragment on Product { __typename id name description availability { __typename ...availabilityFragment auxiliary { __typename ...auxPriceFragment } } showPriceWeightUnit pricing { __typename ...pricingFragment } label labelFontColor labelBackgroundColor loyalty { __typename ...productLoyaltyFragment } fullName { __typename ...unitMeasureFragment } tags { __typename ...tagsFragment } tagsEnabled nutritionalInfo { __typename ...nutritionalInfoFragment } weight { __typename value } thumbnail { __typename url } images { __typename url sortOrder } category { __typename id name } isAvailable variants { __typename ...variantFragment } } fragment availabilityFragment on ProductAvailabilityInfo { __typename quantityOnCheckout lineMaturationOptions discountPercentage } fragment auxPriceFragment on ProductAuxiliary { __typename price { __typename localized } suffix } fragment pricingFragment on ProductPricingInfo { __typename onSale priceRange { __typename stop { __typename gross { __typename amount localized } } } priceRangeUndiscounted { __typename stop { __typename gross { __typename localized } } } } fragment productLoyaltyFragment on ProductLoyaltyInfo { __typename promotions discoveryLabel unregisteredCashbackLabel registeredCashbackLabel } fragment unitMeasureFragment on FullName { __typename measureLabel shortName } fragment tagsFragment on Tags { __typename name iconUrl label } fragment nutritionalInfoFragment on AdditionalInfo { __typename sectionTitle isSectionEnabled productInfo { __typename label state value } } fragment variantFragment on ProductVariant { __typename id sku name isPiece weightUnit pricing { __typename price { __typename gross { __typename amount currency localized } } priceUndiscounted { __typename gross { __typename localized } } discount { __typename gross { __typename amount } } } bundle { __typename discountPrice { __typename amount localized } discountMinQuantity discountLabel } maturationOptions { __typename ...maturationOptionFragment } } fragment maturationOptionFragment on MadurationOption { __typename name type description }"
  );

  /**
   * One shared instance, so name() returns the same object each time.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "fetchShoppingLists";
    }
  };

  private final Operation.Variables variables;

  public FetchShoppingListsQuery() {
    // With no arguments to hold, every instance shares Operation.EMPTY_VARIABLES, and there is no
    // Variables class of its own.
    this.variables = Operation.EMPTY_VARIABLES;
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
  public FetchShoppingListsQuery.Data wrapData(FetchShoppingListsQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FetchShoppingListsQuery.Data> responseFieldMapper() {
    // Each call builds a new mapper tree; the mappers keep no state between responses.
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
  public Response<FetchShoppingListsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here. The ByteString forms first copy into an okio Buffer, and
    // the forms without adapters use ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<FetchShoppingListsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<FetchShoppingListsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<FetchShoppingListsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The defaults turn automatic query persisting off and include the full document; the
    // three-argument overload below lets the caller pick both.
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

  public static class Data implements Operation.Data {
    /**
     * The root field me takes no arguments, so its argument map is null, and the true flag makes
     * it nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("me", "me", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * It may be null, so the marshaller, equals and hashCode below each test for null before use.
     */
    final Me me;

    /**
     * The $toString, $hashCode and $hashCodeMemoized fields cache results lazily; they are
     * volatile so a value one thread computes is seen whole by others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Me me) {
      this.me = me;
    }

    public Me me() {
      return this.me;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // For a null me, null is written in place of a nested marshaller, which yields me: null
          // in the JSON.
          writer.writeObject($responseFields[0], me != null ? me.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "me=" + me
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
        return ((this.me == null) ? (that.me == null) : this.me.equals(that.me));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seed 1, multiply by 1000003, then XOR in the field hash. For a null me the result is
        // 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (me == null) ? 0 : me.hashCode();
        // The hash is written before the volatile flag, so a thread that sees the flag as true
        // also sees the hash. Two threads racing here compute the same value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Me.Mapper meFieldMapper = new Me.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader runs only when me holds an object; a JSON null leaves me null.
        final Me me = reader.readObject($responseFields[0],
          new ResponseReader.ObjectReader<Me>() {
          @Override
          public Me read(ResponseReader reader) {
            return meFieldMapper.map(reader);
          }
        });
        return new Data(me);
      }
    }
  }

  public static class Me {
    /**
     * The order of these entries is the order Mapper reads and marshaller writes. shoppingLists is
     * marked non-nullable, unlike me above.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("shoppingLists", "shoppingLists", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<ShoppingList> shoppingLists;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Me(String __typename, List<ShoppingList> shoppingLists) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The list must exist, though it may be empty. An empty list hashes to 1 under the List
      // contract, so equals and hashCode below use it without a null check.
      this.shoppingLists = Utils.checkNotNull(shoppingLists, "shoppingLists == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<ShoppingList> shoppingLists() {
      return this.shoppingLists;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The ListWriter gets the raw list back and casts it. Each item's marshaller is called
          // directly, so every item must be non-null.
          writer.writeList($responseFields[1], shoppingLists, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ShoppingList item : (List<ShoppingList>) items) {
                // Each list writes as its own nested object holding __typename and the fragment's
                // fields.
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
        $toString = "Me{"
          + "__typename=" + __typename + ", "
          + "shoppingLists=" + shoppingLists
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Me) {
        Me that = (Me) o;
        // Lists compare element by element and in order, so the same lists in a different order
        // are not equal.
        return this.__typename.equals(that.__typename)
         && this.shoppingLists.equals(that.shoppingLists);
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
        // Worked example: with no lists the list hash is 1, so the last step XORs 1 into the
        // product of the previous steps.
        h ^= this.shoppingLists.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Me> {
      final ShoppingList.Mapper shoppingListFieldMapper = new ShoppingList.Mapper();

      @Override
      public Me map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls the ListReader once per JSON element, and each element is read as an
        // object through the shared shoppingListFieldMapper.
        final List<ShoppingList> shoppingLists = reader.readList($responseFields[1],
          new ResponseReader.ListReader<ShoppingList>() {
          @Override
          public ShoppingList read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ShoppingList>() {
              @Override
              public ShoppingList read(ResponseReader reader) {
                return shoppingListFieldMapper.map(reader);
              }
            });
          }
        });
        // The list from readList goes straight into Me, whose constructor refuses null.
        return new Me(__typename, shoppingLists);
      }
    }
  }

  public static class ShoppingList {
    /**
     * Only __typename is a direct field; everything else arrives through the fragment spread.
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
      // Both values are required, so equals and hashCode below do not test them for null.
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
          // The fragment writes into the same JSON object as __typename, so both end up side by
          // side in each list item.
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

    public static class Fragments {
      /**
       * The one fragment carried by each list item. Its fields are defined and read by
       * ShoppingListFragment, not here.
       */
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
         * A fragment entry keyed on __typename, so readFragment reads it from the current object
         * rather than from a child field.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ShoppingListFragment.Mapper shoppingListFragmentFieldMapper = new ShoppingListFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The same reader is passed through, so the fragment mapper sees the item's whole
          // object.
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
        // __typename is read first, then the fragment from the same position, which matches the
        // order marshaller writes them.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ShoppingList(__typename, fragments);
      }
    }
  }

  /**
   * Kept for the same call style as queries with arguments; with nothing to set, build() is the
   * same as calling the constructor.
   */
  public static final class Builder {
    Builder() {
    }

    public FetchShoppingListsQuery build() {
      return new FetchShoppingListsQuery();
    }
  }
}
