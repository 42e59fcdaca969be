package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Fragment;

/**
 * Pairs a field with a message, and either may be null. The hash and string are cached on first
 * call, so the fields must not change afterwards.
 */
public class ErrorsFragment implements Fragment.Data {
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public String field;

  public String message;

  public ErrorsFragment(String field, String message) {
    this.field = field;
    this.message = message;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof ErrorsFragment) {
      ErrorsFragment that = (ErrorsFragment) other;
      return (this.field == null ? that.field == null : this.field.equals(that.field))
         && (this.message == null ? that.message == null : this.message.equals(that.message));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // With both fields null the hash is 1000003 squared with int overflow, which is -721379959.
      int h = 1000003;
      h ^= this.field == null ? 0 : this.field.hashCode();
      h *= 1000003;
      h ^= this.message == null ? 0 : this.message.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ErrorsFragment{"
        + "field=" + field + ", "
        + "message=" + message
        + "}";
    }
    return $toString;
  }
}
