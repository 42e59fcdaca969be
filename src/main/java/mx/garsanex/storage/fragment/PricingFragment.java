/*
 * Hold the pricing part of a GraphQL response: a sale flag plus two optional price ranges, each
 * reaching its value through a range, a stop and a gross object. The discounted branch runs
 * PriceRange, Stop, Gross and carries a numeric amount and a localized text. The undiscounted
 * branch runs PriceRangeUndiscounted, Stop1, Gross1 and carries only the localized text. Every
 * class compares its fields null-safely and caches its hash code and string form on first use.
 * Field values must therefore be set before either call and left unchanged afterwards.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Fragment;

/**
 * Root of the tree, built by the response adapter's PricingFragment enum, which passes the three
 * fields in this constructor's order.
 */
public class PricingFragment implements Fragment.Data {
  public Boolean onSale;

  public PriceRange priceRange;

  public PriceRangeUndiscounted priceRangeUndiscounted;

  /**
   * Cached result of toString, filled on the first call and never cleared, so a later change to
   * any public field does not show in it.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is used rather than testing the hash for 0, so a computed hash that happens to
   * be 0 still counts as cached.
   */
  private transient volatile boolean $hashCodeMemoized;

  public PricingFragment(Boolean onSale, PriceRange priceRange,
      PriceRangeUndiscounted priceRangeUndiscounted) {
    this.onSale = onSale;
    this.priceRange = priceRange;
    this.priceRangeUndiscounted = priceRangeUndiscounted;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PricingFragment) {
      PricingFragment that = (PricingFragment) o;
      // A field counts as equal when both sides are null or when this side's equals returns true.
      // Nested objects compare through their own equals, so two identical trees parsed separately
      // are equal.
      return ((this.onSale == null) ? (that.onSale == null) : this.onSale.equals(that.onSale))
          && ((this.priceRange == null) ? (that.priceRange == null) : this.priceRange.equals(that.priceRange))
          && ((this.priceRangeUndiscounted == null) ? (that.priceRangeUndiscounted == null) : this.priceRangeUndiscounted.equals(that.priceRangeUndiscounted));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Xor each field's hash in, then multiply by 1000003 between fields, in declared order, with
      // int overflow wrapping silently. A null field contributes 0, so only field order and the
      // values decide the result.
      int h = 1000003;
      h ^= (onSale == null) ? 0 : onSale.hashCode();
      h *= 1000003;
      h ^= (priceRange == null) ? 0 : priceRange.hashCode();
      h *= 1000003;
      h ^= (priceRangeUndiscounted == null) ? 0 : priceRangeUndiscounted.hashCode();
      // The hash is stored before the flag is set. Because both are volatile, a thread that reads
      // the flag as true also sees the stored hash and never a stale 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // Nested values print through their own toString, so the string shows the whole tree; a null
      // sale flag prints as onSale=null.
      $toString = "PricingFragment{"
          + "onSale=" + onSale + ", "
          + "priceRange=" + priceRange + ", "
          + "priceRangeUndiscounted=" + priceRangeUndiscounted
          + "}";
    }
    return $toString;
  }

  /**
   * Discounted price range; its stop may be null, and when present it leads to a Gross that
   * carries both amount and localized text.
   */
  public static class PriceRange {
    public Stop stop;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PriceRange(Stop stop) {
      this.stop = stop;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PriceRange) {
        PriceRange that = (PriceRange) o;
        return ((this.stop == null) ? (that.stop == null) : this.stop.equals(that.stop));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a single field no multiplication follows the xor: a null stop yields exactly
        // 1000003, a non-null one 1000003 ^ stop.hashCode().
        int h = 1000003;
        h ^= (stop == null) ? 0 : stop.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PriceRange{"
          + "stop=" + stop
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Undiscounted counterpart of PriceRange; it points to Stop1 instead of Stop, so its gross has
   * no amount.
   */
  public static class PriceRangeUndiscounted {
    public Stop1 stop;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PriceRangeUndiscounted(Stop1 stop) {
      this.stop = stop;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PriceRangeUndiscounted) {
        PriceRangeUndiscounted that = (PriceRangeUndiscounted) o;
        return ((this.stop == null) ? (that.stop == null) : this.stop.equals(that.stop));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= (stop == null) ? 0 : stop.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PriceRangeUndiscounted{"
          + "stop=" + stop
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Gross value of the undiscounted branch, holding only the localized text.
   */
  public static class Gross1 {
    public String localized;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Gross1(String localized) {
      this.localized = localized;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Gross1) {
        Gross1 that = (Gross1) o;
        return ((this.localized == null) ? (that.localized == null) : this.localized.equals(that.localized));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: localized "a" has String hash 97, so the result is 1000003 ^ 97 = 999970.
        int h = 1000003;
        h ^= (localized == null) ? 0 : localized.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Gross1{"
          + "localized=" + localized
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Stop of the undiscounted branch; the adapter requires its gross to be present when parsing.
   */
  public static class Stop1 {
    public Gross1 gross;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Stop1(Gross1 gross) {
      this.gross = gross;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Stop1) {
        Stop1 that = (Stop1) o;
        return ((this.gross == null) ? (that.gross == null) : this.gross.equals(that.gross));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= (gross == null) ? 0 : gross.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Stop1{"
          + "gross=" + gross
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Gross value of the discounted branch: numeric amount plus its localized text.
   */
  public static class Gross {
    public Double amount;

    public String localized;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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
        // amount is a boxed Double, so Double.equals applies: two NaN amounts are equal, while 0.0
        // and -0.0 are not.
        return ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
            && ((this.localized == null) ? (that.localized == null) : this.localized.equals(that.localized));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // One multiplication separates the two xors, and amount is mixed first, so swapping the
        // field order would change every hash.
        int h = 1000003;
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
        // Example: amount 12.5 with localized "12.50" prints Gross{amount=12.5, localized=12.50}.
        $toString = "Gross{"
          + "amount=" + amount + ", "
          + "localized=" + localized
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Stop of the discounted branch; the adapter requires its gross to be present when parsing.
   */
  public static class Stop {
    public Gross gross;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Stop(Gross gross) {
      this.gross = gross;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Stop) {
        Stop that = (Stop) o;
        return ((this.gross == null) ? (that.gross == null) : this.gross.equals(that.gross));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= (gross == null) ? 0 : gross.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Stop{"
          + "gross=" + gross
          + "}";
      }
      return $toString;
    }
  }
}
