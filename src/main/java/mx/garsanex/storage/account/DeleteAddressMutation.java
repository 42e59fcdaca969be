/*
 * Carries one GraphQL mutation call for the Apollo runtime: the single id variable, set through
 * the constructor or Builder, plus the fixed operation text, name and hash that the runtime reads
 * through document(), name() and id(). On send, serializeVariables passes this object to the
 * variables adapter; on receive, adapter() parses the reply's data object into Data, which nests
 * AddressDelete and its list of Error entries. Each class compares by field values with null-safe
 * checks and caches its hash and text form after the first call.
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

/**
 * GraphQL mutation that deletes one of the user's addresses.
 */
public class DeleteAddressMutation implements Mutation<DeleteAddressMutation.Data> {
  public static final String OPERATION_ID = "a9e402f19cc50e15af4cfd15269dfc5c2cd0baec6f5f668a35069204601a666e";

  /**
   * OPERATION_ID is the SHA-256 of this text, so the two change together.
   */
  public static final String OPERATION_DOCUMENT = "mutation deleteAddress($id: ID!) { addressDelete(id: $id) { errors { field message } } }";

  public static final String OPERATION_NAME = "deleteAddress";

  /**
   * The only variable, sent as $id, and the only input to equality, hashing and toString; the
   * constructor accepts null even though the document declares $id as ID!.
   */
  public final String id;

  public DeleteAddressMutation(String id) {
    this.id = id;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof DeleteAddressMutation) {
      DeleteAddressMutation that = (DeleteAddressMutation) o;
      // Null-safe comparison: two null ids are equal, while a null and a non-null id are not.
      return ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
    }
    return false;
  }

  /**
   * Cached hash, paired with the flag below rather than treating 0 as "not yet computed", because
   * a computed hash may itself be 0.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    // Computed once and reused; since id is final, threads that race here compute the same value,
    // so their volatile writes agree.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Worked example: with a null id, h is 1 * 1000003 = 1000003 and XOR with 0 leaves it, so
      // every instance without an id hashes to 1000003.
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
      $toString = "DeleteAddressMutation{"
        + "id=" + id
        + "}";
    }
    return $toString;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String id() {
    // The fixed operation hash, not the address id held in the id field; the method and the field
    // share a name only.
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
    // Writes the variables object holding id through the variables adapter singleton;
    // customScalarAdapters is passed along for any custom scalar mapping.
    mx.garsanex.storage.account.adapter.DeleteAddressMutation_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // Creates a new wrapper on each call around the response adapter that reads the reply's data
    // object into Data.
    return new ObjectAdapter<>(mx.garsanex.storage.account.adapter.DeleteAddressMutation_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Describes the reply tree starting at the root data field, typed as the schema's Mutation
    // type, with child selections taken from the selections object.
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Mutation.type
    )
    .selections(mx.garsanex.storage.account.selections.DeleteAddressMutationSelections.__root)
    .build();
  }

  public static final class Builder {
    private String id;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Does not check that id(...) was called; an unset id yields a mutation whose id is null.
     */
    public DeleteAddressMutation build() {
      return new DeleteAddressMutation(id);
    }
  }

  public static class Data implements Mutation.Data {
    /**
     * Public and mutable, but hashCode and toString keep their first result, so a later assignment
     * here shows up in neither.
     */
    public AddressDelete addressDelete;

    public Data(AddressDelete addressDelete) {
      this.addressDelete = addressDelete;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.addressDelete == null) ? (that.addressDelete == null) : this.addressDelete.equals(that.addressDelete));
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
        h ^= (addressDelete == null) ? 0 : addressDelete.hashCode();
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
          + "addressDelete=" + addressDelete
          + "}";
      }
      return $toString;
    }
  }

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
        // Two-field mix: with both fields null, 1000003 * 1000003 overflows int and wraps to
        // -721379959, and the two XORs with 0 leave that value.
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

  public static class AddressDelete {
    public List<Error> errors;

    public AddressDelete(List<Error> errors) {
      this.errors = errors;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof AddressDelete) {
        AddressDelete that = (AddressDelete) o;
        // List.equals compares element by element in order, so the same errors reordered are
        // unequal, and an empty list does not equal a null one.
        return ((this.errors == null) ? (that.errors == null) : this.errors.equals(that.errors));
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
        h ^= (errors == null) ? 0 : errors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AddressDelete{"
          + "errors=" + errors
          + "}";
      }
      return $toString;
    }
  }
}
