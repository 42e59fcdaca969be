/*
 * Holds one checkout snapshot as a tree of plain value objects. The outer class carries order-wide
 * figures and points to nested types for discounts, shipping, prices, wallet, cashback, user,
 * service fee and address, and some of those nest further: price holders wrap an amount-and-text
 * pair, the address holds a Country, and the service fee holds a Price1 and a Details block. Each
 * constructor only stores its arguments into public mutable fields. Equality is structural:
 * equals, hashCode and toString each cover every field and recurse into the nested types' own
 * methods. hashCode and toString compute once per instance on first call and cache the result in
 * volatile transient fields, so the cached value reflects the fields as they were at that first
 * call.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Fragment;

/**
 * Implementing Apollo's Fragment.Data marks instances as GraphQL fragment data for the Apollo
 * client; that interface declares no methods, so the members below are the whole contract this
 * class offers.
 */
public class CheckoutFragment implements Fragment.Data {
  /**
   * Stores each argument as given, with no null checks, copying or validation, so any argument may
   * be null. Arguments bind by position only, and several neighbours share a type (quantity and
   * minAmountOrder are both Double; four message and identifier parameters are String), so a
   * caller can swap two of them without any compile error.
   */
  public CheckoutFragment(String id, String token, Double quantity,
      Double minAmountOrder, String preauthorizationMessage,
      String humanizeDeliveryDate, TotalDiscounts totalDiscounts,
      Boolean isShippingFree, ShippingAddress shippingAddress,
      ShippingPrice shippingPrice, ShippingPriceDiscounted shippingPriceDiscounted,
      TotalPrice totalPrice, SubtotalPrice subtotalPrice,
      DiscountAmount discountAmount, Wallet wallet,
      ShippingMethod shippingMethod, Cashback cashback, User user,
      String variableWeightPriceMessage, ServiceFee serviceFee,
      Object tracking) {
    this.id = id;
    this.token = token;
    this.quantity = quantity;
    this.minAmountOrder = minAmountOrder;
    this.preauthorizationMessage = preauthorizationMessage;
    this.humanizeDeliveryDate = humanizeDeliveryDate;
    this.totalDiscounts = totalDiscounts;
    this.isShippingFree = isShippingFree;
    this.shippingAddress = shippingAddress;
    this.shippingPrice = shippingPrice;
    this.shippingPriceDiscounted = shippingPriceDiscounted;
    this.totalPrice = totalPrice;
    this.subtotalPrice = subtotalPrice;
    this.discountAmount = discountAmount;
    this.wallet = wallet;
    this.shippingMethod = shippingMethod;
    this.cashback = cashback;
    this.user = user;
    this.variableWeightPriceMessage = variableWeightPriceMessage;
    this.serviceFee = serviceFee;
    this.tracking = tracking;
  }

  /**
   * Public and writable like every field here, but equals, hashCode and toString read it, so a
   * change made after the first hashCode or toString call is not reflected in their cached
   * results.
   */
  public String id;

  public String token;

  /**
   * Boxed Double, so null is a state distinct from 0.0. equals compares it with Double.equals,
   * under which NaN equals NaN while 0.0 and -0.0 are unequal and hash differently.
   */
  public Double quantity;

  public Double minAmountOrder;

  public String preauthorizationMessage;

  public String humanizeDeliveryDate;

  /**
   * Nested amount-and-text pair; it joins equality, hashing and printing through TotalDiscounts'
   * own methods, and its cached hash is reused when the outer hash is first computed.
   */
  public TotalDiscounts totalDiscounts;

  /**
   * Three states: true, false or null. Through Boolean.hashCode they contribute 1231, 1237 or 0 to
   * the outer hash.
   */
  public Boolean isShippingFree;

  /**
   * Compared, hashed and printed through ShippingAddress, which in turn recurses into its Country.
   */
  public ShippingAddress shippingAddress;

  /**
   * ShippingPrice, ShippingPriceDiscounted, TotalPrice and SubtotalPrice each wrap a different
   * Gross type (Gross, Gross1, Gross2 and Gross3 in that order). Passing one where another is
   * expected fails to compile, and values of two of these types never compare equal.
   */
  public ShippingPrice shippingPrice;

  public ShippingPriceDiscounted shippingPriceDiscounted;

  public TotalPrice totalPrice;

  public SubtotalPrice subtotalPrice;

  public DiscountAmount discountAmount;

  /**
   * Same amount-and-text shape as the other money holders; equality requires both amount and
   * localized to match.
   */
  public Wallet wallet;

  /**
   * Pairs a name with a Price, so two methods with the same name but different prices are unequal.
   */
  public ShippingMethod shippingMethod;

  public Cashback cashback;

  public User user;

  public String variableWeightPriceMessage;

  public ServiceFee serviceFee;

  /**
   * Typed as Object, so equals, hashCode and toString here delegate to whatever runtime type was
   * stored. A value whose class keeps identity equality makes two otherwise identical checkouts
   * unequal unless they share that very instance.
   */
  public Object tracking;

