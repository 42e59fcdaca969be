/*
 * Defines an immutable model of one GraphQL fragment response: a shopping list with an id, a name
 * and lines, where each line has a quantity and a variant, and each variant has a product whose
 * data comes from a nested product fragment. Reading goes top down: ShoppingListFragment.Mapper
 * reads the scalars, then each line through Line.Mapper, which reads the variant through
 * Variant.Mapper, which reads the product through Product.Mapper, and that hands the same reader
 * to Fragments.Mapper. Writing walks the same tree, and each level's marshaller calls the
 * marshallers of its children in the same field order. Each class fills its cached toString and
 * hashCode on first use, then reuses them.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

import mx.garsanex.storage.type.CustomType;

/**
 * Model of shoppingListFragment: a shopping list with its lines, each with the variant and its
 * product.
 */
public class ShoppingListFragment implements GraphqlFragment {
  /**
   * Query text for this fragment. The product selection is only a spread, so the product's fields
   * come from the productFragment definition rather than being listed here.
   */
  public static final String FRAGMENT_DEFINITION = "fragment shoppingListFragment on ShoppingList { __typename id name lines { __typename id quantity variant { __typename id product { __typename ...productFragment } } } }";

  /**
   * Entries are used by position: the marshaller and the Mapper both use indexes 0 to 3, so
   * reordering this array changes which field each call reads or writes. Every entry is marked
   * non-optional.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("lines", "lines", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String id;

  final String name;

  final List<Line> lines;

  /**
   * Lazily built string cache. It is transient, so it is not serialized, and volatile, so a value
   * written by one thread is visible to others. Two threads calling first at the same time may
   * each build it, and both get an equal string.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Guards $hashCode: because 0 is a valid hash, a separate flag is needed to tell "not computed
   * yet" apart from a computed hash of zero.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Each argument is checked with Utils.checkNotNull, which fails at once with the given message,
   * so a null from the Mapper surfaces here. An empty lines list is accepted, and the list is
   * stored as passed in.
   */
  public ShoppingListFragment(String __typename, String id, String name, List<Line> lines) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.name = Utils.checkNotNull(name, "name == null");
    this.lines = Utils.checkNotNull(lines, "lines == null");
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

  public List<Line> lines() {
    return this.lines;
  }

