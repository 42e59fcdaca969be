/*
 * Immutable input holding a currency string and a Double amount, built directly or through the
 * nested Builder. Equality allows null in either field, and the hash and text form are cached
 * after their first computation.
 */
package mx.garsanex.storage.type;

public class MoneyInput {
  public final String currency;

  /**
   * Compared with Double.equals, so NaN equals NaN while 0.0 and -0.0 differ; 1.5 equals 1.50
   * because both are the same double.
   */
  public final Double amount;

  public MoneyInput(String currency, Double amount) {
    this.currency = currency;
    this.amount = amount;
  }

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public boolean equals(Object _o) {
    if (_o == this) return true;
    if (_o instanceof MoneyInput) {
      MoneyInput o = (MoneyInput) _o;
      return ((this.currency == null) ? (o.currency == null) : this.currency.equals(o.currency)) && ((this.amount == null) ? (o.amount == null) : this.amount.equals(o.amount));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The fields are final, so the cached hash stays valid for the object's whole life.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= (currency == null) ? 0 : currency.hashCode();
      h *= 1000003;
      h ^= (amount == null) ? 0 : amount.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "MoneyInput{"
        + "currency=" + currency + ", "
        + "amount=" + amount
      + "}";
    }
    return $toString;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unset builder fields stay null and pass straight to the constructor, so build() never rejects
   * a missing currency or amount.
   */
  public static final class Builder {
    private String currency;

    private Double amount;

    Builder() {
    }

    public Builder currency(String currency) {
      this.currency = currency;
      return this;
    }

    public Builder amount(Double amount) {
      this.amount = amount;
      return this;
    }

    public MoneyInput build() {
      return new MoneyInput(currency, amount);
    }
  }
}
