/*
 * Carries the list of loyalty answers for registering a loyalty user in a final field, set through
 * the constructor or the nested Builder. Equality, hash and string form all derive from that one
 * list. The hash and string are computed on the first call and then cached in transient volatile
 * fields.
 */
package mx.garsanex.storage.type;

import java.util.List;

// Input type for register loyalty user
public class RegisterLoyaltyUserInput {
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public final List<LoyaltyAnswerInput> answers;

  public RegisterLoyaltyUserInput(List<LoyaltyAnswerInput> answers) {

    this.answers=answers;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RegisterLoyaltyUserInput) {
      RegisterLoyaltyUserInput that = (RegisterLoyaltyUserInput) o;

      return (this.answers == null ? that.answers == null : this.answers.equals(that.answers));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // With answers null the hash is 1 * 1000003 ^ 0 = 1000003; otherwise the list's own hash is
      // XORed into 1000003.
      h ^= this.answers == null ? 0 : this.answers.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "RegisterLoyaltyUserInput{"
        + "answers=" + answers
        + "}";
    }
    return $toString;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Defaults to plain null, so calling build() without answers(...) gives an input whose answers
     * is null.
     */
    private List<LoyaltyAnswerInput> answers;

    Builder() {
    }

    public Builder answers(List<LoyaltyAnswerInput> answers) {
      this.answers = answers;
      return this;
    }

    public RegisterLoyaltyUserInput build() {
      return new RegisterLoyaltyUserInput(answers);
    }
  }
}
