/*
 * Describes the field tree Apollo uses for the account-recovery mutation: customerPasswordReset
 * takes its input argument from the variable input and returns only an errors list, each error
 * holding field and message strings.
 */
package mx.garsanex.storage.account.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.CustomerPasswordReset;
import mx.garsanex.storage.type.GraphQLString;

public class RecoverAccountMutationSelections {
    /**
     * Must stay above __customerPasswordReset, since a static initializer cannot refer to a field
     * declared after it.
     */
    private static List<CompiledSelection> __errors = Arrays.asList(new CompiledField.Builder("field", GraphQLString.type)
            .build(), new CompiledField.Builder("message", GraphQLString.type).build());

    /**
     * The type nesting yields a nullable list of non-null Error items, [Error!].
     */
    private static List<CompiledSelection> __customerPasswordReset = Arrays.asList(new CompiledField.Builder("errors", new CompiledListType(new CompiledNotNullType(mx.garsanex.storage.type.Error.type))).selections(__errors).build());

    /**
     * This is the only public entry, and the nested lists are reachable only through it.
     */
    public static List<CompiledSelection> __root = Arrays.asList(new CompiledField.Builder("customerPasswordReset", CustomerPasswordReset.type).arguments(Arrays.asList(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(__customerPasswordReset).build());
}
