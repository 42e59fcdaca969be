/*
 * Defines the addShoppingListLines mutation for an Apollo GraphQL client. It holds the id and
 * ShoppingListLinesInput variables, supplies the query text or its operation id, composes the
 * request body, and parses the reply into an immutable tree of Data, AddShoppingListLine,
 * ShoppingList and Error objects. Callers create an instance through the constructor or the
 * Builder, and both reject a null id or input. On reply, parse hands the body to
 * SimpleOperationResponseParser, which walks it with each nested class's Mapper in the order of
 * that class's $responseFields array. Each marshaller writes the same fields back in the same
 * order. The shopping list and each error get their remaining fields from ShoppingListFragment and
 * ErrorsFragment, which are read from the same JSON object as their __typename.
 */
package mx.garsanex.storage.shoppinglist;

import static com.apollographql.apollo.api.ResponseField.forFragment;
import static com.apollographql.apollo.api.ResponseField.forList;
import static com.apollographql.apollo.api.ResponseField.forObject;
import static com.apollographql.apollo.api.ResponseField.forString;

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
import mx.garsanex.storage.type.ShoppingListLinesInput;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData hands its
 * argument straight back.
 */
public final class AddShoppingListLinesMutation implements Mutation<AddShoppingListLinesMutation.Data, AddShoppingListLinesMutation.Data, AddShoppingListLinesMutation.Variables> {
  /**
   * Returned by operationId and passed along through OperationRequestBodyComposer when a body is
   * composed for persisted queries, so it has to stay paired with QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "491c66c1d7d5bdde1df6bc9afb0845c20deb22ac327d50dc0fd09a9c0062f8f2";

  /**
   * Minified once, when the class loads. It holds the operation plus every fragment it reaches,
   * directly or through other fragments, because a GraphQL document must define each fragment it
   * spreads. The response key addShoppingListLine must match Data.$responseFields[0]. The
   * selection under that key must match the ShoppingList and Error mappers below and the fragment
   * classes they call.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation addShoppingListLines($id: ID!, $input: ShoppingListLinesInput!) {\n"
        + "  addShoppingListLine(id: $id, input: $input) {\n"
        + "    __typename\n"
        + "    shoppingList {\n"
        + "      __typename\n"
        + "      ...shoppingListFragment\n"
        + "    }\n"
        + "    errors {\n"
        + "      __typename\n"
        + "      ...errorsFragment\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment shoppingListFragment on ShoppingList {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "  lines {\n"
        + "    __typename\n"
        + "    id\n"
        + "    quantity\n"
        + "    variant {\n"
        + "      __typename\n"
        + "      id\n"
        + "      product {\n"
        + "        __typename\n"
        + "        ...productFragment\n"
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
        + "}\n"
        + "fragment errorsFragment on Error {\n"
        + "  __typename\n"
        + "  field\n"
        + "  message\n"
        + "}"
  );

  /**
   * A single shared instance, so name() always returns the same object. Its string matches the
   * operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "addShoppingListLines";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every request built from this instance
   * carries the same id and input.
   */
  private final AddShoppingListLinesMutation.Variables variables;

