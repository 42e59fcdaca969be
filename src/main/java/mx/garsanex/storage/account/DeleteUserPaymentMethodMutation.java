/*
 * Packages the deleteUserPaymentMethod GraphQL mutation for the Apollo runtime, holding the one id
 * variable and exposing the fixed operation text, name and hash through document(), name() and
 * id(). The runtime writes the variables through serializeVariables and parses the reply through
 * adapter() into Data, whose deleteUserPaymentMethod result holds a list of Error entries.
 * Instances act as value objects: equality is by field content, and hash and text forms are
 * computed lazily and then cached.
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
 * GraphQL mutation that deletes a saved payment method.
 */
public class DeleteUserPaymentMethodMutation implements Mutation<DeleteUserPaymentMethodMutation.Data> {
  /**
   * The same hash is returned by id() for every instance; it does not vary with the id variable.
   */
  public static final String OPERATION_ID = "7066b32cc8fd97b1812972b88c653c5004f36dfac1a7f713a967a6c3d9b6d79e";

  /**
   * OPERATION_ID is the SHA-256 of this text, so the two change together.
   */
  public static final String OPERATION_DOCUMENT = "mutation deleteUserPaymentMethod($id: ID!) { deleteUserPaymentMethod(id: $id) { errors { field message } } }";

  public static final String OPERATION_NAME = "deleteUserPaymentMethod";

  /**
   * Payment method id sent as $id; being final is what lets the cached hash and string below stay
   * valid for the object's lifetime.
   */
  public final String id;

  public DeleteUserPaymentMethodMutation(String id) {
    this.id = id;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof DeleteUserPaymentMethodMutation) {
      DeleteUserPaymentMethodMutation that = (DeleteUserPaymentMethodMutation) o;
      // Only id takes part in equality, so two separately built mutations with the same id are
      // equal and act as the same key in a hash map.
      return ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
    }
    return false;
  }

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    // The flag, not a zero check, marks the hash as computed, since a computed hash may be 0; for
    // a null id the value is 1000003 (1 times 1000003, XOR 0).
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
      // Cached after the first call, so for an id of "42" every later call returns the same
      // "DeleteUserPaymentMethodMutation{id=42}" string instance.
      $toString = "DeleteUserPaymentMethodMutation{"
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
    // Not the payment method id; this is the operation hash, which the id field does not affect.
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
    // Delegates to the variables adapter singleton, which serializes this object's id; an
    // IOException from the writer propagates to the caller.
    mx.garsanex.storage.account.adapter.DeleteUserPaymentMethodMutation_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // A fresh wrapper per call around the response adapter for Data.
    return new ObjectAdapter<>(mx.garsanex.storage.account.adapter.DeleteUserPaymentMethodMutation_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Root of the reply's selection tree: the data field on the schema's Mutation type, with
    // children from the selections object.
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Mutation.type
    )
    .selections(mx.garsanex.storage.account.selections.DeleteUserPaymentMethodMutationSelections.__root)
    .build();
  }

  public static final class Builder {
    private String id;

    Builder() {
    }

    /**
     * Returns the same builder so calls can chain; calling it twice keeps the last value.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Passes whatever id was set, or null if none was, straight to the constructor.
     */
    public DeleteUserPaymentMethodMutation build() {
      return new DeleteUserPaymentMethodMutation(id);
    }
  }

  public static class Data implements Mutation.Data {
    /**
     * Filled from the parsed reply; reassigning it after hashCode or toString has run leaves their
     * cached results describing the old value.
     */
    public DeleteUserPaymentMethod deleteUserPaymentMethod;

    public Data(DeleteUserPaymentMethod deleteUserPaymentMethod) {
      this.deleteUserPaymentMethod = deleteUserPaymentMethod;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.deleteUserPaymentMethod == null) ? (that.deleteUserPaymentMethod == null) : this.deleteUserPaymentMethod.equals(that.deleteUserPaymentMethod));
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
        h ^= (deleteUserPaymentMethod == null) ? 0 : deleteUserPaymentMethod.hashCode();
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
          + "deleteUserPaymentMethod=" + deleteUserPaymentMethod
          + "}";
      }
      return $toString;
    }
  }

  /**
   * An entry of the errors list, holding field and message strings, either of which may be null.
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

  public static class DeleteUserPaymentMethod {
    /**
     * Error list from the reply; equality uses List.equals, so order matters and an empty list
     * differs from null.
     */
    public List<Error> errors;

    public DeleteUserPaymentMethod(List<Error> errors) {
      this.errors = errors;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof DeleteUserPaymentMethod) {
        DeleteUserPaymentMethod that = (DeleteUserPaymentMethod) o;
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
        $toString = "DeleteUserPaymentMethod{"
          + "errors=" + errors
          + "}";
      }
      return $toString;
    }
  }
}
