/*
 * Carries one nullable Boolean newsletter flag for an update-newsletter input, set through the
 * constructor or the nested Builder. Equality, hash and string form depend only on that flag. The
 * hash and string are computed on the first call and kept in transient volatile fields.
 */
package mx.garsanex.storage.type;

public class UpdateNewsletterInput {
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public final Boolean newsletter;

  public UpdateNewsletterInput(Boolean newsletter) {

    this.newsletter=newsletter;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateNewsletterInput) {
      UpdateNewsletterInput that = (UpdateNewsletterInput) o;

      return (this.newsletter == null ? that.newsletter == null : this.newsletter.equals(that.newsletter));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Boolean.TRUE hashes to 1231, giving 1000003 ^ 1231 = 1001100. FALSE hashes to 1237, giving
      // 1001110, and null gives 1000003.
      h ^= this.newsletter == null ? 0 : this.newsletter.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "UpdateNewsletterInput{"
        + "newsletter=" + newsletter
        + "}";
    }
    return $toString;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * This field is not wrapped in Optional, so it stays plain null when newsletter(...) is never
     * called.
     */
    private Boolean newsletter;

    Builder() {
    }

    public Builder newsletter(Boolean newsletter) {
      this.newsletter = newsletter;
      return this;
    }

    public UpdateNewsletterInput build() {
      return new UpdateNewsletterInput(newsletter);
    }
  }
}
