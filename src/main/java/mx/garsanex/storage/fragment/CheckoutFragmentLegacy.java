/*
 * Holds one checkout as a tree of plain value objects: the root carries scalar fields and points
 * to nested price, wallet, address, shipping, card, discount, cashback and user objects, plus a
 * list of lines. Every class follows one pattern: a constructor that assigns each field, a
 * null-aware field-by-field equals, a hash that multiplies by 1000003 and XORs in each field's
 * hash, and a toString that lists the fields. Equality, hashing and printing recurse through
 * nested objects and lists. Each object caches its hash and string on first use, so all fields
 * should be set before that first call.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Fragment;

import java.util.List;

/**
 * Implements Apollo's Fragment.Data marker interface so the type can be used as fragment data. Its
 * 27 public fields appear in the same order in the constructor, equals, hashCode and toString. A
 * new field therefore has to be added in all four places, in matching position, or equality and
 * hashing will ignore it.
 */
public class CheckoutFragmentLegacy implements Fragment.Data {
    /**
     * Compared with String.equals, so case and whitespace count, and a null id equals only another
     * null id.
     */
    public String id;
    public String token;
    /**
     * Boxed, so null is a separate state from 0, and equals treats the two as different values.
     */
    public Integer quantity;
    public Integer quantityDiscountedProducts;
    /**
     * Holds a TotalDiscounts, which carries only a display string and no numeric amount.
     */
    public TotalDiscounts totalDiscounts;
    /**
     * Nothing in this class derives minAmountOrderForDisplay from this number or checks that the
     * two agree. Both are stored exactly as passed and compared separately.
     */
    public Integer minAmountOrder;
    public String minAmountOrderForDisplay;
    public String discountName;
    public String voucherCode;
    /**
     * Compared with List.equals, so order counts: the same two lines in swapped order make two
     * roots unequal. A null list and an empty list are also unequal.
     */
    public List<Line> lines;
    public SubtotalPrice subtotalPrice;
    public ShippingPrice shippingPrice;
    public DiscountAmount discountAmount;
    /**
     * Typed TotalPrice1, which has currency, gross, net and tax. The nested TotalPrice class,
     * which holds only a gross, is the type each Line uses instead.
     */
    public TotalPrice1 totalPrice;
    public String preauthorizationMessage;
    public Wallet wallet;
    /**
     * Wrapper that pairs a __typename string with an address object; both must match for two roots
     * to be equal.
     */
    public ShippingAddress shippingAddress;
    public ShippingMethod shippingMethod;
    public String humanizeDeliveryDate;
    public PaymentInfo paymentInfo;
    /**
     * Separate from shippingPrice and of a different type, holding only a gross. Nothing here
     * computes one from the other.
     */
    public ShippingPriceDiscounted shippingPriceDiscounted;
    public String discountType;
    /**
     * Boxed Boolean with three states, TRUE, FALSE and null, and equals keeps all three apart.
     */
    public Boolean isShippingFree;
    public String shippingFreeLabel;
    /**
     * Follows the same rules as lines: equality is order-sensitive, and a null list is not equal
     * to an empty one.
     */
    public List<Discount> discounts;
    public Cashback cashback;
    /**
     * Wrapper like shippingAddress: a __typename plus a loyalty-info object, and both take part in
     * equality.
     */
    public User user;
    /**
     * Cached toString result; null means the string has not been built yet. Being transient, it is
     * skipped by default Java serialization, and volatile makes a string built on one thread
     * visible to others.
     */
    private transient volatile String $toString;
    /**
     * Cached hash. It is meaningful only once the flag below is true, because 0 can also be a real
     * hash value.
     */
    private transient volatile int $hashCode;
    /**
     * A separate flag is used instead of testing $hashCode against 0, so an object whose fields
     * hash to exactly 0 is not recomputed on every call. For example, Price(new Gross1(null))
     * hashes to 1000003 ^ 1000003 = 0.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Assigns each argument to the field of the same name with no checks, so any argument may be
     * null. Lists and nested objects are stored by reference. A list changed by the caller
     * afterwards changes this object's contents, but an already cached hash or string keeps the
     * old state.
     */
    public CheckoutFragmentLegacy(String id, String token, Integer quantity, Integer quantityDiscountedProducts, TotalDiscounts totalDiscounts, Integer minAmountOrder, String minAmountOrderForDisplay, String discountName, String voucherCode, List<Line> lines, SubtotalPrice subtotalPrice, ShippingPrice shippingPrice, DiscountAmount discountAmount, TotalPrice1 totalPrice, String preauthorizationMessage, Wallet wallet, ShippingAddress shippingAddress, ShippingMethod shippingMethod, String humanizeDeliveryDate, PaymentInfo paymentInfo, ShippingPriceDiscounted shippingPriceDiscounted, String discountType, Boolean isShippingFree, String shippingFreeLabel, List<Discount> discounts, Cashback cashback, User user) {
        this.id = id;
        this.token = token;
        this.quantity = quantity;
        this.quantityDiscountedProducts = quantityDiscountedProducts;
        this.totalDiscounts = totalDiscounts;
        this.minAmountOrder = minAmountOrder;
        this.minAmountOrderForDisplay = minAmountOrderForDisplay;
        this.discountName = discountName;
        this.voucherCode = voucherCode;
        this.lines = lines;
        this.subtotalPrice = subtotalPrice;
        this.shippingPrice = shippingPrice;
        this.discountAmount = discountAmount;
        this.totalPrice = totalPrice;
        this.preauthorizationMessage = preauthorizationMessage;
        this.wallet = wallet;
        this.shippingAddress = shippingAddress;
        this.shippingMethod = shippingMethod;
        this.humanizeDeliveryDate = humanizeDeliveryDate;
        this.paymentInfo = paymentInfo;
        this.shippingPriceDiscounted = shippingPriceDiscounted;
        this.discountType = discountType;
        this.isShippingFree = isShippingFree;
        this.shippingFreeLabel = shippingFreeLabel;
        this.discounts = discounts;
        this.cashback = cashback;
        this.user = user;
    }

