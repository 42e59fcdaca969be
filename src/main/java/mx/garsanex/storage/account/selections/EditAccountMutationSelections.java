/*
 * Describes the loggedUserUpdate mutation as Apollo compiled selections. Five separate operation
 * variables are packed into one inline input object. The result reads back the updated user
 * through the User fragment and any field errors. Inner lists are declared first and nested into
 * their parents, ending in __root.
 */
package mx.garsanex.storage.account.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.ImmutableMapBuilder;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.fragment.selections.userFragmentSelections;
import mx.garsanex.storage.type.GraphQLID;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.LoggedUserUpdate;
import mx.garsanex.storage.type.User;

public class EditAccountMutationSelections {
  /**
   * The user carries a non-null __typename and id beside the User fragment, whose fields come from
   * userFragmentSelections.__root.
   */
  private static List<CompiledSelection> __user = Arrays.asList(
    new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.type))
    .build(), 
    new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.type))
    .build(), 
    new CompiledFragment.Builder("User", Arrays.asList("User"))
    .selections(userFragmentSelections.__root)
    .build()
  );

  /**
   * Each error has a nullable field and message.
   */
  private static List<CompiledSelection> __errors = Arrays.asList(
    new CompiledField.Builder("field", GraphQLString.type)
    .build(), 
    new CompiledField.Builder("message", GraphQLString.type)
    .build()
  );

  /**
   * Both user and errors may be null in a reply.
   */
  private static List<CompiledSelection> __loggedUserUpdate = Arrays.asList(
    new CompiledField.Builder("user", User.type)
    .selections(__user)
    .build(), 
    new CompiledField.Builder("errors", new CompiledListType(new CompiledNotNullType(mx.garsanex.storage.type.Error.type)))
    .selections(__errors)
    .build()
  );

  /**
   * Unlike the other mutations, input here is an inline object built with ImmutableMapBuilder
   * rather than a single variable. Its keys firstName, lastName, birthdate, taxId and dni each
   * point to a variable of the same name, so callers pass five variables instead of one input
   * object.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder("loggedUserUpdate", LoggedUserUpdate.type)
    .arguments(Arrays.asList(
      new CompiledArgument.Builder("input", new ImmutableMapBuilder<String, Object>().put("firstName", new CompiledVariable("firstName"))
      .put("lastName", new CompiledVariable("lastName"))
      .put("birthdate", new CompiledVariable("birthdate"))
      .put("taxId", new CompiledVariable("taxId"))
      .put("dni", new CompiledVariable("dni"))
      .build())
      .build()
    ))
    .selections(__loggedUserUpdate)
    .build()
  );
}
