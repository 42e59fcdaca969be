/*
 * Describes a query whose single root field, active, takes the zipCode operation variable and
 * returns a nullable Boolean. It has no sub-selections because a scalar field has no fields of its
 * own to select.
 */
package mx.garsanex.storage.account.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GraphQLBoolean;

public class ValidZipCodeQuerySelections {
    public static List<CompiledSelection> __root = Arrays.asList(
        new CompiledField.Builder(
            "active", GraphQLBoolean.type
        ).arguments(Arrays.asList(
            new CompiledArgument.Builder(
                "zipCode", new CompiledVariable("zipCode")
            ).build()
        ))
        .build()
    );
}
