/*
 * Builds a GraphQL mutation that deletes a shopping list by id and maps the reply into immutable
 * value objects. The constructor or Builder wraps the id in Variables, which composeRequestBody
 * serializes along with the query text. parse hands the reply to the Apollo parser, which reads it
 * through Data.Mapper, then DeleteShoppingList.Mapper, then Error and its fragment mapper. Each
 * value type's marshaller writes the tree back in the same field order. toString and hashCode are
 * cached per instance once computed.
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
import mx.garsanex.storage.type.CustomType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Mutation that deletes a shopping list.
 */
public final class DeleteShoppingListMutation implements Mutation<DeleteShoppingListMutation.Data, DeleteShoppingListMutation.Data, DeleteShoppingListMutation.Variables> {
  /**
   * Returned unchanged by operationId() for every instance, whatever id it carries.
   */
  public static final String OPERATION_ID = "c8ea23999a42fd452c949797337c21c8d8acded8489fb1d9175cca7b2b98ce9a";

  /**
   * Minified once, when the class loads. The mutation selects only the typename and the error
   * list, with the errorsFragment definition appended so the document is self-contained.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation deleteShoppingList($id: ID!) { deleteShoppingList(id: $id) { __typename errors { __typename ...errorsFragment } } } fragment errorsFragment on Error { __typename field message }"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "deleteShoppingList";
    }
  };

  private final DeleteShoppingListMutation.Variables variables;

  /**
   * id maps to a non-null ID! variable in the query, so a null is rejected before any request is
   * built.
   */
  public DeleteShoppingListMutation(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new DeleteShoppingListMutation.Variables(id);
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
   * Raw and wrapped data types are both Data, so the parsed result passes through unchanged.
   */
  @Override
  public DeleteShoppingListMutation.Data wrapData(DeleteShoppingListMutation.Data data) {
    return data;
  }

  @Override
  public DeleteShoppingListMutation.Variables variables() {
    return variables;
  }

  /**
   * Each call creates a new Data.Mapper, along with its nested mappers.
   */
  @Override
  public ResponseFieldMapper<DeleteShoppingListMutation.Data> responseFieldMapper() {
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
   * Target of the other three parse overloads: ByteString input is first copied into an okio
   * Buffer, and calls without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<DeleteShoppingListMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<DeleteShoppingListMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeleteShoppingListMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeleteShoppingListMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * This overload and the no-argument one always send the full query text (withQueryDocument true)
   * and never request a stored operation; only the three-argument overload can change that.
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
   * Single-argument variable holder, used by valueMap() for lookups by name and by marshaller()
   * for the request body.
   */
  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String id;

    /**
     * Package-private, so callers reach it only through the null-checked mutation constructor or
     * Builder.
     */
    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public String id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes id as the CustomType.ID scalar so that any adapter registered for that type is
     * applied.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }
  }

  /**
   * Root of the parsed reply, holding only the deleteShoppingList result, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds the field's id argument to the id variable. The true flag marks the
     * field optional, matching the unchecked Data constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteShoppingList", "deleteShoppingList", new UnmodifiableMapBuilder<String, Object>(1)
            .put("id", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "id")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns no result object; equals and hashCode handle that case.
     */
    final DeleteShoppingList deleteShoppingList;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(DeleteShoppingList deleteShoppingList) {
      this.deleteShoppingList = deleteShoppingList;
    }

    public DeleteShoppingList deleteShoppingList() {
      return this.deleteShoppingList;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], deleteShoppingList != null ? deleteShoppingList.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteShoppingList=" + deleteShoppingList
          + "}";
      }
      return $toString;
    }

    /**
     * Two Data objects with null results compare equal. Otherwise equality defers to
     * DeleteShoppingList.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.deleteShoppingList == null) ? (that.deleteShoppingList == null) : this.deleteShoppingList.equals(that.deleteShoppingList));
      }
      return false;
    }

    /**
     * Worked example: a null result gives 1 * 1000003 ^ 0 = 1000003. The flag, not a zero hash,
     * marks the value as computed.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteShoppingList == null) ? 0 : deleteShoppingList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Creates the DeleteShoppingList mapper once and reuses it for each map call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final DeleteShoppingList.Mapper deleteShoppingListFieldMapper = new DeleteShoppingList.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final DeleteShoppingList deleteShoppingList = reader.readObject($responseFields[0],
          new ResponseReader.ObjectReader<DeleteShoppingList>() {
          @Override
          public DeleteShoppingList read(ResponseReader reader) {
            return deleteShoppingListFieldMapper.map(reader);
          }
        });
        return new Data(deleteShoppingList);
      }
    }
  }

  /**
   * Result object of the delete. It carries no list data, only the typename and the errors the
   * server reports.
   */
  public static class DeleteShoppingList {
    /**
     * The Mapper and marshaller address fields by these indices (0 typename, 1 errors). Neither
     * field is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("errors", "errors", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Error> errors;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields must be non-null; an empty errors list is valid and is how a reply with no
     * errors is held.
     */
    public DeleteShoppingList(String __typename, List<Error> errors) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.errors = Utils.checkNotNull(errors, "errors == null");
    }

    public String __typename() {
      return this.__typename;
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
          // Each error item is written through its own marshaller, giving one JSON object per list
          // entry.
          writer.writeList($responseFields[1], errors, new ResponseWriter.ListWriter() {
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
        $toString = "DeleteShoppingList{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof DeleteShoppingList) {
        DeleteShoppingList that = (DeleteShoppingList) o;
        // No null checks are needed here because the constructor guarantees both fields are set.
        return this.__typename.equals(that.__typename)
         && this.errors.equals(that.errors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds each field as h = h * 1000003 ^ fieldHash. With empty errors, whose list hash is 1,
      // the result is ((1000003 ^ t) * 1000003) ^ 1, where t is the typename hash and the int
      // product wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.errors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteShoppingList> {
      final Error.Mapper errorFieldMapper = new Error.Mapper();

      @Override
      public DeleteShoppingList map(ResponseReader reader) {
        // Reads fields in $responseFields order. A missing typename or errors list reaches the
        // constructor as null and is rejected there.
        final String __typename = reader.readString($responseFields[0]);
        final List<Error> errors = reader.readList($responseFields[1],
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
        return new DeleteShoppingList(__typename, errors);
      }
    }
  }

  /**
   * Within the enclosing class, Error names this nested type, which shadows java.lang.Error. It
   * pairs __typename with the errors fragment.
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
     * Both the typename and the fragments wrapper are required, so an error item without fragment
     * data cannot be built.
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
          // Fragment fields go into the same writer, flattening them into this error object just
          // as Fragments.Mapper reads them.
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
     * Wraps the single required errors fragment and gives it value semantics.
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
        /**
         * Keyed on __typename with no type conditions, so the fragment is read for every error
         * item.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ErrorsFragment.Mapper errorsFragmentFieldMapper = new ErrorsFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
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

    /**
     * Reads the typename, then the fragment fields, from the same reader before building the
     * Error.
     */
    public static final class Mapper implements ResponseFieldMapper<Error> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Error map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Error(__typename, fragments);
      }
    }
  }

  /**
   * Chainable alternative to the constructor. The id may be unset or null until build() checks it.
   */
  public static final class Builder {
    private String id;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Fails with "id == null" when id() was never called or was given null; the constructor
     * repeats that check.
     */
    public DeleteShoppingListMutation build() {
      Utils.checkNotNull(id, "id == null");
      return new DeleteShoppingListMutation(id);
    }
  }
}
