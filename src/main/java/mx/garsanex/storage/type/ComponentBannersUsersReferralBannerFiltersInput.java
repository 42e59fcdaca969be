/*
 * Holds one filter value for referral-banner components, used as an input object: each criterion
 * is an Optional wrapping a BooleanFilterInput, and the and, or and not fields nest further
 * instances of this same class, so filters can form a tree. Callers either pass all eleven
 * Optionals to the constructor, or start from builder(), set only the criteria they need and call
 * build(), which leaves every unset field as Optional.absent(). All fields are final, which is
 * what lets hashCode and toString compute their result once and cache it in the volatile fields.
 */
package mx.garsanex.storage.type;

import com.apollographql.apollo3.api.Optional;

import java.util.List;

public class ComponentBannersUsersReferralBannerFiltersInput {
	/**
	 * Each list element is itself a full filter, so and/or can nest to any depth; an absent list
	 * and a present empty list are different values and compare unequal in equals.
	 */
	public final Optional<List<ComponentBannersUsersReferralBannerFiltersInput>> and;

	public final Optional<BooleanFilterInput> eligible;

	public final Optional<BooleanFilterInput> for_adding_an_address;

	public final Optional<BooleanFilterInput> loyalty;

	public final Optional<BooleanFilterInput> loyalty_paused;

	/**
	 * A single nested filter, not a list like and/or; equals, hashCode and toString recurse into
	 * it, so their cost grows with the depth of the filter tree.
	 */
	public final Optional<ComponentBannersUsersReferralBannerFiltersInput> not;

	public final Optional<BooleanFilterInput> not_eligible;

	public final Optional<List<ComponentBannersUsersReferralBannerFiltersInput>> or;

	public final Optional<BooleanFilterInput> unregistered;

	public final Optional<BooleanFilterInput> with_address_and_without_orders;

	public final Optional<BooleanFilterInput> without_address;

	/**
	 * Null until the first toString call builds the text.
	 */
	private transient volatile String $toString;

	private transient volatile int $hashCode;

	/**
	 * A separate flag is needed because 0 is a legitimate hash result and could not also mark the
	 * hash as not yet computed.
	 */
	private transient volatile boolean $hashCodeMemoized;

