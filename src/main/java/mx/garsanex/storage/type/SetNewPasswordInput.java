/*
 * Holds the three strings of a new-password request as an immutable value. The constructor or the
 * nested Builder sets the final fields once. equals compares all three null-safely, and hashCode
 * and toString are built from the same fields and cached on first call. Because the fields never
 * change, the cached values stay correct for the object's whole life.
 */
package mx.garsanex.storage.type;

public class SetNewPasswordInput {
    /**
     * These are lazily filled caches for hashCode and toString. They are transient, so
     * serialization skips them, and they stay valid because the fields they derive from are final.
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public final String token;

    public final String uidb64;

    public final String newPassword;

    public SetNewPasswordInput(String token, String uidb64, String newPassword) {
        this.token = token;
        this.uidb64 = uidb64;
        this.newPassword = newPassword;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SetNewPasswordInput) {
            SetNewPasswordInput that = (SetNewPasswordInput) o;
            // Two nulls in the same field count as equal, so two objects built from empty Builders
            // compare equal.
            return ((this.token == null) ? (that.token == null) : this.token.equals(that.token)) && ((this.uidb64 == null) ? (that.uidb64 == null) : this.uidb64.equals(that.uidb64)) && ((this.newPassword == null) ? (that.newPassword == null) : this.newPassword.equals(that.newPassword));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The flag is written after the value and both are volatile, so a thread that sees the
        // flag also sees the stored hash. Concurrent first calls just compute the same number
        // twice. Multiplying by 1000003 wraps silently on int overflow.
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= (token == null) ? 0 : token.hashCode();
            h *= 1000003;
            h ^= (uidb64 == null) ? 0 : uidb64.hashCode();
            h *= 1000003;
            h ^= (newPassword == null) ? 0 : newPassword.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    @Override
    public String toString() {
        if ($toString == null) {
            $toString = "SetNewPasswordInput{"
                    + "token=" + token + ", "
                    + "uidb64=" + uidb64 + ", "
                    + "newPassword=" + newPassword
                    + "}";
        }
        return $toString;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String token;

        private String uidb64;

        private String newPassword;

        /**
         * The constructor is package-private, so outside code starts from builder(). Unset fields
         * stay null, and build() passes them on unchecked.
         */
        Builder() {
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder uidb64(String uidb64) {
            this.uidb64 = uidb64;
            return this;
        }

        public Builder newPassword(String newPassword) {
            this.newPassword = newPassword;
            return this;
        }

        public SetNewPasswordInput build() {
            return new SetNewPasswordInput(token, uidb64, newPassword);
        }
    }
}
