/*
 * Builds the GraphQL request for a two-level category tree, optionally scoped by a user id, and
 * turns the JSON reply into immutable value objects. On the way out, Builder wraps userId in an
 * Input, Variables records it only when it is defined, and composeRequestBody hands this operation
 * to OperationRequestBodyComposer together with QUERY_DOCUMENT. On the way back, parse passes the
 * bytes to SimpleOperationResponseParser, which walks Data.Mapper, V1Categories.Mapper,
 * Data1.Mapper and Subcategory.Mapper. Each of these mappers reads fields in the order of its
 * $responseFields and hands fragment content to the fragment mappers. Every value class can write
 * itself back through marshaller() and caches its toString and hashCode on first use.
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
import java.util.List;
import java.util.Map;

import mx.garsanex.storage.fragment.CategoryLvl0Fragment;
import mx.garsanex.storage.fragment.CategoryLvl1Fragment;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Query for the category tree: departments with their subcategories.
 */
public final class FetchCategoriesQuery implements Query<FetchCategoriesQuery.Data, FetchCategoriesQuery.Data, FetchCategoriesQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); nothing here derives it from QUERY_DOCUMENT, so
   * the two are kept in step by hand.
   */
  public static final String OPERATION_ID = "d5a188d5fcf97920aca2e12be6b6df7d33711f2abb109299899e3963ada09fb6";

  /**
   * Query text, minified once when the class loads. It selects v1Categories(userId), then a data
   * list whose items spread categoryLvl0Fragment and carry subcategories that spread
   * categoryLvl1Fragment. The mappers below read exactly these fields, so a field added here
   * without a matching $responseFields entry and mapper step is never read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query fetchCategories($userId: String) { v1Categories(userId: $userId) { __typename data { __typename subcategories { __typename ...categoryLvl1Fragment } ...categoryLvl0Fragment } } } fragment categoryLvl0Fragment on ProductListDataListItem { __typename id name recommendedImage } fragment categoryLvl1Fragment on ProductListDataListSubcategory { __typename id name }"
  );

  /**
   * Shared by all instances; name() returns this same object on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "fetchCategories";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request body and valueMap from this
   * instance carries the same userId.
   */
  private final FetchCategoriesQuery.Variables variables;

  /**
   * The Input itself may not be null. To send no variable, pass Input.absent(); to send an
   * explicit null, pass a defined Input that holds null.
   */
  public FetchCategoriesQuery(Input<String> userId) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new FetchCategoriesQuery.Variables(userId);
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
  public FetchCategoriesQuery.Data wrapData(FetchCategoriesQuery.Data data) {
    return data;
  }

  @Override
  public FetchCategoriesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FetchCategoriesQuery.Data> responseFieldMapper() {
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
   * Core parse path. The other three overloads funnel here: the ByteString ones wrap the bytes in
   * a Buffer, and the ones without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<FetchCategoriesQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<FetchCategoriesQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<FetchCategoriesQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<FetchCategoriesQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Both short overloads fix autoPersistQueries to false and withQueryDocument to true, so the
   * full query text always goes into the body. Only the three-argument overload lets the caller
   * change those flags.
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
   * Request variables. valueMap and marshaller must agree on which keys appear, and both decide
   * this by testing userId.defined.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered, so valueMap lists variables in the order they were put. It is transient,
     * so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<String> userId;

    Variables(Input<String> userId) {
      this.userId = userId;
      // An absent Input leaves the key out entirely. Input.fromNullable(null), by contrast, is
      // defined with a null value and puts "userId" -> null.
      if (userId.defined) {
        this.valueMap.put("userId", userId.value);
      }
    }

    public Input<String> userId() {
      return userId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map; callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Same defined test as the constructor, so the JSON body and valueMap carry the same
          // keys. A defined null is written as a null string value.
          if (userId.defined) {
            writer.writeString("userId", userId.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single field carries an argument map pointing at the userId variable (kind Variable). It
     * is marked optional, which is why the constructor, equals and hashCode all allow a null
     * v1Categories.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("v1Categories", "v1Categories", new UnmodifiableMapBuilder<String, Object>(1)
            .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "userId")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final V1Categories v1Categories;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set after $hashCode is stored, and both fields are volatile, so a thread that sees true also
     * sees the stored hash. Two threads may compute the hash at once; both get the same value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(V1Categories v1Categories) {
      this.v1Categories = v1Categories;
    }

    public V1Categories v1Categories() {
      return this.v1Categories;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null v1Categories is written as a JSON null under its key rather than skipped.
          writer.writeObject($responseFields[0], v1Categories != null ? v1Categories.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "v1Categories=" + v1Categories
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
        return ((this.v1Categories == null) ? (that.v1Categories == null) : this.v1Categories.equals(that.v1Categories));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null v1Categories contributes 0, so a Data with no categories hashes to (1 * 1000003)
        // ^ 0 = 1000003.
        h ^= (v1Categories == null) ? 0 : v1Categories.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Creates its child mapper once and reuses it for every read.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final V1Categories.Mapper v1CategoriesFieldMapper = new V1Categories.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader delegates the nested object to the shared V1Categories.Mapper.
        // Because the field is optional, the result may be null and is passed to Data as is.
        final V1Categories v1Categories = reader.readObject($responseFields[0],
          new ResponseReader.ObjectReader<V1Categories>() {
          @Override
          public V1Categories read(ResponseReader reader) {
            return v1CategoriesFieldMapper.map(reader);
          }
        });
        return new Data(v1Categories);
      }
    }
  }

  /**
   * Wrapper returned by v1Categories: a required __typename and a required list of top-level
   * category entries.
   */
  public static class V1Categories {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("data", "data", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Data1> data;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required. checkNotNull throws with the given message, so a reply missing
     * __typename or data fails here instead of yielding a half-built object.
     */
    public V1Categories(String __typename, List<Data1> data) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.data = Utils.checkNotNull(data, "data == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Data1> data() {
      return this.data;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The list writer casts the raw List back to Data1 and writes each entry, in list order,
          // as a nested object through that entry's own marshaller.
          writer.writeList($responseFields[1], data, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Data1 item : (List<Data1>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * The string is built once. Later changes to the list passed in are not reflected in it.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "V1Categories{"
          + "__typename=" + __typename + ", "
          + "data=" + data
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof V1Categories) {
        V1Categories that = (V1Categories) o;
        // No null checks are needed because the constructor rejects null for both fields.
        return this.__typename.equals(that.__typename)
         && this.data.equals(that.data);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For typename t and list l, the hash is ((1000003 ^ t.hashCode()) * 1000003) ^
      // l.hashCode(). It is computed once, so it reflects the list contents at the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<V1Categories> {
      final Data1.Mapper data1FieldMapper = new Data1.Mapper();

      @Override
      public V1Categories map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as an object and mapped by the shared Data1.Mapper; items come
        // back in response order.
        final List<Data1> data = reader.readList($responseFields[1],
          new ResponseReader.ListReader<Data1>() {
          @Override
          public Data1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Data1>() {
              @Override
              public Data1 read(ResponseReader reader) {
                return data1FieldMapper.map(reader);
              }
            });
          }
        });
        return new V1Categories(__typename, data);
      }
    }
  }

  /**
   * One top-level category entry: its __typename, its subcategory list, and the
   * categoryLvl0Fragment fields held in fragments.
   */
  public static class Data1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("subcategories", "subcategories", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Subcategory> subcategories;

    /**
     * Fragment fields are not declared in $responseFields. They live in this holder and are read
     * from the same JSON object by Fragments.Mapper.
     */
    final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data1(String __typename, List<Subcategory> subcategories, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.subcategories = Utils.checkNotNull(subcategories, "subcategories == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Subcategory> subcategories() {
      return this.subcategories;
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
          // Subcategories are written as a list of nested objects before the fragment fields are
          // merged in.
          writer.writeList($responseFields[1], subcategories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Subcategory item : (List<Subcategory>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // The fragment marshaller writes into the same writer. As a result, the fragment's
          // fields end up as siblings of __typename and subcategories, not under a nested key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data1{"
          + "__typename=" + __typename + ", "
          + "subcategories=" + subcategories + ", "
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
      if (o instanceof Data1) {
        Data1 that = (Data1) o;
        return this.__typename.equals(that.__typename)
         && this.subcategories.equals(that.subcategories)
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
        h ^= this.subcategories.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the one fragment this entry spreads. It is required, so every Data1 carries a
     * CategoryLvl0Fragment.
     */
    public static class Fragments {
      final CategoryLvl0Fragment categoryLvl0Fragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CategoryLvl0Fragment categoryLvl0Fragment) {
        this.categoryLvl0Fragment = Utils.checkNotNull(categoryLvl0Fragment, "categoryLvl0Fragment == null");
      }

      public CategoryLvl0Fragment categoryLvl0Fragment() {
        return this.categoryLvl0Fragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(categoryLvl0Fragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "categoryLvl0Fragment=" + categoryLvl0Fragment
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
          return this.categoryLvl0Fragment.equals(that.categoryLvl0Fragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.categoryLvl0Fragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Declared as a fragment field keyed on __typename with no conditions, so the fragment is
         * read for every object whatever its concrete type.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CategoryLvl0Fragment.Mapper categoryLvl0FragmentFieldMapper = new CategoryLvl0Fragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment mapper receives the reader for the enclosing object, so it reads that
          // object's own fields.
          final CategoryLvl0Fragment categoryLvl0Fragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CategoryLvl0Fragment>() {
            @Override
            public CategoryLvl0Fragment read(ResponseReader reader) {
              return categoryLvl0FragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(categoryLvl0Fragment);
        }
      }
    }

    /**
     * Reads one entry in three steps. The fragments are mapped last, from the same reader, after
     * the declared fields.
     */
    public static final class Mapper implements ResponseFieldMapper<Data1> {
      final Subcategory.Mapper subcategoryFieldMapper = new Subcategory.Mapper();

      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Data1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Subcategory> subcategories = reader.readList($responseFields[1],
          new ResponseReader.ListReader<Subcategory>() {
          @Override
          public Subcategory read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Subcategory>() {
              @Override
              public Subcategory read(ResponseReader reader) {
                return subcategoryFieldMapper.map(reader);
              }
            });
          }
        });
        // Uses the reader directly instead of readObject because the fragment fields sit on this
        // object, not under a child key.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Data1(__typename, subcategories, fragments);
      }
    }
  }

  /**
   * A subcategory holds only __typename plus the categoryLvl1Fragment fields, which the query text
   * selects as id and name.
   */
  public static class Subcategory {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Subcategory(String __typename, Fragments fragments) {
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
          // As in Data1, the fragment fields are merged into this object's output after
          // __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Subcategory{"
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
      if (o instanceof Subcategory) {
        Subcategory that = (Subcategory) o;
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
     * Holds the required categoryLvl1Fragment; the constructor rejects null.
     */
    public static class Fragments {
      final CategoryLvl1Fragment categoryLvl1Fragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CategoryLvl1Fragment categoryLvl1Fragment) {
        this.categoryLvl1Fragment = Utils.checkNotNull(categoryLvl1Fragment, "categoryLvl1Fragment == null");
      }

      public CategoryLvl1Fragment categoryLvl1Fragment() {
        return this.categoryLvl1Fragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(categoryLvl1Fragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "categoryLvl1Fragment=" + categoryLvl1Fragment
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
          return this.categoryLvl1Fragment.equals(that.categoryLvl1Fragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.categoryLvl1Fragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Same unconditional fragment read on __typename as in the Data1 fragments mapper.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CategoryLvl1Fragment.Mapper categoryLvl1FragmentFieldMapper = new CategoryLvl1Fragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final CategoryLvl1Fragment categoryLvl1Fragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CategoryLvl1Fragment>() {
            @Override
            public CategoryLvl1Fragment read(ResponseReader reader) {
              return categoryLvl1FragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(categoryLvl1Fragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Subcategory> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Subcategory map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The fragment is mapped from the same reader after __typename, because its fields are on
        // this object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Subcategory(__typename, fragments);
      }
    }
  }

  /**
   * Collects the optional userId. It starts absent, so calling build() without a setter sends no
   * userId variable at all.
   */
  public static final class Builder {
    private Input<String> userId = Input.absent();

    Builder() {
    }

    /**
     * A null argument becomes a defined Input holding null, so the variable is sent as null. To
     * omit it, leave it unset or call userIdInput(Input.absent()).
     */
    public Builder userId(String userId) {
      this.userId = Input.fromNullable(userId);
      return this;
    }

    /**
     * Gives full control over defined versus absent; the Input itself must not be null.
     */
    public Builder userIdInput(Input<String> userId) {
      this.userId = Utils.checkNotNull(userId, "userId == null");
      return this;
    }

    /**
     * Needs no check of its own, because userId starts as Input.absent() and both setters keep it
     * non-null.
     */
    public FetchCategoriesQuery build() {
      return new FetchCategoriesQuery(userId);
    }
  }
}
