/*
 * Holds a checkout price as one nested Gross value that carries a numeric amount and its localized
 * text. Both classes compare by value, treating a null field as equal only to null. Each class
 * computes hashCode and toString once and caches them in transient volatile fields. Because these
 * results come from the field values at the first call and are never recomputed, the public fields
 * should stay unchanged after an instance has been hashed or printed.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Fragment;

public class CheckoutPriceFragment implements Fragment.Data {
  /**
   * A null value means the string has not been built yet. The field is volatile so that a string
   * built by one thread is visible to others.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a valid hash value and so cannot mark "not computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  public Gross gross;

  public CheckoutPriceFragment(Gross gross) {
    this.gross = gross;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CheckoutPriceFragment) {
      CheckoutPriceFragment that = (CheckoutPriceFragment) o;
      return ((this.gross == null) ? (that.gross == null) : this.gross.equals(that.gross));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two threads may both compute the hash at the same time, but both write the same value.
    if (!$hashCodeMemoized) {
      int h = 1;
      // With gross null the result is 1 times 1000003, XOR 0, which is 1000003.
      h *= 1000003;
      h ^= (gross == null) ? 0 : gross.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "CheckoutPriceFragment{"
          + "gross=" + gross + "}";
    }
    return $toString;
  }

  public static class Gross {
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Double amount;

    public String localized;

    public Gross(Double amount, String localized) {
      this.amount = amount;
      this.localized = localized;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Gross) {
        Gross that = (Gross) o;
        // Double.equals compares bit patterns, so NaN equals NaN here, while 0.0 and -0.0 are not
        // equal.
        return ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
         && ((this.localized == null) ? (that.localized == null) : this.localized.equals(that.localized));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field shifts the running value by multiplying by 1000003 before it is XORed in. Int
        // overflow simply wraps: with both fields null the result is 1000003 squared, cut to 32
        // bits.
        int h = 1;
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (localized == null) ? 0 : localized.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Gross{"
            + "amount=" + amount + ", "
            + "localized=" + localized + "}";
      }
      return $toString;
    }
  }
}
