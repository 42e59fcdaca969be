/*
 * Describes a GraphQL mutation with no variables that logs out the caller's token and reads back a
 * message plus a list of error messages. Because the operation carries no state, every instance is
 * interchangeable: equals accepts any instance and hashCode is the constant 1. The Apollo runtime
 * reads id(), document() and name(), calls serializeVariables, and parses the reply through
 * adapter() into Data, TokenLogout and Error, which mirror the document's selection.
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
 * GraphQL mutation that revokes the token sent in the Authorization header.
 */
public class TokenLogoutMutation implements Mutation<TokenLogoutMutation.Data> {
  public static final String OPERATION_ID = "28f581b8349a45cf9fb5014a3be6fa6fcfa64c998ca36a5a4ed33bc4e5d3c9c3";

  /**
   * OPERATION_ID is the SHA-256 of this text, so the two change together.
   */
  public static final String OPERATION_DOCUMENT = "mutation tokenLogout { tokenLogout { message errors { message } } }";

  public static final String OPERATION_NAME = "tokenLogout";

  /**
   * There are no fields to set, so this constructor and builder().build() produce objects that are
   * equal in every observable way.
   */
  public TokenLogoutMutation() {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // With no fields to compare, any instance of this class, a subclass included, equals any
    // other, while null and other types do not.
    if (o instanceof TokenLogoutMutation) {
      return true;
    }
    return false;
  }

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    // No multiply or XOR steps run here, so every instance hashes to 1. This keeps hashCode
    // consistent with an equals that treats all instances alike.
    if (!$hashCodeMemoized) {
      int h = 1;
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  @Override
  public String toString() {
    if ($toString == null) {
      // The string is a constant, so caching it only avoids repeated assignment.
      $toString = "TokenLogoutMutation{}";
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
    // The document declares no variables, yet the call still goes through the variables adapter
    // with this instance.
    mx.garsanex.storage.account.adapter.TokenLogoutMutation_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // Parses the response's root data object into Data using the paired response adapter.
    return new ObjectAdapter<>(mx.garsanex.storage.account.adapter.TokenLogoutMutation_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // The root is named "data" and typed as the schema's Mutation type. Its selections must mirror
    // the document: tokenLogout with message and errors { message }.
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Mutation.type
    )
    .selections(mx.garsanex.storage.account.selections.TokenLogoutMutationSelections.__root)
    .build();
  }

  /**
   * The package-private constructor means callers use builder(). build() takes no settings and
   * returns a fresh instance that equals every other.
   */
  public static final class Builder {
    Builder() {
    }

    public TokenLogoutMutation build() {
      return new TokenLogoutMutation();
    }
  }

  /**
   * Fields are public and mutable, but the hash and string are cached on first call, so later
   * changes to tokenLogout are not reflected.
   */
  public static class Data implements Mutation.Data {
    public TokenLogout tokenLogout;

    public Data(TokenLogout tokenLogout) {
      this.tokenLogout = tokenLogout;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.tokenLogout == null) ? (that.tokenLogout == null) : this.tokenLogout.equals(that.tokenLogout));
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
        h ^= (tokenLogout == null) ? 0 : tokenLogout.hashCode();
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
          + "tokenLogout=" + tokenLogout
          + "}";
      }
      return $toString;
    }
  }

  /**
   * message and errors are held as sent, and either may be null. equals compares both, with null
   * equal only to null and list order significant.
   */
  public static class TokenLogout {
    public String message;

    public List<Error> errors;

    public TokenLogout(String message, List<Error> errors) {
      this.message = message;
      this.errors = errors;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof TokenLogout) {
        TokenLogout that = (TokenLogout) o;
        return ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
          && ((this.errors == null) ? (that.errors == null) : this.errors.equals(that.errors));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null message and an empty errors list, whose hash is 1, the steps give 1000003 *
        // 1000003, which wraps to -721379959, and then -721379959 ^ 1 = -721379960.
        int h = 1;
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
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
        $toString = "TokenLogout{"
          + "message=" + message + ", "
          + "errors=" + errors
          + "}";
      }
      return $toString;
    }
  }

  /**
   * This Error carries only message, because the document selects no field name for logout errors.
   * It is a type separate from the Error classes of the other mutations.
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