  /**
   * Identity check first, then instanceof, then all 21 fields joined by &&, which stops at the
   * first mismatch. instanceof is false for null, so equals(null) returns false without a separate
   * test, and it also accepts subclass instances.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CheckoutFragment) {
      CheckoutFragment that = (CheckoutFragment) o;
      // Each term reads: both null is a match, exactly one null is a mismatch, otherwise the
      // field's own equals decides. Nested values are compared by content, so two separately built
      // TotalDiscounts with amount 5.0 and the same text count as equal. The cached hash and
      // string fields are not compared, so it does not matter whether either side has been hashed
      // or printed yet.
      return (this.id == null ? that.id == null : this.id.equals(that.id))
       && (this.token == null ? that.token == null : this.token.equals(that.token))
       && (this.quantity == null ? that.quantity == null : this.quantity.equals(that.quantity))
       && (this.minAmountOrder == null ? that.minAmountOrder == null : this.minAmountOrder.equals(that.minAmountOrder))
       && (this.preauthorizationMessage == null ? that.preauthorizationMessage == null : this.preauthorizationMessage.equals(that.preauthorizationMessage))
       && (this.humanizeDeliveryDate == null ? that.humanizeDeliveryDate == null : this.humanizeDeliveryDate.equals(that.humanizeDeliveryDate))
       && (this.totalDiscounts == null ? that.totalDiscounts == null : this.totalDiscounts.equals(that.totalDiscounts))
       && (this.isShippingFree == null ? that.isShippingFree == null : this.isShippingFree.equals(that.isShippingFree))
       && (this.shippingAddress == null ? that.shippingAddress == null : this.shippingAddress.equals(that.shippingAddress))
       && (this.shippingPrice == null ? that.shippingPrice == null : this.shippingPrice.equals(that.shippingPrice))
       && (this.shippingPriceDiscounted == null ? that.shippingPriceDiscounted == null : this.shippingPriceDiscounted.equals(that.shippingPriceDiscounted))
       && (this.totalPrice == null ? that.totalPrice == null : this.totalPrice.equals(that.totalPrice))
       && (this.subtotalPrice == null ? that.subtotalPrice == null : this.subtotalPrice.equals(that.subtotalPrice))
       && (this.discountAmount == null ? that.discountAmount == null : this.discountAmount.equals(that.discountAmount))
       && (this.wallet == null ? that.wallet == null : this.wallet.equals(that.wallet))
       && (this.shippingMethod == null ? that.shippingMethod == null : this.shippingMethod.equals(that.shippingMethod))
       && (this.cashback == null ? that.cashback == null : this.cashback.equals(that.cashback))
       && (this.user == null ? that.user == null : this.user.equals(that.user))
       && (this.variableWeightPriceMessage == null ? that.variableWeightPriceMessage == null : this.variableWeightPriceMessage.equals(that.variableWeightPriceMessage))
       && (this.serviceFee == null ? that.serviceFee == null : this.serviceFee.equals(that.serviceFee))
       && (this.tracking == null ? that.tracking == null : this.tracking.equals(that.tracking));
    }
    // Reached for null and for any object that is not a CheckoutFragment, including the nested
    // types below that hold similar data.
    return false;
  }

  /**
   * Holds the cached hash. It is only meaningful once hashCodeComputeed is true, because 0 is both
   * the field's default and a possible real hash.
   */
  private transient volatile int hashCode;

  /**
   * A separate flag instead of a 0 sentinel, so a hash that really comes out as 0 is still cached
   * rather than recomputed on every call. Being transient, both cache fields are skipped by any
   * Java serialization, and equals ignores them.
   */
  private transient volatile boolean hashCodeComputeed;

  /**
   * Folds the fields in the same order as equals. It starts at 1, then for each field multiplies
   * by 1000003 and XORs in that field's hash, with null adding 0. int arithmetic wraps silently:
   * 1000003 squared is 1000006000009, well past the int range, so results from the second field on
   * are routinely negative. Because this method and equals read the same fields with the same null
   * handling, equal instances always produce equal hashes.
   */
  @Override
  public int hashCode() {
    // Two threads arriving before the flag is set may both compute. They store the same number
    // unless a field changes in between, so the overlap only repeats work.
    if (!this.hashCodeComputeed) {
      int h = 1;
      h = h * 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h = h * 1000003;
      h ^= (token == null) ? 0 : token.hashCode();
      h = h * 1000003;
      h ^= (quantity == null) ? 0 : quantity.hashCode();
      h = h * 1000003;
      h ^= (minAmountOrder == null) ? 0 : minAmountOrder.hashCode();
      h = h * 1000003;
      h ^= (preauthorizationMessage == null) ? 0 : preauthorizationMessage.hashCode();
      h = h * 1000003;
      h ^= (humanizeDeliveryDate == null) ? 0 : humanizeDeliveryDate.hashCode();
      h = h * 1000003;
      h ^= (totalDiscounts == null) ? 0 : totalDiscounts.hashCode();
      h = h * 1000003;
      h ^= (isShippingFree == null) ? 0 : isShippingFree.hashCode();
      h = h * 1000003;
      h ^= (shippingAddress == null) ? 0 : shippingAddress.hashCode();
      h = h * 1000003;
      h ^= (shippingPrice == null) ? 0 : shippingPrice.hashCode();
      h = h * 1000003;
      h ^= (shippingPriceDiscounted == null) ? 0 : shippingPriceDiscounted.hashCode();
      h = h * 1000003;
      h ^= (totalPrice == null) ? 0 : totalPrice.hashCode();
      h = h * 1000003;
      h ^= (subtotalPrice == null) ? 0 : subtotalPrice.hashCode();
      h = h * 1000003;
      h ^= (discountAmount == null) ? 0 : discountAmount.hashCode();
      h = h * 1000003;
      h ^= (wallet == null) ? 0 : wallet.hashCode();
      h = h * 1000003;
      h ^= (shippingMethod == null) ? 0 : shippingMethod.hashCode();
      h = h * 1000003;
      h ^= (cashback == null) ? 0 : cashback.hashCode();
      h = h * 1000003;
      h ^= (user == null) ? 0 : user.hashCode();
      h = h * 1000003;
      h ^= (variableWeightPriceMessage == null) ? 0 : variableWeightPriceMessage.hashCode();
      h = h * 1000003;
      h ^= (serviceFee == null) ? 0 : serviceFee.hashCode();
      h = h * 1000003;
      h ^= (tracking == null) ? 0 : tracking.hashCode();
      // The hash is written before the flag is set. With both fields volatile, a thread that reads
      // the flag as true is guaranteed to see the stored hash and not the default 0. Reversing
      // these two lines would allow that stale 0 to be returned.
      this.hashCode = h;
      this.hashCodeComputeed = true;
    }
    return this.hashCode;
  }

