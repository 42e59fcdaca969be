/*
 * Represents the DiscountTypes enum as a class: five shared constants for the known values, an
 * EnumType descriptor listing the same names, and safeValueOf to map a raw string to a constant.
 * Any other string becomes an UNKNOWN__ instance that keeps the raw text.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.EnumType;

import java.util.Arrays;

public class DiscountTypes {
	public static EnumType type = new EnumType("DiscountTypes", Arrays.asList(
	"WALLET"
	,"SHIPPING"
	,"CAMPAIGN"
	,"VOUCHER"
	,"PROMOTION"
	));

	public String rawValue;

	public DiscountTypes(String rawValue) {
		this.rawValue = rawValue;
	}

	/**
	 * Known names return the shared static instance, so == works for them; a null rawValue throws
	 * NullPointerException from the string switch.
	 */
	public static DiscountTypes safeValueOf(String rawValue) {
		switch (rawValue) {
			case "WALLET":
				return WALLET;
			case "SHIPPING":
				return SHIPPING;
			case "CAMPAIGN":
				return CAMPAIGN;
			case "VOUCHER":
				return VOUCHER;
			case "PROMOTION":
				return PROMOTION;
			default:
				return new UNKNOWN__(rawValue);
		}
	}

	public static DiscountTypes WALLET = new DiscountTypes("WALLET");

	public static DiscountTypes SHIPPING = new DiscountTypes("SHIPPING");

	public static DiscountTypes CAMPAIGN = new DiscountTypes("CAMPAIGN");

	public static DiscountTypes VOUCHER = new DiscountTypes("VOUCHER");

	public static DiscountTypes PROMOTION = new DiscountTypes("PROMOTION");

	public static class UNKNOWN__ extends DiscountTypes {
		private transient volatile String $toString;

		private transient volatile int $hashCode;

		private transient volatile boolean $hashCodeMemoized;

		public UNKNOWN__(String rawValue) {
			super(rawValue);
		}

		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}

			// Any two UNKNOWN__ instances are equal and all hash to 1 whatever their rawValue, so
			// for example "A" and "B" count as one key in a HashSet.
			if (o instanceof UNKNOWN__) {
				return true;
			}
			return false;
		}

		public int hashCode() {
			if (!$hashCodeMemoized) {
				int h = 1;
				$hashCode = h;
				$hashCodeMemoized = true;
			}
			return $hashCode;
		}

		public String toString() {
			if ($toString == null) {
				$toString = "UNKNOWN__"
				+ "{"
				+ "}"
				;
			}
			return $toString;
		}
	}
}
