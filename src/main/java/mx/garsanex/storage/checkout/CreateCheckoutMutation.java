/*
 * Describes the createCheckout GraphQL mutation, which sends one CheckoutCreateInput and receives
 * the resulting checkout plus any field errors, in the form the Apollo runtime runs. A caller
 * builds it from the input, either directly or through Builder. The runtime takes id(), document()
 * and name() from the constants and writes the input through serializeVariables. It then decodes
 * the response with adapter() into Data, which nests CheckoutCreate, and that in turn holds a
 * Checkout and a list of Error, guided by the selection tree from rootField(). The checkout's
 * contents are not modelled here but kept in a CartCheckoutFragment, matching the
 * cartCheckoutFragment spread in the document. Every class caches its hash code and string form on
 * first use.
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

import mx.garsanex.storage.checkout.adapter.CreateCheckoutMutation_ResponseAdapter;
import mx.garsanex.storage.checkout.adapter.CreateCheckoutMutation_VariablesAdapter;
import mx.garsanex.storage.checkout.selections.CreateCheckoutMutationSelections;
import mx.garsanex.storage.fragment.CartCheckoutFragment;
import mx.garsanex.storage.type.CheckoutCreateInput;

public class CreateCheckoutMutation implements Mutation<CreateCheckoutMutation.Data> {
    /**
     * The full request text. The operation selects checkout with __typename and
     * ...cartCheckoutFragment, and every fragment reached from there, directly or through nested
     * spreads, is defined in this same string, because GraphQL resolves spreads only against
     * definitions in the document. Dropping a definition that is still spread, or adding a spread
     * without its definition, makes the request invalid.
     */
    public static final String OPERATION_DOCUMENT = "mutation createCheckout($checkoutCreateInput: CheckoutCreateInput!) { checkoutCreate(input: $checkoutCreateInput) { checkout { __typename ...cartCheckoutFragment } errors { field message } } }  fragment checkoutPriceFragment on TaxedMoney { gross { amount localized } }  fragment availabilityFragment on ProductAvailabilityInfo { quantityOnCheckout lineMaturationOptions discountPercentage }  fragment auxPriceFragment on ProductAuxiliary { price { localized } suffix }  fragment pricingFragment on ProductPricingInfo { onSale priceRange { stop { gross { amount localized } } } priceRangeUndiscounted { stop { gross { localized } } } }  fragment productLoyaltyFragment on ProductLoyaltyInfo { promotions discoveryLabel unregisteredCashbackLabel registeredCashbackLabel }  fragment unitMeasureFragment on FullName { measureLabel shortName }  fragment tagsFragment on Tags { name iconUrl label }  fragment nutritionalInfoFragment on AdditionalInfo { sectionTitle isSectionEnabled productInfo { label state value } }  fragment maturationOptionFragment on MadurationOption { name type description }  fragment variantFragment on ProductVariant { id sku name isPiece weightUnit pricing { price { gross { amount currency localized } } priceUndiscounted { gross { localized } } discount { gross { amount } } } bundle { discountPrice { amount localized } discountMinQuantity discountLabel } maturationOptions { __typename ...maturationOptionFragment } }  fragment productFragment on Product { id name description availability { __typename ...availabilityFragment auxiliary { __typename ...auxPriceFragment } } showPriceWeightUnit pricing { __typename ...pricingFragment } label labelFontColor labelBackgroundColor loyalty { __typename ...productLoyaltyFragment } fullName { __typename ...unitMeasureFragment } tags { __typename ...tagsFragment } tagsEnabled nutritionalInfo { __typename ...nutritionalInfoFragment } weight { value } thumbnail { url } images { url sortOrder } category { id name } isAvailable variants { __typename ...variantFragment } }  fragment cartCheckoutFragment on Checkout { id token quantity minAmountOrder minAmountOrderForDisplay subtotalPrice { __typename ...checkoutPriceFragment } lines { id quantity totalPrice { __typename ...checkoutPriceFragment } variant { id product { __typename ...productFragment } } } }";

    public static final String OPERATION_ID = "63c68327bf4ac9f9019b1276643c9f3a57765b70cce4b95a7756c73a58cb8cc9";

    /**
     * Matches the operation name in the document, including its lowercase first letter.
     */
    public static final String OPERATION_NAME = "createCheckout";

    /**
     * Hash cache: transient so it is not serialized, and volatile so the value is visible across
     * threads.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public final CheckoutCreateInput checkoutCreateInput;

    public CreateCheckoutMutation(CheckoutCreateInput checkoutCreateInput) {
        this.checkoutCreateInput = checkoutCreateInput;
    }

    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof CreateCheckoutMutation) {
            CreateCheckoutMutation createCheckoutMutation = (CreateCheckoutMutation)o;
            // Null-safe delegation, so whether two mutations are equal depends entirely on how
            // CheckoutCreateInput defines equals.
            return (this.checkoutCreateInput == null) ? (createCheckoutMutation.checkoutCreateInput == null) : this.checkoutCreateInput.equals(createCheckoutMutation.checkoutCreateInput);
        }
        return false;
    }

    public int hashCode() {
        // One round of hash * 1000003 ^ inputHash starting from 1, so a null input gives 1000003.
        // The hash is stored before the flag, so any thread that sees the flag as true also reads
        // the stored hash.
        if (!this.$hashCodeMemoized) {
            int hash = 1;
            hash = hash * 1000003 ^ ((this.checkoutCreateInput == null) ? 0 : this.checkoutCreateInput.hashCode());
            this.$hashCode = hash;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    public String toString() {
        // Cached after the first call; the input's part of the text comes from
        // CheckoutCreateInput.toString.
        if (this.$toString == null)
            this.$toString = "CreateCheckoutMutation{checkoutCreateInput=" + this.checkoutCreateInput + "}";
        return this.$toString;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * id(), document() and name() return the constants above, so each getter always agrees with
     * its constant.
     */
    @Override
    public String id() {
        return OPERATION_ID;
    }

    @Override
    public String document() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public String name() {
        return OPERATION_NAME;
    }

    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException {
        // The variables adapter writes $checkoutCreateInput from this instance's field; how the
        // input object is encoded is decided there.
        CreateCheckoutMutation_VariablesAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, this);
    }

    public Adapter<Data> adapter() {
        // Wraps the Data response adapter without buffering the JSON object first (the false
        // argument).
        return new ObjectAdapter<>(CreateCheckoutMutation_ResponseAdapter.Data.INSTANCE, false);
    }

    public CompiledField rootField() {
        // Names the root "data" and types it with the project's own Mutation schema type. That
        // type is fully qualified because the imported Mutation is Apollo's interface.
        return (new CompiledField.Builder("data", mx.garsanex.storage.type.Mutation.type))
                .selections(CreateCheckoutMutationSelections.__root)
                .build();
    }

    public static class Data implements Mutation.Data {
        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile String $toString;

        /**
         * Public and reassignable, but the cached hashCode and toString keep reflecting the value
         * they first saw.
         */
        public CreateCheckoutMutation.CheckoutCreate checkoutCreate;

        public Data(CreateCheckoutMutation.CheckoutCreate checkoutCreate) {
            this.checkoutCreate = checkoutCreate;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Data) {
                CreateCheckoutMutation.Data data = (CreateCheckoutMutation.Data)o;
                return (this.checkoutCreate == null) ? (data.checkoutCreate == null) : this.checkoutCreate.equals(data.checkoutCreate);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                hash = hash * 1000003 ^ ((this.checkoutCreate == null) ? 0 : this.checkoutCreate.hashCode());
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null)
                this.$toString = "Data{checkoutCreate=" + this.checkoutCreate + "}";
            return this.$toString;
        }
    }

    public static class CheckoutCreate {
        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile String $toString;

        /**
         * Kept independently of errors; equals requires both checkout and errors to match.
         */
        public CreateCheckoutMutation.Checkout checkout;

        public List<CreateCheckoutMutation.Error> errors;

        public CheckoutCreate(CreateCheckoutMutation.Checkout checkout,
                              List<CreateCheckoutMutation.Error> errors) {
            this.checkout = checkout;
            this.errors = errors;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof CheckoutCreate) {
                CreateCheckoutMutation.CheckoutCreate checkoutCreate = (CreateCheckoutMutation.CheckoutCreate)o;
                // Both checkout and errors must be equal; the error lists are compared with
                // List.equals, so order counts.
                return ((this.checkout == null) ? (checkoutCreate.checkout == null) : this.checkout.equals(checkoutCreate.checkout)) && ((this.errors == null) ? (checkoutCreate.errors == null) : this.errors.equals(checkoutCreate.errors));
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                // With checkout and errors both null: 1 * 1000003 gives 1000003, and 1000003 *
                // 1000003 wraps to -721379959.
                hash = hash * 1000003 ^ ((this.checkout == null) ? 0 : this.checkout.hashCode());
                hash = hash * 1000003 ^ ((this.errors == null) ? 0 : this.errors.hashCode());
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null)
                this.$toString = "CheckoutCreate{checkout=" + this.checkout + ", errors=" + this.errors + "}";
            return this.$toString;
        }
    }

    public static class Checkout {
        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile String $toString;

        /**
         * Requested alongside the fragment spread, so the concrete type name arrives with the
         * data. It takes part in equality and hashing together with the fragment.
         */
        public String __typename;

        /**
         * Holds the checkout data that cartCheckoutFragment selects, such as id, token, quantity,
         * subtotal and lines. Its equals and hashCode decide the equality of Checkout.
         */
        public CartCheckoutFragment cartCheckoutFragment;

        public Checkout(String __typename, CartCheckoutFragment cartCheckoutFragment) {
            this.__typename = __typename;
            this.cartCheckoutFragment = cartCheckoutFragment;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Checkout) {
                CreateCheckoutMutation.Checkout checkout = (CreateCheckoutMutation.Checkout)o;
                return ((this.__typename == null) ? (checkout.__typename == null) : this.__typename.equals(checkout.__typename)) && ((this.cartCheckoutFragment == null) ? (checkout.cartCheckoutFragment == null) : this.cartCheckoutFragment.equals(checkout.cartCheckoutFragment));
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                hash = hash * 1000003 ^ ((this.__typename == null) ? 0 : this.__typename.hashCode());
                hash = hash * 1000003 ^ ((this.cartCheckoutFragment == null) ? 0 : this.cartCheckoutFragment.hashCode());
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null)
                this.$toString = "Checkout{__typename=" + this.__typename + ", cartCheckoutFragment=" + this.cartCheckoutFragment + "}";
            return this.$toString;
        }
    }

    public static class Error {
        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile String $toString;

        /**
         * Filled from errors { field message }; field is folded into the hash before message, so
         * the order of the two matters.
         */
        public String field;

        public String message;

        public Error(String field, String message) {
            this.field = field;
            this.message = message;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Error) {
                CreateCheckoutMutation.Error error = (CreateCheckoutMutation.Error)o;
                return ((this.field == null) ? (error.field == null) : this.field.equals(error.field)) && ((this.message == null) ? (error.message == null) : this.message.equals(error.message));
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                // With field "a" (hash 97) the first round gives 1000003 ^ 97 = 999970. A null
                // message then gives 999970 * 1000003, which wraps to -754380058.
                hash = hash * 1000003 ^ ((this.field == null) ? 0 : this.field.hashCode());
                hash = hash * 1000003 ^ ((this.message == null) ? 0 : this.message.hashCode());
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null)
                this.$toString = "Error{field=" + this.field + ", message=" + this.message + "}";
            return this.$toString;
        }
    }

    /**
     * Mutable builder with no checking; build() passes the input as set, including null if
     * checkoutCreateInput was never called.
     */
    public static final class Builder {
        private CheckoutCreateInput checkoutCreateInput;

        /**
         * Package-private; callers outside the package get a builder through builder().
         */
        Builder() {}

        public Builder checkoutCreateInput(CheckoutCreateInput checkoutCreateInput) {
            this.checkoutCreateInput = checkoutCreateInput;
            return this;
        }

        public CreateCheckoutMutation build() {
            return new CreateCheckoutMutation(this.checkoutCreateInput);
        }
    }
}
