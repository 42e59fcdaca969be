/*
 * Describes the addAddress GraphQL mutation for an Apollo client. It carries one AddressInput,
 * supplies the operation id, text and name, writes the variables through
 * AddAddressMutation_VariablesAdapter and reads the response through the Data response adapter.
 * The nested classes mirror the response shape: Data holds AddressCreate, which holds a User with
 * a list of Address entries plus a list of Error entries. Each Address pairs its __typename with
 * an AddressFragment. Every class compares and hashes by its fields and caches its hash and string
 * after first use.
 */
package mx.garsanex.storage.account;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import mx.garsanex.storage.fragment.AddressFragment;

/**
 * GraphQL mutation that adds an address to the logged-in user and returns all of the user's
 * addresses.
 */
public class AddAddressMutation implements Mutation<AddAddressMutation.Data> {
  public static final String OPERATION_ID = "3c6fd57381bc8ee2eb2b894c99c23cef1a08b76c76237efcd8eee4d7be8349f7";

  /**
   * OPERATION_ID is the SHA-256 of this text, so the two change together.
   */
  public static final String OPERATION_DOCUMENT = "mutation addAddress($input: AddressInput!) { addressCreate(input: $input) { user { addresses { __typename ...addressFragment } } errors { field message } } }  fragment addressFragment on Address { id addressName firstName lastName streetAddress1 streetAddress2 city cityArea postalCode country { country code } countryArea phone isDefaultShippingAddress }";

  public static final String OPERATION_NAME = "addAddress";

  /**
   * The only variable, and the only input to equals, hashCode and toString. The document declares
   * $input as AddressInput!, so it is required, yet the constructor accepts null without a check.
   */
  public final mx.garsanex.storage.type.AddressInput input;

  public AddAddressMutation(mx.garsanex.storage.type.AddressInput input) {
    this.input = input;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof AddAddressMutation) {
      AddAddressMutation that = (AddAddressMutation) o;
      return ((this.input == null) ? (that.input == null) : this.input.equals(that.input));
    }
    return false;
  }

  /**
   * Cache for hashCode(). It is transient so it is left out of Java serialization, and volatile so
   * a value written by one thread is visible to others. The separate boolean flag distinguishes a
   * computed 0 from a hash that has not been computed yet.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Worked example: with a null input, h becomes 1 * 1000003 = 1000003, then 1000003 ^ 0 =
      // 1000003. A non-null input XORs its own hash into 1000003. Because input is final, the
      // cached value holds as long as the AddressInput's own hash does not change.
      int h = 1;
      h *= 1000003;
      h ^= (input == null) ? 0 : input.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  @Override
  public String toString() {
    // Built once and then reused, so a later change inside input does not show up in the text.
    if ($toString == null) {
      $toString = "AddAddressMutation{"
        + "input=" + input
        + "}";
    }
    return $toString;
  }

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
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    mx.garsanex.storage.account.adapter.AddAddressMutation_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // Every call creates a new ObjectAdapter that wraps the shared Data response adapter.
    return new ObjectAdapter<>(mx.garsanex.storage.account.adapter.AddAddressMutation_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Roots the selection tree at the "data" field of the schema's Mutation type, with the field
    // selections taken from AddAddressMutationSelections.__root.
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Mutation.type
    )
    .selections(mx.garsanex.storage.account.selections.AddAddressMutationSelections.__root)
    .build();
  }

  public static final class Builder {
    private mx.garsanex.storage.type.AddressInput input;

    /**
     * Package-private, so code outside this package can only get a builder through builder().
     */
    Builder() {
    }

    public Builder input(mx.garsanex.storage.type.AddressInput input) {
      this.input = input;
      return this;
    }

    /**
     * An input that was never set reaches the constructor as null; no check is made here.
     */
    public AddAddressMutation build() {
      return new AddAddressMutation(input);
    }
  }

  public static class Data implements Mutation.Data {
    /**
     * Public and not final, so it can be reassigned after construction. hashCode and toString keep
     * whatever they cached first.
     */
    public AddressCreate addressCreate;

    public Data(AddressCreate addressCreate) {
      this.addressCreate = addressCreate;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.addressCreate == null) ? (that.addressCreate == null) : this.addressCreate.equals(that.addressCreate));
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
        h ^= (addressCreate == null) ? 0 : addressCreate.hashCode();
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
          + "addressCreate=" + addressCreate
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Mirrors one entry of the response's errors list. Either field may be null, and both count in
   * equals and hashCode.
   */
  public static class Error {
    public String field;

    public String message;

    public Error(String field, String message) {
      this.field = field;
      this.message = message;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Error) {
        Error that = (Error) o;
        return ((this.field == null) ? (that.field == null) : this.field.equals(that.field))
          && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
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
        h ^= (field == null) ? 0 : field.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Error{"
          + "field=" + field + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }
  }

  public static class Address {
    /**
     * Keeps the concrete GraphQL type name next to the fragment data. Two entries are equal only
     * when both fields match.
     */
    public String __typename;

    public AddressFragment addressFragment;

    public Address(String __typename, AddressFragment addressFragment) {
      this.__typename = __typename;
      this.addressFragment = addressFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Address) {
        Address that = (Address) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
          && ((this.addressFragment == null) ? (that.addressFragment == null) : this.addressFragment.equals(that.addressFragment));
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
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (addressFragment == null) ? 0 : addressFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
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

  public static class User {
    /**
     * equals treats a null list as equal only to another null list. An empty list equals any other
     * empty list.
     */
    public List<Address> addresses;

    public User(List<Address> addresses) {
      this.addresses = addresses;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof User) {
        User that = (User) o;
        return ((this.addresses == null) ? (that.addresses == null) : this.addresses.equals(that.addresses));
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
        h ^= (addresses == null) ? 0 : addresses.hashCode();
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
          + "addresses=" + addresses
          + "}";
      }
      return $toString;
    }
  }

  public static class AddressCreate {
    public User user;

    /**
     * Errors sit in the same payload as user, so a response may carry both, either or neither.
     * Nothing in this class decides between them.
     */
    public List<Error> errors;

    public AddressCreate(User user, List<Error> errors) {
      this.user = user;
      this.errors = errors;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof AddressCreate) {
        AddressCreate that = (AddressCreate) o;
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
          && ((this.errors == null) ? (that.errors == null) : this.errors.equals(that.errors));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example with both fields null: h = 1 * 1000003, and XOR 0 keeps 1000003.
        // Multiplying by 1000003 overflows int and wraps to -721379959, and XOR 0 leaves
        // -721379959. The multiply between steps makes the result depend on the order of the
        // fields.
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= (errors == null) ? 0 : errors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      // Nested toString calls pull in the user's addresses and every error, and the result is
      // cached like the hash.
      if ($toString == null) {
        $toString = "AddressCreate{"
          + "user=" + user + ", "
          + "errors=" + errors
          + "}";
      }
      return $toString;
    }
  }
}
