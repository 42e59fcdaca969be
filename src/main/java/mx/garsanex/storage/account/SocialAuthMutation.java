/*
 * Holds one social-login mutation: the GraphQL text, a fixed operation id and name, and the three
 * string variables sent with it. The Apollo runtime asks for these through the Mutation interface:
 * it calls serializeVariables to write the variables, adapter to read the JSON reply into a Data
 * object, and rootField for the field tree under "data". The nested classes follow the reply's
 * shape: Data, then SocialAuth, then Social, User and Checkout, with a list of Error. Each class
 * compares fields with null-safe equals and caches its hash code and string form on first use.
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

import mx.garsanex.storage.account.adapter.SocialAuthMutation_ResponseAdapter;
import mx.garsanex.storage.account.adapter.SocialAuthMutation_VariablesAdapter;
import mx.garsanex.storage.account.selections.SocialAuthMutationSelections;
import mx.garsanex.storage.fragment.CartCheckoutFragment;
import mx.garsanex.storage.fragment.UserFragment;

/**
 * Within this class, the simple name Error means the nested reply class below, not
 * java.lang.Error.
 */
public class SocialAuthMutation implements Mutation<SocialAuthMutation.Data> {
  /**
   * Returned unchanged by id(); nothing in this file derives it from the document text.
   */
  public static final String OPERATION_ID = "a41e90a58e78640d496fc82f63fcdfd2ba598a1d0ec18071632959efbb17974c";

  /**
   * Holds the mutation followed by every fragment it spreads, directly or through other fragments.
   * For example, cartCheckoutFragment uses checkoutPriceFragment and productFragment, which in
   * turn use variantFragment and others, so all of them must appear here for the text to be
   * complete.
   */
  public static final String OPERATION_DOCUMENT = "mutation socialAuth($provider: String!, $accessToken: String!, $referralCode: String!) { socialAuth(provider: $provider, accessToken: $accessToken, referralCode: $referralCode) { token social { user { __typename ...userFragment checkout { __typename ...cartCheckoutFragment } } } errors { message } } }  fragment userFragment on User { id token firstName lastName email phone birthdate newsletter taxId dni referralCode }  fragment checkoutPriceFragment on TaxedMoney { gross { amount localized } }  fragment availabilityFragment on ProductAvailabilityInfo { quantityOnCheckout lineMaturationOptions discountPercentage }  fragment auxPriceFragment on ProductAuxiliary { price { localized } suffix }  fragment pricingFragment on ProductPricingInfo { onSale priceRange { stop { gross { amount localized } } } priceRangeUndiscounted { stop { gross { localized } } } }  fragment productLoyaltyFragment on ProductLoyaltyInfo { promotions discoveryLabel unregisteredCashbackLabel registeredCashbackLabel }  fragment unitMeasureFragment on FullName { measureLabel shortName }  fragment tagsFragment on Tags { name iconUrl label }  fragment nutritionalInfoFragment on AdditionalInfo { sectionTitle isSectionEnabled productInfo { label state value } }  fragment maturationOptionFragment on MadurationOption { name type description }  fragment variantFragment on ProductVariant { id sku name isPiece weightUnit pricing { price { gross { amount currency localized } } priceUndiscounted { gross { localized } } discount { gross { amount } } } bundle { discountPrice { amount localized } discountMinQuantity discountLabel } maturationOptions { __typename ...maturationOptionFragment } }  fragment productFragment on Product { id name description availability { __typename ...availabilityFragment auxiliary { __typename ...auxPriceFragment } } showPriceWeightUnit pricing { __typename ...pricingFragment } label labelFontColor labelBackgroundColor loyalty { __typename ...productLoyaltyFragment } fullName { __typename ...unitMeasureFragment } tags { __typename ...tagsFragment } tagsEnabled nutritionalInfo { __typename ...nutritionalInfoFragment } weight { value } thumbnail { url } images { url sortOrder } category { id name } isAvailable variants { __typename ...variantFragment } }  fragment cartCheckoutFragment on Checkout { id token quantity minAmountOrder minAmountOrderForDisplay subtotalPrice { __typename ...checkoutPriceFragment } lines { id quantity totalPrice { __typename ...checkoutPriceFragment } variant { id product { __typename ...productFragment } } } }";

  /**
   * Matches the operation name written after the word mutation in OPERATION_DOCUMENT.
   */
  public static final String OPERATION_NAME = "socialAuth";

