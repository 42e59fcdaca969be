/*
 * Carries one error entry, an optional field name and an optional message, and supports two client
 * APIs at once. Apollo 3 uses the class as Fragment.Data together with the separate response
 * adapter. The Apollo 2 path goes through GraphqlFragment: marshaller writes the two values and
 * Mapper reads them back. Both Apollo 2 paths address entries in $responseFields by position.
 * Equality, hash and string form follow the same cached pattern as the other fragments.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo3.api.Fragment;

import java.util.Collections;

public class ErrorsFragment implements Fragment.Data, GraphqlFragment {
  /**
   * The same fragment as the Apollo 2 shopping list operations read it.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("field", "field", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  private transient volatile String $toString;

  /**
   * Computed once and reused; the separate flag below marks whether the value is valid, since 0 is
   * a possible hash.
   */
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
      // Worked example: with field "a" and message null, h = (1000003 ^ 97) * 1000003, and the
      // final XOR with 0 leaves the product unchanged.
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

  /**
   * Only message has an accessor method; field is reached directly through the public field.
   */
  public String message() {
    return this.message;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // The anonymous marshaller reads this object's fields when marshal runs, not when marshaller()
    // is called, so later changes to field or message are reflected.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Index 0 is field and index 1 is message, matching the order in $responseFields; the
        // Mapper below uses the same indexes.
        writer.writeString($responseFields[0], field);
        writer.writeString($responseFields[1], message);
      }
    };
  }

  /**
   * Mapper holds no state, so a single instance can map any number of responses.
   */
  public static final class Mapper implements ResponseFieldMapper<ErrorsFragment> {
    @Override
    public ErrorsFragment map(ResponseReader reader) {
      // Both entries are declared optional, and each read value is passed straight to the
      // constructor, null included.
      final String field = reader.readString($responseFields[0]);
      final String message = reader.readString($responseFields[1]);
      return new ErrorsFragment(field, message);
    }
  }
}
