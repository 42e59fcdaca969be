/*
 * Describes the field tree Apollo uses for the social-login mutation. socialAuth takes
 * accessToken, provider and referralCode from variables of the same names and returns a token, a
 * social object and errors. The user sits one level deeper than in sign-in, under social, and is
 * declared non-null there. It still selects the shared User fragment plus a checkout that selects
 * the Checkout fragment.
 */
package mx.garsanex.storage.account.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.fragment.selections.cartCheckoutFragmentSelections;
import mx.garsanex.storage.fragment.selections.userFragmentSelections;
import mx.garsanex.storage.type.Checkout;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.SocialAuth;
import mx.garsanex.storage.type.SocialType;
import mx.garsanex.storage.type.User;

public class SocialAuthMutationSelections {
  /**
   * Matches the checkout selection of sign-in, so both paths ask for the same Checkout fragment
   * fields.
   */
  private static List<CompiledSelection> __checkout = Arrays.asList(new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.type)).build(), new CompiledFragment.Builder("Checkout",Arrays.asList("Checkout")).selections(cartCheckoutFragmentSelections.__root).build());

  /**
   * checkout is nullable, so a user with no checkout still parses.
   */
  private static List<CompiledSelection> __user = Arrays.asList(new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.type)).build(), new CompiledFragment.Builder("User",Arrays.asList("User")).selections(userFragmentSelections.__root).build(), new CompiledField.Builder("checkout", Checkout.type).selections(__checkout).build());

  /**
   * Wrapped in CompiledNotNullType: whenever social is present, its user must be too.
   */
  private static List<CompiledSelection> __social = Arrays.asList(new CompiledField.Builder("user", new CompiledNotNullType(User.type)).selections(__user).build());

  private static List<CompiledSelection> __errors = Arrays.asList(new CompiledField.Builder("message", GraphQLString.type).build());

  /**
   * social itself is nullable, and errors is [Error!] with only message selected.
   */
  private static List<CompiledSelection> __socialAuth = Arrays.asList(new CompiledField.Builder("token", GraphQLString.type).build(), new CompiledField.Builder("social", SocialType.type).selections(__social).build(), new CompiledField.Builder("errors", new CompiledListType(new CompiledNotNullType(mx.garsanex.storage.type.Error.type))).selections(__errors).build());

  /**
   * Arguments are bound in the listed order to variables of the same names. referralCode is bound
   * like the others, and nothing in this list marks it as optional.
   */
  public static List<CompiledSelection> __root = Arrays.asList(new CompiledField.Builder("socialAuth", SocialAuth.type).arguments(Arrays.asList(new CompiledArgument.Builder("accessToken", new CompiledVariable("accessToken")).build(), new CompiledArgument.Builder("provider", new CompiledVariable("provider")).build(), new CompiledArgument.Builder("referralCode", new CompiledVariable("referralCode")).build())).selections(__socialAuth).build());
}
