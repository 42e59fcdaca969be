/*
 * Combines three optional filter criteria for user payment methods: a list of gateways, a card
 * type and a source platform. Each criterion is an Apollo Optional. The Builder starts all three
 * absent, and only the fields whose setters are called become present. Equality compares the three
 * fields, and the hash and string form are computed on first use and cached.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.Optional;

import java.util.List;

public class UserPaymentMethodFilterInput {
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public final Optional<List<GatewaysEnum>> gateway;

  public final Optional<UserPaymentMethodTypeEnum> cardType;

  public final Optional<SourcePlatformTypeEnum> source;

  public UserPaymentMethodFilterInput(Optional<List<GatewaysEnum>> gateway,
      Optional<UserPaymentMethodTypeEnum> cardType, Optional<SourcePlatformTypeEnum> source) {

    this.gateway=gateway;

    this.cardType=cardType;

    this.source=source;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserPaymentMethodFilterInput) {
      UserPaymentMethodFilterInput that = (UserPaymentMethodFilterInput) o;

      // All three fields must match through their own equals. A null field reference matches only
      // another null.
      return (this.gateway == null ? that.gateway == null : this.gateway.equals(that.gateway))
       && (this.cardType == null ? that.cardType == null : this.cardType.equals(that.cardType))
       && (this.source == null ? that.source == null : this.source.equals(that.source));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Folds the fields in declaration order as ((((1000003 ^ g) * 1000003) ^ c) * 1000003) ^ s.
      // Here g, c and s are the hashes of gateway, cardType and source, or 0 for a null reference,
      // and int overflow wraps around.
      int h = 1;
      h *= 1000003;
      h ^= this.gateway == null ? 0 : this.gateway.hashCode();
      h *= 1000003;
      h ^= this.cardType == null ? 0 : this.cardType.hashCode();
      h *= 1000003;
      h ^= this.source == null ? 0 : this.source.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "UserPaymentMethodFilterInput{"
        + "gateway=" + gateway + ", "
        + "cardType=" + cardType + ", "
        + "source=" + source
        + "}";
    }
    return $toString;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Optional<List<GatewaysEnum>> gateway = Optional.absent();

    private Optional<UserPaymentMethodTypeEnum> cardType = Optional.absent();

    private Optional<SourcePlatformTypeEnum> source = Optional.absent();

    Builder() {
    }

    /**
     * Wraps the list in present even when it is null or empty, so an empty list still counts as
     * set, unlike the absent default.
     */
    public Builder gateway(List<GatewaysEnum> gateway) {
      this.gateway = Optional.present(gateway);
      return this;
    }

    public Builder cardType(UserPaymentMethodTypeEnum cardType) {
      this.cardType = Optional.present(cardType);
      return this;
    }

    public Builder source(SourcePlatformTypeEnum source) {
      this.source = Optional.present(source);
      return this;
    }

    public UserPaymentMethodFilterInput build() {
      return new UserPaymentMethodFilterInput(gateway, cardType, source);
    }
  }
}
