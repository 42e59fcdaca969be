/*
 * Describes, as a tree of Apollo compiled selections, what the me query reads: the user's fields
 * from a loyalty user fragment and the wallet's fields from a wallet balance fragment. __root
 * selects me, __me adds the user fragment and myWallet, and __myWallet holds the wallet fragment.
 * Nested lists are declared first, since static initializers run in textual order.
 */
package mx.garsanex.storage.account.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.fragment.selections.fragmentUserInfoLoyaltySelections;
import mx.garsanex.storage.fragment.selections.fragmentWalletBalanceSelections;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.User;
import mx.garsanex.storage.type.Wallet;

public class FetchLoyaltyUserQuerySelections {
  /**
   * __typename is read alongside the "Wallet" fragment so the runtime can confirm the object
   * matches the fragment's type condition before applying its fields.
   */
  private static List<CompiledSelection> __myWallet = Arrays.asList(
      new CompiledField.Builder(
          "__typename",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledFragment.Builder(
          "Wallet",
          Arrays.asList("Wallet")
      ).selections(
        fragmentWalletBalanceSelections.__root
      ).build()
  );

  /**
   * myWallet is nullable, so a user without a wallet still yields the fields from the user
   * fragment.
   */
  private static List<CompiledSelection> __me = Arrays.asList(
      new CompiledField.Builder(
          "__typename",
          new CompiledNotNullType(GraphQLString.type)
      ).build(),
      new CompiledFragment.Builder(
          "User",
          Arrays.asList("User")
      ).selections(
        fragmentUserInfoLoyaltySelections.__root
      ).build(),
      new CompiledField.Builder(
          "myWallet",
          Wallet.type
      ).selections(
        __myWallet
      ).build()
  );

  public static List<CompiledSelection> __root = Arrays.asList(
      new CompiledField.Builder(
          "me",
          User.type
      ).selections(
        __me
      ).build()
  );
}
