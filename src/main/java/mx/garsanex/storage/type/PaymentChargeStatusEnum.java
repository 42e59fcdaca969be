/*
 * Turns payment charge status strings into objects. safeValueOf maps each of the eight known names
 * to its shared static instance and wraps anything else in UNKNOWN__, which keeps the unrecognised
 * string in rawValue. The static EnumType carries the same name list for Apollo.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.EnumType;

import java.util.Arrays;

public class PaymentChargeStatusEnum {
  /**
   * Keep this list, the constants and the switch cases identical; they are three separate copies
   * of the same eight names.
   */
  public static EnumType type = new EnumType("PaymentChargeStatusEnum", Arrays.asList("NOT_CHARGED", "PARTIALLY_CHARGED", "FULLY_CHARGED", "PARTIALLY_REFUNDED", "FULLY_REFUNDED", "CHARGE_PENDING", "PAYMENT_ON_DELIVERY", "CANCELED"));

  public static PaymentChargeStatusEnum NOT_CHARGED = new PaymentChargeStatusEnum("NOT_CHARGED");

  public static PaymentChargeStatusEnum PARTIALLY_CHARGED = new PaymentChargeStatusEnum("PARTIALLY_CHARGED");

  public static PaymentChargeStatusEnum FULLY_CHARGED = new PaymentChargeStatusEnum("FULLY_CHARGED");

  public static PaymentChargeStatusEnum PARTIALLY_REFUNDED = new PaymentChargeStatusEnum("PARTIALLY_REFUNDED");

  public static PaymentChargeStatusEnum FULLY_REFUNDED = new PaymentChargeStatusEnum("FULLY_REFUNDED");

  public static PaymentChargeStatusEnum CHARGE_PENDING = new PaymentChargeStatusEnum("CHARGE_PENDING");

  public static PaymentChargeStatusEnum PAYMENT_ON_DELIVERY = new PaymentChargeStatusEnum("PAYMENT_ON_DELIVERY");

  public static PaymentChargeStatusEnum CANCELED = new PaymentChargeStatusEnum("CANCELED");

  /**
   * Known constants compare by reference, since the base class inherits Object.equals; an instance
   * built through the public constructor is not equal to the matching constant even with the same
   * rawValue.
   */
  public String rawValue;

  public PaymentChargeStatusEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Matching is exact and case-sensitive; null input throws NullPointerException from the switch.
   */
  public static PaymentChargeStatusEnum safeValueOf(String rawValue) {
    switch(rawValue) {
      case "NOT_CHARGED":  return NOT_CHARGED;
      case "PARTIALLY_CHARGED":  return PARTIALLY_CHARGED;
      case "FULLY_CHARGED":  return FULLY_CHARGED;
      case "PARTIALLY_REFUNDED":  return PARTIALLY_REFUNDED;
      case "FULLY_REFUNDED":  return FULLY_REFUNDED;
      case "CHARGE_PENDING":  return CHARGE_PENDING;
      case "PAYMENT_ON_DELIVERY":  return PAYMENT_ON_DELIVERY;
      case "CANCELED":  return CANCELED;
      default:  return new UNKNOWN__(rawValue);
    }
  }

  public static class UNKNOWN__ extends PaymentChargeStatusEnum {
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
        return true;
      }
      return false;
    }

    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    /**
     * Yields the same text UNKNOWN__{} for every unknown status, so inspect rawValue to see which
     * string arrived.
     */
    public String toString() {
      if (toStringCache == null) {
        toStringCache = ("UNKNOWN__" + "{" + "}");
      }
      return toStringCache;
    }
  }
}
