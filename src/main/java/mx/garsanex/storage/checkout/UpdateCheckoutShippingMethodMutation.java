/*
 * Represents the updateCheckoutShippingMethod GraphQL mutation for the Apollo client. An instance
 * carries the checkout, shipping-method and delivery-date variables. It answers the Mutation
 * interface with the fixed document text, name and id, hands variable writing to
 * UpdateCheckoutShippingMethodMutation_VariablesAdapter, and hands response reading to
 * UpdateCheckoutShippingMethodMutation_ResponseAdapter. The parsed response is a tree of nested
 * value classes that mirrors the document's selection set: Data holds
 * CheckoutShippingMethodUpdate, which holds a Checkout (with ShippingMethod and Price,
 * AlcoholInfo, TotalPrice and Gross) and a list of Error. Every class here compares fields
 * null-safely in equals and caches hashCode and toString in volatile transient fields after the
 * first call.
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

import mx.garsanex.storage.checkout.adapter.UpdateCheckoutShippingMethodMutation_ResponseAdapter;
import mx.garsanex.storage.checkout.adapter.UpdateCheckoutShippingMethodMutation_VariablesAdapter;
import mx.garsanex.storage.checkout.selections.UpdateCheckoutShippingMethodMutationSelections;

/**
 * The type argument Data is the root of the response tree that adapter() parses, so Mutation<Data>
 * ties this operation to the nested classes below.
 */
public class UpdateCheckoutShippingMethodMutation implements Mutation<UpdateCheckoutShippingMethodMutation.Data> {

    /**
     * All three variables are declared non-null here (ID!, ID!, DateTime!). Each selected field
     * has a same-named field in the nested classes, e.g. checkout's seven selections id, token,
     * slotWithTolerance, quantity, shippingMethod, alcoholInfo and totalPrice match Checkout's
     * seven fields.
     */
    public static final String OPERATION_DOCUMENT = "mutation updateCheckoutShippingMethod($checkoutId: ID!, $shippingMethodId: ID!, $deliveryDate: DateTime!) { checkoutShippingMethodUpdate(checkoutId: $checkoutId, shippingMethodId: $shippingMethodId, deliveryDate: $deliveryDate) { checkout { id token slotWithTolerance quantity shippingMethod { id name price { amount } } alcoholInfo { containsAlcohol message } totalPrice { gross { amount } } } errors { field message } } }";

    /**
     * Returned unchanged by id(); as a constant it is the same for every instance whatever its
     * variables.
     */
    public static final String OPERATION_ID = "52dd4246c823a0cc800661e368f1347b4a63d2f48abf280d83c215eb649156dc";

    /**
     * Matches the operation name written after the mutation keyword in OPERATION_DOCUMENT.
     */
    public static final String OPERATION_NAME = "updateCheckoutShippingMethod";

    /**
     * Values bound to $checkoutId, $shippingMethodId and $deliveryDate. They are final Strings
     * with no setters, so an instance's variables, and with them its cached hashCode and toString,
     * never change after construction.
     */
    public final String checkoutId;
    public final String shippingMethodId;
    /**
     * Kept as a plain String although the document declares DateTime!; this class does no parsing
     * or format check on it.
     */
    public final String deliveryDate;

    /**
     * Stores the arguments as given, nulls included; Builder.build() ends here too.
     */
    public UpdateCheckoutShippingMethodMutation(String checkoutId, String shippingMethodId, String deliveryDate) {
        this.checkoutId = checkoutId;
        this.shippingMethodId = shippingMethodId;
        this.deliveryDate = deliveryDate;
    }

    /**
     * The returned Builder starts with all three variables null, and each setter returns the same
     * Builder so calls chain.
     */
    public static Builder builder() {
        return new Builder();
    }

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

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Delegates to the generated variables adapter, passing this instance, whose three public
        // fields hold the values, and forwarding customScalarAdapters for custom scalar types.
        UpdateCheckoutShippingMethodMutation_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public Adapter<Data> adapter() {
        // Creates a new wrapper on every call around the shared Data adapter instance; the result
        // turns the response's data object into a Data tree.
        return new ObjectAdapter<>(UpdateCheckoutShippingMethodMutation_ResponseAdapter.Data.INSTANCE, false);
    }

