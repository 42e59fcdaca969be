/*
 * Hold a product's loyalty data from a GraphQL response: a list of promotion texts and three label
 * strings. Equality is null-safe per field, and the hash code and string form are cached on first
 * use.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Fragment;

import java.util.List;

public class ProductLoyaltyFragment implements Fragment.Data {
  /**
   * The list is stored exactly as passed to the constructor. Equality and hash follow List.equals
   * and List.hashCode, so element order matters, and changing the list after the first hashCode or
   * toString call leaves the cached values stale.
   */
  public List<String> promotions;

  public String discoveryLabel;

  public String unregisteredCashbackLabel;

  public String registeredCashbackLabel;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public ProductLoyaltyFragment(List<String> promotions, String discoveryLabel,
      String unregisteredCashbackLabel, String registeredCashbackLabel) {
    this.promotions = promotions;
    this.discoveryLabel = discoveryLabel;
    this.unregisteredCashbackLabel = unregisteredCashbackLabel;
    this.registeredCashbackLabel = registeredCashbackLabel;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductLoyaltyFragment) {
      ProductLoyaltyFragment that = (ProductLoyaltyFragment) o;
      return ((this.promotions == null) ? (that.promotions == null) : this.promotions.equals(that.promotions))
          && ((this.discoveryLabel == null) ? (that.discoveryLabel == null) : this.discoveryLabel.equals(that.discoveryLabel))
          && ((this.unregisteredCashbackLabel == null) ? (that.unregisteredCashbackLabel == null) : this.unregisteredCashbackLabel.equals(that.unregisteredCashbackLabel))
          && ((this.registeredCashbackLabel == null) ? (that.registeredCashbackLabel == null) : this.registeredCashbackLabel.equals(that.registeredCashbackLabel));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Example: with all four fields null, each xor adds 0, so the result is 1000003 raised to
      // the fourth power with int overflow wrapping.
      int h = 1000003;
      h ^= (promotions == null) ? 0 : promotions.hashCode();
      h *= 1000003;
      h ^= (discoveryLabel == null) ? 0 : discoveryLabel.hashCode();
      h *= 1000003;
      h ^= (unregisteredCashbackLabel == null) ? 0 : unregisteredCashbackLabel.hashCode();
      h *= 1000003;
      h ^= (registeredCashbackLabel == null) ? 0 : registeredCashbackLabel.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // The promotions list prints through its own toString, and a null field prints as null.
      $toString = "ProductLoyaltyFragment{"
          + "promotions=" + promotions + ", "
          + "discoveryLabel=" + discoveryLabel + ", "
          + "unregisteredCashbackLabel=" + unregisteredCashbackLabel + ", "
          + "registeredCashbackLabel=" + registeredCashbackLabel
          + "}";
    }
    return $toString;
  }
}
