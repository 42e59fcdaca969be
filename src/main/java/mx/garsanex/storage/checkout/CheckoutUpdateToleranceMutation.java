/*
 * Describes one GraphQL mutation that sets a checkout's slotWithTolerance flag, in the form the
 * Apollo runtime sends and parses. A caller creates an instance from checkoutId and
 * slotWithTolerance, either directly or through Builder. The runtime then reads id(), document()
 * and name(), writes the two variables through serializeVariables, and decodes the reply with
 * adapter() into Data. Data nests a CheckoutUpdateTolerance holding a list of Error messages, and
 * rootField() supplies the selection tree used for that mapping. Each class caches its hashCode
 * and toString on first use in transient volatile fields.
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

import mx.garsanex.storage.checkout.adapter.CheckoutUpdateToleranceMutation_ResponseAdapter;
import mx.garsanex.storage.checkout.adapter.CheckoutUpdateToleranceMutation_VariablesAdapter;
import mx.garsanex.storage.checkout.selections.CheckoutUpdateToleranceMutationSelections;

public class CheckoutUpdateToleranceMutation implements Mutation<CheckoutUpdateToleranceMutation.Data> {
    /**
     * Both variables are declared non-null (ID! and Boolean!), and only errors.message is
     * selected, so a decoded response carries nothing but error messages.
     */
    public static final String OPERATION_DOCUMENT = "mutation CheckoutUpdateTolerance($checkoutId: ID!, $slotWithTolerance: Boolean!) { checkoutUpdateTolerance(checkoutId: $checkoutId, slotWithTolerance: $slotWithTolerance) { errors { message } } }";

    public static final String OPERATION_ID = "57b1e9749002da85585c7aea80aa4336104600992667ebc7c1ec94273808c27a";

    public static final String OPERATION_NAME = "CheckoutUpdateTolerance";

    /**
     * Hash cache: transient so it is not serialized, and volatile so a value written by one thread
     * is visible to others.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public final String checkoutId;

    public final Boolean slotWithTolerance;

    public CheckoutUpdateToleranceMutation(String checkoutId, Boolean slotWithTolerance) {
        this.checkoutId = checkoutId;
        this.slotWithTolerance = slotWithTolerance;
    }

    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof CheckoutUpdateToleranceMutation) {
            CheckoutUpdateToleranceMutation checkoutUpdateToleranceMutation = (CheckoutUpdateToleranceMutation)o;
            // Compares field by field; two nulls count as equal, and a null on only one side gives
            // false instead of throwing.
            return ((this.checkoutId == null) ? (checkoutUpdateToleranceMutation.checkoutId == null) : this.checkoutId.equals(checkoutUpdateToleranceMutation.checkoutId)) && ((this.slotWithTolerance == null) ? (checkoutUpdateToleranceMutation.slotWithTolerance == null) : this.slotWithTolerance.equals(checkoutUpdateToleranceMutation.slotWithTolerance));
        }
        return false;
    }

    public int hashCode() {
        // Computed once per instance, starting from 1 and folding in each field as hash * 1000003
        // ^ fieldHash, with null contributing 0 and int overflow wrapping. With both fields null
        // this gives 1000003, then 1000003 * 1000003, which wraps to -721379959. The hash is
        // stored before the flag is set, so a thread that sees the flag as true also sees the
        // hash. Two threads racing here only compute the same number twice.
        if (!this.$hashCodeMemoized) {
            int hash = 1;
            hash = hash * 1000003 ^ ((this.checkoutId == null) ? 0 : this.checkoutId.hashCode());
            hash = hash * 1000003 ^ ((this.slotWithTolerance == null) ? 0 : this.slotWithTolerance.hashCode());
            this.$hashCode = hash;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    public String toString() {
        // Built on the first call and reused afterwards; a concurrent first call may build it
        // twice, with equal results.
        if (this.$toString == null)
            this.$toString = "CheckoutUpdateToleranceMutation{checkoutId=" + this.checkoutId + ", slotWithTolerance=" + this.slotWithTolerance + "}";
        return this.$toString;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String id() {
        // Repeats the same literal as OPERATION_ID instead of referring to it, so the two must be
        // changed together.
        return "57b1e9749002da85585c7aea80aa4336104600992667ebc7c1ec94273808c27a";
    }

    public String document() {
        // Same text as OPERATION_DOCUMENT, kept as a separate literal; an edit to one has to be
        // copied to the other.
        return "mutation CheckoutUpdateTolerance($checkoutId: ID!, $slotWithTolerance: Boolean!) { checkoutUpdateTolerance(checkoutId: $checkoutId, slotWithTolerance: $slotWithTolerance) { errors { message } } }";
    }

    public String name() {
        return "CheckoutUpdateTolerance";
    }

    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException {
        // The variables adapter writes $checkoutId and $slotWithTolerance from this instance's
        // public fields.
        CheckoutUpdateToleranceMutation_VariablesAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, this);
    }

    public Adapter<Data> adapter() {
        // Wraps the Data response adapter; the false argument turns off buffering of the JSON
        // object before it is handed to that adapter.
        return new ObjectAdapter<>(CheckoutUpdateToleranceMutation_ResponseAdapter.Data.INSTANCE, false);
    }

    public CompiledField rootField() {
        // Names the root "data" and types it with the project's own Mutation schema type. That
        // type is written fully qualified because the imported Mutation is Apollo's interface.
        return (new CompiledField.Builder("data", mx.garsanex.storage.type.Mutation.type))
                .selections(CheckoutUpdateToleranceMutationSelections.__root)
                .build();
    }

    public static class Data implements Mutation.Data {
        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile String $toString;

        /**
         * Public and reassignable, but hashCode and toString are cached on first use, so
         * reassigning this field afterwards does not change what they return.
         */
        public CheckoutUpdateToleranceMutation.CheckoutUpdateTolerance checkoutUpdateTolerance;

        public Data(CheckoutUpdateToleranceMutation.CheckoutUpdateTolerance checkoutUpdateTolerance) {
            this.checkoutUpdateTolerance = checkoutUpdateTolerance;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Data) {
                CheckoutUpdateToleranceMutation.Data data = (CheckoutUpdateToleranceMutation.Data)o;
                // Delegates to CheckoutUpdateTolerance.equals, which compares the error lists.
                return (this.checkoutUpdateTolerance == null) ? (data.checkoutUpdateTolerance == null) : this.checkoutUpdateTolerance.equals(data.checkoutUpdateTolerance);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                hash = hash * 1000003 ^ ((this.checkoutUpdateTolerance == null) ? 0 : this.checkoutUpdateTolerance.hashCode());
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null)
                this.$toString = "Data{checkoutUpdateTolerance=" + this.checkoutUpdateTolerance + "}";
            return this.$toString;
        }
    }

    public static class CheckoutUpdateTolerance {
        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile String $toString;

        /**
         * Filled from errors { message }. Equality and hashing use List.equals and List.hashCode,
         * so the same messages in a different order make objects unequal.
         */
        public List<CheckoutUpdateToleranceMutation.Error> errors;

        public CheckoutUpdateTolerance(List<CheckoutUpdateToleranceMutation.Error> errors) {
            this.errors = errors;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof CheckoutUpdateTolerance) {
                CheckoutUpdateToleranceMutation.CheckoutUpdateTolerance checkoutUpdateTolerance = (CheckoutUpdateToleranceMutation.CheckoutUpdateTolerance)o;
                return (this.errors == null) ? (checkoutUpdateTolerance.errors == null) : this.errors.equals(checkoutUpdateTolerance.errors);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                // Null errors contribute 0, giving 1 * 1000003 ^ 0 = 1000003.
                hash = hash * 1000003 ^ ((this.errors == null) ? 0 : this.errors.hashCode());
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null)
                this.$toString = "CheckoutUpdateTolerance{errors=" + this.errors + "}";
            return this.$toString;
        }
    }

    public static class Error {
        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile String $toString;

        /**
         * The only field of an error that the document requests.
         */
        public String message;

        public Error(String message) {
            this.message = message;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Error) {
                CheckoutUpdateToleranceMutation.Error error = (CheckoutUpdateToleranceMutation.Error)o;
                return (this.message == null) ? (error.message == null) : this.message.equals(error.message);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 1;
                // A null message gives 1 * 1000003 ^ 0 = 1000003, the same value as a null error
                // list in CheckoutUpdateTolerance.
                hash = hash * 1000003 ^ ((this.message == null) ? 0 : this.message.hashCode());
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null)
                this.$toString = "Error{message=" + this.message + "}";
            return this.$toString;
        }
    }

    /**
     * Mutable builder that does no checking. build() passes whatever was set, including null for a
     * field never assigned, even though the document declares both variables non-null.
     */
    public static final class Builder {
        private String checkoutId;

        private Boolean slotWithTolerance;

        /**
         * Package-private; callers outside the package get a builder through builder().
         */
        Builder() {}

        public Builder checkoutId(String checkoutId) {
            this.checkoutId = checkoutId;
            return this;
        }

        public Builder slotWithTolerance(Boolean slotWithTolerance) {
            this.slotWithTolerance = slotWithTolerance;
            return this;
        }

        public CheckoutUpdateToleranceMutation build() {
            return new CheckoutUpdateToleranceMutation(this.checkoutId, this.slotWithTolerance);
        }
    }
}
