/*
 * Describes one GraphQL write that asks the server to create a referral code for the current user,
 * taking no input. Since there are no variables, serializeVariables writes nothing and every
 * instance is interchangeable: equals is true for any two instances and the hash is the constant
 * 1. adapter() and rootField() give the parser for the reply and its expected shape, rooted at the
 * schema's Mutation type. The reply runs Data → GenerateUserReferralCode, which holds a User
 * carrying referralCode and a list of Error records with field and message.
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

import mx.garsanex.storage.account.adapter.GenerateReferralCodeMutation_ResponseAdapter;
import mx.garsanex.storage.account.selections.GenerateReferralCodeMutationSelections;

public class GenerateReferralCodeMutation implements Mutation<GenerateReferralCodeMutation.Data> {
  /**
   * Returned by id() unchanged; the class has no state, so this identifier fully identifies the
   * operation.
   */
  public static final String OPERATION_ID = "4064c5bb145f41fb8f7cd9be70fb3c7444e8bc87b973903b805e216ebce4f2eb";

  /**
   * The mutation declares no variables and requests both the new code and any field-level errors
   * in the same reply.
   */
  public static final String OPERATION_DOCUMENT = "mutation generateReferralCode { generateUserReferralCode { user { referralCode } errors { field message } } }";

  public static final String OPERATION_NAME = "generateReferralCode";

  /**
   * These caches follow the same transient volatile pattern as the other operation classes, but
   * with no fields they only ever hold the constant hash and the fixed string.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public GenerateReferralCodeMutation() {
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

  // This operation has no variables to write.
  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters)
      throws IOException {
  }

  @Override
  public Adapter<Data> adapter() {
    // Wraps the response adapter for Data so the JSON reply becomes the nested result classes
    // below.
    return new ObjectAdapter<>(GenerateReferralCodeMutation_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Rooted at the schema's Mutation type instead of Query, with the selection tree that matches
    // the document.
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Mutation.type
    ).
        selections(GenerateReferralCodeMutationSelections.__root).
        build();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // With no fields to compare, any instance of this class equals any other.
    if (o instanceof GenerateReferralCodeMutation) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // No fields are mixed in, so the hash is always 1.
      int h$ = 1;
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "GenerateReferralCodeMutation{"
        + "}";
    }
    return $toString;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The builder has no setters, and build() only returns a fresh empty mutation.
   */
  public static final class Builder {
    Builder() {
    }

    public GenerateReferralCodeMutation build() {
      return new GenerateReferralCodeMutation();
    }
  }

  /**
   * Top of the parsed reply; generateUserReferralCode is null when the reply leaves it out.
   */
  public static class Data implements Mutation.Data {
    public GenerateUserReferralCode generateUserReferralCode;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(GenerateUserReferralCode generateUserReferralCode) {
      this.generateUserReferralCode = generateUserReferralCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe comparison: null equals only null; otherwise the comparison is delegated to
        // GenerateUserReferralCode.equals.
        if (this.generateUserReferralCode == null ? that.generateUserReferralCode == null : this.generateUserReferralCode.equals(that.generateUserReferralCode)) {
          return true;
        }
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (generateUserReferralCode == null) ? 0 : generateUserReferralCode.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "generateUserReferralCode=" + generateUserReferralCode
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Carries the updated user and the error list side by side, and either one may be null, so
   * callers check both.
   */
  public static class GenerateUserReferralCode {
    public User user;

    /**
     * Error here is the nested class below, which shadows java.lang.Error everywhere in this file.
     */
    public List<Error> errors;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GenerateUserReferralCode(User user, List<Error> errors) {
      this.user = user;
      this.errors = errors;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GenerateUserReferralCode) {
        GenerateUserReferralCode that = (GenerateUserReferralCode) o;
        if (this.user == null ? that.user == null : this.user.equals(that.user)) {
          if (this.errors == null ? that.errors == null : this.errors.equals(that.errors)) {
            return true;
          }
        }
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        // user is mixed in before errors; swapping these two steps would change the hash of every
        // instance.
        h$ ^= (user == null) ? 0 : user.hashCode();
        h$ *= 1000003;
        h$ ^= (errors == null) ? 0 : errors.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GenerateUserReferralCode{"
          + "user=" + user + ", "
          + "errors=" + errors
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Holds only the referral code selected by the mutation; it is null when the reply has none.
   */
  public static class User {
    public String referralCode;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(String referralCode) {
      this.referralCode = referralCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        if (this.referralCode == null ? that.referralCode == null : this.referralCode.equals(that.referralCode)) {
          return true;
        }
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (referralCode == null) ? 0 : referralCode.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "referralCode=" + referralCode
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Pairs a field name with a message and compares by both; because it shares its simple name with
   * java.lang.Error, code outside this class has to qualify it.
   */
  public static class Error {
    public String field;

    public String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Error(String field, String message) {
      this.field = field;
      this.message = message;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Error) {
        Error that = (Error) o;
        if (this.field == null ? that.field == null : this.field.equals(that.field)) {
          if (this.message == null ? that.message == null : this.message.equals(that.message)) {
            return true;
          }
        }
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        // Example: with field and message both null, h$ goes 1 → 1000003 → overflow to -721379959,
        // and both XORs with 0 leave it there.
        h$ *= 1000003;
        h$ ^= (field == null) ? 0 : field.hashCode();
        h$ *= 1000003;
        h$ ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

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
}
