/*
 * Immutable value describing one checkout line: a quantity and variant ID plus optional
 * maturationOptions and price. It is built through Builder and appears as the element type of the
 * lines lists in CheckoutCreateInput and ChildOrderInput, whose equals and hashCode therefore call
 * this class's versions for each element.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.Optional;

public class CheckoutLineInput {
  /**
   * The number of items purchased.
   */
  public final Integer quantity;

  /**
   * The ID of the product variant.
   */
  public final String variantId;

  /**
   * An absent value omits the field from the request; present(null) instead transmits a null.
   */
  public final Optional<String> maturationOptions;

  /**
   * The price of the product variant.
   */
  public final Optional<Double> price;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Kept apart from $hashCode because a computed hash of 0 would otherwise look uncomputed and be
   * recalculated on every call.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Stores the arguments as given; quantity is a boxed Integer and may be null, which equals and
   * hashCode both accept.
   */
  public CheckoutLineInput(Integer quantity, String variantId, Optional<String> maturationOptions,
      Optional<Double> price) {
    this.quantity = quantity;
    this.variantId = variantId;
    this.maturationOptions = maturationOptions;
    this.price = price;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CheckoutLineInput) {
      CheckoutLineInput that = (CheckoutLineInput) o;
      return ((this.quantity == null) ? (that.quantity == null) : this.quantity.equals(that.quantity))
       && ((this.variantId == null) ? (that.variantId == null) : this.variantId.equals(that.variantId))
       && ((this.maturationOptions == null) ? (that.maturationOptions == null) : this.maturationOptions.equals(that.maturationOptions))
       && ((this.price == null) ? (that.price == null) : this.price.equals(that.price));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each field's hash is XORed in and the running value is multiplied by 1000003 before the
      // next field, so field order changes the result and int overflow simply wraps.
      int h = 1000003;
      h ^= (quantity == null) ? 0 : quantity.hashCode();
      h *= 1000003;
      h ^= (variantId == null) ? 0 : variantId.hashCode();
      h *= 1000003;
      h ^= (maturationOptions == null) ? 0 : maturationOptions.hashCode();
      h *= 1000003;
      h ^= (price == null) ? 0 : price.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // Built only once, on the first call; later calls return the same cached String.
      $toString = "CheckoutLineInput{"
        + "quantity=" + quantity + ", "
        + "variantId=" + variantId + ", "
        + "maturationOptions=" + maturationOptions + ", "
        + "price=" + price
        + "}";
    }
    return $toString;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Integer quantity;

    private String variantId;

    private Optional<String> maturationOptions = Optional.absent();

    private Optional<Double> price = Optional.absent();

    Builder() {
    }

    public Builder quantity(Integer quantity) {
      this.quantity = quantity;
      return this;
    }

    public Builder variantId(String variantId) {
      this.variantId = variantId;
      return this;
    }

    public Builder maturationOptions(String maturationOptions) {
      this.maturationOptions = Optional.present(maturationOptions);
      return this;
    }

    /**
     * Takes a boxed Double; price(null) still stores present(null), not absent.
     */
    public Builder price(Double price) {
      this.price = Optional.present(price);
      return this;
    }

    /**
     * No validation happens here: quantity and variantId remain null if their setters were never
     * called.
     */
    public CheckoutLineInput build() {
      return new CheckoutLineInput(quantity, variantId, maturationOptions, price);
    }
  }
}
