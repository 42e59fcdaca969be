/*
 * Selects the current user's wallet: the loyalty User fragment's fields on me, then myWallet with
 * the wallet-balance fragment fields and a history of wallet events. Each event carries a
 * description, an order string, an expiry flag, localized created and expiry dates, and a money
 * operation. Nested lists are referenced bottom up, so each must be declared before the field that
 * uses it.
 */
package mx.garsanex.storage.account.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.fragment.selections.fragmentUserInfoLoyaltySelections;
import mx.garsanex.storage.fragment.selections.fragmentWalletBalanceSelections;
import mx.garsanex.storage.type.DateLocalized;
import mx.garsanex.storage.type.DateTime;
import mx.garsanex.storage.type.GraphQLBoolean;
import mx.garsanex.storage.type.GraphQLFloat;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.Money;
import mx.garsanex.storage.type.User;
import mx.garsanex.storage.type.Wallet;
import mx.garsanex.storage.type.WalletEvent;

public class FetchUserWalletQuerySelections {
  /**
   * created and expiryDate share the DateLocalized type but select differently: created takes both
   * the raw DateTime and its localized string, expiryDate only the localized string.
   */
  private static List<CompiledSelection> __created = Arrays.asList(
    new CompiledField.Builder("date", new CompiledNotNullType(DateTime.type))
      .build(),
    new CompiledField.Builder("localized", new CompiledNotNullType(GraphQLString.type))
      .build()
  );

  private static List<CompiledSelection> __expiryDate = Arrays.asList(
    new CompiledField.Builder("localized", new CompiledNotNullType(GraphQLString.type))
      .build()
  );

  /**
   * The operation holds a float amount with its currency and a localized string, all three
   * non-null whenever the operation object itself is present.
   */
  private static List<CompiledSelection> __operation = Arrays.asList(
    new CompiledField.Builder("amount", new CompiledNotNullType(GraphQLFloat.type))
      .build(),
    new CompiledField.Builder("currency", new CompiledNotNullType(GraphQLString.type))
      .build(),
    new CompiledField.Builder("localized", new CompiledNotNullType(GraphQLString.type))
      .build()
  );

  /**
   * Every history field is nullable, including the nested date and money objects, so an event may
   * lack any of them.
   */
  private static List<CompiledSelection> __history = Arrays.asList(
    new CompiledField.Builder("description", GraphQLString.type)
      .build(),
    new CompiledField.Builder("order", GraphQLString.type)
      .build(),
    new CompiledField.Builder("isExpired", GraphQLBoolean.type)
      .build(),
    new CompiledField.Builder("created", DateLocalized.type)
      .selections(__created)
      .build(),
    new CompiledField.Builder("expiryDate", DateLocalized.type)
      .selections(__expiryDate)
      .build(),
    new CompiledField.Builder("operation", Money.type)
      .selections(__operation)
      .build()
  );

  /**
   * Two fragments are applied at separate levels, the Wallet fragment here and the User fragment
   * on me; each level also selects __typename so its fragment's type condition can be checked.
   */
  private static List<CompiledSelection> __myWallet = Arrays.asList(
    new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.type))
      .build(),
    new CompiledFragment.Builder("Wallet", Arrays.asList("Wallet"))
      .selections(fragmentWalletBalanceSelections.__root)
      .build(),
    new CompiledField.Builder("history", new CompiledListType(WalletEvent.type))
      .selections(__history)
      .build()
  );

  private static List<CompiledSelection> __me = Arrays.asList(
    new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.type))
      .build(),
    new CompiledFragment.Builder("User", Arrays.asList("User"))
      .selections(fragmentUserInfoLoyaltySelections.__root)
      .build(),
    new CompiledField.Builder("myWallet", Wallet.type)
      .selections(__myWallet)
      .build()
  );

  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder("me", User.type)
      .selections(__me)
      .build()
  );
}
