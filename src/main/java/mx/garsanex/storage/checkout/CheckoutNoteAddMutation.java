/*
 * Holds the two variables of one GraphQL mutation and tells the Apollo runtime how to send and
 * read it. The runtime takes the operation's identity from id(), document() and name(), and writes
 * the variables through serializeVariables(). It parses the reply through adapter() into a tree:
 * Data holds CheckoutUpdateNote, which holds a Checkout and a list of Error. rootField() describes
 * the same selection tree for the runtime. Every class here compares by field values and computes
 * hashCode() and toString() once, on first call, so a public field changed after that call is not
 * reflected in either cached value.
 */
package mx.garsanex.storage.checkout;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * GraphQL mutation that sets the delivery note of a checkout.
 */
public class CheckoutNoteAddMutation implements Mutation<CheckoutNoteAddMutation.Data> {
  /**
   * id() returns this string unchanged, so the runtime identifies the operation by it rather than
   * by the document text.
   */
  public static final String OPERATION_ID = "4c4c2f872597c158cfca349dc973efad313c7420bca307f601eb3446ba75e1ba";

  /**
   * OPERATION_ID is the SHA-256 of this text, so the two change together.
   */
  public static final String OPERATION_DOCUMENT = "mutation checkoutNoteAdd($checkoutId: ID!, $note: String!) { checkoutUpdateNote(checkoutId: $checkoutId, note: $note) { checkout { id token } errors { field message } } }";

  /**
   * Must match the operation name written inside OPERATION_DOCUMENT, since name() reports it
   * separately from the text.
   */
  public static final String OPERATION_NAME = "checkoutNoteAdd";

  /**
   * The document declares this variable as ID!, but neither the constructor nor the Builder
   * rejects null.
   */
  public final String checkoutId;

  public final String note;

  /**
   * Stores both values as given, with no null check or trimming.
   */
  public CheckoutNoteAddMutation(String checkoutId, String note) {
    this.checkoutId = checkoutId;
    this.note = note;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof CheckoutNoteAddMutation) {
      CheckoutNoteAddMutation that = (CheckoutNoteAddMutation) o;
      // Null-safe field comparison: two instances with equal checkoutId and note, or both null,
      // are equal even when they are distinct objects.
      return ((this.checkoutId == null) ? (that.checkoutId == null) : this.checkoutId.equals(that.checkoutId))
        && ((this.note == null) ? (that.note == null) : this.note.equals(that.note));
    }
    return false;
  }

  /**
   * Kept apart from the flag below because 0 is a valid hash and cannot mark "not yet computed".
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    // Two threads may both compute the hash, but they get the same value. The hash is written
    // before the volatile flag, so a thread that sees the flag set also sees the hash.
    if (!$hashCodeMemoized) {
      // With both fields null, h becomes 1000003 and then 1000003 * 1000003, which overflows int
      // to -721379959.
      int h = 1;
      h *= 1000003;
      h ^= (checkoutId == null) ? 0 : checkoutId.hashCode();
      h *= 1000003;
      h ^= (note == null) ? 0 : note.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  @Override
  public String toString() {
    // A null check is enough here because the built string is never null; a racing second build
    // produces an equal string.
    if ($toString == null) {
      $toString = "CheckoutNoteAddMutation{"
        + "checkoutId=" + checkoutId + ", "
        + "note=" + note
        + "}";
    }
    return $toString;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String id() {
    return OPERATION_ID;
  }

  @Override
  public String document() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public String name() {
    return OPERATION_NAME;
  }

  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    // Delegates to a shared adapter instance, which reads checkoutId and note from this object.
    mx.garsanex.storage.checkout.adapter.CheckoutNoteAddMutation_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<Data> adapter() {
    // Builds a new wrapper around the shared Data adapter on each call; the adapter produces the
    // Data tree declared below.
    return new ObjectAdapter<>(mx.garsanex.storage.checkout.adapter.CheckoutNoteAddMutation_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // The root is a field named "data" of the schema's mutation type, with its child selections
    // taken from the generated selections object.
    return new CompiledField.Builder(
        "data",
        mx.garsanex.storage.type.Mutation.type
    )
    .selections(mx.garsanex.storage.checkout.selections.CheckoutNoteAddMutationSelections.__root)
    .build();
  }

  /**
   * Starts with both values null; build() passes along whatever was set, so an unset value reaches
   * the mutation as null.
   */
  public static final class Builder {
    private String checkoutId;

    private String note;

    Builder() {
    }

    public Builder checkoutId(String checkoutId) {
      this.checkoutId = checkoutId;
      return this;
    }

    public Builder note(String note) {
      this.note = note;
      return this;
    }

    public CheckoutNoteAddMutation build() {
      return new CheckoutNoteAddMutation(checkoutId, note);
    }
  }

  /**
   * Top of the parsed reply; its one field stays null when the reply carries no checkoutUpdateNote
   * object.
   */
  public static class Data implements Mutation.Data {
    public CheckoutUpdateNote checkoutUpdateNote;

    public Data(CheckoutUpdateNote checkoutUpdateNote) {
      this.checkoutUpdateNote = checkoutUpdateNote;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.checkoutUpdateNote == null) ? (that.checkoutUpdateNote == null) : this.checkoutUpdateNote.equals(that.checkoutUpdateNote));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // With a null field the result is 1 * 1000003 XOR 0, that is 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (checkoutUpdateNote == null) ? 0 : checkoutUpdateNote.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "checkoutUpdateNote=" + checkoutUpdateNote
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Pairs the updated checkout with the errors list, matching the two selections of
   * checkoutUpdateNote in the document.
   */
  public static class CheckoutUpdateNote {
    public Checkout checkout;

    public List<Error> errors;

    public CheckoutUpdateNote(Checkout checkout, List<Error> errors) {
      this.checkout = checkout;
      this.errors = errors;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof CheckoutUpdateNote) {
        CheckoutUpdateNote that = (CheckoutUpdateNote) o;
        // The errors lists are compared with List.equals, so two replies with the same errors in a
        // different order are not equal.
        return ((this.checkout == null) ? (that.checkout == null) : this.checkout.equals(that.checkout))
          && ((this.errors == null) ? (that.errors == null) : this.errors.equals(that.errors));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (checkout == null) ? 0 : checkout.hashCode();
        h *= 1000003;
        h ^= (errors == null) ? 0 : errors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CheckoutUpdateNote{"
          + "checkout=" + checkout + ", "
          + "errors=" + errors
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Carries only the id and token selected in the document.
   */
  public static class Checkout {
    public String id;

    public String token;

    public Checkout(String id, String token) {
      this.id = id;
      this.token = token;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Checkout) {
        Checkout that = (Checkout) o;
        return ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
          && ((this.token == null) ? (that.token == null) : this.token.equals(that.token));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (token == null) ? 0 : token.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Checkout{"
          + "id=" + id + ", "
          + "token=" + token
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Inside the outer class, this nested type hides java.lang.Error, so the simple name Error means
   * this class here.
   */
  public static class Error {
    public String field;

    public String message;

    public Error(String field, String message) {
      this.field = field;
      this.message = message;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Error) {
        Error that = (Error) o;
        // field and message are each compared null-safely, so errors with a null field compare
        // equal when their messages match.
        return ((this.field == null) ? (that.field == null) : this.field.equals(that.field))
          && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (field == null) ? 0 : field.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Both values are built into the string as given, so a null field prints as "null".
        $toString = "Error{"
          + "field=" + field + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }
  }
}
