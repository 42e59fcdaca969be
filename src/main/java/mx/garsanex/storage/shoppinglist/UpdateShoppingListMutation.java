/*
 * Describes one GraphQL mutation for the Apollo runtime, covering both the outgoing request and
 * the parsing of its reply. A caller builds it through the constructor or Builder with a non-null
 * id and ShoppingListInput. Apollo then reads queryDocument(), operationId() and variables() to
 * compose the request body. On reply, parse hands the bytes to SimpleOperationResponseParser,
 * which walks an immutable tree through responseFieldMapper(): Data holds UpdateShoppingList,
 * which holds an optional ShoppingList and a list of Error items, each backed by a fragment. Every
 * model reads and writes its fields in the order of its static $responseFields array and caches
 * toString and hashCode after first use.
 */
package mx.garsanex.storage.shoppinglist;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import mx.garsanex.storage.fragment.ErrorsFragment;
import mx.garsanex.storage.fragment.ShoppingListFragment;
import mx.garsanex.storage.type.CustomType;
import mx.garsanex.storage.type.ShoppingListInput;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Mutation that renames a shopping list.
 */
public final class UpdateShoppingListMutation implements Mutation<UpdateShoppingListMutation.Data, UpdateShoppingListMutation.Data, UpdateShoppingListMutation.Variables> {
  /**
   * Fixed identifier that operationId() returns. Request composition can send it so the server can
   * recognise this document, so it has to stay paired with the exact text of QUERY_DOCUMENT below.
   */
  public static final String OPERATION_ID = "94f3e67ced2db4ad898105544d88bd4f5df07ba50e2b99412ec403366299ebe9";

  /**
   * Minified once, when the class loads. The text carries the mutation plus every fragment it
   * reaches, including fragments nested inside other fragments. Any field selected here must also
   * be read by the $responseFields arrays and fragment mappers, because mapping only visits the
   * fields those name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation updateShoppingList($id: ID!, $input: ShoppingListInput!) { updateShoppingList(id: $id, input: $input) { __typename shoppingList { __typename ...shoppingListFragment } errors { __typename ...errorsFragment } } } fragment shoppingListFragment on ShoppingList { __typename id name lines { __typename id quantity variant { __typename id product { __typename ...productFragment } } } } fragment errorsFragment on Error { __typename field message } fragment productFragment on Product { __typename id name description availability { __typename ...availabilityFragment auxiliary { __typename ...auxPriceFragment } } showPriceWeightUnit pricing { __typename ...pricingFragment } label labelFontColor labelBackgroundColor loyalty { __typename ...productLoyaltyFragment } fullName { __typename ...unitMeasureFragment } tags { __typename ...tagsFragment } tagsEnabled nutritionalInfo { __typename ...nutritionalInfoFragment } weight { __typename value } thumbnail { __typename url } images { __typename url sortOrder } category { __typename id name } isAvailable variants { __typename ...variantFragment } } fragment availabilityFragment on ProductAvailabilityInfo { __typename quantityOnCheckout lineMaturationOptions discountPercentage } fragment auxPriceFragment on ProductAuxiliary { __typename price { __typename localized } suffix } fragment pricingFragment on ProductPricingInfo { __typename onSale priceRange { __typename stop { __typename gross { __typename amount localized } } } priceRangeUndiscounted { __typename stop { __typename gross { __typename localized } } } } fragment productLoyaltyFragment on ProductLoyaltyInfo { __typename promotions discoveryLabel unregisteredCashbackLabel registeredCashbackLabel } fragment unitMeasureFragment on FullName { __typename measureLabel shortName } fragment tagsFragment on Tags { __typename name iconUrl label } fragment nutritionalInfoFragment on AdditionalInfo { __typename sectionTitle isSectionEnabled productInfo { __typename label state value } } fragment variantFragment on ProductVariant { __typename id sku name isPiece weightUnit pricing { __typename price { __typename gross { __typename amount currency localized } } priceUndiscounted { __typename gross { __typename localized } } discount { __typename gross { __typename amount } } } bundle { __typename discountPrice { __typename amount localized } discountMinQuantity discountLabel } maturationOptions { __typename ...maturationOptionFragment } } fragment maturationOptionFragment on MadurationOption { __typename name type description }"
  );

  /**
   * Single shared instance returned by name(); its value matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "updateShoppingList";
    }
  };

  /**
   * Built once in the constructor and never replaced, so the same Variables object serves every
   * call to variables().
   */
  private final UpdateShoppingListMutation.Variables variables;

