/*
 * Describes one GraphQL query that asks the server for delivery details for a zip code and a
 * token, and holds the typed result tree that comes back. The outer class keeps the two variables
 * and gives the Apollo runtime the operation id, the query text, the name, the root field
 * selections, a writer for the variables and a reader for the response. The JSON work itself is
 * done by the variables and response adapters and the selections class it imports. The nested
 * Data, BffDeliveryDetails, Slot, Option, Label, GreenRoute and Button classes follow the
 * selection set of the query text level by level. Every class except Builder compares by field
 * values and caches its hash code and string form after the first call.
 */
package mx.garsanex.storage.checkout;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import mx.garsanex.storage.checkout.adapter.FetchDeliveryDatesQuery_ResponseAdapter;
import mx.garsanex.storage.checkout.adapter.FetchDeliveryDatesQuery_VariablesAdapter;
import mx.garsanex.storage.checkout.selections.FetchDeliveryDatesQuerySelections;

/**
 * The type argument tells the runtime that a response to this query is read into Data. Both
 * variables are final, so an instance keeps the same variables for its whole life.
 */
public class FetchDeliveryDatesQuery implements Query<FetchDeliveryDatesQuery.Data> {
    /**
     * id() returns this string unchanged; nothing here builds it from the query text, so it is
     * kept as a separate constant.
     */
    public static final String OPERATION_ID = "66bc00ea897a31b92bc8ab1e57acd9b6d69b39324ecee52976b2ed0da00f4757";

    /**
     * Both variables are declared as non-null String in the query text. Each nested class below
     * has one field for each field selected at its level, in the same order, so a change to this
     * selection set also means a change to the matching class.
     */
    public static final String OPERATION_DOCUMENT = "query fetchDeliveryDates($zipCode: String!, $token: String!) { bffDeliveryDetails(zipCode: $zipCode, token: $token) { title subtitle slots { day date textColor backgroundColor shippingMethod options { time deliveryDate showLoyaltyIcon price enabled label { text textColor backgroundColor } textColor backgroundColor } } greenRoute { title description textColor backgroundColor } isLoyaltyUser button { text textColor backgroundColor } tracking } }";

    /**
     * The same name appears after the query keyword in the document text above.
     */
    public static final String OPERATION_NAME = "fetchDeliveryDates";

    /**
     * Sent as the zipCode variable; the constructor does no null check even though the query text
     * declares the variable non-null.
     */
    public final String zipCode;

    /**
     * Sent as the token variable, with no check here, so a null is stored as it is.
     */
    public final String token;

    /**
     * Stores both values exactly as passed. This constructor and Builder.build() are the two ways
     * to make an instance.
     */
    public FetchDeliveryDatesQuery(String zipCode, String token) {
        this.zipCode = zipCode;
        this.token = token;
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
    public CompiledField rootField() {
        // Builds a new root field on each call: a field named data of the schema's Query type,
        // whose nested selections come from the __root list of the selections class.
        return new CompiledField.Builder(
                "data", mx.garsanex.storage.type.Query.type
        )
                .selections(FetchDeliveryDatesQuerySelections.__root)
                .build();
    }

    @Override
    public void serializeVariables(JsonWriter jsonWriter,
            CustomScalarAdapters customScalarAdapters) throws IOException {
        // Writing is handed to the variables adapter, which receives this instance and so reads
        // its zipCode and token fields.
        FetchDeliveryDatesQuery_VariablesAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters,
                this);
    }

    @Override
    public Adapter<FetchDeliveryDatesQuery.Data> adapter() {
        // Wraps the response adapter's Data reader in a new ObjectAdapter on every call, so
        // callers get a reader that yields the Data class below.
        return new ObjectAdapter<Data>(FetchDeliveryDatesQuery_ResponseAdapter.Data.INSTANCE, false);
    }

    /**
     * Holds the cached hash; it is read only after the flag below is true, because zero is a valid
     * hash and cannot mark the cache as empty.
     */
    private transient volatile int $hashCode;

