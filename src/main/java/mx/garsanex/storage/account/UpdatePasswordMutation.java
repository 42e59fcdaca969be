/*
 * Describes one GraphQL mutation that changes the signed-in user's password, sending one input
 * value and reading back errors that name a field and a message. Instances come from builder() or
 * the constructor. The Apollo runtime then reads id(), document() and name(), serializes input
 * through serializeVariables, and decodes the reply via adapter() into Data, ChangePassword and
 * Error, following the selection in OPERATION_DOCUMENT. Every class memoizes its hash code and
 * string on first use, so fields should be final in practice before either is called.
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
 * GraphQL mutation that changes the logged-in user's password.
 */
public class UpdatePasswordMutation implements Mutation<UpdatePasswordMutation.Data> {
  public static final String OPERATION_ID = "281ed52f78177b17960e884a636fb9e1713582afad3d33064f87ef1112ca6720";

  /**
   * OPERATION_ID is the SHA-256 of this text, so the two change together.
   */
  public static final String OPERATION_DOCUMENT = "mutation updatePassword($input: ChangePasswordInput!) { changePassword(input: $input) { errors { field message } } }";

  public static final String OPERATION_NAME = "updatePassword";

  /**
   * The field is final, so cached values never go stale for this class. Null is accepted and
   * build() forwards it, while the document declares $input as non-null.
   */
  public final mx.garsanex.storage.type.ChangePasswordInput input;

  public UpdatePasswordMutation(mx.garsanex.storage.type.ChangePasswordInput input) {
    this.input = input;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof UpdatePasswordMutation) {
      UpdatePasswordMutation that = (UpdatePasswordMutation) o;
      // Equality rests only on input: both null, or input.equals returning true.
      return ((this.input == null) ? (that.input == null) : this.input.equals(that.input));
    }
    return false;
  }

  /**
   * Storing $hashCode before setting the volatile flag means a thread that sees the flag true
   * reads the stored hash. Racing threads compute the same value.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // With a null input the hash is 1 * 1000003 ^ 0 = 1000003; otherwise input's own hash is
      // XORed into 1000003.
      h ^= (input == null) ? 0 : input.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  @Override
  public String toString() {
    if ($toString == null) {
      // The cached text embeds input's toString, built on the first call and reused afterwards.
      $toString = "UpdatePasswordMutation{"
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
    // Passes this instance to the variables adapter, which writes input as the $input variable.
    mx.garsanex.storage.account.adapter.UpdatePasswordMutation_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // Wraps the paired Data adapter so the response's root data object decodes into Data. It must
    // agree with the selections in rootField.
    return new ObjectAdapter<>(mx.garsanex.storage.account.adapter.UpdatePasswordMutation_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Builds the root field "data" of the schema's Mutation type. The selections must mirror
    // changePassword { errors { field message } } in the document.
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Mutation.type
    )
    .selections(mx.garsanex.storage.account.selections.UpdatePasswordMutationSelections.__root)
    .build();
  }

  /**
   * The Builder is reachable only via builder() from outside the package. build() without a prior
   * input() call gives a null input.
   */
  public static final class Builder {
    private mx.garsanex.storage.type.ChangePasswordInput input;

    Builder() {
    }

    public Builder input(mx.garsanex.storage.type.ChangePasswordInput input) {
      this.input = input;
      return this;
    }

    public UpdatePasswordMutation build() {
      return new UpdatePasswordMutation(input);
    }
  }

  /**
   * Models hold public mutable fields. Their hash and string are fixed at first use, so later
   * assignments are not reflected in either.
   */
  public static class Data implements Mutation.Data {
    public ChangePassword changePassword;

    public Data(ChangePassword changePassword) {
      this.changePassword = changePassword;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.changePassword == null) ? (that.changePassword == null) : this.changePassword.equals(that.changePassword));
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
        h ^= (changePassword == null) ? 0 : changePassword.hashCode();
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
          + "changePassword=" + changePassword
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Holds a failing input's field name with its message. Both may be null, and equals matches null
   * only to null.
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
      // The field hash is multiplied by 1000003 a second time before message is XORed in, so
      // swapping the two values changes the result. With both null the int product wraps to
      // -721379959.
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

  /**
   * The errors list may be null or empty, and these are not equal. An empty list hashes to 1,
   * giving 1000003 ^ 1 = 1000002.
   */
  public static class ChangePassword {
    public List<Error> errors;

    public ChangePassword(List<Error> errors) {
      this.errors = errors;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof ChangePassword) {
        ChangePassword that = (ChangePassword) o;
        // List.equals compares entries pairwise in order, so the same errors in another order are
        // not equal.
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
        $toString = "ChangePassword{"
          + "errors=" + errors
          + "}";
      }
      return $toString;
    }
  }
}
