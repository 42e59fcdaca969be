/*
 * Channels a reminder can be sent through, each paired with its raw wire string.
 */
package mx.garsanex.storage.type;

public enum ReminderMethod {
  SMS("SMS"),
  EMAIL("EMAIL"),
  WHATSAPP("WHATSAPP"),
  /**
   * Constant for unknown enum values
   */
      $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  ReminderMethod(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Scans the constants by raw string. Anything unmatched, such as "PUSH", or null, returns
   * $UNKNOWN.
   */
  public static ReminderMethod safeValueOf(String rawValue) {
    for (ReminderMethod enumValue: values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
