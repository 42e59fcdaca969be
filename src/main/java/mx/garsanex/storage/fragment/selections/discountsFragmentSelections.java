/*
 * Describes a discount fragment: a nullable Money amount with its required float amount and
 * localized string, plus a nullable type field typed by DiscountTypes. The type field has no
 * sub-selections, so it is read as a leaf value.
 */
package mx.garsanex.storage.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.DiscountTypes;
import mx.garsanex.storage.type.GraphQLFloat;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.Money;

public class discountsFragmentSelections {

    /**
     * Inner pair of the Money object. Both fields are required whenever the outer amount is
     * present, so the number sits at root.amount.amount.
     */
    private static List<CompiledSelection> __amount = Arrays.asList(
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

    public static List<CompiledSelection> __root = Arrays.asList(
            new CompiledField.Builder(
                    "amount", Money.type
                ).selections(__amount).build()
                ,
            new CompiledField.Builder(
                    "type", DiscountTypes.type
                ).build()

    );
}
