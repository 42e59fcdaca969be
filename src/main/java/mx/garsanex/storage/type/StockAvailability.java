/*
 * Represents a GraphQL enum whose raw string may be one of two known values or any other string.
 * safeValueOf maps a raw string to a shared constant, or to a fresh UNKNOWN__ that keeps the
 * string, and rawValue is what gets written back. The base class keeps Object identity equality,
 * so known values compare as the shared instances.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.EnumType;

import java.util.Arrays;

public class StockAvailability {
    public static EnumType type = new EnumType("StockAvailability", Arrays.asList(
            "IN_STOCK",
            "OUT_OF_STOCK"
    ));

    public static StockAvailability IN_STOCK = new StockAvailability("IN_STOCK");

    public static StockAvailability OUT_OF_STOCK = new StockAvailability("OUT_OF_STOCK");

    public String rawValue;

    public StockAvailability(String rawValue) {
        this.rawValue = rawValue;
    }

    public static StockAvailability safeValueOf(String rawValue) {
        // A null rawValue throws NullPointerException from the switch. Any string other than the
        // two listed, for example "PREORDER", becomes UNKNOWN__ instead of failing.
        switch (rawValue) {
            case "IN_STOCK":
                return IN_STOCK;
            case "OUT_OF_STOCK":
                return OUT_OF_STOCK;
            default:
                return new UNKNOWN__(rawValue);
        }
    }

    public static class UNKNOWN__ extends StockAvailability {
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        private transient volatile String $toString;

        public UNKNOWN__(String rawValue) {
            super(rawValue);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Every UNKNOWN__ equals every other and hashes to 1, whatever rawValue it holds, and
            // toString leaves rawValue out.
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
