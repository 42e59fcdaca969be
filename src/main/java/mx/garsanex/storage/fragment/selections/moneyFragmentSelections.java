/*
 * Describes the basic money fragment, a required float amount and a required localized string,
 * with no nested objects. The checkout selections repeat this exact pair inline rather than
 * referring to this list.
 */
package mx.garsanex.storage.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GraphQLFloat;
import mx.garsanex.storage.type.GraphQLString;

public class moneyFragmentSelections {

    public static List<CompiledSelection> __root = Arrays.asList(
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
}
