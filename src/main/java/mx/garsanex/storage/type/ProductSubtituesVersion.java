/*
 * Maps the wire strings V2 and V3 of a GraphQL enum to shared constant instances and wraps any
 * other string in UNKNOWN__. That subclass bases equality and hash on rawValue, so unknown values
 * can be compared and kept in hash sets.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.EnumType;

import java.util.Arrays;

public class ProductSubtituesVersion {
  public static EnumType type = new EnumType("ProductSubtituesVersion", Arrays.asList("V2", "V3"));

  public static ProductSubtituesVersion V2 = new ProductSubtituesVersion("V2");

  public static ProductSubtituesVersion V3 = new ProductSubtituesVersion("V3");

  public String rawValue;

  public ProductSubtituesVersion(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * A null argument throws NullPointerException from the string switch; every other unmatched
   * string becomes a new UNKNOWN__.
   */
  public static ProductSubtituesVersion safeValueOf(String rawValue) {
    switch(rawValue) {
      case "V2":  return V2;
      case "V3":  return V3;
      default:  return new UNKNOWN__(rawValue);
    }
  }

  public static class UNKNOWN__ extends ProductSubtituesVersion {
    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeMemoized;

    public UNKNOWN__(String rawValue) {
      super(rawValue);
    }

    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof UNKNOWN__) {
        UNKNOWN__ that = (UNKNOWN__) other;
        return rawValue == null ? that.rawValue == null : rawValue.equals(that.rawValue);
      }
      return false;
    }

    public int hashCode() {
      if (!hashCodeMemoized) {
        // Example: rawValue "V4" has String hash 2718, and 1000003 XOR 2718 gives 1001693; two
        // UNKNOWN__ with equal strings therefore share a hash, matching equals.
        int h = 1;
        h *= 1000003;
        h ^= (rawValue == null) ? 0 : rawValue.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    /**
     * Always yields UNKNOWN__{}, not the raw string.
     */
    public String toString() {
      if (toStringCache == null) {
        toStringCache = ("UNKNOWN__" + "{" + "}");
      }
      return toStringCache;
    }
  }
}
