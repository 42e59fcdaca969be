/*
 * Holds two lists of delivery slots, sameDay and nextDay. Each element pairs a __typename with an
 * AvailableDayFragment that was read from the same JSON object. Equality delegates to List.equals,
 * which compares elements in order, and so to the element classes' equals, which in turn rely on
 * AvailableDayFragment's own equals. hashCode and toString are computed once and cached, so the
 * lists and their elements should stay unchanged after an instance has been hashed or printed.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Fragment;

import java.util.List;

public class DeliverySlotsFragment implements Fragment.Data {
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * As read by the response adapter, the list itself may be null, and so may any element in it.
   */
  public List<SameDay> sameDay;

  public List<NextDay> nextDay;

  public DeliverySlotsFragment(List<SameDay> sameDay, List<NextDay> nextDay) {
    this.sameDay = sameDay;
    this.nextDay = nextDay;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeliverySlotsFragment) {
      DeliverySlotsFragment that = (DeliverySlotsFragment) o;
      // Because List.equals is order-sensitive, the same slots in a different order make two
      // fragments unequal.
      return ((this.sameDay == null) ? (that.sameDay == null) : this.sameDay.equals(that.sameDay))
       && ((this.nextDay == null) ? (that.nextDay == null) : this.nextDay.equals(that.nextDay));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // List.hashCode combines the element hashes in order. The value is fixed at the first call,
      // so elements added later are not reflected.
      h ^= (sameDay == null) ? 0 : sameDay.hashCode();
      h *= 1000003;
      h ^= (nextDay == null) ? 0 : nextDay.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "DeliverySlotsFragment{"
          + "sameDay=" + sameDay + ", "
          + "nextDay=" + nextDay + "}";
    }
    return $toString;
  }

  /**
   * One same-day slot. Its __typename and availableDayFragment both come from a single JSON
   * object.
   */
  public static class SameDay {
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The response adapter requires this value when reading, but a direct constructor call can
     * still leave it null.
     */
    public String __typename;

    public mx.garsanex.storage.fragment.AvailableDayFragment availableDayFragment;

    public SameDay(String __typename,
        mx.garsanex.storage.fragment.AvailableDayFragment availableDayFragment) {
      this.__typename = __typename;
      this.availableDayFragment = availableDayFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SameDay) {
        SameDay that = (SameDay) o;
        // Two slots are equal only when both the type name and the nested fragment are equal, with
        // null matching only null.
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
         && ((this.availableDayFragment == null) ? (that.availableDayFragment == null) : this.availableDayFragment.equals(that.availableDayFragment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Mixes the type name first, then the nested fragment's own hash, using the same
        // multiply-and-XOR steps as the outer class.
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (availableDayFragment == null) ? 0 : availableDayFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The nested fragment is printed through its own toString.
        $toString = "SameDay{"
            + "__typename=" + __typename + ", "
            + "availableDayFragment=" + availableDayFragment + "}";
      }
      return $toString;
    }
  }

  /**
   * Has the same shape as SameDay but is a distinct class. The instanceof check in equals means a
   * NextDay never equals a SameDay, even when the contents are identical.
   */
  public static class NextDay {
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public String __typename;

    public mx.garsanex.storage.fragment.AvailableDayFragment availableDayFragment;

    public NextDay(String __typename,
        mx.garsanex.storage.fragment.AvailableDayFragment availableDayFragment) {
      this.__typename = __typename;
      this.availableDayFragment = availableDayFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NextDay) {
        NextDay that = (NextDay) o;
        // Compares the type name, then the nested fragment, with null matching only null.
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
         && ((this.availableDayFragment == null) ? (that.availableDayFragment == null) : this.availableDayFragment.equals(that.availableDayFragment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Same mixing order as SameDay, type name first, then the fragment hash.
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (availableDayFragment == null) ? 0 : availableDayFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "NextDay{"
            + "__typename=" + __typename + ", "
            + "availableDayFragment=" + availableDayFragment + "}";
      }
      return $toString;
    }
  }
}
