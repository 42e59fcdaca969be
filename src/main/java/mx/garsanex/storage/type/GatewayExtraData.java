/*
 * Immutable value carrying an optional payment method and an optional pantry voucher method
 * string, built either directly or through the nested Builder. Equality and hashing compare both
 * fields. The hash and the text form are computed on first use and then cached in transient
 * volatile fields, which stays correct because the fields are final.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.Optional;

public class GatewayExtraData {
  /**
   * Absent rather than null when the Builder never set it; equals and hashCode still tolerate null
   * if a caller passes null to the constructor.
   */
  public final Optional<PaymentMethod> paymentMethod;

  public final Optional<String> pantryVoucherMethod;

  public GatewayExtraData(Optional<PaymentMethod> paymentMethod,
      Optional<String> pantryVoucherMethod) {
    this.paymentMethod = paymentMethod;
    this.pantryVoucherMethod = pantryVoucherMethod;
  }

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Marks the hash as computed, so a real hash of 0 is not recomputed on each call.
   */
  private transient volatile boolean $hashCodeMemoized;

  @Override
  public boolean equals(Object _o) {
    if (_o == this) return true;
    if (_o instanceof GatewayExtraData) {
      GatewayExtraData o = (GatewayExtraData) _o;
      return ((this.paymentMethod == null) ? (o.paymentMethod == null) : this.paymentMethod.equals(o.paymentMethod)) && ((this.pantryVoucherMethod == null) ? (o.pantryVoucherMethod == null) : this.pantryVoucherMethod.equals(o.pantryVoucherMethod));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= (paymentMethod == null) ? 0 : paymentMethod.hashCode();
      h *= 1000003;
      h ^= (pantryVoucherMethod == null) ? 0 : pantryVoucherMethod.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "GatewayExtraData{"
        + "paymentMethod=" + paymentMethod + ", "
        + "pantryVoucherMethod=" + pantryVoucherMethod
      + "}";
    }
    return $toString;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Both fields start absent, so build() with no setter calls yields two absent Optionals.
     */
    private Optional<PaymentMethod> paymentMethod = Optional.absent();

    private Optional<String> pantryVoucherMethod = Optional.absent();

    Builder() {
    }

    public Builder paymentMethod(PaymentMethod paymentMethod) {
      this.paymentMethod = Optional.present(paymentMethod);
      return this;
    }

    public Builder pantryVoucherMethod(String pantryVoucherMethod) {
      this.pantryVoucherMethod = Optional.present(pantryVoucherMethod);
      return this;
    }

    public GatewayExtraData build() {
      return new GatewayExtraData(paymentMethod, pantryVoucherMethod);
    }
  }
}
