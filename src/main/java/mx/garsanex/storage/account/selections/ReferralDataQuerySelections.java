/*
 * Describes a query with two root fields, neither taking arguments, that are fetched in one
 * request. referralInfo gives link and purchasesToRefer, and referralSettings gives
 * referralTextShare. __root lists them in that order, and each nested list is initialized before
 * __root uses it.
 */
package mx.garsanex.storage.account.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GraphQLInt;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.ReferralInfo;
import mx.garsanex.storage.type.ReferralSettings;

public class ReferralDataQuerySelections {
    private static List<CompiledSelection> __referralInfo = Arrays.asList(
        new CompiledField.Builder(
            "link", GraphQLString.type
        ).build(), 
        new CompiledField.Builder(
            "purchasesToRefer", GraphQLInt.type
        ).build()
    );

    /**
     * referralTextShare is non-null inside referralSettings, which may itself be null. So the
     * string is required only when the settings object is present.
     */
    private static List<CompiledSelection> __referralSettings = Arrays.asList(
        new CompiledField.Builder(
            "referralTextShare", new CompiledNotNullType(GraphQLString.type)
        ).build()
    );

    public static List<CompiledSelection> __root = Arrays.asList(
        new CompiledField.Builder(
            "referralInfo", ReferralInfo.type
        ).selections(__referralInfo)
        .build(), 
        new CompiledField.Builder(
            "referralSettings", ReferralSettings.type
        ).selections(__referralSettings)
        .build()
    );
}
