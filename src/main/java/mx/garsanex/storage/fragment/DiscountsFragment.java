/*
 * Holds a discount read through a GraphQL fragment: an optional nested Amount, which pairs a
 * numeric value with its localized text, and a DiscountTypes value. Both levels compare and hash
 * by field values. Each level computes its hash and string form on the first call and caches them
 * in transient volatile fields. If the public fields change later, the cached values are not
 * recomputed.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Fragment;

import mx.garsanex.storage.type.DiscountTypes;

public class DiscountsFragment implements Fragment.Data {
  /**
   * Stays null until the first toString call builds and stores the text.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * This flag is kept apart from $hashCode because a computed hash can legitimately be 0, so a
   * zero value cannot mean "not computed yet".
   */
  private transient volatile boolean $hashCodeMemoized;

  public Amount amount;

  /**
   * Discount Type.
   */
  public DiscountTypes type;

  public DiscountsFragment(Amount amount, DiscountTypes type) {
    this.amount = amount;
    this.type = type;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof DiscountsFragment) {
      DiscountsFragment that = (DiscountsFragment) other;
      return (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
         && (this.type == null ? that.type == null : this.type.equals(that.type));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // The seed is multiplied in before the second field is XORed, so swapping amount and type
      // changes the hash. With both fields null, h becomes 1000003 * 1000003, which wraps in int
      // arithmetic to -721379959.
      int h = 1000003;
      h ^= this.amount == null ? 0 : this.amount.hashCode();
      h *= 1000003;
      h ^= this.type == null ? 0 : this.type.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "DiscountsFragment{"
        + "amount=" + amount + ", "
        + "type=" + type
        + "}";
    }
    return $toString;
  }

  /**
   * The nested value object compares amount with Double.equals. Under that rule NaN equals NaN,
   * while 0.0 and -0.0 are not equal.
   */
  public static class Amount {
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Double amount;

    public String localized;

    public Amount(Double amount, String localized) {
      this.amount = amount;
      this.localized = localized;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof Amount) {
        Amount that = (Amount) other;
        return (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
           && (this.localized == null ? that.localized == null : this.localized.equals(that.localized));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= this.amount == null ? 0 : this.amount.hashCode();
        h *= 1000003;
        h ^= this.localized == null ? 0 : this.localized.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Amount{"
          + "amount=" + amount + ", "
          + "localized=" + localized
          + "}";
      }
      return $toString;
    }
  }
}
