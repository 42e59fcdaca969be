/*
 * Holds an immutable value with six Optional string fields, where absent means never set and
 * present means set, possibly to null. A nested Builder starts every field absent, marks a field
 * present when its setter is called, and hands all six to the constructor in build(). Equality,
 * hashing and text output all cover every field, and hashing and text output are computed once and
 * cached.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.Optional;

public class AdditionalDataDetails {
  public final Optional<String> payload;

  public final Optional<String> billingToken;

  public final Optional<String> facilitatorAccessToken;

  public final Optional<String> orderID;

  public final Optional<String> payerID;

  public final Optional<String> paymentID;

  /**
   * Cached hash, valid only after hashCodeMemoized is set. Both cache fields are transient, so
   * Java serialization skips them.
   */
  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeMemoized;

  /**
   * Null until toString first runs; afterwards it holds the cached text.
   */
  private transient volatile String toStringValue;

  public AdditionalDataDetails(Optional<String> payload, Optional<String> billingToken,
      Optional<String> facilitatorAccessToken, Optional<String> orderID, Optional<String> payerID,
      Optional<String> paymentID) {
    this.payload = payload;
    this.billingToken = billingToken;
    this.facilitatorAccessToken = facilitatorAccessToken;
    this.orderID = orderID;
    this.payerID = payerID;
    this.paymentID = paymentID;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdditionalDataDetails) {
      AdditionalDataDetails that = (AdditionalDataDetails) o;
      // Null references on both sides count as equal; otherwise Optional.equals compares presence
      // and content, so an absent field never equals present(null).
      return (this.payload == null ? that.payload == null : this.payload.equals(that.payload))
       && (this.billingToken == null ? that.billingToken == null : this.billingToken.equals(that.billingToken))
       && (this.facilitatorAccessToken == null ? that.facilitatorAccessToken == null : this.facilitatorAccessToken.equals(that.facilitatorAccessToken))
       && (this.orderID == null ? that.orderID == null : this.orderID.equals(that.orderID))
       && (this.payerID == null ? that.payerID == null : this.payerID.equals(that.payerID))
       && (this.paymentID == null ? that.paymentID == null : this.paymentID.equals(that.paymentID));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      // Each step multiplies by 1000003 and then xors in one field's hash, in declaration order,
      // with a null reference contributing 0. For example, with payload null the first step leaves
      // h$ at 1000003 ^ 0 = 1000003. Later products overflow int and wrap, which only changes the
      // mixing.
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= (payload == null) ? 0 : payload.hashCode();
      h$ *= 1000003;
      h$ ^= (billingToken == null) ? 0 : billingToken.hashCode();
      h$ *= 1000003;
      h$ ^= (facilitatorAccessToken == null) ? 0 : facilitatorAccessToken.hashCode();
      h$ *= 1000003;
      h$ ^= (orderID == null) ? 0 : orderID.hashCode();
      h$ *= 1000003;
      h$ ^= (payerID == null) ? 0 : payerID.hashCode();
      h$ *= 1000003;
      h$ ^= (paymentID == null) ? 0 : paymentID.hashCode();
      // The value is stored before the flag, so a thread that reads hashCodeMemoized as true
      // through the volatile read also sees the finished hash.
      hashCodeValue = h$;
      hashCodeMemoized = true;
    }
    return hashCodeValue;
  }

  @Override
  public String toString() {
    if (toStringValue == null) {
      // Optionals print through their own toString, so absent and present fields render
      // differently in the text.
      toStringValue = "AdditionalDataDetails{"
        + "payload=" + payload + ", "
        + "billingToken=" + billingToken + ", "
        + "facilitatorAccessToken=" + facilitatorAccessToken + ", "
        + "orderID=" + orderID + ", "
        + "payerID=" + payerID + ", "
        + "paymentID=" + paymentID
        + "}";
    }
    return toStringValue;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Optional<String> payload = Optional.absent();

    private Optional<String> billingToken = Optional.absent();

    private Optional<String> facilitatorAccessToken = Optional.absent();

    private Optional<String> orderID = Optional.absent();

    private Optional<String> payerID = Optional.absent();

    private Optional<String> paymentID = Optional.absent();

    /**
     * Package-private, so code outside this package must use builder().
     */
    Builder() {
    }

    public Builder payload(String payload) {
      // Even a null argument is stored as present(null), not absent, so calling a setter with null
      // still marks the field as supplied.
      this.payload = Optional.present(payload);
      return this;
    }

    public Builder billingToken(String billingToken) {
      this.billingToken = Optional.present(billingToken);
      return this;
    }

    public Builder facilitatorAccessToken(String facilitatorAccessToken) {
      this.facilitatorAccessToken = Optional.present(facilitatorAccessToken);
      return this;
    }

    public Builder orderID(String orderID) {
      this.orderID = Optional.present(orderID);
      return this;
    }

    public Builder payerID(String payerID) {
      this.payerID = Optional.present(payerID);
      return this;
    }

    public Builder paymentID(String paymentID) {
      this.paymentID = Optional.present(paymentID);
      return this;
    }

    /**
     * Copies the current Optionals into a new instance on each call; later setter calls do not
     * affect instances already built.
     */
    public AdditionalDataDetails build() {
      return new AdditionalDataDetails(payload, billingToken, facilitatorAccessToken, orderID, payerID, paymentID);
    }
  }
}
