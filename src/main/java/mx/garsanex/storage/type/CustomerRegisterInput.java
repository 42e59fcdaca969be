/*
 * An immutable registration input with four plain Strings (first name, last name, email, password)
 * and eight Apollo Optional fields. Callers usually fill it through the Builder, where the
 * Optional fields start absent and become present only when their setter runs, while the plain
 * Strings stay null unless set. equals, hashCode and toString cover all twelve fields in
 * declaration order, and hashCode and toString are computed once and cached.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.Optional;

public class CustomerRegisterInput {
  public final String firstName;

  public final String lastName;

  public final String email;

  public final Optional<String> zipCode;

  public final String password;

  public final Optional<String> referralCode;

  public final Optional<Boolean> isPhoneValidated;

  public final Optional<String> phoneNumber;

  public final Optional<String> taxId;

  public final Optional<String> dni;

  public final Optional<String> birthdate;

  public final Optional<Boolean> newsletter;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * The constructor stores whatever is passed, so a direct caller can give an Optional field as
   * absent, as present, or even as null. equals and hashCode treat null as a state of its own,
   * separate from absent.
   */
  public CustomerRegisterInput(String firstName, String lastName, String email,
      Optional<String> zipCode, String password, Optional<String> referralCode,
      Optional<Boolean> isPhoneValidated, Optional<String> phoneNumber,
      Optional<String> taxId, Optional<String> dni, Optional<String> birthdate,
      Optional<Boolean> newsletter) {
    this.firstName = firstName;
    this.lastName = lastName;
    this.email = email;
    this.zipCode = zipCode;
    this.password = password;
    this.referralCode = referralCode;
    this.isPhoneValidated = isPhoneValidated;
    this.phoneNumber = phoneNumber;
    this.taxId = taxId;
    this.dni = dni;
    this.birthdate = birthdate;
    this.newsletter = newsletter;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof CustomerRegisterInput) {
      CustomerRegisterInput that = (CustomerRegisterInput)o;
      // Compares field by field with null-aware checks and stops at the first mismatch. Optional
      // fields compare through Optional.equals, so an absent field never equals a present one,
      // even present(null).
      return ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName)) && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName)) && ((this.email == null) ? (that.email == null) : this.email.equals(that.email)) && ((this.zipCode == null) ? (that.zipCode == null) : this.zipCode.equals(that.zipCode)) && ((this.password == null) ? (that.password == null) : this.password.equals(that.password)) && ((this.referralCode == null) ? (that.referralCode == null) : this.referralCode.equals(that.referralCode)) && ((this.isPhoneValidated == null) ? (that.isPhoneValidated == null) : this.isPhoneValidated.equals(that.isPhoneValidated)) && ((this.phoneNumber == null) ? (that.phoneNumber == null) : this.phoneNumber.equals(that.phoneNumber)) && ((this.taxId == null) ? (that.taxId == null) : this.taxId.equals(that.taxId)) && ((this.dni == null) ? (that.dni == null) : this.dni.equals(that.dni)) && ((this.birthdate == null) ? (that.birthdate == null) : this.birthdate.equals(that.birthdate)) && ((this.newsletter == null) ? (that.newsletter == null) : this.newsletter.equals(that.newsletter));
    } 
    return false;
  }

  public int hashCode() {
    // For each field in declaration order, multiply by 1000003 and then XOR in that field's hash,
    // with null as 0. The multiply between fields means that swapping two equal-typed values
    // changes the result.
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= (this.firstName == null) ? 0 : this.firstName.hashCode();
      h *= 1000003;
      h ^= (this.lastName == null) ? 0 : this.lastName.hashCode();
      h *= 1000003;
      h ^= (this.email == null) ? 0 : this.email.hashCode();
      h *= 1000003;
      h ^= (this.zipCode == null) ? 0 : this.zipCode.hashCode();
      h *= 1000003;
      h ^= (this.password == null) ? 0 : this.password.hashCode();
      h *= 1000003;
      h ^= (this.referralCode == null) ? 0 : this.referralCode.hashCode();
      h *= 1000003;
      h ^= (this.isPhoneValidated == null) ? 0 : this.isPhoneValidated.hashCode();
      h *= 1000003;
      h ^= (this.phoneNumber == null) ? 0 : this.phoneNumber.hashCode();
      h *= 1000003;
      h ^= (this.taxId == null) ? 0 : this.taxId.hashCode();
      h *= 1000003;
      h ^= (this.dni == null) ? 0 : this.dni.hashCode();
      h *= 1000003;
      h ^= (this.birthdate == null) ? 0 : this.birthdate.hashCode();
      h *= 1000003;
      h ^= (this.newsletter == null) ? 0 : this.newsletter.hashCode();
      // The value must be written before the volatile flag: a thread that reads the flag as true
      // is then guaranteed to see this hash, whereas swapping the two writes could let it return
      // the unset 0.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public String toString() {
    // Concatenates all twelve fields; Optional fields print through their own toString, and null
    // fields print as null.
    if (this.$toString == null)
      this.$toString = "CustomerRegisterInput{firstName=" + this.firstName + ", lastName=" + this.lastName + ", email=" + this.email + ", zipCode=" + this.zipCode + ", password=" + this.password + ", referralCode=" + this.referralCode + ", isPhoneValidated=" + this.isPhoneValidated + ", phoneNumber=" + this.phoneNumber + ", taxId=" + this.taxId + ", dni=" + this.dni + ", birthdate=" + this.birthdate + ", newsletter=" + this.newsletter + "}"; 
    return this.$toString;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String firstName;

    private String lastName;

    private String email;

    /**
     * Absent by default, so build() without zipCode() leaves the field unset, unlike the four
     * plain Strings, which default to null.
     */
    private Optional<String> zipCode = Optional.absent();

    private String password;

    private Optional<String> referralCode = Optional.absent();

    private Optional<Boolean> isPhoneValidated = Optional.absent();

    private Optional<String> phoneNumber = Optional.absent();

    private Optional<String> taxId = Optional.absent();

    private Optional<String> dni = Optional.absent();

    private Optional<String> birthdate = Optional.absent();

    private Optional<Boolean> newsletter = Optional.absent();

    public Builder firstName(String firstName) {
      this.firstName = firstName;
      return this;
    }

    public Builder lastName(String lastName) {
      this.lastName = lastName;
      return this;
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    /**
     * Every Optional setter wraps its argument in Optional.present, so zipCode(null) records a
     * present null rather than restoring absent; no setter can return a field to absent.
     */
    public Builder zipCode(String zipCode) {
      this.zipCode = Optional.present(zipCode);
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    public Builder referralCode(String referralCode) {
      this.referralCode = Optional.present(referralCode);
      return this;
    }

    public Builder isPhoneValidated(Boolean isPhoneValidated) {
      this.isPhoneValidated = Optional.present(isPhoneValidated);
      return this;
    }

    public Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = Optional.present(phoneNumber);
      return this;
    }

    public Builder taxId(String taxId) {
      this.taxId = Optional.present(taxId);
      return this;
    }

    public Builder dni(String dni) {
      this.dni = Optional.present(dni);
      return this;
    }

    public Builder birthdate(String birthdate) {
      this.birthdate = Optional.present(birthdate);
      return this;
    }

    public Builder newsletter(Boolean newsletter) {
      this.newsletter = Optional.present(newsletter);
      return this;
    }

    /**
     * Passes the fields in constructor order without checking them, so an unset firstName,
     * lastName, email or password reaches the instance as null. One Builder can build repeatedly,
     * and later setter calls do not affect instances already built, since each setter replaces a
     * reference.
     */
    public CustomerRegisterInput build() {
      return new CustomerRegisterInput(this.firstName, this.lastName, this.email, this.zipCode, this.password, this.referralCode, this.isPhoneValidated, this.phoneNumber, this.taxId, this.dni, this.birthdate, this.newsletter);
    }

    /**
     * The constructor is package-private, so code outside this package gets a Builder through
     * builder().
     */
    Builder() {}
  }
}
