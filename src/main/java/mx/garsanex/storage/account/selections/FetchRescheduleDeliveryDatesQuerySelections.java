/*
 * Selects the delivery slots available for rescheduling one order: rescheduleSlots, keyed by the
 * orderId variable, then availableDeliverySlots, whose fields come from the shared delivery-slots
 * fragment selections. The fragment applies only to ShippingMethodSlots objects, which is why
 * __typename is fetched with it.
 */
package mx.garsanex.storage.account.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.fragment.selections.deliverySlotsFragmentSelections;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.RescheduleOrderObject;
import mx.garsanex.storage.type.ShippingMethodSlots;

public class FetchRescheduleDeliveryDatesQuerySelections {
  private static List<CompiledSelection> __availableDeliverySlots = Arrays.asList(
    new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.type))
      .build(),
    new CompiledFragment.Builder("ShippingMethodSlots", Arrays.asList("ShippingMethodSlots"))
      .selections(deliverySlotsFragmentSelections.__root)
      .build()
  );

  private static List<CompiledSelection> __rescheduleSlots = Arrays.asList(
    new CompiledField.Builder("availableDeliverySlots", ShippingMethodSlots.type)
      .selections(__availableDeliverySlots)
      .build()
  );

  /**
   * orderId is a CompiledVariable, so its value is taken from the operation's variables when the
   * query runs; the same rescheduleSlots field and argument appear in the rejection-reasons query
   * with different child selections.
   */
  public static List<CompiledSelection> __root = Arrays.asList(
    new CompiledField.Builder("rescheduleSlots", RescheduleOrderObject.type)
      .arguments(Arrays.asList(
        new CompiledArgument.Builder("orderId", new CompiledVariable("orderId"))
          .build()
      ))
      .selections(__rescheduleSlots)
      .build()
  );
}
