/*
 * Describes the validatePhoneNumber GraphQL query for the Apollo runtime, keyed by a phone number
 * string. The query instance holds phoneNumber and answers id(), document() and name() from
 * constants. serializeVariables passes the instance to a variables adapter that writes it, and
 * adapter() wraps the response adapter that reads the reply into Data. Data carries one
 * ValidatePhoneNumber result with nullable isValid and isAvailable flags. The query, Data and
 * ValidatePhoneNumber classes compare by value and compute their hash code and string form lazily,
 * once each.
 */
package mx.garsanex.storage.account;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

/** Validate Phone Number */
public class ValidatePhoneNumberQuery implements Query<ValidatePhoneNumberQuery.Data> {
  /**
   * Constant hex identifier handed back by id(); nothing in this class reads its contents.
   */
  public static final String OPERATION_ID =
      "b47f6f0c97ae688f569a231072012c605b7f0e67ffb38a8c44f3231200e8dfd1";

  /**
   * Text returned by document(); the two literals join to "validatePhoneNumber(phoneNumber:
   * $phoneNumber)", so the single required String variable feeds the phoneNumber argument, and
   * isValid and isAvailable are selected.
   */
  public static final String OPERATION_DOCUMENT =
      "query validatePhoneNumber($phoneNumber: String!) { validatePhoneNumber(phoneNumber:"
          + " $phoneNumber) { isValid isAvailable } }";

  public static final String OPERATION_NAME = "validatePhoneNumber";

  /**
   * Final and set only by the constructor, which is what lets hashCode and toString cache results
   * derived from it.
   */
  public final String phoneNumber;

  public ValidatePhoneNumberQuery(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof ValidatePhoneNumberQuery) {
      ValidatePhoneNumberQuery that = (ValidatePhoneNumberQuery) o;
      // Null matches only null; otherwise String.equals decides, so numbers that differ only in
      // formatting, such as added spaces, are not equal.
      return ((this.phoneNumber == null)
          ? (that.phoneNumber == null)
          : this.phoneNumber.equals(that.phoneNumber));
    }
    return false;
  }

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    // Worked: a null phoneNumber gives 1000003 ^ 0 = 1000003; otherwise the string's hash is xored
    // into 1000003.
    if (!$hashCodeMemoized) {
      int h = 1000003;
      h ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  @Override
  public String toString() {
    if ($toString == null) {
      // Cached after the first build; a null phoneNumber shows as "phoneNumber=null".
      $toString = "ValidatePhoneNumberQuery{" + "phoneNumber=" + phoneNumber + "}";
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
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    // Writing the phoneNumber variable is left to the adapter package's variables adapter, which
    // gets this query as its value.
    mx.garsanex.storage.account.adapter.ValidatePhoneNumberQuery_VariablesAdapter.INSTANCE.toJson(
        writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // Each call returns a fresh ObjectAdapter around the single Data response adapter instance.
    return new ObjectAdapter<>(
        mx.garsanex.storage.account.adapter.ValidatePhoneNumberQuery_ResponseAdapter.Data.INSTANCE,
        false);
  }

  @Override
  public CompiledField rootField() {
    // Selection tree root named data, typed by the schema Query type, with its children from
    // ValidatePhoneNumberQuerySelections.__root.
    return new CompiledField.Builder("data", mx.garsanex.storage.type.Query.type)
        .selections(
            mx.garsanex.storage.account.selections.ValidatePhoneNumberQuerySelections.__root)
        .build();
  }

  public static final class Builder {
    private String phoneNumber;

    /**
     * Package-private, so code outside this package reaches Builder only through builder().
     */
    Builder() {}

    public Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    /**
     * Passes phoneNumber through unchecked; it is null if phoneNumber() was never called.
     */
    public ValidatePhoneNumberQuery build() {
      return new ValidatePhoneNumberQuery(phoneNumber);
    }
  }

  public static class Data implements Query.Data {
    /**
     * Null is allowed, and equals, hashCode and toString compare or print it as a value.
     */
    public ValidatePhoneNumber validatePhoneNumber;

    public Data(ValidatePhoneNumber validatePhoneNumber) {
      this.validatePhoneNumber = validatePhoneNumber;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.validatePhoneNumber == null)
            ? (that.validatePhoneNumber == null)
            : this.validatePhoneNumber.equals(that.validatePhoneNumber));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= (validatePhoneNumber == null) ? 0 : validatePhoneNumber.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{" + "validatePhoneNumber=" + validatePhoneNumber + "}";
      }
      return $toString;
    }
  }

  public static class ValidatePhoneNumber {
    /**
     * Boxed so a flag can be null; Boolean.hashCode gives 1231 for true and 1237 for false.
     */
    public Boolean isValid;

    public Boolean isAvailable;

    public ValidatePhoneNumber(Boolean isValid, Boolean isAvailable) {
      this.isValid = isValid;
      this.isAvailable = isAvailable;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof ValidatePhoneNumber) {
        ValidatePhoneNumber that = (ValidatePhoneNumber) o;
        return ((this.isValid == null)
                ? (that.isValid == null)
                : this.isValid.equals(that.isValid))
            && ((this.isAvailable == null)
                ? (that.isAvailable == null)
                : this.isAvailable.equals(that.isAvailable));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Order matters: isValid is mixed in before the multiply and isAvailable after it. Worked
        // for both null: 1000003 * 1000003 wraps to -721379959, and xor with 0 keeps it.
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
        // Computed once and cached, so later calls return the same string.
        $toString =
            "ValidatePhoneNumber{"
                + "isValid="
                + isValid
                + ", "
                + "isAvailable="
                + isAvailable
                + "}";
      }
      return $toString;
    }
  }
}
