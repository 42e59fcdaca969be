/*
 * Represents the GraphQL enum with values DATE, SINGLE_SELECT and MULTIPLE_SELECT as shared
 * constants, with a fallback UNKNOWN__ instance that keeps the raw string for anything else.
 * safeValueOf does the mapping, and UNKNOWN__ defines equality by rawValue using java.util.Objects
 * helpers.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.EnumType;

import java.util.Arrays;
import java.util.Objects;

public class QuestionTypes {
  public static EnumType type = new EnumType("QuestionTypes", Arrays.asList("DATE", "SINGLE_SELECT", "MULTIPLE_SELECT"));

  public static QuestionTypes DATE = new QuestionTypes("DATE");

  public static QuestionTypes SINGLE_SELECT = new QuestionTypes("SINGLE_SELECT");

  public static QuestionTypes MULTIPLE_SELECT = new QuestionTypes("MULTIPLE_SELECT");

  public String rawValue;

  public QuestionTypes(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Case-sensitive exact match; null throws NullPointerException, and each unmatched string
   * creates a new UNKNOWN__.
   */
  public static QuestionTypes safeValueOf(String rawValue) {
    switch(rawValue) {
      case "DATE":  return DATE;
      case "SINGLE_SELECT":  return SINGLE_SELECT;
      case "MULTIPLE_SELECT":  return MULTIPLE_SELECT;
      default:  return new UNKNOWN__(rawValue);
    }
  }

  public static class UNKNOWN__ extends QuestionTypes {
    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeMemoized;

    public UNKNOWN__(String rawValue) {
      super(rawValue);
    }

    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof UNKNOWN__) {
        // Objects.equals treats two null rawValues as equal.
        return Objects.equals(rawValue, ((UNKNOWN__) other).rawValue);
      }
      return false;
    }

    public int hashCode() {
      if (!hashCodeMemoized) {
        // Objects.hashCode maps a null rawValue to 0, so an UNKNOWN__ built directly with null
        // hashes to 1000003.
        int h = 1;
        h *= 1000003;
        h ^= Objects.hashCode(rawValue);
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public String toString() {
      if (toStringCache == null) {
        toStringCache = ("UNKNOWN__" + "{" + "}");
      }
      return toStringCache;
    }
  }
}
