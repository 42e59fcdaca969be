/*
 * Describes a mutation, updateOrderDeliveryDate, that changes an order's delivery date and reads
 * back only errors, each with a message. It takes four arguments: deliveryDate, orderId,
 * rescheduleReason and shippingMethodId. CompiledVariable binds each one to the operation variable
 * of the same name, so the operation's variables must supply those exact names.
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
import mx.garsanex.storage.type.UpdateOrderDeliveryDate;

public class UpdateDeliveryDateOrderMutationSelections {
    private static List<CompiledSelection> __errors = Arrays.asList(
        new CompiledField.Builder(
            "message", GraphQLString.type
        ).build()
    );

    /**
     * Only errors is selected, so no other field of the payload comes back in the response. The
     * list is nullable and its items are non-null Error objects, named in full to avoid
     * java.lang.Error.
     */
    private static List<CompiledSelection> __updateOrderDeliveryDate = Arrays.asList(
        new CompiledField.Builder(
            "errors", new CompiledListType(new CompiledNotNullType(mx.garsanex.storage.type.Error.type))
        ).selections(__errors)
        .build()
    );

    /**
     * The arguments appear in alphabetical order. GraphQL matches arguments by name, so their
     * order here carries no meaning, and adding or renaming one only needs a matching operation
     * variable.
     */
    public static List<CompiledSelection> __root = Arrays.asList(
        new CompiledField.Builder(
            "updateOrderDeliveryDate", UpdateOrderDeliveryDate.type
        ).arguments(Arrays.asList(
            new CompiledArgument.Builder(
                "deliveryDate", new CompiledVariable("deliveryDate")
            ).build(), 
            new CompiledArgument.Builder(
                "orderId", new CompiledVariable("orderId")
            ).build(), 
            new CompiledArgument.Builder(
                "rescheduleReason", new CompiledVariable("rescheduleReason")
            ).build(), 
            new CompiledArgument.Builder(
                "shippingMethodId", new CompiledVariable("shippingMethodId")
            ).build()
        ))
        .selections(__updateOrderDeliveryDate)
        .build()
    );
}
