/*
 * Holds the order-tracking fragment's data: a list of tracking events, each a plain record of
 * seven values. Both classes compare by field values and cache hashCode and toString on first use
 * in transient volatile fields. Because those cached values are never refreshed, the public fields
 * should not be changed after either method has been called.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Fragment;

import java.util.List;

public class OrderTrackingFragment implements Fragment.Data {
  /**
   * Caches the toString result. Being transient, it is dropped by Java serialization and rebuilt
   * on the copy's first call.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode has been written. Since both fields are volatile, a thread that sees
   * true also sees the finished hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  public List<OrderTrackingEvent> orderTrackingEvents;

  public OrderTrackingFragment(List<OrderTrackingEvent> orderTrackingEvents) {
    this.orderTrackingEvents = orderTrackingEvents;
  }

  @SuppressWarnings({
        "SimplifiableIfStatement", "RedundantIfStatement"})
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderTrackingFragment) {
      OrderTrackingFragment that = (OrderTrackingFragment) o;
      // Lists compare element by element through List.equals. A null list equals only another null
      // list.
      return ((this.orderTrackingEvents == null) ? (that.orderTrackingEvents == null) : this.orderTrackingEvents.equals(that.orderTrackingEvents));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For this single field the result is 1000003 XOR the list's hash, so a null list hashes to
    // 1000003. Threads racing here each compute and store the same value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= (orderTrackingEvents == null) ? 0 : orderTrackingEvents.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "OrderTrackingFragment{"
        + "orderTrackingEvents=" + orderTrackingEvents
        + "}";
    }
    return $toString;
  }

  public static class OrderTrackingEvent {
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public String name;

    public String displayName;

    public String timestamp;

    public Boolean active;

    public String trackLink;

    public String minEta;

    public String maxEta;

    public OrderTrackingEvent(String name, String displayName,
        String timestamp, Boolean active, String trackLink, String
        minEta, String maxEta) {
      this.name = name;
      this.displayName = displayName;
      this.timestamp = timestamp;
      this.active = active;
      this.trackLink = trackLink;
      this.minEta = minEta;
      this.maxEta = maxEta;
    }

    @SuppressWarnings({
        "SimplifiableIfStatement", "RedundantIfStatement"})
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OrderTrackingEvent) {
        OrderTrackingEvent that = (OrderTrackingEvent) o;
        // All seven fields must match, and null equals only null. Because the check uses
        // instanceof, an instance of a subclass can also compare equal.
        return ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.displayName == null) ? (that.displayName == null) : this.displayName.equals(that.displayName))
         && ((this.timestamp == null) ? (that.timestamp == null) : this.timestamp.equals(that.timestamp))
         && ((this.active == null) ? (that.active == null) : this.active.equals(that.active))
         && ((this.trackLink == null) ? (that.trackLink == null) : this.trackLink.equals(that.trackLink))
         && ((this.minEta == null) ? (that.minEta == null) : this.minEta.equals(that.minEta))
         && ((this.maxEta == null) ? (that.maxEta == null) : this.maxEta.equals(that.maxEta));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Multiplying before each XOR makes field order count, so swapping the name and
        // displayName values changes the hash. The int multiplication overflows and wraps
        // silently.
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (displayName == null) ? 0 : displayName.hashCode();
        h *= 1000003;
        h ^= (timestamp == null) ? 0 : timestamp.hashCode();
        h *= 1000003;
        h ^= (active == null) ? 0 : active.hashCode();
        h *= 1000003;
        h ^= (trackLink == null) ? 0 : trackLink.hashCode();
        h *= 1000003;
        h ^= (minEta == null) ? 0 : minEta.hashCode();
        h *= 1000003;
        h ^= (maxEta == null) ? 0 : maxEta.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built once. Concurrent first calls may each build the string, but they produce equal text.
      if ($toString == null) {
        $toString = "OrderTrackingEvent{"
          + "name=" + name + ", "
          + "displayName=" + displayName + ", "
          + "timestamp=" + timestamp + ", "
          + "active=" + active + ", "
          + "trackLink=" + trackLink + ", "
          + "minEta=" + minEta + ", "
          + "maxEta=" + maxEta
          + "}";
      }
      return $toString;
    }
  }
}
