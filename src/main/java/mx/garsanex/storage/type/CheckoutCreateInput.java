/*
 * Immutable value holding the input for creating a checkout: a list of line inputs, an email, and
 * an optional shipping address, billing address and postal code. Callers fill it through Builder,
 * whose build() hands every field to the constructor unchanged. equals, hashCode and toString all
 * read the same five final fields, and the last two cache their result in transient volatile
 * fields after the first call.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.Optional;

import java.util.List;

public class CheckoutCreateInput {
  public final List<CheckoutLineInput> lines;

  /**
   * The customer's email address.
   */
  public final String email;

  /**
   * lines and email are plain values, while the last three are Apollo Optionals: absent leaves the
   * field out of the request, whereas present(null) sends an explicit null, so the two are not
   * interchangeable.
   */
  public final Optional<AddressInput> shippingAddress;

  public final Optional<AddressInput> billingAddress;

  /**
   * The zip code associated to the shipping address.
   */
  public final Optional<String> postalCode;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a legal hash value and could not mark "not yet
   * computed" on its own.
   */
  private transient volatile boolean $hashCodeMemoized;

  public CheckoutCreateInput(List<CheckoutLineInput> lines, String email,
      Optional<AddressInput> shippingAddress, Optional<AddressInput> billingAddress,
      Optional<String> postalCode) {
    this.lines = lines;
    this.email = email;
    this.shippingAddress = shippingAddress;
    this.billingAddress = billingAddress;
    this.postalCode = postalCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CheckoutCreateInput) {
      CheckoutCreateInput that = (CheckoutCreateInput) o;
      // Each field is compared null-safely, so two instances with null in the same fields are
      // equal; lines uses List equality, element by element in order.
      return ((this.lines == null) ? (that.lines == null) : this.lines.equals(that.lines))
       && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
       && ((this.shippingAddress == null) ? (that.shippingAddress == null) : this.shippingAddress.equals(that.shippingAddress))
       && ((this.billingAddress == null) ? (that.billingAddress == null) : this.billingAddress.equals(that.billingAddress))
       && ((this.postalCode == null) ? (that.postalCode == null) : this.postalCode.equals(that.postalCode));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1000003;
      h ^= (lines == null) ? 0 : lines.hashCode();
      h *= 1000003;
      h ^= (email == null) ? 0 : email.hashCode();
      h *= 1000003;
      h ^= (shippingAddress == null) ? 0 : shippingAddress.hashCode();
      h *= 1000003;
      h ^= (billingAddress == null) ? 0 : billingAddress.hashCode();
      h *= 1000003;
      h ^= (postalCode == null) ? 0 : postalCode.hashCode();
      $hashCode = h;
      // Written after $hashCode, so a thread that reads this volatile flag as true also sees the
      // stored hash; threads racing here compute the same value.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "CheckoutCreateInput{"
        + "lines=" + lines + ", "
        + "email=" + email + ", "
        + "shippingAddress=" + shippingAddress + ", "
        + "billingAddress=" + billingAddress + ", "
        + "postalCode=" + postalCode
        + "}";
    }
    return $toString;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private List<CheckoutLineInput> lines;

    private String email;

    /**
     * Optional fields start absent, so any setter left uncalled means that field is omitted; lines
     * and email instead start as null.
     */
    private Optional<AddressInput> shippingAddress = Optional.absent();

    private Optional<AddressInput> billingAddress = Optional.absent();

    private Optional<String> postalCode = Optional.absent();

    Builder() {
    }

    public Builder lines(List<CheckoutLineInput> lines) {
      this.lines = lines;
      return this;
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    /**
     * Even a null argument is wrapped as present, so shippingAddress(null) sends an explicit null
     * rather than omitting the field.
     */
    public Builder shippingAddress(AddressInput shippingAddress) {
      this.shippingAddress = Optional.present(shippingAddress);
      return this;
    }

    public Builder billingAddress(AddressInput billingAddress) {
      this.billingAddress = Optional.present(billingAddress);
      return this;
    }

    public Builder postalCode(String postalCode) {
      this.postalCode = Optional.present(postalCode);
      return this;
    }

    public CheckoutCreateInput build() {
      return new CheckoutCreateInput(lines, email, shippingAddress, billingAddress, postalCode);
    }
  }
}
