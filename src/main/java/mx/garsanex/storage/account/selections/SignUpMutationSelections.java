/*
 * Describes the field tree Apollo uses for the registration mutation: customerRegister takes its
 * input argument from the variable input and returns a token, a user built from the shared User
 * fragment selections, and an errors list carrying messages.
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

import mx.garsanex.storage.fragment.selections.userFragmentSelections;
import mx.garsanex.storage.type.CustomerRegister;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.User;

public class SignUpMutationSelections {
  /**
   * Apart from the non-null __typename, the user's fields come entirely from
   * userFragmentSelections. Unlike sign-in, no checkout is selected here.
   */
  private static List<CompiledSelection> __user = Arrays.asList(new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.type)).build(), new CompiledFragment.Builder("User",Arrays.asList("User")).selections(userFragmentSelections.__root).build());

  private static List<CompiledSelection> __errors = Arrays.asList(new CompiledField.Builder("message", GraphQLString.type).build());

  /**
   * errors is a nullable list of non-null Error items, [Error!], each selecting only message.
   */
  private static List<CompiledSelection> __customerRegister = Arrays.asList(new CompiledField.Builder("token", GraphQLString.type
          ).build(), new CompiledField.Builder("user", User.type).selections(__user).build(), new CompiledField.Builder("errors", new CompiledListType(new CompiledNotNullType(mx.garsanex.storage.type.Error.type))).selections(__errors).build());

  /**
   * token and user are both nullable, so a failed registration can return only errors.
   */
  public static List<CompiledSelection> __root = Arrays.asList(new CompiledField.Builder("customerRegister", CustomerRegister.type).arguments(Arrays.asList(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(__customerRegister).build());
}
