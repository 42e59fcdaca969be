/*
 * Sends a GraphQL mutation that creates a shopping list from a ShoppingListInput, then turns the
 * server's JSON reply into typed, immutable objects. Callers create the operation with the
 * constructor or with Builder, and both reject a null input before storing it in Variables. The
 * request body is composed from QUERY_DOCUMENT and the Variables marshaller. On the way back,
 * parse hands the bytes to the library parser, which drives Data.Mapper; Data.Mapper then
 * delegates to the CreateShoppingList, ShoppingList and Error mappers and their Fragments mappers.
 * Every response class can also marshal itself back through a writer, compares by value, and
 * caches its toString and hashCode after the first call.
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
import mx.garsanex.storage.fragment.ShoppingListWithoutLinesFragment;
import mx.garsanex.storage.type.ShoppingListInput;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Mutation that creates an empty shopping list.
 */
public final class CreateShoppingListMutation implements Mutation<CreateShoppingListMutation.Data, CreateShoppingListMutation.Data, CreateShoppingListMutation.Variables> {
  /**
   * Fixed constant returned by operationId(), where the request composer can pick it up as the
   * operation's identifier. Nothing here derives it from QUERY_DOCUMENT, so editing the document
   * text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "02cf3899e0de126f804009e7e5fd791accafbf86fbdf071990df93c1e3e9c67b";

  /**
   * Declares a required $input variable and selects the createShoppingList payload: shoppingList,
   * whose id and name come through a fragment, and errors, whose field and message come through
   * another. Minified once at class load. Each selected field must have a matching entry in one of
   * the $responseFields arrays below, because the mappers read only the fields listed there.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation createShoppingList($input: ShoppingListInput!) { createShoppingList(input: $input) { __typename shoppingList { __typename ...shoppingListWithoutLinesFragment } errors { __typename ...errorsFragment } } } fragment shoppingListWithoutLinesFragment on ShoppingList { __typename id name } fragment errorsFragment on Error { __typename field message }"
  );

  /**
   * Shared, stateless name instance; the string matches the operation name declared inside
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "createShoppingList";
    }
  };

  /**
   * Assigned once by the constructor and returned as-is by variables(), so every request built
   * from this instance carries the same input.
   */
  private final CreateShoppingListMutation.Variables variables;

