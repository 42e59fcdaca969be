/*
 * Describes the GraphQL mutation that applies a discount code to a checkout, and the object tree
 * its response is read into. A caller builds an instance from a checkout id and a code, either
 * directly or through Builder. The Apollo runtime then reads the operation text, id and name,
 * writes the variables through serializeVariables, and parses the reply with the adapter from
 * adapter() into Data. Data's CheckoutUpdateVoucher holds a Checkout, a notification list and an
 * error list. Every class except Builder compares by value and caches its hash and string form
 * after the first call, so values should be in place before either is asked for.
 */
package mx.garsanex.storage.checkout;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import mx.garsanex.storage.checkout.adapter.DiscountCodeMutation_ResponseAdapter;
import mx.garsanex.storage.checkout.adapter.DiscountCodeMutation_VariablesAdapter;
import mx.garsanex.storage.checkout.selections.DiscountCodeMutationSelections;
import mx.garsanex.storage.fragment.CashbackFragment;
import mx.garsanex.storage.fragment.CheckoutPriceFragment;
import mx.garsanex.storage.fragment.DiscountsFragment;
import mx.garsanex.storage.fragment.FragmentUserInfoLoyalty;
import mx.garsanex.storage.fragment.VoucherNotificationFragment;

/**
 * Both variables are final and compared by value, so two mutations built from the same checkout id
 * and code are equal and hash alike. That lets them act as keys in hash-based collections.
 */
public class DiscountCodeMutation implements Mutation<DiscountCodeMutation.Data> {
    /**
     * Full request text: the operation body followed by the five fragment definitions it spreads,
     * joined by two spaces. $checkoutId is declared ID!, so it is non-null, while $discountCode is
     * an optional String; the Java constructor checks neither. Each fragment spread is preceded by
     * __typename, which is why the holder classes below carry a __typename field beside the
     * fragment object.
     */
    public static final String OPERATION_DOCUMENT = "mutation discountCode($checkoutId: "
            + "ID!, $discountCode: String) { checkoutUpdateVoucher(checkoutId: $checkoutId, "
            + "voucherCode: $discountCode) { checkout { id token minAmountOrder quantity "
            + "quantityDiscountedProducts totalDiscounts { localized } subtotalPrice { gross "
            + "{ amount localized } tax { amount localized } } shippingPrice { __typename "
            + "...checkoutPriceFragment } shippingPriceDiscounted { __typename "
            + "...checkoutPriceFragment } isShippingFree shippingFreeLabel discountName "
            + "voucherCode discountType discountAmount { amount localized } totalPrice "
            + "{ __typename currency ...checkoutPriceFragment } wallet { amount currency "
            + "localized } discounts { __typename ...discountsFragment } cashback { "
            + "__typename ...cashbackFragment } user { __typename ...fragmentUserInfoLoyalty "
            + "} } voucherNotifications { __typename ...voucherNotificationFragment } "
            + "errors { field message } } }  fragment checkoutPriceFragment on TaxedMoney "
            + "{ gross { amount localized } }  fragment discountsFragment on Discount { "
            + "amount { amount localized } type }  fragment cashbackFragment on Cashback { "
            + "label condition amount { amount localized } }  fragment fragmentUserInfoLoyalty "
            + "on User { loyalty { status ordersCounter ordersPercent } }  fragment "
            + "voucherNotificationFragment on VoucherNotificationType { notificationType "
            + "title body backgroundColor textColor }";

    /**
     * Returned unchanged by id(). It is a fixed literal, not computed from OPERATION_DOCUMENT, so
     * editing the document text does not change it.
     */
    public static final String OPERATION_ID = "675ccc5e79f72447431435ce6289a12a29977e875cef056f47ef87d3daa0855a";

    /**
     * Equals the operation name written after the word mutation in OPERATION_DOCUMENT.
     */
    public static final String OPERATION_NAME = "discountCode";

    /**
     * Value for $checkoutId. The document declares that variable as ID!, which is non-null, yet
     * nothing here rejects null, so the caller has to supply a value.
     */
    public final String checkoutId;

    /**
     * Value for $discountCode, which the document forwards to the server argument voucherCode. It
     * is declared as a nullable String, so null is a valid value at the GraphQL level.
     */
    public final String discountCode;

    /**
     * Holds the result of the first hashCode() call and is meaningful only after hashCodeMemoized
     * turns true. It is marked transient, so a serialized copy recomputes the hash instead of
     * carrying it over.
     */
    private transient volatile int hashCodeValue;

    /**
     * A separate flag is used instead of treating 0 as "not yet computed", because the mixing in
     * hashCode() can legitimately produce 0.
     */
    private transient volatile boolean hashCodeMemoized;

    /**
     * Cached text of toString(). Null means the text has not been built yet; this works as a
     * marker because string concatenation never yields null.
     */
    private transient volatile String toStringValue;

    /**
     * Stores both values as given, with no null or format checks. Because the fields are final,
     * they are fixed here for the life of the instance.
     */
    public DiscountCodeMutation(String checkoutId, String discountCode) {
        this.checkoutId = checkoutId;
        this.discountCode = discountCode;
    }

