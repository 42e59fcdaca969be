/*
 * Holds a delivery window as two date strings, either of which may be null. Equality holds only
 * when both strings match, with null matching only null. hashCode and toString are computed once,
 * from the field values at the first call, and cached in transient volatile fields.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Fragment;

public class DeliveryDateFragment implements Fragment.Data {
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Kept apart from $hashCode because a computed hash of 0 is valid.
   */
  private transient volatile boolean $hashCodeMemoized;

  public String deliveryDate;

  public String endDeliveryDate;

  public DeliveryDateFragment(String deliveryDate, String endDeliveryDate) {
    this.deliveryDate = deliveryDate;
    this.endDeliveryDate = endDeliveryDate;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeliveryDateFragment) {
      DeliveryDateFragment that = (DeliveryDateFragment) o;
      // Two fragments whose dates are both null are equal.
      return ((this.deliveryDate == null) ? (that.deliveryDate == null) : this.deliveryDate.equals(that.deliveryDate))
       && ((this.endDeliveryDate == null) ? (that.endDeliveryDate == null) : this.endDeliveryDate.equals(that.endDeliveryDate));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // With both dates null, h becomes 1000003 squared, wrapped to 32 bits.
      int h = 1;
      h *= 1000003;
      h ^= (deliveryDate == null) ? 0 : deliveryDate.hashCode();
      h *= 1000003;
      h ^= (endDeliveryDate == null) ? 0 : endDeliveryDate.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "DeliveryDateFragment{"
          + "deliveryDate=" + deliveryDate + ", "
          + "endDeliveryDate=" + endDeliveryDate + "}";
    }
    return $toString;
  }
}
