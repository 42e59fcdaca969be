/*
 * Describes a loyalty fragment with one nullable loyalty object holding three nullable leaves:
 * status as a string, ordersCounter as an int and ordersPercent as a float.
 */
package mx.garsanex.storage.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GraphQLFloat;
import mx.garsanex.storage.type.GraphQLInt;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.UserLoyaltyInfo;

public class fragmentUserInfoLoyaltySelections {

    /**
     * None of the three fields is wrapped in CompiledNotNullType, so a present loyalty object may
     * still have any of them null.
     */
    private static List<CompiledSelection> __loyalty = Arrays.asList(
            new CompiledField.Builder(
                    "status", GraphQLString.type
                ).build()
                ,
            new CompiledField.Builder(
                    "ordersCounter", GraphQLInt.type
                ).build()
                ,
            new CompiledField.Builder(
                    "ordersPercent", GraphQLFloat.type
                ).build()

    );

    public static List<CompiledSelection> __root = Arrays.asList(
            new CompiledField.Builder(
                    "loyalty", UserLoyaltyInfo.type
                ).selections(__loyalty).build()
    );
}
