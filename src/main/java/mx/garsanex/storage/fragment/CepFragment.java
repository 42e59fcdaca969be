/*
 * Holds five nullable strings describing a cep: the cep itself, neighborhood, city, streetAddress
 * and state. equals compares the five fields null-safely. hashCode and toString are computed on
 * first use and cached, so the fields should not change after either call.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Fragment;

public class CepFragment implements Fragment.Data {
  /**
   * El cep del address.
   */
  public String cep;

  /**
   * El barrio donde se encuentra el cep.
   */
  public String neighborhood;

  /**
   * La ciudad donde se encuentra el cep.
   */
  public String city;

  public String streetAddress;

  /**
   * El estado donde se encuentra el cep
   */
  public String state;

  public CepFragment(String cep, String neighborhood, String city, String streetAddress,
      String state) {
    this.cep = cep;
    this.neighborhood = neighborhood;
    this.city = city;
    this.streetAddress = streetAddress;
    this.state = state;
  }

  /**
   * Fields are compared in declaration order, stopping at the first mismatch.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof CepFragment) {
      CepFragment that = (CepFragment) o;
      return (this.cep == null ? that.cep == null : this.cep.equals(that.cep))
       && (this.neighborhood == null ? that.neighborhood == null : this.neighborhood.equals(that.neighborhood))
       && (this.city == null ? that.city == null : this.city.equals(that.city))
       && (this.streetAddress == null ? that.streetAddress == null : this.streetAddress.equals(that.streetAddress))
       && (this.state == null ? that.state == null : this.state.equals(that.state));
    }
    return false;
  }

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because a computed hash of 0 could not be told apart from the unset
   * default.
   */
  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    // Each of the five fields adds one multiply-by-1000003 and XOR step in declaration order, so
    // reordering the fields changes every hash.
    if (!$hashCodeMemoized) {
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= (cep == null) ? 0 : cep.hashCode();
      h$ *= 1000003;
      h$ ^= (neighborhood == null) ? 0 : neighborhood.hashCode();
      h$ *= 1000003;
      h$ ^= (city == null) ? 0 : city.hashCode();
      h$ *= 1000003;
      h$ ^= (streetAddress == null) ? 0 : streetAddress.hashCode();
      h$ *= 1000003;
      h$ ^= (state == null) ? 0 : state.hashCode();
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  @Override
  public String toString() {
    // Built once on the first call; a null field value prints as "null", as in "cep=null".
    if ($toString == null) {
      $toString = "CepFragment{"
        + "cep=" + cep + ", "
        + "neighborhood=" + neighborhood + ", "
        + "city=" + city + ", "
        + "streetAddress=" + streetAddress + ", "
        + "state=" + state
        + "}";
    }
    return $toString;
  }
}
