/*
 * Describes one GraphQL read of a user's stored payment methods for the Apollo client. The query
 * carries a filter and a page size, supplies its fixed document text, id and name, and hands
 * variable serialization and response parsing to adapter classes in a sibling package. The
 * response is read into a tree of plain value classes: Data, then UserPaymentMethodsV2, then lists
 * of ActiveGateway (each with Provider entries) and of Edge, each wrapping a Node, mirroring the
 * selection set in the document. Every class compares field by field, with null equal only to
 * null, and caches its hash code and string form on first use in transient volatile fields.
 */
package mx.garsanex.storage.account;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import mx.garsanex.storage.account.adapter.FetchUserPaymentMethodsV2Query_ResponseAdapter;
import mx.garsanex.storage.account.adapter.FetchUserPaymentMethodsV2Query_VariablesAdapter;
import mx.garsanex.storage.account.selections.FetchUserPaymentMethodsV2QuerySelections;
import mx.garsanex.storage.type.GatewaysEnum;
import mx.garsanex.storage.type.UserPaymentMethodFilterInput;

/**
 * Parameterised by Data so that the type built by adapter() and the client's response type agree.
 */
public class FetchUserPaymentMethodsV2Query implements Query<FetchUserPaymentMethodsV2Query.Data> {
    /**
     * Returned unchanged by id() for every instance, whatever the filter and first values are.
     */
    public static final String OPERATION_ID = "632b5caa8c8b57188164bb7b19cfddbf1a31e5788fc913cf8d62d9b64725783e";

    /**
     * The variables $filter and $first must match what the variables adapter writes from the
     * filter and first fields. The selection set must stay in step with the nested value classes
     * below and with the selections object used by rootField().
     */
    public static final String OPERATION_DOCUMENT = "query fetchUserPaymentMethodsV2($filter: UserPaymentMethodFilterInput, $first: Int!) { userPaymentMethodsV2(filter: $filter, first: $first) { activeGateways { gateway description providers { name iconUrl } sortOrder fullWidth } edges { node { id tokenId reference brand iconUrl expirationMonth expirationYear lastDigits isDefault gateway requireCvv } } } }";

    public static final String OPERATION_NAME = "fetchUserPaymentMethodsV2";

    /**
     * Optional in the document (no !), so null is an accepted value; it compares equal only to
     * another null filter.
     */
    public final UserPaymentMethodFilterInput filter;

    /**
     * Backs $first, which the document declares as Int!, so the server expects a value for it.
     */
    public final Integer first;

