/*
 * An immutable GraphQL input value with one optional field and two required password strings,
 * assembled through builder() and build() or the public constructor. equals compares all three
 * fields with null guards, and hashCode and toString compute once and cache their result in
 * transient volatile fields, relying on the fields being final.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.Optional;

public class ChangePasswordInput {
  public final Optional<String> oldPassword;

  /**
   * Plain String rather than Optional, so it has no absent state; it is null if the builder setter
   * was never called.
   */
  public final String newPassword1;

  public final String newPassword2;

  private volatile transient String $toString;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  public ChangePasswordInput(Optional<String> oldPassword, String newPassword1,
      String newPassword2) {
    this.oldPassword = oldPassword;
    this.newPassword1 = newPassword1;
    this.newPassword2 = newPassword2;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChangePasswordInput) {
      ChangePasswordInput that = (ChangePasswordInput) o;
      return ((this.oldPassword == null) ? (that.oldPassword == null) : this.oldPassword.equals(that.oldPassword))
          && ((this.newPassword1 == null) ? (that.newPassword1 == null) : this.newPassword1.equals(that.newPassword1))
          && ((this.newPassword2 == null) ? (that.newPassword2 == null) : this.newPassword2.equals(that.newPassword2));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same memoized multiply-by-1000003 and XOR scheme as the other input types, over three fields
    // in declaration order.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= (this.oldPassword == null) ? 0 : this.oldPassword.hashCode();
      h *= 1000003;
      h ^= (this.newPassword1 == null) ? 0 : this.newPassword1.hashCode();
      h *= 1000003;
      h ^= (this.newPassword2 == null) ? 0 : this.newPassword2.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ChangePasswordInput{"
        + "oldPassword=" + oldPassword + ", "
        + "newPassword1=" + newPassword1 + ", "
        + "newPassword2=" + newPassword2
        + "}";
    }
    return $toString;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Defaults to absent, while the two required password fields start as null.
     */
    private Optional<String> oldPassword = Optional.absent();

    private String newPassword1;

    private String newPassword2;

    Builder() {
    }

    public Builder oldPassword(String oldPassword) {
      this.oldPassword = Optional.present(oldPassword);
      return this;
    }

    public Builder newPassword1(String newPassword1) {
      this.newPassword1 = newPassword1;
      return this;
    }

    public Builder newPassword2(String newPassword2) {
      this.newPassword2 = newPassword2;
      return this;
    }

    /**
     * Performs no check that the required fields were set or that the two new passwords match.
     */
    public ChangePasswordInput build() {
      return new ChangePasswordInput(oldPassword, newPassword1, newPassword2);
    }
  }
}
