package mx.garsanex.core.exceptions

import androidx.annotation.StringRes
import mx.garsanex.styling.R

/**
 * A failed GraphQL request; error is the string resource the screens show for it.
 */
sealed class ApolloRequestException(@StringRes val error: Int) : Exception() {
    class ConnectionNetwork(@StringRes error: Int = R.string.seems_dont_have_internet) : ApolloRequestException(error)
    class Unknown(@StringRes error: Int = R.string.we_have_an_issue) : ApolloRequestException(error)
}
