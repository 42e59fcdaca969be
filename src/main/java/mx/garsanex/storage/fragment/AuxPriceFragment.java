/*
 * Holds an optional price with its suffix, where Price wraps a single localized string. Both
 * classes compare fields null-safely. Each caches its hash and string form on first use in
 * volatile transient fields, with a flag marking the hash valid because 0 is a legal hash.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Fragment;

public class AuxPriceFragment implements Fragment.Data {
  /**
   * May be null, since its response adapter reads it through a nullable adapter.
   */
  public Price price;

  public String suffix;

  /**
   * Not cleared if a public field changes, so assign fields before the first toString or hashCode
   * call.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public AuxPriceFragment(Price price, String suffix) {
    this.price = price;
    this.suffix = suffix;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AuxPriceFragment) {
      AuxPriceFragment that = (AuxPriceFragment) o;
      return ((this.price == null) ? (that.price == null) : this.price.equals(that.price))
       && ((this.suffix == null) ? (that.suffix == null) : this.suffix.equals(that.suffix));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With price and suffix both null the hash is 1000003 * 1000003 = 1000006000009, wrapped to
    // -721379959; a non-null price feeds in Price.hashCode.
    if (!$hashCodeMemoized) {
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= (price == null) ? 0 : price.hashCode();
      h$ *= 1000003;
      h$ ^= (suffix == null) ? 0 : suffix.hashCode();
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "AuxPriceFragment{"
        + "price=" + price + ", "
        + "suffix=" + suffix
        + "}";
    }
    return $toString;
  }

  public static class Price {
    public String localized;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Price(String localized) {
      this.localized = localized;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Price) {
        Price that = (Price) o;
        return ((this.localized == null) ? (that.localized == null) : this.localized.equals(that.localized));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a null localized the result is 1 * 1000003 XOR 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (localized == null) ? 0 : localized.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Price{"
          + "localized=" + localized
          + "}";
      }
      return $toString;
    }
  }
}
