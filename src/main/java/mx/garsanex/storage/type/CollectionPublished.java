/*
 * Publish states a collection filter can send, each paired with the raw string used on the wire.
 */
package mx.garsanex.storage.type;

public enum CollectionPublished {
  PUBLISHED("PUBLISHED"),
  HIDDEN("HIDDEN"),
  /**
   * Constant for unknown enum values
   */
      $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  CollectionPublished(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Scans the constants by raw string. Unmatched text, such as "DRAFT", or null, returns $UNKNOWN
   * instead of throwing.
   */
  public static CollectionPublished safeValueOf(String rawValue) {
    for (CollectionPublished enumValue: values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
