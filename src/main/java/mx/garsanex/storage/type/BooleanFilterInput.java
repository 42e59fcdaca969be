/*
 * An immutable GraphQL input value carrying twenty-one optional filter operands over Boolean
 * values, each wrapped in Apollo's Optional so an omitted operand can be told apart from one
 * explicitly set, even to null. Callers normally obtain one through builder(), call any subset of
 * the setters, then build(); the constructor is also public and takes every field positionally.
 * equals compares every field, while hashCode and toString compute their result once and cache it
 * in transient volatile fields, which is sound only because every data field is final. The not
 * operand nests another instance of this same type, so filters can be composed recursively.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.Optional;

import java.util.List;

public class BooleanFilterInput {
  /**
   * The and, between, in, notIn and or operands take a list of Booleans rather than a single
   * value; the list reference is stored as given.
   */
  public final Optional<List<Boolean>> and;

  public final Optional<List<Boolean>> between;

  public final Optional<Boolean> contains;

  public final Optional<Boolean> containsi;

  public final Optional<Boolean> endsWith;

  public final Optional<Boolean> eq;

  public final Optional<Boolean> eqi;

  public final Optional<Boolean> gt;

  public final Optional<Boolean> gte;

  public final Optional<List<Boolean>> in;

  public final Optional<Boolean> lt;

  public final Optional<Boolean> lte;

  public final Optional<Boolean> ne;

  /**
   * Typed as this class itself, so a filter can wrap a whole nested filter; equals, hashCode and
   * toString recurse into it.
   */
  public final Optional<BooleanFilterInput> not;

  public final Optional<Boolean> notContains;

  public final Optional<Boolean> notContainsi;

  public final Optional<List<Boolean>> notIn;

  public final Optional<Boolean> notNull;

  /**
   * Named with a trailing underscore because null is a reserved word in Java and cannot be a field
   * name.
   */
  public final Optional<Boolean> null_;

  public final Optional<List<Boolean>> or;

  public final Optional<Boolean> startsWith;

  /**
   * Cached toString result; null means not yet computed, and transient keeps it out of Java
   * serialization.
   */
  private volatile transient String $toString;

  /**
   * Cached hash, meaningful only once $hashCodeMemoized is true, since zero is also a legitimate
   * hash value.
   */
  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * Stores each reference as passed, with no validation or copying; a raw null is accepted here,
   * unlike through the builder, which is why equals and hashCode guard every field against null.
   */
  public BooleanFilterInput(Optional<List<Boolean>> and, Optional<List<Boolean>> between,
      Optional<Boolean> contains, Optional<Boolean> containsi, Optional<Boolean> endsWith,
      Optional<Boolean> eq, Optional<Boolean> eqi, Optional<Boolean> gt, Optional<Boolean> gte,
      Optional<List<Boolean>> in, Optional<Boolean> lt, Optional<Boolean> lte,
      Optional<Boolean> ne, Optional<BooleanFilterInput> not, Optional<Boolean> notContains,
      Optional<Boolean> notContainsi, Optional<List<Boolean>> notIn, Optional<Boolean> notNull,
      Optional<Boolean> null_, Optional<List<Boolean>> or, Optional<Boolean> startsWith) {
    this.and = and;
    this.between = between;
    this.contains = contains;
    this.containsi = containsi;
    this.endsWith = endsWith;
    this.eq = eq;
    this.eqi = eqi;
    this.gt = gt;
    this.gte = gte;
    this.in = in;
    this.lt = lt;
    this.lte = lte;
    this.ne = ne;
    this.not = not;
    this.notContains = notContains;
    this.notContainsi = notContainsi;
    this.notIn = notIn;
    this.notNull = notNull;
    this.null_ = null_;
    this.or = or;
    this.startsWith = startsWith;
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut that skips the twenty-one field comparisons when an instance is compared
    // with itself.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to return false without
    // throwing.
    if (o instanceof BooleanFilterInput) {
      BooleanFilterInput that = (BooleanFilterInput) o;
      // Compares fields in declaration order and stops at the first mismatch; two null fields
      // count as equal, and a null field never equals a non-null one, so absent and null are
      // distinct.
      return ((this.and == null) ? (that.and == null) : this.and.equals(that.and))
          && ((this.between == null) ? (that.between == null) : this.between.equals(that.between))
          && ((this.contains == null) ? (that.contains == null) : this.contains.equals(that.contains))
          && ((this.containsi == null) ? (that.containsi == null) : this.containsi.equals(that.containsi))
          && ((this.endsWith == null) ? (that.endsWith == null) : this.endsWith.equals(that.endsWith))
          && ((this.eq == null) ? (that.eq == null) : this.eq.equals(that.eq))
          && ((this.eqi == null) ? (that.eqi == null) : this.eqi.equals(that.eqi))
          && ((this.gt == null) ? (that.gt == null) : this.gt.equals(that.gt))
          && ((this.gte == null) ? (that.gte == null) : this.gte.equals(that.gte))
          && ((this.in == null) ? (that.in == null) : this.in.equals(that.in))
          && ((this.lt == null) ? (that.lt == null) : this.lt.equals(that.lt))
          && ((this.lte == null) ? (that.lte == null) : this.lte.equals(that.lte))
          && ((this.ne == null) ? (that.ne == null) : this.ne.equals(that.ne))
          && ((this.not == null) ? (that.not == null) : this.not.equals(that.not))
          && ((this.notContains == null) ? (that.notContains == null) : this.notContains.equals(that.notContains))
          && ((this.notContainsi == null) ? (that.notContainsi == null) : this.notContainsi.equals(that.notContainsi))
          && ((this.notIn == null) ? (that.notIn == null) : this.notIn.equals(that.notIn))
          && ((this.notNull == null) ? (that.notNull == null) : this.notNull.equals(that.notNull))
          && ((this.null_ == null) ? (that.null_ == null) : this.null_.equals(that.null_))
          && ((this.or == null) ? (that.or == null) : this.or.equals(that.or))
          && ((this.startsWith == null) ? (that.startsWith == null) : this.startsWith.equals(that.startsWith));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed at most once per instance under normal use; if two threads race here
    // both compute the same value from the final fields, so the duplicate work is harmless.
    if (!$hashCodeMemoized) {
      // Each step multiplies the running hash by 1000003 and then XORs in the next field's hash (0
      // for a null field), so field order matters: after the first field h is 1000003 ^
      // and.hashCode(), and the int multiplications wrap on overflow rather than failing.
      int h = 1;
      h *= 1000003;
      h ^= (this.and == null) ? 0 : this.and.hashCode();
      h *= 1000003;
      h ^= (this.between == null) ? 0 : this.between.hashCode();
      h *= 1000003;
      h ^= (this.contains == null) ? 0 : this.contains.hashCode();
      h *= 1000003;
      h ^= (this.containsi == null) ? 0 : this.containsi.hashCode();
      h *= 1000003;
      h ^= (this.endsWith == null) ? 0 : this.endsWith.hashCode();
      h *= 1000003;
      h ^= (this.eq == null) ? 0 : this.eq.hashCode();
      h *= 1000003;
      h ^= (this.eqi == null) ? 0 : this.eqi.hashCode();
      h *= 1000003;
      h ^= (this.gt == null) ? 0 : this.gt.hashCode();
      h *= 1000003;
      h ^= (this.gte == null) ? 0 : this.gte.hashCode();
      h *= 1000003;
      h ^= (this.in == null) ? 0 : this.in.hashCode();
      h *= 1000003;
      h ^= (this.lt == null) ? 0 : this.lt.hashCode();
      h *= 1000003;
      h ^= (this.lte == null) ? 0 : this.lte.hashCode();
      h *= 1000003;
      h ^= (this.ne == null) ? 0 : this.ne.hashCode();
      h *= 1000003;
      h ^= (this.not == null) ? 0 : this.not.hashCode();
      h *= 1000003;
      h ^= (this.notContains == null) ? 0 : this.notContains.hashCode();
      h *= 1000003;
      h ^= (this.notContainsi == null) ? 0 : this.notContainsi.hashCode();
      h *= 1000003;
      h ^= (this.notIn == null) ? 0 : this.notIn.hashCode();
      h *= 1000003;
      h ^= (this.notNull == null) ? 0 : this.notNull.hashCode();
      h *= 1000003;
      h ^= (this.null_ == null) ? 0 : this.null_.hashCode();
      h *= 1000003;
      h ^= (this.or == null) ? 0 : this.or.hashCode();
      h *= 1000003;
      h ^= (this.startsWith == null) ? 0 : this.startsWith.hashCode();
      // The hash is written before the flag; because both are volatile, a thread that sees the
      // flag set also sees the stored hash, so the order must not be swapped.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // Built on the first call and reused afterwards, so the text reflects field contents as they
    // were at that first call.
    if ($toString == null) {
      $toString = "BooleanFilterInput{"
        + "and=" + and + ", "
        + "between=" + between + ", "
        + "contains=" + contains + ", "
        + "containsi=" + containsi + ", "
        + "endsWith=" + endsWith + ", "
        + "eq=" + eq + ", "
        + "eqi=" + eqi + ", "
        + "gt=" + gt + ", "
        + "gte=" + gte + ", "
        + "in=" + in + ", "
        + "lt=" + lt + ", "
        + "lte=" + lte + ", "
        + "ne=" + ne + ", "
        + "not=" + not + ", "
        + "notContains=" + notContains + ", "
        + "notContainsi=" + notContainsi + ", "
        + "notIn=" + notIn + ", "
        + "notNull=" + notNull + ", "
        + "null_=" + null_ + ", "
        + "or=" + or + ", "
        + "startsWith=" + startsWith
        + "}";
    }
    return $toString;
  }

  /**
   * Entry point for assembling an instance; the Builder constructor is package-private, so code
   * elsewhere must come through here.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every builder field starts as Optional.absent(), so calling build() with no setters yields a
   * filter with all twenty-one operands absent and none null.
   */
  public static final class Builder {
    private Optional<List<Boolean>> and = Optional.absent();

    private Optional<List<Boolean>> between = Optional.absent();

    private Optional<Boolean> contains = Optional.absent();

    private Optional<Boolean> containsi = Optional.absent();

    private Optional<Boolean> endsWith = Optional.absent();

    private Optional<Boolean> eq = Optional.absent();

    private Optional<Boolean> eqi = Optional.absent();

    private Optional<Boolean> gt = Optional.absent();

    private Optional<Boolean> gte = Optional.absent();

    private Optional<List<Boolean>> in = Optional.absent();

    private Optional<Boolean> lt = Optional.absent();

    private Optional<Boolean> lte = Optional.absent();

    private Optional<Boolean> ne = Optional.absent();

    private Optional<BooleanFilterInput> not = Optional.absent();

    private Optional<Boolean> notContains = Optional.absent();

    private Optional<Boolean> notContainsi = Optional.absent();

    private Optional<List<Boolean>> notIn = Optional.absent();

    private Optional<Boolean> notNull = Optional.absent();

    private Optional<Boolean> null_ = Optional.absent();

    private Optional<List<Boolean>> or = Optional.absent();

    private Optional<Boolean> startsWith = Optional.absent();

    Builder() {
    }

    /**
     * Each setter wraps its argument in Optional.present even when the argument is null, giving an
     * explicit null that stays distinct from the absent default; calling a setter twice keeps only
     * the last value.
     */
    public Builder and(List<Boolean> and) {
      this.and = Optional.present(and);
      return this;
    }

    public Builder between(List<Boolean> between) {
      this.between = Optional.present(between);
      return this;
    }

    public Builder contains(Boolean contains) {
      this.contains = Optional.present(contains);
      return this;
    }

    public Builder containsi(Boolean containsi) {
      this.containsi = Optional.present(containsi);
      return this;
    }

    public Builder endsWith(Boolean endsWith) {
      this.endsWith = Optional.present(endsWith);
      return this;
    }

    public Builder eq(Boolean eq) {
      this.eq = Optional.present(eq);
      return this;
    }

    public Builder eqi(Boolean eqi) {
      this.eqi = Optional.present(eqi);
      return this;
    }

    public Builder gt(Boolean gt) {
      this.gt = Optional.present(gt);
      return this;
    }

    public Builder gte(Boolean gte) {
      this.gte = Optional.present(gte);
      return this;
    }

    public Builder in(List<Boolean> in) {
      this.in = Optional.present(in);
      return this;
    }

    public Builder lt(Boolean lt) {
      this.lt = Optional.present(lt);
      return this;
    }

    public Builder lte(Boolean lte) {
      this.lte = Optional.present(lte);
      return this;
    }

    public Builder ne(Boolean ne) {
      this.ne = Optional.present(ne);
      return this;
    }

    /**
     * Accepts a fully built nested filter, which is stored as the not operand.
     */
    public Builder not(BooleanFilterInput not) {
      this.not = Optional.present(not);
      return this;
    }

    public Builder notContains(Boolean notContains) {
      this.notContains = Optional.present(notContains);
      return this;
    }

    public Builder notContainsi(Boolean notContainsi) {
      this.notContainsi = Optional.present(notContainsi);
      return this;
    }

    public Builder notIn(List<Boolean> notIn) {
      this.notIn = Optional.present(notIn);
      return this;
    }

    public Builder notNull(Boolean notNull) {
      this.notNull = Optional.present(notNull);
      return this;
    }

    public Builder null_(Boolean null_) {
      this.null_ = Optional.present(null_);
      return this;
    }

    public Builder or(List<Boolean> or) {
      this.or = Optional.present(or);
      return this;
    }

    public Builder startsWith(Boolean startsWith) {
      this.startsWith = Optional.present(startsWith);
      return this;
    }

    /**
     * Passes the builder's current fields positionally in constructor order; the builder is left
     * unchanged, so repeated calls produce separate instances that share the same list and
     * nested-filter references.
     */
    public BooleanFilterInput build() {
      return new BooleanFilterInput(and, between, contains, containsi, endsWith, eq, eqi, gt, gte, in, lt, lte, ne, not, notContains, notContainsi, notIn, notNull, null_, or, startsWith);
    }
  }
}
