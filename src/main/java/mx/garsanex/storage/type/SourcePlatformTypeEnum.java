/*
 * Models a five-value GraphQL enum of source platforms as a class rather than a Java enum, so a
 * value missing from the list can still be carried. The static EnumType names the schema enum and
 * its values, and there is one shared constant for each known value. safeValueOf maps a raw string
 * to the matching constant, or wraps the string in an UNKNOWN__ instance.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.EnumType;

import java.util.Arrays;

public class SourcePlatformTypeEnum {
  public static EnumType type=new EnumType("SourcePlatformTypeEnum",Arrays.asList("WEB",
      "APP",
      "RAPPI",
      "WHATSAPP",
      "IFOOD"));
  public static SourcePlatformTypeEnum WEB=new SourcePlatformTypeEnum("WEB");

  public static SourcePlatformTypeEnum APP=new SourcePlatformTypeEnum("APP");

  public static SourcePlatformTypeEnum RAPPI=new SourcePlatformTypeEnum("RAPPI");

  public static SourcePlatformTypeEnum WHATSAPP=new SourcePlatformTypeEnum("WHATSAPP");

  public static SourcePlatformTypeEnum IFOOD=new SourcePlatformTypeEnum("IFOOD");

  /**
   * The exact schema string for this value. The known constants compare by identity, because this
   * base class does not override equals.
   */
  public String rawValue;

  public SourcePlatformTypeEnum(String rawValue) {
    this.rawValue=rawValue;
  }

  public static SourcePlatformTypeEnum safeValueOf(String rawValue) {
    // A null rawValue makes the string switch throw NullPointerException. A string in a different
    // case, such as "web", falls to the default branch.
    switch (rawValue) {
      case "WEB": return WEB;
      case "APP": return APP;
      case "RAPPI": return RAPPI;
      case "WHATSAPP": return WHATSAPP;
      case "IFOOD": return IFOOD;
      default: return new SourcePlatformTypeEnum.UNKNOWN__(rawValue);
    }
  }

  public static class UNKNOWN__ extends SourcePlatformTypeEnum {
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UNKNOWN__(String rawValue) {
      super(rawValue);
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Any two UNKNOWN__ instances are equal whatever their rawValue, which agrees with the
      // constant hash of 1 below.
      if (o instanceof SourcePlatformTypeEnum.UNKNOWN__) {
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
        $toString = "UNKNOWN__"
        + "{"


        + "}";
      }
      return $toString;
    }
  }
}
