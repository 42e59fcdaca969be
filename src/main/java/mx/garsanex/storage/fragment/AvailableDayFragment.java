/*
 * Models one day of a GraphQL availability response. It holds calendar parts, a maximum cashback
 * amount, a slot flag, a price description, a list of hourly slots and a shipping method. Each
 * nested class holds one sub-object: Hour refers to Price, MaxPrice and the optional Cashback, and
 * Cashback refers to CashbackMoney. Every class keeps public fields set by its constructor,
 * compares them null-safely, and caches its hash and string form on first use. Equality, hashing
 * and printing of a day therefore recurse through the nested objects and the hours list.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Fragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AvailableDayFragment implements Fragment.Data {

  public AvailableDayFragment(@NotNull String year, @NotNull String month, @NotNull Integer day,
      @NotNull String weekDay, @NotNull MaxCashbackMoney maxCashbackMoney,
      @NotNull Boolean hasAvailableSlots, @NotNull String priceDescription,
      @NotNull List<Hour> hours, @NotNull ShippingMethod shippingMethod) {
    this.year = year;

    this.month = month;

    this.day = day;

    this.weekDay = weekDay;

    this.maxCashbackMoney = maxCashbackMoney;

    this.hasAvailableSlots = hasAvailableSlots;

    this.priceDescription = priceDescription;

    this.hours = hours;

    this.shippingMethod = shippingMethod;
  }

  public @NotNull
  String year;

  public @NotNull
  String month;

  public @NotNull
  Integer day;

  public @NotNull
  String weekDay;

  public @NotNull
  MaxCashbackMoney maxCashbackMoney;

  public @NotNull
  Boolean hasAvailableSlots;

  public @NotNull
  String priceDescription;

  /**
   * Compared and hashed through List.equals and List.hashCode, so two days are equal only when
   * their hours match element by element in the same order.
   */
  public @NotNull
  List<Hour> hours;

  public @NotNull
  ShippingMethod shippingMethod;

  /**
   * The conjunction short-circuits from year to shippingMethod, so the first unequal field stops
   * the comparison; maxCashbackMoney, each Hour and shippingMethod are compared by their own
   * field-by-field equals.
   */
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AvailableDayFragment) {
      AvailableDayFragment that = (AvailableDayFragment) o;
      return ((this.year == null) ? (that.year == null) : this.year.equals(that.year)) && ((this.month == null) ? (that.month == null) : this.month.equals(that.month)) && ((this.day == null) ? (that.day == null) : this.day.equals(that.day)) && ((this.weekDay == null) ? (that.weekDay == null) : this.weekDay.equals(that.weekDay)) && ((this.maxCashbackMoney == null) ? (that.maxCashbackMoney == null) : this.maxCashbackMoney.equals(that.maxCashbackMoney)) && ((this.hasAvailableSlots == null) ? (that.hasAvailableSlots == null) : this.hasAvailableSlots.equals(that.hasAvailableSlots)) && ((this.priceDescription == null) ? (that.priceDescription == null) : this.priceDescription.equals(that.priceDescription)) && ((this.hours == null) ? (that.hours == null) : this.hours.equals(that.hours)) && ((this.shippingMethod == null) ? (that.shippingMethod == null) : this.shippingMethod.equals(that.shippingMethod));
    }
    return false;
  }

  /**
   * Holds the cached hash; transient keeps it out of serialized form, and volatile makes a value
   * written by one thread visible to others.
   */
  private transient volatile int hashCodeValue;

  /**
   * A separate flag is needed because 0 is itself a possible hash, so the cached int alone cannot
   * signal whether it has been computed yet.
   */
  private transient volatile boolean hashCodeMemoized;

  /**
   * Nine rounds of multiply-by-1000003 then XOR, in field order. Each nested object caches its own
   * hash, so the result reflects nested field values as they were at each object's first hashCode
   * call.
   */
  public int hashCode() {
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= (year == null) ? 0 : year.hashCode();
      h *= 1000003;
      h ^= (month == null) ? 0 : month.hashCode();
      h *= 1000003;
      h ^= (day == null) ? 0 : day.hashCode();
      h *= 1000003;
      h ^= (weekDay == null) ? 0 : weekDay.hashCode();
      h *= 1000003;
      h ^= (maxCashbackMoney == null) ? 0 : maxCashbackMoney.hashCode();
      h *= 1000003;
      h ^= (hasAvailableSlots == null) ? 0 : hasAvailableSlots.hashCode();
      h *= 1000003;
      h ^= (priceDescription == null) ? 0 : priceDescription.hashCode();
      h *= 1000003;
      h ^= (hours == null) ? 0 : hours.hashCode();
      h *= 1000003;
      h ^= (shippingMethod == null) ? 0 : shippingMethod.hashCode();
      // The hash is written before the flag so that a reader seeing hashCodeMemoized as true never
      // returns the default 0 by mistake.
      hashCodeValue = h;
      hashCodeMemoized = true;
    }
    return hashCodeValue;
  }

  /**
   * Null means not yet built; string concatenation never yields null, so once toString has run
   * this field stays set.
   */
  private transient volatile String toStringValue;

  /**
   * Builds the text once, calling toString on the nested objects and on the hours list, and each
   * of those caches its own text in turn.
   */
  public String toString() {
    if (toStringValue == null) {
      toStringValue = "AvailableDayFragment{"
          + "year=" + year + ", "
          + "month=" + month + ", "
          + "day=" + day + ", "
          + "weekDay=" + weekDay + ", "
          + "maxCashbackMoney=" + maxCashbackMoney + ", "
          + "hasAvailableSlots=" + hasAvailableSlots + ", "
          + "priceDescription=" + priceDescription + ", "
          + "hours=" + hours + ", "
          + "shippingMethod=" + shippingMethod
          + "}";
    }
    return toStringValue;
  }

  public static class MaxCashbackMoney {
    public MaxCashbackMoney(@NotNull String __typename, @NotNull MoneyFragment moneyFragment) {
      this.__typename = __typename;

      this.moneyFragment = moneyFragment;
    }

    public @NotNull
    String __typename;

    public @NotNull
    MoneyFragment moneyFragment;

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MaxCashbackMoney) {
        MaxCashbackMoney that = (MaxCashbackMoney) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename)) && ((this.moneyFragment == null) ? (that.moneyFragment == null) : this.moneyFragment.equals(that.moneyFragment));
      }
      return false;
    }

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (moneyFragment == null) ? 0 : moneyFragment.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    private transient volatile String toStringValue;

    public String toString() {
      if (toStringValue == null) {
        toStringValue = "MaxCashbackMoney{"
            + "__typename=" + __typename + ", "
            + "moneyFragment=" + moneyFragment
            + "}";
      }
      return toStringValue;
    }
  }

  /**
   * Carries only the id of the day's shipping method, so two days that agree on every other field
   * are still unequal when their shipping ids differ.
   */
  public static class ShippingMethod {
    public ShippingMethod(@NotNull String id) {
      this.id = id;
    }

    public @NotNull
    String id;

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ShippingMethod) {
        ShippingMethod that = (ShippingMethod) o;
        return ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
      }
      return false;
    }

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    /**
     * For a null id the result is 1 times 1000003 XOR 0, which is 1000003; otherwise it is 1000003
     * XOR the id's String hash.
     */
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    private transient volatile String toStringValue;

    public String toString() {
      if (toStringValue == null) {
        toStringValue = "ShippingMethod{"
            + "id=" + id
            + "}";
      }
      return toStringValue;
    }
  }

  /**
   * Has the same two fields as MaxCashbackMoney and Price but is a separate type, so its equals
   * never matches them: the instanceof test fails and false is returned even when the fields
   * agree.
   */
  public static class CashbackMoney {
    public CashbackMoney(@Nullable String __typename, @Nullable MoneyFragment moneyFragment) {
      this.__typename = __typename;

      this.moneyFragment = moneyFragment;
    }

    public @Nullable
    String __typename;

    public @Nullable
    MoneyFragment moneyFragment;

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CashbackMoney) {
        CashbackMoney that = (CashbackMoney) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename)) && ((this.moneyFragment == null) ? (that.moneyFragment == null) : this.moneyFragment.equals(that.moneyFragment));
      }
      return false;
    }

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (moneyFragment == null) ? 0 : moneyFragment.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    private transient volatile String toStringValue;

    public String toString() {
      if (toStringValue == null) {
        toStringValue = "CashbackMoney{"
            + "__typename=" + __typename + ", "
            + "moneyFragment=" + moneyFragment
            + "}";
      }
      return toStringValue;
    }
  }

  /**
   * Optional cashback details of one Hour; every field may be null, and a null cashbackMoney is
   * equal only to another null one.
   */
  public static class Cashback {
    public Cashback(@Nullable Boolean available, @Nullable String message,
        @Nullable CashbackMoney cashbackMoney) {
      this.available = available;

      this.message = message;

      this.cashbackMoney = cashbackMoney;
    }

    public @Nullable
    Boolean available;

    public @Nullable
    String message;

    public @Nullable
    CashbackMoney cashbackMoney;

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Cashback) {
        Cashback that = (Cashback) o;
        // Compares available, then message, then cashbackMoney, stopping at the first mismatch;
        // the last step recurses into CashbackMoney.equals.
        return ((this.available == null) ? (that.available == null) : this.available.equals(that.available)) && ((this.message == null) ? (that.message == null) : this.message.equals(that.message)) && ((this.cashbackMoney == null) ? (that.cashbackMoney == null) : this.cashbackMoney.equals(that.cashbackMoney));
      }
      return false;
    }

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (available == null) ? 0 : available.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (cashbackMoney == null) ? 0 : cashbackMoney.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    private transient volatile String toStringValue;

    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Cashback{"
            + "available=" + available + ", "
            + "message=" + message + ", "
            + "cashbackMoney=" + cashbackMoney
            + "}";
      }
      return toStringValue;
    }
  }

  /**
   * Holds a single localized string rather than a typename and MoneyFragment pair like Price, so
   * price and maxPrice of an Hour are shaped differently.
   */
  public static class MaxPrice {
    public MaxPrice(@Nullable String localized) {
      this.localized = localized;
    }

    public @Nullable
    String localized;

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MaxPrice) {
        MaxPrice that = (MaxPrice) o;
        return ((this.localized == null) ? (that.localized == null) : this.localized.equals(that.localized));
      }
      return false;
    }

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    /**
     * With localized null the hash is 1000003; any non-null value XORs its String hash into that
     * same starting product.
     */
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (localized == null) ? 0 : localized.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    private transient volatile String toStringValue;

    public String toString() {
      if (toStringValue == null) {
        toStringValue = "MaxPrice{"
            + "localized=" + localized
            + "}";
      }
      return toStringValue;
    }
  }

  public static class Price {
    public Price(@Nullable String __typename, @Nullable MoneyFragment moneyFragment) {
      this.__typename = __typename;

      this.moneyFragment = moneyFragment;
    }

    public @Nullable
    String __typename;

    public @Nullable
    MoneyFragment moneyFragment;

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Price) {
        Price that = (Price) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename)) && ((this.moneyFragment == null) ? (that.moneyFragment == null) : this.moneyFragment.equals(that.moneyFragment));
      }
      return false;
    }

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (moneyFragment == null) ? 0 : moneyFragment.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    private transient volatile String toStringValue;

    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Price{"
            + "__typename=" + __typename + ", "
            + "moneyFragment=" + moneyFragment
            + "}";
      }
      return toStringValue;
    }
  }

  public static class Hour {
    public Hour(@NotNull Boolean available, @Nullable Boolean availableForLoyaltyUser,
        @NotNull String slot, @NotNull String startInterval, @NotNull String endInterval,
        @NotNull Price price, @NotNull MaxPrice maxPrice, @Nullable Cashback cashback) {
      this.available = available;

      this.availableForLoyaltyUser = availableForLoyaltyUser;

      this.slot = slot;

      this.startInterval = startInterval;

      this.endInterval = endInterval;

      this.price = price;

      this.maxPrice = maxPrice;

      this.cashback = cashback;
    }

    public @NotNull
    Boolean available;

    public @Nullable
    Boolean availableForLoyaltyUser;

    public @NotNull
    String slot;

    public @NotNull
    String startInterval;

    public @NotNull
    String endInterval;

    public @NotNull
    Price price;

    public @NotNull
    MaxPrice maxPrice;

    public @Nullable
    Cashback cashback;

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Hour) {
        Hour that = (Hour) o;
        // Compares available first and cashback last; the price, maxPrice and cashback steps
        // recurse into those classes' own equals.
        return ((this.available == null) ? (that.available == null) : this.available.equals(that.available)) && ((this.availableForLoyaltyUser == null) ? (that.availableForLoyaltyUser == null) : this.availableForLoyaltyUser.equals(that.availableForLoyaltyUser)) && ((this.slot == null) ? (that.slot == null) : this.slot.equals(that.slot)) && ((this.startInterval == null) ? (that.startInterval == null) : this.startInterval.equals(that.startInterval)) && ((this.endInterval == null) ? (that.endInterval == null) : this.endInterval.equals(that.endInterval)) && ((this.price == null) ? (that.price == null) : this.price.equals(that.price)) && ((this.maxPrice == null) ? (that.maxPrice == null) : this.maxPrice.equals(that.maxPrice)) && ((this.cashback == null) ? (that.cashback == null) : this.cashback.equals(that.cashback));
      }
      return false;
    }

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Eight multiply-and-XOR rounds in field order, so swapping the startInterval and endInterval
     * values generally changes the hash even though the same two strings are present.
     */
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (available == null) ? 0 : available.hashCode();
        h *= 1000003;
        h ^= (availableForLoyaltyUser == null) ? 0 : availableForLoyaltyUser.hashCode();
        h *= 1000003;
        h ^= (slot == null) ? 0 : slot.hashCode();
        h *= 1000003;
        h ^= (startInterval == null) ? 0 : startInterval.hashCode();
        h *= 1000003;
        h ^= (endInterval == null) ? 0 : endInterval.hashCode();
        h *= 1000003;
        h ^= (price == null) ? 0 : price.hashCode();
        h *= 1000003;
        h ^= (maxPrice == null) ? 0 : maxPrice.hashCode();
        h *= 1000003;
        h ^= (cashback == null) ? 0 : cashback.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    private transient volatile String toStringValue;

    /**
     * Built once from all eight fields, with price, maxPrice and cashback each supplying their own
     * cached text; a null cashback prints as null.
     */
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Hour{"
            + "available=" + available + ", "
            + "availableForLoyaltyUser=" + availableForLoyaltyUser + ", "
            + "slot=" + slot + ", "
            + "startInterval=" + startInterval + ", "
            + "endInterval=" + endInterval + ", "
            + "price=" + price + ", "
            + "maxPrice=" + maxPrice + ", "
            + "cashback=" + cashback
            + "}";
      }
      return toStringValue;
    }
  }
}
