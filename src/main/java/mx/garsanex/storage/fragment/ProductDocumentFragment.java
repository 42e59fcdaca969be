/*
 * Holds one product record as a tree of plain value objects used as Apollo GraphQL fragment data.
 * The outer class carries product-level scalars and points to nested static classes for loyalty
 * text, availability and prices, label styling, name parts, tags, images and variants. Each class
 * is filled through its all-field constructor and exposes public fields. Equality compares every
 * field null-safely and descends through nested objects and lists, so two products match only when
 * the whole tree matches. hashCode and toString are computed on first call and cached, so every
 * field, list contents included, should be settled before an instance is hashed or printed.
 */
package mx.garsanex.storage.fragment;

import com.apollographql.apollo3.api.Fragment;

import java.util.List;

/**
 * Root of the tree. Implementing Apollo's Fragment.Data lets it be passed where the library
 * expects fragment data. Fields are read and written directly, with no getters or validation, so
 * any of them may hold null.
 */
public class ProductDocumentFragment implements Fragment.Data {
    /**
     * Boxed Integer, so an absent id can be null. It is compared with equals, so two distinct
     * Integer objects holding the same number count as equal.
     */
    public Integer id;

    public String name;

    public String description;

    /**
     * The Boolean flags are boxed, so each has three states: true, false and null. In equals, null
     * matches only null, and in hashCode null contributes 0.
     */
    public Boolean available;

    public Boolean is_published;

    public Boolean show_price_weight_unit;

    public Boolean on_sale;

    public String category;

    /**
     * Stored and compared separately from the String category above. Nothing here keeps the two
     * consistent with each other.
     */
    public Integer category_id;

    public String product_type;

    public String sku;

    public String image_thumbnail_url;

    /**
     * Compared with List.equals, which depends on order. The same promotions in a different order
     * make two products unequal and usually give a different hash.
     */
    public List<String> loyalty_promotions;

    public Loyalty_info loyalty_info;

    /**
     * The deepest branch of the tree, holding prices, discount figures and a bundle offer, each as
     * its own nested object.
     */
    public Availability availability;

    public Label_properties label_properties;

    public Full_name full_name;

    public Tags_info tags_info;

    /**
     * Equality follows list order, not the sortOrder value each Image carries. Two lists holding
     * the same images in a different order are not equal.
     */
    public List<Image> images;

    /**
     * Each variant adds its own maturationOptions list to equality and hashing. The cost of the
     * first hashCode or toString therefore grows with the total number of variants and options.
     */
    public List<Product_variant> product_variants;

    /**
     * Lazily built toString text; null means it has not been built yet. transient keeps it out of
     * Java serialization, so a deserialized copy rebuilds the text on demand.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, meaningful only once $hashCodeMemoized is true. Before that it holds the
     * default 0, which is never returned unless it is the real hash.
     */
    private transient volatile int $hashCode;

