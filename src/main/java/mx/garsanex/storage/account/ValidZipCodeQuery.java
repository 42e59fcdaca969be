/*
 * Holds the single zipCode argument of a query whose reply carries one nullable Boolean named
 * active, and gives the Apollo runtime what it needs to send the query and parse the reply.
 * Callers build an instance directly or through Builder. The runtime uses id(), document() or
 * name() to identify the operation, serializeVariables() to write zipCode, and adapter() with
 * rootField() to read the reply into Data. equals, hashCode and toString depend on zipCode alone,
 * and the hash and the string are each computed once and cached in volatile fields.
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
 * GraphQL query that tells whether deliveries reach a zip code.
 */
public class ValidZipCodeQuery implements Query<ValidZipCodeQuery.Data> {
  public static final String OPERATION_ID = "b823ed78e526b26c7866c2d8c56b486534a4549ef53ac0050be4338da8451259";

  /**
   * OPERATION_ID is the SHA-256 of this text, so the two change together.
   */
  public static final String OPERATION_DOCUMENT = "query validZipCode($zipCode: String!) { active(zipCode: $zipCode) }";

  public static final String OPERATION_NAME = "validZipCode";

  public final String zipCode;

  public ValidZipCodeQuery(String zipCode) {
    this.zipCode = zipCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof ValidZipCodeQuery) {
      ValidZipCodeQuery that = (ValidZipCodeQuery) o;
      // A null zipCode equals only another null zipCode. Because the check uses instanceof, an
      // instance of a subclass with the same value also compares equal.
      return ((this.zipCode == null) ? (that.zipCode == null) : this.zipCode.equals(that.zipCode));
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
      h ^= (zipCode == null) ? 0 : zipCode.hashCode();
      // $hashCode is written before the flag, and both fields are volatile, so a thread that sees
      // the flag set also sees the finished hash. Threads racing on the first call each compute
      // the same value, so no lock is needed. With a null zipCode the result is 1 * 1000003 ^ 0 =
      // 1000003.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ValidZipCodeQuery{"
        + "zipCode=" + zipCode
        + "}";
    }
    return $toString;
  }

  /**
   * The Builder constructor is package-private, so code outside this package can get a builder
   * only through this method; a zipCode that is never set reaches the query as null.
   */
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
    mx.garsanex.storage.account.adapter.ValidZipCodeQuery_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // A new wrapper is created on each call around the shared Data response adapter instance.
    return new ObjectAdapter<>(mx.garsanex.storage.account.adapter.ValidZipCodeQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Query.type
    )
    .selections(mx.garsanex.storage.account.selections.ValidZipCodeQuerySelections.__root)
    .build();
  }

  public static final class Builder {
    private String zipCode;

    Builder() {
    }

    public Builder zipCode(String zipCode) {
      this.zipCode = zipCode;
      return this;
    }

    public ValidZipCodeQuery build() {
      return new ValidZipCodeQuery(zipCode);
    }
  }

  public static class Data implements Query.Data {
    public Boolean active;

    public Data(Boolean active) {
      this.active = active;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.active == null) ? (that.active == null) : this.active.equals(that.active));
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
        h ^= (active == null) ? 0 : active.hashCode();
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
          + "active=" + active
          + "}";
      }
      return $toString;
    }
  }
}
