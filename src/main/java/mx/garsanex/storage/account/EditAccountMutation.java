/*
 * Describes the account-edit mutation for Apollo's Java runtime: the operation document, id and
 * name, plus five optional string variables held in final fields. Callers build an instance with
 * the constructor or the Builder. Apollo then takes the document or id from the accessors and
 * writes the variables through the variables adapter in serializeVariables. The response goes
 * through adapter() into the nested Data, LoggedUserUpdate, User and Error holders, which mirror
 * the selection set in the document. Each holder caches its toString and hashCode in transient
 * volatile fields the first time they are asked for.
 */
package mx.garsanex.storage.account;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import mx.garsanex.storage.account.adapter.EditAccountMutation_ResponseAdapter;
import mx.garsanex.storage.account.adapter.EditAccountMutation_VariablesAdapter;
import mx.garsanex.storage.account.selections.EditAccountMutationSelections;
import mx.garsanex.storage.fragment.UserFragment;

/**
 * GraphQL mutation that updates the logged-in user's account details.
 */
public class EditAccountMutation implements Mutation<EditAccountMutation.Data> {

  /**
   * The GraphQL document sent to the server for this operation.
   */
  public static final String OPERATION_DOCUMENT = "mutation editAccount($firstName: String, $lastName: String, $birthdate: String, $taxId: String, $dni: String) { loggedUserUpdate(input: { firstName: $firstName lastName: $lastName birthdate: $birthdate taxId: $taxId dni: $dni } ) { user { __typename id ...userFragment } errors { field message } } }  fragment userFragment on User { id token firstName lastName email phone birthdate newsletter taxId dni referralCode }";

  /**
   * The GraphQL operation ID.
   */
  public static final String OPERATION_ID = "7defd47557209aadfb00be9fdaf74606df91c3c58e4ce44cae47845d9120c201";

  /**
   * The name of the GraphQL operation being executed.
   */
  public static final String OPERATION_NAME = "editAccount";

  /**
   * Each of the five variable fields matches, by name, one $-variable of the document, and each is
   * declared there as a nullable String, so null is an allowed value.
   */
  public final String firstName;

  public final String lastName;

  public final String birthdate;

  public final String taxId;

  public final String dni;

  /**
   * Arguments are taken in document order; any of them may be null. Because the fields are final,
   * the cached hash and string below stay correct for the life of the instance.
   */
  public EditAccountMutation(String firstName, String lastName, String birthdate, String taxId,
      String dni) {
    this.firstName = firstName;
    this.lastName = lastName;
    this.birthdate = birthdate;
    this.taxId = taxId;
    this.dni = dni;
  }