    public FetchUserPaymentMethodsV2Query(UserPaymentMethodFilterInput filter, Integer first) {
        this.filter = filter;
        this.first = first;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof rather than a class check, so an instance of a subclass with matching fields
        // also compares equal.
        if (o instanceof FetchUserPaymentMethodsV2Query) {
            FetchUserPaymentMethodsV2Query that = (FetchUserPaymentMethodsV2Query) o;
            // Equality of the filter depends on UserPaymentMethodFilterInput.equals; first uses
            // Integer.equals, so two distinct Integer objects holding 10 are equal.
            return ((this.filter == null) ? (that.filter == null) : this.filter.equals(that.filter))
                    && ((this.first == null) ? (that.first == null) : this.first.equals(that.first));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computed once by folding each field in turn, multiplying by 1000003 and then XOR-ing the
        // field hash, with null counting as 0. With filter null and first 10: 1 × 1000003 =
        // 1000003, XOR 0 keeps it, × 1000003 overflows int to -721379959, and XOR 10 gives
        // -721379965.
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= (filter == null) ? 0 : filter.hashCode();
            h *= 1000003;
            h ^= (first == null) ? 0 : first.hashCode();
            // The hash is stored before the flag is set; both are volatile, so a thread that reads
            // the flag as true also sees the stored hash.
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    @Override
    public String toString() {
        // Built once and reused; null fields print as "null", and the filter prints through its
        // own toString.
        if ($toString == null) {
            $toString = "FetchUserPaymentMethodsV2Query{"
                    + "filter=" + filter + ", "
                    + "first=" + first
                    + "}";
        }
        return $toString;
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
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws
            IOException {
        // Passes this query to the variables adapter, which reads filter and first from it;
        // customScalarAdapters is forwarded for any custom scalar in the input.
        FetchUserPaymentMethodsV2Query_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public Adapter<Data> adapter() {
        // A new wrapper around the shared response Data adapter on each call; false turns off
        // buffering of the object before it is read.
        return new ObjectAdapter<>(FetchUserPaymentMethodsV2Query_ResponseAdapter.Data.INSTANCE, false);
    }

    @Override
    public CompiledField rootField() {
        // Fully qualified because the simple name Query here refers to the imported Apollo
        // interface. The root field is named data, typed as the schema's Query type, and its
        // selections come from a separate class that must match OPERATION_DOCUMENT.
        return new CompiledField.Builder("data", mx.garsanex.storage.type.Query.type)
                .selections(FetchUserPaymentMethodsV2QuerySelections.__root)
                .build();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * transient keeps these caches out of Java serialization; volatile makes a value written by
     * one thread visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash; testing $hashCode against 0 would
     * recompute a zero hash on every call.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Mutable staging for the two constructor arguments. Each setter returns the builder for
     * chaining, and calling a setter again overwrites the earlier value.
     */
    public static final class Builder {
        private UserPaymentMethodFilterInput filter;

        private Integer first;

        /**
         * Package-private, so code outside this package obtains a builder through builder().
         */
        Builder() {
        }

        public Builder filter(UserPaymentMethodFilterInput filter) {
            this.filter = filter;
            return this;
        }

        public Builder first(Integer first) {
            this.first = first;
            return this;
        }

        /**
         * Unset fields are passed as null. Each call makes a new query from the current values, so
         * one builder can produce several queries.
         */
        public FetchUserPaymentMethodsV2Query build() {
            return new FetchUserPaymentMethodsV2Query(filter, first);
        }
    }

    /**
     * Root of the parsed response; userPaymentMethodsV2 holds the single top-level field of the
     * document and may be null.
     */
    public static class Data implements Query.Data {

        /**
         * Public and non-final, but the cached hash and string are never cleared, so a change
         * after the first hashCode or toString call leaves both caches showing the old value.
         */
        public UserPaymentMethodsV2 userPaymentMethodsV2;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(UserPaymentMethodsV2 userPaymentMethodsV2) {
            this.userPaymentMethodsV2 = userPaymentMethodsV2;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FetchUserPaymentMethodsV2Query.Data) {
                FetchUserPaymentMethodsV2Query.Data that = (FetchUserPaymentMethodsV2Query.Data) o;
                return ((this.userPaymentMethodsV2 == null) ? (that.userPaymentMethodsV2 == null) :
                        this.userPaymentMethodsV2.equals(that.userPaymentMethodsV2));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // With userPaymentMethodsV2 null, the result is 1 × 1000003 XOR 0 = 1000003.
                h ^= (userPaymentMethodsV2 == null) ? 0 : userPaymentMethodsV2.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "userPaymentMethodsV2=" + userPaymentMethodsV2
                        + "}";
            }
            return $toString;
        }
    }

    /**
     * Result of the userPaymentMethodsV2 field: activeGateways lists the gateways on offer, and
     * edges wraps each stored payment method in a Node.
     */
    public static class UserPaymentMethodsV2 {

        public List<ActiveGateway> activeGateways;

        public List<Edge> edges;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public UserPaymentMethodsV2(List<ActiveGateway> activeGateways, List<Edge> edges) {
            this.activeGateways = activeGateways;
            this.edges = edges;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UserPaymentMethodsV2) {
                UserPaymentMethodsV2 that = (UserPaymentMethodsV2) o;
                // List equality is ordered and element by element, so the same gateways or edges
                // in a different order make two results unequal.
                return ((this.activeGateways == null) ? (that.activeGateways == null) : this.activeGateways.equals
                        (that.activeGateways))
                        && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // A list's hash combines its element hashes in order, so this value depends on
                // every ActiveGateway and Edge hash it contains.
                h ^= (activeGateways == null) ? 0 : activeGateways.hashCode();
                h *= 1000003;
                h ^= (edges == null) ? 0 : edges.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "UserPaymentMethodsV2{"
                        + "activeGateways=" + activeGateways + ", "
                        + "edges=" + edges
                        + "}";
            }
            return $toString;
        }
    }

    /**
     * Holds one node; equality and hash depend only on that Node, so two edges with equal nodes
     * are interchangeable.
     */
    public static class Edge {

        public Node node;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Edge(Node node) {
            this.node = node;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Edge) {
                Edge that = (Edge) o;
                return ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (node == null) ? 0 : node.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Edge{"
                        + "node=" + node
                        + "}";
            }
            return $toString;
        }
    }

    /**
     * One stored payment method as selected under edges.node. expirationMonth and expirationYear
     * are kept as strings exactly as received, and gateway uses the GatewaysEnum type.
     */
    public static class Node {

        public String id;

        public String tokenId;

        public String reference;

        public String brand;

        public String iconUrl;

        public String expirationMonth;

        public String expirationYear;

        public String lastDigits;

        public Boolean isDefault;

        public GatewaysEnum gateway;

        public Boolean requireCvv;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Parameters follow the order of the fields in the document. Several adjacent parameters
         * are Strings, so passing two of them in swapped positions still compiles.
         */
        public Node(String id, String tokenId, String reference, String brand, String iconUrl, String
                expirationMonth, String expirationYear, String lastDigits, Boolean isDefault, GatewaysEnum
                            gateway, Boolean requireCvv) {
            this.id = id;
            this.tokenId = tokenId;
            this.reference = reference;
            this.brand = brand;
            this.iconUrl = iconUrl;
            this.expirationMonth = expirationMonth;
            this.expirationYear = expirationYear;
            this.lastDigits = lastDigits;
            this.isDefault = isDefault;
            this.gateway = gateway;
            this.requireCvv = requireCvv;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Node) {
                Node that = (Node) o;
                // Checks all eleven fields with the same null rule and returns false at the first
                // mismatch; gateway, an enum, compares by identity.
                return ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                        && ((this.tokenId == null) ? (that.tokenId == null) : this.tokenId.equals(that.tokenId))
                        && ((this.reference == null) ? (that.reference == null) : this.reference.equals(that
                        .reference))
                        && ((this.brand == null) ? (that.brand == null) : this.brand.equals(that.brand))
                        && ((this.iconUrl == null) ? (that.iconUrl == null) : this.iconUrl.equals(that.iconUrl))
                        && ((this.expirationMonth == null) ? (that.expirationMonth == null) : this.expirationMonth
                        .equals(that.expirationMonth))
                        && ((this.expirationYear == null) ? (that.expirationYear == null) : this.expirationYear
                        .equals(that.expirationYear))
                        && ((this.lastDigits == null) ? (that.lastDigits == null) : this.lastDigits.equals(that
                        .lastDigits))
                        && ((this.isDefault == null) ? (that.isDefault == null) : this.isDefault.equals(that.isDefault))
                        && ((this.gateway == null) ? (that.gateway == null) : this.gateway.equals(that.gateway))
                        && ((this.requireCvv == null) ? (that.requireCvv == null) : this.requireCvv.equals(that.requireCvv));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // The fold order follows the constructor order; reordering these steps changes
                // every hash value but not equality.
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (tokenId == null) ? 0 : tokenId.hashCode();
                h *= 1000003;
                h ^= (reference == null) ? 0 : reference.hashCode();
                h *= 1000003;
                h ^= (brand == null) ? 0 : brand.hashCode();
                h *= 1000003;
                h ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
                h *= 1000003;
                h ^= (expirationMonth == null) ? 0 : expirationMonth.hashCode();
                h *= 1000003;
                h ^= (expirationYear == null) ? 0 : expirationYear.hashCode();
                h *= 1000003;
                h ^= (lastDigits == null) ? 0 : lastDigits.hashCode();
                h *= 1000003;
                h ^= (isDefault == null) ? 0 : isDefault.hashCode();
                h *= 1000003;
                h ^= (gateway == null) ? 0 : gateway.hashCode();
                h *= 1000003;
                h ^= (requireCvv == null) ? 0 : requireCvv.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Lists every field in declaration order, printing nulls as "null"; the string is
                // cached like the hash.
                $toString = "Node{"
                        + "id=" + id + ", "
                        + "tokenId=" + tokenId + ", "
                        + "reference=" + reference + ", "
                        + "brand=" + brand + ", "
                        + "iconUrl=" + iconUrl + ", "
                        + "expirationMonth=" + expirationMonth + ", "
                        + "expirationYear=" + expirationYear + ", "
                        + "lastDigits=" + lastDigits + ", "
                        + "isDefault=" + isDefault + ", "
                        + "gateway=" + gateway + ", "
                        + "requireCvv=" + requireCvv
                        + "}";
            }
            return $toString;
        }
    }

    /**
     * One entry from activeGateways. Here gateway is a plain String, while Node.gateway is a
     * GatewaysEnum, so the two are not directly comparable with equals.
     */
    public static class ActiveGateway {

        public String gateway;

        public String description;

        public List<Provider> providers;

        /**
         * Kept as received; nothing in this class orders gateways by it.
         */
        public Integer sortOrder;

        public Boolean fullWidth;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public ActiveGateway(String gateway, String description, List<Provider> providers, Integer sortOrder,
                             Boolean fullWidth) {
            this.gateway = gateway;
            this.description = description;
            this.providers = providers;
            this.sortOrder = sortOrder;
            this.fullWidth = fullWidth;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActiveGateway) {
                ActiveGateway that = (ActiveGateway) o;
                // providers compares as an ordered list of Provider values, so it uses
                // Provider.equals for each element.
                return ((this.gateway == null) ? (that.gateway == null) : this.gateway.equals(that.gateway))
                        && ((this.description == null) ? (that.description == null) : this.description.equals(that
                        .description))
                        && ((this.providers == null) ? (that.providers == null) : this.providers.equals(that.providers))
                        && ((this.sortOrder == null) ? (that.sortOrder == null) : this.sortOrder.equals(that
                        .sortOrder))
                        && ((this.fullWidth == null) ? (that.fullWidth == null) : this.fullWidth.equals(that.fullWidth));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (gateway == null) ? 0 : gateway.hashCode();
                h *= 1000003;
                h ^= (description == null) ? 0 : description.hashCode();
                h *= 1000003;
                h ^= (providers == null) ? 0 : providers.hashCode();
                h *= 1000003;
                h ^= (sortOrder == null) ? 0 : sortOrder.hashCode();
                h *= 1000003;
                h ^= (fullWidth == null) ? 0 : fullWidth.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ActiveGateway{"
                        + "gateway=" + gateway + ", "
                        + "description=" + description + ", "
                        + "providers=" + providers + ", "
                        + "sortOrder=" + sortOrder + ", "
                        + "fullWidth=" + fullWidth
                        + "}";
            }
            return $toString;
        }
    }

    /**
     * Display data for one provider of a gateway: two providers are equal when their name and
     * iconUrl match or are both null.
     */
    public static class Provider {

        public String name;

        public String iconUrl;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Provider(String name, String iconUrl) {
            this.name = name;
            this.iconUrl = iconUrl;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Provider) {
                Provider that = (Provider) o;
                return ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.iconUrl == null) ? (that.iconUrl == null) : this.iconUrl.equals(that.iconUrl));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // With name and iconUrl both null: 1 × 1000003 = 1000003, XOR 0 keeps it, and ×
                // 1000003 overflows to -721379959, the final hash.
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Built on the first call and reused, like the hash, so it shows the field values
                // as they were at that moment.
                $toString = "Provider{"
                        + "name=" + name + ", "
                        + "iconUrl=" + iconUrl
                        + "}";
            }
            return $toString;
        }
    }
}