  /**
   * The unchecked warning comes from casting the raw List handed to the ListWriter back to
   * List<Line>.
   */
  @SuppressWarnings("unchecked")
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], name);
        // Writes the lines in list order. Each item is written as an object by its own marshaller,
        // which in turn writes its variant, that variant's product and the product fragment.
        writer.writeList($responseFields[3], lines, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Line item : (List<Line>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    // Built once. Concatenating lines calls List.toString, which calls each Line.toString, so the
    // nested caches are filled at the same time.
    if ($toString == null) {
      $toString = "ShoppingListFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "lines=" + lines
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality covers all four fields. Lines are compared with List.equals, so two lists that hold
    // the same lines in a different order are not equal.
    if (o instanceof ShoppingListFragment) {
      ShoppingListFragment that = (ShoppingListFragment) o;
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.name.equals(that.name)
       && this.lines.equals(that.lines);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
    // letting int overflow wrap. With a single field whose hash is 5, this gives 1 * 1000003 =
    // 1000003, and 1000003 ^ 5 = 1000006.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.name.hashCode();
      h *= 1000003;
      h ^= this.lines.hashCode();
      // The hash is stored before the flag is set. Since both are volatile, a thread that sees the
      // flag as true also sees the stored hash, not a stale 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<ShoppingListFragment> {
    /**
     * A single Line.Mapper is created per Mapper and reused for every element of the lines list.
     */
    final Line.Mapper lineFieldMapper = new Line.Mapper();

    @Override
    public ShoppingListFragment map(ResponseReader reader) {
      // Fields are read in the same index order as $responseFields. id goes through readCustomType
      // using the ID custom type entry, and the result is taken as a String.
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String name = reader.readString($responseFields[2]);
      // The ListReader is called once per list element. Each element is read as a nested object
      // and mapped by the shared lineFieldMapper.
      final List<Line> lines = reader.readList($responseFields[3],
        new ResponseReader.ListReader<Line>() {
        @Override
        public Line read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Line>() {
            @Override
            public Line read(ResponseReader reader) {
              return lineFieldMapper.map(reader);
            }
          });
        }
      });
      // Any field the reader returned as null makes this constructor throw, so a response that
      // lacks a required field fails here rather than yielding a partial object.
      return new ShoppingListFragment(__typename, id, name, lines);
    }
  }

  /**
   * One entry of lines. It follows the same pattern of cached toString and hashCode and a nested
   * Mapper as the outer class.
   */
  public static class Line {
    /**
     * Indexes 0 to 3 are used by position in marshal and map. The variant entry is a non-optional
     * nested object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("quantity", "quantity", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("variant", "variant", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final int quantity;

    final Variant variant;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Line(String __typename, String id, int quantity, Variant variant) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // quantity is a primitive int, so unlike the other fields it gets no null check, and any int
      // value, including zero or a negative number, is kept.
      this.quantity = quantity;
      this.variant = Utils.checkNotNull(variant, "variant == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public int quantity() {
      return this.quantity;
    }

    public Variant variant() {
      return this.variant;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeInt($responseFields[2], quantity);
          // The variant is written as a nested object through its own marshaller rather than being
          // flattened into the line.
          writer.writeObject($responseFields[3], variant.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Line{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "quantity=" + quantity + ", "
          + "variant=" + variant
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Line) {
        Line that = (Line) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.quantity == that.quantity
         && this.variant.equals(that.variant);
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
        h ^= this.id.hashCode();
        h *= 1000003;
        // Integer.valueOf(quantity).hashCode() equals quantity itself. For quantity 3, this step
        // XORs 3 into h.
        h ^= Integer.valueOf(this.quantity).hashCode();
        h *= 1000003;
        h ^= this.variant.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Line> {
      /**
       * One Variant.Mapper is reused for each line this Mapper maps.
       */
      final Variant.Mapper variantFieldMapper = new Variant.Mapper();

      @Override
      public Line map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final int quantity = reader.readInt($responseFields[2]);
        // readObject gives the ObjectReader a reader positioned inside the variant object, so
        // Variant.Mapper reads the variant's own fields.
        final Variant variant = reader.readObject($responseFields[3],
          new ResponseReader.ObjectReader<Variant>() {
          @Override
          public Variant read(ResponseReader reader) {
            return variantFieldMapper.map(reader);
          }
        });
        return new Line(__typename, id, quantity, variant);
      }
    }
  }

  /**
   * The variant inside a line, carrying its id and the product it belongs to.
   */
  public static class Variant {
    /**
     * Indexes 0 to 2 are used by position in marshal and map below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("product", "product", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final Product product;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Variant(String __typename, String id, Product product) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.product = Utils.checkNotNull(product, "product == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Product product() {
      return this.product;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          // The product is written as a nested object. Its marshaller adds the product fragment's
          // fields to that same object.
          writer.writeObject($responseFields[2], product.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Variant{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "product=" + product
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Variant) {
        Variant that = (Variant) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.product.equals(that.product);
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
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.product.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Variant> {
      final Product.Mapper productFieldMapper = new Product.Mapper();

      @Override
      public Variant map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // As with the variant, the product is read inside its own nested object through
        // productFieldMapper.
        final Product product = reader.readObject($responseFields[2],
          new ResponseReader.ObjectReader<Product>() {
          @Override
          public Product read(ResponseReader reader) {
            return productFieldMapper.map(reader);
          }
        });
        return new Variant(__typename, id, product);
      }
    }
  }

  /**
   * The product of a variant. Its own field array holds only __typename; the rest of its data is
   * held in fragments and read from the same object.
   */
  public static class Product {
    /**
     * Index 0 is the only entry; the product fragment's fields are not listed here.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Product(String __typename, Fragments fragments) {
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
          // The fragments marshaller writes into the same writer rather than into a nested object.
          // This puts the product fragment's fields next to __typename in the product object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Product{"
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
      if (o instanceof Product) {
        Product that = (Product) o;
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
     * Holds the single fragment spread on the product, kept separate from the product's own
     * __typename field.
     */
    public static class Fragments {
      final ProductFragment productFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ProductFragment productFragment) {
        // A product can only be built once its fragment has been mapped, because a null
        // productFragment is rejected.
        this.productFragment = Utils.checkNotNull(productFragment, "productFragment == null");
      }

      public ProductFragment productFragment() {
        return this.productFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the current object instead of
            // writing them under a new key.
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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The one field entry passed to readFragment. Its condition list is empty, so no type
         * condition is attached to this fragment.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ProductFragment.Mapper productFragmentFieldMapper = new ProductFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment passes a reader for the same product object to the ObjectReader, so
          // ProductFragment.Mapper reads the product's fields directly.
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

    public static final class Mapper implements ResponseFieldMapper<Product> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Product map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // fragmentsFieldMapper gets the same reader that has just read __typename, not a nested
        // one. Both reads therefore work on one product object, and the fragment's fields are
        // expected at that level.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Product(__typename, fragments);
      }
    }
  }
}
