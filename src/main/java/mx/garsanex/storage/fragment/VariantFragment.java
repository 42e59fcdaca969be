/*
 * Holds one product variant as a tree of plain value objects that can be used as Apollo fragment
 * data: the root carries identifiers, a pricing block, a bundle discount and a list of maturation
 * options, and each nested static class models one level of that tree. Every class compares,
 * hashes and prints itself field by field, and the root reaches the leaves by calling the nested
 * classes' own methods. Hash codes and strings are computed lazily on the first call and cached in
 * transient volatile fields, so later results reflect the fields as they stood at that first call.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Fragment;

import java.util.List;

/**
 * The class overrides only Object methods, so Fragment.Data adds no abstract methods here and acts
 * as a type tag that lets instances stand in as Apollo fragment data.
 */
public class VariantFragment implements Fragment.Data {
    /**
     * Stores each argument as given, with no null checks and no copying, so the caller's
     * maturationOptions list is shared and changes made to it through either reference show up
     * here.
     */
    public VariantFragment(String id,
                           String sku,
                           String name,
                           Boolean isPiece,
                           String weightUnit,
                           Pricing pricing,
                           Bundle bundle,
                           List<MaturationOption> maturationOptions) {
        this.id = id;
        this.sku = sku;
        this.name = name;
        this.isPiece = isPiece;
        this.weightUnit = weightUnit;
        this.pricing = pricing;
        this.bundle = bundle;
        this.maturationOptions = maturationOptions;
    }

