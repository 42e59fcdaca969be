/*
 * Describes a mutation, changePassword, whose one argument, input, is taken from the operation
 * variable input, and whose payload is read only for errors. Each error reports both field and
 * message. The newsletter and delivery-date mutations select message alone, so here each error can
 * be tied to the input field it concerns.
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

import mx.garsanex.storage.type.ChangePassword;
import mx.garsanex.storage.type.GraphQLString;

public class UpdatePasswordMutationSelections {
    private static List<CompiledSelection> __errors = Arrays.asList(
        new CompiledField.Builder(
            "field", GraphQLString.type
        ).build(), 
        new CompiledField.Builder(
            "message", GraphQLString.type
        ).build()
    );

    /**
     * Declared after __errors and before __root, following the static initialization order that
     * each reference depends on.
     */
    private static List<CompiledSelection> __changePassword = Arrays.asList(
        new CompiledField.Builder(
            "errors", new CompiledListType(new CompiledNotNullType(mx.garsanex.storage.type.Error.type))
        ).selections(__errors)
        .build()
    );

    public static List<CompiledSelection> __root = Arrays.asList(
        new CompiledField.Builder(
            "changePassword", ChangePassword.type
        ).arguments(Arrays.asList(
            new CompiledArgument.Builder(
                "input", new CompiledVariable("input")
            ).build()
        ))
        .selections(__changePassword)
        .build()
    );
}
