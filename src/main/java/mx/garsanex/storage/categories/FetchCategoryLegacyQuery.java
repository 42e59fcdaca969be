/*
 * Builds a GraphQL request for a single category by its required id, with its children capped by
 * an optional count, and maps the reply into immutable objects. Builder collects id and first, and
 * both build() and the constructor reject a null id. Variables always writes id as the custom ID
 * scalar and writes first only when it is defined. On the response side, Data.Mapper reads the
 * nullable category, and Category.Mapper reads __typename, then hands the same reader to the
 * CategoryTreeFragmentLegacy mapper, which holds every other field. Body composition, the parse
 * overloads and the cached toString/hashCode follow the same pattern as FetchCategoriesQuery.
 */
package mx.garsanex.storage.categories;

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

import mx.garsanex.storage.fragment.CategoryTreeFragmentLegacy;
import mx.garsanex.storage.type.CustomType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Legacy query for one category and its children.
 */
public final class FetchCategoryLegacyQuery implements Query<FetchCategoryLegacyQuery.Data, FetchCategoryLegacyQuery.Data, FetchCategoryLegacyQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); nothing here derives it from QUERY_DOCUMENT, so
   * the two are kept in step by hand.
   */
  public static final String OPERATION_ID = "85d8d37197d7cfd34348f8b1e24faf487a5a6d8a3a7ce1a6066198e31a4dcc31";

  /**
   * $first is not an argument of category. It is used inside categoryTreeFragmentLegacy, on
   * children(first: $first). categoryFragmentLegacy is spread both on the category and on each
   * child node, so the parent and its children share one shape.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query fetchCategoryLegacy($id: ID!, $first: Int) { category(id: $id) { __typename ...categoryTreeFragmentLegacy } } fragment categoryTreeFragmentLegacy on Category { __typename children(first: $first) { __typename edges { __typename node { __typename ...categoryFragmentLegacy } } } ...categoryFragmentLegacy } fragment categoryFragmentLegacy on Category { __typename id name recommendImage { __typename url } }"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "fetchCategoryLegacy";
    }
  };

  private final FetchCategoryLegacyQuery.Variables variables;

  /**
   * id must be a non-null String. first must be a non-null Input; pass Input.absent() to leave the
   * variable out of the request.
   */
  public FetchCategoryLegacyQuery(String id, Input<Integer> first) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(first, "first == null");
    variables = new FetchCategoryLegacyQuery.Variables(id, first);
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
  public FetchCategoryLegacyQuery.Data wrapData(FetchCategoryLegacyQuery.Data data) {
    return data;
  }

  @Override
  public FetchCategoryLegacyQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FetchCategoryLegacyQuery.Data> responseFieldMapper() {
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
  public Response<FetchCategoryLegacyQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<FetchCategoryLegacyQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<FetchCategoryLegacyQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<FetchCategoryLegacyQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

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
   * Unlike userId in FetchCategoriesQuery, id has no Input wrapper, so it is always present.
   */
  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String id;

    private final Input<Integer> first;

    Variables(String id, Input<Integer> first) {
      this.id = id;
      this.first = first;
      // id is put unconditionally, so valueMap always holds at least one entry.
      this.valueMap.put("id", id);
      // first follows the Input rule: an absent Input leaves the key out, while
      // Input.fromNullable(null) puts "first" -> null.
      if (first.defined) {
        this.valueMap.put("first", first.value);
      }
    }

    public String id() {
      return id;
    }

    public Input<Integer> first() {
      return first;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // id is written through the custom ID scalar rather than writeString. The
          // ScalarTypeAdapters passed to composeRequestBody therefore choose how CustomType.ID is
          // encoded.
          writer.writeCustom("id", CustomType.ID, id);
          if (first.defined) {
            writer.writeInt("first", first.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Only the id argument is listed here, since first is consumed inside the fragment. The field
     * is optional, so the constructor, equals and hashCode all accept a null category.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("category", "category", new UnmodifiableMapBuilder<String, Object>(1)
            .put("id", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "id")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Category category;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Category category) {
      this.category = category;
    }

    public Category category() {
      return this.category;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null category is written as a JSON null under its key.
          writer.writeObject($responseFields[0], category != null ? category.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "category=" + category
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
        return ((this.category == null) ? (that.category == null) : this.category.equals(that.category));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With no category the hash is (1 * 1000003) ^ 0 = 1000003.
        h ^= (category == null) ? 0 : category.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Category.Mapper categoryFieldMapper = new Category.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Category category = reader.readObject($responseFields[0],
          new ResponseReader.ObjectReader<Category>() {
          @Override
          public Category read(ResponseReader reader) {
            return categoryFieldMapper.map(reader);
          }
        });
        return new Data(category);
      }
    }
  }

  /**
   * Carries only __typename directly. All other selected fields, including children, come from
   * CategoryTreeFragmentLegacy in fragments.
   */
  public static class Category {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Category(String __typename, Fragments fragments) {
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
          // Fragment fields are merged into the same output object after __typename, not under a
          // nested key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Category{"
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
      if (o instanceof Category) {
        Category that = (Category) o;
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
      final CategoryTreeFragmentLegacy categoryTreeFragmentLegacy;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CategoryTreeFragmentLegacy categoryTreeFragmentLegacy) {
        this.categoryTreeFragmentLegacy = Utils.checkNotNull(categoryTreeFragmentLegacy, "categoryTreeFragmentLegacy == null");
      }

      public CategoryTreeFragmentLegacy categoryTreeFragmentLegacy() {
        return this.categoryTreeFragmentLegacy;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(categoryTreeFragmentLegacy.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "categoryTreeFragmentLegacy=" + categoryTreeFragmentLegacy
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
          return this.categoryTreeFragmentLegacy.equals(that.categoryTreeFragmentLegacy);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.categoryTreeFragmentLegacy.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment read keyed on __typename with no conditions, so it is mapped for every category
         * object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CategoryTreeFragmentLegacy.Mapper categoryTreeFragmentLegacyFieldMapper = new CategoryTreeFragmentLegacy.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Uses the same reader as the enclosing category, so the fragment mapper sees that
          // category's own fields, including children.
          final CategoryTreeFragmentLegacy categoryTreeFragmentLegacy = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CategoryTreeFragmentLegacy>() {
            @Override
            public CategoryTreeFragmentLegacy read(ResponseReader reader) {
              return categoryTreeFragmentLegacyFieldMapper.map(reader);
            }
          });
          return new Fragments(categoryTreeFragmentLegacy);
        }
      }
    }

    /**
     * Reads __typename first, then the fragment from the same reader, matching the order in which
     * marshaller writes them.
     */
    public static final class Mapper implements ResponseFieldMapper<Category> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Category map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Category(__typename, fragments);
      }
    }
  }

  /**
   * id starts null and first starts absent; build() enforces that id was set.
   */
  public static final class Builder {
    private String id;

    private Input<Integer> first = Input.absent();

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * A null argument becomes a defined Input holding null and is sent as "first": null. To omit
     * it, leave it unset or pass Input.absent() through firstInput.
     */
    public Builder first(Integer first) {
      this.first = Input.fromNullable(first);
      return this;
    }

    public Builder firstInput(Input<Integer> first) {
      this.first = Utils.checkNotNull(first, "first == null");
      return this;
    }

    public FetchCategoryLegacyQuery build() {
      // Throws with "id == null" if id() was never called or was given null; the constructor then
      // checks again.
      Utils.checkNotNull(id, "id == null");
      return new FetchCategoryLegacyQuery(id, first);
    }
  }
}