  /**
   * Both arguments are checked before Variables is built, so no mutation exists with a null
   * variable. A null argument fails at once with the given message.
   */
  public AddShoppingListLinesMutation(@NotNull String id, @NotNull ShoppingListLinesInput input) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(input, "input == null");
    variables = new AddShoppingListLinesMutation.Variables(id, input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AddShoppingListLinesMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AddShoppingListLinesMutation.Data> responseFieldMapper() {
    // A fresh mapper on each call. It holds only nested mappers, so creating one per parse costs
    // little.
    return new AddShoppingListLinesMutation.Data.Mapper();
  }

  /**
   * Alternative to the constructor for callers that set the variables one at a time; nulls are
   * caught in Builder.build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public @NotNull OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public @NotNull Response<AddShoppingListLinesMutation.Data> parse(
      @NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All three other parse overloads end up here. The parser reads the JSON body, builds Data
    // through responseFieldMapper(), and returns it inside a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<AddShoppingListLinesMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so they can be read as a BufferedSource, then uses the
    // source-based overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<AddShoppingListLinesMutation.Data> parse(@NotNull BufferedSource source)
      throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT in place of adapters supplied by the caller.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<AddShoppingListLinesMutation.Data> parse(@NotNull ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull ByteString composeRequestBody() {
    // Same as the one-argument form below, with the default scalar adapters for the variables.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQuery false and withQueryDocument true, so the body carries the full
    // QUERY_DOCUMENT text along with the variables.
    return OperationRequestBodyComposer.compose(this, false, true,
        scalarTypeAdapters);
  }

  @Override
  public @NotNull ByteString composeRequestBody(boolean autoPersistQuery, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose the persisted-query mode; with withQueryDocument false the document
    // text is left out of the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public @NotNull String operationId() {
    return OPERATION_ID;
  }

  @Override
  public @NotNull Data wrapData(@Nullable Data data) {
    return data;
  }

  /**
   * Keeps the two variables both as typed fields, read by the accessors, and as a name-to-value
   * map, read by valueMap(). The constructor fills both at once, so they always hold the same
   * values.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String id;

    private final @NotNull ShoppingListLinesInput input;

    /**
     * LinkedHashMap keeps id before input, the same order in which marshaller writes them. The
     * transient keyword keeps the map out of Java serialization.
     */
    private final transient @NotNull Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so code outside this package gets variables only through the mutation's
     * constructor or Builder, which check for null first.
     */
    Variables(@NotNull String id, @NotNull ShoppingListLinesInput input) {
      this.id = id;
      this.input = input;
      this.valueMap.put("id", id);
      this.valueMap.put("input", input);
    }

    public @NotNull String id() {
      return id;
    }

    public @NotNull ShoppingListLinesInput input() {
      return input;
    }

    @Override
    public @NotNull Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot add or replace variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public @NotNull InputFieldMarshaller marshaller() {
      // Writes the JSON variables object. id goes through the scalar adapter for CustomType.ID,
      // and input is handed to ShoppingListLinesInput's own marshaller, so its fields appear as a
      // nested JSON object.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
            writer.writeCustom("id", CustomType.ID, id);
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the parsed reply, holding the single addShoppingListLine field.
   */
  public static class Data implements Operation.Data {
    /**
     * The true argument marks the field optional, so a null from the server is accepted. The
     * argument map binds the field's id and input arguments to the operation variables of the same
     * names instead of fixed values.
     */
    static final ResponseField[] $responseFields = {
      forObject("addShoppingListLine", "addShoppingListLine", new UnmodifiableMapBuilder<String, Object>(2)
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
       * Null when the server returns null for the field.
       */
      final @Nullable AddShoppingListLine addShoppingListLine;

    /**
     * Filled on the first toString call. It is volatile so other threads see the whole string; a
     * race between threads at worst builds it twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written. Both are volatile, so a thread that reads this flag as
     * true also sees the finished hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable AddShoppingListLine addShoppingListLine) {
      // Accepts null, matching the optional root field.
      this.addShoppingListLine = addShoppingListLine;
    }

    public @Nullable AddShoppingListLine addShoppingListLine() {
      return addShoppingListLine;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
                  // Writes null for the field when addShoppingListLine is absent instead of
                  // calling a marshaller, mirroring what Mapper reads.
                  writer.writeObject($responseFields[0], addShoppingListLine != null ? addShoppingListLine.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built from the field on the first call and reused afterwards; nested objects contribute
      // their own cached strings.
      if ($toString == null) {
        $toString = "Data{"
          + "addShoppingListLine=" + addShoppingListLine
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
        // Null-safe comparison of the one field: two Data objects whose addShoppingListLine is
        // null are equal.
        return ((this.addShoppingListLine == null) ? (that.addShoppingListLine == null) : this.addShoppingListLine.equals(that.addShoppingListLine));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003, then XORs the field's hash, with null counting as 0.
      // With a null field: 1 * 1000003 = 1000003, XOR 0 gives 1000003. Int overflow wraps without
      // error.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (addShoppingListLine == null) ? 0 : addShoppingListLine.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and reused for the whole read.
       */
      final AddShoppingListLine.Mapper addShoppingListLineFieldMapper = new AddShoppingListLine.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the one root field; the object reader hands the nested reader to the
        // AddShoppingListLine mapper, which builds the payload from the fields inside that object.
        final AddShoppingListLine addShoppingListLine = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AddShoppingListLine>() {
          @Override
          public AddShoppingListLine read(ResponseReader reader) {
            return addShoppingListLineFieldMapper.map(reader);
          }
        });
        return new Data(addShoppingListLine);
      }
    }
  }

  /**
   * Collects the two variables before creating a mutation. Each build returns a new mutation from
   * the current values, so one builder can produce several.
   */
  public static final class Builder {
    private @Nullable String id;

    private @Nullable ShoppingListLinesInput input;

    Builder() {
    }

    /**
     * Stores the value without checking it; a null is rejected only in build.
     */
    public Builder id(@NotNull String id) {
      this.id = id;
      return this;
    }

    public Builder input(@NotNull ShoppingListLinesInput input) {
      this.input = input;
      return this;
    }

    /**
     * Rejects a missing id or input here, with the same messages the constructor uses, before any
     * mutation is created.
     */
    public AddShoppingListLinesMutation build() {
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(input, "input == null");
      return new AddShoppingListLinesMutation(id, input);
    }
  }

  /**
   * Payload of the addShoppingListLine field: the resulting shopping list and any field errors,
   * either of which may be null.
   */
  public static class AddShoppingListLine {
    /**
     * The order is fixed, because marshaller and Mapper both address these entries by index 0, 1
     * and 2. Only __typename is required (false); shoppingList and errors are optional (true).
     */
    static final ResponseField[] $responseFields = {
      forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      forObject("shoppingList", "shoppingList", null, true, Collections.<ResponseField.Condition>emptyList()),
      forList("errors", "errors", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

      final @Nullable ShoppingList shoppingList;

      /**
       * Null when the server sends null here. equals keeps an empty list distinct from null.
       */
      final @Nullable List<Error> errors;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AddShoppingListLine(@NotNull String __typename,
        @Nullable ShoppingList shoppingList, @Nullable List<Error> errors) {
      // Rejects a null __typename; equals and hashCode call methods on it without a check, so they
      // never meet a null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.shoppingList = shoppingList;
      this.errors = errors;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable ShoppingList shoppingList() {
      return this.shoppingList;
    }

    public @Nullable List<Error> errors() {
      return this.errors;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
                  writer.writeObject($responseFields[1], shoppingList != null ? shoppingList.marshaller() : null);
                  // The list writer loops over the items in list order, and each Error is written
                  // as an object through its own marshaller.
                  writer.writeList($responseFields[2], errors, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                      // The raw List is cast back to List<Error>, which holds because only the
                      // errors field is passed to this writer; this is what the unchecked
                      // suppression covers.
                      for (Error $item : (List<Error>) items) {
                        listItemWriter.writeObject($item.marshaller());
                      }
                    }
                  });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AddShoppingListLine{"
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
      if (o instanceof AddShoppingListLine) {
        AddShoppingListLine that = (AddShoppingListLine) o;
        // __typename is compared directly because it is never null. The two optional fields use
        // null-safe comparison, so a null field equals only another null field.
        return this.__typename.equals(that.__typename)
          && ((this.shoppingList == null) ? (that.shoppingList == null) : this.shoppingList.equals(that.shoppingList))
          && ((this.errors == null) ? (that.errors == null) : this.errors.equals(that.errors));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data, over three fields in declaration order: ((1000003 ^ t) * 1000003 ^ s)
      // * 1000003 ^ e, where t, s and e are the field hashes and a null field gives 0. Changing
      // the order of the steps changes the values but not the equals contract.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (shoppingList == null) ? 0 : shoppingList.hashCode();
        h *= 1000003;
        h ^= (errors == null) ? 0 : errors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AddShoppingListLine> {
      /**
       * Both nested mappers are created once per Mapper; errorFieldMapper is reused for every item
       * in the errors list.
       */
      final ShoppingList.Mapper shoppingListFieldMapper = new ShoppingList.Mapper();

      final Error.Mapper errorFieldMapper = new Error.Mapper();

      @Override
      public AddShoppingListLine map(ResponseReader reader) {
        // Fields are read in $responseFields order: __typename, then shoppingList, then errors.
        final String __typename = reader.readString($responseFields[0]);
        final ShoppingList shoppingList = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ShoppingList>() {
          @Override
          public ShoppingList read(ResponseReader reader) {
            return shoppingListFieldMapper.map(reader);
          }
        });
        // Each list item is read as an object and built by the shared errorFieldMapper.
        final List<Error> errors = reader.readList($responseFields[2], new ResponseReader.ListReader<Error>() {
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
        return new AddShoppingListLine(__typename, shoppingList, errors);
      }
    }
  }

  /**
   * Wrapper for the list the mutation returns. Only __typename is read here; every other field of
   * the list arrives through ShoppingListFragment inside Fragments.
   */
  public static class ShoppingList {
    /**
     * Only entry 0 is read by Mapper and written by marshaller.
     */
    static final ResponseField[] $responseFields = {
      forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Required: the constructor rejects null, so every ShoppingList carries a parsed fragment.
     */
    private final ShoppingList.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ShoppingList(@NotNull String __typename, @NotNull ShoppingList.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull ShoppingList.Fragments fragments() {
      return this.fragments;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
                  // The fragment's fields go into the same writer, at the level of __typename
                  // rather than as a nested object, matching how they were read.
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
      // Two fields: (1000003 ^ t) * 1000003 ^ f, where t is the __typename hash and f the
      // fragments hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ShoppingList> {
      final ShoppingList.Fragments.Mapper fragmentsFieldMapper = new ShoppingList.Fragments.Mapper();

      @Override
      public ShoppingList map(ResponseReader reader) {
        // __typename is read first, then the same reader goes to the fragments mapper, because the
        // fragment's fields sit in the same JSON object as __typename.
        final String __typename = reader.readString($responseFields[0]);
        final ShoppingList.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ShoppingList(__typename, fragments);
      }
    }

    /**
     * Groups the fragments spread on this selection; there is one, shoppingListFragment.
     */
    public static class Fragments {
      final @NotNull ShoppingListFragment shoppingListFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull ShoppingListFragment shoppingListFragment) {
        this.shoppingListFragment = Utils.checkNotNull(shoppingListFragment, "shoppingListFragment == null");
      }

      public @NotNull ShoppingListFragment shoppingListFragment() {
        return this.shoppingListFragment;
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller $shoppingListFragmentmarshaller = shoppingListFragment.marshaller();
            writer.writeFragment($shoppingListFragmentmarshaller);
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
        // With one field the result is 1000003 ^ shoppingListFragment.hashCode(); for example, a
        // fragment hash of 0 gives 1000003.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= shoppingListFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The empty condition list means no include or skip directive governs this fragment.
         */
        static final ResponseField[] $responseFields = {
          forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ShoppingListFragment.Mapper shoppingListFragmentFieldMapper = new ShoppingListFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The ShoppingListFragment mapper parses the fragment's own fields (id, name, lines)
          // from the current object. A null result would make the Fragments constructor throw.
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
  }

  /**
   * An entry of the errors list. Within this file the name Error means this nested class, so
   * java.lang.Error has to be written out in full if it is ever needed here. Only __typename is
   * read directly; field and message come through ErrorsFragment.
   */
  public static class Error {
    static final ResponseField[] $responseFields = {
      forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final Error.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Error(@NotNull String __typename, @NotNull Error.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Error.Fragments fragments() {
      return this.fragments;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
                  // Same flat write as ShoppingList: the fragment's field and message go next to
                  // __typename.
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
        return this.__typename.equals(that.__typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two fields: (1000003 ^ t) * 1000003 ^ f, with t the __typename hash and f the fragments
      // hash; int overflow wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Error> {
      final Error.Fragments.Mapper fragmentsFieldMapper = new Error.Fragments.Mapper();

      @Override
      public Error map(ResponseReader reader) {
        // Order matters as in ShoppingList.Mapper: __typename comes from entry 0, then the
        // fragments are read from the same object.
        final String __typename = reader.readString($responseFields[0]);
        final Error.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Error(__typename, fragments);
      }
    }

    /**
     * Holds the single errorsFragment spread on each error; it is required, like the shopping
     * list's fragment.
     */
    public static class Fragments {
      final @NotNull ErrorsFragment errorsFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull ErrorsFragment errorsFragment) {
        this.errorsFragment = Utils.checkNotNull(errorsFragment, "errorsFragment == null");
      }

      public @NotNull ErrorsFragment errorsFragment() {
        return this.errorsFragment;
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller $errorsFragmentmarshaller = errorsFragment.marshaller();
            writer.writeFragment($errorsFragmentmarshaller);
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
        // One field: the result is 1000003 ^ errorsFragment.hashCode().
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= errorsFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for each error that mapper reads.
         */
        final ErrorsFragment.Mapper errorsFragmentFieldMapper = new ErrorsFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // ErrorsFragment's mapper parses field and message from the current error object; a null
          // result would make the Fragments constructor throw.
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
  }
}
