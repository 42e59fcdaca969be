/*
 * How often a reminder repeats, with each constant carrying the raw string used in requests and
 * responses.
 */
package mx.garsanex.storage.type;

public enum ReminderFrequency {
  WEEKLY("WEEKLY"),
  BIWEEKLY("BIWEEKLY"),
  MONTHLY("MONTHLY"),
  /**
   * Constant for unknown enum values
   */
      $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  ReminderFrequency(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Text that matches no constant, such as "DAILY", or null, returns $UNKNOWN instead of throwing.
   */
  public static ReminderFrequency safeValueOf(String rawValue) {
    for (ReminderFrequency enumValue: values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
