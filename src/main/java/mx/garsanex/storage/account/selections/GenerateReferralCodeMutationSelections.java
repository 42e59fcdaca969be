/*
 * Describes a mutation, generateUserReferralCode, that takes no arguments and asks for two
 * branches of its payload. One is the user's referralCode, and the other is an errors list whose
 * items carry field and message. Both leaf lists are static and are declared before
 * __generateUserReferralCode, which nests them during static initialization.
 */
package mx.garsanex.storage.account.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GenerateUserReferralCode;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.User;

public class GenerateReferralCodeMutationSelections {
    private static List<CompiledSelection> __user = Arrays.asList(
        new CompiledField.Builder(
            "referralCode", GraphQLString.type
        ).build()
    );

    private static List<CompiledSelection> __errors = Arrays.asList(
        new CompiledField.Builder(
            "field", GraphQLString.type
        ).build(), 
        new CompiledField.Builder(
            "message", GraphQLString.type
        ).build()
    );

    /**
     * errors is a nullable list of non-null Error objects. The fully qualified name keeps it apart
     * from java.lang.Error, which the simple name Error would otherwise mean in this file.
     */
    private static List<CompiledSelection> __generateUserReferralCode = Arrays.asList(
        new CompiledField.Builder(
            "user", User.type
        ).selections(__user)
        .build(), 
        new CompiledField.Builder(
            "errors", new CompiledListType(new CompiledNotNullType(mx.garsanex.storage.type.Error.type))
        ).selections(__errors)
        .build()
    );

    public static List<CompiledSelection> __root = Arrays.asList(
        new CompiledField.Builder(
            "generateUserReferralCode", GenerateUserReferralCode.type
        ).selections(__generateUserReferralCode)
        .build()
    );
}
