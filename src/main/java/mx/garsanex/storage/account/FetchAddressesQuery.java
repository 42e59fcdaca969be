/*
 * Describes a variable-free query that fetches the logged-in user's addresses through Apollo's
 * Java runtime. The document selects me.addresses and spreads addressFragment. The query object
 * carries no state, so every instance is equal to every other. serializeVariables writes nothing.
 * The response is decoded through adapter() into Data, then Me, then a list of Address, each
 * wrapping an AddressFragment. The holder classes cache their hashCode and toString in transient
 * volatile fields.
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

import mx.garsanex.storage.account.adapter.FetchAddressesQuery_ResponseAdapter;
import mx.garsanex.storage.account.selections.FetchAddressesQuerySelections;
import mx.garsanex.storage.fragment.AddressFragment;

/**
 * Query for the current user's address list; it has no inputs.
 */
public class FetchAddressesQuery implements Query<FetchAddressesQuery.Data> {

  /**
   * The GraphQL document sent to the server for this query.
   */
  public static final String OPERATION_DOCUMENT = "query fetchAddresses { me { addresses { __typename ...addressFragment } } }  fragment addressFragment on Address { id addressName firstName lastName streetAddress1 streetAddress2 city cityArea postalCode country { country code } countryArea phone isDefaultShippingAddress }";

  /**
   * The GraphQL operation ID.
   */
  public static final String OPERATION_ID = "633e0d6311219ed3564f53513e49ca3ce79e634888fd864def4561ac454d2e3b";

  /**
   * The name of the GraphQL operation being executed.
   */
  public static final String OPERATION_NAME = "fetchAddresses";

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Because the query has no variables, any two FetchAddressesQuery instances are equal. This
   * matches the constant hash below.
   */
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof FetchAddressesQuery) {
      return true;
    }
    return false;
  }

  /**
   * The hash is fixed at 1 for every instance, in line with equals treating all instances as one
   * value.
   */
  public int hashCode() {
    if (!$hashCodeMemoized) {
      $hashCode = 1;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public String toString() {
    if ($toString == null) {
      // Always yields "FetchAddressesQuery{}", since there are no fields to print.
      $toString = "FetchAddressesQuery{"
          + "}";
    }
    return $toString;
  }

  public static Builder builder() {
    return new Builder();
  }

  /** @see #OPERATION_ID */
  @Override
  public String id() {
    return OPERATION_ID;
  }

  /** @see #OPERATION_DOCUMENT */
  @Override
  public String document() {
    return OPERATION_DOCUMENT;
  }

  /** @see #OPERATION_NAME */
  @Override
  public String name() {
    return OPERATION_NAME;
  }

  /**
   * The document declares no variables, so there is nothing to write.
   */
  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
  }

  /**
   * Decodes the "data" object of the response into Data through the shared response adapter.
   */
  @Override
  public Adapter<FetchAddressesQuery.Data> adapter() {
    return new ObjectAdapter<>(FetchAddressesQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Roots the selections at the schema's Query type under the "data" field name.
    return new CompiledField.Builder(
      "data", mx.garsanex.storage.type.Query.type).selections(FetchAddressesQuerySelections.__root).build();
  }

  /**
   * Kept so this query is created the same way as the operations that take variables; build()
   * takes no settings.
   */
  public static final class Builder {
    Builder() {
    }

    public FetchAddressesQuery build() {
      return new FetchAddressesQuery();
    }
  }

  /**
   * The me field is public and mutable; its cached hash and string are not refreshed if it is
   * reassigned after first use.
   */
  public static class Data implements Query.Data {
    public Me me;

    public Data(Me me) {
      this.me = me;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof FetchAddressesQuery.Data) {
        FetchAddressesQuery.Data o1 = (FetchAddressesQuery.Data) o;
        return
            ((this.me == null) ? (o1.me == null) : this.me.equals(o1.me));
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null me gives 1 * 1000003 ^ 0 = 1000003.
        h ^= (this.me == null) ? 0 : this.me.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "me=" + me
            + "}";
      }
      return $toString;
    }
  }

  /**
   * The list may be null, as the null checks allow. It is compared with List.equals, so two lists
   * with the same addresses in a different order are unequal.
   */
  public static class Me {
    public List<Address> addresses;

    public Me(List<Address> addresses) {
      this.addresses = addresses;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Me) {
        Me o1 = (Me) o;
        return
            ((this.addresses == null) ? (o1.addresses == null) : this.addresses.equals(o1.addresses));
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (this.addresses == null) ? 0 : this.addresses.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Me{"
            + "addresses=" + addresses
            + "}";
      }
      return $toString;
    }
  }

  /**
   * One address entry: the __typename is selected directly, and all address fields come through
   * the wrapped AddressFragment.
   */
  public static class Address {
    public String __typename;

    public AddressFragment addressFragment;

    public Address(String __typename, AddressFragment addressFragment) {
      this.__typename = __typename;
      this.addressFragment = addressFragment;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Address) {
        Address o1 = (Address) o;
        return
            ((this.__typename == null) ? (o1.__typename == null) : this.__typename.equals(o1.__typename))
                && ((this.addressFragment == null) ? (o1.addressFragment == null) : this.addressFragment.equals(o1.addressFragment));
      }
      return false;
    }

    /**
     * Mixes __typename first, then the fragment's hash; a null part adds 0 before the next
     * multiply.
     */
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (this.__typename == null) ? 0 : this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.addressFragment == null) ? 0 : this.addressFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Address{"
            + "__typename=" + __typename + ", "
            + "addressFragment=" + addressFragment
            + "}";
      }
      return $toString;
    }
  }
}
