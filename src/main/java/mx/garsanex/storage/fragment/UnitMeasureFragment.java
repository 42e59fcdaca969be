/*
 * Pairs two nullable strings with field-wise equals and a hashCode and toString that are computed
 * once and then cached. The cache assumes the public fields do not change after the first call.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Fragment;

public class UnitMeasureFragment implements Fragment.Data {
  public String measureLabel;

  public String shortName;

  public UnitMeasureFragment(String measureLabel, String shortName) {
    this.measureLabel = measureLabel;
    this.shortName = shortName;
  }


  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Kept apart from the hash value so that a computed hash of 0 still counts as cached.
   */
  private transient volatile boolean $hashCodeMemoized;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UnitMeasureFragment) {
      UnitMeasureFragment that = (UnitMeasureFragment) o;
      // Null on one side is equal only to null on the other; otherwise String.equals decides.
      return ((this.measureLabel == null) ? (that.measureLabel == null) : this.measureLabel.equals(that.measureLabel))
       && ((this.shortName == null) ? (that.shortName == null) : this.shortName.equals(that.shortName));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // With both fields null, h becomes 1000003 and then 1000003 squared, which wraps in int
      // arithmetic to -721379959, the hash of such an instance.
      int h = 1;
      h *= 1000003;
      h ^= (measureLabel == null) ? 0 : measureLabel.hashCode();
      h *= 1000003;
      h ^= (shortName == null) ? 0 : shortName.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "UnitMeasureFragment{"
        + "measureLabel=" + measureLabel + ", "
        + "shortName=" + shortName
        + "}";
    }
    return $toString;
  }
}
