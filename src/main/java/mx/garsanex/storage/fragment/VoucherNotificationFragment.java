/*
 * Holds the five text fields of a voucher notification as fragment data, with field-by-field
 * equality. hashCode and toString are built on their first call and cached in transient volatile
 * fields; after that they no longer follow changes to the public, non-final fields.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Fragment;

public class VoucherNotificationFragment implements Fragment.Data {
  /**
   * The separate flag is needed because 0 is a valid hash value and so cannot mean "not computed
   * yet".
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile String $toString;

  /**
   * The type of the notification.
   */
  public String notificationType;

  /**
   * The title of the notification.
   */
  public String title;

  /**
   * The body of the notification.
   */
  public String body;

  /**
   * The background color of the notification.
   */
  public String backgroundColor;

  /**
   * The text color of the notification.
   */
  public String textColor;

  public VoucherNotificationFragment(String notificationType, String title,
      String body, String backgroundColor, String textColor) {
    this.notificationType = notificationType;
    this.title = title;
    this.body = body;
    this.backgroundColor = backgroundColor;
    this.textColor = textColor;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof also accepts subclasses. Each field pair counts as equal when both are null or
    // when equals holds.
    if (o instanceof VoucherNotificationFragment) {
      VoucherNotificationFragment that = (VoucherNotificationFragment) o;
      return ((this.notificationType == null) ? (that.notificationType == null) : this.notificationType.equals(that.notificationType))
       && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
       && ((this.body == null) ? (that.body == null) : this.body.equals(that.body))
       && ((this.backgroundColor == null) ? (that.backgroundColor == null) : this.backgroundColor.equals(that.backgroundColor))
       && ((this.textColor == null) ? (that.textColor == null) : this.textColor.equals(that.textColor));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, with 0 for a null
    // field, so the hash depends on field order. The multiplication may overflow and wrap, which
    // Java int arithmetic allows.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= ((notificationType == null) ? 0 : notificationType.hashCode());
      h *= 1000003;
      h ^= ((title == null) ? 0 : title.hashCode());
      h *= 1000003;
      h ^= ((body == null) ? 0 : body.hashCode());
      h *= 1000003;
      h ^= ((backgroundColor == null) ? 0 : backgroundColor.hashCode());
      h *= 1000003;
      h ^= ((textColor == null) ? 0 : textColor.hashCode());
      $hashCode = h;
      // The flag is set after $hashCode is stored, so a thread that sees true reads the stored
      // hash.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // Two threads may both build the string at the same time; they store equal text, so either
    // result can be kept.
    if ($toString == null) {
      $toString = "VoucherNotificationFragment{"
        + "notificationType=" + notificationType + ", "
        + "title=" + title + ", "
        + "body=" + body + ", "
        + "backgroundColor=" + backgroundColor + ", "
        + "textColor=" + textColor
        + "}";
    }
    return $toString;
  }
}
