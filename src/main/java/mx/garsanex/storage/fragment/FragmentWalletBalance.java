/*
 * Holds a wallet balance read through a GraphQL fragment: an optional nested Wallet with an
 * amount, a currency and localized text. Equality, hash and string form are computed from field
 * values at both levels. Each level caches its hash and string form on first use in transient
 * volatile fields, and later changes to the public fields do not refresh those caches.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Fragment;

public class FragmentWalletBalance implements Fragment.Data {
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because a computed hash of 0 would otherwise be mistaken for "not
   * computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  public Wallet wallet;

  public FragmentWalletBalance(Wallet wallet) {
    this.wallet = wallet;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof FragmentWalletBalance) {
      FragmentWalletBalance that = (FragmentWalletBalance) other;
      return (this.wallet == null ? that.wallet == null : this.wallet.equals(that.wallet));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // With a single field there is no multiply step, so a null wallet hashes to exactly 1000003.
      int h = 1000003;
      h ^= this.wallet == null ? 0 : this.wallet.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "FragmentWalletBalance{"
        + "wallet=" + wallet
        + "}";
    }
    return $toString;
  }

  /**
   * Every member may be null, and equality holds only when every field matches, with null equal to
   * null.
   */
  public static class Wallet {
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Balance
     */
    public Double amount;

    /**
     * Currency
     */
    public String currency;

    /**
     * Kept separately from amount and currency, and compared as one more field in equals and
     * hashCode.
     */
    public String localized;

    public Wallet(Double amount, String currency, String localized) {
      this.amount = amount;
      this.currency = currency;
      this.localized = localized;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof Wallet) {
        Wallet that = (Wallet) other;
        // The amount uses Double.equals, so NaN equals NaN but 0.0 does not equal -0.0.
        return (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
           && (this.currency == null ? that.currency == null : this.currency.equals(that.currency))
           && (this.localized == null ? that.localized == null : this.localized.equals(that.localized));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Fields are mixed in declaration order with a multiply between each, so swapping currency
        // and localized values changes the hash.
        int h = 1000003;
        h ^= this.amount == null ? 0 : this.amount.hashCode();
        h *= 1000003;
        h ^= this.currency == null ? 0 : this.currency.hashCode();
        h *= 1000003;
        h ^= this.localized == null ? 0 : this.localized.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // The text is built on the first call and then reused, even if amount, currency or localized
      // are reassigned afterwards.
      if ($toString == null) {
        $toString = "Wallet{"
          + "amount=" + amount + ", "
          + "currency=" + currency + ", "
          + "localized=" + localized
          + "}";
      }
      return $toString;
    }
  }
}
