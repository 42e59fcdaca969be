/*
 * Apollo Query for the customerSupport operation, which takes no variables and reads a single
 * customerSupportInfo string. It returns its id, document and name from constants, parses
 * responses into Data through CustomerSupportQuery_ResponseAdapter, and describes its root
 * selection through CustomerSupportQuerySelections. With no inputs, every instance is
 * interchangeable, as equals, hashCode and toString reflect. Data holds the one response field and
 * compares by value.
 */
package mx.garsanex.storage.support;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import mx.garsanex.storage.support.adapter.CustomerSupportQuery_ResponseAdapter;
import mx.garsanex.storage.support.selections.CustomerSupportQuerySelections;

public class CustomerSupportQuery implements Query<CustomerSupportQuery.Data> {
  /**
   * The query document itself.
   */
  public static final String OPERATION_DOCUMENT = "query customerSupport { customerSupportInfo }";

  /**
   * The query name.
   */
  public static final String OPERATION_NAME = "customerSupport";

  /**
   * The operation id.
   */
  public static final String OPERATION_ID = "6fcb99df9ea611f80234671bda1e01b175fd9766848e3f0e7160b0481840ce48";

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

  /**
   * Left empty because the document declares no variables, so there is nothing to serialize.
   */
  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws
      IOException {
  }

  @Override
  public Adapter<Data> adapter() {
    return new ObjectAdapter<>(CustomerSupportQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  /**
   * Builds a new CompiledField on every call: a root named data, typed as the schema's Query type,
   * carrying the selection list from CustomerSupportQuerySelections.
   */
  @Override
  public CompiledField rootField() {
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Query.type
    )
    .selections(CustomerSupportQuerySelections.__root)
    .build();
  }

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Any two CustomerSupportQuery objects are equal because the class has no fields to compare.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } if (o instanceof CustomerSupportQuery) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * The hash is the constant 1 for every instance, which matches equals treating all instances as
   * equal. The flag only skips reassigning the constant.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int $h = 1;
      $hashCodeMemoized = true;
      $hashCode = $h;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "CustomerSupportQuery{}";
    }
    return $toString;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The constructor is package-private, so outside code gets a Builder through builder(). build()
   * takes no settings and returns a new query.
   */
  public static final class Builder {
    Builder() {
    }

    public CustomerSupportQuery build() {
      return new CustomerSupportQuery();
    }
  }

  public static class Data implements Query.Data {
    public String customerSupportInfo;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    public Data(String customerSupportInfo) {
      this.customerSupportInfo = customerSupportInfo;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } if (o instanceof CustomerSupportQuery.Data) {
        CustomerSupportQuery.Data that = (CustomerSupportQuery.Data) o;
        // Null-safe comparison: two Data objects whose customerSupportInfo is null are equal, and
        // a null value never equals a non-null string.
        return ((this.customerSupportInfo == null) ? (that.customerSupportInfo == null) : this.customerSupportInfo.equals(that.customerSupportInfo));
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int $h = 1;
        // Worked example: if customerSupportInfo is null, $h becomes 1 * 1000003 = 1000003, and
        // XOR with 0 leaves 1000003. Otherwise the result is 1000003 XOR the string's hashCode,
        // computed once and then reused.
        $h *= 1000003;
        $h ^= (customerSupportInfo == null) ? 0 : customerSupportInfo.hashCode();
        $hashCode = $h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Built on the first call and reused afterwards. For customerSupportInfo set to "help", the
     * result is Data{customerSupportInfo=help}.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "customerSupportInfo=" + customerSupportInfo
          + "}";
      }
      return $toString;
    }
  }
}
