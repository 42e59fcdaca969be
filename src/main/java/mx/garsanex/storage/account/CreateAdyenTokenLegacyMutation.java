/*
 * Describes one GraphQL mutation that asks the server to create a stored payment-method token, and
 * maps the reply to the created payment method plus a list of field errors. Callers supply the
 * four variables through the constructor or the Builder. The Apollo runtime then reads id(),
 * document() and name(), writes the variables through the variables adapter, and parses the reply
 * with adapter() into Data, CreatePaymentMethodTokenForAdyen, UserPaymentMethod and Error, whose
 * shape follows the selection set in OPERATION_DOCUMENT. Each class builds its toString and
 * hashCode once and keeps them in transient volatile fields.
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

import mx.garsanex.storage.account.adapter.CreateAdyenTokenLegacyMutation_ResponseAdapter;
import mx.garsanex.storage.account.adapter.CreateAdyenTokenLegacyMutation_VariablesAdapter;
import mx.garsanex.storage.account.selections.CreateAdyenTokenLegacyMutationSelections;
import mx.garsanex.storage.type.AdditionalData;
import mx.garsanex.storage.type.AdyenPaymentMethodInput;

/**
 * Instances are value objects. Equality and hashing cover exactly the four variables, so two
 * mutations built from equal inputs compare equal.
 */
public class CreateAdyenTokenLegacyMutation implements Mutation<CreateAdyenTokenLegacyMutation.Data> {
  /**
   * Constant handed back unchanged by id().
   */
  public static final String OPERATION_ID = "f230d1d8b473fa4401c12e48c6c71f6110a94fe42863c316a9915201a869165a";

  /**
   * The selection set fixes which response fields exist, and the nested classes below carry the
   * same fields. The operation declares all four variables as non-null.
   */
  public static final String OPERATION_DOCUMENT =
      "mutation createAdyenTokenLegacy($additionalData: AdditionalData!, $paymentMethod: AdyenPaymentMethodInput!, $storePaymentMethod: Boolean!, $isDefaultPaymentMethod: Boolean!) { "
      + "createPaymentMethodTokenForAdyen(additionalData: $additionalData, paymentMethod: $paymentMethod, storePaymentMethod: $storePaymentMethod, isDefaultPaymentMethod: $isDefaultPaymentMethod) { "
      + "userPaymentMethod { "
      + "id "
      + "reference "
      + "brand "
      + "expirationMonth "
      + "expirationYear "
      + "lastDigits "
      + "isDefault "
      + "tokenId "
      + "} "
      + "errors { "
      + "field "
      + "message "
      + "} "
      + "} "
      + "}";

  /**
   * Matches the operation name written inside OPERATION_DOCUMENT, since a GraphQL operation name
   * has to refer to a named operation in the document.
   */
  public static final String OPERATION_NAME = "createAdyenTokenLegacy";

  /**
   * The variables are final and set once by the constructor, so the cached toString and hashCode
   * of the outer class stay valid for the object's whole life.
   */
  public final AdditionalData additionalData;

  public final AdyenPaymentMethodInput paymentMethod;

  /**
   * Boxed Boolean, so null can be represented here even though the operation text declares
   * Boolean!. This class does not check for it.
   */
  public final Boolean storePaymentMethod;

  public final Boolean isDefaultPaymentMethod;