  /**
   * Rejects a null id or input before any state is set, so every instance carries both variables;
   * Builder.build() ends here too.
   */
  public UpdateShoppingListMutation(String id, ShoppingListInput input) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(input, "input == null");
    variables = new UpdateShoppingListMutation.Variables(id, input);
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
  public UpdateShoppingListMutation.Data wrapData(UpdateShoppingListMutation.Data data) {
    return data;
  }

  @Override
  public UpdateShoppingListMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateShoppingListMutation.Data> responseFieldMapper() {
    // Creates a fresh Data.Mapper per call; that mapper builds its nested child mappers once in
    // its own fields.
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
  public Response<UpdateShoppingListMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UpdateShoppingListMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can consume them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UpdateShoppingListMutation.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no custom scalar adapters; the
    // ByteString overload below does the same.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateShoppingListMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The fixed arguments false and true mean no automatic persisted-query mode and the full query
    // document always in the body; only the three-argument overload below lets the caller change
    // either choice.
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
   * Holds the two operation variables in two forms: typed fields for the accessors and the
   * marshaller, and valueMap for generic access by name. The LinkedHashMap keeps the insertion
   * order id, then input.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Transient, so Java serialization leaves it out; it is filled only by the constructor, which
     * mirrors the same two values.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String id;

    private final ShoppingListInput input;

    Variables(String id, ShoppingListInput input) {
      this.id = id;
      this.input = input;
      this.valueMap.put("id", id);
      this.valueMap.put("input", input);
    }

    public String id() {
      return id;
    }

    public ShoppingListInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Hands out a read-only view, so callers cannot add, remove or replace entries in the
      // internal map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes id as the ID custom scalar through the scalar adapters and delegates input to
      // ShoppingListInput's own marshaller, giving the JSON "variables" object of the request.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("id", CustomType.ID, id);
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  /**
   * Root of the parsed response data; its only field, updateShoppingList, may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Single object field whose two arguments are variable references: each "kind":"Variable"
     * entry names an operation variable to substitute, not a literal value. The true argument
     * marks the field as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateShoppingList", "updateShoppingList", new UnmodifiableMapBuilder<String, Object>(2)
            .put("id", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "id")
            .build())
            .put("input", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "input")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no updateShoppingList object; marshaller, equals and hashCode
     * all allow for that.
     */
    final UpdateShoppingList updateShoppingList;

    /**
     * Lazily built cache for toString; it is transient and volatile, and two threads racing to
     * fill it compute the same string. Later caches of this kind in the file follow the same
     * scheme.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag so that a computed hash of 0 is still cached and not recomputed on each call.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateShoppingList updateShoppingList) {
      this.updateShoppingList = updateShoppingList;
    }

    public UpdateShoppingList updateShoppingList() {
      return this.updateShoppingList;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when updateShoppingList is absent; otherwise the child marshaller
          // writes the nested fields.
          writer.writeObject($responseFields[0], updateShoppingList != null ? updateShoppingList.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateShoppingList=" + updateShoppingList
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
        // Equality depends only on updateShoppingList; two nulls count as equal.
        return ((this.updateShoppingList == null) ? (that.updateShoppingList == null) : this.updateShoppingList.equals(that.updateShoppingList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Hash is h = 1, times 1000003, XOR the field hash. For example, with a null
        // updateShoppingList it comes to 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (updateShoppingList == null) ? 0 : updateShoppingList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each map call.
       */
      final UpdateShoppingList.Mapper updateShoppingListFieldMapper = new UpdateShoppingList.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the updateShoppingList object and passes its nested reader to
        // UpdateShoppingList.Mapper; the result may be null because the field is optional.
        final UpdateShoppingList updateShoppingList = reader.readObject($responseFields[0],
          new ResponseReader.ObjectReader<UpdateShoppingList>() {
          @Override
          public UpdateShoppingList read(ResponseReader reader) {
            return updateShoppingListFieldMapper.map(reader);
          }
        });
        return new Data(updateShoppingList);
      }
    }
  }

  /**
   * Payload of the mutation: the concrete __typename, the resulting shopping list when there is
   * one, and a list of errors.
   */
  public static class UpdateShoppingList {
    /**
     * Index order matters: 0 is __typename, 1 is shoppingList, 2 is errors, and marshaller and
     * Mapper both address fields by these positions. Only shoppingList is declared optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("shoppingList", "shoppingList", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("errors", "errors", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ShoppingList shoppingList;

    final List<Error> errors;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateShoppingList(String __typename, ShoppingList shoppingList, List<Error> errors) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.shoppingList = shoppingList;
      // errors must be present; an empty list passes the check.
      this.errors = Utils.checkNotNull(errors, "errors == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public ShoppingList shoppingList() {
      return this.shoppingList;
    }

    public List<Error> errors() {
      return this.errors;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], shoppingList != null ? shoppingList.marshaller() : null);
          // The raw List from the ListWriter is cast to List<Error>, which is why the method
          // suppresses unchecked warnings. Each item is written as a nested object through its own
          // marshaller.
          writer.writeList($responseFields[2], errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Error item : (List<Error>) items) {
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
        $toString = "UpdateShoppingList{"
          + "__typename=" + __typename + ", "
          + "shoppingList=" + shoppingList + ", "
          + "errors=" + errors
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateShoppingList) {
        UpdateShoppingList that = (UpdateShoppingList) o;
        // __typename and errors are dereferenced directly, as the constructor guarantees them
        // non-null. List equality compares Error items pairwise in order, so the same errors in
        // another order count as different.
        return this.__typename.equals(that.__typename)
         && ((this.shoppingList == null) ? (that.shoppingList == null) : this.shoppingList.equals(that.shoppingList))
         && this.errors.equals(that.errors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Each field adds one multiply-then-XOR round, so swapping the values of two fields
        // normally gives a different hash.
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (shoppingList == null) ? 0 : shoppingList.hashCode();
        h *= 1000003;
        h ^= this.errors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateShoppingList> {
      final ShoppingList.Mapper shoppingListFieldMapper = new ShoppingList.Mapper();

      final Error.Mapper errorFieldMapper = new Error.Mapper();

      @Override
      public UpdateShoppingList map(ResponseReader reader) {
        // Fields are read in array order. If the response lacks __typename or errors, the
        // constructor call at the end throws NullPointerException instead of building a partial
        // object.
        final String __typename = reader.readString($responseFields[0]);
        final ShoppingList shoppingList = reader.readObject($responseFields[1],
          new ResponseReader.ObjectReader<ShoppingList>() {
          @Override
          public ShoppingList read(ResponseReader reader) {
            return shoppingListFieldMapper.map(reader);
          }
        });
        // For each list element, an inner reader opens the element's object and hands it to
        // Error.Mapper; the list keeps the server's order.
        final List<Error> errors = reader.readList($responseFields[2],
          new ResponseReader.ListReader<Error>() {
          @Override
          public Error read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Error>() {
              @Override
              public Error read(ResponseReader reader) {
                return errorFieldMapper.map(reader);
              }
            });
          }
        });
        return new UpdateShoppingList(__typename, shoppingList, errors);
      }
    }
  }

  /**
   * Shopping list object returned by the mutation. Apart from __typename, its data lives in
   * ShoppingListFragment, which reads from the same JSON object.
   */
  public static class ShoppingList {
    /**
     * Lists only __typename; the fragment's own fields are read separately by Fragments.Mapper
     * from the same reader.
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
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The fragment holder is required, so a ShoppingList always exposes its fragment data.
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
          // Writes __typename and then lets the fragment write its fields into the same writer, so
          // they land in the same JSON object as __typename, not in a nested one.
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
     * Holds the one fragment spread on ShoppingList; the constructor refuses a null fragment.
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
            // writeFragment merges the fragment's fields into the object currently being written.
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
         * Fragment entry keyed on __typename with no conditions listed, so no type condition
         * limits when the fragment is read.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ShoppingListFragment.Mapper shoppingListFragmentFieldMapper = new ShoppingListFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment runs ShoppingListFragment.Mapper on the ShoppingList's own fields; a null
          // result would fail the Fragments constructor check.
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
      /**
       * Built once and reused; it is not kept in $responseFields because it reads from the same
       * object, not from a sub-field.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ShoppingList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Passes the same reader straight to the fragments mapper after __typename has been read,
        // so both see one JSON object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ShoppingList(__typename, fragments);
      }
    }
  }

  /**
   * One entry of the errors list; its data lives in ErrorsFragment, which selects field and
   * message according to the query document. Inside this file, the name Error means this nested
   * class, not java.lang.Error.
   */
  public static class Error {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Required, like ShoppingList.fragments; the constructor throws if it is null.
     */
    final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Error(String __typename, Fragments fragments) {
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
          // Writes the fragment's fields into the same object right after __typename, following
          // the same flattening as ShoppingList.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Error{"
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
      if (o instanceof Error) {
        Error that = (Error) o;
        // Two errors are equal only when both __typename and the wrapped fragment match.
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
     * Holds the errorsFragment spread for one error object; the value is required.
     */
    public static class Fragments {
      final ErrorsFragment errorsFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ErrorsFragment errorsFragment) {
        this.errorsFragment = Utils.checkNotNull(errorsFragment, "errorsFragment == null");
      }

      public ErrorsFragment errorsFragment() {
        return this.errorsFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Merges the ErrorsFragment fields into the current error object, not into a nested
            // one.
            writer.writeFragment(errorsFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "errorsFragment=" + errorsFragment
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
          return this.errorsFragment.equals(that.errorsFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.errorsFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Same unconditional fragment entry as in ShoppingList.Fragments.Mapper.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ErrorsFragment.Mapper errorsFragmentFieldMapper = new ErrorsFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Runs ErrorsFragment.Mapper against the error object's own fields; the result must be
          // non-null for the constructor to accept it.
          final ErrorsFragment errorsFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ErrorsFragment>() {
            @Override
            public ErrorsFragment read(ResponseReader reader) {
              return errorsFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(errorsFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Error> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Error map(ResponseReader reader) {
        // Reads __typename first, then the fragment from the same reader, mirroring the
        // marshaller's write order.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Error(__typename, fragments);
      }
    }
  }

  /**
   * Mutable, chainable alternative to the constructor; the setters may be called in any order and
   * repeated, with the last value kept.
   */
  public static final class Builder {
    private String id;

    private ShoppingListInput input;

    Builder() {
    }

    /**
     * Accepts null here; a missing id is caught only when build() runs.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder input(ShoppingListInput input) {
      this.input = input;
      return this;
    }

    /**
     * Checks both values before constructing, then calls the constructor, which checks them again;
     * a missing value throws NullPointerException with the given message.
     */
    public UpdateShoppingListMutation build() {
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(input, "input == null");
      return new UpdateShoppingListMutation(id, input);
    }
  }
}
