/*
 * Describes a wallet balance fragment: one nullable Money field named wallet, whose sub-fields
 * amount, currency and localized are all required once wallet is present.
 */
package mx.garsanex.storage.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GraphQLFloat;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.Money;

public class fragmentWalletBalanceSelections {

    /**
     * Unlike the checkout's wallet selection, this one also reads currency, so the two fragments
     * return different field sets for a field with the same name.
     */
    private static List<CompiledSelection> __wallet = Arrays.asList(
            new CompiledField.Builder(
                    "amount", new CompiledNotNullType(
                    GraphQLFloat.type
            )
            ).build(),
            new CompiledField.Builder(
                    "currency", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build(),
            new CompiledField.Builder(
                    "localized", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build()
    );

    public static List<CompiledSelection> __root = Arrays.asList(
            new CompiledField.Builder(
                    "wallet", Money.type
                ).selections(__wallet).build()
    );
}
