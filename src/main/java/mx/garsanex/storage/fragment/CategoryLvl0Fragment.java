/*
 * Holds one list item from a GraphQL response, with its type name, ID, name and recommended image
 * all as required strings, and converts it to and from response fields. Mapper.map reads the four
 * values through a ResponseReader in $responseFields order and builds an instance. marshaller()
 * writes them back in that same order. Immutability lets toString and hashCode be computed once
 * and cached.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class CategoryLvl0Fragment implements GraphqlFragment {

    public static final String FRAGMENT_DEFINITION = "fragment categoryLvl0Fragment on ProductListDataListItem {\n" +
            "  __typename\n" +
            "  id\n" +
            "  name\n" +
            "  recommendedImage\n" +
            "}";

    /**
     * All four entries are required strings. Unlike the legacy category fragment, id is a plain
     * string and the image is a single string field, not an object. The mapper and marshaller use
     * indexes 0 to 3 directly.
     */
    static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            Collections.emptyList()),
            ResponseField.forString("id",
                    "id",
                    null,
                    false,
                    Collections.emptyList()),
            ResponseField.forString("name",
                    "name",
                    null,
                    false,
                    Collections.emptyList()),
            ResponseField.forString("recommendedImage",
                    "recommendedImage",
                    null,
                    false,
                    Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final String recommendedImage;


    /**
     * Volatile caches; a race on first use only repeats the same computation.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every argument must be non-null, or Utils.checkNotNull throws NullPointerException with the
     * named message. This is why equals and hashCode call methods on the fields without null
     * checks.
     */
    public CategoryLvl0Fragment(String __typename,
                                String id,
                                String name,
                                String recommendedImage) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.name = Utils.checkNotNull(name, "name == null");
        this.recommendedImage = Utils.checkNotNull(recommendedImage, "recommendedImage == null");
    }

    public String __typename() {
        return this.__typename;
    }

    public String id() {
        return this.id;
    }

    public String name() {
        return this.name;
    }

    public String recommendedImage() {
        return this.recommendedImage;
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public ResponseFieldMarshaller marshaller() {
        // Writes the fields in $responseFields order. The fields are final, so marshal gives the
        // same output whenever it runs.
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString($responseFields[0], CategoryLvl0Fragment.this.__typename);
                writer.writeString($responseFields[1], CategoryLvl0Fragment.this.id);
                writer.writeString($responseFields[2], CategoryLvl0Fragment.this.name);
                writer.writeString($responseFields[3], CategoryLvl0Fragment.this.recommendedImage);
            }
        };
    }

    @Override
    public String toString() {
        // Built once on the first call and reused, which holds because no field can change.
        if ($toString == null) {
            $toString = "CategoryLvl0Fragment{"
                    + "__typename=" + __typename + ", "
                    + "id=" + id + ", "
                    + "name=" + name + ", "
                    + "recommendedImage=" + recommendedImage
                    + "}";
        }
        return $toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CategoryLvl0Fragment) {
            CategoryLvl0Fragment that = (CategoryLvl0Fragment) o;
            // All four fields are compared with equals directly, since none can be null.
            return (this.__typename.equals(that.__typename))
                    && (this.id.equals(that.id))
                    && (this.name.equals(that.name))
                    && (this.recommendedImage.equals(that.recommendedImage));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // h = (((1000003 ^ t) * 1000003 ^ i) * 1000003 ^ n) * 1000003 ^ r over the field hashes in
        // declaration order, wrapping on int overflow.
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= id.hashCode();
            h *= 1000003;
            h ^= name.hashCode();
            h *= 1000003;
            h ^= recommendedImage.hashCode();
            // The hash is stored before the flag. With both volatile, a thread that sees the flag
            // true also sees the hash, so reversing these lines could return 0.
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CategoryLvl0Fragment> {
        @Override
        public CategoryLvl0Fragment map(ResponseReader reader) {
            // A null returned for any of the four fields makes the constructor throw
            // NullPointerException rather than produce a partial item.
            final String __typename = reader.readString($responseFields[0]);
            final String id = reader.readString($responseFields[1]);
            final String name = reader.readString($responseFields[2]);
            final String recommendedImage = reader.readString($responseFields[3]);
            return new CategoryLvl0Fragment(__typename, id, name, recommendedImage);
        }
    }

}