  /**
   * Holds the cached text. null means it has not been built yet, and a built string is never null,
   * so unlike the hash no separate flag is needed.
   */
  private transient volatile String toString;

  /**
   * Built by string concatenation, which prints a null field as the word null and a nested object
   * through its own cached toString. For example, a null token and a TotalDiscounts of 5.0 with
   * text "5 off" appear as token=null and totalDiscounts=TotalDiscounts{amount=5.0, localized=5
   * off}. Values are not quoted or escaped, so a value containing ", " or braces reads the same as
   * the separators.
   */
  @Override
  public String toString() {
    if (this.toString == null) {
      // Includes every field verbatim, among them token and each ShippingAddress field down to
      // phone, so whatever prints this object prints those values. If two threads race on the
      // first call, both may build a string and the later write wins; with unchanged fields the
      // contents are the same.
      this.toString = "CheckoutFragment{"
        + "id=" + id + ", "
        + "token=" + token + ", "
        + "quantity=" + quantity + ", "
        + "minAmountOrder=" + minAmountOrder + ", "
        + "preauthorizationMessage=" + preauthorizationMessage + ", "
        + "humanizeDeliveryDate=" + humanizeDeliveryDate + ", "
        + "totalDiscounts=" + totalDiscounts + ", "
        + "isShippingFree=" + isShippingFree + ", "
        + "shippingAddress=" + shippingAddress + ", "
        + "shippingPrice=" + shippingPrice + ", "
        + "shippingPriceDiscounted=" + shippingPriceDiscounted + ", "
        + "totalPrice=" + totalPrice + ", "
        + "subtotalPrice=" + subtotalPrice + ", "
        + "discountAmount=" + discountAmount + ", "
        + "wallet=" + wallet + ", "
        + "shippingMethod=" + shippingMethod + ", "
        + "cashback=" + cashback + ", "
        + "user=" + user + ", "
        + "variableWeightPriceMessage=" + variableWeightPriceMessage + ", "
        + "serviceFee=" + serviceFee + ", "
        + "tracking=" + tracking
        + "}";
    }
    return this.toString;
  }

  /**
   * An amount with its display text. DiscountAmount, Wallet, Price, Price1, Amount and Gross
   * through Gross3 share this two-field shape but are distinct classes, and each equals checks
   * instanceof its own class. So TotalDiscounts(5.0, "x") never equals DiscountAmount(5.0, "x"),
   * even though the two produce the same hash.
   */
  public static class TotalDiscounts {
    /**
     * Stores both values unchecked; nothing ties localized to amount, so they can disagree and
     * still form a valid instance.
     */
    public TotalDiscounts(Double amount, String localized) {
      this.amount = amount;
      this.localized = localized;
    }

    public Double amount;

    public String localized;

    /**
     * Example: (5.0, "a") equals (5.0, "a"), but (null, "a") does not equal (0.0, "a"), because
     * null only matches null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TotalDiscounts) {
        TotalDiscounts that = (TotalDiscounts) o;
        return (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
         && (this.localized == null ? that.localized == null : this.localized.equals(that.localized));
      }
      return false;
    }

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputeed;

    /**
     * Worked value with both fields null: h = 1 * 1000003 = 1000003, XOR 0 leaves 1000003, then
     * times 1000003 gives 1000006000009. That wraps to -721379959 in int, and XOR 0 leaves
     * -721379959. Every two-field amount holder in this file with both fields null hashes to that
     * same number.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputeed) {
        int h = 1;
        h = h * 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h = h * 1000003;
        h ^= (localized == null) ? 0 : localized.hashCode();
        this.hashCode = h;
        this.hashCodeComputeed = true;
      }
      return this.hashCode;
    }

    /**
     * Same cache rule as the outer class: null until the first toString call, then reused.
     */
    private transient volatile String toString;

    @Override
    public String toString() {
      // An all-null instance prints as TotalDiscounts{amount=null, localized=null}.
      if (this.toString == null) {
        this.toString = "TotalDiscounts{"
          + "amount=" + amount + ", "
          + "localized=" + localized
          + "}";
      }
      return this.toString;
    }
  }