  /**
   * Holds the cached toString result; null means the string has not been built yet.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because zero is a legal hash value, so $hashCode alone cannot show
   * whether it was computed. $hashCode is meaningful only once this flag is true.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Stores the arguments as given, with no copying or null checks. Builder.build() ends up here.
   */
  public CreateAdyenTokenLegacyMutation(AdditionalData additionalData,
      AdyenPaymentMethodInput paymentMethod, Boolean storePaymentMethod,
      Boolean isDefaultPaymentMethod) {
    this.additionalData = additionalData;
    this.paymentMethod = paymentMethod;
    this.storePaymentMethod = storePaymentMethod;
    this.isDefaultPaymentMethod = isDefaultPaymentMethod;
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
    // Hands the writing of all four variables to the shared variables adapter, passing this
    // mutation as the source of their values.
    CreateAdyenTokenLegacyMutation_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // Each call creates a new ObjectAdapter around the singleton Data response adapter.
    return new ObjectAdapter<>(CreateAdyenTokenLegacyMutation_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Builds a fresh root field named "data" of the schema's Mutation type, taking its selection
    // tree from the selections class.
    return new CompiledField.Builder("data", mx.garsanex.storage.type.Mutation.type)
    .selections(CreateAdyenTokenLegacyMutationSelections.__root)
    .build();
  }

  @Override
  public String toString() {
    // Two threads may both see null and build the string. Because the fields are final, both
    // results are equal, so the race only costs repeated work.
    if ($toString == null) {
      $toString = "CreateAdyenTokenLegacyMutation{"
        + "additionalData=" + additionalData + ", "
        + "paymentMethod=" + paymentMethod + ", "
        + "storePaymentMethod=" + storePaymentMethod + ", "
        + "isDefaultPaymentMethod=" + isDefaultPaymentMethod
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Uses instanceof rather than an exact class check, so an instance of a subclass can compare
    // equal.
    if (o instanceof CreateAdyenTokenLegacyMutation) {
      CreateAdyenTokenLegacyMutation that = (CreateAdyenTokenLegacyMutation) o;
      // Compares each field null-safely: two nulls match, while a null and a non-null never do.
      return (this.additionalData == null ? that.additionalData == null : this.additionalData.equals(that.additionalData))
       && (this.paymentMethod == null ? that.paymentMethod == null : this.paymentMethod.equals(that.paymentMethod))
       && (this.storePaymentMethod == null ? that.storePaymentMethod == null : this.storePaymentMethod.equals(that.storePaymentMethod))
       && (this.isDefaultPaymentMethod == null ? that.isDefaultPaymentMethod == null : this.isDefaultPaymentMethod.equals(that.isDefaultPaymentMethod));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed on the first call and reused afterwards. Each round multiplies by
    // 1000003 and then xors in one field's hash, with null contributing 0, so field order changes
    // the result.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= additionalData == null ? 0 : additionalData.hashCode();
      h *= 1000003;
      h ^= paymentMethod == null ? 0 : paymentMethod.hashCode();
      h *= 1000003;
      h ^= storePaymentMethod == null ? 0 : storePaymentMethod.hashCode();
      h *= 1000003;
      h ^= isDefaultPaymentMethod == null ? 0 : isDefaultPaymentMethod.hashCode();
      // The value is stored before the volatile flag is set. A thread that reads the flag as true
      // therefore also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Starting point for a Builder. Any value left unset is still null when build() runs.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable, unsynchronised staging area for the four variables. Each setter returns the same
   * builder so calls can be chained.
   */
  public static final class Builder {
    private AdditionalData additionalData;

    private AdyenPaymentMethodInput paymentMethod;

    private Boolean storePaymentMethod;

    private Boolean isDefaultPaymentMethod;

    /**
     * The constructor is package-private, so code outside this package can get a builder only
     * through builder().
     */
    Builder() {
    }

    public Builder additionalData(AdditionalData additionalData) {
      this.additionalData = additionalData;
      return this;
    }

    public Builder paymentMethod(AdyenPaymentMethodInput paymentMethod) {
      this.paymentMethod = paymentMethod;
      return this;
    }

    public Builder storePaymentMethod(Boolean storePaymentMethod) {
      this.storePaymentMethod = storePaymentMethod;
      return this;
    }

    public Builder isDefaultPaymentMethod(Boolean isDefaultPaymentMethod) {
      this.isDefaultPaymentMethod = isDefaultPaymentMethod;
      return this;
    }

    /**
     * Can be called more than once; each call creates a new mutation from the values set at that
     * moment.
     */
    public CreateAdyenTokenLegacyMutation build() {
      return new CreateAdyenTokenLegacyMutation(additionalData, paymentMethod, storePaymentMethod, isDefaultPaymentMethod);
    }
  }

  /**
   * Root of the parsed reply. It holds the single top-level field selected by the mutation.
   */
  public static class Data implements Mutation.Data {
    public CreatePaymentMethodTokenForAdyen createPaymentMethodTokenForAdyen;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CreatePaymentMethodTokenForAdyen createPaymentMethodTokenForAdyen) {
      this.createPaymentMethodTokenForAdyen = createPaymentMethodTokenForAdyen;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createPaymentMethodTokenForAdyen=" + createPaymentMethodTokenForAdyen
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.createPaymentMethodTokenForAdyen == null ? that.createPaymentMethodTokenForAdyen == null : this.createPaymentMethodTokenForAdyen.equals(that.createPaymentMethodTokenForAdyen));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked example: when the field is null, h becomes 1 * 1000003, and the xor with 0 leaves
        // 1000003.
        h ^= createPaymentMethodTokenForAdyen == null ? 0 : createPaymentMethodTokenForAdyen.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * Result of the mutation: the created payment method next to the errors reported for it.
   */
  public static class CreatePaymentMethodTokenForAdyen {
    public UserPaymentMethod userPaymentMethod;

    /**
     * Compared with List.equals and hashed with List.hashCode, so the order of the entries affects
     * both equality and hashing.
     */
    public List<Error> errors;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreatePaymentMethodTokenForAdyen(UserPaymentMethod userPaymentMethod, List<Error> errors) {
      this.userPaymentMethod = userPaymentMethod;
      this.errors = errors;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreatePaymentMethodTokenForAdyen{"
          + "userPaymentMethod=" + userPaymentMethod + ", "
          + "errors=" + errors
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreatePaymentMethodTokenForAdyen) {
        CreatePaymentMethodTokenForAdyen that = (CreatePaymentMethodTokenForAdyen) o;
        return (this.userPaymentMethod == null ? that.userPaymentMethod == null : this.userPaymentMethod.equals(that.userPaymentMethod))
         && (this.errors == null ? that.errors == null : this.errors.equals(that.errors));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= userPaymentMethod == null ? 0 : userPaymentMethod.hashCode();
        h *= 1000003;
        h ^= errors == null ? 0 : errors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * Fields follow the userPaymentMethod selection. Every value is a String except isDefault,
   * including the expiration month and year.
   */
  public static class UserPaymentMethod {
    public String id;

    public String reference;

    public String brand;

    public String expirationMonth;

    public String expirationYear;

    public String lastDigits;

    public Boolean isDefault;

    public String tokenId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserPaymentMethod(String id, String reference, String brand, String expirationMonth,
        String expirationYear, String lastDigits, Boolean isDefault, String tokenId) {
      this.id = id;
      this.reference = reference;
      this.brand = brand;
      this.expirationMonth = expirationMonth;
      this.expirationYear = expirationYear;
      this.lastDigits = lastDigits;
      this.isDefault = isDefault;
      this.tokenId = tokenId;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserPaymentMethod{"
          + "id=" + id + ", "
          + "reference=" + reference + ", "
          + "brand=" + brand + ", "
          + "expirationMonth=" + expirationMonth + ", "
          + "expirationYear=" + expirationYear + ", "
          + "lastDigits=" + lastDigits + ", "
          + "isDefault=" + isDefault + ", "
          + "tokenId=" + tokenId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserPaymentMethod) {
        UserPaymentMethod that = (UserPaymentMethod) o;
        // Same null-safe rule as the outer equals, applied across all eight fields; one differing
        // field makes the objects unequal.
        return (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.reference == null ? that.reference == null : this.reference.equals(that.reference))
         && (this.brand == null ? that.brand == null : this.brand.equals(that.brand))
         && (this.expirationMonth == null ? that.expirationMonth == null : this.expirationMonth.equals(that.expirationMonth))
         && (this.expirationYear == null ? that.expirationYear == null : this.expirationYear.equals(that.expirationYear))
         && (this.lastDigits == null ? that.lastDigits == null : this.lastDigits.equals(that.lastDigits))
         && (this.isDefault == null ? that.isDefault == null : this.isDefault.equals(that.isDefault))
         && (this.tokenId == null ? that.tokenId == null : this.tokenId.equals(that.tokenId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= id == null ? 0 : id.hashCode();
        h *= 1000003;
        h ^= reference == null ? 0 : reference.hashCode();
        h *= 1000003;
        h ^= brand == null ? 0 : brand.hashCode();
        h *= 1000003;
        h ^= expirationMonth == null ? 0 : expirationMonth.hashCode();
        h *= 1000003;
        h ^= expirationYear == null ? 0 : expirationYear.hashCode();
        h *= 1000003;
        h ^= lastDigits == null ? 0 : lastDigits.hashCode();
        h *= 1000003;
        h ^= isDefault == null ? 0 : isDefault.hashCode();
        h *= 1000003;
        h ^= tokenId == null ? 0 : tokenId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * This nested Error hides java.lang.Error inside this file, so Error written here means this
   * class.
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
    public String toString() {
      if ($toString == null) {
        $toString = "Error{"
          + "field=" + field + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Matches only this nested Error type, never java.lang.Error.
      if (o instanceof Error) {
        Error that = (Error) o;
        return (this.field == null ? that.field == null : this.field.equals(that.field))
         && (this.message == null ? that.message == null : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with field and message both null, h goes from 1 to 1000003. It then
      // becomes 1000003 * 1000003 = 1000006000009, which wraps in int arithmetic to -721379959,
      // and the final xor with 0 leaves -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= field == null ? 0 : field.hashCode();
        h *= 1000003;
        h ^= message == null ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }
}
