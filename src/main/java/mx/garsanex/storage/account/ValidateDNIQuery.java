/*
 * Packages a single dni argument into a query whose reply is a nested validateDni object with two
 * nullable flags, isValid and isAvailable. It gives the Apollo runtime the id, text, variable
 * writer, response adapter and root field it uses to run the query. Callers build an instance, and
 * the runtime writes dni through serializeVariables() and reads the reply through adapter() into
 * Data, which holds one ValidateDni. The query, Data and ValidateDni each base equals, hashCode
 * and toString on their own fields and cache the last two after the first call.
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
 * Validate DNI
 */
public class ValidateDNIQuery implements Query<ValidateDNIQuery.Data> {
  public static final String OPERATION_ID = "64ec4a56712f5d6d033743a12a5335f5b1e0a56da4045c77c0752e6978010efb";

  /**
   * OPERATION_ID is the SHA-256 of this text, so the two change together.
   */
  public static final String OPERATION_DOCUMENT = "query validateDni($dni: String!) { validateDni(dni: $dni) { isValid isAvailable } }";

  public static final String OPERATION_NAME = "validateDni";

  public final String dni;

  public ValidateDNIQuery(String dni) {
    this.dni = dni;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof ValidateDNIQuery) {
      ValidateDNIQuery that = (ValidateDNIQuery) o;
      // A null dni equals only a null dni. Otherwise String.equals decides, so differences in case
      // or whitespace make two queries unequal.
      return ((this.dni == null) ? (that.dni == null) : this.dni.equals(that.dni));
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
      // With one field the hash is 1000003 xor the field's hash, which is exactly 1000003 when dni
      // is null.
      h ^= (dni == null) ? 0 : dni.hashCode();
      $hashCode = h;
      // The flag is set after the hash is stored. Because both fields are volatile, a caller that
      // sees true never reads an unfilled hash, and concurrent first calls simply compute the same
      // value.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ValidateDNIQuery{"
        + "dni=" + dni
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
    // Delegates to the shared variables adapter for this query, passing it the whole query object.
    mx.garsanex.storage.account.adapter.ValidateDNIQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    return new ObjectAdapter<>(mx.garsanex.storage.account.adapter.ValidateDNIQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // The root field is named data and typed as the schema's Query type, and its selection tree
    // describes the fields requested under it.
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Query.type
    )
    .selections(mx.garsanex.storage.account.selections.ValidateDNIQuerySelections.__root)
    .build();
  }

  public static final class Builder {
    private String dni;

    Builder() {
    }

    public Builder dni(String dni) {
      this.dni = dni;
      return this;
    }

    /**
     * dni is passed through without checks, so calling build() without a prior dni() call yields a
     * query whose dni is null.
     */
    public ValidateDNIQuery build() {
      return new ValidateDNIQuery(dni);
    }
  }

  public static class Data implements Query.Data {
    public ValidateDni validateDni;

    public Data(ValidateDni validateDni) {
      this.validateDni = validateDni;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.validateDni == null) ? (that.validateDni == null) : this.validateDni.equals(that.validateDni));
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
        h ^= (validateDni == null) ? 0 : validateDni.hashCode();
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
          + "validateDni=" + validateDni
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Both flags are Boolean objects rather than primitives, so a null value in the reply can be
   * held as null instead of false.
   */
  public static class ValidateDni {
    public Boolean isValid;

    public Boolean isAvailable;

    public ValidateDni(Boolean isValid, Boolean isAvailable) {
      this.isValid = isValid;
      this.isAvailable = isAvailable;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof ValidateDni) {
        ValidateDni that = (ValidateDni) o;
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
        h ^= (isValid == null) ? 0 : isValid.hashCode();
        h *= 1000003;
        // Two fields give two rounds; with both null the result is 1000003 * 1000003, wrapped to
        // -721379959.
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
        $toString = "ValidateDni{"
          + "isValid=" + isValid + ", "
          + "isAvailable=" + isAvailable
          + "}";
      }
      return $toString;
    }
  }
}