  /**
   * Twelve address fields, eleven of them String and country wrapped in Country. The String fields
   * compare with case-sensitive, exact String.equals, so "Main St" and "main st" or a trailing
   * space make two addresses unequal.
   */
  public static class ShippingAddress {
    /**
     * Stores all twelve arguments positionally. Nine of them are consecutive-ish String
     * parameters, so the order (for example streetAddress1 before streetAddress2, city before
     * cityArea) must match exactly; a swap compiles silently.
     */
    public ShippingAddress(String id, String addressName,
        String firstName, String lastName, String streetAddress1,
        String streetAddress2, String city, String cityArea,
        String postalCode, Country country, String countryArea,
        String phone) {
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
    }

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
     * Wrapped rather than plain String, so null here differs from new Country(null). equals treats
     * those two as unequal, and the hash contribution is 0 for null but 1000003 for a Country
     * whose own field is null.
     */
    public Country country;

    public String countryArea;

    public String phone;

    /**
     * Checks all twelve fields in declaration order with the same null-safe pattern as the outer
     * class. Country is compared through Country.equals, so two separately built Country objects
     * with the same text match.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ShippingAddress) {
        ShippingAddress that = (ShippingAddress) o;
        return (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.addressName == null ? that.addressName == null : this.addressName.equals(that.addressName))
         && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName))
         && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName))
         && (this.streetAddress1 == null ? that.streetAddress1 == null : this.streetAddress1.equals(that.streetAddress1))
         && (this.streetAddress2 == null ? that.streetAddress2 == null : this.streetAddress2.equals(that.streetAddress2))
         && (this.city == null ? that.city == null : this.city.equals(that.city))
         && (this.cityArea == null ? that.cityArea == null : this.cityArea.equals(that.cityArea))
         && (this.postalCode == null ? that.postalCode == null : this.postalCode.equals(that.postalCode))
         && (this.country == null ? that.country == null : this.country.equals(that.country))
         && (this.countryArea == null ? that.countryArea == null : this.countryArea.equals(that.countryArea))
         && (this.phone == null ? that.phone == null : this.phone.equals(that.phone));
      }
      return false;
    }

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputeed;

    /**
     * Twelve rounds of multiply-then-XOR in the same order as equals. Changing that order would
     * not break the equals contract, but it would change every computed value.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputeed) {
        int h = 1;
        h = h * 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h = h * 1000003;
        h ^= (addressName == null) ? 0 : addressName.hashCode();
        h = h * 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h = h * 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h = h * 1000003;
        h ^= (streetAddress1 == null) ? 0 : streetAddress1.hashCode();
        h = h * 1000003;
        h ^= (streetAddress2 == null) ? 0 : streetAddress2.hashCode();
        h = h * 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        h = h * 1000003;
        h ^= (cityArea == null) ? 0 : cityArea.hashCode();
        h = h * 1000003;
        h ^= (postalCode == null) ? 0 : postalCode.hashCode();
        h = h * 1000003;
        h ^= (country == null) ? 0 : country.hashCode();
        h = h * 1000003;
        h ^= (countryArea == null) ? 0 : countryArea.hashCode();
        h = h * 1000003;
        h ^= (phone == null) ? 0 : phone.hashCode();
        this.hashCode = h;
        this.hashCodeComputeed = true;
      }
      return this.hashCode;
    }

    private transient volatile String toString;

    /**
     * Prints the nested country through Country's own toString, for example
     * country=Country{country=MX} when its text is MX, or country=null when the reference itself
     * is null.
     */
    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "ShippingAddress{"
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
          + "phone=" + phone
          + "}";
      }
      return this.toString;
    }
  }

  /**
   * Single-field holder around a Gross. All its behaviour reduces to the null-safe handling of
   * that one reference.
   */
  public static class ShippingPrice {
    public ShippingPrice(Gross gross) {
      this.gross = gross;
    }

    public Gross gross;

    /**
     * Two ShippingPrice objects are equal when both gross references are null or when the Gross
     * values match by amount and text.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ShippingPrice) {
        ShippingPrice that = (ShippingPrice) o;
        return (this.gross == null ? that.gross == null : this.gross.equals(that.gross));
      }
      return false;
    }

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputeed;

    /**
     * With gross null the result is 1 * 1000003 XOR 0 = 1000003. Otherwise it is 1000003 XOR
     * gross.hashCode(), which reuses the cached hash of the nested Gross.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputeed) {
        int h = 1;
        h = h * 1000003;
        h ^= (gross == null) ? 0 : gross.hashCode();
        this.hashCode = h;
        this.hashCodeComputeed = true;
      }
      return this.hashCode;
    }

    private transient volatile String toString;

    /**
     * With gross null this prints ShippingPrice{gross=null}.
     */
    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "ShippingPrice{"
          + "gross=" + gross
          + "}";
      }
      return this.toString;
    }
  }

  /**
   * Same shape as ShippingPrice but wrapping Gross1. Because equals checks instanceof
   * ShippingPriceDiscounted, it never equals a ShippingPrice, even when both hold a null gross and
   * both therefore hash to 1000003.
   */
  public static class ShippingPriceDiscounted {
    public ShippingPriceDiscounted(Gross1 gross) {
      this.gross = gross;
    }

    public Gross1 gross;

    /**
     * Equal only to another ShippingPriceDiscounted whose Gross1 matches, or when both gross
     * references are null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ShippingPriceDiscounted) {
        ShippingPriceDiscounted that = (ShippingPriceDiscounted) o;
        return (this.gross == null ? that.gross == null : this.gross.equals(that.gross));
      }
      return false;
    }

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputeed;

    /**
     * Single round: 1000003 XOR the Gross1 hash, or exactly 1000003 when gross is null.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputeed) {
        int h = 1;
        h = h * 1000003;
        h ^= (gross == null) ? 0 : gross.hashCode();
        this.hashCode = h;
        this.hashCodeComputeed = true;
      }
      return this.hashCode;
    }

    private transient volatile String toString;

    /**
     * Prints the type name ShippingPriceDiscounted, so in the outer string it can be told apart
     * from ShippingPrice even when the contents match.
     */
    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "ShippingPriceDiscounted{"
          + "gross=" + gross
          + "}";
      }
      return this.toString;
    }
  }

  /**
   * Wraps Gross2. A Gross from ShippingPrice cannot be stored here without building a Gross2, so
   * values do not cross between the price holders.
   */
  public static class TotalPrice {
    public TotalPrice(Gross2 gross) {
      this.gross = gross;
    }

    public Gross2 gross;

    /**
     * Null-safe single-field comparison delegating to Gross2.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TotalPrice) {
        TotalPrice that = (TotalPrice) o;
        return (this.gross == null ? that.gross == null : this.gross.equals(that.gross));
      }
      return false;
    }

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputeed;

    /**
     * Computed once from the one Gross2 reference: 1000003 for null, otherwise 1000003 XOR its
     * hash.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputeed) {
        int h = 1;
        h = h * 1000003;
        h ^= (gross == null) ? 0 : gross.hashCode();
        this.hashCode = h;
        this.hashCodeComputeed = true;
      }
      return this.hashCode;
    }

    private transient volatile String toString;

    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "TotalPrice{"
          + "gross=" + gross
          + "}";
      }
      return this.toString;
    }
  }

  /**
   * Wraps Gross3 and behaves exactly like the other single-field price holders: same null
   * handling, same hash formula, own type name in its text.
   */
  public static class SubtotalPrice {
    public SubtotalPrice(Gross3 gross) {
      this.gross = gross;
    }

    public Gross3 gross;

    /**
     * Only a SubtotalPrice whose Gross3 matches, or one whose gross is also null, compares equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SubtotalPrice) {
        SubtotalPrice that = (SubtotalPrice) o;
        return (this.gross == null ? that.gross == null : this.gross.equals(that.gross));
      }
      return false;
    }

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputeed;

    /**
     * 1000003 when gross is null, otherwise 1000003 XOR the Gross3 hash.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputeed) {
        int h = 1;
        h = h * 1000003;
        h ^= (gross == null) ? 0 : gross.hashCode();
        this.hashCode = h;
        this.hashCodeComputeed = true;
      }
      return this.hashCode;
    }

    private transient volatile String toString;

    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "SubtotalPrice{"
          + "gross=" + gross
          + "}";
      }
      return this.toString;
    }
  }

  /**
   * Amount-and-text pair held directly by the outer class. Equality requires both parts to match,
   * so equal amounts with differently formatted text, such as "5" and "5.00", are unequal.
   */
  public static class DiscountAmount {
    public DiscountAmount(Double amount, String localized) {
      this.amount = amount;
      this.localized = localized;
    }

    public Double amount;

    public String localized;

    /**
     * Same two-step null-safe comparison as TotalDiscounts, but accepting only DiscountAmount
     * instances.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DiscountAmount) {
        DiscountAmount that = (DiscountAmount) o;
        return (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
         && (this.localized == null ? that.localized == null : this.localized.equals(that.localized));
      }
      return false;
    }

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputeed;

    /**
     * Two rounds of multiply-then-XOR. With amount 0.0 and localized null,
     * Double.valueOf(0.0).hashCode() is 0, so the result equals the all-null value -721379959. The
     * hashes collide while equals still separates the two.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputeed) {
        int h = 1;
        h = h * 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h = h * 1000003;
        h ^= (localized == null) ? 0 : localized.hashCode();
        this.hashCode = h;
        this.hashCodeComputeed = true;
      }
      return this.hashCode;
    }

    private transient volatile String toString;

    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "DiscountAmount{"
          + "amount=" + amount + ", "
          + "localized=" + localized
          + "}";
      }
      return this.toString;
    }
  }

  /**
   * Amount-and-text pair for the wallet. Like the other pairs, the amount is a boxed Double, so
   * null and 0.0 are different values.
   */
  public static class Wallet {
    public Wallet(Double amount, String localized) {
      this.amount = amount;
      this.localized = localized;
    }

    public Double amount;

    public String localized;

    /**
     * Accepts only Wallet instances; any other amount holder with the same contents returns false.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Wallet) {
        Wallet that = (Wallet) o;
        return (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
         && (this.localized == null ? that.localized == null : this.localized.equals(that.localized));
      }
      return false;
    }

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputeed;

    /**
     * Cached once, then returned unchanged. Assigning amount or localized afterwards leaves this
     * result as it was.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputeed) {
        int h = 1;
        h = h * 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h = h * 1000003;
        h ^= (localized == null) ? 0 : localized.hashCode();
        this.hashCode = h;
        this.hashCodeComputeed = true;
      }
      return this.hashCode;
    }

    private transient volatile String toString;

    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "Wallet{"
          + "amount=" + amount + ", "
          + "localized=" + localized
          + "}";
      }
      return this.toString;
    }
  }

  /**
   * A name plus a Price. Both take part in equality, hashing and text, so a method that changes
   * only its price text becomes unequal.
   */
  public static class ShippingMethod {
    public ShippingMethod(String name, Price price) {
      this.name = name;
      this.price = price;
    }

    public String name;

    public Price price;

    /**
     * Compares the name first, then delegates the price comparison to Price.equals with the usual
     * null-safe pattern.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ShippingMethod) {
        ShippingMethod that = (ShippingMethod) o;
        return (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.price == null ? that.price == null : this.price.equals(that.price));
      }
      return false;
    }

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputeed;

    /**
     * Hash is (1000003 XOR name hash) * 1000003 XOR price hash, wrapping in int. A null price
     * contributes 0, and a non-null Price reuses its own cached hash.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputeed) {
        int h = 1;
        h = h * 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h = h * 1000003;
        h ^= (price == null) ? 0 : price.hashCode();
        this.hashCode = h;
        this.hashCodeComputeed = true;
      }
      return this.hashCode;
    }

    private transient volatile String toString;

    /**
     * Nested output looks like ShippingMethod{name=..., price=Price{amount=..., localized=...}}.
     */
    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "ShippingMethod{"
          + "name=" + name + ", "
          + "price=" + price
          + "}";
      }
      return this.toString;
    }
  }

  /**
   * Three fields: an Amount holder plus two plain texts. label and condition are compared as exact
   * strings.
   */
  public static class Cashback {
    /**
     * Stores the three arguments in order; label and condition are both String, so swapping them
     * compiles without complaint.
     */
    public Cashback(Amount amount, String label,
        String condition) {
      this.amount = amount;
      this.label = label;
      this.condition = condition;
    }

    public Amount amount;

    public String label;

    public String condition;

    /**
     * Matches only when all three fields match, checked in the order amount, label, condition; the
     * first mismatch ends the check.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Cashback) {
        Cashback that = (Cashback) o;
        return (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
         && (this.label == null ? that.label == null : this.label.equals(that.label))
         && (this.condition == null ? that.condition == null : this.condition.equals(that.condition));
      }
      return false;
    }

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputeed;

    /**
     * Three rounds, so even an all-null Cashback wraps: 1000003 cubed overflows int, and its
     * result differs from the two-field all-null value -721379959.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputeed) {
        int h = 1;
        h = h * 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h = h * 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        h = h * 1000003;
        h ^= (condition == null) ? 0 : condition.hashCode();
        this.hashCode = h;
        this.hashCodeComputeed = true;
      }
      return this.hashCode;
    }

    private transient volatile String toString;

    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "Cashback{"
          + "amount=" + amount + ", "
          + "label=" + label + ", "
          + "condition=" + condition
          + "}";
      }
      return this.toString;
    }
  }

  /**
   * Holds a single Boolean, so a User has exactly three distinguishable states: true, false and
   * null.
   */
  public static class User {
    public User(Boolean isLoyalty) {
      this.isLoyalty = isLoyalty;
    }

    public Boolean isLoyalty;

    /**
     * Boolean.equals compares values, so two separately boxed true values match.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        return (this.isLoyalty == null ? that.isLoyalty == null : this.isLoyalty.equals(that.isLoyalty));
      }
      return false;
    }

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputeed;

    /**
     * Worked values: null gives 1 * 1000003 XOR 0 = 1000003. true gives 1000003 XOR 1231 =
     * 1001100. false gives 1000003 XOR 1237 = 1001110. The three states therefore never collide
     * with each other.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputeed) {
        int h = 1;
        h = h * 1000003;
        h ^= (isLoyalty == null) ? 0 : isLoyalty.hashCode();
        this.hashCode = h;
        this.hashCodeComputeed = true;
      }
      return this.hashCode;
    }

    private transient volatile String toString;

    /**
     * Prints User{isLoyalty=true}, User{isLoyalty=false} or User{isLoyalty=null}.
     */
    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "User{"
          + "isLoyalty=" + isLoyalty
          + "}";
      }
      return this.toString;
    }
  }

  /**
   * A title plus two nested types, Price1 for the amount and Details for the text block. Equality
   * and hashing recurse into both.
   */
  public static class ServiceFee {
    public ServiceFee(String title, Price1 price,
        Details details) {
      this.title = title;
      this.price = price;
      this.details = details;
    }

    public String title;

    public Price1 price;

    public Details details;

    /**
     * Compares title, then price, then details. A change inside the nested Details, such as a
     * different buttonText, makes two service fees unequal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ServiceFee) {
        ServiceFee that = (ServiceFee) o;
        return (this.title == null ? that.title == null : this.title.equals(that.title))
         && (this.price == null ? that.price == null : this.price.equals(that.price))
         && (this.details == null ? that.details == null : this.details.equals(that.details));
      }
      return false;
    }

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputeed;

    /**
     * Three rounds in equals order; the Price1 and Details hashes come from their own caches,
     * computed on first use.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputeed) {
        int h = 1;
        h = h * 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h = h * 1000003;
        h ^= (price == null) ? 0 : price.hashCode();
        h = h * 1000003;
        h ^= (details == null) ? 0 : details.hashCode();
        this.hashCode = h;
        this.hashCodeComputeed = true;
      }
      return this.hashCode;
    }

    private transient volatile String toString;

    /**
     * Nested output, for example ServiceFee{title=..., price=Price1{...}, details=Details{...}}.
     */
    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "ServiceFee{"
          + "title=" + title + ", "
          + "price=" + price + ", "
          + "details=" + details
          + "}";
      }
      return this.toString;
    }
  }

  /**
   * Three plain String fields, with no nested types, so equality and hashing end here without
   * recursing further.
   */
  public static class Details {
    /**
     * Three String parameters in a row; their order (title, description, buttonText) must match
     * the field meaning, because a swap compiles silently.
     */
    public Details(String title, String description,
        String buttonText) {
      this.title = title;
      this.description = description;
      this.buttonText = buttonText;
    }

    public String title;

    public String description;

    public String buttonText;

    /**
     * Exact, case-sensitive match on all three strings; an empty string and null are different
     * values.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Details) {
        Details that = (Details) o;
        return (this.title == null ? that.title == null : this.title.equals(that.title))
         && (this.description == null ? that.description == null : this.description.equals(that.description))
         && (this.buttonText == null ? that.buttonText == null : this.buttonText.equals(that.buttonText));
      }
      return false;
    }

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputeed;

    /**
     * Three rounds. With all three null the value is 1000003 cubed wrapped to int, the same number
     * as an all-null Cashback, although the two types never compare equal.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputeed) {
        int h = 1;
        h = h * 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h = h * 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h = h * 1000003;
        h ^= (buttonText == null) ? 0 : buttonText.hashCode();
        this.hashCode = h;
        this.hashCodeComputeed = true;
      }
      return this.hashCode;
    }

    private transient volatile String toString;

    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "Details{"
          + "title=" + title + ", "
          + "description=" + description + ", "
          + "buttonText=" + buttonText
          + "}";
      }
      return this.toString;
    }
  }

  /**
   * Amount-and-text pair used only by ServiceFee.price. It is kept separate from Price, so
   * ServiceFee and ShippingMethod prices never compare equal to each other.
   */
  public static class Price1 {
    public Price1(Double amount, String localized) {
      this.amount = amount;
      this.localized = localized;
    }

    public Double amount;

    public String localized;

    /**
     * Accepts only Price1; a Price with the same amount and text returns false.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Price1) {
        Price1 that = (Price1) o;
        return (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
         && (this.localized == null ? that.localized == null : this.localized.equals(that.localized));
      }
      return false;
    }

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputeed;

    /**
     * Two-round hash; an all-null Price1 yields -721379959 as traced under TotalDiscounts.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputeed) {
        int h = 1;
        h = h * 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h = h * 1000003;
        h ^= (localized == null) ? 0 : localized.hashCode();
        this.hashCode = h;
        this.hashCodeComputeed = true;
      }
      return this.hashCode;
    }

    private transient volatile String toString;

    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "Price1{"
          + "amount=" + amount + ", "
          + "localized=" + localized
          + "}";
      }
      return this.toString;
    }
  }

  /**
   * Amount-and-text pair used by Cashback.amount; its equals, hashCode and toString follow the
   * same pattern as the other pairs.
   */
  public static class Amount {
    public Amount(Double amount, String localized) {
      this.amount = amount;
      this.localized = localized;
    }

    public Double amount;

    public String localized;

    /**
     * Null-safe comparison of amount, then localized, against another Amount only.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Amount) {
        Amount that = (Amount) o;
        return (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
         && (this.localized == null ? that.localized == null : this.localized.equals(that.localized));
      }
      return false;
    }

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputeed;

    /**
     * Cached on first call. A thread that sees hashCodeComputeed as true also sees the stored
     * value, because the value is written first and both fields are volatile.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputeed) {
        int h = 1;
        h = h * 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h = h * 1000003;
        h ^= (localized == null) ? 0 : localized.hashCode();
        this.hashCode = h;
        this.hashCodeComputeed = true;
      }
      return this.hashCode;
    }

    private transient volatile String toString;

    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "Amount{"
          + "amount=" + amount + ", "
          + "localized=" + localized
          + "}";
      }
      return this.toString;
    }
  }

  /**
   * Amount-and-text pair used by ShippingMethod.price. It is distinct from Price1, so the two
   * price roles cannot be mixed up at compile time.
   */
  public static class Price {
    public Price(Double amount, String localized) {
      this.amount = amount;
      this.localized = localized;
    }

    public Double amount;

    public String localized;

    /**
     * Equal only to another Price with matching amount and localized, or with both of them null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Price) {
        Price that = (Price) o;
        return (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
         && (this.localized == null ? that.localized == null : this.localized.equals(that.localized));
      }
      return false;
    }

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputeed;

    /**
     * Same two-round formula. Equal Price values give equal hashes, which keeps ShippingMethod's
     * hash consistent with its equals.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputeed) {
        int h = 1;
        h = h * 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h = h * 1000003;
        h ^= (localized == null) ? 0 : localized.hashCode();
        this.hashCode = h;
        this.hashCodeComputeed = true;
      }
      return this.hashCode;
    }

    private transient volatile String toString;

    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "Price{"
          + "amount=" + amount + ", "
          + "localized=" + localized
          + "}";
      }
      return this.toString;
    }
  }

  /**
   * Amount-and-text pair used only by SubtotalPrice. Like Gross, Gross1 and Gross2, it has
   * identical contents but its own type.
   */
  public static class Gross3 {
    public Gross3(Double amount, String localized) {
      this.amount = amount;
      this.localized = localized;
    }

    public Double amount;

    public String localized;

    /**
     * Gross3(5.0, "x") never equals Gross2(5.0, "x"), because instanceof checks the exact class
     * family.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Gross3) {
        Gross3 that = (Gross3) o;
        return (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
         && (this.localized == null ? that.localized == null : this.localized.equals(that.localized));
      }
      return false;
    }

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputeed;

    /**
     * Two rounds of multiply-then-XOR, cached once per instance.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputeed) {
        int h = 1;
        h = h * 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h = h * 1000003;
        h ^= (localized == null) ? 0 : localized.hashCode();
        this.hashCode = h;
        this.hashCodeComputeed = true;
      }
      return this.hashCode;
    }

    private transient volatile String toString;

    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "Gross3{"
          + "amount=" + amount + ", "
          + "localized=" + localized
          + "}";
      }
      return this.toString;
    }
  }

  /**
   * Amount-and-text pair used only by TotalPrice.
   */
  public static class Gross2 {
    public Gross2(Double amount, String localized) {
      this.amount = amount;
      this.localized = localized;
    }

    public Double amount;

    public String localized;

    /**
     * Null-safe, field-by-field comparison against Gross2 instances only.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Gross2) {
        Gross2 that = (Gross2) o;
        return (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
         && (this.localized == null ? that.localized == null : this.localized.equals(that.localized));
      }
      return false;
    }

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputeed;

    /**
     * Its hash does not depend on the type, so a Gross2 and a Gross3 with the same contents
     * collide; equals still separates them.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputeed) {
        int h = 1;
        h = h * 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h = h * 1000003;
        h ^= (localized == null) ? 0 : localized.hashCode();
        this.hashCode = h;
        this.hashCodeComputeed = true;
      }
      return this.hashCode;
    }

    private transient volatile String toString;

    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "Gross2{"
          + "amount=" + amount + ", "
          + "localized=" + localized
          + "}";
      }
      return this.toString;
    }
  }

  /**
   * Amount-and-text pair used only by ShippingPriceDiscounted.
   */
  public static class Gross1 {
    public Gross1(Double amount, String localized) {
      this.amount = amount;
      this.localized = localized;
    }

    public Double amount;

    public String localized;

    /**
     * Matches only another Gross1 with equal amount and text.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Gross1) {
        Gross1 that = (Gross1) o;
        return (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
         && (this.localized == null ? that.localized == null : this.localized.equals(that.localized));
      }
      return false;
    }

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputeed;

    /**
     * Cached like the rest; the value reflects amount and localized at the first call.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputeed) {
        int h = 1;
        h = h * 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h = h * 1000003;
        h ^= (localized == null) ? 0 : localized.hashCode();
        this.hashCode = h;
        this.hashCodeComputeed = true;
      }
      return this.hashCode;
    }

    private transient volatile String toString;

    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "Gross1{"
          + "amount=" + amount + ", "
          + "localized=" + localized
          + "}";
      }
      return this.toString;
    }
  }

  /**
   * Amount-and-text pair used only by ShippingPrice.
   */
  public static class Gross {
    public Gross(Double amount, String localized) {
      this.amount = amount;
      this.localized = localized;
    }

    public Double amount;

    public String localized;

    /**
     * Same comparison as the other Gross types, limited to Gross instances.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Gross) {
        Gross that = (Gross) o;
        return (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
         && (this.localized == null ? that.localized == null : this.localized.equals(that.localized));
      }
      return false;
    }

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputeed;

    /**
     * Two-round hash reused through ShippingPrice's own cache once it has been computed.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputeed) {
        int h = 1;
        h = h * 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h = h * 1000003;
        h ^= (localized == null) ? 0 : localized.hashCode();
        this.hashCode = h;
        this.hashCodeComputeed = true;
      }
      return this.hashCode;
    }

    private transient volatile String toString;

    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "Gross{"
          + "amount=" + amount + ", "
          + "localized=" + localized
          + "}";
      }
      return this.toString;
    }
  }

  /**
   * Wraps the country text of a ShippingAddress in its own type. It is the innermost nested type
   * here and has no further references.
   */
  public static class Country {
    public Country(String country) {
      this.country = country;
    }

    public String country;

    /**
     * Exact String comparison, so country texts differing only in case are unequal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Country) {
        Country that = (Country) o;
        return (this.country == null ? that.country == null : this.country.equals(that.country));
      }
      return false;
    }

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeComputeed;

    /**
     * Single round: Country(null) hashes to 1000003, and otherwise the result is 1000003 XOR the
     * string's hash.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputeed) {
        int h = 1;
        h = h * 1000003;
        h ^= (country == null) ? 0 : country.hashCode();
        this.hashCode = h;
        this.hashCodeComputeed = true;
      }
      return this.hashCode;
    }

    private transient volatile String toString;

    /**
     * Prints Country{country=...}; ShippingAddress embeds this string as it is in its own text.
     */
    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = "Country{"
          + "country=" + country
          + "}";
      }
      return this.toString;
    }
  }
}
