/*
 * Models the GatewaysEnum schema enum as a class with one shared instance per known value, plus an
 * UNKNOWN__ subclass for anything else. The EnumType descriptor lists the names, the static
 * constants hold the instances, and safeValueOf maps a raw string to a constant by exact,
 * case-sensitive match. The base class keeps Object's equals, so known values compare by identity;
 * code should obtain them through safeValueOf or the constants rather than the public constructor.
 * Adding a value means updating the name list, a constant and a switch case together.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.EnumType;

import java.util.Arrays;

public class GatewaysEnum {
  /**
   * The 22 names here match the 22 constants and the 22 switch cases below, in the same order;
   * safeValueOf does not read this descriptor.
   */
  public static EnumType type = new EnumType("GatewaysEnum", Arrays.asList(
      "ADYEN",
      "ADYEN_PIX",
      "ALELO",
      "CONEKTA",
      "EDENRED",
      "OPENPAY",
      "PAYPAL",
      "SI_VALE",
      "SODEXO",
      "STRIPE",
      "TICKET",
      "TOKA",
      "VALE_DESPENSA",
      "VR",
      "MERCADO_PAGO",
      "MANUAL",
      "JUSTO_WALLET",
      "ADYEN_PAYPAL",
      "RAPPI",
      "IFOOD",
      "STRIPE_APPLEPAY",
      "VOUCHERS"
  ));

  public static GatewaysEnum ADYEN = new GatewaysEnum("ADYEN");

  public static GatewaysEnum ADYEN_PIX = new GatewaysEnum("ADYEN_PIX");

  public static GatewaysEnum ALELO = new GatewaysEnum("ALELO");

  public static GatewaysEnum CONEKTA = new GatewaysEnum("CONEKTA");

  public static GatewaysEnum EDENRED = new GatewaysEnum("EDENRED");

  public static GatewaysEnum OPENPAY = new GatewaysEnum("OPENPAY");

  public static GatewaysEnum PAYPAL = new GatewaysEnum("PAYPAL");

  public static GatewaysEnum SI_VALE = new GatewaysEnum("SI_VALE");

  public static GatewaysEnum SODEXO = new GatewaysEnum("SODEXO");

  public static GatewaysEnum STRIPE = new GatewaysEnum("STRIPE");

  public static GatewaysEnum TICKET = new GatewaysEnum("TICKET");

  public static GatewaysEnum TOKA = new GatewaysEnum("TOKA");

  public static GatewaysEnum VALE_DESPENSA = new GatewaysEnum("VALE_DESPENSA");

  public static GatewaysEnum VR = new GatewaysEnum("VR");

  public static GatewaysEnum MERCADO_PAGO = new GatewaysEnum("MERCADO_PAGO");

  public static GatewaysEnum MANUAL = new GatewaysEnum("MANUAL");

  public static GatewaysEnum JUSTO_WALLET = new GatewaysEnum("JUSTO_WALLET");

  public static GatewaysEnum ADYEN_PAYPAL = new GatewaysEnum("ADYEN_PAYPAL");

  public static GatewaysEnum RAPPI = new GatewaysEnum("RAPPI");

  public static GatewaysEnum IFOOD = new GatewaysEnum("IFOOD");

  public static GatewaysEnum STRIPE_APPLEPAY = new GatewaysEnum("STRIPE_APPLEPAY");

  public static GatewaysEnum VOUCHERS = new GatewaysEnum("VOUCHERS");

  /**
   * Wire string for this value; for UNKNOWN__ it keeps the unrecognized text, and this field is
   * the only place that text survives.
   */
  public String rawValue;

  public GatewaysEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * A null argument throws NullPointerException, since a switch on a String dereferences it.
   * Example: safeValueOf("STRIPE") returns the STRIPE instance, so repeated calls give
   * ==-identical results. safeValueOf("stripe") falls to default because matching is
   * case-sensitive.
   */
  public static GatewaysEnum safeValueOf(String rawValue) {
    switch (rawValue) {
      case "ADYEN":
        return ADYEN;
      case "ADYEN_PIX":
        return ADYEN_PIX;
      case "ALELO":
        return ALELO;
      case "CONEKTA":
        return CONEKTA;
      case "EDENRED":
        return EDENRED;
      case "OPENPAY":
        return OPENPAY;
      case "PAYPAL":
        return PAYPAL;
      case "SI_VALE":
        return SI_VALE;
      case "SODEXO":
        return SODEXO;
      case "STRIPE":
        return STRIPE;
      case "TICKET":
        return TICKET;
      case "TOKA":
        return TOKA;
      case "VALE_DESPENSA":
        return VALE_DESPENSA;
      case "VR":
        return VR;
      case "MERCADO_PAGO":
        return MERCADO_PAGO;
      case "MANUAL":
        return MANUAL;
      case "JUSTO_WALLET":
        return JUSTO_WALLET;
      case "ADYEN_PAYPAL":
        return ADYEN_PAYPAL;
      case "RAPPI":
        return RAPPI;
      case "IFOOD":
        return IFOOD;
      case "STRIPE_APPLEPAY":
        return STRIPE_APPLEPAY;
      case "VOUCHERS":
        return VOUCHERS;
      default:
        return new UNKNOWN__(rawValue);
    }
  }

  /**
   * Any two UNKNOWN__ instances are equal and share hash 1 whatever their rawValue, and toString
   * omits the raw text; read rawValue to tell them apart. For example,
   * safeValueOf("A").equals(safeValueOf("B")) is true.
   */
  public static class UNKNOWN__ extends GatewaysEnum {
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UNKNOWN__(String unknown) {
      super(unknown);
    }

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
