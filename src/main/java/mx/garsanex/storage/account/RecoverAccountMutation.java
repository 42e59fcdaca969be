/*
 * Describes one GraphQL mutation that requests a customer password reset, pairing a fixed
 * operation text and identifier with the single input value to send. A caller builds an instance
 * with builder() or the constructor. The Apollo runtime then reads id(), document() and name(),
 * writes the input through serializeVariables, and parses the reply with adapter() into the nested
 * Data, CustomerPasswordReset and Error models, whose shape follows the selection in
 * OPERATION_DOCUMENT. Every class here caches its hash code and string form on first use, so its
 * fields must be settled before those calls.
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
 * GraphQL mutation that asks for a password reset e-mail.
 */
public class RecoverAccountMutation implements Mutation<RecoverAccountMutation.Data> {
  public static final String OPERATION_ID = "020caa8bde43f553bde38fc8f7c81977968e300cf14b60a303d1f0df6dd848c5";

  /**
   * OPERATION_ID is the SHA-256 of this text, so the two change together.
   */
  public static final String OPERATION_DOCUMENT = "mutation recoverAccount($input: CustomerPasswordResetInput!) { customerPasswordReset(input: $input) { errors { field message } } }";

  public static final String OPERATION_NAME = "recoverAccount";

  /**
   * Being final, input can never drift from the cached hash and string. It can still be null,
   * because build() passes it through unchecked even though the document declares $input as
   * non-null.
   */
  public final mx.garsanex.storage.type.CustomerPasswordResetInput input;

  public RecoverAccountMutation(mx.garsanex.storage.type.CustomerPasswordResetInput input) {
    this.input = input;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // The instanceof test rejects null and unrelated types. Two instances are equal only when both
    // inputs are null or input.equals says they match.
    if (o instanceof RecoverAccountMutation) {
      RecoverAccountMutation that = (RecoverAccountMutation) o;
      return ((this.input == null) ? (that.input == null) : this.input.equals(that.input));
    }
    return false;
  }

  /**
   * $hashCode is stored before the volatile $hashCodeMemoized flag is set, so a thread that sees
   * the flag as true also sees the stored hash. Two threads may both compute it at once, and they
   * get the same value.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // With a null input the result is 1 * 1000003 ^ 0 = 1000003; otherwise the input's hash is
      // XORed into 1000003.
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
    // The string is built on the first call and then reused, which stays correct only because
    // input is final.
    if ($toString == null) {
      $toString = "RecoverAccountMutation{"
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
    // Passes this instance to the variables adapter, which reads input to write the JSON variables
    // object.
    mx.garsanex.storage.account.adapter.RecoverAccountMutation_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // The wrapped Data adapter reads the response's root data object, so it must stay in step with
    // the selections used in rootField.
    return new ObjectAdapter<>(mx.garsanex.storage.account.adapter.RecoverAccountMutation_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // The root field is named "data" and typed as the schema's Mutation type. Its child selections
    // come from the selections class and must mirror OPERATION_DOCUMENT.
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Mutation.type
    )
    .selections(mx.garsanex.storage.account.selections.RecoverAccountMutationSelections.__root)
    .build();
  }

  /**
   * The constructor is package-private, so outside code gets a Builder through builder(). Calling
   * build() without input() yields a mutation whose input is null.
   */
  public static final class Builder {
    private mx.garsanex.storage.type.CustomerPasswordResetInput input;

    Builder() {
    }

    public Builder input(mx.garsanex.storage.type.CustomerPasswordResetInput input) {
      this.input = input;
      return this;
    }

    public RecoverAccountMutation build() {
      return new RecoverAccountMutation(input);
    }
  }

  /**
   * Data and the other models have public mutable fields. Because hashCode and toString keep their
   * first result, a field changed after either call is not reflected in them.
   */
  public static class Data implements Mutation.Data {
    public CustomerPasswordReset customerPasswordReset;

    public Data(CustomerPasswordReset customerPasswordReset) {
      this.customerPasswordReset = customerPasswordReset;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.customerPasswordReset == null) ? (that.customerPasswordReset == null) : this.customerPasswordReset.equals(that.customerPasswordReset));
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
        h ^= (customerPasswordReset == null) ? 0 : customerPasswordReset.hashCode();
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
          + "customerPasswordReset=" + customerPasswordReset
          + "}";
      }
      return $toString;
    }
  }

  /**
   * One entry of the errors list, holding the field and message chosen by the document. Either may
   * be null, and equals treats null as equal only to null.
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
      // With both fields null, 1000003 * 1000003 = 1000006000009 overflows int and wraps to
      // -721379959, which is the result. A non-null string's hash is XORed in at its own step, so
      // swapping the field and message values changes the hash.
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
   * errors may be null or empty, and the two are not equal. equals defers to List.equals, so the
   * order of entries counts.
   */
  public static class CustomerPasswordReset {
    public java.util.List<Error> errors;

    public CustomerPasswordReset(java.util.List<Error> errors) {
      this.errors = errors;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof CustomerPasswordReset) {
        CustomerPasswordReset that = (CustomerPasswordReset) o;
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
        $toString = "CustomerPasswordReset{"
          + "errors=" + errors
          + "}";
      }
      return $toString;
    }
  }
}
