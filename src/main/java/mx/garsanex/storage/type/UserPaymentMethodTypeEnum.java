/*
 * Models a two-value GraphQL enum of payment method types as a class. An unlisted raw value
 * therefore becomes an UNKNOWN__ instance rather than having no representation. safeValueOf
 * returns the shared DEBIT_CREDIT or PANTRY constant on an exact match, and a new UNKNOWN__
 * holding the raw string otherwise.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.EnumType;

import java.util.Arrays;

public class UserPaymentMethodTypeEnum {
  public static EnumType type=new EnumType("UserPaymentMethodTypeEnum",Arrays.asList("DEBIT_CREDIT",
      "PANTRY"));
  public static UserPaymentMethodTypeEnum DEBIT_CREDIT=new UserPaymentMethodTypeEnum("DEBIT_CREDIT");

  public static UserPaymentMethodTypeEnum PANTRY=new UserPaymentMethodTypeEnum("PANTRY");

  public String rawValue;

  public UserPaymentMethodTypeEnum(String rawValue) {
    this.rawValue=rawValue;
  }

  public static UserPaymentMethodTypeEnum safeValueOf(String rawValue) {
    // A null rawValue throws NullPointerException from the string switch. A lower-case "pantry"
    // becomes an UNKNOWN__ with rawValue "pantry".
    switch (rawValue) {
      case "DEBIT_CREDIT": return DEBIT_CREDIT;
      case "PANTRY": return PANTRY;
      default: return new UserPaymentMethodTypeEnum.UNKNOWN__(rawValue);
    }
  }

  public static class UNKNOWN__ extends UserPaymentMethodTypeEnum {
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
      // Treats every UNKNOWN__ as equal regardless of its rawValue, and toString likewise leaves
      // the raw string out.
      if (o instanceof UserPaymentMethodTypeEnum.UNKNOWN__) {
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
