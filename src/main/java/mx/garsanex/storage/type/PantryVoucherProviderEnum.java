/*
 * Models a GraphQL enum as a class of shared constant instances rather than a Java enum, so
 * strings the client does not know still map to an object. safeValueOf turns a wire string into
 * one of the eight static constants, or wraps it in an UNKNOWN__ instance that keeps the raw
 * string. The static EnumType records the same eight names for Apollo.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.EnumType;

import java.util.Arrays;

public class PantryVoucherProviderEnum {
  /**
   * Names here must stay in step with the constants below and the cases in safeValueOf; adding a
   * value means editing all three places.
   */
  public static EnumType type = new EnumType("PantryVoucherProviderEnum", Arrays.asList("ALELO", "EDENRED", "SODEXO", "TOKA", "TICKET", "SI_VALE", "VALE_DESPENSA", "VR"));

  public static PantryVoucherProviderEnum ALELO = new PantryVoucherProviderEnum("ALELO");

  public static PantryVoucherProviderEnum EDENRED = new PantryVoucherProviderEnum("EDENRED");

  public static PantryVoucherProviderEnum SODEXO = new PantryVoucherProviderEnum("SODEXO");

  public static PantryVoucherProviderEnum TOKA = new PantryVoucherProviderEnum("TOKA");

  public static PantryVoucherProviderEnum TICKET = new PantryVoucherProviderEnum("TICKET");

  public static PantryVoucherProviderEnum SI_VALE = new PantryVoucherProviderEnum("SI_VALE");

  public static PantryVoucherProviderEnum VALE_DESPENSA = new PantryVoucherProviderEnum("VALE_DESPENSA");

  public static PantryVoucherProviderEnum VR = new PantryVoucherProviderEnum("VR");

  /**
   * Holds the exact wire string. The base class does not override equals, so known values compare
   * by identity, which works because safeValueOf hands back these shared constants.
   */
  public String rawValue;

  public PantryVoucherProviderEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * A null argument makes the string switch throw NullPointerException. Any unlisted string,
   * including a lowercase form such as "alelo", yields a new UNKNOWN__ on each call.
   */
  public static PantryVoucherProviderEnum safeValueOf(String rawValue) {
    switch(rawValue) {
      case "ALELO":  return ALELO;
      case "EDENRED":  return EDENRED;
      case "SODEXO":  return SODEXO;
      case "TOKA":  return TOKA;
      case "TICKET":  return TICKET;
      case "SI_VALE":  return SI_VALE;
      case "VALE_DESPENSA":  return VALE_DESPENSA;
      case "VR":  return VR;
      default:  return new UNKNOWN__(rawValue);
    }
  }

  public static class UNKNOWN__ extends PantryVoucherProviderEnum {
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

    public String toString() {
      if (toStringCache == null) {
        toStringCache = ("UNKNOWN__" + "{" + "}");
      }
      return toStringCache;
    }
  }
}