    public boolean equals(Object o) {
        // Identity shortcut, so x.equals(x) returns true without walking all 27 fields.
        if (o == this) {
            return true;
        } else {
            // instanceof is false for null, so equals(null) returns false without an explicit null
            // check. It also accepts subclass instances, since the class is not final.
            if (o instanceof CheckoutFragmentLegacy) {
                CheckoutFragmentLegacy that = (CheckoutFragmentLegacy) o;
                // Each field is compared null-safely: two nulls count as equal, one null does not,
                // and otherwise the field's own equals decides. The && chain stops at the first
                // mismatch, so two roots that differ only in user still compare all 26 earlier
                // fields first. The cache fields take no part, so a root with a cached hash still
                // equals a fresh copy.
                return ((this.id == null) ? (that.id == null) : (this.id.equals(that.id))) && ((this.token == null) ? (that.token == null) : (this.token.equals(that.token))) && ((this.quantity == null) ? (that.quantity == null) : (this.quantity.equals(that.quantity))) && ((this.quantityDiscountedProducts == null) ? (that.quantityDiscountedProducts == null) : (this.quantityDiscountedProducts.equals(that.quantityDiscountedProducts))) && ((this.totalDiscounts == null) ? (that.totalDiscounts == null) : (this.totalDiscounts.equals(that.totalDiscounts))) && ((this.minAmountOrder == null) ? (that.minAmountOrder == null) : (this.minAmountOrder.equals(that.minAmountOrder))) && ((this.minAmountOrderForDisplay == null) ? (that.minAmountOrderForDisplay == null) : (this.minAmountOrderForDisplay.equals(that.minAmountOrderForDisplay))) && ((this.discountName == null) ? (that.discountName == null) : (this.discountName.equals(that.discountName))) && ((this.voucherCode == null) ? (that.voucherCode == null) : (this.voucherCode.equals(that.voucherCode))) && ((this.lines == null) ? (that.lines == null) : (this.lines.equals(that.lines))) && ((this.subtotalPrice == null) ? (that.subtotalPrice == null) : (this.subtotalPrice.equals(that.subtotalPrice))) && ((this.shippingPrice == null) ? (that.shippingPrice == null) : (this.shippingPrice.equals(that.shippingPrice))) && ((this.discountAmount == null) ? (that.discountAmount == null) : (this.discountAmount.equals(that.discountAmount))) && ((this.totalPrice == null) ? (that.totalPrice == null) : (this.totalPrice.equals(that.totalPrice))) && ((this.preauthorizationMessage == null) ? (that.preauthorizationMessage == null) : (this.preauthorizationMessage.equals(that.preauthorizationMessage))) && ((this.wallet == null) ? (that.wallet == null) : (this.wallet.equals(that.wallet))) && ((this.shippingAddress == null) ? (that.shippingAddress == null) : (this.shippingAddress.equals(that.shippingAddress))) && ((this.shippingMethod == null) ? (that.shippingMethod == null) : (this.shippingMethod.equals(that.shippingMethod))) && ((this.humanizeDeliveryDate == null) ? (that.humanizeDeliveryDate == null) : (this.humanizeDeliveryDate.equals(that.humanizeDeliveryDate))) && ((this.paymentInfo == null) ? (that.paymentInfo == null) : (this.paymentInfo.equals(that.paymentInfo))) && ((this.shippingPriceDiscounted == null) ? (that.shippingPriceDiscounted == null) : (this.shippingPriceDiscounted.equals(that.shippingPriceDiscounted))) && ((this.discountType == null) ? (that.discountType == null) : (this.discountType.equals(that.discountType))) && ((this.isShippingFree == null) ? (that.isShippingFree == null) : (this.isShippingFree.equals(that.isShippingFree))) && ((this.shippingFreeLabel == null) ? (that.shippingFreeLabel == null) : (this.shippingFreeLabel.equals(that.shippingFreeLabel))) && ((this.discounts == null) ? (that.discounts == null) : (this.discounts.equals(that.discounts))) && ((this.cashback == null) ? (that.cashback == null) : (this.cashback.equals(that.cashback))) && ((this.user == null) ? (that.user == null) : (this.user.equals(that.user)));
            } else {
                return false;
            }
        }
    }

