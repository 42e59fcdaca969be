/*
 * Holds one category read from a GraphQL response: type name, ID, name, and an optional
 * recommended image that has its own type name and URL. The nested Mapper classes read fields
 * through a ResponseReader in the order of each $responseFields array and pass them to the
 * constructors. marshaller() writes the same fields back in the same order. Instances are
 * immutable, so toString and hashCode compute their result once and cache it in volatile fields.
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

import mx.garsanex.storage.type.CustomType;

public class CategoryFragmentLegacy implements GraphqlFragment {

    /**
     * GraphQL text of the fragment. Its selections match $responseFields one for one, so a field
     * added here needs a matching entry there and in the mapper, marshaller, equals and hashCode.
     */
    public static final String FRAGMENT_DEFINITION = "fragment categoryFragmentLegacy on Category {\n  " +
                    "__typename\n" +
                    "  id\n" +
                    "  name\n" +
                    "  recommendImage {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "  }\n" +
                    "}";

    /**
     * marshaller() and Mapper.map use indexes 0 to 3 directly, so reordering entries changes which
     * value is read or written for which field. The fourth argument marks a field optional, and
     * only recommendImage is true. id is typed as the ID custom scalar, so it goes through the
     * custom-type read and write calls.
     */
    static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    Collections.emptyList()),
            ResponseField.forCustomType("id",
                    "id",
                    null,
                    false,
                    CustomType.ID,
                    Collections.emptyList()),
            ResponseField.forString("name",
                    "name",
                    null,
                    false,
                    Collections.emptyList()),
            ResponseField.forObject("recommendImage",
                    "recommendImage",
                    null,
                    true,
                    Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    /**
     * Null when the response has no recommended image; every method that touches it checks for
     * null first.
     */
    final RecommendImage recommendImage;

    /**
     * Caches for toString and hashCode. They are volatile so a value written by one thread is seen
     * by others, and a race only repeats the same computation.
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename, id and name must be non-null, or Utils.checkNotNull throws NullPointerException
     * with the given message; recommendImage may be null.
     */
    public CategoryFragmentLegacy(String __typename,
                            String id,
                            String name,
                            RecommendImage recommendImage) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.name = Utils.checkNotNull(name, "name == null");
        this.recommendImage = recommendImage;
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

    public RecommendImage recommendImage() {
        return this.recommendImage;
    }

    /**
     * Returns a new marshaller on each call. It reads this object's final fields when marshal
     * runs, so its output is the same whenever it runs.
     */
    @SuppressWarnings("WeakerAccess")
    @Override
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString($responseFields[0], CategoryFragmentLegacy.this.__typename);
                writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], CategoryFragmentLegacy.this.id);
                writer.writeString($responseFields[2], CategoryFragmentLegacy.this.name);
                // A missing image is passed as a null marshaller rather than skipped.
                writer.writeObject($responseFields[3], CategoryFragmentLegacy.this.recommendImage != null ? CategoryFragmentLegacy.this.recommendImage.marshaller() : null);
            }
        };
    }

    @Override
    public String toString() {
        // The string is built on the first call only. Concurrent first calls may each build it,
        // but all produce the same text.
        if ($toString == null) {
            $toString = "CategoryFragmentLegacy{"
                    + "__typename=" + __typename + ", "
                    + "id=" + id + ", "
                    + "name=" + name + ", "
                    + "recommendImage=" + recommendImage
                    + "}";
        }
        return $toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CategoryFragmentLegacy) {
            CategoryFragmentLegacy that = (CategoryFragmentLegacy) o;
            // __typename, id and name are compared directly because the constructor forbids null.
            // Only the optional recommendImage needs the null check, and two objects that both
            // lack an image are equal on that field.
            return (this.__typename.equals(that.__typename))
                    && (this.id.equals(that.id))
                    && (this.name.equals(that.name))
                    && ((this.recommendImage == null) ? (that.recommendImage == null) : this.recommendImage.equals(that.recommendImage));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-XOR over the fields in declaration order, wrapping on int overflow: h =
        // (((1000003 ^ t) * 1000003 ^ i) * 1000003 ^ n) * 1000003 ^ r, with r = 0 when there is no
        // image.
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= id.hashCode();
            h *= 1000003;
            h ^= name.hashCode();
            h *= 1000003;
            h ^= (recommendImage == null) ? 0 : recommendImage.hashCode();
            // $hashCode is stored before the flag is set. Because both are volatile, a thread that
            // sees the flag true also sees the stored hash; swapping these two lines could return
            // 0 to another thread.
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CategoryFragmentLegacy> {
        /**
         * One RecommendImage mapper is kept per Mapper and reused for every nested image read.
         */
        final RecommendImage.Mapper recommendImageFieldMapper = new RecommendImage.Mapper();

        @Override
        public CategoryFragmentLegacy map(ResponseReader reader) {
            // Fields are read in $responseFields order. A null from the reader for __typename, id
            // or name makes the constructor below throw.
            final String __typename = reader.readString($responseFields[0]);
            final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
            final String name = reader.readString($responseFields[2]);
            // The callback hands the nested object's reader to recommendImageFieldMapper. The
            // resulting image may be null, which the constructor accepts.
            final RecommendImage recommendImage = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<RecommendImage>() {
                @Override
                public RecommendImage read(ResponseReader reader) {
                    return recommendImageFieldMapper.map(reader);
                }
            });
            return new CategoryFragmentLegacy(__typename, id, name, recommendImage);
        }
    }

    public static class RecommendImage {

        /**
         * Both fields are required (fourth argument false), so a RecommendImage always has a type
         * name and a URL. The mapper and marshaller below use indexes 0 and 1 directly.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false,
                Collections.emptyList()),
                ResponseField.forString("url",
                        "url",
                        null,
                        false,
                        Collections.emptyList())
        };

        final String __typename;

        final String url;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments must be non-null, or Utils.checkNotNull throws NullPointerException.
         */
        public RecommendImage(String __typename,
                              String url) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.url = Utils.checkNotNull(url, "url == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String url() {
            return this.url;
        }

        @SuppressWarnings("WeakerAccess")
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], RecommendImage.this.__typename);
                    writer.writeString($responseFields[1], RecommendImage.this.url);
                }
            };
        }

        @Override
        public String toString() {
            // Cached like the outer class's string, and embedded in
            // CategoryFragmentLegacy.toString when an image is present.
            if ($toString == null) {
                $toString = "RecommendImage{"
                        + "__typename=" + __typename + ", "
                        + "url=" + url
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RecommendImage) {
                RecommendImage that = (RecommendImage) o;
                // No null checks are needed because the constructor rejects null for both fields.
                return (this.__typename.equals(that.__typename))
                        && (this.url.equals(that.url));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same scheme as the outer class with two fields: h = ((1000003 ^ t) * 1000003) ^ u.
            // For example, field hashes 1 and 2 give 1000003 ^ 1 = 1000002 at the first step, and
            // the following multiply by 1000003 wraps past the int range.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= url.hashCode();
                // Stored before the flag so that a thread seeing the flag set also sees this
                // value.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<RecommendImage> {
            @Override
            public RecommendImage map(ResponseReader reader) {
                // A null from the reader for either field makes the constructor throw
                // NullPointerException.
                final String __typename = reader.readString($responseFields[0]);
                final String url = reader.readString($responseFields[1]);
                return new RecommendImage(__typename, url);
            }
        }

    }

}
