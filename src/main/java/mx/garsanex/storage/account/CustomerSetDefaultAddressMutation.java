/*
 * Describes the customerSetDefaultAddress GraphQL mutation for an Apollo client. It has two
 * variables, an address id and an optional AddressTypeEnum, written through
 * CustomerSetDefaultAddressMutation_VariablesAdapter. The response is read through the Data
 * response adapter into Data, then CustomerSetDefaultAddress, then a User that holds only an id.
 * Every class compares and hashes by its fields and caches its hash and string after first use.
 */
package mx.garsanex.storage.account;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

/**
 * GraphQL mutation that makes an address the user's default one. The id goes out as $addressId.
 */
public class CustomerSetDefaultAddressMutation implements Mutation<CustomerSetDefaultAddressMutation.Data> {
  public static final String OPERATION_ID = "6595e6f0acc496776d85c8fef8bee1a48796010a539e8cb714b41e8a7989486c";

  /**
   * OPERATION_ID is the SHA-256 of this text, so the two change together.
   */
  public static final String OPERATION_DOCUMENT = "mutation customerSetDefaultAddress($addressId: ID!, $type: AddressTypeEnum) { customerSetDefaultAddress(id: $addressId, type: $type) { user { id } } }";

  public static final String OPERATION_NAME = "customerSetDefaultAddress";

  /**
   * This field shares its name with the method id(), which returns OPERATION_ID instead. Read the
   * field, not the method, to get the address id.
   */
  public final String id;

  /**
   * May be left null: the document declares $type without "!", so no type is required.
   */
  public final mx.garsanex.storage.type.AddressTypeEnum type;

  public CustomerSetDefaultAddressMutation(String id, mx.garsanex.storage.type.AddressTypeEnum type) {
    this.id = id;
    this.type = type;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof CustomerSetDefaultAddressMutation) {
      CustomerSetDefaultAddressMutation that = (CustomerSetDefaultAddressMutation) o;
      return ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
        && ((this.type == null) ? (that.type == null) : this.type.equals(that.type));
    }
    return false;
  }

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Worked example with id "a" and type null: h = 1000003 ^ 97 = 999970. Then 999970 * 1000003
      // wraps in int to -754380058, and XOR 0 leaves -754380058.
      int h = 1;
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (type == null) ? 0 : type.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "CustomerSetDefaultAddressMutation{"
        + "id=" + id + ", "
        + "type=" + type
        + "}";
    }
    return $toString;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns the operation's id, not the address id held in the field named id.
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

  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    mx.garsanex.storage.account.adapter.CustomerSetDefaultAddressMutation_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // Every call creates a new ObjectAdapter around the shared Data response adapter.
    return new ObjectAdapter<>(mx.garsanex.storage.account.adapter.CustomerSetDefaultAddressMutation_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Roots the selection tree at the "data" field of the schema's Mutation type, with the
    // selections taken from CustomerSetDefaultAddressMutationSelections.__root.
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Mutation.type
    )
    .selections(mx.garsanex.storage.account.selections.CustomerSetDefaultAddressMutationSelections.__root)
    .build();
  }

  public static final class Builder {
    private String id;

    private mx.garsanex.storage.type.AddressTypeEnum type;

    /**
     * Package-private, so outside code must obtain a builder through builder().
     */
    Builder() {
    }

    /**
     * Sets the address id that is sent as $addressId.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder type(mx.garsanex.storage.type.AddressTypeEnum type) {
      this.type = type;
      return this;
    }

    /**
     * An id that was never set reaches the mutation as null, even though $addressId is declared
     * ID!. build() does not check.
     */
    public CustomerSetDefaultAddressMutation build() {
      return new CustomerSetDefaultAddressMutation(id, type);
    }
  }

  public static class Data implements Mutation.Data {
    /**
     * Public and not final. The hash and string cached on first use do not follow later
     * reassignment.
     */
    public CustomerSetDefaultAddress customerSetDefaultAddress;

    public Data(CustomerSetDefaultAddress customerSetDefaultAddress) {
      this.customerSetDefaultAddress = customerSetDefaultAddress;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.customerSetDefaultAddress == null) ? (that.customerSetDefaultAddress == null) : this.customerSetDefaultAddress.equals(that.customerSetDefaultAddress));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (customerSetDefaultAddress == null) ? 0 : customerSetDefaultAddress.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "customerSetDefaultAddress=" + customerSetDefaultAddress
          + "}";
      }
      return $toString;
    }
  }

  public static class User {
    /**
     * The only field selected from the user, so the response returns just the user's id and no
     * address data.
     */
    public String id;

    public User(String id) {
      this.id = id;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof User) {
        User that = (User) o;
        return ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "id=" + id
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Sits between Data and User, matching the document's nesting. Either level may be null, and
   * equals treats null as equal only to null.
   */
  public static class CustomerSetDefaultAddress {
    public User user;

    public CustomerSetDefaultAddress(User user) {
      this.user = user;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof CustomerSetDefaultAddress) {
        CustomerSetDefaultAddress that = (CustomerSetDefaultAddress) o;
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null user the hash is 1 * 1000003 ^ 0 = 1000003. Otherwise the user's own cached
        // hash is XORed in.
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached like the hash. Because user is public and mutable, reassigning it later leaves
        // the old text in place.
        $toString = "CustomerSetDefaultAddress{"
          + "user=" + user
          + "}";
      }
      return $toString;
    }
  }
}
