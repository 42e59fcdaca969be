/*
 * Describes the field tree of a query that looks up districts by name, in the connection shape
 * district, then edges, then node. The root field district takes two arguments, first and name,
 * and CompiledVariable binds each one to the operation variable of the same name. Each node
 * returns name, zipCode, fullCoverage and zones. Inner lists are declared first because static
 * fields initialize in textual order and __root needs them built.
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

import mx.garsanex.storage.type.District;
import mx.garsanex.storage.type.DistrictCountableConnection;
import mx.garsanex.storage.type.DistrictCountableEdge;
import mx.garsanex.storage.type.GraphQLBoolean;
import mx.garsanex.storage.type.GraphQLString;

public class FetchZipCodeByDistrictQuerySelections {
    /**
     * The non-null wrappers make name and fullCoverage required. zipCode may be null, and zones is
     * a nullable list whose string items may also be null.
     */
    private static List<CompiledSelection> __node = Arrays.asList(
        new CompiledField.Builder(
            "name", new CompiledNotNullType(GraphQLString.type)
        ).build(), 
        new CompiledField.Builder(
            "zipCode", GraphQLString.type
        ).build(), 
        new CompiledField.Builder(
            "fullCoverage", new CompiledNotNullType(GraphQLBoolean.type)
        ).build(), 
        new CompiledField.Builder(
            "zones", new CompiledListType(GraphQLString.type)
        ).build()
    );

    private static List<CompiledSelection> __edges = Arrays.asList(
        new CompiledField.Builder(
            "node", new CompiledNotNullType(District.type)
        ).selections(__node)
        .build()
    );

    /**
     * The type reads as a non-null list of non-null edges. So once district is present, edges and
     * every element in it must also be present, although district itself may be null.
     */
    private static List<CompiledSelection> __district = Arrays.asList(
        new CompiledField.Builder(
            "edges", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(DistrictCountableEdge.type)))
        ).selections(__edges)
        .build()
    );

    public static List<CompiledSelection> __root = Arrays.asList(
        new CompiledField.Builder(
            "district", DistrictCountableConnection.type
        ).arguments(Arrays.asList(
            new CompiledArgument.Builder(
                "first", new CompiledVariable("first")
            ).build(), 
            new CompiledArgument.Builder(
                "name", new CompiledVariable("name")
            ).build()
        ))
        .selections(__district)
        .build()
    );
}
