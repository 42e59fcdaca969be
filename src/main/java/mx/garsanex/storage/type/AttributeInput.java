/*
 * An immutable slug/value string pair, used as an element of ProductFilterInput's attributes list.
 * It has null-aware value equality and a package-private Builder, and it computes hashCode and
 * toString on first use and caches them in transient volatile fields.
 */
package mx.garsanex.storage.type;

public class AttributeInput {
  public final String slug;

  public final String value;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public AttributeInput(String slug, String value) {
    this.slug = slug;
    this.value = value;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof AttributeInput) {
      AttributeInput that = (AttributeInput)o;
      return ((this.slug == null) ? (that.slug == null) : this.slug.equals(that.slug)) && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
    } 
    return false;
  }

  /**
   * Folds slug, then value, into h: multiply by 1000003, then XOR in the field's hash, with null
   * counting as 0. With both fields null, 1000003 squared overflows int to -721379959.
   */
  public int hashCode() {
    // The flag, not a zero value, marks the cache as filled, so a real hash of 0 is still cached.
    // Two threads racing here compute the same number, because both fields are final Strings.
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= (this.slug == null) ? 0 : this.slug.hashCode();
      h *= 1000003;
      h ^= (this.value == null) ? 0 : this.value.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public String toString() {
    if (this.$toString == null)
      this.$toString = "AttributeInput{slug=" + this.slug + ", value=" + this.value + "}"; 
    return this.$toString;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String slug;

    private String value;

    public Builder slug(String slug) {
      this.slug = slug;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    public AttributeInput build() {
      return new AttributeInput(this.slug, this.value);
    }

    Builder() {}
  }
}
