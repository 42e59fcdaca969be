/*
 * Describes a GraphQL sign-in request for the Apollo client and the typed objects its response
 * becomes. The client reads the mutation text and operation id, writes the email, password and
 * device variables through SignInMutation_VariablesAdapter, and turns the JSON reply into a Data
 * tree with the adapter from adapter(). The tree nests as Data, then TokenCreate, then User, then
 * Checkout, with Error entries beside the user; fragment fields are held in UserFragment and
 * CartCheckoutFragment objects rather than copied inline. Every class caches its hash code and
 * text form in transient volatile fields that are filled on first use.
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

import mx.garsanex.storage.account.adapter.SignInMutation_ResponseAdapter;
import mx.garsanex.storage.account.adapter.SignInMutation_VariablesAdapter;
import mx.garsanex.storage.account.selections.SignInMutationSelections;
import mx.garsanex.storage.fragment.CartCheckoutFragment;
import mx.garsanex.storage.fragment.UserFragment;

public class SignInMutation implements Mutation<SignInMutation.Data> {
  /**
   * Returned unchanged by id(); the client can send this value to identify the operation in place
   * of the full document text.
   */
  public static final String OPERATION_ID = "cc1341885b2a17674e8fe2eaf6f5675a6e18c532db46195e5104a90b822646ba";

  /**
   * Sent as the query text: tokenCreate takes a required email and password and an optional
   * device, and selects the token, the user with its checkout, and a list of error messages. The
   * fragments after the operation supply the fields that UserFragment and CartCheckoutFragment
   * hold, and the nested classes below mirror this selection shape.
   */
  public static final String OPERATION_DOCUMENT = "mutation signIn($email: String!, $password: String!, $device: String) { tokenCreate(email: $email, password: $password, device: $device) { token user { __typename ...userFragment checkout { __typename ...cartCheckoutFragment } } errors { message } } }  fragment userFragment on User { id token firstName lastName email phone birthdate newsletter taxId dni referralCode }  fragment checkoutPriceFragment on TaxedMoney { gross { amount localized } }  fragment availabilityFragment on ProductAvailabilityInfo { quantityOnCheckout lineMaturationOptions discountPercentage }  fragment auxPriceFragment on ProductAuxiliary { price { localized } suffix }  fragment pricingFragment on ProductPricingInfo { onSale priceRange { stop { gross { amount localized } } } priceRangeUndiscounted { stop { gross { localized } } } }  fragment productLoyaltyFragment on ProductLoyaltyInfo { promotions discoveryLabel unregisteredCashbackLabel registeredCashbackLabel }  fragment unitMeasureFragment on FullName { measureLabel shortName }  fragment tagsFragment on Tags { name iconUrl label }  fragment nutritionalInfoFragment on AdditionalInfo { sectionTitle isSectionEnabled productInfo { label state value } }  fragment maturationOptionFragment on MadurationOption { name type description }  fragment variantFragment on ProductVariant { id sku name isPiece weightUnit pricing { price { gross { amount currency localized } } priceUndiscounted { gross { localized } } discount { gross { amount } } } bundle { discountPrice { amount localized } discountMinQuantity discountLabel } maturationOptions { __typename ...maturationOptionFragment } }  fragment productFragment on Product { id name description availability { __typename ...availabilityFragment auxiliary { __typename ...auxPriceFragment } } showPriceWeightUnit pricing { __typename ...pricingFragment } label labelFontColor labelBackgroundColor loyalty { __typename ...productLoyaltyFragment } fullName { __typename ...unitMeasureFragment } tags { __typename ...tagsFragment } tagsEnabled nutritionalInfo { __typename ...nutritionalInfoFragment } weight { value } thumbnail { url } images { url sortOrder } category { id name } isAvailable variants { __typename ...variantFragment } }  fragment cartCheckoutFragment on Checkout { id token quantity minAmountOrder minAmountOrderForDisplay subtotalPrice { __typename ...checkoutPriceFragment } lines { id quantity totalPrice { __typename ...checkoutPriceFragment } variant { id product { __typename ...productFragment } } } }";

  public static final String OPERATION_NAME = "signIn";

  /**
   * Email, password and device are written out as the $email, $password and $device variables by
   * serializeVariables.
   */
  public final String email;

  public final String password;

  public final String device;

  /**
   * Nothing is checked here, so null email or password values are stored as given even though the
   * document declares both as non-null.
   */
  public SignInMutation(String email, String password, String device) {
    this.email=email;
    this.password=password;
    this.device=device;
  }

  /**
   * Cache for hashCode; $hashCodeMemoized marks it as filled, because 0 is itself a possible hash.
   * Both are transient, so a deserialized copy computes them again.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Holds the text built on the first toString call and is returned unchanged on every later call.
   */
  private transient volatile String $toString;

  /**
   * Two mutations are equal when all three variables match, with a null field matching only null.
   * The instanceof test also accepts subclasses, and null input returns false.
   */
  @Override
  @SuppressWarnings("BooleanMethodIsAlwaysInverted")
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SignInMutation) {
      SignInMutation that = (SignInMutation) o;
      return ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
       && ((this.password == null) ? (that.password == null) : this.password.equals(that.password))
       && ((this.device == null) ? (that.device == null) : this.device.equals(that.device));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // If two threads race here, both compute the same value from the final fields, so whichever
    // write lands last is still correct.
    if (!$hashCodeMemoized) {
      int h$ = 1;
      // Each step multiplies by 1000003 and XORs in one field hash, with null counted as 0. Fields
      // are folded in a fixed order, so the same values always give the same result.
      h$ *= 1000003;
      h$ ^= (this.email == null) ? 0 : this.email.hashCode();
      h$ *= 1000003;
      h$ ^= (this.password == null) ? 0 : this.password.hashCode();
      h$ *= 1000003;
      h$ ^= (this.device == null) ? 0 : this.device.hashCode();
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "SignInMutation{"
        + "email=" + email + ", "
        + "password=" + password + ", "
        + "device=" + device
        + "}";
    }
    return $toString;
  }

  /**
   * The Builder constructor is package-private, so code outside this package obtains one through
   * this method.
   */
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

  /**
   * The variables adapter reads the email, password and device fields of this object and writes
   * them as JSON for the request.
   */
  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
    SignInMutation_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  /**
   * A new ObjectAdapter is created on every call, wrapping the shared Data response adapter that
   * builds the Data tree from the reply.
   */
  @Override
  public Adapter<SignInMutation.Data> adapter() {
    return new ObjectAdapter<>(SignInMutation_ResponseAdapter.Data.INSTANCE, false);
  }

  /**
   * Builds the root "data" field, typed as the schema's Mutation type, and attaches the selection
   * tree from SignInMutationSelections that matches the operation document.
   */
  @Override
  public CompiledField rootField() {
    return new CompiledField.Builder("data", mx.garsanex.storage.type.Mutation.type)
        .selections(SignInMutationSelections.__root)
        .build();
  }

  /**
   * Collects the three variables one at a time; a setter that is never called leaves its field
   * null.
   */
  public static final class Builder {
    private String email;

    private String password;

    private String device;

    Builder() {
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    public Builder device(String device) {
      this.device = device;
      return this;
    }

    /**
     * Passes the collected values straight to the constructor; the builder can be reused, and each
     * call returns a new mutation.
     */
    public SignInMutation build() {
      return new SignInMutation(email, password, device);
    }
  }

  /**
   * A user instance.
   */
  public static class User {
    /**
     * Kept because the document asks for __typename on every object that carries a fragment
     * spread.
     */
    public String __typename;

    /**
     * Null when the reply has no checkout for the user.
     */
    public Checkout checkout;

    /**
     * Holds the userFragment fields (id, token, names, email, phone and the others) as one object
     * instead of copying them onto User.
     */
    public UserFragment userFragment;

    public User(String __typename, Checkout checkout, UserFragment userFragment) {
      this.__typename = __typename;
      this.checkout = checkout;
      this.userFragment = userFragment;
    }

    /**
     * Unlike the outer class, these fields are public and can be reassigned. Once hashCode or
     * toString has run, the cached value stays in place even if a field changes later.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    @Override
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
         && ((this.checkout == null) ? (that.checkout == null) : this.checkout.equals(that.checkout))
         && ((this.userFragment == null) ? (that.userFragment == null) : this.userFragment.equals(that.userFragment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (this.__typename == null) ? 0 : this.__typename.hashCode();
        h$ *= 1000003;
        h$ ^= (this.checkout == null) ? 0 : this.checkout.hashCode();
        h$ *= 1000003;
        h$ ^= (this.userFragment == null) ? 0 : this.userFragment.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "checkout=" + checkout + ", "
          + "userFragment=" + userFragment
          + "}";
      }
      return $toString;
    }
  }

  /**
   * The user's cart, with its fields carried by the cartCheckoutFragment selection.
   */
  public static class Checkout {
    public String __typename;

    public CartCheckoutFragment cartCheckoutFragment;

    public Checkout(String __typename, CartCheckoutFragment cartCheckoutFragment) {
      this.__typename = __typename;
      this.cartCheckoutFragment = cartCheckoutFragment;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    @Override
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Checkout) {
        Checkout that = (Checkout) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
         && ((this.cartCheckoutFragment == null) ? (that.cartCheckoutFragment == null) : this.cartCheckoutFragment.equals(that.cartCheckoutFragment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (this.__typename == null) ? 0 : this.__typename.hashCode();
        h$ *= 1000003;
        h$ ^= (this.cartCheckoutFragment == null) ? 0 : this.cartCheckoutFragment.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Checkout{"
          + "__typename=" + __typename + ", "
          + "cartCheckoutFragment=" + cartCheckoutFragment
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Result of the tokenCreate field: a token and user, or a list of errors, as the server returns
   * them.
   */
  public static class TokenCreate {
    public String token;

    public User user;

    /**
     * Compared and hashed through List.equals and List.hashCode, so the order of the errors
     * affects both.
     */
    public List<Error> errors;

    public TokenCreate(String token, User user, List<Error> errors) {
      this.token = token;
      this.user = user;
      this.errors = errors;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    @Override
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TokenCreate) {
        TokenCreate that = (TokenCreate) o;
        return ((this.token == null) ? (that.token == null) : this.token.equals(that.token))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
         && ((this.errors == null) ? (that.errors == null) : this.errors.equals(that.errors));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (this.token == null) ? 0 : this.token.hashCode();
        h$ *= 1000003;
        h$ ^= (this.user == null) ? 0 : this.user.hashCode();
        h$ *= 1000003;
        h$ ^= (this.errors == null) ? 0 : this.errors.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TokenCreate{"
          + "token=" + token + ", "
          + "user=" + user + ", "
          + "errors=" + errors
          + "}";
      }
      return $toString;
    }
  }

  /**
   * One entry of tokenCreate.errors, holding only the message text selected in the document.
   */
  public static class Error {
    public String message;

    public Error(String message) {
      this.message = message;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    @Override
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Error) {
        Error that = (Error) o;
        return ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a null message, h$ becomes 1 × 1000003 = 1000003, and XOR with 0 leaves 1000003 as the
      // hash.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (this.message == null) ? 0 : this.message.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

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

  /**
   * Root of the parsed reply, built by the response adapter that adapter() returns and exposed as
   * the result type of this mutation.
   */
  public static class Data implements Mutation.Data {
    /**
     * Null when the reply holds no tokenCreate value. Callers read tokenCreate.token,
     * tokenCreate.user or tokenCreate.errors from here.
     */
    public TokenCreate tokenCreate;

    public Data(TokenCreate tokenCreate) {
      this.tokenCreate = tokenCreate;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    @Override
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.tokenCreate == null) ? (that.tokenCreate == null) : this.tokenCreate.equals(that.tokenCreate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // As in the other classes, with a null tokenCreate this yields 1000003. The null check means
      // a Data without a result can still be hashed.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (this.tokenCreate == null) ? 0 : this.tokenCreate.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "tokenCreate=" + tokenCreate
          + "}";
      }
      return $toString;
    }
  }
}
