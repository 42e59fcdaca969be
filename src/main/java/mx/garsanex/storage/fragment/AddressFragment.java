/*
 * Holds one address, as its response adapter builds it from JSON, with a nested Country value.
 * Equality compares all thirteen fields null-safely. hashCode and toString are computed on first
 * call and cached in volatile transient fields, so later calls return the stored result without
 * recomputing.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Fragment;

public class AddressFragment implements Fragment.Data {
  public String id;

  public String addressName;

  public String firstName;

  public String lastName;

  public String streetAddress1;

  public String streetAddress2;

  public String city;

  public String cityArea;

  public String postalCode;

  /**
   * Compared by Country.equals, so equal addresses need an equal country name and code, or a null
   * country on both sides.
   */
  public Country country;

  public String countryArea;

  public String phone;

  public Boolean isDefaultShippingAddress;

  /**
   * Cache for toString; null means not yet built. It is not reset if a public field is reassigned
   * later, so set fields before the first toString call.
   */
  private transient volatile String $toString;

  /**
   * Cached hash. The separate flag below marks it valid, since 0 is itself a possible hash and
   * cannot signal that nothing was computed yet.
   */
  private transient volatile int $hashCode;

  /**
   * Written after $hashCode. Because both are volatile, a thread that reads true here also sees
   * the finished hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  public AddressFragment(String id, String addressName, String firstName, String lastName,
      String streetAddress1, String streetAddress2, String city, String cityArea, String postalCode,
      Country country, String countryArea, String phone, Boolean isDefaultShippingAddress) {
    this.id = id;
    this.addressName = addressName;
    this.firstName = firstName;
    this.lastName = lastName;
    this.streetAddress1 = streetAddress1;
    this.streetAddress2 = streetAddress2;
    this.city = city;
    this.cityArea = cityArea;
    this.postalCode = postalCode;
    this.country = country;
    this.countryArea = countryArea;
    this.phone = phone;
    this.isDefaultShippingAddress = isDefaultShippingAddress;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof rejects null and other types, which fall through to false. Since the class is not
    // final, a subclass instance with the same fields also compares equal.
    if (o instanceof AddressFragment) {
      AddressFragment that = (AddressFragment) o;
      return ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
       && ((this.addressName == null) ? (that.addressName == null) : this.addressName.equals(that.addressName))
       && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
       && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
       && ((this.streetAddress1 == null) ? (that.streetAddress1 == null) : this.streetAddress1.equals(that.streetAddress1))
       && ((this.streetAddress2 == null) ? (that.streetAddress2 == null) : this.streetAddress2.equals(that.streetAddress2))
       && ((this.city == null) ? (that.city == null) : this.city.equals(that.city))
       && ((this.cityArea == null) ? (that.cityArea == null) : this.cityArea.equals(that.cityArea))
       && ((this.postalCode == null) ? (that.postalCode == null) : this.postalCode.equals(that.postalCode))
       && ((this.country == null) ? (that.country == null) : this.country.equals(that.country))
       && ((this.countryArea == null) ? (that.countryArea == null) : this.countryArea.equals(that.countryArea))
       && ((this.phone == null) ? (that.phone == null) : this.phone.equals(that.phone))
       && ((this.isDefaultShippingAddress == null) ? (that.isDefaultShippingAddress == null) : this.isDefaultShippingAddress.equals(that.isDefaultShippingAddress));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two threads may both compute the hash. They get the same value, so the race only costs
    // repeated work.
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003 and then XORs in a field hash, with null counted as 0, so
      // field order changes the result. Int overflow wraps silently.
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= (id == null) ? 0 : id.hashCode();
      h$ *= 1000003;
      h$ ^= (addressName == null) ? 0 : addressName.hashCode();
      h$ *= 1000003;
      h$ ^= (firstName == null) ? 0 : firstName.hashCode();
      h$ *= 1000003;
      h$ ^= (lastName == null) ? 0 : lastName.hashCode();
      h$ *= 1000003;
      h$ ^= (streetAddress1 == null) ? 0 : streetAddress1.hashCode();
      h$ *= 1000003;
      h$ ^= (streetAddress2 == null) ? 0 : streetAddress2.hashCode();
      h$ *= 1000003;
      h$ ^= (city == null) ? 0 : city.hashCode();
      h$ *= 1000003;
      h$ ^= (cityArea == null) ? 0 : cityArea.hashCode();
      h$ *= 1000003;
      h$ ^= (postalCode == null) ? 0 : postalCode.hashCode();
      h$ *= 1000003;
      h$ ^= (country == null) ? 0 : country.hashCode();
      h$ *= 1000003;
      h$ ^= (countryArea == null) ? 0 : countryArea.hashCode();
      h$ *= 1000003;
      h$ ^= (phone == null) ? 0 : phone.hashCode();
      h$ *= 1000003;
      h$ ^= (isDefaultShippingAddress == null) ? 0 : isDefaultShippingAddress.hashCode();
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // Built once. String concatenation prints null fields as "null" and prints the nested country
    // through Country.toString.
    if ($toString == null) {
      $toString = "AddressFragment{"
        + "id=" + id + ", "
        + "addressName=" + addressName + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "streetAddress1=" + streetAddress1 + ", "
        + "streetAddress2=" + streetAddress2 + ", "
        + "city=" + city + ", "
        + "cityArea=" + cityArea + ", "
        + "postalCode=" + postalCode + ", "
        + "country=" + country + ", "
        + "countryArea=" + countryArea + ", "
        + "phone=" + phone + ", "
        + "isDefaultShippingAddress=" + isDefaultShippingAddress
        + "}";
    }
    return $toString;
  }

  /**
   * Country name and code for an address, with the same null-safe equality and the same cached
   * hash and string as the outer class.
   */
  public static class Country {
    public String country;

    public String code;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Country(String country, String code) {
      this.country = country;
      this.code = code;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Country) {
        Country that = (Country) o;
        return ((this.country == null) ? (that.country == null) : this.country.equals(that.country))
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With both fields null: 1 * 1000003 = 1000003, then 1000003 * 1000003 = 1000006000009,
      // which wraps to -721379959 as an int.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (country == null) ? 0 : country.hashCode();
        h$ *= 1000003;
        h$ ^= (code == null) ? 0 : code.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Country{"
          + "country=" + country + ", "
          + "code=" + code
          + "}";
      }
      return $toString;
    }
  }
}