  /**
   * Fails fast on a null input, so Variables always receives a value through this path.
   */
  public CreateShoppingListMutation(ShoppingListInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new CreateShoppingListMutation.Variables(input);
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
   * Data serves as both the raw and the wrapped result type, so no conversion is needed here.
   */
  @Override
  public CreateShoppingListMutation.Data wrapData(CreateShoppingListMutation.Data data) {
    return data;
  }

  @Override
  public CreateShoppingListMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on every call. Each mapper builds its own child mappers when it is
   * created, so no mapper state is shared between parses.
   */
  @Override
  public ResponseFieldMapper<CreateShoppingListMutation.Data> responseFieldMapper() {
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
   * The library parser reads the JSON reply and builds Data through responseFieldMapper(); the
   * other parse overloads all funnel into this one.
   */
  @Override
  public Response<CreateShoppingListMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateShoppingListMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, so byte input takes the
    // same parsing path as streamed input.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateShoppingListMutation.Data> parse(BufferedSource source) throws IOException {
    // Uses the default scalar adapters when the caller supplies none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateShoppingListMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for automatic persisted queries and true for including the document, so the
    // body carries the full QUERY_DOCUMENT text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same request body as the overload above, but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose the persisted-query mode and whether to send the document text.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Holds the single "input" argument in two forms: a map view for valueMap() and a marshaller
   * that writes JSON.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Keys keep insertion order. The field is transient, so Java serialization leaves it out, and
     * a deserialized copy would have no map.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final ShoppingListInput input;

    /**
     * Package-private: outside this package, instances come only from the mutation's constructor,
     * which has already null-checked input.
     */
    Variables(ShoppingListInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public ShoppingListInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes input as a nested JSON object using the input's own marshaller; the null branch
          // writes a JSON null instead.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  /**
   * Root of the response: it wraps the one top-level field, createShoppingList, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds the field's "input" argument to the operation variable named "input",
     * mirroring createShoppingList(input: $input) in the document. The true flag marks the field
     * as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createShoppingList", "createShoppingList", new UnmodifiableMapBuilder<String, Object>(1)
            .put("input", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "input")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final CreateShoppingList createShoppingList;

    /**
     * Caches for toString and hashCode. The fields they depend on are final, so a race only
     * computes the same value twice; volatile makes a stored value visible to other threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CreateShoppingList createShoppingList) {
      this.createShoppingList = createShoppingList;
    }

    public CreateShoppingList createShoppingList() {
      return this.createShoppingList;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object through its own marshaller, or a JSON null when the payload
          // is missing.
          writer.writeObject($responseFields[0], createShoppingList != null ? createShoppingList.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createShoppingList=" + createShoppingList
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
        // The payload may be null, so two Data objects with null payloads compare equal.
        return ((this.createShoppingList == null) ? (that.createShoppingList == null) : this.createShoppingList.equals(that.createShoppingList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a null payload the result is 1 * 1000003 ^ 0 = 1000003. The flag, not a zero check,
      // marks the cache as filled, so a computed value of 0 is still cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createShoppingList == null) ? 0 : createShoppingList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CreateShoppingList.Mapper createShoppingListFieldMapper = new CreateShoppingList.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject descends into the nested JSON object and hands that sub-reader to the
        // CreateShoppingList mapper.
        final CreateShoppingList createShoppingList = reader.readObject($responseFields[0],
          new ResponseReader.ObjectReader<CreateShoppingList>() {
          @Override
          public CreateShoppingList read(ResponseReader reader) {
            return createShoppingListFieldMapper.map(reader);
          }
        });
        return new Data(createShoppingList);
      }
    }
  }

  /**
   * The mutation's payload: the created list, which may be absent, plus a list of errors that may
   * be empty but is never null.
   */
  public static class CreateShoppingList {
    /**
     * Order matters: the mapper reads and the marshaller writes these entries by index. __typename
     * and errors are marked required, and shoppingList is optional.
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

    /**
     * Enforces the same nullability as $responseFields. If the reader yields null for __typename
     * or errors, construction throws here.
     */
    public CreateShoppingList(String __typename, ShoppingList shoppingList, List<Error> errors) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.shoppingList = shoppingList;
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
          // Writes each Error through its own marshaller as one list item, keeping list order.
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
        $toString = "CreateShoppingList{"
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
      if (o instanceof CreateShoppingList) {
        CreateShoppingList that = (CreateShoppingList) o;
        // __typename and errors are guaranteed non-null by the constructor, so only shoppingList
        // needs a null-safe comparison.
        return this.__typename.equals(that.__typename)
         && ((this.shoppingList == null) ? (that.shoppingList == null) : this.shoppingList.equals(that.shoppingList))
         && this.errors.equals(that.errors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiplies by 1000003 and XORs in each field in turn, letting int overflow wrap. With a
      // null shoppingList the middle step XORs 0, so the result still depends on __typename and
      // errors.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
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

    public static final class Mapper implements ResponseFieldMapper<CreateShoppingList> {
      /**
       * Child mappers are created once per mapper and reused for every list item during a parse.
       */
      final ShoppingList.Mapper shoppingListFieldMapper = new ShoppingList.Mapper();

      final Error.Mapper errorFieldMapper = new Error.Mapper();

      @Override
      public CreateShoppingList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ShoppingList shoppingList = reader.readObject($responseFields[1],
          new ResponseReader.ObjectReader<ShoppingList>() {
          @Override
          public ShoppingList read(ResponseReader reader) {
            return shoppingListFieldMapper.map(reader);
          }
        });
        // Each list element is read as a nested object and mapped by the shared errorFieldMapper,
        // so the resulting list keeps the server's order.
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
        return new CreateShoppingList(__typename, shoppingList, errors);
      }
    }
  }

  /**
   * The created list. Only __typename is read directly; id and name arrive through the
   * shoppingListWithoutLinesFragment wrapped in Fragments.
   */
  public static class ShoppingList {
    /**
     * Lists only __typename; the fragment's own fields are read by Fragments.Mapper from the same
     * JSON object.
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
      // A ShoppingList cannot exist without its fragment data; a missing fragment makes
      // construction throw.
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
          // Writes the fragment's fields into the same writer right after __typename, so they
          // appear flat in one JSON object rather than nested.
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
        // Both fields are non-null by construction, so plain equals calls are enough.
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
     * Wraps the fragment so callers reach id and name through
     * fragments().shoppingListWithoutLinesFragment().
     */
    public static class Fragments {
      final ShoppingListWithoutLinesFragment shoppingListWithoutLinesFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ShoppingListWithoutLinesFragment shoppingListWithoutLinesFragment) {
        this.shoppingListWithoutLinesFragment = Utils.checkNotNull(shoppingListWithoutLinesFragment, "shoppingListWithoutLinesFragment == null");
      }

      public ShoppingListWithoutLinesFragment shoppingListWithoutLinesFragment() {
        return this.shoppingListWithoutLinesFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(shoppingListWithoutLinesFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "shoppingListWithoutLinesFragment=" + shoppingListWithoutLinesFragment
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
          return this.shoppingListWithoutLinesFragment.equals(that.shoppingListWithoutLinesFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.shoppingListWithoutLinesFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * readFragment is keyed on __typename, and the fragment's fields are read from the object
         * already being read.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ShoppingListWithoutLinesFragment.Mapper shoppingListWithoutLinesFragmentFieldMapper = new ShoppingListWithoutLinesFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // If readFragment yields null, the Fragments constructor below throws rather than
          // producing a ShoppingList without data.
          final ShoppingListWithoutLinesFragment shoppingListWithoutLinesFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ShoppingListWithoutLinesFragment>() {
            @Override
            public ShoppingListWithoutLinesFragment read(ResponseReader reader) {
              return shoppingListWithoutLinesFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(shoppingListWithoutLinesFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ShoppingList> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ShoppingList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Passes the same reader rather than a nested one, because the fragment fields sit beside
        // __typename in the JSON.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ShoppingList(__typename, fragments);
      }
    }
  }

  /**
   * One entry in the payload's errors list; the field and message values come from ErrorsFragment.
   */
  public static class Error {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required, so a reply item without __typename or fragment data cannot be
     * mapped.
     */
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
          // Fragment fields are written after __typename into the same JSON object, mirroring how
          // they were read.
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
      // Same multiply-and-XOR scheme as the other response classes: two rounds, one each for
      // __typename and fragments.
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
     * Wraps ErrorsFragment so callers reach the error's field and message through
     * fragments().errorsFragment().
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
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ErrorsFragment.Mapper errorsFragmentFieldMapper = new ErrorsFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the error fragment from the current object; a null result makes the constructor
          // below throw.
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
        final String __typename = reader.readString($responseFields[0]);
        // Shares the reader with the __typename read above, since both come from one error object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Error(__typename, fragments);
      }
    }
  }

  /**
   * Alternative to the constructor. input may be set any number of times and the last value wins;
   * build() checks it only at the end.
   */
  public static final class Builder {
    private ShoppingListInput input;

    Builder() {
    }

    public Builder input(ShoppingListInput input) {
      this.input = input;
      return this;
    }

    public CreateShoppingListMutation build() {
      // Rejects a build with no input before the mutation is constructed, so an unset builder
      // fails here.
      Utils.checkNotNull(input, "input == null");
      return new CreateShoppingListMutation(input);
    }
  }
}
