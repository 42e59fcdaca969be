/*
 * Maps the four locale names of the GraphQL enum AydenLocaleEnum to shared static constants, and
 * wraps any other string in a new UNKNOWN__ that keeps the raw text.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.EnumType;

import java.util.Arrays;

public class AydenLocaleEnum {
  public String rawValue;

  public static EnumType type = new EnumType("AydenLocaleEnum", Arrays.asList("ES_MX", "PT_BR", "ES_PE", "EN"));

  public AydenLocaleEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public static AydenLocaleEnum safeValueOf(String $UnknownValue) {
    // A null argument makes the String switch throw NullPointerException. Matching is
    // case-sensitive: safeValueOf("ES_MX") returns the ES_MX constant, while "es_mx" yields a new
    // UNKNOWN__.
    switch($UnknownValue) {
      case "ES_MX":
      return ES_MX;
      case "PT_BR":
      return PT_BR;
      case "ES_PE":
      return ES_PE;
      case "EN":
      return EN;
      default:
      return new UNKNOWN__($UnknownValue);
    }
  }

  public static AydenLocaleEnum ES_MX=new AydenLocaleEnum("ES_MX");

  public static AydenLocaleEnum PT_BR=new AydenLocaleEnum("PT_BR");

  public static AydenLocaleEnum ES_PE=new AydenLocaleEnum("ES_PE");

  public static AydenLocaleEnum EN=new AydenLocaleEnum("EN");

  public static class UNKNOWN__ extends AydenLocaleEnum {
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UNKNOWN__(String $RawValue) {
      super($RawValue);
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality ignores rawValue: every UNKNOWN__ equals every other, hashes to 1 and prints as
      // UNKNOWN__{}, so read rawValue to distinguish them.
      if (o instanceof UNKNOWN__) {
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UNKNOWN__{"
             + "}";
      }
      return $toString;
    }
  }
}