  /**
   * Holds the result of the first toString call; transient, so it is not part of Java
   * serialization.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a legal hash value and cannot mark "not yet computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Compares all five variables null-safely: two nulls are equal, a null and a non-null are not.
   */
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof EditAccountMutation) {
      EditAccountMutation o1 = (EditAccountMutation) o;
      return
      ((this.firstName == null) ? (o1.firstName == null) : this.firstName.equals(o1.firstName))
      && ((this.lastName == null) ? (o1.lastName == null) : this.lastName.equals(o1.lastName))
      && ((this.birthdate == null) ? (o1.birthdate == null) : this.birthdate.equals(o1.birthdate))
      && ((this.taxId == null) ? (o1.taxId == null) : this.taxId.equals(o1.taxId))
      && ((this.dni == null) ? (o1.dni == null) : this.dni.equals(o1.dni));
    }
    return false;
  }

  public int hashCode() {
    // Two threads may both compute the hash at once; both get the same value, so the race is
    // harmless.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= (this.firstName == null) ? 0 : this.firstName.hashCode();
      h *= 1000003;
      h ^= (this.lastName == null) ? 0 : this.lastName.hashCode();
      h *= 1000003;
      h ^= (this.birthdate == null) ? 0 : this.birthdate.hashCode();
      h *= 1000003;
      h ^= (this.taxId == null) ? 0 : this.taxId.hashCode();
      h *= 1000003;
      h ^= (this.dni == null) ? 0 : this.dni.hashCode();
      // The hash is stored before the flag is set. A thread that sees the volatile flag as true
      // therefore also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public String toString() {
    // Null variables print as the word null, e.g. "EditAccountMutation{firstName=Ana,
    // lastName=null, ...}".
    if ($toString == null) {
      $toString = "EditAccountMutation{"
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "birthdate=" + birthdate + ", "
        + "taxId=" + taxId + ", "
        + "dni=" + dni
        + "}";
    }
    return $toString;
  }

  public static Builder builder() {
    return new Builder();
  }

  /** @see #OPERATION_ID */
  @Override
  public String id() {
    return OPERATION_ID;
  }

  /** @see #OPERATION_DOCUMENT */
  @Override
  public String document() {
    return OPERATION_DOCUMENT;
  }

  /** @see #OPERATION_NAME */
  @Override
  public String name() {
    return OPERATION_NAME;
  }

  /**
   * Passes this instance to the variables adapter, which reads the five public fields and writes
   * them as JSON.
   */
  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
    EditAccountMutation_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  /**
   * Builds a new wrapper around the shared response adapter each time it is called; the result is
   * decoded into Data.
   */
  @Override
  public Adapter<EditAccountMutation.Data> adapter() {
    return new ObjectAdapter<>(EditAccountMutation_ResponseAdapter.Data.INSTANCE, false);
  }

  /**
   * Describes the root "data" field, typed as the schema's Mutation root, with the selections from
   * EditAccountMutationSelections.
   */
  @Override
  public CompiledField rootField() {
    return new CompiledField.Builder(
      "data", mx.garsanex.storage.type.Mutation.type).selections(EditAccountMutationSelections.__root).build();
  }

  /**
   * The constructor is package-private, so outside code gets a Builder from builder(). Any setter
   * that is never called leaves its variable null.
   */
  public static final class Builder {
    private String firstName;

    private String lastName;

    private String birthdate;

    private String taxId;

    private String dni;

    Builder() {
    }

    public Builder firstName(String firstName) {
      this.firstName = firstName;
      return this;
    }

    public Builder lastName(String lastName) {
      this.lastName = lastName;
      return this;
    }

    public Builder birthdate(String birthdate) {
      this.birthdate = birthdate;
      return this;
    }

    public Builder taxId(String taxId) {
      this.taxId = taxId;
      return this;
    }

    public Builder dni(String dni) {
      this.dni = dni;
      return this;
    }

    /**
     * Each call creates a new immutable mutation from the current setter values, so one builder
     * can produce several instances.
     */
    public EditAccountMutation build() {
      return new EditAccountMutation(this.firstName, this.lastName, this.birthdate, this.taxId, this.dni);
    }
  }

  /**
   * Root of the decoded response. Its field is public and not final, so reassigning it after the
   * first hashCode or toString call leaves the cached values out of date.
   */
  public static class Data implements Mutation.Data {
    public LoggedUserUpdate loggedUserUpdate;

    public Data(LoggedUserUpdate loggedUserUpdate) {
      this.loggedUserUpdate = loggedUserUpdate;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof EditAccountMutation.Data) {
        EditAccountMutation.Data o1 = (EditAccountMutation.Data) o;
        return
        ((this.loggedUserUpdate == null) ? (o1.loggedUserUpdate == null) : this.loggedUserUpdate.equals(o1.loggedUserUpdate));
      }
      return false;
    }

    /**
     * With a null loggedUserUpdate the hash is 1 * 1000003 ^ 0 = 1000003.
     */
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (this.loggedUserUpdate == null) ? 0 : this.loggedUserUpdate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "loggedUserUpdate=" + loggedUserUpdate
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Payload of loggedUserUpdate: the updated user plus the errors list, which carries field and
   * message pairs. Either part may be null.
   */
  public static class LoggedUserUpdate {
    public User user;

    public List<Error> errors;

    public LoggedUserUpdate(User user, List<Error> errors) {
      this.user = user;
      this.errors = errors;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The errors lists are compared with List.equals, so the same errors in a different order make
     * two payloads unequal.
     */
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof LoggedUserUpdate) {
        LoggedUserUpdate o1 = (LoggedUserUpdate) o;
        return
        ((this.user == null) ? (o1.user == null) : this.user.equals(o1.user))
        && ((this.errors == null) ? (o1.errors == null) : this.errors.equals(o1.errors));
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (this.user == null) ? 0 : this.user.hashCode();

        h *= 1000003;
        h ^= (this.errors == null) ? 0 : this.errors.hashCode();

        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "LoggedUserUpdate{"
          + "user=" + user + ", "
          + "errors=" + errors
          + "}";
      }
      return $toString;
    }
  }

  /**
   * The user selection: __typename and id are selected directly, and the remaining userFragment
   * fields come in the separate UserFragment object.
   */
  public static class User {
    public String __typename;

    public String id;

    public UserFragment userFragment;

    public User(String __typename, String id, UserFragment userFragment) {
      this.__typename = __typename;
      this.id = id;
      this.userFragment = userFragment;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof User) {
        User o1 = (User) o;
        return
        ((this.__typename == null) ? (o1.__typename == null) : this.__typename.equals(o1.__typename))
        && ((this.id == null) ? (o1.id == null) : this.id.equals(o1.id))
        && ((this.userFragment == null) ? (o1.userFragment == null) : this.userFragment.equals(o1.userFragment));
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (this.__typename == null) ? 0 : this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (this.userFragment == null) ? 0 : this.userFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "userFragment=" + userFragment
          + "}";
      }
      return $toString;
    }
  }

  /**
   * One error entry from the mutation, giving the input field it concerns and the message text;
   * both are nullable.
   */
  public static class Error {
    public String field;

    public String message;

    public Error(String field, String message) {
      this.field = field;
      this.message = message;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Error) {
        Error o1 = (Error) o;
        return
        ((this.field == null) ? (o1.field == null) : this.field.equals(o1.field))
        && ((this.message == null) ? (o1.message == null) : this.message.equals(o1.message));
      }
      return false;
    }

    /**
     * Mixes field and then message, so swapping the two strings usually changes the hash.
     */
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (this.field == null) ? 0 : this.field.hashCode();

        h *= 1000003;
        h ^= (this.message == null) ? 0 : this.message.hashCode();

        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Error{"
          + "field=" + field + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }
  }
}
