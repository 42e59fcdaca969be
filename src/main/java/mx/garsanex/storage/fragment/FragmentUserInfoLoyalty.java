/*
 * Wraps a user's optional loyalty record, made up of status, order count and order percentage,
 * read through a GraphQL fragment. Equality, hash and string form are derived from the field
 * values at both levels. Each level computes its hash and string form once and caches them in
 * transient volatile fields. Those cached values do not follow later changes to the public fields.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Fragment;

public class FragmentUserInfoLoyalty implements Fragment.Data {
  private transient volatile String $toString;

  /**
   * Cached hash; it is valid only after $hashCodeMemoized is set, because 0 is a legitimate hash.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public Loyalty loyalty;

  public FragmentUserInfoLoyalty(Loyalty loyalty) {
    this.loyalty = loyalty;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof FragmentUserInfoLoyalty) {
      FragmentUserInfoLoyalty that = (FragmentUserInfoLoyalty) other;
      return (this.loyalty == null ? that.loyalty == null : this.loyalty.equals(that.loyalty));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // With one field there is no multiply step, so a null loyalty hashes to exactly 1000003.
      int h = 1000003;
      h ^= this.loyalty == null ? 0 : this.loyalty.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "FragmentUserInfoLoyalty{"
        + "loyalty=" + loyalty
        + "}";
    }
    return $toString;
  }

  /**
   * Every member may be null, and equals treats two nulls in the same position as equal.
   */
  public static class Loyalty {
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public String status;

    public Integer ordersCounter;

    /**
     * This value is compared with Double.equals, so NaN matches NaN while 0.0 and -0.0 differ.
     */
    public Double ordersPercent;

    public Loyalty(String status, Integer ordersCounter, Double ordersPercent) {
      this.status = status;
      this.ordersCounter = ordersCounter;
      this.ordersPercent = ordersPercent;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof Loyalty) {
        Loyalty that = (Loyalty) other;
        return (this.status == null ? that.status == null : this.status.equals(that.status))
           && (this.ordersCounter == null ? that.ordersCounter == null : this.ordersCounter.equals(that.ordersCounter))
           && (this.ordersPercent == null ? that.ordersPercent == null : this.ordersPercent.equals(that.ordersPercent));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The multiply between XORs makes field order matter. For example, status "A" with both
        // counts null gives ((1000003 ^ 65) * 1000003) * 1000003, with int overflow wrapping.
        int h = 1000003;
        h ^= this.status == null ? 0 : this.status.hashCode();
        h *= 1000003;
        h ^= this.ordersCounter == null ? 0 : this.ordersCounter.hashCode();
        h *= 1000003;
        h ^= this.ordersPercent == null ? 0 : this.ordersPercent.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built once from the current values; a later change to status or the counts is not
      // reflected in the cached text.
      if ($toString == null) {
        $toString = "Loyalty{"
          + "status=" + status + ", "
          + "ordersCounter=" + ordersCounter + ", "
          + "ordersPercent=" + ordersPercent
          + "}";
      }
      return $toString;
    }
  }
}
