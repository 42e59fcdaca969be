/*
 * Describes a nutritional info fragment: a section title, an enabled flag, and a productInfo list
 * whose items each carry a label, a state flag and a float value.
 */
package mx.garsanex.storage.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.GraphQLBoolean;
import mx.garsanex.storage.type.GraphQLFloat;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.ProductInfoItem;

public class nutritionalInfoFragmentSelections {

    /**
     * Item fields of productInfo; each one may be null.
     */
    private static List<CompiledSelection> __productInfo = Arrays.asList(
            new CompiledField.Builder(
                    "label", GraphQLString.type
                ).build()
                ,
            new CompiledField.Builder(
                    "state", GraphQLBoolean.type
                ).build()
                ,
            new CompiledField.Builder(
                    "value", GraphQLFloat.type
                ).build()

    );

    /**
     * No field here is non-null. sectionTitle and isSectionEnabled may be null, the productInfo
     * list may be null, and the list may contain null items.
     */
    public static List<CompiledSelection> __root = Arrays.asList(
            new CompiledField.Builder(
                    "sectionTitle", GraphQLString.type
                ).build()
                ,
            new CompiledField.Builder(
                    "isSectionEnabled", GraphQLBoolean.type
                ).build()
                ,
            new CompiledField.Builder(
                    "productInfo", new CompiledListType(
                    ProductInfoItem.type
            )
            ).selections(__productInfo).build()
    );
}
