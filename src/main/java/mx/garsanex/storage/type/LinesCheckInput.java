/*
 * Immutable input pairing a list of checkout lines with a postal code, made through the
 * constructor or the nested Builder. Equality and hashing compare both fields and allow null in
 * either. Both the hash and the text form are computed once and then cached.
 */
package mx.garsanex.storage.type;

import java.util.List;

public class LinesCheckInput {
  /**
   * The constructor stores the caller's reference, so the list must not be changed afterwards:
   * equals would change, but the cached hash and text would not.
   */
  public final List<CheckoutLineInput> lines;

  public final String postalCode;

  public LinesCheckInput(List<CheckoutLineInput> lines, String postalCode) {
    this.lines = lines;
    this.postalCode = postalCode;
  }

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public boolean equals(Object _o) {
    if (_o == this) return true;
    if (_o instanceof LinesCheckInput) {
      LinesCheckInput o = (LinesCheckInput) _o;
      return ((this.lines == null) ? (o.lines == null) : this.lines.equals(o.lines)) && ((this.postalCode == null) ? (o.postalCode == null) : this.postalCode.equals(o.postalCode));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked case with both fields null: h = 1 * 1000003 = 1000003, and XOR 0 keeps it. The next *
    // 1000003 overflows int to -721379959, and the final XOR 0 leaves that as the hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= (lines == null) ? 0 : lines.hashCode();
      h *= 1000003;
      h ^= (postalCode == null) ? 0 : postalCode.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "LinesCheckInput{"
        + "lines=" + lines + ", "
        + "postalCode=" + postalCode
      + "}";
    }
    return $toString;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private List<CheckoutLineInput> lines;

    private String postalCode;

    Builder() {
    }

    public Builder lines(List<CheckoutLineInput> lines) {
      this.lines = lines;
      return this;
    }

    public Builder postalCode(String postalCode) {
      this.postalCode = postalCode;
      return this;
    }

    public LinesCheckInput build() {
      return new LinesCheckInput(lines, postalCode);
    }
  }
}
