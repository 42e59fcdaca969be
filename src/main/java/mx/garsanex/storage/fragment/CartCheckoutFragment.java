/*
 * Holds one checkout read through a GraphQL fragment as a tree of plain value objects. The tree
 * holds the checkout's identity and order amounts, a subtotal price, and a list of lines, each
 * with a quantity, its own total price and a variant that wraps a product. Every class compares by
 * all its fields with null-tolerant equality, and caches its hash code and string form on first
 * use. The price wrappers and Product pair a __typename with a nested CheckoutPriceFragment or
 * ProductFragment.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Fragment;

import java.util.List;

/**
 * The cart view of a checkout: totals and lines, each line with its product.
 */
public class CartCheckoutFragment implements Fragment.Data {
  /**
   * All fields are public and mutable and may be null; equals, hashCode and toString handle null
   * in each.
   */
  public String id;

  public String token;

  /**
   * quantity is a boxed Integer, so equals compares it with Integer.equals, since == on boxed
   * values only matches reliably inside Integer's small-value cache.
   */
  public Integer quantity;

  /**
   * minAmountOrder and minAmountOrderForDisplay are stored separately, and neither is derived from
   * the other here.
   */
  public Integer minAmountOrder;

  public String minAmountOrderForDisplay;

  public SubtotalPrice subtotalPrice;

  public List<Line> lines;

