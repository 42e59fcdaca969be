/*
 * Describes an error fragment of two nullable strings, field and message, with no nested objects.
 * Either may be null, so a message can arrive without the field it refers to.
 */
package mx.garsanex.storage.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GraphQLString;

public class errorsFragmentSelections {

    public static List<CompiledSelection> __root = Arrays.asList(
            new CompiledField.Builder(
                    "field", GraphQLString.type
                ).build()
                ,
            new CompiledField.Builder(
                    "message", GraphQLString.type
                ).build()

    );
}