    /**
     * id(), document() and name() each return a static constant, so every instance reports the
     * same values whatever its variables hold.
     */
    @Override
    public String id() {
        return OPERATION_ID;
    }

    /**
     * Returns the operation and its fragment definitions as one string; the spreads in the
     * operation can be resolved only because the definitions travel in the same text.
     */
    @Override
    public String document() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public String name() {
        return OPERATION_NAME;
    }

    /**
     * Delegates to the shared variables adapter and passes this instance, from which the adapter
     * can read checkoutId and discountCode. customScalarAdapters is forwarded unchanged, and an
     * IOException from the writer propagates to the caller.
     */
    @Override
    public void serializeVariables(JsonWriter jsonWriter,
            CustomScalarAdapters customScalarAdapters) throws
            IOException {
        DiscountCodeMutation_VariablesAdapter.INSTANCE.toJson(jsonWriter,
                customScalarAdapters, this);
    }

    /**
     * Creates a new ObjectAdapter on each call, wrapping the singleton Data adapter, so the parsed
     * result is a Data tree rooted at checkoutUpdateVoucher.
     */
    @Override
    public Adapter<DiscountCodeMutation.Data> adapter() {
        return new ObjectAdapter<>(DiscountCodeMutation_ResponseAdapter.Data.INSTANCE, false);
    }

    /**
     * The fully qualified mx.garsanex.storage.type.Mutation is needed because the simple name
     * Mutation already refers to the imported Apollo interface this class implements.
     */
    @Override
    public CompiledField rootField() {
        // Names the root field data and attaches the selection set held in
        // DiscountCodeMutationSelections.__root, giving the runtime a structured selection tree
        // for the mutation type.
        return new CompiledField.Builder(
                "data",
                mx.garsanex.storage.type.Mutation.type
        ).selections(DiscountCodeMutationSelections.__root).build();
    }

    /**
     * Compares only the two variables and leaves out the cache fields, so an instance whose hash
     * is already memoized still equals a fresh one with the same values.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (o instanceof DiscountCodeMutation) {
            DiscountCodeMutation that = (DiscountCodeMutation) o;
            // Each comparison is null-safe: two nulls match, while null against a non-null value
            // does not. For example, codes null and "SAVE10" make two mutations unequal even with
            // the same checkout id.
            return (this.checkoutId == null ? that.checkoutId == null : this.checkoutId.equals(that.checkoutId))
             && (this.discountCode == null ? that.discountCode == null : this.discountCode.equals(that.discountCode));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computes the hash once and then serves it from the cache. The fields here are final, so
        // the cached value cannot drift away from what equals compares.
        if (!hashCodeMemoized) {
            // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in the field's
            // hash, with null counting as 0. With both fields null: 1 * 1000003 = 1000003, XOR 0
            // stays 1000003, times 1000003 wraps in int arithmetic to -721379959, and XOR 0 leaves
            // -721379959.
            int h = 1;
            h *= 1000003;
            h ^= this.checkoutId == null ? 0 : this.checkoutId.hashCode();
            h *= 1000003;
            h ^= this.discountCode == null ? 0 : this.discountCode.hashCode();
            // The value is written before the flag. Both are volatile, so a thread that reads
            // hashCodeMemoized as true also sees the stored value. Two threads racing through this
            // block just compute and store the same number.
            hashCodeValue = h;
            hashCodeMemoized = true;
        }
        return hashCodeValue;
    }

    @Override
    public String toString() {
        // Built on the first call and reused afterwards. A null code prints as discountCode=null,
        // because concatenation renders null as the word null.
        if (toStringValue == null) {
            toStringValue = "DiscountCodeMutation{"
                + "checkoutId=" + checkoutId + ", "
                + "discountCode=" + discountCode
                + "}";
        }
        return toStringValue;
    }

    /**
     * From outside this package, builder() is how a Builder is obtained, because Builder's
     * constructor is package-private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable staging area for the two variables. Unset fields stay null, and build() may be
     * called repeatedly; each call produces a new mutation from the values held at that moment.
     */
    public static final class Builder {
        private String checkoutId;

        private String discountCode;

        /**
         * Package-private, so code in this package may create a Builder directly as well as
         * through builder().
         */
        Builder() {
        }

        /**
         * Returns this so calls chain; a second call replaces the earlier value rather than
         * combining with it.
         */
        public Builder checkoutId(String checkoutId) {
            this.checkoutId = checkoutId;
            return this;
        }

        /**
         * Null is accepted and simply stored, which matches the nullable $discountCode declaration
         * in the document.
         */
        public Builder discountCode(String discountCode) {
            this.discountCode = discountCode;
            return this;
        }

        /**
         * Performs no validation, so a builder with nothing set yields a mutation with both
         * variables null.
         */
        public DiscountCodeMutation build() {
            return new DiscountCodeMutation(checkoutId, discountCode);
        }
    }

