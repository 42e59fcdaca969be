/*
 * Describes, as Apollo compiled selections, which fields a voucher-methods query asks for. The
 * root field pantryVoucherMethods takes no arguments and nests a gateways list, and each gateway
 * element yields name, gateway, provider and message. The static lists nest from the inside out,
 * so __root reaches every level through its selections(...) chain.
 */
package mx.garsanex.storage.account.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GatewaysEnum;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.PantryVoucherGateway;
import mx.garsanex.storage.type.PantryVoucherMethod;
import mx.garsanex.storage.type.PantryVoucherProviderEnum;

public class FetchVoucherMethodsQuerySelections {
    /**
     * Leaf selection for each gateway element. All four fields are nullable because none is
     * wrapped in CompiledNotNullType. It must be declared before __pantryVoucherMethods, which
     * reads it during static initialization; Java rejects a forward reference by simple name in a
     * static initializer.
     */
    private static List<CompiledSelection> __gateways = Arrays.asList(
        new CompiledField.Builder(
            "name", GraphQLString.type
        ).build(), 
        new CompiledField.Builder(
            "gateway", GatewaysEnum.type
        ).build(), 
        new CompiledField.Builder(
            "provider", PantryVoucherProviderEnum.type
        ).build(), 
        new CompiledField.Builder(
            "message", GraphQLString.type
        ).build()
    );

    private static List<CompiledSelection> __pantryVoucherMethods = Arrays.asList(
        new CompiledField.Builder(
            "gateways", new CompiledListType(PantryVoucherGateway.type)
        ).selections(__gateways)
        .build()
    );

    public static List<CompiledSelection> __root = Arrays.asList(
        new CompiledField.Builder(
            "pantryVoucherMethods", PantryVoucherMethod.type
        ).selections(__pantryVoucherMethods)
        .build()
    );
}
