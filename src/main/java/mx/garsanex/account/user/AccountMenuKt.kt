/*
 * Filters the menu entries into the list the account screen shows, keeping declaration order. An
 * entry is kept only if it passes all three checks, and each check can reject just one specific
 * entry, when its flag is false. The JvmName sets the Java class name that Java callers use.
 */
@file:JvmName("AccountMenuKt")

package mx.garsanex.account.user

import kotlin.enums.EnumEntries

import mx.garsanex.internationalization.rules.AccountConfigRules

/**
 * Referrals are shown unless the caller opts out; the other two flags come from the config rules.
 */
fun EnumEntries<AccountMenu>.getAccountMenu(
    accountConfigRules: AccountConfigRules,
    shouldShowReferrals: Boolean = true
): List<AccountMenu> {
    return ArrayList<AccountMenu>().apply {
        this@getAccountMenu.forEachIndexed { _, item ->
            if (
                shouldPromotionRegulation(
                    item = item,
                    shouldShowPromosRegulation = accountConfigRules.shouldShowPromosRegulation
                ) &&
                shouldPaymentMethod(
                    item = item,
                    shouldPaymentMethod = accountConfigRules.shouldPaymentMethods
                ) &&
                shouldReferrals(
                    item = item,
                    shouldShowReferrals = shouldShowReferrals
                )
            ) {
                add(item)
            }
        }
    }
}

private fun shouldPromotionRegulation(item: AccountMenu, shouldShowPromosRegulation: Boolean): Boolean {
    // Example: PROMOS_REGULATION with the flag false gives false and is dropped, while any other
    // entry gives true whatever the flag.
    return item != AccountMenu.PROMOS_REGULATION || shouldShowPromosRegulation
}

private fun shouldPaymentMethod(item: AccountMenu, shouldPaymentMethod: Boolean): Boolean {
    return item != AccountMenu.PAYMENT_METHODS || shouldPaymentMethod
}

private fun shouldReferrals(item: AccountMenu, shouldShowReferrals: Boolean): Boolean {
    return item != AccountMenu.REFERRALS || shouldShowReferrals
}