	/**
	 * Stores each argument as given with no checks; a null argument is tolerated by equals,
	 * hashCode and toString, which treat null apart from Optional.absent().
	 */
	public ComponentBannersUsersReferralBannerFiltersInput(Optional<List<ComponentBannersUsersReferralBannerFiltersInput>> and, Optional<BooleanFilterInput> eligible, Optional<BooleanFilterInput> for_adding_an_address, Optional<BooleanFilterInput> loyalty, Optional<BooleanFilterInput> loyalty_paused, Optional<ComponentBannersUsersReferralBannerFiltersInput> not, Optional<BooleanFilterInput> not_eligible, Optional<List<ComponentBannersUsersReferralBannerFiltersInput>> or, Optional<BooleanFilterInput> unregistered, Optional<BooleanFilterInput> with_address_and_without_orders, Optional<BooleanFilterInput> without_address) {
		this.and = and;
		this.eligible = eligible;
		this.for_adding_an_address = for_adding_an_address;
		this.loyalty = loyalty;
		this.loyalty_paused = loyalty_paused;
		this.not = not;
		this.not_eligible = not_eligible;
		this.or = or;
		this.unregistered = unregistered;
		this.with_address_and_without_orders = with_address_and_without_orders;
		this.without_address = without_address;
	}

	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}

		// Uses instanceof rather than getClass, so a subclass instance can compare equal; fields
		// are then compared null-safely, two nulls count as equal, and && stops at the first
		// mismatch.
		if (o instanceof ComponentBannersUsersReferralBannerFiltersInput) {
			ComponentBannersUsersReferralBannerFiltersInput that = (ComponentBannersUsersReferralBannerFiltersInput)o;
			return ((this.and == null) ? (that.and == null) : this.and.equals(that.and))
			 && ((this.eligible == null) ? (that.eligible == null) : this.eligible.equals(that.eligible))
			 && ((this.for_adding_an_address == null) ? (that.for_adding_an_address == null) : this.for_adding_an_address.equals(that.for_adding_an_address))
			 && ((this.loyalty == null) ? (that.loyalty == null) : this.loyalty.equals(that.loyalty))
			 && ((this.loyalty_paused == null) ? (that.loyalty_paused == null) : this.loyalty_paused.equals(that.loyalty_paused))
			 && ((this.not == null) ? (that.not == null) : this.not.equals(that.not))
			 && ((this.not_eligible == null) ? (that.not_eligible == null) : this.not_eligible.equals(that.not_eligible))
			 && ((this.or == null) ? (that.or == null) : this.or.equals(that.or))
			 && ((this.unregistered == null) ? (that.unregistered == null) : this.unregistered.equals(that.unregistered))
			 && ((this.with_address_and_without_orders == null) ? (that.with_address_and_without_orders == null) : this.with_address_and_without_orders.equals(that.with_address_and_without_orders))
			 && ((this.without_address == null) ? (that.without_address == null) : this.without_address.equals(that.without_address));
		}
		return false;
	}

	public int hashCode() {
		// Runs only on the first call, and the cached result stays valid because every field is
		// final; racing threads compute the same value, and writing $hashCode before the volatile
		// flag means a reader that sees the flag true also sees the stored hash.
		if (!$hashCodeMemoized) {
			int h = 1;
			// Each field step multiplies by 1000003 and XORs in that field's hash, with null
			// counting as 0, so field order changes the result; for example the first step gives 1
			// * 1000003 = 1000003, a null and leaves it there, and the next multiply overflows int
			// and wraps silently.
			h *= 1000003;
			h ^= (and == null) ? 0 : and.hashCode();
			h *= 1000003;
			h ^= (eligible == null) ? 0 : eligible.hashCode();
			h *= 1000003;
			h ^= (for_adding_an_address == null) ? 0 : for_adding_an_address.hashCode();
			h *= 1000003;
			h ^= (loyalty == null) ? 0 : loyalty.hashCode();
			h *= 1000003;
			h ^= (loyalty_paused == null) ? 0 : loyalty_paused.hashCode();
			h *= 1000003;
			h ^= (not == null) ? 0 : not.hashCode();
			h *= 1000003;
			h ^= (not_eligible == null) ? 0 : not_eligible.hashCode();
			h *= 1000003;
			h ^= (or == null) ? 0 : or.hashCode();
			h *= 1000003;
			h ^= (unregistered == null) ? 0 : unregistered.hashCode();
			h *= 1000003;
			h ^= (with_address_and_without_orders == null) ? 0 : with_address_and_without_orders.hashCode();
			h *= 1000003;
			h ^= (without_address == null) ? 0 : without_address.hashCode();
			$hashCode = h;
			$hashCodeMemoized = true;
		}
		return $hashCode;
	}

	public String toString() {
		// Built once and reused; the concatenation calls each Optional's own toString, which
		// recurses into nested filters.
		if ($toString == null) {
			$toString = "ComponentBannersUsersReferralBannerFiltersInput{"
			+ "and=" + and + ", "
			+ "eligible=" + eligible + ", "
			+ "for_adding_an_address=" + for_adding_an_address + ", "
			+ "loyalty=" + loyalty + ", "
			+ "loyalty_paused=" + loyalty_paused + ", "
			+ "not=" + not + ", "
			+ "not_eligible=" + not_eligible + ", "
			+ "or=" + or + ", "
			+ "unregistered=" + unregistered + ", "
			+ "with_address_and_without_orders=" + with_address_and_without_orders + ", "
			+ "without_address=" + without_address
			+ "}";
		}
		return $toString;
	}

	/**
	 * Entry point for the builder path; each call returns a fresh Builder whose fields all start
	 * absent.
	 */
	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		/**
		 * Every field starts as Optional.absent(), so a built filter carries only the criteria
		 * whose setter was called.
		 */
		private Optional<List<ComponentBannersUsersReferralBannerFiltersInput>> and = Optional.absent();

		private Optional<BooleanFilterInput> eligible = Optional.absent();

		private Optional<BooleanFilterInput> for_adding_an_address = Optional.absent();

		private Optional<BooleanFilterInput> loyalty = Optional.absent();

		private Optional<BooleanFilterInput> loyalty_paused = Optional.absent();

		private Optional<ComponentBannersUsersReferralBannerFiltersInput> not = Optional.absent();

		private Optional<BooleanFilterInput> not_eligible = Optional.absent();

		private Optional<List<ComponentBannersUsersReferralBannerFiltersInput>> or = Optional.absent();

		private Optional<BooleanFilterInput> unregistered = Optional.absent();

		private Optional<BooleanFilterInput> with_address_and_without_orders = Optional.absent();

		private Optional<BooleanFilterInput> without_address = Optional.absent();

		/**
		 * Package-private, so code outside this package gets a Builder only through builder().
		 */
		Builder() {
		}

		/**
		 * Each setter wraps its argument in Optional.present and returns this for chaining;
		 * calling the same setter again replaces the earlier value.
		 */
		public Builder and(List<ComponentBannersUsersReferralBannerFiltersInput> and) {
			this.and = Optional.present(and);
			return this;
		}

		public Builder eligible(BooleanFilterInput eligible) {
			this.eligible = Optional.present(eligible);
			return this;
		}

		public Builder for_adding_an_address(BooleanFilterInput for_adding_an_address) {
			this.for_adding_an_address = Optional.present(for_adding_an_address);
			return this;
		}

		public Builder loyalty(BooleanFilterInput loyalty) {
			this.loyalty = Optional.present(loyalty);
			return this;
		}

		public Builder loyalty_paused(BooleanFilterInput loyalty_paused) {
			this.loyalty_paused = Optional.present(loyalty_paused);
			return this;
		}

		public Builder not(ComponentBannersUsersReferralBannerFiltersInput not) {
			this.not = Optional.present(not);
			return this;
		}

		public Builder not_eligible(BooleanFilterInput not_eligible) {
			this.not_eligible = Optional.present(not_eligible);
			return this;
		}

		public Builder or(List<ComponentBannersUsersReferralBannerFiltersInput> or) {
			this.or = Optional.present(or);
			return this;
		}

		public Builder unregistered(BooleanFilterInput unregistered) {
			this.unregistered = Optional.present(unregistered);
			return this;
		}

		public Builder with_address_and_without_orders(BooleanFilterInput with_address_and_without_orders) {
			this.with_address_and_without_orders = Optional.present(with_address_and_without_orders);
			return this;
		}

		public Builder without_address(BooleanFilterInput without_address) {
			this.without_address = Optional.present(without_address);
			return this;
		}

		/**
		 * Passes the current references to a new instance; the builder stays usable, so later
		 * setter calls and another build() give a separate filter, while list arguments are shared
		 * with it and not copied.
		 */
		public ComponentBannersUsersReferralBannerFiltersInput build() {
			return new ComponentBannersUsersReferralBannerFiltersInput(and, eligible, for_adding_an_address, loyalty, loyalty_paused, not, not_eligible, or, unregistered, with_address_and_without_orders, without_address);
		}
	}
}
