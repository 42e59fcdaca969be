/*
 * Holds one immutable answer for the loyalty form, built directly or through Builder, with
 * field-wise equality and a hash and string that are computed once and then reused.
 */
package mx.garsanex.storage.type;

import java.util.List;

/**
 * One answer of the loyalty form: the question name and the values chosen for it.
 */
public class LoyaltyAnswerInput {
  public final String name;

  /**
   * Stored as given, not copied, so changing the list after hashCode or toString has run leaves
   * their cached results out of date.
   */
  public final List<String> values;

  public LoyaltyAnswerInput(String name, List<String> values) {
    this.name = name;
    this.values = values;
  }

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoyaltyAnswerInput) {
      LoyaltyAnswerInput that = (LoyaltyAnswerInput) o;
      // List.equals compares in order, so values [a, b] and [b, a] make two answers unequal.
      return ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
          && ((this.values == null) ? (that.values == null) : this.values.equals(that.values));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // With both fields null the result is -721379959, because 1000003 squared overflows int to
      // that value and XOR with 0 keeps it.
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (values == null) ? 0 : values.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "LoyaltyAnswerInput{"
        + "name=" + name + ", "
        + "values=" + values
        + "}";
    }
    return $toString;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String name;

    private List<String> values;

    Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder values(List<String> values) {
      this.values = values;
      return this;
    }

    /**
     * Unset fields stay null; nothing is checked before construction.
     */
    public LoyaltyAnswerInput build() {
      return new LoyaltyAnswerInput(name, values);
    }
  }
}
