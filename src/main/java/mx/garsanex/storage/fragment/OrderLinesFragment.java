/*
 * Models the lines of an order as a tree of plain objects. The fragment holds a list of lines, and
 * each line points to a thumbnail, a total holding a gross amount, and a variant whose product
 * carries a type name and a nested ProductFragment. Every class caches its toString text and hash
 * code on the first call, and its equals compares all fields, treating two nulls as equal. A
 * parent's hash and text include its children's, so the first call on the fragment also fills the
 * caches of the classes below it. Changing a public field afterwards leaves the cached values
 * stale at every level above that field.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Fragment;

import java.util.List;

public class OrderLinesFragment implements Fragment.Data {

  /**
   * Wraps the gross amount of a line. Its only field is the nested Gross object, which may be
   * null.
   */
  public static class Total  {
    public Total (Gross gross) {
          this.gross = gross;
    }

    public Gross gross;

    private transient volatile String toStringValue;
    private transient volatile int hashCodeValue;
    private transient volatile boolean hashCodeMemoized;

    @Override
    public String toString() {
       // The text nests Gross.toString, giving a string such as Total{gross=Gross{localized=...}},
       // and it is cached together with that inner text.
       if (toStringValue == null) {
          toStringValue = "Total{"
                  + "gross=" + gross
                  + "}";
       }
       return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
       if (o == this) {
          return true;
       }
       // A null argument fails the instanceof test and falls through to false.
       if (o instanceof Total) {
          Total that = (Total) o;
          return ((this.gross == null) ? (that.gross == null) : this.gross.equals(that.gross));
       }
       return false;
    }

    @Override
    public int hashCode() {
       // With gross null the result is 1 * 1000003 XOR 0, which is 1000003. Otherwise the result
       // uses Gross.hashCode, which caches its own value.
       if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (gross == null) ? 0 : gross.hashCode();
          hashCodeValue = h;
          hashCodeMemoized = true;
       }
       return hashCodeValue;
    }
  }

  /**
   * Holds the amount only as a string, so equality is plain string comparison. The strings 10.00
   * and 10.0 are unequal even if they stand for the same amount.
   */
  public static class Gross  {
    public Gross (String localized) {
          this.localized = localized;
    }

    public String localized;

    private transient volatile String toStringValue;
    private transient volatile int hashCodeValue;
    private transient volatile boolean hashCodeMemoized;

    @Override
    public String toString() {
       if (toStringValue == null) {
          toStringValue = "Gross{"
                  + "localized=" + localized
                  + "}";
       }
       return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
       if (o == this) {
          return true;
       }
       if (o instanceof Gross) {
          Gross that = (Gross) o;
          return ((this.localized == null) ? (that.localized == null) : this.localized.equals(that.localized));
       }
       return false;
    }

    @Override
    public int hashCode() {
       // A null localized string hashes to 1000003, the same as a Total with a null gross. equals
       // still tells them apart because it checks the class first.
       if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (localized == null) ? 0 : localized.hashCode();
          hashCodeValue = h;
          hashCodeMemoized = true;
       }
       return hashCodeValue;
    }
  }

  /**
   * Image reference for a line, stored as the raw url string.
   */
  public static class Thumbnail  {
    public Thumbnail (String url) {
          this.url = url;
    }

    public String url;

    private transient volatile String toStringValue;
    private transient volatile int hashCodeValue;
    private transient volatile boolean hashCodeMemoized;

    @Override
    public String toString() {
       if (toStringValue == null) {
          toStringValue = "Thumbnail{"
                  + "url=" + url
                  + "}";
       }
       return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
       if (o == this) {
          return true;
       }
       if (o instanceof Thumbnail) {
          Thumbnail that = (Thumbnail) o;
          // URLs compare as exact strings, so a difference in case or a trailing slash makes two
          // thumbnails unequal.
          return ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
       }
       return false;
    }

    @Override
    public int hashCode() {
       if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (url == null) ? 0 : url.hashCode();
          hashCodeValue = h;
          hashCodeMemoized = true;
       }
       return hashCodeValue;
    }
  }

  /**
   * Pairs a type name with a ProductFragment. Both take part in equals and hashCode, so two
   * products with the same fragment but a different __typename are unequal.
   */
  public static class Product  {
    public Product (String __typename, ProductFragment productFragment) {
          this.__typename = __typename;
          this.productFragment = productFragment;
    }

    public String __typename;

    public ProductFragment productFragment;

    private transient volatile String toStringValue;
    private transient volatile int hashCodeValue;
    private transient volatile boolean hashCodeMemoized;

    @Override
    public String toString() {
       if (toStringValue == null) {
          toStringValue = "Product{"
                  + "__typename=" + __typename + ", "
                  + "productFragment=" + productFragment
                  + "}";
       }
       return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
       if (o == this) {
          return true;
       }
       if (o instanceof Product) {
          Product that = (Product) o;
          return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
           && ((this.productFragment == null) ? (that.productFragment == null) : this.productFragment.equals(that.productFragment));
       }
       return false;
    }

    @Override
    public int hashCode() {
       if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (__typename == null) ? 0 : __typename.hashCode();
          h *= 1000003;
          // Delegates to ProductFragment.hashCode; a null fragment contributes 0.
          h ^= (productFragment == null) ? 0 : productFragment.hashCode();
          hashCodeValue = h;
          hashCodeMemoized = true;
       }
       return hashCodeValue;
    }
  }

  /**
   * Links a line to a variant id and its product. Equality compares the id and the whole product
   * subtree, not the id alone.
   */
  public static class Variant  {
    public Variant (String id, Product product) {
          this.id = id;
          this.product = product;
    }

    public String id;

    public Product product;

    private transient volatile String toStringValue;
    private transient volatile int hashCodeValue;
    private transient volatile boolean hashCodeMemoized;

    @Override
    public String toString() {
       if (toStringValue == null) {
          toStringValue = "Variant{"
                  + "id=" + id + ", "
                  + "product=" + product
                  + "}";
       }
       return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
       if (o == this) {
          return true;
       }
       if (o instanceof Variant) {
          Variant that = (Variant) o;
          return ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
           && ((this.product == null) ? (that.product == null) : this.product.equals(that.product));
       }
       return false;
    }

    @Override
    public int hashCode() {
       if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A null id contributes 0, so a Variant with a null id and a null product hashes to
          // 1000003 * 1000003, wrapped to 32 bits.
          h ^= (id == null) ? 0 : id.hashCode();
          h *= 1000003;
          h ^= (product == null) ? 0 : product.hashCode();
          hashCodeValue = h;
          hashCodeMemoized = true;
       }
       return hashCodeValue;
    }
  }

  /**
   * One order line with nine nullable fields, some of them nested objects. The constructor takes
   * them in the order the fields are declared.
   */
  public static class Line  {
    public Line (String id, Integer quantity, String maturationOptions, Thumbnail thumbnail, String productName, String quantityForDisplay, Variant variant, Total total, Boolean isFree) {
          this.id = id;
          this.quantity = quantity;
          this.maturationOptions = maturationOptions;
          this.thumbnail = thumbnail;
          this.productName = productName;
          this.quantityForDisplay = quantityForDisplay;
          this.variant = variant;
          this.total = total;
          this.isFree = isFree;
    }

    public String id;

    /**
     * Numeric quantity, kept separate from quantityForDisplay. equals checks both, so two lines
     * with the same number but different display text are unequal.
     */
    public Integer quantity;

    public String maturationOptions;

    public Thumbnail thumbnail;

    public String productName;

    public String quantityForDisplay;

    public Variant variant;

    public Total total;

    /**
     * Nullable, so an unset flag is distinct from false in both equals and hashCode.
     */
    public Boolean isFree;

    private transient volatile String toStringValue;
    private transient volatile int hashCodeValue;
    private transient volatile boolean hashCodeMemoized;

    @Override
    public String toString() {
       if (toStringValue == null) {
          // Nested objects are rendered through their own cached toString, so the first call on a
          // line also caches the text of its thumbnail, variant and total.
          toStringValue = "Line{"
                  + "id=" + id + ", "
                  + "quantity=" + quantity + ", "
                  + "maturationOptions=" + maturationOptions + ", "
                  + "thumbnail=" + thumbnail + ", "
                  + "productName=" + productName + ", "
                  + "quantityForDisplay=" + quantityForDisplay + ", "
                  + "variant=" + variant + ", "
                  + "total=" + total + ", "
                  + "isFree=" + isFree
                  + "}";
       }
       return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
       if (o == this) {
          return true;
       }
       if (o instanceof Line) {
          Line that = (Line) o;
          // Fields are compared in declaration order and the chain stops at the first mismatch, so
          // a differing id skips walking the variant and product subtree.
          return ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
           && ((this.quantity == null) ? (that.quantity == null) : this.quantity.equals(that.quantity))
           && ((this.maturationOptions == null) ? (that.maturationOptions == null) : this.maturationOptions.equals(that.maturationOptions))
           && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail))
           && ((this.productName == null) ? (that.productName == null) : this.productName.equals(that.productName))
           && ((this.quantityForDisplay == null) ? (that.quantityForDisplay == null) : this.quantityForDisplay.equals(that.quantityForDisplay))
           && ((this.variant == null) ? (that.variant == null) : this.variant.equals(that.variant))
           && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
           && ((this.isFree == null) ? (that.isFree == null) : this.isFree.equals(that.isFree));
       }
       return false;
    }

    @Override
    public int hashCode() {
       // Runs nine rounds of multiplying by 1000003 and XOR-ing, one per field in declaration
       // order. Integer.hashCode returns the value itself, so a quantity of 3 XORs 3 into the
       // running hash at the second step. Boolean hashes are 1231 for true and 1237 for false.
       if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (id == null) ? 0 : id.hashCode();
          h *= 1000003;
          h ^= (quantity == null) ? 0 : quantity.hashCode();
          h *= 1000003;
          h ^= (maturationOptions == null) ? 0 : maturationOptions.hashCode();
          h *= 1000003;
          h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
          h *= 1000003;
          h ^= (productName == null) ? 0 : productName.hashCode();
          h *= 1000003;
          h ^= (quantityForDisplay == null) ? 0 : quantityForDisplay.hashCode();
          h *= 1000003;
          h ^= (variant == null) ? 0 : variant.hashCode();
          h *= 1000003;
          h ^= (total == null) ? 0 : total.hashCode();
          h *= 1000003;
          h ^= (isFree == null) ? 0 : isFree.hashCode();
          hashCodeValue = h;
          hashCodeMemoized = true;
       }
       return hashCodeValue;
    }
  }

  /**
   * The list reference as given. Equality delegates to List.equals, which compares elements
   * pairwise and in order, so the same lines in a different order make two fragments unequal.
   */
  public List<Line> lines;

  public OrderLinesFragment (List<Line> lines) {
    this.lines = lines;
  }

  /**
   * The same lazy caches as in the nested classes. Each level keeps its own, so the outer cache
   * does not clear the inner ones.
   */
  private transient volatile String toStringValue;
  private transient volatile int hashCodeValue;
  private transient volatile boolean hashCodeMemoized;

  @Override
  public String toString() {
    // List.toString calls each Line.toString, so this first call also caches the text of every
    // line.
    if (toStringValue == null) {
      toStringValue = "OrderLinesFragment{"
        + "lines=" + lines
        + "}";
    }
    return toStringValue;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderLinesFragment) {
      OrderLinesFragment that = (OrderLinesFragment) o;
      return ((this.lines == null) ? (that.lines == null) : this.lines.equals(that.lines));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Caches List.hashCode, which combines each Line's own cached hash. A null list gives 1000003,
    // and an empty list hashes to 1, giving 1000003 XOR 1 = 1000002.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= (lines == null) ? 0 : lines.hashCode();
      hashCodeValue = h;
      hashCodeMemoized = true;
    }
    return hashCodeValue;
  }
}