    /**
     * Fields are public and mutable, but a cached hash or string is never recomputed, so results
     * only stay consistent if fields are set once through the constructor and left alone.
     */
    public String id;
    public String sku;
    public String name;
    public Boolean isPiece;
    public String weightUnit;
    public Pricing pricing;
    public Bundle bundle;
    /**
     * Compared with List.equals, so two fragments match only when both lists hold equal options in
     * the same order; a null list and an empty list are not equal.
     */
    public List<MaturationOption> maturationOptions;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Uses instanceof rather than a class check, so a subclass instance with equal fields
        // compares equal; a null argument also fails this test and yields false.
        if (!(o instanceof VariantFragment)) {
            return false;
        }
        VariantFragment that = (VariantFragment) o;
        // Each field is compared null-safely: two nulls match, a null against a value does not,
        // and otherwise the field's own equals decides, which for pricing and bundle recurses into
        // the nested classes below.
        return ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                && ((this.sku == null) ? (that.sku == null) : this.sku.equals(that.sku))
                && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                && ((this.isPiece == null) ? (that.isPiece == null) : this.isPiece.equals(that.isPiece))
                && ((this.weightUnit == null) ? (that.weightUnit == null) : this.weightUnit.equals(that.weightUnit))
                && ((this.pricing == null) ? (that.pricing == null) : this.pricing.equals(that.pricing))
                && ((this.bundle == null) ? (that.bundle == null) : this.bundle.equals(that.bundle))
                && ((this.maturationOptions == null) ? (that.maturationOptions == null) : this.maturationOptions.equals(that.maturationOptions));
    }

    /**
     * Holds the hash once computed; transient excludes it from Java serialization, and volatile
     * makes the write visible to other threads.
     */
    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash can legitimately be 0, which could not
     * otherwise be told apart from "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
        // Threads racing here may each compute the hash, but they read the same fields and store
        // the same number, so the duplicate work changes nothing.
        if (!$hashCodeMemoized) {
            // Starts from 1000003 and, for each field in declaration order, XORs in the field's
            // hash (0 for null) and multiplies by 1000003 before the next field; int overflow
            // simply wraps. With id null, h stays 1000003 after the XOR, and the multiply wraps
            // 1000003 squared to -721379959.
            int h = 1000003;
            h ^= (id == null) ? 0 : id.hashCode();
            h *= 1000003;
            h ^= (sku == null) ? 0 : sku.hashCode();
            h *= 1000003;
            h ^= (name == null) ? 0 : name.hashCode();
            h *= 1000003;
            h ^= (isPiece == null) ? 0 : isPiece.hashCode();
            h *= 1000003;
            h ^= (weightUnit == null) ? 0 : weightUnit.hashCode();
            h *= 1000003;
            h ^= (pricing == null) ? 0 : pricing.hashCode();
            h *= 1000003;
            h ^= (bundle == null) ? 0 : bundle.hashCode();
            h *= 1000003;
            h ^= (maturationOptions == null) ? 0 : maturationOptions.hashCode();
            // The hash is written before the flag; since both are volatile, a thread that reads
            // the flag as true also sees this stored hash, never the default 0.
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
        // A null check works as the marker because the concatenation below always yields a
        // non-null string; null fields simply print as "null".
        if ($toString == null) {
            // Nested objects contribute their own cached toString, so the whole tree is rendered
            // once on the first call and reused afterwards.
            $toString = "VariantFragment{"
                    + "id=" + id + ", "
                    + "sku=" + sku + ", "
                    + "name=" + name + ", "
                    + "isPiece=" + isPiece + ", "
                    + "weightUnit=" + weightUnit + ", "
                    + "pricing=" + pricing + ", "
                    + "bundle=" + bundle + ", "
                    + "maturationOptions=" + maturationOptions
                    + "}";
        }
        return $toString;
    }

    /**
     * Groups three price views: price wraps a Gross with amount, currency and localized text,
     * priceUndiscounted wraps a Gross1 with only localized text, and discount wraps a Gross2 with
     * only an amount.
     */
    public static class Pricing {
        public Pricing(Price price, PriceUndiscounted priceUndiscounted, Discount discount) {
            this.price = price;
            this.priceUndiscounted = priceUndiscounted;
            this.discount = discount;
        }

        public Price price;
        public PriceUndiscounted priceUndiscounted;
        public Discount discount;

        /**
         * Same null-safe rule as the root: two Pricing values are equal when each of the three
         * parts is equal or null on both sides.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Pricing)) {
                return false;
            }
            Pricing that = (Pricing) o;
            return ((this.price == null) ? (that.price == null) : this.price.equals(that.price))
                    && ((this.priceUndiscounted == null) ? (that.priceUndiscounted == null) : this.priceUndiscounted.equals(that.priceUndiscounted))
                    && ((this.discount == null) ? (that.discount == null) : this.discount.equals(that.discount));
        }

        /**
         * Each nested instance keeps its own cache, so the root's cached hash embeds the nested
         * hashes as they stood when the root first hashed.
         */
        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1000003;
                h ^= (price == null) ? 0 : price.hashCode();
                h *= 1000003;
                h ^= (priceUndiscounted == null) ? 0 : priceUndiscounted.hashCode();
                h *= 1000003;
                h ^= (discount == null) ? 0 : discount.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Pricing{"
                        + "price=" + price + ", "
                        + "priceUndiscounted=" + priceUndiscounted + ", "
                        + "discount=" + discount
                        + "}";
            }
            return $toString;
        }
    }

    /**
     * Describes a bundle deal as a reduced price, a minimum quantity and a label; each may be null
     * on its own, and nulls take part in equality and hashing like any other value.
     */
    public static class Bundle {
        public Bundle(DiscountPrice discountPrice,
                      Integer discountMinQuantity,
                      String discountLabel) {
            this.discountPrice = discountPrice;
            this.discountMinQuantity = discountMinQuantity;
            this.discountLabel = discountLabel;
        }

        public DiscountPrice discountPrice;
        /**
         * Boxed Integer compared with equals, so equal quantities match even when they are held in
         * different Integer objects.
         */
        public Integer discountMinQuantity;
        public String discountLabel;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Bundle)) {
                return false;
            }
            Bundle that = (Bundle) o;
            return ((this.discountPrice == null) ? (that.discountPrice == null) : this.discountPrice.equals(that.discountPrice))
                    && ((this.discountMinQuantity == null) ? (that.discountMinQuantity == null) : this.discountMinQuantity.equals(that.discountMinQuantity))
                    && ((this.discountLabel == null) ? (that.discountLabel == null) : this.discountLabel.equals(that.discountLabel));
        }

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1000003;
                h ^= (discountPrice == null) ? 0 : discountPrice.hashCode();
                h *= 1000003;
                h ^= (discountMinQuantity == null) ? 0 : discountMinQuantity.hashCode();
                h *= 1000003;
                h ^= (discountLabel == null) ? 0 : discountLabel.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Bundle{"
                        + "discountPrice=" + discountPrice + ", "
                        + "discountMinQuantity=" + discountMinQuantity + ", "
                        + "discountLabel=" + discountLabel
                        + "}";
            }
            return $toString;
        }
    }

    /**
     * Pairs a numeric amount with its localized text; both are compared, so the same amount with
     * different text is a different value.
     */
    public static class DiscountPrice {
        public DiscountPrice(Double amount, String localized) {
            this.amount = amount;
            this.localized = localized;
        }

        /**
         * Compared with Double.equals, under which NaN equals NaN while 0.0 and -0.0 differ,
         * unlike the == operator.
         */
        public Double amount;
        public String localized;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof DiscountPrice)) {
                return false;
            }
            DiscountPrice that = (DiscountPrice) o;
            return ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
                    && ((this.localized == null) ? (that.localized == null) : this.localized.equals(that.localized));
        }

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Worked example: with amount and localized both null, h starts at 1000003, XOR 0
                // leaves 1000003, the multiply wraps it to -721379959, and the final XOR 0 leaves
                // -721379959 as the stored hash.
                int h = 1000003;
                h ^= (amount == null) ? 0 : amount.hashCode();
                h *= 1000003;
                h ^= (localized == null) ? 0 : localized.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "DiscountPrice{"
                        + "amount=" + amount + ", "
                        + "localized=" + localized
                        + "}";
            }
            return $toString;
        }
    }

    /**
     * Holds only an amount and is the leaf under Discount.
     */
    public static class Gross2 {
        public Gross2(Double amount) {
            this.amount = amount;
        }

        public Double amount;

        /**
         * A Gross2 with a null amount equals only another Gross2 whose amount is also null.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Gross2)) {
                return false;
            }
            Gross2 that = (Gross2) o;
            return ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount));
        }

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1000003;
                // With a single field there is no multiply step, so a null amount hashes to
                // exactly 1000003.
                h ^= (amount == null) ? 0 : amount.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Gross2{"
                        + "amount=" + amount
                        + "}";
            }
            return $toString;
        }
    }

    /**
     * Wraps a Gross2, so this discount carries an amount but no currency or localized text.
     */
    public static class Discount {
        public Discount(Gross2 gross) {
            this.gross = gross;
        }

        public Gross2 gross;

        /**
         * Equality reduces to the wrapped Gross2, so two discounts that both have a null gross are
         * equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Discount)) {
                return false;
            }
            Discount that = (Discount) o;
            return ((this.gross == null) ? (that.gross == null) : this.gross.equals(that.gross));
        }

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1000003;
                h ^= (gross == null) ? 0 : gross.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Discount{"
                        + "gross=" + gross
                        + "}";
            }
            return $toString;
        }
    }

    /**
     * Holds only localized text and is the leaf under PriceUndiscounted; unlike Gross it has no
     * amount or currency.
     */
    public static class Gross1 {
        public Gross1(String localized) {
            this.localized = localized;
        }

        public String localized;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Gross1)) {
                return false;
            }
            Gross1 that = (Gross1) o;
            return ((this.localized == null) ? (that.localized == null) : this.localized.equals(that.localized));
        }

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1000003;
                h ^= (localized == null) ? 0 : localized.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Gross1{"
                        + "localized=" + localized
                        + "}";
            }
            return $toString;
        }
    }

    /**
     * Wraps a Gross1, so the undiscounted price is held only as localized text, not as a number.
     */
    public static class PriceUndiscounted {
        public PriceUndiscounted(Gross1 gross) {
            this.gross = gross;
        }

        public Gross1 gross;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof PriceUndiscounted)) {
                return false;
            }
            PriceUndiscounted that = (PriceUndiscounted) o;
            return ((this.gross == null) ? (that.gross == null) : this.gross.equals(that.gross));
        }

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1000003;
                h ^= (gross == null) ? 0 : gross.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "PriceUndiscounted{"
                        + "gross=" + gross
                        + "}";
            }
            return $toString;
        }
    }

    /**
     * The fullest price leaf, used under Price, holding an amount, a currency string and localized
     * text.
     */
    public static class Gross {
        public Gross(Double amount, String currency, String localized) {
            this.amount = amount;
            this.currency = currency;
            this.localized = localized;
        }

        public Double amount;
        public String currency;
        public String localized;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Gross)) {
                return false;
            }
            Gross that = (Gross) o;
            // All three fields must match, so two Gross values with equal amounts but different
            // currency strings are not equal.
            return ((this.amount == null) ? (that.amount == null) : this.amount.equals(that.amount))
                    && ((this.currency == null) ? (that.currency == null) : this.currency.equals(that.currency))
                    && ((this.localized == null) ? (that.localized == null) : this.localized.equals(that.localized));
        }

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1000003;
                h ^= (amount == null) ? 0 : amount.hashCode();
                h *= 1000003;
                h ^= (currency == null) ? 0 : currency.hashCode();
                h *= 1000003;
                h ^= (localized == null) ? 0 : localized.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Gross{"
                        + "amount=" + amount + ", "
                        + "currency=" + currency + ", "
                        + "localized=" + localized
                        + "}";
            }
            return $toString;
        }
    }

    /**
     * Wraps the full Gross leaf, the only price view here that carries a currency.
     */
    public static class Price {
        public Price(Gross gross) {
            this.gross = gross;
        }

        public Gross gross;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Price)) {
                return false;
            }
            Price that = (Price) o;
            return ((this.gross == null) ? (that.gross == null) : this.gross.equals(that.gross));
        }

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1000003;
                h ^= (gross == null) ? 0 : gross.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Price{"
                        + "gross=" + gross
                        + "}";
            }
            return $toString;
        }
    }

    /**
     * Pairs a __typename string with a MaturationOptionFragment; equality, hashing and the string
     * form take both into account.
     */
    public static class MaturationOption {
        public MaturationOption(String __typename, MaturationOptionFragment maturationOptionFragment) {
            this.__typename = __typename;
            this.maturationOptionFragment = maturationOptionFragment;
        }

        public String __typename;
        public MaturationOptionFragment maturationOptionFragment;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof MaturationOption)) {
                return false;
            }
            MaturationOption that = (MaturationOption) o;
            // Both the typename and the wrapped fragment must match; the fragment comparison is
            // delegated to its own equals.
            return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
                    && ((this.maturationOptionFragment == null) ? (that.maturationOptionFragment == null) : this.maturationOptionFragment.equals(that.maturationOptionFragment));
        }

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1000003;
                // Typename first, then the fragment, in the same multiply-xor scheme as the other
                // classes; reordering these steps would change every stored hash but not which
                // objects are equal.
                h ^= (__typename == null) ? 0 : __typename.hashCode();
                h *= 1000003;
                h ^= (maturationOptionFragment == null) ? 0 : maturationOptionFragment.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        /**
         * Renders the wrapped fragment through its own toString and caches the combined text like
         * the other classes.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "MaturationOption{"
                        + "__typename=" + __typename + ", "
                        + "maturationOptionFragment=" + maturationOptionFragment
                        + "}";
            }
            return $toString;
        }
    }
}
