/*
 * Describes one GraphQL query, validateEmail, to the Apollo runtime. The query object carries the
 * email variable and answers id(), document() and name() from constants, while adapters in the
 * adapter package write the variables and read the reply. A caller builds an instance directly or
 * through Builder. The runtime then calls serializeVariables to send the email and adapter() to
 * turn the reply into Data, which holds one ValidateEmail with two nullable flags. The query, Data
 * and ValidateEmail classes compare by value and cache their hash code and string form after the
 * first call.
 */
package mx.garsanex.storage.account;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

/**
 * Validate Email
 */
public class ValidateEmailQuery implements Query<ValidateEmailQuery.Data> {
  /**
   * Returned unchanged by id(); nothing in this class reads its contents.
   */
  public static final String OPERATION_ID =
      "ba05de23a2f1b6b52261a798fcfdae51bfadbb380b9fcde918af5e558ee7041a";

  /**
   * GraphQL text returned by document(); it declares one required String variable, $email, and
   * selects isValid and isAvailable, the same two fields ValidateEmail holds.
   */
  public static final String OPERATION_DOCUMENT =
      "query validateEmail($email: String!) { validateEmail(email: $email) { isValid isAvailable"
          + " } }";

  public static final String OPERATION_NAME = "validateEmail";

  public final String email;

  public ValidateEmailQuery(String email) {
    this.email = email;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof ValidateEmailQuery) {
      ValidateEmailQuery that = (ValidateEmailQuery) o;
      // Null-safe comparison: two queries whose email is null are equal, and a null email never
      // equals a non-null one.
      return ((this.email == null) ? (that.email == null) : this.email.equals(that.email));
    }
    return false;
  }

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    // Computed on first call and then served from the cached field; email is final, so the cached
    // value keeps matching it. Worked: a null email gives 1000003 ^ 0 = 1000003.
    if (!$hashCodeMemoized) {
      int h = 1000003;
      h ^= (email == null) ? 0 : email.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  @Override
  public String toString() {
    // Built once and reused; a null email prints as "email=null".
    if ($toString == null) {
      $toString = "ValidateEmailQuery{"
        + "email=" + email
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
    // Writing the email variable is handed to the adapter package's variables adapter, which
    // receives this query as the value to read email from.
    mx.garsanex.storage.account.adapter.ValidateEmailQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // A new wrapper is made on each call around the shared Data response adapter instance.
    return new ObjectAdapter<>(mx.garsanex.storage.account.adapter.ValidateEmailQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Root of the selection tree: a field named data of the schema's Query type, with its child
    // selections taken from ValidateEmailQuerySelections.__root.
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Query.type
    )
    .selections(mx.garsanex.storage.account.selections.ValidateEmailQuerySelections.__root)
    .build();
  }

  public static final class Builder {
    private String email;

    Builder() {
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    /**
     * No checks are made: if email() was never called, the query is built with a null email.
     */
    public ValidateEmailQuery build() {
      return new ValidateEmailQuery(email);
    }
  }

  public static class Data implements Query.Data {
    /**
     * May be null; equals and hashCode treat a null validateEmail as a value of its own.
     */
    public ValidateEmail validateEmail;

    public Data(ValidateEmail validateEmail) {
      this.validateEmail = validateEmail;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.validateEmail == null) ? (that.validateEmail == null) : this.validateEmail.equals(that.validateEmail));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= (validateEmail == null) ? 0 : validateEmail.hashCode();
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
          + "validateEmail=" + validateEmail
        + "}";
      }
      return $toString;
    }
  }

  public static class ValidateEmail {
    /**
     * Boxed Booleans, so each flag can also be null, which equals, hashCode and toString all
     * handle.
     */
    public Boolean isValid;

    public Boolean isAvailable;

    public ValidateEmail(Boolean isValid, Boolean isAvailable) {
      this.isValid = isValid;
      this.isAvailable = isAvailable;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof ValidateEmail) {
        ValidateEmail that = (ValidateEmail) o;
        return ((this.isValid == null) ? (that.isValid == null) : this.isValid.equals(that.isValid))
         && ((this.isAvailable == null) ? (that.isAvailable == null) : this.isAvailable.equals(that.isAvailable));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Fields are folded in order with a multiply between them, so swapping the two values
        // usually changes the hash; Boolean.hashCode adds 1231 for true and 1237 for false. Worked
        // for both null: 1000003 times 1000003 overflows int to -721379959, and xor with 0 leaves
        // -721379959.
        int h = 1000003;
        h ^= (isValid == null) ? 0 : isValid.hashCode();
        h *= 1000003;
        h ^= (isAvailable == null) ? 0 : isAvailable.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ValidateEmail{"
          + "isValid=" + isValid + ", "
          + "isAvailable=" + isAvailable
        + "}";
      }
      return $toString;
    }
  }
}
