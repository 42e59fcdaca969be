/*
 * Carries a payment method's type, the holder name and card fields already in encrypted string
 * form, as a GraphQL input value. Unlike the Optional-based inputs, every field is a plain String,
 * so an unset field is simply null. The Builder sets fields in any order, and build passes them
 * straight to the constructor. equals, hashCode and toString cover all six fields, and the hash
 * and text are cached after their first computation.
 */
package mx.garsanex.storage.type;

public class AdyenPaymentMethodInput {
  public final String type;

  public final String encryptedCardNumber;

  public final String encryptedExpiryMonth;

  public final String encryptedExpiryYear;

  public final String encryptedSecurityCode;

  public final String holderName;

  /**
   * Nothing is validated, so any field, including type, may be null in a built instance.
   */
  public AdyenPaymentMethodInput(String type, String encryptedCardNumber,
      String encryptedExpiryMonth, String encryptedExpiryYear,
      String encryptedSecurityCode, String holderName) {
    this.type = type;
    this.encryptedCardNumber = encryptedCardNumber;
    this.encryptedExpiryMonth = encryptedExpiryMonth;
    this.encryptedExpiryYear = encryptedExpiryYear;
    this.encryptedSecurityCode = encryptedSecurityCode;
    this.holderName = holderName;
  }

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The six strings are compared with String.equals, and two nulls count as equal; instanceof
    // rejects null and accepts subclasses.
    if (o instanceof AdyenPaymentMethodInput) {
      AdyenPaymentMethodInput that = (AdyenPaymentMethodInput) o;
      return (this.type == null ? that.type == null : this.type.equals(that.type))
       && (this.encryptedCardNumber == null ? that.encryptedCardNumber == null : this.encryptedCardNumber.equals(that.encryptedCardNumber))
       && (this.encryptedExpiryMonth == null ? that.encryptedExpiryMonth == null : this.encryptedExpiryMonth.equals(that.encryptedExpiryMonth))
       && (this.encryptedExpiryYear == null ? that.encryptedExpiryYear == null : this.encryptedExpiryYear.equals(that.encryptedExpiryYear))
       && (this.encryptedSecurityCode == null ? that.encryptedSecurityCode == null : this.encryptedSecurityCode.equals(that.encryptedSecurityCode))
       && (this.holderName == null ? that.holderName == null : this.holderName.equals(that.holderName));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once from the final fields: start at 1, then for each field multiply by 1000003 and
    // XOR in its hash, using 0 for null. If all six fields are null, the result is 1 multiplied by
    // 1000003 six times, with int overflow wrapping.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= (type == null) ? 0 : type.hashCode();
      h *= 1000003;
      h ^= (encryptedCardNumber == null) ? 0 : encryptedCardNumber.hashCode();
      h *= 1000003;
      h ^= (encryptedExpiryMonth == null) ? 0 : encryptedExpiryMonth.hashCode();
      h *= 1000003;
      h ^= (encryptedExpiryYear == null) ? 0 : encryptedExpiryYear.hashCode();
      h *= 1000003;
      h ^= (encryptedSecurityCode == null) ? 0 : encryptedSecurityCode.hashCode();
      h *= 1000003;
      h ^= (holderName == null) ? 0 : holderName.hashCode();
      // The hash is stored before the volatile flag flips, so a reader that sees the flag as true
      // also sees this value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // The cached text includes every field's value verbatim, the encrypted card fields among
      // them.
      $toString = "AdyenPaymentMethodInput{"
        + "type=" + type + ", "
        + "encryptedCardNumber=" + encryptedCardNumber + ", "
        + "encryptedExpiryMonth=" + encryptedExpiryMonth + ", "
        + "encryptedExpiryYear=" + encryptedExpiryYear + ", "
        + "encryptedSecurityCode=" + encryptedSecurityCode + ", "
        + "holderName=" + holderName
        + "}";
    }
    return $toString;
  }

  /**
   * Builder fields start null and the setters overwrite them; build can be called repeatedly and
   * does not reset the Builder.
   */
  public static final class Builder {
    private String type;

    private String encryptedCardNumber;

    private String encryptedExpiryMonth;

    private String encryptedExpiryYear;

    private String encryptedSecurityCode;

    private String holderName;

    Builder() {
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    public Builder encryptedCardNumber(String encryptedCardNumber) {
      this.encryptedCardNumber = encryptedCardNumber;
      return this;
    }

    public Builder encryptedExpiryMonth(String encryptedExpiryMonth) {
      this.encryptedExpiryMonth = encryptedExpiryMonth;
      return this;
    }

    public Builder encryptedExpiryYear(String encryptedExpiryYear) {
      this.encryptedExpiryYear = encryptedExpiryYear;
      return this;
    }

    public Builder encryptedSecurityCode(String encryptedSecurityCode) {
      this.encryptedSecurityCode = encryptedSecurityCode;
      return this;
    }

    public Builder holderName(String holderName) {
      this.holderName = holderName;
      return this;
    }

    public AdyenPaymentMethodInput build() {
      return new AdyenPaymentMethodInput(type, encryptedCardNumber, encryptedExpiryMonth, encryptedExpiryYear, encryptedSecurityCode, holderName);
    }
  }
}
