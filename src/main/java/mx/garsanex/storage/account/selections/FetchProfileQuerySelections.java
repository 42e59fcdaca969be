/*
 * Lists the selections for fetching the current user as "me": the User fragment's fields plus a
 * nullable checkout carrying the Checkout fragment's fields. The fragment field sets come from the
 * shared fragment selection classes, so editing those changes this query's shape too.
 */
package mx.garsanex.storage.account.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.fragment.selections.cartCheckoutFragmentSelections;
import mx.garsanex.storage.fragment.selections.userFragmentSelections;
import mx.garsanex.storage.type.Checkout;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.User;

public class FetchProfileQuerySelections {
  /**
   * __typename is selected beside the fragment because a CompiledFragment applies only when the
   * object's type name is in its type condition list, here just Checkout.
   */
  private static List<CompiledSelection> __checkout = Arrays.asList(
    new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.type))
      .build(),
    new CompiledFragment.Builder("Checkout", Arrays.asList("Checkout"))
      .selections(cartCheckoutFragmentSelections.__root)
      .build()
  );

  private static List<CompiledSelection> __me = Arrays.asList(
    new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.type))
      .build(),
    new CompiledFragment.Builder("User", Arrays.asList("User"))
      .selections(userFragmentSelections.__root)
      .build(),
    new CompiledField.Builder("checkout", Checkout.type)
      .selections(__checkout)
      .build()
  );

  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder("me", User.type)
      .selections(__me)
      .build()
  );
}
