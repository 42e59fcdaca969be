/*
 * Describes the changePassword GraphQL mutation for an Apollo client. One SetNewPasswordInput is
 * written as $input through ChangePasswordMutation_VariablesAdapter. The response is read through
 * the Data response adapter into Data, then SetNewPassword, then a list of Error entries. The
 * document selects only errors, so the payload holds field and message pairs and nothing else.
 * Every class compares and hashes by its fields and caches its hash and string on first use.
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
 * GraphQL mutation that sets a new password from a reset token.
 */
public class ChangePasswordMutation implements Mutation<ChangePasswordMutation.Data> {
  public static final String OPERATION_ID = "c197ee6271e69382e467eadda052a60a18bef1f7acbcb2e6a654341bf0995e9a";

  /**
   * OPERATION_ID is the SHA-256 of this text, so the two change together.
   */
  public static final String OPERATION_DOCUMENT = "mutation changePassword($input: SetNewPasswordInput!) { setNewPassword(input: $input) { errors { field message } } }";

  public static final String OPERATION_NAME = "changePassword";

  /**
   * Final, so the mutation's equals, hashCode and toString stay consistent for its lifetime, as
   * long as the input object itself does not change.
   */
  public final mx.garsanex.storage.type.SetNewPasswordInput input;

  public ChangePasswordMutation(mx.garsanex.storage.type.SetNewPasswordInput input) {
    this.input = input;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof ChangePasswordMutation) {
      ChangePasswordMutation that = (ChangePasswordMutation) o;
      return ((this.input == null) ? (that.input == null) : this.input.equals(that.input));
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
      // Worked example: a null input gives 1 * 1000003 ^ 0 = 1000003. The flag, not the value,
      // marks the hash as computed, so a hash of 0 would be cached too.
      h ^= (input == null) ? 0 : input.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  @Override
  public String toString() {
    // Cached after the first call. The text contains whatever input's own toString returns.
    if ($toString == null) {
      $toString = "ChangePasswordMutation{"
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
    mx.garsanex.storage.account.adapter.ChangePasswordMutation_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // Every call creates a new ObjectAdapter around the shared Data.INSTANCE response adapter,
    // which does the actual JSON reading.
    return new ObjectAdapter<>(mx.garsanex.storage.account.adapter.ChangePasswordMutation_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Roots the selection tree at the "data" field of the schema's Mutation type, with the
    // selections taken from ChangePasswordMutationSelections.__root.
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Mutation.type
    )
    .selections(mx.garsanex.storage.account.selections.ChangePasswordMutationSelections.__root)
    .build();
  }

  public static final class Builder {
    private mx.garsanex.storage.type.SetNewPasswordInput input;

    /**
     * Package-private, so outside code must go through builder().
     */
    Builder() {
    }

    public Builder input(mx.garsanex.storage.type.SetNewPasswordInput input) {
      this.input = input;
      return this;
    }

    /**
     * The document declares $input as required (SetNewPasswordInput!), yet build() passes along
     * whatever was set, including null.
     */
    public ChangePasswordMutation build() {
      return new ChangePasswordMutation(input);
    }
  }

  public static class Data implements Mutation.Data {
    /**
     * A public, mutable field. hashCode and toString cache their results on first call and do not
     * follow later reassignment.
     */
    public SetNewPassword setNewPassword;

    public Data(SetNewPassword setNewPassword) {
      this.setNewPassword = setNewPassword;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.setNewPassword == null) ? (that.setNewPassword == null) : this.setNewPassword.equals(that.setNewPassword));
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
        h ^= (setNewPassword == null) ? 0 : setNewPassword.hashCode();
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
          + "setNewPassword=" + setNewPassword
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Has the same shape as AddAddressMutation.Error, but the two are distinct types and cannot be
   * used in place of each other.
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
      // Worked example with field and message both null: 1000003 * 1000003 overflows int to
      // -721379959, and XOR 0 leaves it unchanged. A non-null string XORs in its String.hashCode
      // at its own step.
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

  public static class SetNewPassword {
    /**
     * The only content of the payload. equals treats a null list and an empty list as different.
     */
    public java.util.List<Error> errors;

    public SetNewPassword(java.util.List<Error> errors) {
      this.errors = errors;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof SetNewPassword) {
        SetNewPassword that = (SetNewPassword) o;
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
        $toString = "SetNewPassword{"
          + "errors=" + errors
          + "}";
      }
      return $toString;
    }
  }
}
