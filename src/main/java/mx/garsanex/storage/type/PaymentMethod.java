/*
 * Holds the two optional string fields, subtype and type, of a payment-method input, with a
 * builder whose setters mark a field present, plus value-based equals and hashCode and a toString
 * that are computed once and cached.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.Optional;

public class PaymentMethod {
  public final Optional<String> subtype;

  public final Optional<String> type;

  private transient volatile String toStringCache;

  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeMemoized;

  public PaymentMethod(Optional<String> subtype, Optional<String> type) {
    this.subtype = subtype;
    this.type = type;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaymentMethod) {
      PaymentMethod that = (PaymentMethod) o;
      return ((this.subtype == null) ? (that.subtype == null) : this.subtype.equals(that.subtype)) && ((this.type == null) ? (that.type == null) : this.type.equals(that.type));
    }
    return false;
  }

  public int hashCode() {
    if (!hashCodeMemoized) {
      // Example with both fields null: h goes from 1 to 1000003, then 1000003 squared wraps to
      // -721379959, and XOR with 0 leaves it there.
      int h = 1;
      h *= 1000003;
      h ^= (subtype == null) ? 0 : subtype.hashCode();
      h *= 1000003;
      h ^= (type == null) ? 0 : type.hashCode();
      hashCodeCache = h;
      hashCodeMemoized = true;
    }
    return hashCodeCache;
  }

  public String toString() {
    if (toStringCache == null) {
      toStringCache = "PaymentMethod{"
          + "subtype=" + subtype + ", "
          + "type=" + type
          + "}";
    }
    return toStringCache;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Both fields default to absent, so builder().build() yields an instance whose arguments are
     * all omitted.
     */
    private Optional<String> subtype = Optional.absent();

    private Optional<String> type = Optional.absent();

    Builder() {
    }

    public Builder subtype(String subtype) {
      this.subtype = Optional.present(subtype);
      return this;
    }

    public Builder type(String type) {
      this.type = Optional.present(type);
      return this;
    }

    /**
     * Each call builds a fresh instance from the builder's current fields.
     */
    public PaymentMethod build() {
      return new PaymentMethod(subtype, type);
    }
  }
}