  public final String provider;

  public final String accessToken;

  public final String referralCode;

  /**
   * Stores the values as given and does no checks, so a null here reaches serializeVariables as it
   * is, even though the document declares all three as non-null String.
   */
  public SocialAuthMutation(String provider, String accessToken, String referralCode) {
    this.provider = provider;
    this.accessToken = accessToken;
    this.referralCode = referralCode;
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
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
    SocialAuthMutation_VariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public Adapter<SocialAuthMutation.Data> adapter() {
    // Wraps the shared Data reader in a new ObjectAdapter on each call; the second argument is
    // passed as false.
    return new ObjectAdapter<>(SocialAuthMutation_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Names the root "data" with the schema's Mutation type and attaches the prebuilt selection
    // tree, so it describes the same fields the document asks for.
    return new CompiledField.Builder("data", mx.garsanex.storage.type.Mutation.type)
        .selections(SocialAuthMutationSelections.__root)
        .build();
  }

  @Override
  public boolean equals(Object o) {
    // Returning early on the same reference skips the field checks.
    if (o == this) return true;
    // Uses instanceof, so an instance of a subclass with equal fields also counts as equal.
    if (o instanceof SocialAuthMutation) {
      SocialAuthMutation that = (SocialAuthMutation) o;
      // Each field is compared null-safely, so two nulls match, while a null and a non-null value
      // do not.
      return (this.provider == null ? that.provider == null : this.provider.equals(that.provider))
       && (this.accessToken == null ? that.accessToken == null : this.accessToken.equals(that.accessToken))
       && (this.referralCode == null ? that.referralCode == null : this.referralCode.equals(that.referralCode));
    }
    return false;
  }

  /**
   * Holds the cached hash. It is only read once $hashCodeMemoized is true, and a zero here does
   * not mean "not yet computed".
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    // The hash is computed once and then kept, so it does not follow later field changes. The
    // volatile flag is written after $hashCode, so a thread that sees the flag as true also sees
    // the stored value. Two threads racing here both compute the same number.
    if (!$hashCodeMemoized) {
      // Multiplies by 1000003 before each field and then XORs in that field's hash, using 0 for
      // null. Products wrap on int overflow, so with all three fields null the result is the
      // wrapped value of 1000003 cubed, not an error.
      int h = 1;
      h *= 1000003;
      h ^= (provider == null) ? 0 : provider.hashCode();
      h *= 1000003;
      h ^= (accessToken == null) ? 0 : accessToken.hashCode();
      h *= 1000003;
      h ^= (referralCode == null) ? 0 : referralCode.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  @Override
  public String toString() {
    // Built once from the current field values and then reused. The text includes accessToken
    // exactly as it was stored.
    if ($toString == null) {
      $toString = "SocialAuthMutation{"
        + "provider=" + provider + ", "
        + "accessToken=" + accessToken + ", "
        + "referralCode=" + referralCode
        + "}";
    }
    return $toString;
  }

  /**
   * Builder offers named setters as an alternative to the three-argument constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String provider;

    private String accessToken;

    private String referralCode;

    /**
     * The constructor is package-private, so code outside this package has to start from
     * SocialAuthMutation.builder().
     */
    Builder() {
    }

    public Builder provider(String provider) {
      this.provider = provider;
      return this;
    }

    public Builder accessToken(String accessToken) {
      this.accessToken = accessToken;
      return this;
    }

    public Builder referralCode(String referralCode) {
      this.referralCode = referralCode;
      return this;
    }

    /**
     * Any setter that was never called leaves its field null, and that null is passed straight to
     * the constructor.
     */
    public SocialAuthMutation build() {
      return new SocialAuthMutation(provider, accessToken, referralCode);
    }
  }

  /**
   * Top of the decoded reply. socialAuth is null whenever the response reader leaves it null, so
   * callers must check it.
   */
  public static class Data implements Mutation.Data {
    /**
     * The field is public and not final, so it can change after creation, but any value already
     * cached by hashCode or toString stays as it was.
     */
    public SocialAuth socialAuth;

    public Data(SocialAuth socialAuth) {
      this.socialAuth = socialAuth;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.socialAuth == null ? that.socialAuth == null : this.socialAuth.equals(that.socialAuth));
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
        // With a null socialAuth this gives 1 * 1000003 XOR 0 = 1000003.
        h ^= (socialAuth == null) ? 0 : socialAuth.hashCode();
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
          + "socialAuth=" + socialAuth
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Reply of the socialAuth field: an auth token, the nested social user, and a list of messages.
   * Any of the three may be null.
   */
  public static class SocialAuth {
    public String token;

    public Social social;

    /**
     * Compared with List.equals, so two lists match only when they hold equal Error objects in the
     * same order.
     */
    public List<Error> errors;

    public SocialAuth(String token, Social social, List<Error> errors) {
      this.token = token;
      this.social = social;
      this.errors = errors;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof SocialAuth) {
        SocialAuth that = (SocialAuth) o;
        return (this.token == null ? that.token == null : this.token.equals(that.token))
         && (this.social == null ? that.social == null : this.social.equals(that.social))
         && (this.errors == null ? that.errors == null : this.errors.equals(that.errors));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Same scheme as the outer hashCode, with three fields. Because of this, a SocialAuth and a
     * SocialAuthMutation whose fields hash alike get the same number.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (token == null) ? 0 : token.hashCode();
        h *= 1000003;
        h ^= (social == null) ? 0 : social.hashCode();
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
        $toString = "SocialAuth{"
          + "token=" + token + ", "
          + "social=" + social + ", "
          + "errors=" + errors
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Wraps the user object only, matching the "social { user { ... } }" nesting of the document.
   */
  public static class Social {
    public User user;

    public Social(User user) {
      this.user = user;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Social) {
        Social that = (Social) o;
        return (this.user == null ? that.user == null : this.user.equals(that.user));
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
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Social{"
          + "user=" + user
          + "}";
      }
      return $toString;
    }
  }

  /**
   * __typename is kept because the document asks for it next to the userFragment spread. The
   * fragment's own fields sit in userFragment, while checkout is read as a separate nested object.
   */
  public static class User {
    public String __typename;

    public Checkout checkout;

    public UserFragment userFragment;

    public User(String __typename, Checkout checkout, UserFragment userFragment) {
      this.__typename = __typename;
      this.checkout = checkout;
      this.userFragment = userFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof User) {
        User that = (User) o;
        // All three fields must match null-safely, so two users with the same fragment data but
        // different checkouts are not equal.
        return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
         && (this.checkout == null ? that.checkout == null : this.checkout.equals(that.checkout))
         && (this.userFragment == null ? that.userFragment == null : this.userFragment.equals(that.userFragment));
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
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (checkout == null) ? 0 : checkout.hashCode();
        h *= 1000003;
        h ^= (userFragment == null) ? 0 : userFragment.hashCode();
        $hashCode = h;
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
          + "checkout=" + checkout + ", "
          + "userFragment=" + userFragment
          + "}";
      }
      return $toString;
    }
  }

  /**
   * Holds the type name and the cartCheckoutFragment data for the user's checkout. Its fields are
   * not copied onto this class but stay in the fragment object.
   */
  public static class Checkout {
    public String __typename;

    public CartCheckoutFragment cartCheckoutFragment;

    public Checkout(String __typename, CartCheckoutFragment cartCheckoutFragment) {
      this.__typename = __typename;
      this.cartCheckoutFragment = cartCheckoutFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Checkout) {
        Checkout that = (Checkout) o;
        return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
         && (this.cartCheckoutFragment == null ? that.cartCheckoutFragment == null : this.cartCheckoutFragment.equals(that.cartCheckoutFragment));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With both fields null: h = 1 * 1000003 = 1000003, XOR 0; then 1000003 * 1000003 wraps to
        // -721379959, XOR 0, so the result is -721379959.
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (cartCheckoutFragment == null) ? 0 : cartCheckoutFragment.hashCode();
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
          + "__typename=" + __typename + ", "
          + "cartCheckoutFragment=" + cartCheckoutFragment
          + "}";
      }
      return $toString;
    }
  }

  /**
   * One entry of the errors list. Only message is requested, and it may be null.
   */
  public static class Error {
    public String message;

    public Error(String message) {
      this.message = message;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Error) {
        Error that = (Error) o;
        return (this.message == null ? that.message == null : this.message.equals(that.message));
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
        // A null message gives 1000003, the same value as a Data with a null socialAuth.
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      // A null message prints as "Error{message=null}" because string concatenation turns null
      // into the text null.
      if ($toString == null) {
        $toString = "Error{"
          + "message=" + message
          + "}";
      }
      return $toString;
    }
  }
}
