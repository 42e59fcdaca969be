/*
 * Describes, as Apollo compiled selections, a price fragment that reads a non-null Money object
 * named gross and, inside it, a non-null float amount and a non-null localized string. __gross is
 * built first so that __root can attach it.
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

public class checkoutPriceFragmentSelections {

    private static List<CompiledSelection> __gross = Arrays.asList(
            new CompiledField.Builder(
                    "amount", new CompiledNotNullType(
                    GraphQLFloat.type
            )
            ).build(),
            new CompiledField.Builder(
                    "localized", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build()
    );

    /**
     * Same gross layout as the checkout's price fields, but typed as Money rather than BffMoney.
     */
    public static List<CompiledSelection> __root = Arrays.asList(
            new CompiledField.Builder(
                    "gross", new CompiledNotNullType(
                    Money.type
            )
            ).selections(__gross).build()
    );
}
