/*
 * Describes one GraphQL mutation that switches a newsletter subscription, sending a single input
 * value and reading back only a list of error messages. A caller creates it with builder() or the
 * constructor. The Apollo runtime takes id(), document() and name(), lets serializeVariables write
 * input as JSON, and decodes the reply through adapter() into Data, UpdateNewsletter and Error,
 * matching the selection in OPERATION_DOCUMENT. Each class computes its hash code and string once
 * and reuses them, so values must be in place before the first such call.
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
 * GraphQL mutation that turns the user's newsletter subscription on or off.
 */
public class UpdateNewsletterMutation implements Mutation<UpdateNewsletterMutation.Data> {
  public static final String OPERATION_ID = "97c2b4bcea886940bb6e4d12119673e17541b35b472066a54e6e093cf6ec43b7";

  /**
   * OPERATION_ID is the SHA-256 of this text, so the two change together.
   */
  public static final String OPERATION_DOCUMENT = "mutation updateNewsletter($input: UpdateNewsletterInput!) { updateNewsletter(input: $input) { errors { message } } }";

  public static final String OPERATION_NAME = "updateNewsletter";

  /**
   * input is final, so the memoized hash and string always describe it. A null value is accepted
   * here and by build(), although the document marks $input as non-null.
   */
  public final mx.garsanex.storage.type.UpdateNewsletterInput input;

  public UpdateNewsletterMutation(mx.garsanex.storage.type.UpdateNewsletterInput input) {
    this.input = input;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof UpdateNewsletterMutation) {
      UpdateNewsletterMutation that = (UpdateNewsletterMutation) o;
      // Instances are equal when both inputs are null or input.equals reports a match. Null and
      // other types fall through to false.
      return ((this.input == null) ? (that.input == null) : this.input.equals(that.input));
    }
    return false;
  }

  /**
   * The hash is written before the volatile flag, so a reader that sees the flag set also sees the
   * finished hash. A concurrent double computation only stores the same number twice.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // For example, if input.hashCode() were 5, the result would be 1000003 ^ 5 = 1000006, while
      // a null input gives 1000003.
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
    if ($toString == null) {
      // The string is built once from input's own toString and then returned unchanged.
      $toString = "UpdateNewsletterMutation{"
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
    // Hands this instance to the variables adapter, which writes the input field into the outgoing
    // variables JSON.
    mx.garsanex.storage.account.adapter.UpdateNewsletterMutation_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // The response adapter turns the root data object into Data, so it must agree with the
    // selections set in rootField.
    return new ObjectAdapter<>(mx.garsanex.storage.account.adapter.UpdateNewsletterMutation_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Builds the root field "data" of the schema's Mutation type. Its selections must describe
    // updateNewsletter { errors { message } } exactly as the document does.
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Mutation.type
    )
    .selections(mx.garsanex.storage.account.selections.UpdateNewsletterMutationSelections.__root)
    .build();
  }

  /**
   * Outside the package a Builder is obtained only through builder(). Omitting input() before
   * build() leaves input null.
   */
  public static final class Builder {
    private mx.garsanex.storage.type.UpdateNewsletterInput input;

    Builder() {
    }

    public Builder input(mx.garsanex.storage.type.UpdateNewsletterInput input) {
      this.input = input;
      return this;
    }

    public UpdateNewsletterMutation build() {
      return new UpdateNewsletterMutation(input);
    }
  }

  /**
   * The response models expose public, mutable fields. Since hash and string are cached at first
   * use, changing updateNewsletter afterwards leaves both stale.
   */
  public static class Data implements Mutation.Data {
    public UpdateNewsletter updateNewsletter;

    public Data(UpdateNewsletter updateNewsletter) {
      this.updateNewsletter = updateNewsletter;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.updateNewsletter == null) ? (that.updateNewsletter == null) : this.updateNewsletter.equals(that.updateNewsletter));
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
        h ^= (updateNewsletter == null) ? 0 : updateNewsletter.hashCode();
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
          + "updateNewsletter=" + updateNewsletter
          + "}";
      }
      return $toString;
    }
  }

  /**
   * A newsletter error carries only message, as the document selects nothing else. A null message
   * equals only another null message.
   */
  public static class Error {
    public String message;

    public Error(String message) {
      this.message = message;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Error) {
        Error that = (Error) o;
        return ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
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
          + "message=" + message
          + "}";
      }
      return $toString;
    }
  }

  /**
   * A null errors list and an empty one are not equal. The empty list hashes to 1, giving 1000003
   * ^ 1 = 1000002, while null gives 1000003.
   */
  public static class UpdateNewsletter {
    public List<Error> errors;

    public UpdateNewsletter(List<Error> errors) {
      this.errors = errors;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof UpdateNewsletter) {
        UpdateNewsletter that = (UpdateNewsletter) o;
        // List.equals compares entry by entry in order, so the same errors in a different order
        // are not equal.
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
        $toString = "UpdateNewsletter{"
          + "errors=" + errors
          + "}";
      }
      return $toString;
    }
  }
}