    /**
     * Root of the parsed response, holding the single field selected at the top of
     * OPERATION_DOCUMENT. Its field is public and not final, so it can be reassigned, but a
     * reassignment after hashCode() or toString() has run is not reflected in their cached
     * results.
     */
    public static class Data implements Mutation.Data {
        public CheckoutUpdateVoucher checkoutUpdateVoucher;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeMemoized;

        private transient volatile String toStringValue;

        public Data(CheckoutUpdateVoucher checkoutUpdateVoucher) {
            this.checkoutUpdateVoucher = checkoutUpdateVoucher;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // A null payload equals only another null payload. Otherwise the comparison
                // descends into CheckoutUpdateVoucher.equals and from there through the whole
                // tree.
                return (this.checkoutUpdateVoucher == null ? that.checkoutUpdateVoucher == null : this.checkoutUpdateVoucher.equals(that.checkoutUpdateVoucher));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                // With one field the hash is 1000003 XOR the payload's hash, so a null payload
                // gives exactly 1000003.
                h *= 1000003;
                h ^= this.checkoutUpdateVoucher == null ? 0 : this.checkoutUpdateVoucher.hashCode();
                hashCodeValue = h;
                hashCodeMemoized = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            // Concatenating the payload calls its toString, so the first call here also builds and
            // caches the text of every nested object beneath it.
            if (toStringValue == null) {
                toStringValue = "Data{"
                    + "checkoutUpdateVoucher=" + checkoutUpdateVoucher
                    + "}";
            }
            return toStringValue;
        }
    }

    /**
     * Payload of checkoutUpdateVoucher, split into the updated checkout, the voucher notification
     * list and the field/message error list. Nothing in this class links the three, so a payload
     * can hold a checkout and errors at the same time, and any of them can be null.
     */
    public static class CheckoutUpdateVoucher {
        public Checkout checkout;

        /**
         * Spelled with the outer class name; it refers to the nested VoucherNotification either
         * way.
         */
        public List<DiscountCodeMutation.VoucherNotification> voucherNotifications;

        /**
         * Error resolves to the nested DiscountCodeMutation.Error, not java.lang.Error, because a
         * member type of the enclosing class shadows the implicitly imported java.lang name.
         */
        public List<Error> errors;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeMemoized;

        private transient volatile String toStringValue;

