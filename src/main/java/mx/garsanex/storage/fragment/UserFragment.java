/*
 * Carries eleven user attributes, ten strings and one Boolean, with value semantics over all of
 * them. equals compares each field with null-safe checks, and hashCode folds every field's hash
 * into one int with a multiply-and-XOR chain. hashCode and toString compute on first call and then
 * reuse the cached value, so they assume the public fields are not reassigned afterwards. The
 * class itself enforces no nullability; whether a field may be null is decided by the adapter that
 * builds it.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Fragment;

public class UserFragment implements Fragment.Data {
  public String id;

  /**
   * Filled from a custom scalar adapter for UUID rather than a plain string adapter, but stored
   * here as a String.
   */
  public String token;

  public String firstName;

  public String lastName;

  public String email;

  public String phone;

  public String birthdate;

  /**
   * A wrapper Boolean rather than a primitive, so it has three states: true, false, and null when
   * no value was given.
   */
  public Boolean newsletter;

  public String taxId;

  public String dni;

  public String referralCode;

  public UserFragment(String id, String token, String firstName, String lastName, String email,
      String phone, String birthdate, Boolean newsletter, String taxId, String dni,
      String referralCode) {
    this.id = id;
    this.token = token;
    this.firstName = firstName;
    this.lastName = lastName;
    this.email = email;
    this.phone = phone;
    this.birthdate = birthdate;
    this.newsletter = newsletter;
    this.taxId = taxId;
    this.dni = dni;
    this.referralCode = referralCode;
  }


  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Records that a hash exists, since a computed hash of 0 would otherwise look uncomputed and be
   * recalculated on every call.
   */
  private transient volatile boolean $hashCodeMemoized;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserFragment) {
      UserFragment that = (UserFragment) o;
      // The chain short-circuits at the first differing field; a field null on one side matches
      // only null on the other.
      return ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
       && ((this.token == null) ? (that.token == null) : this.token.equals(that.token))
       && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
       && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
       && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
       && ((this.phone == null) ? (that.phone == null) : this.phone.equals(that.phone))
       && ((this.birthdate == null) ? (that.birthdate == null) : this.birthdate.equals(that.birthdate))
       && ((this.newsletter == null) ? (that.newsletter == null) : this.newsletter.equals(that.newsletter))
       && ((this.taxId == null) ? (that.taxId == null) : this.taxId.equals(that.taxId))
       && ((this.dni == null) ? (that.dni == null) : this.dni.equals(that.dni))
       && ((this.referralCode == null) ? (that.referralCode == null) : this.referralCode.equals(that.referralCode));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Field order matters: each field's hash is XORed in after a multiply by 1000003, with null
      // contributing 0, and the int product wraps silently on overflow.
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (token == null) ? 0 : token.hashCode();
      h *= 1000003;
      h ^= (firstName == null) ? 0 : firstName.hashCode();
      h *= 1000003;
      h ^= (lastName == null) ? 0 : lastName.hashCode();
      h *= 1000003;
      h ^= (email == null) ? 0 : email.hashCode();
      h *= 1000003;
      h ^= (phone == null) ? 0 : phone.hashCode();
      h *= 1000003;
      h ^= (birthdate == null) ? 0 : birthdate.hashCode();
      h *= 1000003;
      // Boolean.hashCode gives distinct values for true and false, so the three states of
      // newsletter hash differently.
      h ^= (newsletter == null) ? 0 : newsletter.hashCode();
      h *= 1000003;
      h ^= (taxId == null) ? 0 : taxId.hashCode();
      h *= 1000003;
      h ^= (dni == null) ? 0 : dni.hashCode();
      h *= 1000003;
      h ^= (referralCode == null) ? 0 : referralCode.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // The text lists every field by name, token included, and is built once, so it keeps showing
      // the values from the first call.
      $toString = "UserFragment{"
        + "id=" + id + ", "
        + "token=" + token + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "email=" + email + ", "
        + "phone=" + phone + ", "
        + "birthdate=" + birthdate + ", "
        + "newsletter=" + newsletter + ", "
        + "taxId=" + taxId + ", "
        + "dni=" + dni + ", "
        + "referralCode=" + referralCode
        + "}";
    }
    return $toString;
  }
}
