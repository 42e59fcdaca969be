/*
 * Describes the validateReferralCode query to the Apollo runtime: it holds the single variable
 * code and supplies the query text, id, name, a variables serializer, a response adapter and the
 * root field selections. The runtime writes variables through serializeVariables and parses the
 * reply with adapter() into Data, which wraps a ValidateReferralCode holding the isValid and
 * isAvailable flags. Instances are built directly or through Builder and compare by code alone.
 * Hash and string forms are cached on first use.
 */
package mx.garsanex.storage.account;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.account.adapter.ValidateReferralCodeQuery_ResponseAdapter;
import mx.garsanex.storage.account.adapter.ValidateReferralCodeQuery_VariablesAdapter;
import mx.garsanex.storage.account.selections.ValidateReferralCodeQuerySelections;

@SuppressWarnings({"unused", "WeakerAccess"})
public class ValidateReferralCodeQuery implements Query<ValidateReferralCodeQuery.Data> {
  // Query text sent to the server; it declares $code as a non-null String and selects only isValid
  // and isAvailable, the two fields ValidateReferralCode carries.
  public static final String OPERATION_DOCUMENT = "query validateReferralCode($code: String!) { validateReferralCode(code: $code) { isValid isAvailable } }";

  // Opaque identifier returned by id(); it is a separate constant, so editing OPERATION_DOCUMENT
  // does not change it.
  public static final String OPERATION_ID = "924ed21240c2a754138119d4914c335a170b636574fb4def00c2c3692b01057b";

  public static final String OPERATION_NAME = "validateReferralCode";

  // Neither the constructor nor Builder checks code, so it may be null; it is the only input to
  // equals, hashCode and toString.
  public final String code;

  public ValidateReferralCodeQuery(String code) {
    this.code = code;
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
  public void serializeVariables(JsonWriter writer,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    // Delegates to the shared variables adapter, which reads code from this instance.
    ValidateReferralCodeQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<ValidateReferralCodeQuery.Data> adapter() {
    // The false flag means the Data object is read unbuffered, streamed once from the reader with
    // no rewind.
    return new ObjectAdapter<>(ValidateReferralCodeQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    return new CompiledField.Builder( "data", mx.garsanex.storage.type.Query.type)
      .selections(ValidateReferralCodeQuerySelections.__root)
      .build();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof also accepts subclasses, since the class is not final, and a null o fails it and
    // returns false.
    if (o instanceof ValidateReferralCodeQuery) {
      ValidateReferralCodeQuery that = (ValidateReferralCodeQuery) o;
      // Null-safe comparison: two null codes are equal, and a null code never equals a non-null
      // one.
      return ((this.code == null) ? (that.code == null) : this.code.equals(that.code));
    }
    return false;
  }

  // A separate flag marks the cache as filled because 0 is a possible hash and cannot mean "not
  // computed".
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= (code == null) ? 0 : code.hashCode();
      // The hash is stored before the flag is set, so with both volatile a thread that sees the
      // flag true also sees the hash; racing threads just compute the same value. For a null code,
      // h is 1 * 1000003 ^ 0 = 1000003.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  @Override
  public String toString() {
    // A null field means not built yet; a race only builds the same string twice.
    if ($toString == null) {
      $toString = "ValidateReferralCodeQuery{"
        + "code=" + code
        + "}";
    }
    return $toString;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String code;

    Builder() {
    }

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    /**
     * If code(...) was never called, the query is built with a null code.
     */
    public ValidateReferralCodeQuery build() {
      return new ValidateReferralCodeQuery(code);
    }
  }

  public static class Data implements Query.Data {
    public ValidateReferralCode validateReferralCode;

    public Data(ValidateReferralCode validateReferralCode) {
      this.validateReferralCode = validateReferralCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ValidateReferralCodeQuery.Data) {
        ValidateReferralCodeQuery.Data that = (ValidateReferralCodeQuery.Data) o;
        return ((this.validateReferralCode == null) ? (that.validateReferralCode == null) : this.validateReferralCode.equals(that.validateReferralCode));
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
        h ^= (validateReferralCode == null) ? 0 : validateReferralCode.hashCode();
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
          + "validateReferralCode=" + validateReferralCode
          + "}";
      }
      return $toString;
    }
  }

  // Both flags are boxed Booleans, so each can be null as well as true or false.
  public static class ValidateReferralCode {
    public Boolean isValid;

    public Boolean isAvailable;

    public ValidateReferralCode(Boolean isValid, Boolean isAvailable) {
      this.isValid = isValid;
      this.isAvailable = isAvailable;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ValidateReferralCodeQuery.ValidateReferralCode) {
        ValidateReferralCodeQuery.ValidateReferralCode that = (ValidateReferralCodeQuery.ValidateReferralCode) o;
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
        int h = 1;
        h *= 1000003;
        // Fields are folded in by multiply-then-xor, so order matters. Boolean.TRUE hashes to
        // 1231, so isValid true gives 1000003 ^ 1231 = 1001100 before the second multiply.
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
        $toString = "ValidateReferralCode{"
          + "isValid=" + isValid + ", "
          + "isAvailable=" + isAvailable
          + "}";
      }
      return $toString;
    }
  }
}
