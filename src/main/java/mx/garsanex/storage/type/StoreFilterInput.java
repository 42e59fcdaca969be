/*
 * Wraps an optional postal code for a store filter input. It uses Apollo's Optional so that a
 * field left unset stays distinct from one set explicitly. The Builder starts the field absent.
 * Equality, hash and string form follow that one field, and the hash and string are cached after
 * their first use.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.Optional;

public class StoreFilterInput {
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public final Optional<String> postalCode;

  public StoreFilterInput(Optional<String> postalCode) {

    this.postalCode=postalCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StoreFilterInput) {
      StoreFilterInput that = (StoreFilterInput) o;

      return (this.postalCode == null ? that.postalCode == null : this.postalCode.equals(that.postalCode));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // The Optional's own hash is XORed into 1000003, and a null postalCode reference contributes
      // 0.
      h ^= this.postalCode == null ? 0 : this.postalCode.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "StoreFilterInput{"
        + "postalCode=" + postalCode
        + "}";
    }
    return $toString;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Optional<String> postalCode = Optional.absent();

    Builder() {
    }

    /**
     * Wraps any argument with present, so passing null gives present(null) rather than leaving the
     * field absent.
     */
    public Builder postalCode(String postalCode) {
      this.postalCode = Optional.present(postalCode);
      return this;
    }

    public StoreFilterInput build() {
      return new StoreFilterInput(postalCode);
    }
  }
}