  /**
   * The list reference is stored directly.
   */
  public CartCheckoutFragment(String id, String token, Integer quantity, Integer minAmountOrder, String minAmountOrderForDisplay, SubtotalPrice subtotalPrice, List<Line> lines) {
    this.id = id;
    this.token = token;
    this.quantity = quantity;
    this.minAmountOrder = minAmountOrder;
    this.minAmountOrderForDisplay = minAmountOrderForDisplay;
    this.subtotalPrice = subtotalPrice;
    this.lines = lines;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof CartCheckoutFragment) {
      CartCheckoutFragment that = (CartCheckoutFragment) o;
      // Two fragments are equal only when all seven fields are pairwise equal, with two nulls
      // counting as equal; lines compares by List.equals, so order matters and each Line is
      // compared with its own equals.
      return ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
        && ((this.token == null) ? (that.token == null) : this.token.equals(that.token))
        && ((this.quantity == null) ? (that.quantity == null) : this.quantity.equals(that.quantity))
        && ((this.minAmountOrder == null) ? (that.minAmountOrder == null) : this.minAmountOrder.equals(that.minAmountOrder))
        && ((this.minAmountOrderForDisplay == null) ? (that.minAmountOrderForDisplay == null) : this.minAmountOrderForDisplay.equals(that.minAmountOrderForDisplay))
        && ((this.subtotalPrice == null) ? (that.subtotalPrice == null) : this.subtotalPrice.equals(that.subtotalPrice))
        && ((this.lines == null) ? (that.lines == null) : this.lines.equals(that.lines));
    }
    return false;
  }

  /**
   * The flag is kept apart from the value so that a hash that happens to be 0 is still remembered
   * as computed.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    // The hash is computed on the first call and then returned from the cache, without reading the
    // fields again. Example: with id null, the first step gives 1 times 1000003 XOR 0, which is
    // 1000003, and that value is multiplied again before token is mixed in.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Multiplying before each XOR makes field order count, so swapping the id and token values
      // generally changes the result; int overflow simply wraps around.
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (token == null) ? 0 : token.hashCode();
      h *= 1000003;
      h ^= (quantity == null) ? 0 : quantity.hashCode();
      h *= 1000003;
      h ^= (minAmountOrder == null) ? 0 : minAmountOrder.hashCode();
      h *= 1000003;
      h ^= (minAmountOrderForDisplay == null) ? 0 : minAmountOrderForDisplay.hashCode();
      h *= 1000003;
      h ^= (subtotalPrice == null) ? 0 : subtotalPrice.hashCode();
      h *= 1000003;
      h ^= (lines == null) ? 0 : lines.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Cached string form, built on the first toString call; null means not built yet.
   */
  private transient volatile String $toString;

  @Override
  public String toString() {
    // Nested objects are rendered through their own toString, so the whole tree of lines, variants
    // and products appears in one string.
    if ($toString == null) {
      $toString = "CartCheckoutFragment{"
        + "id=" + id + ", "
        + "token=" + token + ", "
        + "quantity=" + quantity + ", "
        + "minAmountOrder=" + minAmountOrder + ", "
        + "minAmountOrderForDisplay=" + minAmountOrderForDisplay + ", "
        + "subtotalPrice=" + subtotalPrice + ", "
        + "lines=" + lines
        + "}";
    }
    return $toString;
  }

  /**
   * A line's total price, a __typename with the price details in a CheckoutPriceFragment. It has
   * the same shape as SubtotalPrice but is a separate type, so a TotalPrice never equals a
   * SubtotalPrice.
   */
  public static class TotalPrice {
    public String __typename;

    public CheckoutPriceFragment checkoutPriceFragment;

    public TotalPrice(String __typename, CheckoutPriceFragment checkoutPriceFragment) {
      this.__typename = __typename;
      this.checkoutPriceFragment = checkoutPriceFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof TotalPrice) {
        TotalPrice that = (TotalPrice) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
          && ((this.checkoutPriceFragment == null) ? (that.checkoutPriceFragment == null) : this.checkoutPriceFragment.equals(that.checkoutPriceFragment));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Same cached multiply-then-XOR scheme as the outer class over two fields. With both fields
      // null the result is 1000003 times 1000003 in int arithmetic, which wraps to -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (checkoutPriceFragment == null) ? 0 : checkoutPriceFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TotalPrice{"
          + "__typename=" + __typename + ", "
          + "checkoutPriceFragment=" + checkoutPriceFragment
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Variant's product, a __typename with the product data in a ProductFragment.
   */
  public static class Product {
    public String __typename;

    public ProductFragment productFragment;

    public Product(String __typename, ProductFragment productFragment) {
      this.__typename = __typename;
      this.productFragment = productFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Product) {
        Product that = (Product) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
          && ((this.productFragment == null) ? (that.productFragment == null) : this.productFragment.equals(that.productFragment));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (productFragment == null) ? 0 : productFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Product{"
          + "__typename=" + __typename + ", "
          + "productFragment=" + productFragment
          + "}";
      }
      return $toString;
    }
  }

  /**
   * A line's variant, identified by id and carrying its Product; equality includes the whole
   * nested product.
   */
  public static class Variant {
    public String id;

    public Product product;

    public Variant(String id, Product product) {
      this.id = id;
      this.product = product;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Variant) {
        Variant that = (Variant) o;
        return ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
          && ((this.product == null) ? (that.product == null) : this.product.equals(that.product));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (product == null) ? 0 : product.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Variant{"
          + "id=" + id + ", "
          + "product=" + product
          + "}";
      }
      return $toString;
    }
  }

  /**
   * One checkout line with its id, quantity, line total as a TotalPrice and the variant bought;
   * its hash mixes these four fields in that order.
   */
  public static class Line {
    public String id;

    public Integer quantity;

    public TotalPrice totalPrice;

    public Variant variant;

    public Line(String id, Integer quantity, TotalPrice totalPrice, Variant variant) {
      this.id = id;
      this.quantity = quantity;
      this.totalPrice = totalPrice;
      this.variant = variant;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Line) {
        Line that = (Line) o;
        // A null variant or totalPrice on both sides counts as equal, so two lines with matching
        // ids and quantities but no price or variant data compare equal.
        return ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
          && ((this.quantity == null) ? (that.quantity == null) : this.quantity.equals(that.quantity))
          && ((this.totalPrice == null) ? (that.totalPrice == null) : this.totalPrice.equals(that.totalPrice))
          && ((this.variant == null) ? (that.variant == null) : this.variant.equals(that.variant));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (quantity == null) ? 0 : quantity.hashCode();
        h *= 1000003;
        h ^= (totalPrice == null) ? 0 : totalPrice.hashCode();
        h *= 1000003;
        h ^= (variant == null) ? 0 : variant.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Line{"
          + "id=" + id + ", "
          + "quantity=" + quantity + ", "
          + "totalPrice=" + totalPrice + ", "
          + "variant=" + variant
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Subtotal of the whole checkout, held by the outer fragment's subtotalPrice; it has the same
   * fields as TotalPrice.
   */
  public static class SubtotalPrice {
    public String __typename;

    public CheckoutPriceFragment checkoutPriceFragment;

    public SubtotalPrice(String __typename, CheckoutPriceFragment checkoutPriceFragment) {
      this.__typename = __typename;
      this.checkoutPriceFragment = checkoutPriceFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof SubtotalPrice) {
        SubtotalPrice that = (SubtotalPrice) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
          && ((this.checkoutPriceFragment == null) ? (that.checkoutPriceFragment == null) : this.checkoutPriceFragment.equals(that.checkoutPriceFragment));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (checkoutPriceFragment == null) ? 0 : checkoutPriceFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      // Each cached string is built once, so the nested checkoutPriceFragment's toString is only
      // called on the first call here.
      if ($toString == null) {
        $toString = "SubtotalPrice{"
          + "__typename=" + __typename + ", "
          + "checkoutPriceFragment=" + checkoutPriceFragment
          + "}";
      }
      return $toString;
    }
  }
}
