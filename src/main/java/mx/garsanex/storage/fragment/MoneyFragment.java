/*
 * Holds a monetary amount with its localized text. Instances compare by both values, and hashCode
 * and toString are cached after first use, so later field writes do not change them.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Fragment;

public class MoneyFragment implements Fragment.Data {
  public Double amount;

  public String localized;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public MoneyFragment(Double amount, String localized) {
    this.amount = amount;
    this.localized = localized;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MoneyFragment) {
      MoneyFragment that = (MoneyFragment) o;
      // Double.equals compares bit patterns, so NaN equals NaN but 0.0 and -0.0 differ, and the
      // hash follows the same rule.
      return (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
       && (this.localized == null ? that.localized == null : this.localized.equals(that.localized));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // With both fields null: 1*1000003 = 1000003, XOR 0, times 1000003 = 1000006000009, which
      // wraps in int to -721379959.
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
      $toString = "MoneyFragment{"
          + "amount=" + amount + ", "
          + "localized=" + localized
          + "}";
    }
    return $toString;
  }
}
