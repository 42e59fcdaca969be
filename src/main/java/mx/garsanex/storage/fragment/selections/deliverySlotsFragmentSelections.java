/*
 * Describes a delivery-slot fragment with two list fields, sameDay and nextDay, whose items are
 * AvailableSlots objects. Each item selects __typename and then spreads
 * availableDayFragmentSelections.__root through an inline fragment, so the per-day fields are
 * defined in one place and shared by both lists.
 */
package mx.garsanex.storage.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.AvailableSlots;
import mx.garsanex.storage.type.GraphQLString;

public class deliverySlotsFragmentSelections {

    /**
     * Item selections for sameDay. The inline fragment's only possible type is AvailableSlots, so
     * its fields apply to an item only when that item's __typename is AvailableSlots, which is why
     * __typename is selected alongside it.
     */
    private static List<CompiledSelection> __sameDay = Arrays.asList(
            new CompiledField.Builder(
                    "__typename", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build(),
            new CompiledFragment.Builder(
                    "AvailableSlots", Arrays.asList("AvailableSlots")
            ).selections(availableDayFragmentSelections.__root).build()
    );

    /**
     * Item selections for nextDay, identical to those of sameDay but kept as a separate list.
     */
    private static List<CompiledSelection> __nextDay = Arrays.asList(
            new CompiledField.Builder(
                    "__typename", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build(),
            new CompiledFragment.Builder(
                    "AvailableSlots", Arrays.asList("AvailableSlots")
            ).selections(availableDayFragmentSelections.__root).build()
    );

    /**
     * Neither the list types nor their item types are wrapped in CompiledNotNullType, so sameDay
     * or nextDay may be null and may also contain null entries.
     */
    public static List<CompiledSelection> __root = Arrays.asList(
            new CompiledField.Builder(
                    "sameDay", new CompiledListType(
                    AvailableSlots.type
            )
            ).selections(__sameDay).build(),
            new CompiledField.Builder(
                    "nextDay", new CompiledListType(
                    AvailableSlots.type
            )
            ).selections(__nextDay).build()
    );
}
