/*
 * Describes the GraphQL mutation that sends one RegisterLoyaltyUserInput value as the $input
 * variable and decodes a reply holding only a list of error messages. The Apollo runtime takes
 * id(), document() and name() to build the request, and serializeVariables() writes the input
 * under the key "input". adapter() and rootField() then turn the reply into Data,
 * RegisterLoyaltyUser and Error objects. Unlike the variable-free query, instances carry state:
 * two mutations are equal only when their inputs are equal, and hashCode() and toString() are
 * cached after first use.
 */
package mx.garsanex.storage.loyalty;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * GraphQL mutation that registers the user in the loyalty club with the form answers.
 */
public class RegisterLoyaltyUserMutation implements Mutation<RegisterLoyaltyUserMutation.Data> {
  public static final String OPERATION_ID = "7f7f5a12404ad65317d28dcc2a47e588d40e6c385d253441fc0c8e3f5131a411";

  /**
   * OPERATION_ID is the SHA-256 of this text, so the two change together.
   */
  public static final String OPERATION_DOCUMENT = "mutation registerLoyaltyUser($input: RegisterLoyaltyUserInput!) { registerLoyaltyUser(input: $input) { errors { message } } }";

  public static final String OPERATION_NAME = "registerLoyaltyUser";

  /**
   * Final and compared by equals(), so two mutations built from equal inputs count as equal and
   * share one hash.
   */
  public final mx.garsanex.storage.type.RegisterLoyaltyUserInput input;

  public RegisterLoyaltyUserMutation(mx.garsanex.storage.type.RegisterLoyaltyUserInput input) {
    this.input = input;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof RegisterLoyaltyUserMutation) {
      RegisterLoyaltyUserMutation that = (RegisterLoyaltyUserMutation) o;
      return ((this.input == null) ? (that.input == null) : this.input.equals(that.input));
    }
    return false;
  }

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    // With a null input the result is 1000003 (1 times 1000003, XOR 0); otherwise the input's own
    // hash is mixed in. Because input is final, the cached value cannot go stale.
    if (!$hashCodeMemoized) {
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
    if ($toString == null) {
      // Prints the input through its own toString(), so whatever that method shows of the form
      // answers also ends up in this text.
      $toString = "RegisterLoyaltyUserMutation{"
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
    // Writes the "input" entry and the encoded input object into the variables JSON through the
    // variables adapter.
    mx.garsanex.storage.loyalty.adapter.RegisterLoyaltyUserMutation_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // Parses the reply's data object into Data using the response adapter for this mutation.
    return new ObjectAdapter<>(mx.garsanex.storage.loyalty.adapter.RegisterLoyaltyUserMutation_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Same root field "data" as the query classes, but typed as the schema's Mutation root.
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Mutation.type
    )
    .selections(mx.garsanex.storage.loyalty.selections.RegisterLoyaltyUserMutationSelections.__root)
    .build();
  }

  /**
   * If input() is never called, build() passes null to the constructor.
   */
  public static final class Builder {
    private mx.garsanex.storage.type.RegisterLoyaltyUserInput input;

    Builder() {
    }

    /**
     * Returns the same builder so calls can be chained; a second call replaces the earlier input.
     */
    public Builder input(mx.garsanex.storage.type.RegisterLoyaltyUserInput input) {
      this.input = input;
      return this;
    }

    public RegisterLoyaltyUserMutation build() {
      return new RegisterLoyaltyUserMutation(input);
    }
  }

  /**
   * Top of the decoded reply, holding the registerLoyaltyUser result or null.
   */
  public static class Data implements Mutation.Data {
    public RegisterLoyaltyUser registerLoyaltyUser;

    public Data(RegisterLoyaltyUser registerLoyaltyUser) {
      this.registerLoyaltyUser = registerLoyaltyUser;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.registerLoyaltyUser == null) ? (that.registerLoyaltyUser == null) : this.registerLoyaltyUser.equals(that.registerLoyaltyUser));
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
        h ^= (registerLoyaltyUser == null) ? 0 : registerLoyaltyUser.hashCode();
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
          + "registerLoyaltyUser=" + registerLoyaltyUser
          + "}";
      }
      return $toString;
    }
  }

  /**
   * The only content of the reply is a list of errors; under equals() an empty list and a null
   * list compare unequal.
   */
  public static class RegisterLoyaltyUser {
    public List<Error> errors;

    public RegisterLoyaltyUser(List<Error> errors) {
      this.errors = errors;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof RegisterLoyaltyUser) {
        RegisterLoyaltyUser that = (RegisterLoyaltyUser) o;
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
        $toString = "RegisterLoyaltyUser{"
          + "errors=" + errors
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Inside RegisterLoyaltyUserMutation, the simple name Error refers to this nested type and not
   * to java.lang.Error, so the platform class has to be written with its full name there.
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
}
