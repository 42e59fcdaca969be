/*
 * An immutable holder of one email string, with null-aware equality, a lazily cached hashCode and
 * toString, and a builder.
 */
package mx.garsanex.storage.type;

public class CustomerPasswordResetInput {
  public final String email;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public CustomerPasswordResetInput(String email) {
    this.email = email;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof CustomerPasswordResetInput) {
      CustomerPasswordResetInput that = (CustomerPasswordResetInput)o;
      return ((this.email == null) ? (that.email == null) : this.email.equals(that.email));
    } 
    return false;
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      // With a single field, the hash is 1000003 XOR the email's hash, so a null email gives
      // exactly 1000003.
      int h = 1;
      h *= 1000003;
      h ^= (this.email == null) ? 0 : this.email.hashCode();
      // The hash is stored before the volatile flag is set, so a thread that sees the flag as true
      // also sees the stored value.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public String toString() {
    // The string is built once and cached; at worst, racing threads build the same string twice.
    if (this.$toString == null)
      this.$toString = "CustomerPasswordResetInput{email=" + this.email + "}"; 
    return this.$toString;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String email;

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    /**
     * email stays null until email() is called, so build() without it yields an input with a null
     * email.
     */
    public CustomerPasswordResetInput build() {
      return new CustomerPasswordResetInput(this.email);
    }

    Builder() {}
  }
}
