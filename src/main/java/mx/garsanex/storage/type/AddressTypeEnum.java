/*
 * Represents the GraphQL enum AddressTypeEnum as a class: the known names map to shared static
 * constants, and any other string maps to a new UNKNOWN__ holding that raw value.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.EnumType;

import java.util.Arrays;

public class AddressTypeEnum {
  public String rawValue;

  public static EnumType type = new EnumType("AddressTypeEnum", Arrays.asList("BILLING", "SHIPPING"));

  public AddressTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public static AddressTypeEnum safeValueOf(String $UnknownValue) {
    // Switching on a null String throws NullPointerException. Known names return the same shared
    // instance, so they compare equal by identity.
    switch($UnknownValue) {
      case "BILLING":
      return BILLING;
      case "SHIPPING":
      return SHIPPING;
      default:
      return new UNKNOWN__($UnknownValue);
    }
  }

  public static AddressTypeEnum BILLING=new AddressTypeEnum("BILLING");

  public static AddressTypeEnum SHIPPING=new AddressTypeEnum("SHIPPING");

  public static class UNKNOWN__ extends AddressTypeEnum {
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
      // Every UNKNOWN__ equals every other and hashes to 1 whatever its raw value, so only
      // rawValue tells two of them apart.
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
