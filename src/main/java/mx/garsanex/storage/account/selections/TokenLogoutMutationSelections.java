/*
 * Describes the field tree Apollo uses for the logout mutation: tokenLogout takes no arguments and
 * returns a message plus an errors list whose items hold messages.
 */
package mx.garsanex.storage.account.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.BlacklistToken;
import mx.garsanex.storage.type.GraphQLString;

public class TokenLogoutMutationSelections {
    private static List<CompiledSelection> __errors = Arrays.asList(new CompiledField.Builder("message", GraphQLString.type)
            .build());

    /**
     * Both message and the errors list are nullable, but errors holds only non-null items,
     * [Error!].
     */
    private static List<CompiledSelection> __tokenLogout = Arrays.asList(new CompiledField.Builder("message", GraphQLString.type).build(), new CompiledField.Builder("errors", new CompiledListType(new CompiledNotNullType(mx.garsanex.storage.type.Error.type))).selections(__errors).build());

    /**
     * No arguments are attached, so nothing from the operation's variables is sent with this
     * field.
     */
    public static List<CompiledSelection> __root = Arrays.asList(new CompiledField.Builder("tokenLogout", BlacklistToken.type).selections(__tokenLogout).build());

}
