/*
 * Holds an immutable set of address values for a GraphQL input, with each field wrapped in
 * Apollo's Optional so that an unset field can be told apart from one that was set to a value or
 * to null. Callers either pass all fourteen Optionals to the constructor, or use the Builder: its
 * fields start absent, become present through the setters, and build copies them into a new
 * instance. equals, hashCode and toString each cover every field, and hashCode and toString cache
 * their result after the first call.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.Optional;

public class AddressInput {
  public final Optional<String> addressName;

  public final Optional<String> firstName;

  public final Optional<String> lastName;

  public final Optional<String> companyName;

  public final Optional<String> streetAddress1;

  public final Optional<String> streetAddress2;

  public final Optional<String> city;

  public final Optional<String> cityArea;

  public final Optional<String> postalCode;

  public final Optional<String> country;

  public final Optional<String> countryArea;

  public final Optional<String> phone;

  /**
   * latitude and longitude wrap boxed Double values, so a present coordinate may still hold null.
   */
  public final Optional<Double> latitude;

  public final Optional<Double> longitude;

  /**
   * Stores the Optionals as given, without checks, so passing a Java null instead of
   * Optional.absent() leaves that field null; equals, hashCode and toString each handle such null
   * fields explicitly.
   */
  public AddressInput(Optional<String> addressName,
      Optional<String> firstName, Optional<String> lastName,
      Optional<String> companyName, Optional<String> streetAddress1,
      Optional<String> streetAddress2, Optional<String> city,
      Optional<String> cityArea, Optional<String> postalCode,
      Optional<String> country, Optional<String> countryArea,
      Optional<String> phone, Optional<Double> latitude,
      Optional<Double> longitude) {
    this.addressName = addressName;
    this.firstName = firstName;
    this.lastName = lastName;
    this.companyName = companyName;
    this.streetAddress1 = streetAddress1;
    this.streetAddress2 = streetAddress2;
    this.city = city;
    this.cityArea = cityArea;
    this.postalCode = postalCode;
    this.country = country;
    this.countryArea = countryArea;
    this.phone = phone;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  private transient volatile String $toString;

  /**
   * The cached hash is valid only once $hashCodeMemoized is true, because zero is itself a legal
   * hash and cannot mean "not computed".
   */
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
    // instanceof rejects null and accepts subclasses, so equals(null) returns false without a
    // separate check.
    if (o instanceof AddressInput) {
      AddressInput that = (AddressInput) o;
      // Fields are compared in declaration order through Optional.equals, two null fields count as
      // equal, and the chain stops at the first mismatch.
      return (this.addressName == null ? that.addressName == null : this.addressName.equals(that.addressName))
       && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName))
       && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName))
       && (this.companyName == null ? that.companyName == null : this.companyName.equals(that.companyName))
       && (this.streetAddress1 == null ? that.streetAddress1 == null : this.streetAddress1.equals(that.streetAddress1))
       && (this.streetAddress2 == null ? that.streetAddress2 == null : this.streetAddress2.equals(that.streetAddress2))
       && (this.city == null ? that.city == null : this.city.equals(that.city))
       && (this.cityArea == null ? that.cityArea == null : this.cityArea.equals(that.cityArea))
       && (this.postalCode == null ? that.postalCode == null : this.postalCode.equals(that.postalCode))
       && (this.country == null ? that.country == null : this.country.equals(that.country))
       && (this.countryArea == null ? that.countryArea == null : this.countryArea.equals(that.countryArea))
       && (this.phone == null ? that.phone == null : this.phone.equals(that.phone))
       && (this.latitude == null ? that.latitude == null : this.latitude.equals(that.latitude))
       && (this.longitude == null ? that.longitude == null : this.longitude.equals(that.longitude));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed only once because the final fields cannot change after construction;
    // threads that race here each compute and store the same value.
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003 and XORs in the next field's hash, with a null field
      // adding 0, and int overflow wraps silently; for example, after the first field h is 1000003
      // XOR addressName.hashCode().
      int h = 1;
      h *= 1000003;
      h ^= (addressName == null) ? 0 : addressName.hashCode();
      h *= 1000003;
      h ^= (firstName == null) ? 0 : firstName.hashCode();
      h *= 1000003;
      h ^= (lastName == null) ? 0 : lastName.hashCode();
      h *= 1000003;
      h ^= (companyName == null) ? 0 : companyName.hashCode();
      h *= 1000003;
      h ^= (streetAddress1 == null) ? 0 : streetAddress1.hashCode();
      h *= 1000003;
      h ^= (streetAddress2 == null) ? 0 : streetAddress2.hashCode();
      h *= 1000003;
      h ^= (city == null) ? 0 : city.hashCode();
      h *= 1000003;
      h ^= (cityArea == null) ? 0 : cityArea.hashCode();
      h *= 1000003;
      h ^= (postalCode == null) ? 0 : postalCode.hashCode();
      h *= 1000003;
      h ^= (country == null) ? 0 : country.hashCode();
      h *= 1000003;
      h ^= (countryArea == null) ? 0 : countryArea.hashCode();
      h *= 1000003;
      h ^= (phone == null) ? 0 : phone.hashCode();
      h *= 1000003;
      h ^= (latitude == null) ? 0 : latitude.hashCode();
      h *= 1000003;
      h ^= (longitude == null) ? 0 : longitude.hashCode();
      // The hash is written before the flag; since both are volatile, a thread that reads the flag
      // as true also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // The text is built on first use only, since the final fields fix it; a null field prints as
    // null.
    if ($toString == null) {
      $toString = "AddressInput{"
        + "addressName=" + addressName + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "companyName=" + companyName + ", "
        + "streetAddress1=" + streetAddress1 + ", "
        + "streetAddress2=" + streetAddress2 + ", "
        + "city=" + city + ", "
        + "cityArea=" + cityArea + ", "
        + "postalCode=" + postalCode + ", "
        + "country=" + country + ", "
        + "countryArea=" + countryArea + ", "
        + "phone=" + phone + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude
        + "}";
    }
    return $toString;
  }

  /**
   * Mutable and unsynchronized. Setters may be called in any order or repeated, and the last call
   * for a field wins. build may be called many times, each call giving a new AddressInput from the
   * current values.
   */
  public static final class Builder {
    private Optional<String> addressName = Optional.absent();

    private Optional<String> firstName = Optional.absent();

    private Optional<String> lastName = Optional.absent();

    private Optional<String> companyName = Optional.absent();

    private Optional<String> streetAddress1 = Optional.absent();

    private Optional<String> streetAddress2 = Optional.absent();

    private Optional<String> city = Optional.absent();

    private Optional<String> cityArea = Optional.absent();

    private Optional<String> postalCode = Optional.absent();

    private Optional<String> country = Optional.absent();

    private Optional<String> countryArea = Optional.absent();

    private Optional<String> phone = Optional.absent();

    private Optional<Double> latitude = Optional.absent();

    private Optional<Double> longitude = Optional.absent();

    /**
     * Package-private, so code outside this package gets a Builder only through
     * AddressInput.builder().
     */
    Builder() {
    }

    public Builder addressName(String addressName) {
      // Each setter wraps its argument, null included, in Optional.present, so the field counts as
      // set from then on; no setter returns a field to absent.
      this.addressName = Optional.present(addressName);
      return this;
    }

    public Builder firstName(String firstName) {
      this.firstName = Optional.present(firstName);
      return this;
    }

    public Builder lastName(String lastName) {
      this.lastName = Optional.present(lastName);
      return this;
    }

    public Builder companyName(String companyName) {
      this.companyName = Optional.present(companyName);
      return this;
    }

    public Builder streetAddress1(String streetAddress1) {
      this.streetAddress1 = Optional.present(streetAddress1);
      return this;
    }

    public Builder streetAddress2(String streetAddress2) {
      this.streetAddress2 = Optional.present(streetAddress2);
      return this;
    }

    public Builder city(String city) {
      this.city = Optional.present(city);
      return this;
    }

    public Builder cityArea(String cityArea) {
      this.cityArea = Optional.present(cityArea);
      return this;
    }

    public Builder postalCode(String postalCode) {
      this.postalCode = Optional.present(postalCode);
      return this;
    }

    public Builder country(String country) {
      this.country = Optional.present(country);
      return this;
    }

    public Builder countryArea(String countryArea) {
      this.countryArea = Optional.present(countryArea);
      return this;
    }

    public Builder phone(String phone) {
      this.phone = Optional.present(phone);
      return this;
    }

    public Builder latitude(Double latitude) {
      this.latitude = Optional.present(latitude);
      return this;
    }

    public Builder longitude(Double longitude) {
      this.longitude = Optional.present(longitude);
      return this;
    }

    /**
     * A later setter call replaces only the Builder's own reference, so instances already built
     * keep the values they were given.
     */
    public AddressInput build() {
      return new AddressInput(addressName, firstName, lastName, companyName, streetAddress1, streetAddress2, city, cityArea, postalCode, country, countryArea, phone, latitude, longitude);
    }
  }
}
