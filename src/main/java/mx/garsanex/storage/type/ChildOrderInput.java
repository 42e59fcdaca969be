/*
 * Immutable pair of an order ID and a list of checkout line inputs, created through Builder, with
 * null-safe equals and with hashCode and toString cached after their first call.
 */
package mx.garsanex.storage.type;

import java.util.List;

public class ChildOrderInput {
  public final String orderId;

  public final List<CheckoutLineInput> lines;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public ChildOrderInput(String orderId, List<CheckoutLineInput> lines) {
    this.orderId = orderId;
    this.lines = lines;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChildOrderInput) {
      ChildOrderInput that = (ChildOrderInput) o;
      // The order ID is compared first; lines uses List equality, so identical elements in another
      // order are unequal.
      return ((this.orderId == null) ? (that.orderId == null) : this.orderId.equals(that.orderId))
       && ((this.lines == null) ? (that.lines == null) : this.lines.equals(that.lines));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // With both fields null: h starts at 1000003, multiplying gives 1000006000009, which wraps
      // in a 32-bit int to -721379959, and XOR with 0 leaves -721379959.
      int h = 1000003;
      h ^= (orderId == null) ? 0 : orderId.hashCode();
      h *= 1000003;
      h ^= (lines == null) ? 0 : lines.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ChildOrderInput{"
        + "orderId=" + orderId + ", "
        + "lines=" + lines
        + "}";
    }
    return $toString;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both fields start null, and build() passes them on unchecked.
   */
  public static final class Builder {
    private String orderId;

    private List<CheckoutLineInput> lines;

    Builder() {
    }

    public Builder orderId(String orderId) {
      this.orderId = orderId;
      return this;
    }

    public Builder lines(List<CheckoutLineInput> lines) {
      this.lines = lines;
      return this;
    }

    public ChildOrderInput build() {
      return new ChildOrderInput(orderId, lines);
    }
  }
}
