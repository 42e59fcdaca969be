/*
 * Holds an immutable value with six Optional fields, where absent means a field was never set and
 * present means it was set, even to null. Instances are usually assembled through the nested
 * Builder: its fields start absent, setters make them present, and build() passes them to the
 * constructor. equals, hashCode and toString all work field by field, and the last two cache their
 * results after the first call.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.Optional;

public class AdditionalData {
  public final Optional<String> paymentData;

  public final Optional<AdditionalDataDetails> details;

  public final Optional<String> cardBin;

  public final Optional<String> cardCVV;

  public final Optional<Boolean> isPantry;

  public final Optional<String> pantryName;

  /**
   * hashCodeValue only counts once hashCodeMemoized is true. Both are transient, so Java
   * serialization does not carry the cache.
   */
  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeMemoized;

  private transient volatile String toStringValue;

  public AdditionalData(Optional<String> paymentData, Optional<AdditionalDataDetails> details,
      Optional<String> cardBin, Optional<String> cardCVV, Optional<Boolean> isPantry,
      Optional<String> pantryName) {
    this.paymentData = paymentData;
    this.details = details;
    this.cardBin = cardBin;
    this.cardCVV = cardCVV;
    this.isPantry = isPantry;
    this.pantryName = pantryName;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdditionalData) {
      AdditionalData that = (AdditionalData) o;
      // Each field is compared null-safely: two null references match, and otherwise
      // Optional.equals decides, so absent and present(null) are not equal.
      return (this.paymentData == null ? that.paymentData == null : this.paymentData.equals(that.paymentData))
       && (this.details == null ? that.details == null : this.details.equals(that.details))
       && (this.cardBin == null ? that.cardBin == null : this.cardBin.equals(that.cardBin))
       && (this.cardCVV == null ? that.cardCVV == null : this.cardCVV.equals(that.cardCVV))
       && (this.isPantry == null ? that.isPantry == null : this.isPantry.equals(that.isPantry))
       && (this.pantryName == null ? that.pantryName == null : this.pantryName.equals(that.pantryName));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      // Mixes the fields in declaration order: start at 1, multiply by 1000003, then xor in the
      // field's hash, with a null reference adding 0. For example, after the first field h$ is
      // 1000003 ^ paymentData.hashCode(); int overflow in later multiplications wraps around.
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= (paymentData == null) ? 0 : paymentData.hashCode();
      h$ *= 1000003;
      h$ ^= (details == null) ? 0 : details.hashCode();
      h$ *= 1000003;
      h$ ^= (cardBin == null) ? 0 : cardBin.hashCode();
      h$ *= 1000003;
      h$ ^= (cardCVV == null) ? 0 : cardCVV.hashCode();
      h$ *= 1000003;
      h$ ^= (isPantry == null) ? 0 : isPantry.hashCode();
      h$ *= 1000003;
      h$ ^= (pantryName == null) ? 0 : pantryName.hashCode();
      // The value is written before the flag, and both are volatile, so a thread that sees the
      // flag set also sees the value. Threads racing here each write the same number.
      hashCodeValue = h$;
      hashCodeMemoized = true;
    }
    return hashCodeValue;
  }

  @Override
  public String toString() {
    // Built on the first call and then reused, since the final fields cannot be reassigned.
    if (toStringValue == null) {
      toStringValue = "AdditionalData{"
        + "paymentData=" + paymentData + ", "
        + "details=" + details + ", "
        + "cardBin=" + cardBin + ", "
        + "cardCVV=" + cardCVV + ", "
        + "isPantry=" + isPantry + ", "
        + "pantryName=" + pantryName
        + "}";
    }
    return toStringValue;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Optional<String> paymentData = Optional.absent();

    private Optional<AdditionalDataDetails> details = Optional.absent();

    private Optional<String> cardBin = Optional.absent();

    private Optional<String> cardCVV = Optional.absent();

    private Optional<Boolean> isPantry = Optional.absent();

    private Optional<String> pantryName = Optional.absent();

    /**
     * Package-private, so code outside this package gets a Builder only through builder().
     */
    Builder() {
    }

    public Builder paymentData(String paymentData) {
      // A null argument still becomes present(null), which stays distinct from the absent default.
      this.paymentData = Optional.present(paymentData);
      return this;
    }

    public Builder details(AdditionalDataDetails details) {
      this.details = Optional.present(details);
      return this;
    }

    public Builder cardBin(String cardBin) {
      this.cardBin = Optional.present(cardBin);
      return this;
    }

    public Builder cardCVV(String cardCVV) {
      this.cardCVV = Optional.present(cardCVV);
      return this;
    }

    public Builder isPantry(Boolean isPantry) {
      this.isPantry = Optional.present(isPantry);
      return this;
    }

    public Builder pantryName(String pantryName) {
      this.pantryName = Optional.present(pantryName);
      return this;
    }

    /**
     * Each call copies the builder's current Optionals into a new instance, so the builder can be
     * changed and reused afterwards.
     */
    public AdditionalData build() {
      return new AdditionalData(paymentData, details, cardBin, cardCVV, isPantry, pantryName);
    }
  }
}
