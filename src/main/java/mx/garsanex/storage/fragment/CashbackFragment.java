/*
 * Holds a promotional cashback's label, condition and nested Amount as value objects compared
 * field by field. hashCode and toString are computed once and cached in transient volatile fields,
 * so the public fields are expected to stay unchanged after either is first called. equals is not
 * cached and always reads the current fields.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Fragment;

public class CashbackFragment implements Fragment.Data {
  /**
   * Una leyenda que interpreta el cashback promocional
   */
  public String label;

  public String condition;

  /**
   * El monto del cashback promocional
   */
  public Amount amount;

  public CashbackFragment(String label, String condition, mx.garsanex.storage.fragment.CashbackFragment.Amount amount) {
    this.label = label;
    this.condition = condition;
    this.amount = amount;
  }

  /**
   * Two instances are equal when each of the three fields is equal or null in both; the amount
   * comparison delegates to Amount.equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof CashbackFragment) {
      CashbackFragment that = (CashbackFragment) o;
      return (this.label == null ? that.label == null : this.label.equals(that.label))
       && (this.condition == null ? that.condition == null : this.condition.equals(that.condition))
       && (this.amount == null ? that.amount == null : this.amount.equals(that.amount));
    }
    return false;
  }

  /**
   * Holds the cached hash; the separate flag is needed because 0 is a valid hash and cannot mark
   * "not yet computed".
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    // Each field multiplies the running value by 1000003 then XORs in its hash, with null counting
    // as 0 and int overflow wrapping.
    if (!$hashCodeMemoized) {
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= (label == null) ? 0 : label.hashCode();
      h$ *= 1000003;
      h$ ^= (condition == null) ? 0 : condition.hashCode();
      h$ *= 1000003;
      h$ ^= (amount == null) ? 0 : amount.hashCode();
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * null means not yet built; once built the string is kept, so later field changes do not show in
   * it.
   */
  private transient volatile String $toString;

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "CashbackFragment{"
        + "label=" + label + ", "
        + "condition=" + condition + ", "
        + "amount=" + amount
        + "}";
    }
    return $toString;
  }

  /**
   * Numeric cashback amount together with its localized text, following the same equality and
   * caching rules as the outer class.
   */
  public static class Amount {
    /**
     * Monto del cashback
     */
    public Double amount;

    /**
     * Monto del cashback localizado con su divisa
     */
    public String localized;

    public Amount(Double amount, String localized) {
      this.amount = amount;
      this.localized = localized;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Amount) {
        Amount that = (Amount) o;
        return (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
         && (this.localized == null ? that.localized == null : this.localized.equals(that.localized));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With both fields null, h becomes 1000003, then 1000003 times 1000003 wraps to
        // -721379959, which is the value cached.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (amount == null) ? 0 : amount.hashCode();
        h$ *= 1000003;
        h$ ^= (localized == null) ? 0 : localized.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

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