    @Override
    public CompiledField rootField() {
        // The schema type is written with its full package because the simple name Mutation in
        // this file means the imported Apollo interface. The root field is named data and takes
        // its child selections from the generated __root list.
        return new CompiledField.Builder("data", mx.garsanex.storage.type.Mutation.type)
                .selections(UpdateCheckoutShippingMethodMutationSelections.__root)
                .build();
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut; otherwise an object of any other type gives false.
        if (o == this) {
            return true;
        }
        if (o instanceof UpdateCheckoutShippingMethodMutation) {
            UpdateCheckoutShippingMethodMutation that = (UpdateCheckoutShippingMethodMutation) o;
            // Two mutations are equal when all three variables are equal, with two nulls counting
            // as equal.
            return (this.checkoutId==null ? that.checkoutId==null : this.checkoutId.equals(that.checkoutId))
             && (this.shippingMethodId==null ? that.shippingMethodId==null : this.shippingMethodId.equals(that.shippingMethodId))
             && (this.deliveryDate==null ? that.deliveryDate==null : this.deliveryDate.equals(that.deliveryDate));
        }
        return false;
    }

    /**
     * A separate flag is needed because 0 is a valid hash value and so cannot mean not yet
     * computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    private transient volatile int $hashCode;

    @Override
    public int hashCode() {
        // Computed on first call and cached. $hashCode is written before the volatile flag is set,
        // so a thread that sees the flag true also sees the stored hash; threads racing here each
        // compute and store the same value.
        if (!$hashCodeMemoized) {
            // Each field is folded in as h = h * 1000003, then XOR its hash, with null counting as
            // 0. With all variables null, 1 becomes 1000003, then the int product 1000003 *
            // 1000003 wraps to -721379959 and the third multiply wraps again; the wraparound is
            // plain int overflow and keeps the result in range.
            int h$ = 1;
            h$ *= 1000003;
            h$ ^= (checkoutId==null ? 0 : checkoutId.hashCode());
            h$ *= 1000003;
            h$ ^= (shippingMethodId==null ? 0 : shippingMethodId.hashCode());
            h$ *= 1000003;
            h$ ^= (deliveryDate==null ? 0 : deliveryDate.hashCode());
            $hashCode = h$;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    /**
     * Null means not yet built; a built string is never null, so the first result is reused on
     * every later call.
     */
    private transient volatile String $toString;

    @Override
    public String toString() {
        if ($toString == null) {
            // A null variable is appended as the text null, e.g.
            // UpdateCheckoutShippingMethodMutation{checkoutId=null, shippingMethodId=null,
            // deliveryDate=null} for a mutation built from an untouched Builder.
            StringBuilder builder = new StringBuilder("UpdateCheckoutShippingMethodMutation{");
            builder.append("checkoutId=").append(checkoutId).append(", ");
            builder.append("shippingMethodId=").append(shippingMethodId).append(", ");
            builder.append("deliveryDate=").append(deliveryDate);
            builder.append("}");
            $toString = builder.toString();
        }
        return $toString;
    }

    /**
     * Mutable staging object: each setter overwrites its stored value, so calling one twice keeps
     * only the last value.
     */
    public static final class Builder {
        private String checkoutId;

        private String shippingMethodId;

        private String deliveryDate;

        /**
         * Package-private, so code outside this package gets a Builder only through builder().
         */
        Builder() {
        }

        public Builder checkoutId(String checkoutId) {
            this.checkoutId = checkoutId;
            return this;
        }

        public Builder shippingMethodId(String shippingMethodId) {
            this.shippingMethodId = shippingMethodId;
            return this;
        }

        public Builder deliveryDate(String deliveryDate) {
            this.deliveryDate = deliveryDate;
            return this;
        }

        /**
         * Performs no checks: any variable never set is passed on as null. The Builder is not
         * reset, so calling build twice yields two distinct but equal mutations.
         */
        public UpdateCheckoutShippingMethodMutation build() {
            return new UpdateCheckoutShippingMethodMutation(
                    checkoutId,
                    shippingMethodId,
                    deliveryDate
            );
        }
    }

