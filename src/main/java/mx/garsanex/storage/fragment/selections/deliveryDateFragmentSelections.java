/*
 * Describes a fragment of two nullable DateTime fields, deliveryDate and endDeliveryDate. Neither
 * has sub-selections, so both are read as leaf values, and either may be null in a response.
 */
package mx.garsanex.storage.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.DateTime;

public class deliveryDateFragmentSelections {

    public static List<CompiledSelection> __root = Arrays.asList(
            new CompiledField.Builder(
                    "deliveryDate", DateTime.type
                ).build()
                ,
            new CompiledField.Builder(
                    "endDeliveryDate", DateTime.type
                ).build()
    );
}
