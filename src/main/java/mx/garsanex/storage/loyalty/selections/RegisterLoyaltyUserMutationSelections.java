/*
 * Holds the selection tree for the loyalty-user registration mutation. registerLoyaltyUser is
 * called with its input argument bound to the $input variable, and it reads back only a list of
 * error messages.
 */
package mx.garsanex.storage.loyalty.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.RegisterLoyaltyUser;

public class RegisterLoyaltyUserMutationSelections {
  private static final List<CompiledSelection> __errors = Arrays.asList(
      new CompiledField.Builder(
          "message",
          GraphQLString.type
      ).build()
  );

  /**
   * errors is a nullable list whose entries are non-null, and each entry selects only its optional
   * message.
   */
  private static final List<CompiledSelection> __registerLoyaltyUser = Arrays.asList(
      new CompiledField.Builder(
          "errors",
          new CompiledListType(new CompiledNotNullType(mx.garsanex.storage.type.Error.type))
      ).selections(__errors).build()
  );

  /**
   * CompiledVariable("input") names the variable rather than a fixed value, so the argument is
   * filled from the operation's variables when it runs.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "registerLoyaltyUser",
          RegisterLoyaltyUser.type
      ).arguments(Arrays.asList(
          new CompiledArgument.Builder(
              "input",
              new CompiledVariable("input")
          ).build()
      )).selections(__registerLoyaltyUser).build()
  );
}
