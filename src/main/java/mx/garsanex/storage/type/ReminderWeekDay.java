/*
 * Lists the reminder week days plus a fallback constant, each carrying the exact string used on
 * the wire.
 */
package mx.garsanex.storage.type;

public enum ReminderWeekDay {
  MONDAY("MONDAY"),
  TUESDAY("TUESDAY"),
  WEDNESDAY("WEDNESDAY"),
  THURSDAY("THURSDAY"),
  FRIDAY("FRIDAY"),
  SATURDAY("SATURDAY"),
  SUNDAY("SUNDAY"),
  /**
   * Constant for unknown enum values
   */
      $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  ReminderWeekDay(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Holds the same text as name() for every constant here.
   */
  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Unrecognised or null values map to $UNKNOWN.
   */
  public static ReminderWeekDay safeValueOf(String rawValue) {
    for (ReminderWeekDay enumValue: values()) {
      // Matching is exact and case-sensitive, so "monday" maps to $UNKNOWN.
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