    /**
     * A separate flag is used instead of testing $hashCode against 0, so an instance whose hash
     * really is 0 is still computed only once. Being transient, the flag is false again in a
     * deserialized copy, which forces a fresh computation.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores each argument by reference, with no null checks or copying. The lists passed in stay
     * shared with the caller, so changing them after the first hashCode or toString leaves the
     * cached values describing the old contents.
     */
    public  ProductDocumentFragment(Integer id, String name, String description,
            Boolean available, Boolean is_published, Boolean show_price_weight_unit,
            Boolean on_sale, String category, Integer category_id, String product_type, String sku,
            String image_thumbnail_url, List<String> loyalty_promotions, Loyalty_info loyalty_info,
            Availability availability, Label_properties label_properties, Full_name full_name,
            Tags_info tags_info, List<Image> images, List<Product_variant> product_variants) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.available = available;
        this.is_published = is_published;
        this.show_price_weight_unit = show_price_weight_unit;
        this.on_sale = on_sale;
        this.category = category;
        this.category_id = category_id;
        this.product_type = product_type;
        this.sku = sku;
        this.image_thumbnail_url = image_thumbnail_url;
        this.loyalty_promotions = loyalty_promotions;
        this.loyalty_info = loyalty_info;
        this.availability = availability;
        this.label_properties = label_properties;
        this.full_name = full_name;
        this.tags_info = tags_info;
        this.images = images;
        this.product_variants = product_variants;
    }

    /**
     * Value equality across all twenty fields in declaration order. The && chain stops at the
     * first mismatch, so the scalar fields are checked before the nested objects and lists near
     * the end.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut: comparing an instance with itself skips the whole field walk.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without an explicit null
        // check. A subclass instance with the same field values would also pass this test.
        if (o instanceof ProductDocumentFragment) {
            ProductDocumentFragment that = (ProductDocumentFragment) o;
            // Each clause counts two nulls as equal and a null against a value as unequal. A
            // non-null field delegates to its type's equals; for nested classes that repeats this
            // same pattern one level down.
            return (this.id == null ? that.id == null : this.id.equals(that.id))
             && (this.name == null ? that.name == null : this.name.equals(that.name))
             && (this.description == null ? that.description == null : this.description.equals(that.description))
             && (this.available == null ? that.available == null : this.available.equals(that.available))
             && (this.is_published == null ? that.is_published == null : this.is_published.equals(that.is_published))
             && (this.show_price_weight_unit == null ? that.show_price_weight_unit == null : this.show_price_weight_unit.equals(that.show_price_weight_unit))
             && (this.on_sale == null ? that.on_sale == null : this.on_sale.equals(that.on_sale))
             && (this.category == null ? that.category == null : this.category.equals(that.category))
             && (this.category_id == null ? that.category_id == null : this.category_id.equals(that.category_id))
             && (this.product_type == null ? that.product_type == null : this.product_type.equals(that.product_type))
             && (this.sku == null ? that.sku == null : this.sku.equals(that.sku))
             && (this.image_thumbnail_url == null ? that.image_thumbnail_url == null : this.image_thumbnail_url.equals(that.image_thumbnail_url))
             && (this.loyalty_promotions == null ? that.loyalty_promotions == null : this.loyalty_promotions.equals(that.loyalty_promotions))
             && (this.loyalty_info == null ? that.loyalty_info == null : this.loyalty_info.equals(that.loyalty_info))
             && (this.availability == null ? that.availability == null : this.availability.equals(that.availability))
             && (this.label_properties == null ? that.label_properties == null : this.label_properties.equals(that.label_properties))
             && (this.full_name == null ? that.full_name == null : this.full_name.equals(that.full_name))
             && (this.tags_info == null ? that.tags_info == null : this.tags_info.equals(that.tags_info))
             && (this.images == null ? that.images == null : this.images.equals(that.images))
             && (this.product_variants == null ? that.product_variants == null : this.product_variants.equals(that.product_variants));
        }
        // Any other type ends here, including the nested classes, even when they hold similar
        // values.
        return false;
    }

    /**
     * Combines the twenty field hashes in a fixed order. Before each field the running value is
     * multiplied by 1000003, then the field's hash is XORed in, with 0 standing for null. int
     * overflow simply wraps. Equal products have equal field hashes in the same positions, so the
     * result agrees with equals.
     */
    @Override
    public int hashCode() {
        // Only the first call computes the hash. Later calls return the cached value even if
        // public fields have been reassigned in between.
        if (!$hashCodeMemoized) {
            // Starting from 1 rather than 0 means the first multiply already yields 1000003, even
            // when id is null.
            int h = 1;
            // Multiplying before each XOR gives every field its own position. Swapping values
            // between two fields therefore usually changes the result, unlike a plain XOR of all
            // hashes.
            h *= 1000003;
            // Worked value with every field null: after id, h is 1000003. After the next multiply,
            // 1000003 * 1000003 = 1000006000009 wraps to -721379959. Each XOR with 0 leaves h
            // unchanged, and the chain continues that way through all twenty fields.
            h ^= (id == null) ? 0 : id.hashCode();
            h *= 1000003;
            h ^= (name == null) ? 0 : name.hashCode();
            h *= 1000003;
            h ^= (description == null) ? 0 : description.hashCode();
            h *= 1000003;
            h ^= (available == null) ? 0 : available.hashCode();
            h *= 1000003;
            h ^= (is_published == null) ? 0 : is_published.hashCode();
            h *= 1000003;
            h ^= (show_price_weight_unit == null) ? 0 : show_price_weight_unit.hashCode();
            h *= 1000003;
            h ^= (on_sale == null) ? 0 : on_sale.hashCode();
            h *= 1000003;
            h ^= (category == null) ? 0 : category.hashCode();
            h *= 1000003;
            h ^= (category_id == null) ? 0 : category_id.hashCode();
            h *= 1000003;
            h ^= (product_type == null) ? 0 : product_type.hashCode();
            h *= 1000003;
            h ^= (sku == null) ? 0 : sku.hashCode();
            h *= 1000003;
            h ^= (image_thumbnail_url == null) ? 0 : image_thumbnail_url.hashCode();
            h *= 1000003;
            h ^= (loyalty_promotions == null) ? 0 : loyalty_promotions.hashCode();
            h *= 1000003;
            h ^= (loyalty_info == null) ? 0 : loyalty_info.hashCode();
            h *= 1000003;
            h ^= (availability == null) ? 0 : availability.hashCode();
            h *= 1000003;
            h ^= (label_properties == null) ? 0 : label_properties.hashCode();
            h *= 1000003;
            h ^= (full_name == null) ? 0 : full_name.hashCode();
            h *= 1000003;
            h ^= (tags_info == null) ? 0 : tags_info.hashCode();
            h *= 1000003;
            // List.hashCode folds in the element hashes by position, so each Image computes and
            // caches its own hash during this step.
            h ^= (images == null) ? 0 : images.hashCode();
            h *= 1000003;
            h ^= (product_variants == null) ? 0 : product_variants.hashCode();
            // The hash is written before the flag. Both fields are volatile, so a thread that sees
            // the flag true also sees the finished hash. Swapping these two lines could let
            // another thread return the default 0. Two threads that arrive together may both
            // compute the hash, but they store the same value.
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    /**
     * Builds a one-line description listing each field as name=value in declaration order. Nested
     * objects and lists contribute their own toString text, and null fields appear as the word
     * null.
     */
    @Override
    public String toString() {
        // Built on the first call and reused afterwards. A race between threads at most builds the
        // same text twice. As with hashCode, later field changes are not reflected.
        if ($toString == null) {
            // For a product with id 7 and every other field null, the text starts
            // ProductDocumentFragment{id=7, name=null, description=null, and ends with
            // product_variants=null}.
            $toString = "ProductDocumentFragment{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "description=" + description + ", "
                + "available=" + available + ", "
                + "is_published=" + is_published + ", "
                + "show_price_weight_unit=" + show_price_weight_unit + ", "
                + "on_sale=" + on_sale + ", "
                + "category=" + category + ", "
                + "category_id=" + category_id + ", "
                + "product_type=" + product_type + ", "
                + "sku=" + sku + ", "
                + "image_thumbnail_url=" + image_thumbnail_url + ", "
                + "loyalty_promotions=" + loyalty_promotions + ", "
                + "loyalty_info=" + loyalty_info + ", "
                + "availability=" + availability + ", "
                + "label_properties=" + label_properties + ", "
                + "full_name=" + full_name + ", "
                + "tags_info=" + tags_info + ", "
                + "images=" + images + ", "
                + "product_variants=" + product_variants
                + "}";
        }
        return $toString;
    }

    /**
     * Three independent String labels, any of which may be null. The class follows the same
     * equals, cached hashCode and cached toString pattern as the outer class.
     */
    public static class Loyalty_info {
        public String discoveryLabel;

        public String unregisteredCashbackLabel;

        public String registeredCashbackLabel;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Loyalty_info(String discoveryLabel, String unregisteredCashbackLabel,
                String registeredCashbackLabel) {
            this.discoveryLabel = discoveryLabel;
            this.unregisteredCashbackLabel = unregisteredCashbackLabel;
            this.registeredCashbackLabel = registeredCashbackLabel;
        }

        /**
         * Labels are compared with String.equals, so matching is exact and case-sensitive.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Loyalty_info) {
                Loyalty_info that = (Loyalty_info) o;
                return (this.discoveryLabel == null ? that.discoveryLabel == null : this.discoveryLabel.equals(that.discoveryLabel))
                 && (this.unregisteredCashbackLabel == null ? that.unregisteredCashbackLabel == null : this.unregisteredCashbackLabel.equals(that.unregisteredCashbackLabel))
                 && (this.registeredCashbackLabel == null ? that.registeredCashbackLabel == null : this.registeredCashbackLabel.equals(that.registeredCashbackLabel));
            }
            return false;
        }

        /**
         * Uses the same multiply-then-XOR scheme over three fields. With all three null, h goes
         * 1000003, then -721379959, then 583896283 after the third multiply, since each XOR with 0
         * changes nothing.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (discoveryLabel == null) ? 0 : discoveryLabel.hashCode();
                h *= 1000003;
                h ^= (unregisteredCashbackLabel == null) ? 0 : unregisteredCashbackLabel.hashCode();
                h *= 1000003;
                h ^= (registeredCashbackLabel == null) ? 0 : registeredCashbackLabel.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            // An all-null instance prints as Loyalty_info{discoveryLabel=null,
            // unregisteredCashbackLabel=null, registeredCashbackLabel=null}.
            if ($toString == null) {
                $toString = "Loyalty_info{"
                    + "discoveryLabel=" + discoveryLabel + ", "
                    + "unregisteredCashbackLabel=" + unregisteredCashbackLabel + ", "
                    + "registeredCashbackLabel=" + registeredCashbackLabel
                    + "}";
            }
            return $toString;
        }
    }

    /**
     * Groups discount figures with several price objects. price is a Price1 with amount, currency
     * and text. undiscountedPrice and weightUnitUndiscountedPrice carry text only, and auxiliary
     * wraps a further Price. Nothing here checks that hasDiscount, discountPercentage and discount
     * agree.
     */
    public static class Availability {
        /**
         * Integer, so only whole-number percentages can be held; null when absent.
         */
        public Integer discountPercentage;

        public Boolean hasDiscount;

        public Auxiliary auxiliary;

        public Price1 price;

        public UndiscountedPrice undiscountedPrice;

        public WeightUnitPrice weightUnitPrice;

        public WeightUnitUndiscountedPrice weightUnitUndiscountedPrice;

        public Discount discount;

        public Bundle bundle;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Every parameter has a distinct type, so an argument passed in the wrong position fails
         * to compile instead of being silently stored in the wrong field.
         */
        public Availability(Integer discountPercentage, Boolean hasDiscount, Auxiliary auxiliary,
                Price1 price, UndiscountedPrice undiscountedPrice,
                WeightUnitPrice weightUnitPrice,
                WeightUnitUndiscountedPrice weightUnitUndiscountedPrice, Discount discount,
                Bundle bundle) {
            this.discountPercentage = discountPercentage;
            this.hasDiscount = hasDiscount;
            this.auxiliary = auxiliary;
            this.price = price;
            this.undiscountedPrice = undiscountedPrice;
            this.weightUnitPrice = weightUnitPrice;
            this.weightUnitUndiscountedPrice = weightUnitUndiscountedPrice;
            this.discount = discount;
            this.bundle = bundle;
        }

        /**
         * Compares the nine fields in order. Nested price objects use their own equals, so a
         * Price1 that differs only in its localized text makes two Availability values unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Availability) {
                Availability that = (Availability) o;
                return (this.discountPercentage == null ? that.discountPercentage == null : this.discountPercentage.equals(that.discountPercentage))
                 && (this.hasDiscount == null ? that.hasDiscount == null : this.hasDiscount.equals(that.hasDiscount))
                 && (this.auxiliary == null ? that.auxiliary == null : this.auxiliary.equals(that.auxiliary))
                 && (this.price == null ? that.price == null : this.price.equals(that.price))
                 && (this.undiscountedPrice == null ? that.undiscountedPrice == null : this.undiscountedPrice.equals(that.undiscountedPrice))
                 && (this.weightUnitPrice == null ? that.weightUnitPrice == null : this.weightUnitPrice.equals(that.weightUnitPrice))
                 && (this.weightUnitUndiscountedPrice == null ? that.weightUnitUndiscountedPrice == null : this.weightUnitUndiscountedPrice.equals(that.weightUnitUndiscountedPrice))
                 && (this.discount == null ? that.discount == null : this.discount.equals(that.discount))
                 && (this.bundle == null ? that.bundle == null : this.bundle.equals(that.bundle));
            }
            return false;
        }

        /**
         * The result depends on the nested hashes. Computing this one makes each non-null nested
         * object compute and cache its own hash as well.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (discountPercentage == null) ? 0 : discountPercentage.hashCode();
                h *= 1000003;
                h ^= (hasDiscount == null) ? 0 : hasDiscount.hashCode();
                h *= 1000003;
                h ^= (auxiliary == null) ? 0 : auxiliary.hashCode();
                h *= 1000003;
                h ^= (price == null) ? 0 : price.hashCode();
                h *= 1000003;
                h ^= (undiscountedPrice == null) ? 0 : undiscountedPrice.hashCode();
                h *= 1000003;
                h ^= (weightUnitPrice == null) ? 0 : weightUnitPrice.hashCode();
                h *= 1000003;
                h ^= (weightUnitUndiscountedPrice == null) ? 0 : weightUnitUndiscountedPrice.hashCode();
                h *= 1000003;
                h ^= (discount == null) ? 0 : discount.hashCode();
                h *= 1000003;
                h ^= (bundle == null) ? 0 : bundle.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Nested objects render inline, for example price=Price1{amount=..., currency=...,
         * localized=...}, so the text mirrors the shape of the tree.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Availability{"
                    + "discountPercentage=" + discountPercentage + ", "
                    + "hasDiscount=" + hasDiscount + ", "
                    + "auxiliary=" + auxiliary + ", "
                    + "price=" + price + ", "
                    + "undiscountedPrice=" + undiscountedPrice + ", "
                    + "weightUnitPrice=" + weightUnitPrice + ", "
                    + "weightUnitUndiscountedPrice=" + weightUnitUndiscountedPrice + ", "
                    + "discount=" + discount + ", "
                    + "bundle=" + bundle
                    + "}";
            }
            return $toString;
        }
    }

    /**
     * Three Strings stored as given. The color values are not parsed or checked here.
     */
    public static class Label_properties {
        public String label;

        public String labelBackgroundColor;

        public String labelFontColor;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Label_properties(String label, String labelBackgroundColor, String labelFontColor) {
            this.label = label;
            this.labelBackgroundColor = labelBackgroundColor;
            this.labelFontColor = labelFontColor;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Label_properties) {
                Label_properties that = (Label_properties) o;
                return (this.label == null ? that.label == null : this.label.equals(that.label))
                 && (this.labelBackgroundColor == null ? that.labelBackgroundColor == null : this.labelBackgroundColor.equals(that.labelBackgroundColor))
                 && (this.labelFontColor == null ? that.labelFontColor == null : this.labelFontColor.equals(that.labelFontColor));
            }
            return false;
        }

        /**
         * Same three-field scheme as Loyalty_info. An all-null instance therefore hashes to the
         * same 583896283, but equals still separates the two types through instanceof.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (label == null) ? 0 : label.hashCode();
                h *= 1000003;
                h ^= (labelBackgroundColor == null) ? 0 : labelBackgroundColor.hashCode();
                h *= 1000003;
                h ^= (labelFontColor == null) ? 0 : labelFontColor.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Label_properties{"
                    + "label=" + label + ", "
                    + "labelBackgroundColor=" + labelBackgroundColor + ", "
                    + "labelFontColor=" + labelFontColor
                    + "}";
            }
            return $toString;
        }
    }

    /**
     * Two independent Strings; equality requires both to match.
     */
    public static class Full_name {
        public String measureLabel;

        public String shortName;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Full_name(String measureLabel, String shortName) {
            this.measureLabel = measureLabel;
            this.shortName = shortName;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Full_name) {
                Full_name that = (Full_name) o;
                return (this.measureLabel == null ? that.measureLabel == null : this.measureLabel.equals(that.measureLabel))
                 && (this.shortName == null ? that.shortName == null : this.shortName.equals(that.shortName));
            }
            return false;
        }

        /**
         * With both fields null: 1 * 1000003 = 1000003, XOR 0, then the second multiply wraps to
         * -721379959, and the final XOR 0 leaves -721379959.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (measureLabel == null) ? 0 : measureLabel.hashCode();
                h *= 1000003;
                h ^= (shortName == null) ? 0 : shortName.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Full_name{"
                    + "measureLabel=" + measureLabel + ", "
                    + "shortName=" + shortName
                    + "}";
            }
            return $toString;
        }
    }

    /**
     * A Boolean switch plus a list of Type entries. The two are stored independently, and nothing
     * here empties or hides the list when the switch is false.
     */
    public static class Tags_info {
        public Boolean tagsEnabled;

        public List<Type> type;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Tags_info(Boolean tagsEnabled, List<Type> type) {
            this.tagsEnabled = tagsEnabled;
            this.type = type;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Tags_info) {
                Tags_info that = (Tags_info) o;
                return (this.tagsEnabled == null ? that.tagsEnabled == null : this.tagsEnabled.equals(that.tagsEnabled))
                 && (this.type == null ? that.type == null : this.type.equals(that.type));
            }
            return false;
        }

        /**
         * Worked value for tagsEnabled true and type null: 1000003 XOR 1231 (the hash of
         * Boolean.TRUE) gives 1001100. Multiplying by 1000003 wraps to 375623332, and XOR 0 keeps
         * 375623332.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (tagsEnabled == null) ? 0 : tagsEnabled.hashCode();
                h *= 1000003;
                // List.hashCode derives from the element hashes in order. Each Type caches its own
                // hash along the way.
                h ^= (type == null) ? 0 : type.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Tags_info{"
                    + "tagsEnabled=" + tagsEnabled + ", "
                    + "type=" + type
                    + "}";
            }
            return $toString;
        }
    }

    /**
     * Three Strings. Product_variant holds these in its maturationOptions list.
     */
    public static class MaturationOption {
        public String description;

        public String name;

        /**
         * A plain String that has no link to the nested class named Type.
         */
        public String type;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public MaturationOption(String description, String name, String type) {
            this.description = description;
            this.name = name;
            this.type = type;
        }

        /**
         * Compares description, name and type in that order, each exact and null-safe.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MaturationOption) {
                MaturationOption that = (MaturationOption) o;
                return (this.description == null ? that.description == null : this.description.equals(that.description))
                 && (this.name == null ? that.name == null : this.name.equals(that.name))
                 && (this.type == null ? that.type == null : this.type.equals(that.type));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same three-field scheme as the classes above, so three nulls give 583896283 here
            // too.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (description == null) ? 0 : description.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (type == null) ? 0 : type.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "MaturationOption{"
                    + "description=" + description + ", "
                    + "name=" + name + ", "
                    + "type=" + type
                    + "}";
            }
            return $toString;
        }
    }

    /**
     * Element type of Tags_info.type, pairing an icon URL with a label. Neither value is checked
     * or resolved here.
     */
    public static class Type {
        public String iconUrl;

        public String label;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Type(String iconUrl, String label) {
            this.iconUrl = iconUrl;
            this.label = label;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Type) {
                Type that = (Type) o;
                return (this.iconUrl == null ? that.iconUrl == null : this.iconUrl.equals(that.iconUrl))
                 && (this.label == null ? that.label == null : this.label.equals(that.label));
            }
            return false;
        }

        /**
         * Two-field scheme: with iconUrl null and label null the result is -721379959, matching an
         * all-null Full_name.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
                h *= 1000003;
                h ^= (label == null) ? 0 : label.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Type{"
                    + "iconUrl=" + iconUrl + ", "
                    + "label=" + label
                    + "}";
            }
            return $toString;
        }
    }

    /**
     * Amount plus localized text; Bundle holds this as its discountPrice. It has the same shape as
     * Discount but is a separate class, so a DiscountPrice never equals a Discount with the same
     * values.
     */
    public static class DiscountPrice {
        public Double amount;

        public String localized;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public DiscountPrice(Double amount, String localized) {
            this.amount = amount;
            this.localized = localized;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DiscountPrice) {
                DiscountPrice that = (DiscountPrice) o;
                // Double.equals compares bit patterns. NaN equals NaN, while 0.0 and -0.0 differ,
                // so a zero amount of opposite sign makes otherwise identical prices unequal.
                return (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
                 && (this.localized == null ? that.localized == null : this.localized.equals(that.localized));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (amount == null) ? 0 : amount.hashCode();
                h *= 1000003;
                h ^= (localized == null) ? 0 : localized.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "DiscountPrice{"
                    + "amount=" + amount + ", "
                    + "localized=" + localized
                    + "}";
            }
            return $toString;
        }
    }

    /**
     * Minimum quantity, label and nested DiscountPrice. Availability holds one of these in its
     * bundle field.
     */
    public static class Bundle {
        public Integer discountMinQuantity;

        public String discountLabel;

        public DiscountPrice discountPrice;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Bundle(Integer discountMinQuantity, String discountLabel,
                DiscountPrice discountPrice) {
            this.discountMinQuantity = discountMinQuantity;
            this.discountLabel = discountLabel;
            this.discountPrice = discountPrice;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Bundle) {
                Bundle that = (Bundle) o;
                // discountMinQuantity is a boxed Integer compared with equals, and discountPrice
                // adds one more level of nested comparison.
                return (this.discountMinQuantity == null ? that.discountMinQuantity == null : this.discountMinQuantity.equals(that.discountMinQuantity))
                 && (this.discountLabel == null ? that.discountLabel == null : this.discountLabel.equals(that.discountLabel))
                 && (this.discountPrice == null ? that.discountPrice == null : this.discountPrice.equals(that.discountPrice));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computing the Bundle hash also makes the nested DiscountPrice compute and cache its
            // own hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (discountMinQuantity == null) ? 0 : discountMinQuantity.hashCode();
                h *= 1000003;
                h ^= (discountLabel == null) ? 0 : discountLabel.hashCode();
                h *= 1000003;
                h ^= (discountPrice == null) ? 0 : discountPrice.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Bundle{"
                    + "discountMinQuantity=" + discountMinQuantity + ", "
                    + "discountLabel=" + discountLabel + ", "
                    + "discountPrice=" + discountPrice
                    + "}";
            }
            return $toString;
        }
    }

    /**
     * Amount and localized text, held by Availability.discount.
     */
    public static class Discount {
        public Double amount;

        public String localized;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Discount(Double amount, String localized) {
            this.amount = amount;
            this.localized = localized;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Discount) {
                Discount that = (Discount) o;
                // Same Double rules as DiscountPrice: NaN matches NaN, and 0.0 does not match
                // -0.0.
                return (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
                 && (this.localized == null ? that.localized == null : this.localized.equals(that.localized));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (amount == null) ? 0 : amount.hashCode();
                h *= 1000003;
                h ^= (localized == null) ? 0 : localized.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Discount{"
                    + "amount=" + amount + ", "
                    + "localized=" + localized
                    + "}";
            }
            return $toString;
        }
    }

    /**
     * Single-field wrapper around localized text.
     */
    public static class WeightUnitUndiscountedPrice {
        public String localized;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public WeightUnitUndiscountedPrice(String localized) {
            this.localized = localized;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof WeightUnitUndiscountedPrice) {
                WeightUnitUndiscountedPrice that = (WeightUnitUndiscountedPrice) o;
                return (this.localized == null ? that.localized == null : this.localized.equals(that.localized));
            }
            return false;
        }

        /**
         * With localized null the hash is 1000003: 1 times 1000003, XOR 0. UndiscountedPrice and
         * Price run the identical computation, so equal text gives equal hashes across the three
         * classes, while equals still tells them apart.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (localized == null) ? 0 : localized.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // A null localized prints as WeightUnitUndiscountedPrice{localized=null}.
                $toString = "WeightUnitUndiscountedPrice{"
                    + "localized=" + localized
                    + "}";
            }
            return $toString;
        }
    }

    /**
     * Same three fields as Price1 in the same order, so equal values give equal hashes. The
     * classes differ, however, so instances of the two never compare equal.
     */
    public static class WeightUnitPrice {
        public Double amount;

        public String currency;

        public String localized;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public WeightUnitPrice(Double amount, String currency, String localized) {
            this.amount = amount;
            this.currency = currency;
            this.localized = localized;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof WeightUnitPrice) {
                WeightUnitPrice that = (WeightUnitPrice) o;
                // amount follows Double.equals, while currency and localized are compared as exact
                // Strings.
                return (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
                 && (this.currency == null ? that.currency == null : this.currency.equals(that.currency))
                 && (this.localized == null ? that.localized == null : this.localized.equals(that.localized));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (amount == null) ? 0 : amount.hashCode();
                h *= 1000003;
                h ^= (currency == null) ? 0 : currency.hashCode();
                h *= 1000003;
                h ^= (localized == null) ? 0 : localized.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "WeightUnitPrice{"
                    + "amount=" + amount + ", "
                    + "currency=" + currency + ", "
                    + "localized=" + localized
                    + "}";
            }
            return $toString;
        }
    }

    /**
     * Single-field wrapper around localized text, held by Availability.undiscountedPrice.
     */
    public static class UndiscountedPrice {
        public String localized;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public UndiscountedPrice(String localized) {
            this.localized = localized;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UndiscountedPrice) {
                UndiscountedPrice that = (UndiscountedPrice) o;
                return (this.localized == null ? that.localized == null : this.localized.equals(that.localized));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (localized == null) ? 0 : localized.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "UndiscountedPrice{"
                    + "localized=" + localized
                    + "}";
            }
            return $toString;
        }
    }

    /**
     * The numeric price held by Availability.price, with amount, currency and localized text. It
     * differs from Price, which holds text only.
     */
    public static class Price1 {
        public Double amount;

        public String currency;

        public String localized;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Price1(Double amount, String currency, String localized) {
            this.amount = amount;
            this.currency = currency;
            this.localized = localized;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Price1) {
                Price1 that = (Price1) o;
                // All three fields must match. A Double amount of 0.0 against -0.0 fails here even
                // when both texts read the same.
                return (this.amount == null ? that.amount == null : this.amount.equals(that.amount))
                 && (this.currency == null ? that.currency == null : this.currency.equals(that.currency))
                 && (this.localized == null ? that.localized == null : this.localized.equals(that.localized));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (amount == null) ? 0 : amount.hashCode();
                h *= 1000003;
                h ^= (currency == null) ? 0 : currency.hashCode();
                h *= 1000003;
                h ^= (localized == null) ? 0 : localized.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Price1{"
                    + "amount=" + amount + ", "
                    + "currency=" + currency + ", "
                    + "localized=" + localized
                    + "}";
            }
            return $toString;
        }
    }

    /**
     * Text-only price held inside Auxiliary. Its name resembles Price1, but the two types never
     * compare equal.
     */
    public static class Price {
        public String localized;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Price(String localized) {
            this.localized = localized;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Price) {
                Price that = (Price) o;
                return (this.localized == null ? that.localized == null : this.localized.equals(that.localized));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (localized == null) ? 0 : localized.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Price{"
                    + "localized=" + localized
                    + "}";
            }
            return $toString;
        }
    }

    /**
     * A suffix String with a nested text-only Price.
     */
    public static class Auxiliary {
        public String suffix;

        public Price price;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Auxiliary(String suffix, Price price) {
            this.suffix = suffix;
            this.price = price;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Auxiliary) {
                Auxiliary that = (Auxiliary) o;
                return (this.suffix == null ? that.suffix == null : this.suffix.equals(that.suffix))
                 && (this.price == null ? that.price == null : this.price.equals(that.price));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (suffix == null) ? 0 : suffix.hashCode();
                h *= 1000003;
                h ^= (price == null) ? 0 : price.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // The nested price renders inline, as in Auxiliary{suffix=x,
                // price=Price{localized=y}}. A null price prints as price=null.
                $toString = "Auxiliary{"
                    + "suffix=" + suffix + ", "
                    + "price=" + price
                    + "}";
            }
            return $toString;
        }
    }

    /**
     * One variant of the product. Its id is a String, unlike the Integer id of the outer class.
     * weight and weightUnit are Doubles, and isPiece is a boxed Boolean that may be null.
     */
    public static class Product_variant {
        public String id;

        public String name;

        /**
         * Compared with Double.equals, so the NaN and signed-zero rules noted for DiscountPrice
         * apply here too.
         */
        public Double weight;

        public Double weightUnit;

        public Boolean isPiece;

        /**
         * Compared with List.equals, so option order matters just as it does for the outer lists.
         */
        public List<MaturationOption> maturationOptions;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Product_variant(String id, String name, Double weight, Double weightUnit,
                Boolean isPiece, List<MaturationOption> maturationOptions) {
            this.id = id;
            this.name = name;
            this.weight = weight;
            this.weightUnit = weightUnit;
            this.isPiece = isPiece;
            this.maturationOptions = maturationOptions;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Product_variant) {
                Product_variant that = (Product_variant) o;
                // Six fields compared in order. The options list is checked last, so a differing
                // id or name returns false before any element comparison.
                return (this.id == null ? that.id == null : this.id.equals(that.id))
                 && (this.name == null ? that.name == null : this.name.equals(that.name))
                 && (this.weight == null ? that.weight == null : this.weight.equals(that.weight))
                 && (this.weightUnit == null ? that.weightUnit == null : this.weightUnit.equals(that.weightUnit))
                 && (this.isPiece == null ? that.isPiece == null : this.isPiece.equals(that.isPiece))
                 && (this.maturationOptions == null ? that.maturationOptions == null : this.maturationOptions.equals(that.maturationOptions));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Six-field multiply-then-XOR scheme. The options list hash walks every
            // MaturationOption, and each of those caches its own hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (weight == null) ? 0 : weight.hashCode();
                h *= 1000003;
                h ^= (weightUnit == null) ? 0 : weightUnit.hashCode();
                h *= 1000003;
                h ^= (isPiece == null) ? 0 : isPiece.hashCode();
                h *= 1000003;
                h ^= (maturationOptions == null) ? 0 : maturationOptions.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Product_variant{"
                    + "id=" + id + ", "
                    + "name=" + name + ", "
                    + "weight=" + weight + ", "
                    + "weightUnit=" + weightUnit + ", "
                    + "isPiece=" + isPiece + ", "
                    + "maturationOptions=" + maturationOptions
                    + "}";
            }
            return $toString;
        }
    }

    /**
     * Image URL and sort position, held in order by the outer images list.
     */
    public static class Image {
        public String url;

        public Integer sortOrder;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Image(String url, Integer sortOrder) {
            this.url = url;
            this.sortOrder = sortOrder;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Image) {
                Image that = (Image) o;
                // sortOrder is a boxed Integer, so two images at the same position with the same
                // URL are equal, whichever list holds them.
                return (this.url == null ? that.url == null : this.url.equals(that.url))
                 && (this.sortOrder == null ? that.sortOrder == null : this.sortOrder.equals(that.sortOrder));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked value for url null and sortOrder 5: h is 1000003, then wraps to -721379959 on
            // the second multiply. XOR with 5 (the hash of Integer 5) changes the low bits from
            // 001 to 100, giving -721379956.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (url == null) ? 0 : url.hashCode();
                h *= 1000003;
                h ^= (sortOrder == null) ? 0 : sortOrder.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // An Image with url null and sortOrder 5 prints as Image{url=null, sortOrder=5}.
                $toString = "Image{"
                    + "url=" + url + ", "
                    + "sortOrder=" + sortOrder
                    + "}";
            }
            return $toString;
        }
    }
}
