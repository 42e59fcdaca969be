/*
 * Models the OrderAction schema enum as shared instances for CAPTURE, MARK_AS_PAID, REFUND and
 * VOID. safeValueOf turns a raw string into one of them, or into an UNKNOWN__ carrying the text.
 * Known values use Object's identity equality, so two values match only when both are the same
 * shared constant.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.EnumType;

import java.util.Arrays;

/**
 * Allowed actions for order.
 */
public class OrderAction {
  public static EnumType type = new EnumType("OrderAction", Arrays.asList(
      "CAPTURE",
      "MARK_AS_PAID",
      "REFUND",
      "VOID"
  ));

  public static OrderAction CAPTURE = new OrderAction("CAPTURE");

  public static OrderAction MARK_AS_PAID = new OrderAction("MARK_AS_PAID");

  public static OrderAction REFUND = new OrderAction("REFUND");

  public static OrderAction VOID = new OrderAction("VOID");

  public String rawValue;

  public OrderAction(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Matching is exact and case-sensitive: a null argument throws NullPointerException from the
   * String switch, and "void" becomes UNKNOWN__.
   */
  public static OrderAction safeValueOf(String rawValue) {
    switch (rawValue) {
      case "CAPTURE":
        return CAPTURE;
      case "MARK_AS_PAID":
        return MARK_AS_PAID;
      case "REFUND":
        return REFUND;
      case "VOID":
        return VOID;
      default:
        return new UNKNOWN__(rawValue);
    }
  }

  public static class UNKNOWN__ extends OrderAction {
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UNKNOWN__(String unknown) {
      super(unknown);
    }

    /**
     * Equality ignores rawValue: any two UNKNOWN__ instances are equal, which matches their
     * constant hash of 1.
     */
    @Override
    public boolean equals(Object _o) {
      if (_o == this) return true;
      if (_o instanceof UNKNOWN__) {
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        $hashCode = 1;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UNKNOWN__{}";
      }
      return $toString;
    }
  }
}