    /**
     * Set only after the hash is stored. Both fields are volatile, so a thread that sees true also
     * sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null until the first toString() call; the built string is never null, so null always means
     * not built yet.
     */
    private transient volatile String $toString;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FetchDeliveryDatesQuery) {
            final FetchDeliveryDatesQuery that = (FetchDeliveryDatesQuery) o;
            // Each variable is compared null-safely: two nulls are equal, and a null never equals
            // a non-null value. Both fields must match.
            return ((this.zipCode == null)
                    ? (that.zipCode == null) : this.zipCode.equals(that.zipCode))
                    && ((this.token == null)
                    ? (that.token == null) : this.token.equals(that.token));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is built once and then served from the cache. Concurrent first calls may each
        // compute it, and they store the same number.
        if (!$hashCodeMemoized) {
            // Starts at 1, multiplies by 1000003 before each field and XORs in that field's hash,
            // using 0 for null. With both variables null the steps give 1, then 1000003, then
            // 1000003 * 1000003, which overflows int to -721379959.
            int h = 1;
            h *= 1000003;
            h ^= (zipCode == null) ? 0 : zipCode.hashCode();
            h *= 1000003;
            h ^= (token == null) ? 0 : token.hashCode();
            // The value is written before the flag so that no reader can see the flag set while
            // the hash is still unset.
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    @Override
    public String toString() {
        // Built on first use and reused afterwards. The text includes the plain values of both
        // variables.
        if ($toString == null) {
            $toString = "FetchDeliveryDatesQuery{"
                    + "zipCode=" + zipCode + ", "
                    + "token=" + token
                    + "}";
        }
        return $toString;
    }

    /**
     * Returns a new builder whose two fields start as null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the two variables one at a time; any variable not set stays null in the built
     * query.
     */
    public static final class Builder {
        private String zipCode;

        private String token;

        /**
         * Package-private, so code outside this package reaches it only through builder().
         */
        Builder() {
        }

        /**
         * Returns the same builder so calls can be chained; calling it again replaces the earlier
         * value.
         */
        public Builder zipCode(String zipCode) {
            this.zipCode = zipCode;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        /**
         * Each call makes a new query from the current values, so one builder can produce several
         * queries.
         */
        public FetchDeliveryDatesQuery build() {
            return new FetchDeliveryDatesQuery(zipCode, token);
        }
    }

    /**
     * Top of the result tree; it holds the object returned under the bffDeliveryDetails field of
     * the query.
     */
    public static class Data implements Query.Data {
        /**
         * Public and not final, so it can be reassigned after construction.
         */
        public BffDeliveryDetails bffDeliveryDetails;

        public Data(BffDeliveryDetails bffDeliveryDetails) {
            this.bffDeliveryDetails = bffDeliveryDetails;
        }

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile String $toString;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FetchDeliveryDatesQuery.Data) {
                final FetchDeliveryDatesQuery.Data that = (FetchDeliveryDatesQuery.Data) o;
                // The single field decides equality, with two nulls counted as equal.
                return (this.bffDeliveryDetails == null)
                        ? (that.bffDeliveryDetails == null) : this.bffDeliveryDetails.equals(that.bffDeliveryDetails);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // With bffDeliveryDetails null this gives 1 * 1000003 = 1000003, then 1000003 ^ 0
                // = 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (bffDeliveryDetails == null) ? 0 : bffDeliveryDetails.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Embeds the nested object's own toString(), so the full tree is printed from here
                // down.
                $toString = "Data{"
                        + "bffDeliveryDetails=" + bffDeliveryDetails
                        + "}";
            }
            return $toString;
        }
    }

    /**
     * Holds the title, subtitle, list of slots, greenRoute block, loyalty flag, button and
     * tracking values selected in the query.
     */
    public static class BffDeliveryDetails {
        public String title;

        public String subtitle;

        /**
         * Each entry is one Slot; the list order is kept and affects equality and hashing.
         */
        public List<Slot> slots;

        public GreenRoute greenRoute;

        /**
         * A Boolean object rather than a primitive, so null is a possible value and is kept apart
         * from false.
         */
        public Boolean isLoyaltyUser;

        public Button button;

        /**
         * The query selects tracking with no nested fields, so its elements are held as plain
         * Object values.
         */
        public List<Object> tracking;

        public BffDeliveryDetails(String title, String subtitle, List<Slot> slots, GreenRoute greenRoute,
                Boolean isLoyaltyUser, Button button, List<Object> tracking) {
            this.title = title;
            this.subtitle = subtitle;
            this.slots = slots;
            this.greenRoute = greenRoute;
            this.isLoyaltyUser = isLoyaltyUser;
            this.button = button;
            this.tracking = tracking;
        }

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile String $toString;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FetchDeliveryDatesQuery.BffDeliveryDetails) {
                final FetchDeliveryDatesQuery.BffDeliveryDetails that = (FetchDeliveryDatesQuery.BffDeliveryDetails) o;
                // Fields are checked in declaration order and the check stops at the first
                // mismatch. Lists use List.equals, which compares elements pairwise in order, so
                // the same slots in a different order are not equal.
                return ((this.title == null)
                        ? (that.title == null) : this.title.equals(that.title))
                        && ((this.subtitle == null)
                        ? (that.subtitle == null) : this.subtitle.equals(that.subtitle))
                        && ((this.slots == null)
                        ? (that.slots == null) : this.slots.equals(that.slots))
                        && ((this.greenRoute == null)
                        ? (that.greenRoute == null) : this.greenRoute.equals(that.greenRoute))
                        && ((this.isLoyaltyUser == null)
                        ? (that.isLoyaltyUser == null) : this.isLoyaltyUser.equals(that.isLoyaltyUser))
                        && ((this.button == null)
                        ? (that.button == null) : this.button.equals(that.button))
                        && ((this.tracking == null)
                        ? (that.tracking == null) : this.tracking.equals(that.tracking));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Same scheme as the query's hash over seven fields: multiply by 1000003, then XOR
                // in each field's hash or 0. List hashes depend on element order, so reordering
                // slots changes the result.
                int h = 1;
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= (subtitle == null) ? 0 : subtitle.hashCode();
                h *= 1000003;
                h ^= (slots == null) ? 0 : slots.hashCode();
                h *= 1000003;
                h ^= (greenRoute == null) ? 0 : greenRoute.hashCode();
                h *= 1000003;
                h ^= (isLoyaltyUser == null) ? 0 : isLoyaltyUser.hashCode();
                h *= 1000003;
                h ^= (button == null) ? 0 : button.hashCode();
                h *= 1000003;
                h ^= (tracking == null) ? 0 : tracking.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Nested objects and lists print through their own toString(), so one call renders
                // every slot and option below this object.
                $toString = "BffDeliveryDetails{"
                        + "title=" + title + ", "
                        + "subtitle=" + subtitle + ", "
                        + "slots=" + slots + ", "
                        + "greenRoute=" + greenRoute + ", "
                        + "isLoyaltyUser=" + isLoyaltyUser + ", "
                        + "button=" + button + ", "
                        + "tracking=" + tracking
                        + "}";
            }
            return $toString;
        }
    }

    /**
     * One entry of the slots list, carrying day, date, colours, shipping method and its options.
     */
    public static class Slot {
        public String day;

        public String date;

        public String textColor;

        public String backgroundColor;

        public String shippingMethod;

        /**
         * Holds the Option entries for this slot, in the order they appear in the list.
         */
        public List<Option> options;

        public Slot(String day, String date, String textColor, String backgroundColor, String shippingMethod,
                List<Option> options) {
            this.day = day;
            this.date = date;
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
            this.shippingMethod = shippingMethod;
            this.options = options;
        }

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile String $toString;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FetchDeliveryDatesQuery.Slot) {
                final FetchDeliveryDatesQuery.Slot that = (FetchDeliveryDatesQuery.Slot) o;
                // All six fields must match. The options lists compare element by element through
                // Option.equals.
                return ((this.day == null)
                        ? (that.day == null) : this.day.equals(that.day))
                        && ((this.date == null)
                        ? (that.date == null) : this.date.equals(that.date))
                        && ((this.textColor == null)
                        ? (that.textColor == null) : this.textColor.equals(that.textColor))
                        && ((this.backgroundColor == null)
                        ? (that.backgroundColor == null) : this.backgroundColor.equals(that.backgroundColor))
                        && ((this.shippingMethod == null)
                        ? (that.shippingMethod == null) : this.shippingMethod.equals(that.shippingMethod))
                        && ((this.options == null)
                        ? (that.options == null) : this.options.equals(that.options));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Six fields are mixed with the same multiply-then-XOR steps, in declaration
                // order; a null field adds 0 after its multiply.
                int h = 1;
                h *= 1000003;
                h ^= (day == null) ? 0 : day.hashCode();
                h *= 1000003;
                h ^= (date == null) ? 0 : date.hashCode();
                h *= 1000003;
                h ^= (textColor == null) ? 0 : textColor.hashCode();
                h *= 1000003;
                h ^= (backgroundColor == null) ? 0 : backgroundColor.hashCode();
                h *= 1000003;
                h ^= (shippingMethod == null) ? 0 : shippingMethod.hashCode();
                h *= 1000003;
                h ^= (options == null) ? 0 : options.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Prints the options list through each Option's own toString().
                $toString = "Slot{"
                        + "day=" + day + ", "
                        + "date=" + date + ", "
                        + "textColor=" + textColor + ", "
                        + "backgroundColor=" + backgroundColor + ", "
                        + "shippingMethod=" + shippingMethod + ", "
                        + "options=" + options
                        + "}";
            }
            return $toString;
        }
    }

    /**
     * One entry in a slot's options list, with time, delivery date, price, flags, an optional
     * label and colours.
     */
    public static class Option {
        public String time;

        public String deliveryDate;

        /**
         * Nullable Boolean; equals() treats null and false as different values.
         */
        public Boolean showLoyaltyIcon;

        /**
         * Kept as a String, so equality compares the text exactly and no numeric value is derived
         * here.
         */
        public String price;

        /**
         * Nullable Boolean like showLoyaltyIcon, compared and hashed through Boolean's own
         * methods.
         */
        public Boolean enabled;

        /**
         * Null when no label object is present; equals and hashCode then use the null branch.
         */
        public Label label;

        public String textColor;

        public String backgroundColor;

        public Option(String time, String deliveryDate, Boolean showLoyaltyIcon, String price, Boolean enabled,
                Label label, String textColor, String backgroundColor) {
            this.time = time;
            this.deliveryDate = deliveryDate;
            this.showLoyaltyIcon = showLoyaltyIcon;
            this.price = price;
            this.enabled = enabled;
            this.label = label;
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
        }

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile String $toString;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FetchDeliveryDatesQuery.Option) {
                final FetchDeliveryDatesQuery.Option that = (FetchDeliveryDatesQuery.Option) o;
                // Eight fields are compared null-safely in declaration order, including the nested
                // label through Label.equals.
                return ((this.time == null)
                        ? (that.time == null) : this.time.equals(that.time))
                        && ((this.deliveryDate == null)
                        ? (that.deliveryDate == null) : this.deliveryDate.equals(that.deliveryDate))
                        && ((this.showLoyaltyIcon == null)
                        ? (that.showLoyaltyIcon == null) : this.showLoyaltyIcon.equals(that.showLoyaltyIcon))
                        && ((this.price == null)
                        ? (that.price == null) : this.price.equals(that.price))
                        && ((this.enabled == null)
                        ? (that.enabled == null) : this.enabled.equals(that.enabled))
                        && ((this.label == null)
                        ? (that.label == null) : this.label.equals(that.label))
                        && ((this.textColor == null)
                        ? (that.textColor == null) : this.textColor.equals(that.textColor))
                        && ((this.backgroundColor == null)
                        ? (that.backgroundColor == null) : this.backgroundColor.equals(that.backgroundColor));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Eight rounds of multiply by 1000003 and XOR; Boolean.hashCode gives different
                // values for true and false, and null adds 0.
                int h = 1;
                h *= 1000003;
                h ^= (time == null) ? 0 : time.hashCode();
                h *= 1000003;
                h ^= (deliveryDate == null) ? 0 : deliveryDate.hashCode();
                h *= 1000003;
                h ^= (showLoyaltyIcon == null) ? 0 : showLoyaltyIcon.hashCode();
                h *= 1000003;
                h ^= (price == null) ? 0 : price.hashCode();
                h *= 1000003;
                h ^= (enabled == null) ? 0 : enabled.hashCode();
                h *= 1000003;
                h ^= (label == null) ? 0 : label.hashCode();
                h *= 1000003;
                h ^= (textColor == null) ? 0 : textColor.hashCode();
                h *= 1000003;
                h ^= (backgroundColor == null) ? 0 : backgroundColor.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Option{"
                        + "time=" + time + ", "
                        + "deliveryDate=" + deliveryDate + ", "
                        + "showLoyaltyIcon=" + showLoyaltyIcon + ", "
                        + "price=" + price + ", "
                        + "enabled=" + enabled + ", "
                        + "label=" + label + ", "
                        + "textColor=" + textColor + ", "
                        + "backgroundColor=" + backgroundColor
                        + "}";
            }
            return $toString;
        }
    }

    /**
     * The label object nested in an Option, made up of text and its two colour values.
     */
    public static class Label {
        public String text;

        public String textColor;

        public String backgroundColor;

        public Label(String text, String textColor, String backgroundColor) {
            this.text = text;
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
        }

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile String $toString;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FetchDeliveryDatesQuery.Label) {
                final FetchDeliveryDatesQuery.Label that = (FetchDeliveryDatesQuery.Label) o;
                // Equal only when the text and both colour fields match, with null matching only
                // null.
                return ((this.text == null)
                        ? (that.text == null) : this.text.equals(that.text))
                        && ((this.textColor == null)
                        ? (that.textColor == null) : this.textColor.equals(that.textColor))
                        && ((this.backgroundColor == null)
                        ? (that.backgroundColor == null) : this.backgroundColor.equals(that.backgroundColor));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // With all three fields null the value is 1 times 1000003 three times, with int
                // overflow along the way.
                int h = 1;
                h *= 1000003;
                h ^= (text == null) ? 0 : text.hashCode();
                h *= 1000003;
                h ^= (textColor == null) ? 0 : textColor.hashCode();
                h *= 1000003;
                h ^= (backgroundColor == null) ? 0 : backgroundColor.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Label{"
                        + "text=" + text + ", "
                        + "textColor=" + textColor + ", "
                        + "backgroundColor=" + backgroundColor
                        + "}";
            }
            return $toString;
        }
    }

    /**
     * The greenRoute block of the details, holding a title, a description and two colour values.
     */
    public static class GreenRoute {
        public String title;

        public String description;

        public String textColor;

        public String backgroundColor;

        public GreenRoute(String title, String description, String textColor, String backgroundColor) {
            this.title = title;
            this.description = description;
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
        }

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile String $toString;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FetchDeliveryDatesQuery.GreenRoute) {
                final FetchDeliveryDatesQuery.GreenRoute that = (FetchDeliveryDatesQuery.GreenRoute) o;
                // Compares the four fields null-safely in declaration order.
                return ((this.title == null)
                        ? (that.title == null) : this.title.equals(that.title))
                        && ((this.description == null)
                        ? (that.description == null) : this.description.equals(that.description))
                        && ((this.textColor == null)
                        ? (that.textColor == null) : this.textColor.equals(that.textColor))
                        && ((this.backgroundColor == null)
                        ? (that.backgroundColor == null) : this.backgroundColor.equals(that.backgroundColor));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Four rounds of the same multiply-then-XOR hash, so changing the order of the
                // fields changes the result.
                int h = 1;
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= (description == null) ? 0 : description.hashCode();
                h *= 1000003;
                h ^= (textColor == null) ? 0 : textColor.hashCode();
                h *= 1000003;
                h ^= (backgroundColor == null) ? 0 : backgroundColor.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "GreenRoute{"
                        + "title=" + title + ", "
                        + "description=" + description + ", "
                        + "textColor=" + textColor + ", "
                        + "backgroundColor=" + backgroundColor
                        + "}";
            }
            return $toString;
        }
    }

    /**
     * The button object of the details, with the same three fields as Label but a separate type.
     */
    public static class Button {
        public String text;

        public String textColor;

        public String backgroundColor;

        public Button(String text, String textColor, String backgroundColor) {
            this.text = text;
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
        }

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile String $toString;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Because the check is instanceof this class, a Label with the same three values is
            // never equal to a Button.
            if (o instanceof FetchDeliveryDatesQuery.Button) {
                final FetchDeliveryDatesQuery.Button that = (FetchDeliveryDatesQuery.Button) o;
                return ((this.text == null)
                        ? (that.text == null) : this.text.equals(that.text))
                        && ((this.textColor == null)
                        ? (that.textColor == null) : this.textColor.equals(that.textColor))
                        && ((this.backgroundColor == null)
                        ? (that.backgroundColor == null) : this.backgroundColor.equals(that.backgroundColor));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Uses the same three-round hash as Label, so a Label and a Button with equal
                // values have equal hashes while equals() still tells them apart.
                int h = 1;
                h *= 1000003;
                h ^= (text == null) ? 0 : text.hashCode();
                h *= 1000003;
                h ^= (textColor == null) ? 0 : textColor.hashCode();
                h *= 1000003;
                h ^= (backgroundColor == null) ? 0 : backgroundColor.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // The Button prefix tells it apart from a Label that has the same values.
                $toString = "Button{"
                        + "text=" + text + ", "
                        + "textColor=" + textColor + ", "
                        + "backgroundColor=" + backgroundColor
                        + "}";
            }
            return $toString;
        }
    }
}
