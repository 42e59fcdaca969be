/*
 * Holds the four values orderId, skipped, answers and source for a GraphQL input. orderId is a
 * plain String, while the other three are Optionals, so each can be left out or set. The Builder
 * starts the Optionals absent and orderId null, and build copies the current values into a new
 * instance. That instance's equals, hashCode and toString cover all four fields and cache their
 * results.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.Optional;

public class AnswerOrderSurveyInput {
  public final String orderId;

  public final Optional<Boolean> skipped;

  public final Optional<String> answers;

  public final Optional<String> source;

  /**
   * orderId is stored without a null check, so building without ever calling orderId(...) yields a
   * null orderId.
   */
  public AnswerOrderSurveyInput(String orderId, Optional<Boolean> skipped,
      Optional<String> answers, Optional<String> source) {
    this.orderId = orderId;
    this.skipped = skipped;
    this.answers = answers;
    this.source = source;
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
    if (o instanceof AnswerOrderSurveyInput) {
      AnswerOrderSurveyInput that = (AnswerOrderSurveyInput) o;
      return (this.orderId == null ? that.orderId == null : this.orderId.equals(that.orderId))
       && (this.skipped == null ? that.skipped == null : this.skipped.equals(that.skipped))
       && (this.answers == null ? that.answers == null : this.answers.equals(that.answers))
       && (this.source == null ? that.source == null : this.source.equals(that.source));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Same scheme as the other inputs: multiply by 1000003 and XOR in each field's hash, with
      // null counting as 0; the result is cached after the first call.
      h *= 1000003;
      h ^= (orderId == null) ? 0 : orderId.hashCode();
      h *= 1000003;
      h ^= (skipped == null) ? 0 : skipped.hashCode();
      h *= 1000003;
      h ^= (answers == null) ? 0 : answers.hashCode();
      h *= 1000003;
      h ^= (source == null) ? 0 : source.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "AnswerOrderSurveyInput{"
        + "orderId=" + orderId + ", "
        + "skipped=" + skipped + ", "
        + "answers=" + answers + ", "
        + "source=" + source
        + "}";
    }
    return $toString;
  }

  public static final class Builder {
    private String orderId;

    private Optional<Boolean> skipped = Optional.absent();

    private Optional<String> answers = Optional.absent();

    private Optional<String> source = Optional.absent();

    Builder() {
    }

    public Builder orderId(String orderId) {
      this.orderId = orderId;
      return this;
    }

    /**
     * The Optional setters mark a field present even when passed null; only a new Builder brings a
     * field back to absent.
     */
    public Builder skipped(Boolean skipped) {
      this.skipped = Optional.present(skipped);
      return this;
    }

    public Builder answers(String answers) {
      this.answers = Optional.present(answers);
      return this;
    }

    public Builder source(String source) {
      this.source = Optional.present(source);
      return this;
    }

    public AnswerOrderSurveyInput build() {
      return new AnswerOrderSurveyInput(orderId, skipped, answers, source);
    }
  }
}
