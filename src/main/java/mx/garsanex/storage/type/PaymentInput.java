/*
 * Carries the payment arguments sent as one GraphQL input object. Callers fill it through
 * builder(), whose setters wrap each value as present, and build() copies those fields into an
 * immutable instance. equals, hashCode and toString read all seven fields, and the last two cache
 * their results in transient volatile fields.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.Optional;

public class PaymentInput {
  /**
   * The only field not wrapped in Optional; the builder gives it no default, so calling build()
   * without gateway(...) leaves it null.
   */
  public final GatewaysEnum gateway;

  /**
   * Optional separates an omitted argument (absent, the builder default) from one explicitly
   * given, including an explicit null via present(null).
   */
  public final Optional<String> token;

  public final Optional<String> deviceSessionId;

  public final Optional<Boolean> saveCard;

  public final Optional<GatewayExtraData> gatewayExtraData;

  public final Optional<Boolean> saveAsDefault;

  public final Optional<Boolean> savePaymentPaypal;

  private transient volatile String toStringCache;

  private transient volatile int hashCodeCache;

  /**
   * Set only after hashCodeCache is written, so a reader that sees true through this volatile flag
   * also sees the stored hash; concurrent first calls at worst compute the same value twice.
   */
  private transient volatile boolean hashCodeMemoized;

  public PaymentInput(GatewaysEnum gateway, Optional<String> token, Optional<String> deviceSessionId,
      Optional<Boolean> saveCard, Optional<GatewayExtraData> gatewayExtraData,
      Optional<Boolean> saveAsDefault, Optional<Boolean> savePaymentPaypal) {
    this.gateway = gateway;
    this.token = token;
    this.deviceSessionId = deviceSessionId;
    this.saveCard = saveCard;
    this.gatewayExtraData = gatewayExtraData;
    this.saveAsDefault = saveAsDefault;
    this.savePaymentPaypal = savePaymentPaypal;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaymentInput) {
      PaymentInput that = (PaymentInput) o;
      // Compares all seven fields in declaration order, treating two null references as equal and
      // stopping at the first mismatch.
      return ((this.gateway == null) ? (that.gateway == null) : this.gateway.equals(that.gateway)) && ((this.token == null) ? (that.token == null) : this.token.equals(that.token)) && ((this.deviceSessionId == null) ? (that.deviceSessionId == null) : this.deviceSessionId.equals(that.deviceSessionId)) && ((this.saveCard == null) ? (that.saveCard == null) : this.saveCard.equals(that.saveCard)) && ((this.gatewayExtraData == null) ? (that.gatewayExtraData == null) : this.gatewayExtraData.equals(that.gatewayExtraData)) && ((this.saveAsDefault == null) ? (that.saveAsDefault == null) : this.saveAsDefault.equals(that.saveAsDefault)) && ((this.savePaymentPaypal == null) ? (that.savePaymentPaypal == null) : this.savePaymentPaypal.equals(that.savePaymentPaypal));
    }
    return false;
  }

  public int hashCode() {
    if (!hashCodeMemoized) {
      // Multiplies by 1000003 then XORs in each field's hash in declaration order, with null
      // counting as 0; int overflow simply wraps. Caching works because every field is final.
      int h = 1;
      h *= 1000003;
      h ^= (gateway == null) ? 0 : gateway.hashCode();
      h *= 1000003;
      h ^= (token == null) ? 0 : token.hashCode();
      h *= 1000003;
      h ^= (deviceSessionId == null) ? 0 : deviceSessionId.hashCode();
      h *= 1000003;
      h ^= (saveCard == null) ? 0 : saveCard.hashCode();
      h *= 1000003;
      h ^= (gatewayExtraData == null) ? 0 : gatewayExtraData.hashCode();
      h *= 1000003;
      h ^= (saveAsDefault == null) ? 0 : saveAsDefault.hashCode();
      h *= 1000003;
      h ^= (savePaymentPaypal == null) ? 0 : savePaymentPaypal.hashCode();
      hashCodeCache = h;
      hashCodeMemoized = true;
    }
    return hashCodeCache;
  }

  public String toString() {
    if (toStringCache == null) {
      // Built once and reused; the fields are final, so the cached text cannot go stale.
      toStringCache = "PaymentInput{"
          + "gateway=" + gateway + ", "
          + "token=" + token + ", "
          + "deviceSessionId=" + deviceSessionId + ", "
          + "saveCard=" + saveCard + ", "
          + "gatewayExtraData=" + gatewayExtraData + ", "
          + "saveAsDefault=" + saveAsDefault + ", "
          + "savePaymentPaypal=" + savePaymentPaypal
          + "}";
    }
    return toStringCache;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private GatewaysEnum gateway;

    /**
     * Every optional field starts absent, so a setter that is never called leaves that argument
     * out of the built input.
     */
    private Optional<String> token = Optional.absent();

    private Optional<String> deviceSessionId = Optional.absent();

    private Optional<Boolean> saveCard = Optional.absent();

    private Optional<GatewayExtraData> gatewayExtraData = Optional.absent();

    private Optional<Boolean> saveAsDefault = Optional.absent();

    private Optional<Boolean> savePaymentPaypal = Optional.absent();

    Builder() {
    }

    public Builder gateway(GatewaysEnum gateway) {
      this.gateway = gateway;
      return this;
    }

    /**
     * Wraps even a null argument as present, so token(null) is not the same as never calling
     * token.
     */
    public Builder token(String token) {
      this.token = Optional.present(token);
      return this;
    }

    public Builder deviceSessionId(String deviceSessionId) {
      this.deviceSessionId = Optional.present(deviceSessionId);
      return this;
    }

    public Builder saveCard(Boolean saveCard) {
      this.saveCard = Optional.present(saveCard);
      return this;
    }

    public Builder gatewayExtraData(GatewayExtraData gatewayExtraData) {
      this.gatewayExtraData = Optional.present(gatewayExtraData);
      return this;
    }

    public Builder saveAsDefault(Boolean saveAsDefault) {
      this.saveAsDefault = Optional.present(saveAsDefault);
      return this;
    }

    public Builder savePaymentPaypal(Boolean savePaymentPaypal) {
      this.savePaymentPaypal = Optional.present(savePaymentPaypal);
      return this;
    }

    /**
     * Performs no validation; each call returns a new PaymentInput from the builder's current
     * state, so one builder can produce several inputs.
     */
    public PaymentInput build() {
      return new PaymentInput(gateway, token, deviceSessionId, saveCard, gatewayExtraData, saveAsDefault, savePaymentPaypal);
    }
  }
}
