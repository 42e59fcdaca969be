/*
 * Models a GraphQL sign-up mutation. It carries one CustomerRegisterInput variable, exposes the
 * operation text, id and name, and maps the reply into nested Data, CustomerRegister, User and
 * Error objects. A caller creates it through builder() or the constructor. The Apollo runtime then
 * calls serializeVariables to write the input, sends the document, and parses the reply with
 * adapter(). Each value class caches its hashCode and toString in volatile fields on first use.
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

import mx.garsanex.storage.account.adapter.SignUpMutation_ResponseAdapter;
import mx.garsanex.storage.account.adapter.SignUpMutation_VariablesAdapter;
import mx.garsanex.storage.account.selections.SignUpMutationSelections;
import mx.garsanex.storage.fragment.UserFragment;
import mx.garsanex.storage.type.CustomerRegisterInput;

public class SignUpMutation implements Mutation<SignUpMutation.Data> {
  public static final String OPERATION_ID = "7dc9638afb369fa420033590d2a21054e823925f53f5fddf681db4eed20936e2";

  /**
   * The nested classes below mirror this selection of token, user through userFragment, and errors
   * with message. A change to the selected fields here must be matched in those classes and in the
   * response adapter.
   */
  public static final String OPERATION_DOCUMENT = "mutation signUp($input: CustomerRegisterInput!) { customerRegister(input: $input) { token user { __typename ...userFragment } errors { message } } }  fragment userFragment on User { id token firstName lastName email phone birthdate newsletter taxId dni referralCode }";

  public static final String OPERATION_NAME = "signUp";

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

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null unless input() is called, and build() passes it on without any check.
     */
    private CustomerRegisterInput input;

    /**
     * Package-private, so callers outside this package must start from builder().
     */
    Builder() {
    }

    public Builder input(CustomerRegisterInput input) {
      this.input = input;
      return this;
    }

    /**
     * Each call returns a new mutation that holds the same input reference, so one builder can
     * produce several equal mutations.
     */
    public SignUpMutation build() {
      return new SignUpMutation(input);
    }
  }

  /**
   * This is the only variable, and it alone drives equals, hashCode, toString and variable
   * serialization.
   */
  public final CustomerRegisterInput input;

  public SignUpMutation(CustomerRegisterInput input) {
    this.input = input;
  }

  @Override
  public Adapter<Data> adapter() {
    // Wraps the response adapter's shared Data instance, so the JSON object at the reply's root is
    // read through it.
    return new ObjectAdapter<>(SignUpMutation_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
    // Passes this mutation so the variables adapter can read the input field from it.
    SignUpMutation_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public CompiledField rootField() {
    // Describes the reply's root as a field named "data" of the schema's Mutation type, with the
    // selection tree from SignUpMutationSelections.
    return new CompiledField.Builder( "data", mx.garsanex.storage.type.Mutation.type)
        .selections(SignUpMutationSelections.__root)
        .build();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SignUpMutation) {
      SignUpMutation that = (SignUpMutation) o;
      // Compares with null safety, so two mutations whose input is null count as equal.
      return ((this.input == null) ? (that.input == null) : this.input.equals(that.input)) ;
    }
    return false;
  }

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // For example, with input null the result is 1 * 1000003 ^ 0 = 1000003.
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= (input == null) ? 0 : input.hashCode();
      // The hash is stored before the flag is set. A thread that reads the volatile flag as true
      // is then sure to see the stored hash, whereas the reverse order could hand it 0.
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  @Override
  public String toString() {
    // Two threads calling at the same time may each build the string. If input has not changed,
    // both build the same text, so either stored result is correct.
    if ($toString == null) {
      $toString = "SignUpMutation{"
        + "input=" + input
        + "}";
    }
    return $toString;
  }



  public static class Data implements Mutation.Data {
    /**
     * This field is public and can be reassigned, but the cached hash and string are computed only
     * once. Reassigning it after either has been used leaves them stale.
     */
    public CustomerRegister customerRegister;

    public Data(CustomerRegister customerRegister) {
      this.customerRegister = customerRegister;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.customerRegister == null) ? (that.customerRegister == null) : this.customerRegister.equals(that.customerRegister)) ;
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (customerRegister == null) ? 0 : customerRegister.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "customerRegister=" + customerRegister
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Holds the customerRegister result: a token, the registered user, and a list of errors, any of
   * which may be null.
   */
  public static class CustomerRegister {
    public String token;

    public User user;

    public List<Error> errors;

    public CustomerRegister(String token, User user, List<Error> errors) {
      this.token = token;
      this.user = user;
      this.errors = errors;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CustomerRegister) {
        CustomerRegister that = (CustomerRegister) o;
        // All three fields must match. errors is compared with List.equals, so both lists need
        // equal messages in the same order.
        return ((this.token == null) ? (that.token == null) : this.token.equals(that.token))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
         && ((this.errors == null) ? (that.errors == null) : this.errors.equals(that.errors)) ;
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field multiplies the running value before it is XORed in. Because of this, the same
        // values placed in other fields, such as token and user swapped, give a different hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (token == null) ? 0 : token.hashCode();
        h$ *= 1000003;
        h$ ^= (user == null) ? 0 : user.hashCode();
        h$ *= 1000003;
        h$ ^= (errors == null) ? 0 : errors.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CustomerRegister{"
          + "token=" + token + ", "
          + "user=" + user + ", "
          + "errors=" + errors
          + "}";
      }
      return $toString;
    }
  }

  public static class User {
    /**
     * Records the concrete GraphQL type of the user object, and the fields selected by
     * userFragment are kept next to it.
     */
    public String __typename;

    public UserFragment userFragment;

    public User(String __typename, UserFragment userFragment) {
      this.__typename = __typename;
      this.userFragment = userFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
         && ((this.userFragment == null) ? (that.userFragment == null) : this.userFragment.equals(that.userFragment)) ;
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (__typename == null) ? 0 : __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (userFragment == null) ? 0 : userFragment.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "userFragment=" + userFragment
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Holds one error message from the reply. Inside SignUpMutation, the simple name Error refers to
   * this class and not to java.lang.Error.
   */
  public static class Error {
    public String message;

    public Error(String message) {
      this.message = message;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Error) {
        Error that = (Error) o;
        return ((this.message == null) ? (that.message == null) : this.message.equals(that.message)) ;
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        // With message null the result is 1000003, the same number an empty mutation or an empty
        // Data produces. Hash values therefore do not tell these types apart.
        h$ ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Error{"
          + "message=" + message
          + "}";
      }
      return $toString;
    }
  }
}
