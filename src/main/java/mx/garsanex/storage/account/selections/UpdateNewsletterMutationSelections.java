/*
 * Describes a mutation, updateNewsletter, that takes a single argument, input, bound to the
 * operation variable of the same name. It reads back only errors, and only their message.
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

import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.UpdateNewsletter;

public class UpdateNewsletterMutationSelections {
    private static List<CompiledSelection> __errors = Arrays.asList(
        new CompiledField.Builder(
            "message", GraphQLString.type
        ).build()
    );

    /**
     * errors is a nullable list whose items are non-null Error objects. It uses the full package
     * name because the simple name Error would resolve to java.lang.Error here.
     */
    private static List<CompiledSelection> __updateNewsletter = Arrays.asList(
        new CompiledField.Builder(
            "errors", new CompiledListType(new CompiledNotNullType(mx.garsanex.storage.type.Error.type))
        ).selections(__errors)
        .build()
    );

    public static List<CompiledSelection> __root = Arrays.asList(
        new CompiledField.Builder(
            "updateNewsletter", UpdateNewsletter.type
        ).arguments(Arrays.asList(
            new CompiledArgument.Builder(
                "input", new CompiledVariable("input")
            ).build()
        ))
        .selections(__updateNewsletter)
        .build()
    );
}