    /**
     * Returns the hash cached on the first call. Equal roots get equal hashes because both walk
     * the same fields in the same order and use the same per-field hashes.
     */
    public int hashCode() {
        // Skips the whole computation once the flag is set, so the cached value reflects the
        // fields as they were at that first call.
        if (!(this.$hashCodeMemoized)) {
            // Starts at 1. For each field it multiplies by 1000003, then XORs in the field's hash,
            // using 0 for null. Example: id "a" has hash 97, so h becomes 1 * 1000003 = 1000003,
            // then 1000003 ^ 97 = 999970, which the next line multiplies again before token is
            // mixed in.
            int h = 1;
            // int multiplication wraps silently. With a null id, the next multiply takes 1000003
            // to 1000003 * 1000003 = 1000006000009, which wraps to -721379959.
            h *= 1000003;
            h ^= (((this.id) == null) ? 0 : this.id.hashCode());
            h *= 1000003;
            h ^= (((this.token) == null) ? 0 : this.token.hashCode());
            h *= 1000003;
            // An Integer's hash is its value: quantity 3 XORs in 3, while quantity 0 XORs in 0,
            // the same as null, even though equals tells those two apart.
            h ^= (((this.quantity) == null) ? 0 : this.quantity.hashCode());
            h *= 1000003;
            h ^= (((this.quantityDiscountedProducts) == null) ? 0 : this.quantityDiscountedProducts.hashCode());
            h *= 1000003;
            h ^= (((this.totalDiscounts) == null) ? 0 : this.totalDiscounts.hashCode());
            h *= 1000003;
            h ^= (((this.minAmountOrder) == null) ? 0 : this.minAmountOrder.hashCode());
            h *= 1000003;
            h ^= (((this.minAmountOrderForDisplay) == null) ? 0 : this.minAmountOrderForDisplay.hashCode());
            h *= 1000003;
            h ^= (((this.discountName) == null) ? 0 : this.discountName.hashCode());
            h *= 1000003;
            h ^= (((this.voucherCode) == null) ? 0 : this.voucherCode.hashCode());
            h *= 1000003;
            // Under the List contract an empty list hashes to 1 while null adds 0 here. A
            // non-empty list's hash is built from each Line's hash in sequence, so reordering the
            // lines changes this contribution.
            h ^= (((this.lines) == null) ? 0 : this.lines.hashCode());
            h *= 1000003;
            h ^= (((this.subtotalPrice) == null) ? 0 : this.subtotalPrice.hashCode());
            h *= 1000003;
            h ^= (((this.shippingPrice) == null) ? 0 : this.shippingPrice.hashCode());
            h *= 1000003;
            h ^= (((this.discountAmount) == null) ? 0 : this.discountAmount.hashCode());
            h *= 1000003;
            h ^= (((this.totalPrice) == null) ? 0 : this.totalPrice.hashCode());
            h *= 1000003;
            h ^= (((this.preauthorizationMessage) == null) ? 0 : this.preauthorizationMessage.hashCode());
            h *= 1000003;
            h ^= (((this.wallet) == null) ? 0 : this.wallet.hashCode());
            h *= 1000003;
            h ^= (((this.shippingAddress) == null) ? 0 : this.shippingAddress.hashCode());
            h *= 1000003;
            h ^= (((this.shippingMethod) == null) ? 0 : this.shippingMethod.hashCode());
            h *= 1000003;
            h ^= (((this.humanizeDeliveryDate) == null) ? 0 : this.humanizeDeliveryDate.hashCode());
            h *= 1000003;
            h ^= (((this.paymentInfo) == null) ? 0 : this.paymentInfo.hashCode());
            h *= 1000003;
            h ^= (((this.shippingPriceDiscounted) == null) ? 0 : this.shippingPriceDiscounted.hashCode());
            h *= 1000003;
            h ^= (((this.discountType) == null) ? 0 : this.discountType.hashCode());
            h *= 1000003;
            // Boolean.TRUE hashes to 1231 and FALSE to 1237, while null adds 0, so each of the
            // three states yields a different contribution.
            h ^= (((this.isShippingFree) == null) ? 0 : this.isShippingFree.hashCode());
            h *= 1000003;
            h ^= (((this.shippingFreeLabel) == null) ? 0 : this.shippingFreeLabel.hashCode());
            h *= 1000003;
            h ^= (((this.discounts) == null) ? 0 : this.discounts.hashCode());
            h *= 1000003;
            h ^= (((this.cashback) == null) ? 0 : this.cashback.hashCode());
            h *= 1000003;
            // Last of the 27 rounds. No multiply follows it, so user's hash is XORed straight into
            // the final result.
            h ^= (((this.user) == null) ? 0 : this.user.hashCode());
            // The hash is stored before the flag is raised. Both fields are volatile, so a thread
            // that sees the flag as true also sees the hash. In the opposite order, another thread
            // could read the flag as true and return the default 0.
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    /**
     * Builds the string once from every field in declaration order. It calls each nested object's
     * toString, which fills that object's own cache as well.
     */
    public String toString() {
        // Two threads may both see null here and both build the string. Each writes an equal
        // result as long as no field changes in between.
        if ($toString == null) {
            // Concatenation prints null fields as "null", so a root built with all nulls prints
            // every name followed by =null.
            $toString = "CheckoutFragmentLegacy{" + "id=" + id + ", " + "token=" + token + ", " + "quantity=" + quantity + ", " + "quantityDiscountedProducts=" + quantityDiscountedProducts + ", " + "totalDiscounts=" + totalDiscounts + ", " + "minAmountOrder=" + minAmountOrder + ", " + "minAmountOrderForDisplay=" + minAmountOrderForDisplay + ", " + "discountName=" + discountName + ", " + "voucherCode=" + voucherCode + ", " + "lines=" + lines + ", " + "subtotalPrice=" + subtotalPrice + ", " + "shippingPrice=" + shippingPrice + ", " + "discountAmount=" + discountAmount + ", " + "totalPrice=" + totalPrice + ", " + "preauthorizationMessage=" + preauthorizationMessage + ", " + "wallet=" + wallet + ", " + "shippingAddress=" + shippingAddress + ", " + "shippingMethod=" + shippingMethod + ", " + "humanizeDeliveryDate=" + humanizeDeliveryDate + ", " + "paymentInfo=" + paymentInfo + ", " + "shippingPriceDiscounted=" + shippingPriceDiscounted + ", " + "discountType=" + discountType + ", " + "isShippingFree=" + isShippingFree + ", " + "shippingFreeLabel=" + shippingFreeLabel + ", " + "discounts=" + discounts + ", " + "cashback=" + cashback + ", " + "user=" + user + "}";
        }
        return $toString;
    }

    /**
     * Wraps a single display string for the root's totalDiscounts. With one field, its hash is
     * just 1000003 XOR that string's hash: 1000003 for null and 999970 for "a".
     */
    public static class TotalDiscounts {
        public String localized;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores the string as passed; null is accepted.
         */
        public TotalDiscounts(String localized) {
            this.localized = localized;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof TotalDiscounts) {
                    TotalDiscounts that = (TotalDiscounts) o;
                    // TotalDiscounts(null) equals another TotalDiscounts(null), while
                    // TotalDiscounts("") does not equal TotalDiscounts(null).
                    return ((this.localized == null) ? (that.localized == null) : (this.localized.equals(that.localized)));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!(this.$hashCodeMemoized)) {
                int h = 1;
                h *= 1000003;
                h ^= (((this.localized) == null) ? 0 : this.localized.hashCode());
                $hashCode = h;
                // Raised only after $hashCode holds the value, for the same visibility reason as
                // in the root class.
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                // Prints, for example, TotalDiscounts{localized=null} for a null string.
                $toString = "TotalDiscounts{" + "localized=" + localized + "}";
            }
            return $toString;
        }
    }

    /**
     * Groups a gross, a tax and a net, each of its own class, for the root's subtotalPrice. No
     * relation among the three amounts is computed or checked here.
     */
    public static class SubtotalPrice {
        public Gross2 gross;
        public Tax tax;
        public Net net;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Arguments come in the order gross, tax, net. TotalPrice1's constructor instead takes
         * currency, gross, net, tax. Because the three types differ, swapping arguments here fails
         * to compile rather than silently mixing values.
         */
        public SubtotalPrice(Gross2 gross, Tax tax, Net net) {
            this.gross = gross;
            this.tax = tax;
            this.net = net;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof SubtotalPrice) {
                    SubtotalPrice that = (SubtotalPrice) o;
                    // Delegates to the equals of Gross2, Tax and Net. Those compare amounts as
                    // Double values, so 0.0 and -0.0 count as different, while two NaN amounts
                    // count as equal.
                    return ((this.gross == null) ? (that.gross == null) : (this.gross.equals(that.gross))) && ((this.tax == null) ? (that.tax == null) : (this.tax.equals(that.tax))) && ((this.net == null) ? (that.net == null) : (this.net.equals(that.net)));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!(this.$hashCodeMemoized)) {
                int h = 1;
                // With all three fields null every XOR adds 0, so the result is 1000003 cubed
                // wrapped to an int: 583896283.
                h *= 1000003;
                h ^= (((this.gross) == null) ? 0 : this.gross.hashCode());
                h *= 1000003;
                h ^= (((this.tax) == null) ? 0 : this.tax.hashCode());
                h *= 1000003;
                h ^= (((this.net) == null) ? 0 : this.net.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                // Prints the nested objects through their own toString, for example
                // SubtotalPrice{gross=Gross2{amount=12.5, localized=null}, tax=null, net=null}.
                $toString = "SubtotalPrice{" + "gross=" + gross + ", " + "tax=" + tax + ", " + "net=" + net + "}";
            }
            return $toString;
        }
    }

    /**
     * Pairs a gross and a net for the root's shippingPrice; unlike SubtotalPrice it has no tax.
     */
    public static class ShippingPrice {
        public Gross3 gross;
        public Net1 net;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores both references as given; either may be null.
         */
        public ShippingPrice(Gross3 gross, Net1 net) {
            this.gross = gross;
            this.net = net;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof ShippingPrice) {
                    ShippingPrice that = (ShippingPrice) o;
                    // Equal only when both gross and net match under the same null rules used
                    // throughout the file.
                    return ((this.gross == null) ? (that.gross == null) : (this.gross.equals(that.gross))) && ((this.net == null) ? (that.net == null) : (this.net.equals(that.net)));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!(this.$hashCodeMemoized)) {
                int h = 1;
                h *= 1000003;
                // With gross and net both null the value is 1000003 * 1000003 wrapped, which is
                // -721379959. Every two-field object whose fields are all null hashes to this same
                // value.
                h ^= (((this.gross) == null) ? 0 : this.gross.hashCode());
                h *= 1000003;
                h ^= (((this.net) == null) ? 0 : this.net.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                // Prints ShippingPrice{gross=null, net=null} when both fields are null.
                $toString = "ShippingPrice{" + "gross=" + gross + ", " + "net=" + net + "}";
            }
            return $toString;
        }
    }

    /**
     * Holds a numeric amount next to its display text for the root's discountAmount. Nothing links
     * the two, so an amount of 5.0 can sit beside any localized string.
     */
    public static class DiscountAmount {
        public Double amount;
        public String localized;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Accepts any Double, including null, NaN and negative values, without checks.
         */
        public DiscountAmount(Double amount, String localized) {
            this.amount = amount;
            this.localized = localized;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof DiscountAmount) {
                    DiscountAmount that = (DiscountAmount) o;
                    // Double.equals compares bit patterns: DiscountAmount(0.0, x) is not equal to
                    // DiscountAmount(-0.0, x), and NaN amounts do match each other.
                    return ((this.amount == null) ? (that.amount == null) : (this.amount.equals(that.amount))) && ((this.localized == null) ? (that.localized == null) : (this.localized.equals(that.localized)));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!(this.$hashCodeMemoized)) {
                int h = 1;
                h *= 1000003;
                // A Double hashes as its 64 bits with the high half XORed into the low half. For
                // 1.0 that gives 1072693248, and for 0.0 it gives 0, the same contribution as
                // null.
                h ^= (((this.amount) == null) ? 0 : this.amount.hashCode());
                h *= 1000003;
                h ^= (((this.localized) == null) ? 0 : this.localized.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                // Double values print via Double.toString, so 5 shows as amount=5.0.
                $toString = "DiscountAmount{" + "amount=" + amount + ", " + "localized=" + localized + "}";
            }
            return $toString;
        }
    }

    /**
     * Holds the checkout total as a currency string plus separate gross, net and tax objects.
     * Gross4 and Tax1 carry a display string, but Net2 carries only an amount.
     */
    public static class TotalPrice1 {
        public String currency;
        public Gross4 gross;
        public Net2 net;
        public Tax1 tax;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Takes currency first, then gross, net, tax, which matches the field order used by equals
         * and hashCode.
         */
        public TotalPrice1(String currency, Gross4 gross, Net2 net, Tax1 tax) {
            this.currency = currency;
            this.gross = gross;
            this.net = net;
            this.tax = tax;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof TotalPrice1) {
                    TotalPrice1 that = (TotalPrice1) o;
                    // A currency mismatch alone, for example two totals with equal amounts but
                    // different currency strings, makes them unequal.
                    return ((this.currency == null) ? (that.currency == null) : (this.currency.equals(that.currency))) && ((this.gross == null) ? (that.gross == null) : (this.gross.equals(that.gross))) && ((this.net == null) ? (that.net == null) : (this.net.equals(that.net))) && ((this.tax == null) ? (that.tax == null) : (this.tax.equals(that.tax)));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!(this.$hashCodeMemoized)) {
                // Four rounds; with every field null the wrapped product of four factors of
                // 1000003 is 1525764945.
                int h = 1;
                h *= 1000003;
                h ^= (((this.currency) == null) ? 0 : this.currency.hashCode());
                h *= 1000003;
                h ^= (((this.gross) == null) ? 0 : this.gross.hashCode());
                h *= 1000003;
                h ^= (((this.net) == null) ? 0 : this.net.hashCode());
                h *= 1000003;
                h ^= (((this.tax) == null) ? 0 : this.tax.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                // Prints all four fields, each nested object through its own cached toString.
                $toString = "TotalPrice1{" + "currency=" + currency + ", " + "gross=" + gross + ", " + "net=" + net + ", " + "tax=" + tax + "}";
            }
            return $toString;
        }
    }

    /**
     * Carries an amount, a currency and a display string as three independent values; the class
     * neither converts nor checks them.
     */
    public static class Wallet {
        public Double amount;
        public String currency;
        public String localized;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores the three values as passed; any of them may be null.
         */
        public Wallet(Double amount, String currency, String localized) {
            this.amount = amount;
            this.currency = currency;
            this.localized = localized;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Wallet) {
                    Wallet that = (Wallet) o;
                    // Two wallets with the same amount and currency but different localized text
                    // are unequal, because all three fields must match.
                    return ((this.amount == null) ? (that.amount == null) : (this.amount.equals(that.amount))) && ((this.currency == null) ? (that.currency == null) : (this.currency.equals(that.currency))) && ((this.localized == null) ? (that.localized == null) : (this.localized.equals(that.localized)));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!(this.$hashCodeMemoized)) {
                int h = 1;
                h *= 1000003;
                // Three rounds like SubtotalPrice, so a Wallet with every field null also hashes
                // to 583896283.
                h ^= (((this.amount) == null) ? 0 : this.amount.hashCode());
                h *= 1000003;
                h ^= (((this.currency) == null) ? 0 : this.currency.hashCode());
                h *= 1000003;
                h ^= (((this.localized) == null) ? 0 : this.localized.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                // Prints, for example, Wallet{amount=10.0, currency=null, localized=null}.
                $toString = "Wallet{" + "amount=" + amount + ", " + "currency=" + currency + ", " + "localized=" + localized + "}";
            }
            return $toString;
        }
    }

    /**
     * Pairs a __typename string with an AddressFragment object. Equality and hashing for the
     * address part go through that object's own equals and hashCode.
     */
    public static class ShippingAddress {
        public String __typename;
        public AddressFragment addressFragment;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores both values as passed; no check ties __typename to the address object.
         */
        public ShippingAddress(String __typename, AddressFragment addressFragment) {
            this.__typename = __typename;
            this.addressFragment = addressFragment;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof ShippingAddress) {
                    ShippingAddress that = (ShippingAddress) o;
                    // Two wrappers that hold equal address objects but different __typename
                    // strings are unequal.
                    return ((this.__typename == null) ? (that.__typename == null) : (this.__typename.equals(that.__typename))) && ((this.addressFragment == null) ? (that.addressFragment == null) : (this.addressFragment.equals(that.addressFragment)));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!(this.$hashCodeMemoized)) {
                int h = 1;
                h *= 1000003;
                h ^= (((this.__typename) == null) ? 0 : this.__typename.hashCode());
                h *= 1000003;
                // The address object's hash is multiplied in second, after __typename, so the
                // position of each value affects the result.
                h ^= (((this.addressFragment) == null) ? 0 : this.addressFragment.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                // The first label is part of the same literal as the class name, so the output
                // begins ShippingAddress{__typename=.
                $toString = "ShippingAddress{__typename=" + __typename + ", " + "addressFragment=" + addressFragment + "}";
            }
            return $toString;
        }
    }

    /**
     * Describes the chosen shipping method by id, name and a Price1 that carries only an amount.
     */
    public static class ShippingMethod {
        public String id;
        public String name;
        public Price1 price;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Parameters follow field order: id, name, price.
         */
        public ShippingMethod(String id, String name, Price1 price) {
            this.id = id;
            this.name = name;
            this.price = price;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof ShippingMethod) {
                    ShippingMethod that = (ShippingMethod) o;
                    // Compares id, then name, then price, stopping at the first mismatch.
                    return ((this.id == null) ? (that.id == null) : (this.id.equals(that.id))) && ((this.name == null) ? (that.name == null) : (this.name.equals(that.name))) && ((this.price == null) ? (that.price == null) : (this.price.equals(that.price)));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!(this.$hashCodeMemoized)) {
                int h = 1;
                h *= 1000003;
                // Position matters: id "a" with a null name and id null with name "a" produce
                // different hashes, because the string is multiplied by 1000003 a different number
                // of times before the end.
                h ^= (((this.id) == null) ? 0 : this.id.hashCode());
                h *= 1000003;
                h ^= (((this.name) == null) ? 0 : this.name.hashCode());
                h *= 1000003;
                h ^= (((this.price) == null) ? 0 : this.price.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                // Prints the nested Price1 through its own toString, for example
                // price=Price1{amount=null}.
                $toString = "ShippingMethod{" + "id=" + id + ", " + "name=" + name + ", " + "price=" + price + "}";
            }
            return $toString;
        }
    }

    /**
     * Stores card details as five separate strings, so comparison is purely textual.
     */
    public static class PaymentInfo {
        public String ccFirstDigits;
        public String ccLastDigits;
        public String ccBrand;
        public String ccExpMonth;
        public String ccExpYear;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Parameters follow field order: first digits, last digits, brand, expiry month, expiry
         * year.
         */
        public PaymentInfo(String ccFirstDigits, String ccLastDigits, String ccBrand, String ccExpMonth, String ccExpYear) {
            this.ccFirstDigits = ccFirstDigits;
            this.ccLastDigits = ccLastDigits;
            this.ccBrand = ccBrand;
            this.ccExpMonth = ccExpMonth;
            this.ccExpYear = ccExpYear;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof PaymentInfo) {
                    PaymentInfo that = (PaymentInfo) o;
                    // String comparison means ccExpMonth "1" and "01" are different values, and
                    // two card records that differ only in that formatting are unequal.
                    return ((this.ccFirstDigits == null) ? (that.ccFirstDigits == null) : (this.ccFirstDigits.equals(that.ccFirstDigits))) && ((this.ccLastDigits == null) ? (that.ccLastDigits == null) : (this.ccLastDigits.equals(that.ccLastDigits))) && ((this.ccBrand == null) ? (that.ccBrand == null) : (this.ccBrand.equals(that.ccBrand))) && ((this.ccExpMonth == null) ? (that.ccExpMonth == null) : (this.ccExpMonth.equals(that.ccExpMonth))) && ((this.ccExpYear == null) ? (that.ccExpYear == null) : (this.ccExpYear.equals(that.ccExpYear)));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!(this.$hashCodeMemoized)) {
                int h = 1;
                h *= 1000003;
                h ^= (((this.ccFirstDigits) == null) ? 0 : this.ccFirstDigits.hashCode());
                h *= 1000003;
                h ^= (((this.ccLastDigits) == null) ? 0 : this.ccLastDigits.hashCode());
                h *= 1000003;
                h ^= (((this.ccBrand) == null) ? 0 : this.ccBrand.hashCode());
                h *= 1000003;
                h ^= (((this.ccExpMonth) == null) ? 0 : this.ccExpMonth.hashCode());
                h *= 1000003;
                // Five rounds; with every field null the result wraps to -429739981.
                h ^= (((this.ccExpYear) == null) ? 0 : this.ccExpYear.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                // Prints every card field by name in the same order as the constructor.
                $toString = "PaymentInfo{" + "ccFirstDigits=" + ccFirstDigits + ", " + "ccLastDigits=" + ccLastDigits + ", " + "ccBrand=" + ccBrand + ", " + "ccExpMonth=" + ccExpMonth + ", " + "ccExpYear=" + ccExpYear + "}";
            }
            return $toString;
        }
    }

    /**
     * Holds only a gross, for the root's shippingPriceDiscounted.
     */
    public static class ShippingPriceDiscounted {
        public Gross5 gross;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public ShippingPriceDiscounted(Gross5 gross) {
            // Stores the Gross5 reference as passed; null is accepted.
            this.gross = gross;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof ShippingPriceDiscounted) {
                    ShippingPriceDiscounted that = (ShippingPriceDiscounted) o;
                    // Delegates fully to Gross5.equals when gross is non-null.
                    return ((this.gross == null) ? (that.gross == null) : (this.gross.equals(that.gross)));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!(this.$hashCodeMemoized)) {
                int h = 1;
                h *= 1000003;
                // A single round: a null gross gives 1000003. A Gross5 with both fields null gives
                // 1000003 XOR -721379959.
                h ^= (((this.gross) == null) ? 0 : this.gross.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                // Prints ShippingPriceDiscounted{gross=null} when gross is null.
                $toString = "ShippingPriceDiscounted{" + "gross=" + gross + "}";
            }
            return $toString;
        }
    }

    /**
     * Pairs a __typename string with a CashbackFragment object, and both take part in equality and
     * hashing.
     */
    public static class Cashback {
        public String __typename;
        public CashbackFragment cashbackFragment;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores both values as passed, with no checks.
         */
        public Cashback(String __typename, CashbackFragment cashbackFragment) {
            this.__typename = __typename;
            this.cashbackFragment = cashbackFragment;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Cashback) {
                    Cashback that = (Cashback) o;
                    // Requires both the __typename string and the cashback object to match; the
                    // cashback part uses that object's own equals.
                    return ((this.__typename == null) ? (that.__typename == null) : (this.__typename.equals(that.__typename))) && ((this.cashbackFragment == null) ? (that.cashbackFragment == null) : (this.cashbackFragment.equals(that.cashbackFragment)));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!(this.$hashCodeMemoized)) {
                int h = 1;
                h *= 1000003;
                h ^= (((this.__typename) == null) ? 0 : this.__typename.hashCode());
                h *= 1000003;
                // With both fields null this is the two-field value -721379959.
                h ^= (((this.cashbackFragment) == null) ? 0 : this.cashbackFragment.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                // The output begins Cashback{__typename= and then appends the cashback object's
                // own toString.
                $toString = "Cashback{__typename=" + __typename + ", " + "cashbackFragment=" + cashbackFragment + "}";
            }
            return $toString;
        }
    }

    /**
     * Pairs a __typename string with a FragmentUserInfoLoyalty object for the root's user field.
     */
    public static class User {
        public String __typename;
        public FragmentUserInfoLoyalty fragmentUserInfoLoyalty;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores both values as passed, with no checks.
         */
        public User(String __typename, FragmentUserInfoLoyalty fragmentUserInfoLoyalty) {
            this.__typename = __typename;
            this.fragmentUserInfoLoyalty = fragmentUserInfoLoyalty;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof User) {
                    User that = (User) o;
                    // Compares __typename first, then the loyalty object through its own equals.
                    return ((this.__typename == null) ? (that.__typename == null) : (this.__typename.equals(that.__typename))) && ((this.fragmentUserInfoLoyalty == null) ? (that.fragmentUserInfoLoyalty == null) : (this.fragmentUserInfoLoyalty.equals(that.fragmentUserInfoLoyalty)));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!(this.$hashCodeMemoized)) {
                int h = 1;
                h *= 1000003;
                h ^= (((this.__typename) == null) ? 0 : this.__typename.hashCode());
                h *= 1000003;
                // The loyalty object's hash is computed, and cached by that object if it caches,
                // whenever this hash is first built.
                h ^= (((this.fragmentUserInfoLoyalty) == null) ? 0 : this.fragmentUserInfoLoyalty.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                // The output begins User{__typename= and then embeds the loyalty object's string.
                $toString = "User{__typename=" + __typename + ", " + "fragmentUserInfoLoyalty=" + fragmentUserInfoLoyalty + "}";
            }
            return $toString;
        }
    }

    /**
     * Amount and display text of the discounted shipping gross; the two are stored independently.
     */
    public static class Gross5 {
        public Double amount;
        public String localized;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores amount and text as passed, with no checks.
         */
        public Gross5(Double amount, String localized) {
            this.amount = amount;
            this.localized = localized;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Gross5) {
                    Gross5 that = (Gross5) o;
                    // The amount is compared as a Double, so 0.0 and -0.0 differ, while the text
                    // is compared as a String.
                    return ((this.amount == null) ? (that.amount == null) : (this.amount.equals(that.amount))) && ((this.localized == null) ? (that.localized == null) : (this.localized.equals(that.localized)));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!(this.$hashCodeMemoized)) {
                int h = 1;
                h *= 1000003;
                // Uses the same two-round scheme as the other amount-plus-text classes, so
                // Gross5(null, null) hashes to -721379959.
                h ^= (((this.amount) == null) ? 0 : this.amount.hashCode());
                h *= 1000003;
                h ^= (((this.localized) == null) ? 0 : this.localized.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                // Prints, for example, Gross5{amount=12.5, localized=null}.
                $toString = "Gross5{" + "amount=" + amount + ", " + "localized=" + localized + "}";
            }
            return $toString;
        }
    }

    /**
     * Holds only an amount for the shipping method's price.
     */
    public static class Price1 {
        public Double amount;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores the amount as passed; null is accepted.
         */
        public Price1(Double amount) {
            this.amount = amount;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Price1) {
                    Price1 that = (Price1) o;
                    // Price1(0.0) and Price1(null) are unequal, even though both hash to 1000003,
                    // because 0.0 hashes to 0 just like null.
                    return ((this.amount == null) ? (that.amount == null) : (this.amount.equals(that.amount)));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!(this.$hashCodeMemoized)) {
                int h = 1;
                h *= 1000003;
                // One round, giving 1000003 XOR the Double's hash. For 1.0 that is 1000003 ^
                // 1072693248 = 1073693251, since the two share no set bits.
                h ^= (((this.amount) == null) ? 0 : this.amount.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                // Prints Price1{amount=null} for a null amount.
                $toString = "Price1{" + "amount=" + amount + "}";
            }
            return $toString;
        }
    }

    /**
     * Amount and display text of the total's tax inside TotalPrice1.
     */
    public static class Tax1 {
        public Double amount;
        public String localized;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores amount and text as passed, with no checks.
         */
        public Tax1(Double amount, String localized) {
            this.amount = amount;
            this.localized = localized;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Tax1) {
                    Tax1 that = (Tax1) o;
                    // Both fields must match; a Double NaN amount counts as equal to another NaN
                    // amount.
                    return ((this.amount == null) ? (that.amount == null) : (this.amount.equals(that.amount))) && ((this.localized == null) ? (that.localized == null) : (this.localized.equals(that.localized)));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!(this.$hashCodeMemoized)) {
                int h = 1;
                h *= 1000003;
                // The amount is multiplied once more before localized is XORed in, so the same
                // value placed in a different field changes the hash.
                h ^= (((this.amount) == null) ? 0 : this.amount.hashCode());
                h *= 1000003;
                h ^= (((this.localized) == null) ? 0 : this.localized.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                // Prints, for example, Tax1{amount=0.0, localized=null}.
                $toString = "Tax1{" + "amount=" + amount + ", " + "localized=" + localized + "}";
            }
            return $toString;
        }
    }

    /**
     * Holds only an amount for the total's net inside TotalPrice1.
     */
    public static class Net2 {
        public Double amount;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores the amount as passed; null is accepted.
         */
        public Net2(Double amount) {
            this.amount = amount;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Net2) {
                    Net2 that = (Net2) o;
                    // Net2(-0.0) is not equal to Net2(0.0), because Double.equals compares bit
                    // patterns.
                    return ((this.amount == null) ? (that.amount == null) : (this.amount.equals(that.amount)));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!(this.$hashCodeMemoized)) {
                int h = 1;
                h *= 1000003;
                // Bits of -0.0 fold to -2147483648, so Net2(-0.0) hashes to 1000003 ^ -2147483648
                // = -2146483645, while Net2(0.0) hashes to 1000003.
                h ^= (((this.amount) == null) ? 0 : this.amount.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                // Prints Net2{amount=-0.0} for negative zero, keeping the sign visible.
                $toString = "Net2{" + "amount=" + amount + "}";
            }
            return $toString;
        }
    }

    /**
     * Amount and display text of the total's gross inside TotalPrice1.
     */
    public static class Gross4 {
        public Double amount;
        public String localized;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores amount and text as passed, with no checks.
         */
        public Gross4(Double amount, String localized) {
            this.amount = amount;
            this.localized = localized;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Gross4) {
                    Gross4 that = (Gross4) o;
                    // Same rules as the other amount-plus-text pairs: Double bitwise equality for
                    // amount, String equality for text.
                    return ((this.amount == null) ? (that.amount == null) : (this.amount.equals(that.amount))) && ((this.localized == null) ? (that.localized == null) : (this.localized.equals(that.localized)));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!(this.$hashCodeMemoized)) {
                int h = 1;
                h *= 1000003;
                // Two rounds; Gross4(null, null) hashes to -721379959.
                h ^= (((this.amount) == null) ? 0 : this.amount.hashCode());
                h *= 1000003;
                h ^= (((this.localized) == null) ? 0 : this.localized.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                // Prints, for example, Gross4{amount=12.5, localized=null}.
                $toString = "Gross4{" + "amount=" + amount + ", " + "localized=" + localized + "}";
            }
            return $toString;
        }
    }

    /**
     * Holds only an amount for the net part of shippingPrice.
     */
    public static class Net1 {
        public Double amount;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores the amount as passed; null is accepted.
         */
        public Net1(Double amount) {
            this.amount = amount;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Net1) {
                    Net1 that = (Net1) o;
                    // Equal only when both amounts are null or both are Double-equal.
                    return ((this.amount == null) ? (that.amount == null) : (this.amount.equals(that.amount)));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!(this.$hashCodeMemoized)) {
                int h = 1;
                h *= 1000003;
                // Net1(1.0) hashes to 1073693251: 1.0 folds to 1072693248, and XOR with 1000003
                // simply adds because no bits overlap.
                h ^= (((this.amount) == null) ? 0 : this.amount.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                // Prints Net1{amount=1.0} for 1.0.
                $toString = "Net1{" + "amount=" + amount + "}";
            }
            return $toString;
        }
    }

    /**
     * Amount and display text of the gross part of shippingPrice.
     */
    public static class Gross3 {
        public Double amount;
        public String localized;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores amount and text as passed, with no checks.
         */
        public Gross3(Double amount, String localized) {
            this.amount = amount;
            this.localized = localized;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Gross3) {
                    Gross3 that = (Gross3) o;
                    // Both the amount and the text must match for two instances to be equal.
                    return ((this.amount == null) ? (that.amount == null) : (this.amount.equals(that.amount))) && ((this.localized == null) ? (that.localized == null) : (this.localized.equals(that.localized)));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!(this.$hashCodeMemoized)) {
                int h = 1;
                h *= 1000003;
                // Two rounds; with both fields null the value is -721379959.
                h ^= (((this.amount) == null) ? 0 : this.amount.hashCode());
                h *= 1000003;
                h ^= (((this.localized) == null) ? 0 : this.localized.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                // Prints, for example, Gross3{amount=null, localized=null}.
                $toString = "Gross3{" + "amount=" + amount + ", " + "localized=" + localized + "}";
            }
            return $toString;
        }
    }

    /**
     * Holds only an amount for the net part of subtotalPrice.
     */
    public static class Net {
        public Double amount;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores the amount as passed; null is accepted.
         */
        public Net(Double amount) {
            this.amount = amount;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Net) {
                    Net that = (Net) o;
                    // Net(null) equals Net(null) but not Net(0.0).
                    return ((this.amount == null) ? (that.amount == null) : (this.amount.equals(that.amount)));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!(this.$hashCodeMemoized)) {
                int h = 1;
                h *= 1000003;
                // One round: 1000003 for a null amount or 0.0, and 1000003 XOR the folded bits
                // otherwise.
                h ^= (((this.amount) == null) ? 0 : this.amount.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                // Prints Net{amount=null} for a null amount.
                $toString = "Net{" + "amount=" + amount + "}";
            }
            return $toString;
        }
    }

    /**
     * Amount and display text of the subtotal's tax.
     */
    public static class Tax {
        public Double amount;
        public String localized;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores amount and text as passed, with no checks.
         */
        public Tax(Double amount, String localized) {
            this.amount = amount;
            this.localized = localized;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Tax) {
                    Tax that = (Tax) o;
                    // Same comparison rules as Tax1, but the two classes are distinct, so a Tax
                    // never equals a Tax1 even when the fields match.
                    return ((this.amount == null) ? (that.amount == null) : (this.amount.equals(that.amount))) && ((this.localized == null) ? (that.localized == null) : (this.localized.equals(that.localized)));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!(this.$hashCodeMemoized)) {
                int h = 1;
                h *= 1000003;
                // Two rounds; Tax(null, null) hashes to -721379959.
                h ^= (((this.amount) == null) ? 0 : this.amount.hashCode());
                h *= 1000003;
                h ^= (((this.localized) == null) ? 0 : this.localized.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                // Prints, for example, Tax{amount=1.6, localized=null}.
                $toString = "Tax{" + "amount=" + amount + ", " + "localized=" + localized + "}";
            }
            return $toString;
        }
    }

    /**
     * Amount and display text of the subtotal's gross.
     */
    public static class Gross2 {
        public Double amount;
        public String localized;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores amount and text as passed, with no checks.
         */
        public Gross2(Double amount, String localized) {
            this.amount = amount;
            this.localized = localized;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Gross2) {
                    Gross2 that = (Gross2) o;
                    // Comparison stops at the amount when the amounts differ, so the text is
                    // checked only when the amounts match.
                    return ((this.amount == null) ? (that.amount == null) : (this.amount.equals(that.amount))) && ((this.localized == null) ? (that.localized == null) : (this.localized.equals(that.localized)));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!(this.$hashCodeMemoized)) {
                int h = 1;
                h *= 1000003;
                // Two rounds; Gross2(null, null) hashes to -721379959.
                h ^= (((this.amount) == null) ? 0 : this.amount.hashCode());
                h *= 1000003;
                h ^= (((this.localized) == null) ? 0 : this.localized.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                // Prints, for example, Gross2{amount=12.5, localized=null}.
                $toString = "Gross2{" + "amount=" + amount + ", " + "localized=" + localized + "}";
            }
            return $toString;
        }
    }

    /**
     * Holds only an amount; it is the innermost object on the path
     * variant.pricing.price.gross.amount.
     */
    public static class Gross1 {
        public Double amount;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores the amount as passed; null is accepted.
         */
        public Gross1(Double amount) {
            this.amount = amount;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Gross1) {
                    Gross1 that = (Gross1) o;
                    // Equal only when the amounts are both null or Double-equal.
                    return ((this.amount == null) ? (that.amount == null) : (this.amount.equals(that.amount)));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!(this.$hashCodeMemoized)) {
                int h = 1;
                h *= 1000003;
                // Gross1(null) hashes to 1000003, which makes the enclosing Price hash to 0.
                h ^= (((this.amount) == null) ? 0 : this.amount.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                // Prints Gross1{amount=null} for a null amount.
                $toString = "Gross1{" + "amount=" + amount + "}";
            }
            return $toString;
        }
    }

    /**
     * Wraps a Gross1 between Pricing and the amount.
     */
    public static class Price {
        public Gross1 gross;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores the Gross1 reference as passed; null is accepted.
         */
        public Price(Gross1 gross) {
            this.gross = gross;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Price) {
                    Price that = (Price) o;
                    // Delegates to Gross1.equals when gross is non-null.
                    return ((this.gross == null) ? (that.gross == null) : (this.gross.equals(that.gross)));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!(this.$hashCodeMemoized)) {
                int h = 1;
                h *= 1000003;
                // Price(new Gross1(null)) gives 1000003 ^ 1000003 = 0, a real hash of zero that
                // the memo flag keeps from being recomputed.
                h ^= (((this.gross) == null) ? 0 : this.gross.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                // Prints Price{gross=Gross1{amount=null}} in that case.
                $toString = "Price{" + "gross=" + gross + "}";
            }
            return $toString;
        }
    }

    /**
     * Wraps a Price for a Variant; the amount sits two levels further down.
     */
    public static class Pricing {
        public Price price;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores the Price reference as passed; null is accepted.
         */
        public Pricing(Price price) {
            this.price = price;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Pricing) {
                    Pricing that = (Pricing) o;
                    // Delegates to Price.equals when price is non-null.
                    return ((this.price == null) ? (that.price == null) : (this.price.equals(that.price)));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!(this.$hashCodeMemoized)) {
                int h = 1;
                h *= 1000003;
                // Pricing(new Price(new Gross1(null))) XORs in Price's hash of 0, giving 1000003.
                // Pricing(null) also gives 1000003, even though the two are unequal.
                h ^= (((this.price) == null) ? 0 : this.price.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                // Prints the whole chain, for example
                // Pricing{price=Price{gross=Gross1{amount=null}}}.
                $toString = "Pricing{" + "price=" + price + "}";
            }
            return $toString;
        }
    }

    /**
     * Pairs a __typename string with a ProductFragment object for a Variant.
     */
    public static class Product {
        public String __typename;
        public ProductFragment productFragment;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores both values as passed, with no checks.
         */
        public Product(String __typename, ProductFragment productFragment) {
            this.__typename = __typename;
            this.productFragment = productFragment;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Product) {
                    Product that = (Product) o;
                    // Both __typename and the product object must match; the product part uses
                    // that object's own equals.
                    return ((this.__typename == null) ? (that.__typename == null) : (this.__typename.equals(that.__typename))) && ((this.productFragment == null) ? (that.productFragment == null) : (this.productFragment.equals(that.productFragment)));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!(this.$hashCodeMemoized)) {
                int h = 1;
                h *= 1000003;
                h ^= (((this.__typename) == null) ? 0 : this.__typename.hashCode());
                h *= 1000003;
                // The product object's hash is mixed in after __typename, so it affects every
                // enclosing Variant, Line and root hash.
                h ^= (((this.productFragment) == null) ? 0 : this.productFragment.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                // The output begins Product{__typename= and then embeds the product object's
                // string.
                $toString = "Product{__typename=" + __typename + ", " + "productFragment=" + productFragment + "}";
            }
            return $toString;
        }
    }

    /**
     * Describes a line's variant by id, sku, name, product and pricing, in that field order.
     */
    public static class Variant {
        public String id;
        public String sku;
        public Product product;
        public String name;
        public Pricing pricing;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Parameters follow field order, with product between sku and name.
         */
        public Variant(String id, String sku, Product product, String name, Pricing pricing) {
            this.id = id;
            this.sku = sku;
            this.product = product;
            this.name = name;
            this.pricing = pricing;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Variant) {
                    Variant that = (Variant) o;
                    // A Variant is compared deeply, down through Product, Pricing, Price and
                    // Gross1, stopping at the first mismatch.
                    return ((this.id == null) ? (that.id == null) : (this.id.equals(that.id))) && ((this.sku == null) ? (that.sku == null) : (this.sku.equals(that.sku))) && ((this.product == null) ? (that.product == null) : (this.product.equals(that.product))) && ((this.name == null) ? (that.name == null) : (this.name.equals(that.name))) && ((this.pricing == null) ? (that.pricing == null) : (this.pricing.equals(that.pricing)));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!(this.$hashCodeMemoized)) {
                int h = 1;
                h *= 1000003;
                // Five rounds; with every field null the result wraps to -429739981, the same as
                // an all-null PaymentInfo.
                h ^= (((this.id) == null) ? 0 : this.id.hashCode());
                h *= 1000003;
                h ^= (((this.sku) == null) ? 0 : this.sku.hashCode());
                h *= 1000003;
                h ^= (((this.product) == null) ? 0 : this.product.hashCode());
                h *= 1000003;
                h ^= (((this.name) == null) ? 0 : this.name.hashCode());
                h *= 1000003;
                h ^= (((this.pricing) == null) ? 0 : this.pricing.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                // Prints every field; product and pricing expand through their own cached strings.
                $toString = "Variant{" + "id=" + id + ", " + "sku=" + sku + ", " + "product=" + product + ", " + "name=" + name + ", " + "pricing=" + pricing + "}";
            }
            return $toString;
        }
    }

    /**
     * Holds only an amount; it is the innermost object on a line's path
     * line.totalPrice.gross.amount.
     */
    public static class Gross {
        public Double amount;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores the amount as passed; null is accepted.
         */
        public Gross(Double amount) {
            this.amount = amount;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Gross) {
                    Gross that = (Gross) o;
                    // Equal only when the amounts are both null or Double-equal.
                    return ((this.amount == null) ? (that.amount == null) : (this.amount.equals(that.amount)));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!(this.$hashCodeMemoized)) {
                int h = 1;
                h *= 1000003;
                // Gross(null) hashes to 1000003, so TotalPrice(new Gross(null)) hashes to 0.
                h ^= (((this.amount) == null) ? 0 : this.amount.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                // Prints Gross{amount=null} for a null amount.
                $toString = "Gross{" + "amount=" + amount + "}";
            }
            return $toString;
        }
    }

    /**
     * A line's total: just a gross, unlike the root's TotalPrice1.
     */
    public static class TotalPrice {
        public Gross gross;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores the Gross reference as passed; null is accepted.
         */
        public TotalPrice(Gross gross) {
            this.gross = gross;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof TotalPrice) {
                    TotalPrice that = (TotalPrice) o;
                    // Delegates to Gross.equals when gross is non-null.
                    return ((this.gross == null) ? (that.gross == null) : (this.gross.equals(that.gross)));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!(this.$hashCodeMemoized)) {
                int h = 1;
                h *= 1000003;
                // One round; the result is 0 when gross is a Gross with a null amount, and 1000003
                // when gross itself is null.
                h ^= (((this.gross) == null) ? 0 : this.gross.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                // Prints TotalPrice{gross=null} when gross is null.
                $toString = "TotalPrice{" + "gross=" + gross + "}";
            }
            return $toString;
        }
    }

    /**
     * One element of the root's discounts list: a __typename string paired with a
     * DiscountsFragment object.
     */
    public static class Discount {
        public String __typename;
        public DiscountsFragment discountsFragment;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores both values as passed, with no checks.
         */
        public Discount(String __typename, DiscountsFragment discountsFragment) {
            this.__typename = __typename;
            this.discountsFragment = discountsFragment;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Discount) {
                    Discount that = (Discount) o;
                    // Both parts must match, so the list-level equality in the root depends on
                    // this element-wise check.
                    return ((this.__typename == null) ? (that.__typename == null) : (this.__typename.equals(that.__typename))) && ((this.discountsFragment == null) ? (that.discountsFragment == null) : (this.discountsFragment.equals(that.discountsFragment)));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!(this.$hashCodeMemoized)) {
                int h = 1;
                h *= 1000003;
                h ^= (((this.__typename) == null) ? 0 : this.__typename.hashCode());
                h *= 1000003;
                // Each Discount's hash feeds the List hash in the root, in list order.
                h ^= (((this.discountsFragment) == null) ? 0 : this.discountsFragment.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                // The output begins Discount{__typename= and then embeds the discount object's
                // string.
                $toString = "Discount{__typename=" + __typename + ", " + "discountsFragment=" + discountsFragment + "}";
            }
            return $toString;
        }
    }

    /**
     * One element of the root's lines list: id, quantity, a TotalPrice and a Variant.
     */
    public static class Line {
        public String id;
        public Integer quantity;
        public TotalPrice totalPrice;
        public Variant variant;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Parameters follow field order; quantity is a boxed Integer, so null is allowed.
         */
        public Line(String id, Integer quantity, TotalPrice totalPrice, Variant variant) {
            this.id = id;
            this.quantity = quantity;
            this.totalPrice = totalPrice;
            this.variant = variant;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Line) {
                    Line that = (Line) o;
                    // Compares id, quantity, totalPrice and then the whole Variant tree, stopping
                    // at the first mismatch.
                    return ((this.id == null) ? (that.id == null) : (this.id.equals(that.id))) && ((this.quantity == null) ? (that.quantity == null) : (this.quantity.equals(that.quantity))) && ((this.totalPrice == null) ? (that.totalPrice == null) : (this.totalPrice.equals(that.totalPrice))) && ((this.variant == null) ? (that.variant == null) : (this.variant.equals(that.variant)));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!(this.$hashCodeMemoized)) {
                int h = 1;
                h *= 1000003;
                // Four rounds; a Line with every field null hashes to 1525764945, the same as an
                // all-null TotalPrice1.
                h ^= (((this.id) == null) ? 0 : this.id.hashCode());
                h *= 1000003;
                h ^= (((this.quantity) == null) ? 0 : this.quantity.hashCode());
                h *= 1000003;
                h ^= (((this.totalPrice) == null) ? 0 : this.totalPrice.hashCode());
                h *= 1000003;
                h ^= (((this.variant) == null) ? 0 : this.variant.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                // Prints id, quantity and the nested totalPrice and variant strings; the root's
                // toString repeats this for every line in the list.
                $toString = "Line{" + "id=" + id + ", " + "quantity=" + quantity + ", " + "totalPrice=" + totalPrice + ", " + "variant=" + variant + "}";
            }
            return $toString;
        }
    }
}
