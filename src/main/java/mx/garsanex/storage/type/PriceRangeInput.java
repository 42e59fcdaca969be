/*
 * Immutable price bounds holding two Optional doubles, gte and lte, with value equality, a cached
 * hash and string, and a builder that leaves either bound absent until its setter runs.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.Optional;

public class PriceRangeInput {
  public final Optional<Double> gte;

  public final Optional<Double> lte;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Stores the bounds without comparing them, so a one-sided range, or a gte above lte, passes
   * through unchanged.
   */
  public PriceRangeInput(Optional<Double> gte, Optional<Double> lte) {
    this.gte = gte;
    this.lte = lte;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof PriceRangeInput) {
      PriceRangeInput that = (PriceRangeInput)o;
      return ((this.gte == null) ? (that.gte == null) : this.gte.equals(that.gte)) && ((this.lte == null) ? (that.lte == null) : this.lte.equals(that.lte));
    } 
    return false;
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      // The same multiply-by-1000003 and XOR fold, over gte and then lte, with null counted as 0;
      // swapping the two bounds generally changes the hash.
      int h = 1;
      h *= 1000003;
      h ^= (this.gte == null) ? 0 : this.gte.hashCode();
      h *= 1000003;
      h ^= (this.lte == null) ? 0 : this.lte.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public String toString() {
    if (this.$toString == null)
      this.$toString = "PriceRangeInput{gte=" + this.gte + ", lte=" + this.lte + "}"; 
    return this.$toString;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Optional<Double> gte = Optional.absent();

    private Optional<Double> lte = Optional.absent();

    /**
     * Takes a boxed Double, so gte(null) stores a present null rather than leaving the bound
     * absent.
     */
    public Builder gte(Double gte) {
      this.gte = Optional.present(gte);
      return this;
    }

    public Builder lte(Double lte) {
      this.lte = Optional.present(lte);
      return this;
    }

    public PriceRangeInput build() {
      return new PriceRangeInput(this.gte, this.lte);
    }

    Builder() {}
  }
}
