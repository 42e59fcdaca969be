/*
 * Describes the field tree Apollo uses for the sign-in mutation. tokenCreate takes device, email
 * and password from the variables of the same names and returns a token, a user and errors. The
 * user part reuses the shared User fragment selections and adds the user's checkout, which in turn
 * reuses the Checkout fragment selections. Fields from those fragments therefore come from their
 * own selection lists, so changing a fragment changes what this operation selects.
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
import mx.garsanex.storage.type.CreateToken;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.User;

public class SignInMutationSelections {
  /**
   * __typename is requested next to the fragment so the response shows which type the Checkout
   * condition is tested against.
   */
  private static List<CompiledSelection> __checkout = Arrays.asList(new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.type)).build(), new CompiledFragment.Builder("Checkout",Arrays.asList("Checkout")).selections(cartCheckoutFragmentSelections.__root).build());

  /**
   * The user combines the fields of the User fragment with its own checkout field. checkout is
   * nullable here, so a user without one still parses.
   */
  private static List<CompiledSelection> __user = Arrays.asList(new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.type)).build(), new CompiledFragment.Builder("User",Arrays.asList("User")).selections(userFragmentSelections.__root).build(), new CompiledField.Builder("checkout", Checkout.type).selections(__checkout).build());

  /**
   * Unlike the other account operations, sign-in errors select only message, not field.
   */
  private static List<CompiledSelection> __errors = Arrays.asList(new CompiledField.Builder("message", GraphQLString.type).build());

  /**
   * Here errors is CompiledNotNullType around CompiledListType, that is [Error]!: the list itself
   * is always present, but its items may be null, the reverse of the other mutations in this
   * package.
   */
  private static List<CompiledSelection> __tokenCreate = Arrays.asList(new CompiledField.Builder("token", GraphQLString.type).build(), new CompiledField.Builder("user", User.type).selections(__user).build(), new CompiledField.Builder("errors", new CompiledNotNullType(new CompiledListType(mx.garsanex.storage.type.Error.type))).selections(__errors).build());

  /**
   * Three arguments, each bound by name to an operation variable.
   */
  public static List<CompiledSelection> __root = Arrays.asList(new CompiledField.Builder("tokenCreate", CreateToken.type).arguments(Arrays.asList(new CompiledArgument.Builder("device", new CompiledVariable("device")).build(), new CompiledArgument.Builder("email", new CompiledVariable("email")).build(), new CompiledArgument.Builder("password", new CompiledVariable("password")).build())).selections(__tokenCreate).build());
}
