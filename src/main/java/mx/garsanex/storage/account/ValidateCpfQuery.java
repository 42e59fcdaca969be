/*
 * Carries the birthdate and cpf arguments of a query whose reply is a nested validateCpf object
 * with isValid, isAvailable and message, and gives the Apollo runtime the operation id, text,
 * variable writer and response adapter. The runtime sends the query through serializeVariables()
 * and then uses adapter() to parse the reply into Data, which holds one ValidateCpf. Each of the
 * three classes compares, hashes and prints by its own fields, and caches hashCode and toString in
 * volatile fields on first use. Both arguments are plain strings, and nothing here checks their
 * format.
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
 * Validate CPF
 */
public class ValidateCpfQuery implements Query<ValidateCpfQuery.Data> {
  public static final String OPERATION_ID = "f6122cac7c802c8ef04f4ba759fda49b8fea70affe77c7b822ee59c4bd90952c";

  /**
   * OPERATION_ID is the SHA-256 of this text, so the two change together.
   */
  public static final String OPERATION_DOCUMENT = "query validateCpf($birthdate: String!, $cpf: String!) { validateCpf(birthdate: $birthdate, cpf: $cpf) { isValid isAvailable message } }";

  public static final String OPERATION_NAME = "validateCpf";

  public final String birthdate;

  public final String cpf;

  public ValidateCpfQuery(String birthdate, String cpf) {
    this.birthdate = birthdate;
    this.cpf = cpf;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof ValidateCpfQuery) {
      ValidateCpfQuery that = (ValidateCpfQuery) o;
      // Both fields must match, and each is compared null-safely, so a query with a null cpf
      // equals only another query whose cpf is also null and whose birthdate matches.
      return ((this.birthdate == null) ? (that.birthdate == null) : this.birthdate.equals(that.birthdate))
        && ((this.cpf == null) ? (that.cpf == null) : this.cpf.equals(that.cpf));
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
      // Fields are folded in declaration order: h = ((1000003 ^ hash(birthdate)) * 1000003) ^
      // hash(cpf), and int overflow wraps. With both fields null this gives 1000003 * 1000003,
      // wrapped to -721379959. Swapping the two values generally changes the result, because only
      // the first value is multiplied again.
      h ^= (birthdate == null) ? 0 : birthdate.hashCode();
      h *= 1000003;
      h ^= (cpf == null) ? 0 : cpf.hashCode();
      // Storing the hash before setting the volatile flag means a reader that sees the flag set
      // always reads a finished hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ValidateCpfQuery{"
        + "birthdate=" + birthdate + ", "
        + "cpf=" + cpf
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
    mx.garsanex.storage.account.adapter.ValidateCpfQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    return new ObjectAdapter<>(mx.garsanex.storage.account.adapter.ValidateCpfQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Query.type
    )
    .selections(mx.garsanex.storage.account.selections.ValidateCpfQuerySelections.__root)
    .build();
  }

  public static final class Builder {
    private String birthdate;

    private String cpf;

    Builder() {
    }

    public Builder birthdate(String birthdate) {
      this.birthdate = birthdate;
      return this;
    }

    public Builder cpf(String cpf) {
      this.cpf = cpf;
      return this;
    }

    /**
     * No field is required at this point: either argument left unset is passed on as null.
     */
    public ValidateCpfQuery build() {
      return new ValidateCpfQuery(birthdate, cpf);
    }
  }

  public static class Data implements Query.Data {
    /**
     * This field is public and not final, so it can be reassigned; the cached hash and string keep
     * whatever it held when they were first computed.
     */
    public ValidateCpf validateCpf;

    public Data(ValidateCpf validateCpf) {
      this.validateCpf = validateCpf;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.validateCpf == null) ? (that.validateCpf == null) : this.validateCpf.equals(that.validateCpf));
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
        h ^= (validateCpf == null) ? 0 : validateCpf.hashCode();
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
          + "validateCpf=" + validateCpf
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Holds one validation result as read from the reply. Any of its three fields may be null, and
   * equality requires all three to match.
   */
  public static class ValidateCpf {
    public Boolean isValid;

    public Boolean isAvailable;

    public String message;

    public ValidateCpf(Boolean isValid, Boolean isAvailable, String message) {
      this.isValid = isValid;
      this.isAvailable = isAvailable;
      this.message = message;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof ValidateCpf) {
        ValidateCpf that = (ValidateCpf) o;
        return ((this.isValid == null) ? (that.isValid == null) : this.isValid.equals(that.isValid))
          && ((this.isAvailable == null) ? (that.isAvailable == null) : this.isAvailable.equals(that.isAvailable))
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
        h ^= (isValid == null) ? 0 : isValid.hashCode();
        h *= 1000003;
        h ^= (isAvailable == null) ? 0 : isAvailable.hashCode();
        h *= 1000003;
        // Three fields give three multiply-and-xor rounds, so with all fields null the hash is
        // 1000003 cubed, wrapped to a 32-bit int.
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
        // The text is built once and cached; message is concatenated as-is, so a null message
        // shows as null.
        $toString = "ValidateCpf{"
          + "isValid=" + isValid + ", "
          + "isAvailable=" + isAvailable + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }
  }
}
