/*
 * Describes a banner fragment as Apollo compiled selections: required id, reference, text, colour
 * and redirect strings, two image fields and a user_type object with three flags. Each image is
 * reached through a three-level chain of wrapper response, data entity and file attributes that
 * ends in a url. The chain is declared twice, once per image, in separate lists. Every child list
 * comes before its parent because Java static initializers run in order and may not refer forward.
 */
package mx.garsanex.storage.fragment.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.Arrays;
import java.util.List;

import mx.garsanex.storage.type.ComponentBannersUser;
import mx.garsanex.storage.type.GraphQLBoolean;
import mx.garsanex.storage.type.GraphQLID;
import mx.garsanex.storage.type.GraphQLString;
import mx.garsanex.storage.type.UploadFile;
import mx.garsanex.storage.type.UploadFileEntity;
import mx.garsanex.storage.type.UploadFileEntityResponse;

public class loyaltyBannerFragmentSelections {

    /**
     * The url is non-null, but it only arrives when both enclosing objects, data and attributes,
     * are present, and both of those are nullable.
     */
    private static List<CompiledSelection> __attributes = Arrays.asList(
            new CompiledField.Builder(
                    "url", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build()
    );

    /**
     * Nullable attributes object, an UploadFile, inside the logo's data entity.
     */
    private static List<CompiledSelection> __data = Arrays.asList(
            new CompiledField.Builder(
                    "attributes", UploadFile.type
                ).selections(__attributes).build()
    );

    /**
     * The logo_image wrapper is required at the root, yet its data entity is nullable, so a banner
     * can come back with a logo wrapper and no url.
     */
    private static List<CompiledSelection> __logo_image = Arrays.asList(
            new CompiledField.Builder(
                    "data", UploadFileEntity.type
                ).selections(__data).build()
    );

    /**
     * Same url selection as __attributes, used for the app item image.
     */
    private static List<CompiledSelection> __appItemAttributes = Arrays.asList(
            new CompiledField.Builder(
                    "url", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build()
    );

    /**
     * Nullable attributes object inside the app item image's data entity, pointing at
     * __appItemAttributes.
     */
    private static List<CompiledSelection> __appItemData = Arrays.asList(
            new CompiledField.Builder(
                    "attributes", UploadFile.type
                ).selections(__appItemAttributes).build()
    );

    /**
     * The app_item_image wrapper is required, but its data entity may be null, just as in the logo
     * chain.
     */
    private static List<CompiledSelection> __app_item_image = Arrays.asList(
            new CompiledField.Builder(
                    "data", UploadFileEntity.type
                ).selections(__appItemData).build()
    );

    /**
     * Three required booleans for user_type: register, eligible and not_eligible. Each is read as
     * a separate flag.
     */
    private static List<CompiledSelection> __user_type = Arrays.asList(
            new CompiledField.Builder(
                    "register", new CompiledNotNullType(
                    GraphQLBoolean.type
            )
            ).build(),
            new CompiledField.Builder(
                    "eligible", new CompiledNotNullType(
                    GraphQLBoolean.type
            )
            ).build(),
            new CompiledField.Builder(
                    "not_eligible", new CompiledNotNullType(
                    GraphQLBoolean.type
            )
            ).build()
    );

    /**
     * Top of the banner selection tree. All twelve of its fields are non-null. id uses the GraphQL
     * ID type, and the others are strings or the objects built above.
     */
    public static List<CompiledSelection> __root = Arrays.asList(
            new CompiledField.Builder(
                    "id", new CompiledNotNullType(
                    GraphQLID.type
            )
            ).build(),
            new CompiledField.Builder(
                    "reference", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build(),
            new CompiledField.Builder(
                    "title_content", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build(),
            new CompiledField.Builder(
                    "title_color", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build(),
            new CompiledField.Builder(
                    "cta_content", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build(),
            new CompiledField.Builder(
                    "cta_color", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build(),
            new CompiledField.Builder(
                    "background_color", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build(),
            new CompiledField.Builder(
                    "logo_image", new CompiledNotNullType(
                    UploadFileEntityResponse.type
            )
            ).selections(__logo_image).build(),
            new CompiledField.Builder(
                    "app_item_image", new CompiledNotNullType(
                    UploadFileEntityResponse.type
            )
            ).selections(__app_item_image).build(),
            new CompiledField.Builder(
                    "redirect", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build(),
            new CompiledField.Builder(
                    "salary_color", new CompiledNotNullType(
                    GraphQLString.type
            )
            ).build(),
            new CompiledField.Builder(
                    "user_type", new CompiledNotNullType(
                    ComponentBannersUser.type
            )
            ).selections(__user_type).build()
    );
}
