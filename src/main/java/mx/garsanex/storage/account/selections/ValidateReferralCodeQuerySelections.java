/*
 * Describes a query, validateReferralCode, that passes the code variable as its one argument and
 * reads two Booleans from the result, isValid and isAvailable.
 */
package mx.garsanex.storage.account.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GraphQLBoolean;
import mx.garsanex.storage.type.ValidAndAvailableField;

public class ValidateReferralCodeQuerySelections {
    /**
     * Both flags are nullable, so a caller must handle a missing value as well as true and false.
     * This list is initialized before __root, which nests it.
     */
    private static List<CompiledSelection> __validateReferralCode = Arrays.asList(
        new CompiledField.Builder(
            "isValid", GraphQLBoolean.type
        ).build(), 
        new CompiledField.Builder(
            "isAvailable", GraphQLBoolean.type
        ).build()
    );

    public static List<CompiledSelection> __root = Arrays.asList(
        new CompiledField.Builder(
            "validateReferralCode", ValidAndAvailableField.type
        ).arguments(Arrays.asList(
            new CompiledArgument.Builder(
                "code", new CompiledVariable("code")
            ).build()
        ))
        .selections(__validateReferralCode)
        .build()
    );
}