        /**
         * Stores the list references as passed, without copying, so later changes made through
         * those references are visible here.
         */
        public CheckoutUpdateVoucher(Checkout checkout, List<DiscountCodeMutation.VoucherNotification> voucherNotifications, List<Error> errors) {
            this.checkout = checkout;
            this.voucherNotifications = voucherNotifications;
            this.errors = errors;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CheckoutUpdateVoucher) {
                CheckoutUpdateVoucher that = (CheckoutUpdateVoucher) o;
                // List fields go through List.equals, which compares element by element and in
                // order. The same errors in a different order therefore make two payloads unequal.
                return (this.checkout == null ? that.checkout == null : this.checkout.equals(that.checkout))
                 && (this.voucherNotifications == null ? that.voucherNotifications == null : this.voucherNotifications.equals(that.voucherNotifications))
                 && (this.errors == null ? that.errors == null : this.errors.equals(that.errors));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.checkout == null ? 0 : this.checkout.hashCode();
                h *= 1000003;
                // A list's hashCode combines its elements' hashes, so the cached value reflects
                // the list contents at the first call; elements added later do not change it.
                h ^= this.voucherNotifications == null ? 0 : this.voucherNotifications.hashCode();
                h *= 1000003;
                h ^= this.errors == null ? 0 : this.errors.hashCode();
                hashCodeValue = h;
                hashCodeMemoized = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                // Lists print through their own toString. With a standard java.util list, one
                // error with field null and message Invalid prints as [Error{field=null,
                // message=Invalid}].
                toStringValue = "CheckoutUpdateVoucher{"
                    + "checkout=" + checkout + ", "
                    + "voucherNotifications=" + voucherNotifications + ", "
                    + "errors=" + errors
                    + "}";
            }
            return toStringValue;
        }
    }

    /**
     * Checkout as returned by the mutation, with one field per selection in the checkout block of
     * OPERATION_DOCUMENT. Numbers and the flag are boxed, so an absent or null JSON value can be
     * held as null rather than 0 or false.
     */
    public static class Checkout {
        public String id;

        public String token;

        /**
         * An Integer, so unboxing it to int while it is null throws NullPointerException; quantity
         * and quantityDiscountedProducts behave the same way.
         */
        public Integer minAmountOrder;

        public Integer quantity;

        public Integer quantityDiscountedProducts;

        public TotalDiscounts totalDiscounts;

        public SubtotalPrice subtotalPrice;

        /**
         * shippingPrice and shippingPriceDiscounted share the checkoutPriceFragment selection but
         * use separate wrapper types, so they are never equal to each other.
         */
        public ShippingPrice shippingPrice;

        public ShippingPriceDiscounted shippingPriceDiscounted;

        /**
         * A boxed Boolean with three states: true, false and null. An if test on it auto-unboxes
         * and throws when it is null.
         */
        public Boolean isShippingFree;

        public String shippingFreeLabel;

        public String discountName;

        /**
         * Read back from the server. It is a separate value from the discountCode variable sent in
         * the request, and nothing here checks that the two match.
         */
        public String voucherCode;

        public String discountType;

        public DiscountAmount discountAmount;

        /**
         * The only price wrapper in this class that also carries a plain field, currency, beside
         * its fragment.
         */
        public TotalPrice totalPrice;

        public Wallet wallet;

        /**
         * Element order is kept as stored and takes part in equals and hashCode.
         */
        public List<Discount> discounts;

        public Cashback cashback;

        public User user;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeMemoized;

        private transient volatile String toStringValue;

        /**
         * Parameters follow the field declaration order, which is also the order equals, hashCode
         * and toString walk. Several neighbours share a type (id and token, the three Integers,
         * four Strings in a row), so a swapped pair still compiles and argument order has to be
         * kept by hand.
         */
        public Checkout(String id, String token, Integer minAmountOrder, Integer quantity,
                Integer quantityDiscountedProducts, TotalDiscounts totalDiscounts,
                SubtotalPrice subtotalPrice, ShippingPrice shippingPrice,
                ShippingPriceDiscounted shippingPriceDiscounted, Boolean isShippingFree,
                String shippingFreeLabel, String discountName, String voucherCode,
                String discountType, DiscountAmount discountAmount, TotalPrice totalPrice,
                Wallet wallet, List<Discount> discounts, Cashback cashback, User user) {
            this.id = id;
            this.token = token;
            this.minAmountOrder = minAmountOrder;
            this.quantity = quantity;
            this.quantityDiscountedProducts = quantityDiscountedProducts;
            this.totalDiscounts = totalDiscounts;
            this.subtotalPrice = subtotalPrice;
            this.shippingPrice = shippingPrice;
            this.shippingPriceDiscounted = shippingPriceDiscounted;
            this.isShippingFree = isShippingFree;
            this.shippingFreeLabel = shippingFreeLabel;
            this.discountName = discountName;
            this.voucherCode = voucherCode;
            this.discountType = discountType;
            this.discountAmount = discountAmount;
            this.totalPrice = totalPrice;
            this.wallet = wallet;
            this.discounts = discounts;
            this.cashback = cashback;
            this.user = user;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Checkout) {
                Checkout that = (Checkout) o;
                // Short-circuits at the first differing field in declaration order. Nested objects
                // compare through their own equals, so two checkouts match only when every nested
                // price, discount, cashback and user object matches by value.
                return (this.id == null ? that.id == null : this.id.equals(that.id))
                 && (this.token == null ? that.token == null : this.token.equals(that.token))
                 && (this.minAmountOrder == null ? that.minAmountOrder == null : this.minAmountOrder.equals(that.minAmountOrder))
                 && (this.quantity == null ? that.quantity == null : this.quantity.equals(that.quantity))
                 && (this.quantityDiscountedProducts == null ? that.quantityDiscountedProducts == null : this.quantityDiscountedProducts.equals(that.quantityDiscountedProducts))
                 && (this.totalDiscounts == null ? that.totalDiscounts == null : this.totalDiscounts.equals(that.totalDiscounts))
                 && (this.subtotalPrice == null ? that.subtotalPrice == null : this.subtotalPrice.equals(that.subtotalPrice))
                 && (this.shippingPrice == null ? that.shippingPrice == null : this.shippingPrice.equals(that.shippingPrice))
                 && (this.shippingPriceDiscounted == null ? that.shippingPriceDiscounted == null : this.shippingPriceDiscounted.equals(that.shippingPriceDiscounted))
                 && (this.isShippingFree == null ? that.isShippingFree == null : this.isShippingFree.equals(that.isShippingFree))
                 && (this.shippingFreeLabel == null ? that.shippingFreeLabel == null : this.shippingFreeLabel.equals(that.shippingFreeLabel))
                 && (this.discountName == null ? that.discountName == null : this.discountName.equals(that.discountName))
                 && (this.voucherCode == null ? that.voucherCode == null : this.voucherCode.equals(that.voucherCode))
                 && (this.discountType == null ? that.discountType == null : this.discountType.equals(that.discountType))
                 && (this.discountAmount == null ? that.discountAmount == null : this.discountAmount.equals(that.discountAmount))
                 && (this.totalPrice == null ? that.totalPrice == null : this.totalPrice.equals(that.totalPrice))
                 && (this.wallet == null ? that.wallet == null : this.wallet.equals(that.wallet))
                 && (this.discounts == null ? that.discounts == null : this.discounts.equals(that.discounts))
                 && (this.cashback == null ? that.cashback == null : this.cashback.equals(that.cashback))
                 && (this.user == null ? that.user == null : this.user.equals(that.user));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                // Twenty multiply-then-XOR rounds. Because each multiplication moves earlier
                // contributions, the same values placed in different fields usually hash
                // differently, for example when id and token are swapped.
                h *= 1000003;
                h ^= this.id == null ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= this.token == null ? 0 : this.token.hashCode();
                h *= 1000003;
                // Integer's hash is its int value, so a minAmountOrder of 500 XORs in exactly 500.
                h ^= this.minAmountOrder == null ? 0 : this.minAmountOrder.hashCode();
                h *= 1000003;
                h ^= this.quantity == null ? 0 : this.quantity.hashCode();
                h *= 1000003;
                h ^= this.quantityDiscountedProducts == null ? 0 : this.quantityDiscountedProducts.hashCode();
                h *= 1000003;
                h ^= this.totalDiscounts == null ? 0 : this.totalDiscounts.hashCode();
                h *= 1000003;
                h ^= this.subtotalPrice == null ? 0 : this.subtotalPrice.hashCode();
                h *= 1000003;
                h ^= this.shippingPrice == null ? 0 : this.shippingPrice.hashCode();
                h *= 1000003;
                h ^= this.shippingPriceDiscounted == null ? 0 : this.shippingPriceDiscounted.hashCode();
                h *= 1000003;
                // Boolean hashes are fixed by the platform: true contributes 1231, false
                // contributes 1237, and null contributes 0 through the ternary.
                h ^= this.isShippingFree == null ? 0 : this.isShippingFree.hashCode();
                h *= 1000003;
                h ^= this.shippingFreeLabel == null ? 0 : this.shippingFreeLabel.hashCode();
                h *= 1000003;
                h ^= this.discountName == null ? 0 : this.discountName.hashCode();
                h *= 1000003;
                h ^= this.voucherCode == null ? 0 : this.voucherCode.hashCode();
                h *= 1000003;
                h ^= this.discountType == null ? 0 : this.discountType.hashCode();
                h *= 1000003;
                h ^= this.discountAmount == null ? 0 : this.discountAmount.hashCode();
                h *= 1000003;
                h ^= this.totalPrice == null ? 0 : this.totalPrice.hashCode();
                h *= 1000003;
                h ^= this.wallet == null ? 0 : this.wallet.hashCode();
                h *= 1000003;
                h ^= this.discounts == null ? 0 : this.discounts.hashCode();
                h *= 1000003;
                h ^= this.cashback == null ? 0 : this.cashback.hashCode();
                h *= 1000003;
                h ^= this.user == null ? 0 : this.user.hashCode();
                hashCodeValue = h;
                hashCodeMemoized = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                // Produces one long line in which nested objects print their own cached text and
                // null fields print as null, so the first call also fills every nested toString
                // cache.
                toStringValue = "Checkout{"
                    + "id=" + id + ", "
                    + "token=" + token + ", "
                    + "minAmountOrder=" + minAmountOrder + ", "
                    + "quantity=" + quantity + ", "
                    + "quantityDiscountedProducts=" + quantityDiscountedProducts + ", "
                    + "totalDiscounts=" + totalDiscounts + ", "
                    + "subtotalPrice=" + subtotalPrice + ", "
                    + "shippingPrice=" + shippingPrice + ", "
                    + "shippingPriceDiscounted=" + shippingPriceDiscounted + ", "
                    + "isShippingFree=" + isShippingFree + ", "
                    + "shippingFreeLabel=" + shippingFreeLabel + ", "
                    + "discountName=" + discountName + ", "
                    + "voucherCode=" + voucherCode + ", "
                    + "discountType=" + discountType + ", "
                    + "discountAmount=" + discountAmount + ", "
                    + "totalPrice=" + totalPrice + ", "
                    + "wallet=" + wallet + ", "
                    + "discounts=" + discounts + ", "
                    + "cashback=" + cashback + ", "
                    + "user=" + user
                    + "}";
            }
            return toStringValue;
        }
    }

    /**
     * Holds only the localized text of the discount total; the document selects no numeric amount
     * for it, unlike discountAmount.
     */
    public static class TotalDiscounts {
        public String localized;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeMemoized;

        private transient volatile String toStringValue;

        public TotalDiscounts(String localized) {
            this.localized = localized;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TotalDiscounts) {
                TotalDiscounts that = (TotalDiscounts) o;
                return (this.localized == null ? that.localized == null : this.localized.equals(that.localized));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // A null localized gives 1000003; otherwise the result is 1000003 XOR the String
                // hash.
                h ^= this.localized == null ? 0 : this.localized.hashCode();
                hashCodeValue = h;
                hashCodeMemoized = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "TotalDiscounts{"
                    + "localized=" + localized
                    + "}";
            }
            return toStringValue;
        }
    }

    /**
     * Gross and tax parts of the subtotal. Gross and Tax have the same fields but are separate
     * classes, and each equals checks its own type, so a Gross never equals a Tax even with
     * identical values.
     */
    public static class SubtotalPrice {
        public Gross gross;

        public Tax tax;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeMemoized;

        private transient volatile String toStringValue;

        public SubtotalPrice(Gross gross, Tax tax) {
            this.gross = gross;
            this.tax = tax;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SubtotalPrice) {
                SubtotalPrice that = (SubtotalPrice) o;
                return (this.gross == null ? that.gross == null : this.gross.equals(that.gross))
                 && (this.tax == null ? that.tax == null : this.tax.equals(that.tax));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.gross == null ? 0 : this.gross.hashCode();
                h *= 1000003;
                h ^= this.tax == null ? 0 : this.tax.hashCode();
                hashCodeValue = h;
                hashCodeMemoized = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "SubtotalPrice{"
                    + "gross=" + gross + ", "
                    + "tax=" + tax
                    + "}";
            }
            return toStringValue;
        }
    }

    /**
     * Amount is a Double, so equality follows Double.equals: 0.0 and -0.0 are unequal and NaN
     * equals NaN, which differs from comparing with ==.
     */
    public static class Gross {
        public Double amount;

        public String localized;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeMemoized;

        private transient volatile String toStringValue;

        public Gross(Double amount, String localized) {
            this.amount = amount;
            this.localized = localized;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Gross) {
                Gross that = (Gross) o;
                return (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
                 && (this.localized == null ? that.localized == null : this.localized.equals(that.localized));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Double.hashCode folds the 64-bit pattern into 32 bits, in line with
                // Double.equals, so 0.0 and -0.0 also hash differently.
                h ^= this.amount == null ? 0 : this.amount.hashCode();
                h *= 1000003;
                h ^= this.localized == null ? 0 : this.localized.hashCode();
                hashCodeValue = h;
                hashCodeMemoized = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "Gross{"
                    + "amount=" + amount + ", "
                    + "localized=" + localized
                    + "}";
            }
            return toStringValue;
        }
    }

    /**
     * Same layout as Gross, for the tax part of the subtotal. Nothing ties amount to localized, so
     * either can be null on its own.
     */
    public static class Tax {
        public Double amount;

        public String localized;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeMemoized;

        private transient volatile String toStringValue;

        public Tax(Double amount, String localized) {
            this.amount = amount;
            this.localized = localized;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Tax) {
                Tax that = (Tax) o;
                return (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
                 && (this.localized == null ? that.localized == null : this.localized.equals(that.localized));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.amount == null ? 0 : this.amount.hashCode();
                h *= 1000003;
                h ^= this.localized == null ? 0 : this.localized.hashCode();
                hashCodeValue = h;
                hashCodeMemoized = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "Tax{"
                    + "amount=" + amount + ", "
                    + "localized=" + localized
                    + "}";
            }
            return toStringValue;
        }
    }

    /**
     * Holder for shippingPrice. The price sits inside the checkoutPriceFragment object, and
     * __typename is the type name the document asks for before the spread.
     */
    public static class ShippingPrice {
        public String __typename;

        public CheckoutPriceFragment checkoutPriceFragment;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeMemoized;

        private transient volatile String toStringValue;

        public ShippingPrice(String __typename, CheckoutPriceFragment checkoutPriceFragment) {
            this.__typename = __typename;
            this.checkoutPriceFragment = checkoutPriceFragment;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ShippingPrice) {
                ShippingPrice that = (ShippingPrice) o;
                return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
                 && (this.checkoutPriceFragment == null ? that.checkoutPriceFragment == null : this.checkoutPriceFragment.equals(that.checkoutPriceFragment));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename == null ? 0 : this.__typename.hashCode();
                h *= 1000003;
                h ^= this.checkoutPriceFragment == null ? 0 : this.checkoutPriceFragment.hashCode();
                hashCodeValue = h;
                hashCodeMemoized = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "ShippingPrice{"
                    + "__typename=" + __typename + ", "
                    + "checkoutPriceFragment=" + checkoutPriceFragment
                    + "}";
            }
            return toStringValue;
        }
    }

    /**
     * Same shape as ShippingPrice but a separate class, so equals between the two is false even
     * when the type name and fragment match.
     */
    public static class ShippingPriceDiscounted {
        public String __typename;

        public CheckoutPriceFragment checkoutPriceFragment;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeMemoized;

        private transient volatile String toStringValue;

        public ShippingPriceDiscounted(String __typename, CheckoutPriceFragment checkoutPriceFragment) {
            this.__typename = __typename;
            this.checkoutPriceFragment = checkoutPriceFragment;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ShippingPriceDiscounted) {
                ShippingPriceDiscounted that = (ShippingPriceDiscounted) o;
                return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
                 && (this.checkoutPriceFragment == null ? that.checkoutPriceFragment == null : this.checkoutPriceFragment.equals(that.checkoutPriceFragment));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename == null ? 0 : this.__typename.hashCode();
                h *= 1000003;
                h ^= this.checkoutPriceFragment == null ? 0 : this.checkoutPriceFragment.hashCode();
                hashCodeValue = h;
                hashCodeMemoized = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "ShippingPriceDiscounted{"
                    + "__typename=" + __typename + ", "
                    + "checkoutPriceFragment=" + checkoutPriceFragment
                    + "}";
            }
            return toStringValue;
        }
    }

    /**
     * Amount and localized text of discountAmount, selected directly rather than through a
     * fragment, which is why it has no __typename.
     */
    public static class DiscountAmount {
        public Double amount;

        public String localized;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeMemoized;

        private transient volatile String toStringValue;

        public DiscountAmount(Double amount, String localized) {
            this.amount = amount;
            this.localized = localized;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DiscountAmount) {
                DiscountAmount that = (DiscountAmount) o;
                return (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
                 && (this.localized == null ? that.localized == null : this.localized.equals(that.localized));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.amount == null ? 0 : this.amount.hashCode();
                h *= 1000003;
                h ^= this.localized == null ? 0 : this.localized.hashCode();
                hashCodeValue = h;
                hashCodeMemoized = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "DiscountAmount{"
                    + "amount=" + amount + ", "
                    + "localized=" + localized
                    + "}";
            }
            return toStringValue;
        }
    }

    /**
     * Wrapper for totalPrice. The gross amount comes through checkoutPriceFragment, while currency
     * is selected directly on the same object.
     */
    public static class TotalPrice {
        public String __typename;

        public CheckoutPriceFragment checkoutPriceFragment;

        public String currency;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeMemoized;

        private transient volatile String toStringValue;

        /**
         * Takes currency second and the fragment third, which differs from the field declaration
         * order; callers must follow this parameter list, not the field list.
         */
        public TotalPrice(String __typename, String currency,
                CheckoutPriceFragment checkoutPriceFragment) {
            this.__typename = __typename;
            this.currency = currency;
            this.checkoutPriceFragment = checkoutPriceFragment;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TotalPrice) {
                TotalPrice that = (TotalPrice) o;
                // equals, hashCode and toString use the constructor's order, so currency is mixed
                // into the hash before the fragment.
                return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
                 && (this.currency == null ? that.currency == null : this.currency.equals(that.currency))
                 && (this.checkoutPriceFragment == null ? that.checkoutPriceFragment == null : this.checkoutPriceFragment.equals(that.checkoutPriceFragment));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename == null ? 0 : this.__typename.hashCode();
                h *= 1000003;
                h ^= this.currency == null ? 0 : this.currency.hashCode();
                h *= 1000003;
                h ^= this.checkoutPriceFragment == null ? 0 : this.checkoutPriceFragment.hashCode();
                hashCodeValue = h;
                hashCodeMemoized = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "TotalPrice{"
                    + "__typename=" + __typename + ", "
                    + "currency=" + currency + ", "
                    + "checkoutPriceFragment=" + checkoutPriceFragment
                    + "}";
            }
            return toStringValue;
        }
    }

    /**
     * Wallet balance with amount, currency and localized text read straight from the response,
     * with no fragment; each of the three may be null on its own.
     */
    public static class Wallet {
        public Double amount;

        public String currency;

        public String localized;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeMemoized;

        private transient volatile String toStringValue;

        public Wallet(Double amount, String currency, String localized) {
            this.amount = amount;
            this.currency = currency;
            this.localized = localized;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Wallet) {
                Wallet that = (Wallet) o;
                return (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
                 && (this.currency == null ? that.currency == null : this.currency.equals(that.currency))
                 && (this.localized == null ? that.localized == null : this.localized.equals(that.localized));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.amount == null ? 0 : this.amount.hashCode();
                h *= 1000003;
                h ^= this.currency == null ? 0 : this.currency.hashCode();
                h *= 1000003;
                h ^= this.localized == null ? 0 : this.localized.hashCode();
                hashCodeValue = h;
                hashCodeMemoized = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "Wallet{"
                    + "amount=" + amount + ", "
                    + "currency=" + currency + ", "
                    + "localized=" + localized
                    + "}";
            }
            return toStringValue;
        }
    }

    /**
     * One element of Checkout.discounts. Its amount and type live inside discountsFragment, with
     * __typename alongside.
     */
    public static class Discount {
        public String __typename;

        public DiscountsFragment discountsFragment;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeMemoized;

        private transient volatile String toStringValue;

        public Discount(String __typename, DiscountsFragment discountsFragment) {
            this.__typename = __typename;
            this.discountsFragment = discountsFragment;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Discount) {
                Discount that = (Discount) o;
                return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
                 && (this.discountsFragment == null ? that.discountsFragment == null : this.discountsFragment.equals(that.discountsFragment));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename == null ? 0 : this.__typename.hashCode();
                h *= 1000003;
                h ^= this.discountsFragment == null ? 0 : this.discountsFragment.hashCode();
                hashCodeValue = h;
                hashCodeMemoized = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "Discount{"
                    + "__typename=" + __typename + ", "
                    + "discountsFragment=" + discountsFragment
                    + "}";
            }
            return toStringValue;
        }
    }

    /**
     * Holder for the checkout's cashback, whose label, condition and amount are carried in
     * cashbackFragment according to the document's fragment definition.
     */
    public static class Cashback {
        public String __typename;

        public CashbackFragment cashbackFragment;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeMemoized;

        private transient volatile String toStringValue;

        public Cashback(String __typename, CashbackFragment cashbackFragment) {
            this.__typename = __typename;
            this.cashbackFragment = cashbackFragment;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Cashback) {
                Cashback that = (Cashback) o;
                return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
                 && (this.cashbackFragment == null ? that.cashbackFragment == null : this.cashbackFragment.equals(that.cashbackFragment));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename == null ? 0 : this.__typename.hashCode();
                h *= 1000003;
                h ^= this.cashbackFragment == null ? 0 : this.cashbackFragment.hashCode();
                hashCodeValue = h;
                hashCodeMemoized = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "Cashback{"
                    + "__typename=" + __typename + ", "
                    + "cashbackFragment=" + cashbackFragment
                    + "}";
            }
            return toStringValue;
        }
    }

    /**
     * Holder for the checkout's user. The document selects nothing on user beyond __typename and
     * the loyalty fragment, so no other user data is available here.
     */
    public static class User {
        public String __typename;

        public FragmentUserInfoLoyalty fragmentUserInfoLoyalty;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeMemoized;

        private transient volatile String toStringValue;

        public User(String __typename, FragmentUserInfoLoyalty fragmentUserInfoLoyalty) {
            this.__typename = __typename;
            this.fragmentUserInfoLoyalty = fragmentUserInfoLoyalty;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof User) {
                User that = (User) o;
                return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
                 && (this.fragmentUserInfoLoyalty == null ? that.fragmentUserInfoLoyalty == null : this.fragmentUserInfoLoyalty.equals(that.fragmentUserInfoLoyalty));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename == null ? 0 : this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragmentUserInfoLoyalty == null ? 0 : this.fragmentUserInfoLoyalty.hashCode();
                hashCodeValue = h;
                hashCodeMemoized = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                // The fragment is printed through its own toString, so its format is whatever
                // FragmentUserInfoLoyalty produces.
                toStringValue = "User{"
                    + "__typename=" + __typename + ", "
                    + "fragmentUserInfoLoyalty=" + fragmentUserInfoLoyalty
                    + "}";
            }
            return toStringValue;
        }
    }

    /**
     * One element of CheckoutUpdateVoucher.voucherNotifications; the type, title, body and colors
     * arrive through voucherNotificationFragment as defined in the document.
     */
    public static class VoucherNotification {
        public String __typename;

        public VoucherNotificationFragment voucherNotificationFragment;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeMemoized;

        private transient volatile String toStringValue;

        public VoucherNotification(String __typename,
                VoucherNotificationFragment voucherNotificationFragment) {
            this.__typename = __typename;
            this.voucherNotificationFragment = voucherNotificationFragment;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof VoucherNotification) {
                VoucherNotification that = (VoucherNotification) o;
                return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
                 && (this.voucherNotificationFragment == null ? that.voucherNotificationFragment == null : this.voucherNotificationFragment.equals(that.voucherNotificationFragment));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename == null ? 0 : this.__typename.hashCode();
                h *= 1000003;
                h ^= this.voucherNotificationFragment == null ? 0 : this.voucherNotificationFragment.hashCode();
                hashCodeValue = h;
                // The flag is set last, after the value, for the same visibility reason as in the
                // outer class's hashCode.
                hashCodeMemoized = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "VoucherNotification{"
                    + "__typename=" + __typename + ", "
                    + "voucherNotificationFragment=" + voucherNotificationFragment
                    + "}";
            }
            return toStringValue;
        }
    }

    /**
     * One entry of the errors list, matching the field and message pair the document selects.
     * Inside DiscountCodeMutation this name hides java.lang.Error, so code here that means the
     * platform class must write it fully qualified.
     */
    public static class Error {
        public String field;

        public String message;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeMemoized;

        private transient volatile String toStringValue;

        public Error(String field, String message) {
            // The explicit super() behaves the same as the call Java would insert implicitly.
            super();
            this.field = field;
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Error) {
                Error that = (Error) o;
                // Either part may be null; two errors with a null field and the same message are
                // equal.
                return (this.field == null ? that.field == null : this.field.equals(that.field))
                        && (this.message == null ? that.message == null : this.message.equals(that.message));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                // With field null and message "x" (whose hash is 120): 1000003, XOR 0, times
                // 1000003 wraps to -721379959, and XOR 120 gives -721379855.
                int h = 1;
                h *= 1000003;
                h ^= this.field == null ? 0 : this.field.hashCode();
                h *= 1000003;
                h ^= this.message == null ? 0 : this.message.hashCode();
                hashCodeValue = h;
                hashCodeMemoized = true;
            }
            return hashCodeValue;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                // Null parts print as the word null, so an error without a field shows as
                // Error{field=null, message=...}.
                toStringValue = "Error{"
                        + "field=" + field + ", "
                        + "message=" + message
                        + "}";
            }
            return toStringValue;
        }
    }
}
