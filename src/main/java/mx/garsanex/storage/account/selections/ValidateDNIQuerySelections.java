/*
 * Describes the field tree Apollo uses for the DNI check query: validateDni takes dni from the
 * variable of the same name and returns nullable isValid and isAvailable flags.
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

public class ValidateDNIQuerySelections {
    /**
     * Unlike the CPF check, no message is selected, so only the two flags come back.
     */
    private static List<CompiledSelection> __validateDni = Arrays.asList(new CompiledField.Builder("isValid", GraphQLBoolean.type)
            .build(), new CompiledField.Builder("isAvailable", GraphQLBoolean.type).build());

    /**
     * The single argument dni must match a variable declared by the query.
     */
    public static List<CompiledSelection> __root = Arrays.asList(new CompiledField.Builder("validateDni", ValidAndAvailableField.type).arguments(Arrays.asList(new CompiledArgument.Builder("dni", new CompiledVariable("dni")).build())).selections(__validateDni).build());
}