    /**
     * Top-level response object whose one field holds the checkoutShippingMethodUpdate payload;
     * that field may be null, and equals, hashCode and toString all handle null.
     */
    public static class Data implements Mutation.Data {
        public Data(CheckoutShippingMethodUpdate checkoutShippingMethodUpdate) {
            this.checkoutShippingMethodUpdate = checkoutShippingMethodUpdate;
        }

        /**
         * Public and assignable. hashCode and toString keep their first result, so after
         * reassigning this field they still report the old value while equals sees the new one;
         * the same holds for every public field in the nested classes below.
         */
        public CheckoutShippingMethodUpdate checkoutShippingMethodUpdate;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return (this.checkoutShippingMethodUpdate==null ? that.checkoutShippingMethodUpdate==null : this.checkoutShippingMethodUpdate.equals(that.checkoutShippingMethodUpdate));
            }
            return false;
        }

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        @Override
        public int hashCode() {
            // With a single field, a null payload gives 1 * 1000003 XOR 0 = 1000003.
            if (!$hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= (checkoutShippingMethodUpdate==null ? 0 : checkoutShippingMethodUpdate.hashCode());
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        @Override
        public String toString() {
            if ($toString == null) {
                StringBuilder builder = new StringBuilder("Data{");
                builder.append("checkoutShippingMethodUpdate=").append(checkoutShippingMethodUpdate);
                builder.append("}");
                $toString = builder.toString();
            }
            return $toString;
        }
    }

    /**
     * Mutation payload: checkout is the checkout as returned after the update, and errors is the
     * list of field/message pairs selected in the document; either may be null.
     */
    public static class CheckoutShippingMethodUpdate {
        public CheckoutShippingMethodUpdate(Checkout checkout,
            List<Error> errors) {
            this.checkout = checkout;
            this.errors = errors;
        }

        public Checkout checkout;

        /**
         * Element type is the nested Error class below, which shadows java.lang.Error inside this
         * outer class.
         */
        public List<Error> errors;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CheckoutShippingMethodUpdate) {
                CheckoutShippingMethodUpdate that = (CheckoutShippingMethodUpdate) o;
                // List equality compares elements pairwise in order through Error.equals, so the
                // same errors in a different order make two payloads unequal.
                return (this.checkout==null ? that.checkout==null : this.checkout.equals(that.checkout))
                 && (this.errors==null ? that.errors==null : this.errors.equals(that.errors));
            }
            return false;
        }

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= (checkout==null ? 0 : checkout.hashCode());
                h$ *= 1000003;
                // A List's hashCode depends on its elements and their order, and is folded in here
                // like any other field.
                h$ ^= (errors==null ? 0 : errors.hashCode());
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        @Override
        public String toString() {
            if ($toString == null) {
                StringBuilder builder = new StringBuilder("CheckoutShippingMethodUpdate{");
                builder.append("checkout=").append(checkout).append(", ");
                builder.append("errors=").append(errors);
                builder.append("}");
                $toString = builder.toString();
            }
            return $toString;
        }
    }

    /**
     * Checkout state returned by the mutation. Wrapper types Boolean and Integer let each scalar
     * be null, which is kept distinct from false or 0.
     */
    public static class Checkout {
        public Checkout(
            String id,
            String token,
            Boolean slotWithTolerance,
            Integer quantity,
            ShippingMethod shippingMethod,
            AlcoholInfo alcoholInfo,
            TotalPrice totalPrice) {
            this.id = id;
            this.token = token;
            this.slotWithTolerance = slotWithTolerance;
            this.quantity = quantity;
            this.shippingMethod = shippingMethod;
            this.alcoholInfo = alcoholInfo;
            this.totalPrice = totalPrice;
        }

        public String id;

        public String token;

        public Boolean slotWithTolerance;

        public Integer quantity;

        public ShippingMethod shippingMethod;

        public AlcoholInfo alcoholInfo;

        public TotalPrice totalPrice;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Checkout) {
                Checkout that = (Checkout) o;
                // Compares the seven fields in declaration order, and && stops at the first
                // mismatch. Nested objects compare through their own equals, so the check descends
                // into ShippingMethod, Price, AlcoholInfo, TotalPrice and Gross.
                return (this.id==null ? that.id==null : this.id.equals(that.id))
                 && (this.token==null ? that.token==null : this.token.equals(that.token))
                 && (this.slotWithTolerance==null ? that.slotWithTolerance==null : this.slotWithTolerance.equals(that.slotWithTolerance))
                 && (this.quantity==null ? that.quantity==null : this.quantity.equals(that.quantity))
                 && (this.shippingMethod==null ? that.shippingMethod==null : this.shippingMethod.equals(that.shippingMethod))
                 && (this.alcoholInfo==null ? that.alcoholInfo==null : this.alcoholInfo.equals(that.alcoholInfo))
                 && (this.totalPrice==null ? that.totalPrice==null : this.totalPrice.equals(that.totalPrice));
            }
            return false;
        }

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Same fold over seven fields. A nested object contributes its own hashCode, so
                // the first call here also fills the caches of every nested object it reaches.
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= (id==null ? 0 : id.hashCode());
                h$ *= 1000003;
                h$ ^= (token==null ? 0 : token.hashCode());
                h$ *= 1000003;
                h$ ^= (slotWithTolerance==null ? 0 : slotWithTolerance.hashCode());
                h$ *= 1000003;
                h$ ^= (quantity==null ? 0 : quantity.hashCode());
                h$ *= 1000003;
                h$ ^= (shippingMethod==null ? 0 : shippingMethod.hashCode());
                h$ *= 1000003;
                h$ ^= (alcoholInfo==null ? 0 : alcoholInfo.hashCode());
                h$ *= 1000003;
                h$ ^= (totalPrice==null ? 0 : totalPrice.hashCode());
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        @Override
        public String toString() {
            // Nested objects print through their own toString, e.g.
            // shippingMethod=ShippingMethod{id=null, name=null, price=Price{amount=null}}.
            if ($toString == null) {
                StringBuilder builder = new StringBuilder("Checkout{");
                builder.append("id=").append(id).append(", ");
                builder.append("token=").append(token).append(", ");
                builder.append("slotWithTolerance=").append(slotWithTolerance).append(", ");
                builder.append("quantity=").append(quantity).append(", ");
                builder.append("shippingMethod=").append(shippingMethod).append(", ");
                builder.append("alcoholInfo=").append(alcoholInfo).append(", ");
                builder.append("totalPrice=").append(totalPrice);
                builder.append("}");
                $toString = builder.toString();
            }
            return $toString;
        }
    }

    /**
     * Shipping method on the checkout, with id, name and a Price that holds its amount.
     */
    public static class ShippingMethod {
        public ShippingMethod(String id, String name, Price price) {
            this.id = id;
            this.name = name;
            this.price = price;
        }

        public String id;

        public String name;

        public Price price;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ShippingMethod) {
                ShippingMethod that = (ShippingMethod) o;
                return (this.id==null ? that.id==null : this.id.equals(that.id))
                 && (this.name==null ? that.name==null : this.name.equals(that.name))
                 && (this.price==null ? that.price==null : this.price.equals(that.price));
            }
            return false;
        }

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= (id==null ? 0 : id.hashCode());
                h$ *= 1000003;
                h$ ^= (name==null ? 0 : name.hashCode());
                h$ *= 1000003;
                h$ ^= (price==null ? 0 : price.hashCode());
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        @Override
        public String toString() {
            if ($toString == null) {
                StringBuilder builder = new StringBuilder("ShippingMethod{");
                builder.append("id=").append(id).append(", ");
                builder.append("name=").append(name).append(", ");
                builder.append("price=").append(price);
                builder.append("}");
                $toString = builder.toString();
            }
            return $toString;
        }
    }

    /**
     * amount is a Double, so equals uses Double.equals: two NaN amounts compare equal and 0.0
     * differs from -0.0, unlike == on primitives.
     */
    public static class Price {
        public Price(Double amount) {
            this.amount = amount;
        }

        public Double amount;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Price) {
                Price that = (Price) o;
                return (this.amount==null ? that.amount==null : this.amount.equals(that.amount));
            }
            return false;
        }

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                // With amount null the hash is 1 * 1000003 XOR 0 = 1000003. Every single-field
                // class here gives that value for a null field, while equals still tells them
                // apart by type.
                h$ ^= (amount==null ? 0 : amount.hashCode());
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        @Override
        public String toString() {
            if ($toString == null) {
                StringBuilder builder = new StringBuilder("Price{");
                builder.append("amount=").append(amount);
                builder.append("}");
                $toString = builder.toString();
            }
            return $toString;
        }
    }

    /**
     * Pairs the containsAlcohol flag with its message; both are nullable and compared null-safely.
     */
    public static class AlcoholInfo {
        public AlcoholInfo(Boolean containsAlcohol, String message) {
            this.containsAlcohol = containsAlcohol;
            this.message = message;
        }

        public Boolean containsAlcohol;

        public String message;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AlcoholInfo) {
                AlcoholInfo that = (AlcoholInfo) o;
                return (this.containsAlcohol==null ? that.containsAlcohol==null : this.containsAlcohol.equals(that.containsAlcohol))
                 && (this.message==null ? that.message==null : this.message.equals(that.message));
            }
            return false;
        }

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= (containsAlcohol==null ? 0 : containsAlcohol.hashCode());
                h$ *= 1000003;
                h$ ^= (message==null ? 0 : message.hashCode());
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        @Override
        public String toString() {
            if ($toString == null) {
                StringBuilder builder = new StringBuilder("AlcoholInfo{");
                builder.append("containsAlcohol=").append(containsAlcohol).append(", ");
                builder.append("message=").append(message);
                builder.append("}");
                $toString = builder.toString();
            }
            return $toString;
        }
    }

    /**
     * Holds the checkout's gross amount one level deeper, as Gross, matching totalPrice { gross {
     * amount } } in the document.
     */
    public static class TotalPrice {
        public TotalPrice(Gross gross) {
            this.gross = gross;
        }

        public Gross gross;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TotalPrice) {
                TotalPrice that = (TotalPrice) o;
                return (this.gross==null ? that.gross==null : this.gross.equals(that.gross));
            }
            return false;
        }

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= (gross==null ? 0 : gross.hashCode());
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        @Override
        public String toString() {
            if ($toString == null) {
                StringBuilder builder = new StringBuilder("TotalPrice{");
                builder.append("gross=").append(gross);
                builder.append("}");
                $toString = builder.toString();
            }
            return $toString;
        }
    }

    /**
     * Same shape as Price but a distinct class: equals checks instanceof Gross, so a Gross never
     * equals a Price even with the same amount.
     */
    public static class Gross {
        public Gross(Double amount) {
            this.amount = amount;
        }

        public Double amount;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Gross) {
                Gross that = (Gross) o;
                return (this.amount==null ? that.amount==null : this.amount.equals(that.amount));
            }
            return false;
        }

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= (amount==null ? 0 : amount.hashCode());
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        @Override
        public String toString() {
            if ($toString == null) {
                StringBuilder builder = new StringBuilder("Gross{");
                builder.append("amount=").append(amount);
                builder.append("}");
                $toString = builder.toString();
            }
            return $toString;
        }
    }

    /**
     * One entry of the payload's errors list, a field/message pair; its name shadows
     * java.lang.Error throughout this outer class.
     */
    public static class Error {
        public Error(String field, String message) {
            this.field = field;
            this.message = message;
        }

        public String field;

        public String message;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Error) {
                Error that = (Error) o;
                return (this.field==null ? that.field==null : this.field.equals(that.field))
                 && (this.message==null ? that.message==null : this.message.equals(that.message));
            }
            return false;
        }

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // With both fields null, 1 * 1000003 = 1000003, then 1000003 * 1000003 wraps in
                // int arithmetic to -721379959, and XOR with 0 leaves it unchanged.
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= (field==null ? 0 : field.hashCode());
                h$ *= 1000003;
                h$ ^= (message==null ? 0 : message.hashCode());
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        @Override
        public String toString() {
            // Both values print as given, so an error with neither value set prints
            // Error{field=null, message=null}.
            if ($toString == null) {
                StringBuilder builder = new StringBuilder("Error{");
                builder.append("field=").append(field).append(", ");
                builder.append("message=").append(message);
                builder.append("}");
                $toString = builder.toString();
            }
            return $toString;
        }
    }
}
