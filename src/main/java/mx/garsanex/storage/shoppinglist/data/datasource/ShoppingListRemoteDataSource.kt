/*
 * Wraps an Apollo GraphQL client to create, list, fetch, rename and delete shopping lists and to
 * add or remove their lines, returning each outcome as a Result. Every public method builds or
 * receives an operation and sends it with an Authorization header map carrying the caller's token:
 * queries go through fetch and mutations through perform. It then unwraps the response with
 * success() and maps the returned fragment with toShoppingList. Mutation methods succeed only when
 * the expected payload came back and its errors list is null or empty; otherwise the first error's
 * message is passed into error() to build the Result.Error. The class keeps no state besides the
 * injected client, which all calls share.
 */
package mx.garsanex.storage.shoppinglist.data.datasource

import com.apollographql.apollo.ApolloClient
import mx.garsanex.core.extensions.fetch
import mx.garsanex.core.extensions.perform
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.error
import mx.garsanex.core.flow.success
import mx.garsanex.storage.fragment.ShoppingListFragment
import mx.garsanex.storage.fragment.ShoppingListWithoutLinesFragment
import mx.garsanex.storage.shoppinglist.AddShoppingListLinesMutation
import mx.garsanex.storage.shoppinglist.CreateShoppingListMutation
import mx.garsanex.storage.shoppinglist.DeleteShoppingListLinesMutation
import mx.garsanex.storage.shoppinglist.DeleteShoppingListMutation
import mx.garsanex.storage.shoppinglist.FetchShoppingListQuery
import mx.garsanex.storage.shoppinglist.FetchShoppingListsQuery
import mx.garsanex.storage.shoppinglist.UpdateShoppingListMutation
import mx.garsanex.storage.shoppinglist.data.model.toShoppingList
import mx.garsanex.storage.shoppinglist.domain.ShoppingList
import mx.garsanex.storage.type.ShoppingListInput

class ShoppingListRemoteDataSource(private val apolloClient: ApolloClient) {

    /**
     * Creates a list from the server's reply. That reply is read through the fragment without
     * lines, so the returned ShoppingList is built without line data.
     */
    suspend fun createShoppingList(authToken: String?, name: String?): Result<ShoppingList> {
        val createShoppingListMutation = createCreateShoppingListMutation(name)
        // Rebuilt for every call; a null token is put into the map as a null value rather than
        // being left out.
        val map = mutableMapOf("Authorization" to authToken)
        val createShoppingListMutationResult =
            perform(
                apolloClient,
                createShoppingListMutation,
                map
            )
        val mutationData: CreateShoppingListMutation.Data? =
            createShoppingListMutationResult.success()
        val createShoppingList: CreateShoppingListMutation.CreateShoppingList? =
            mutationData?.createShoppingList()
        val mutationErrors: List<CreateShoppingListMutation.Error?>? =
            createShoppingList?.errors()
        val shoppingListFragment: ShoppingListWithoutLinesFragment? =
            createShoppingList?.shoppingList()?.fragments()?.shoppingListWithoutLinesFragment()
        // The outer let runs only when the fragment chain was non-null, so the inner chain can use
        // plain calls and reach the same fragment again.
        val shoppingList = shoppingListFragment?.let {
            createShoppingList?.let {
                it.shoppingList().fragments().shoppingListWithoutLinesFragment().toShoppingList()
            }
        }
        // With a list and errors = [], this gives Success. With a list plus one error, it gives
        // Error even though data came back. With no data at all, mutationErrors is null, so the
        // Error is built with a null message.
        if (shoppingList != null && (mutationErrors == null || mutationErrors.isEmpty())) {
            return Result.Success(shoppingList)
        }
        // Only the first error's message is kept; a null first entry or a missing fragment leaves
        // this null.
        val mapper = mutationErrors?.firstOrNull()?.fragments()?.errorsFragment()?.message()
        val error = createShoppingListMutationResult.error(mapper)
        return Result.Error(error)
    }

    /**
     * The !! throws NullPointerException when name is null, before any request is sent, and the
     * exception leaves createShoppingList instead of becoming a Result.Error.
     */
    private fun createCreateShoppingListMutation(listName: String?): CreateShoppingListMutation {
        return CreateShoppingListMutation.builder()
            .input(ShoppingListInput.builder().name(listName!!).build()).build()
    }

    /**
     * An empty shoppingLists array is still Success with an empty list; Error comes only when
     * data, me or the list field is null.
     */
    suspend fun fetchShoppingLists(authToken: String?): Result<List<ShoppingList>> {
        val shoppingListsQuery = FetchShoppingListsQuery.builder().build()
        val map = mutableMapOf("Authorization" to authToken)
        val shoppingListsQueryResult =
            fetch(
                apolloClient,
                shoppingListsQuery,
                map
            )
        val shoppingListsData: FetchShoppingListsQuery.Data? = shoppingListsQueryResult.success()
        val userDetail: FetchShoppingListsQuery.Me? = shoppingListsData?.me()
        val userShoppingLists: List<FetchShoppingListsQuery.ShoppingList>? =
            userDetail?.shoppingLists()
        val shoppingLists = userShoppingLists?.let(::toShoppingLists)
        if (shoppingLists != null) {
            return Result.Success(shoppingLists)
        }
        val error = shoppingListsQueryResult.error()
        return Result.Error(error)
    }

    /**
     * Maps each entry through its full ShoppingListFragment, keeping the server's order and size.
     */
    private fun toShoppingLists(shoppingLists: List<FetchShoppingListsQuery.ShoppingList>) =
        shoppingLists.map { it.fragments().shoppingListFragment().toShoppingList() }

    /**
     * The id and zip code go into the query unchecked, with the zip code sent as the postalCode
     * variable.
     */
    suspend fun fetchShoppingList(
        authToken: String?,
        id: String?,
        zipCode: String?
    ): Result<ShoppingList> {
        val shoppingListQuery =
            FetchShoppingListQuery.builder().id(id).postalCode(zipCode).build()
        val map = mutableMapOf("Authorization" to authToken)
        val shoppingListsQueryResult =
            fetch(
                apolloClient,
                shoppingListQuery,
                map
            )
        val shoppingListData: FetchShoppingListQuery.Data? = shoppingListsQueryResult.success()
        val shoppingList: FetchShoppingListQuery.ShoppingList? = shoppingListData?.shoppingList()
        val shoppingListFragment: ShoppingListFragment? = shoppingList?.fragments()?.shoppingListFragment()
        val mappedShoppingList = shoppingListFragment?.let {
            it.toShoppingList()
        }
        // The return inside let leaves fetchShoppingList directly with Success when a list was
        // mapped.
        mappedShoppingList?.let { return Result.Success(it) }

        // Queries carry no payload errors here, so error() is called without a message.
        val error = shoppingListsQueryResult.error()
        return Result.Error(error)
    }

    /**
     * Follows the same success rule as createShoppingList but maps the full ShoppingListFragment,
     * so the returned list includes what that fragment carries.
     */
    suspend fun updateShoppingList(
        authToken: String?,
        id: String?,
        name: String?
    ): Result<ShoppingList> {
        val updateShoppingListMutation =
            createUpdateShoppingListMutation(id, name)
        val map = mutableMapOf("Authorization" to authToken)
        val updateShoppingListMutationResult =
            perform(
                apolloClient,
                updateShoppingListMutation,
                map
            )
        val mutationData: UpdateShoppingListMutation.Data? =
            updateShoppingListMutationResult.success()
        val updateShoppingList: UpdateShoppingListMutation.UpdateShoppingList? =
            mutationData?.updateShoppingList()
        val mutationErrors: List<UpdateShoppingListMutation.Error?>? =
            updateShoppingList?.errors()
        val shoppingListFragment: ShoppingListFragment? =
            updateShoppingList?.shoppingList()?.fragments()?.shoppingListFragment()
        val shoppingList = shoppingListFragment?.let {
            updateShoppingList?.let {
                it.shoppingList().fragments().shoppingListFragment().toShoppingList()
            }
        }
        if (shoppingList != null && (mutationErrors == null || mutationErrors.isEmpty())) {
            return Result.Success(shoppingList)
        }
        val mapper = mutationErrors?.firstOrNull()?.fragments()?.errorsFragment()?.message()
        val error = updateShoppingListMutationResult.error(mapper)
        return Result.Error(error)
    }

    private fun createUpdateShoppingListMutation(
        shoppingListId: String?,
        newListName: String?
    ): UpdateShoppingListMutation {
        // The new name is forced non-null with !!, throwing before the request; the id is passed
        // through even when null.
        return UpdateShoppingListMutation.builder()
            .input(ShoppingListInput.builder().name(newListName!!).build()).id(shoppingListId)
            .build()
    }

    /**
     * The caller builds the mutation, so its inputs are decided outside this class; a null
     * mutation is handed to perform as-is.
     */
    suspend fun addShoppingListLine(
        authToken: String?,
        addShoppingListLinesMutation: AddShoppingListLinesMutation?
    ): Result<ShoppingList> {
        val map = mutableMapOf("Authorization" to authToken)
        val addShoppingListLineResult =
            perform(
                apolloClient,
                addShoppingListLinesMutation,
                map
            )

        val mutationData: AddShoppingListLinesMutation.Data? =
            addShoppingListLineResult.success()
        val addShoppingListResult: AddShoppingListLinesMutation.AddShoppingListLine? =
            mutationData?.addShoppingListLine()

        val mutationErrors: List<AddShoppingListLinesMutation.Error?>? =
            addShoppingListResult?.errors()
        val shoppingListFragment: ShoppingListFragment? =
            addShoppingListResult?.shoppingList()?.fragments()?.shoppingListFragment()
        val shoppingList = shoppingListFragment?.let {
            addShoppingListResult?.let {
                // The !! cannot fail here because the outer let already proved shoppingList()
                // returned a value with a fragment.
                it.shoppingList()!!.fragments().shoppingListFragment().toShoppingList()
            }
        }
        if (shoppingList != null && (mutationErrors == null || mutationErrors.isEmpty())) {
            return Result.Success(shoppingList)
        }

        val mapper = mutationErrors?.firstOrNull()?.fragments()?.errorsFragment()?.message()
        val error = addShoppingListLineResult.error(mapper)
        return Result.Error(error)
    }

    /**
     * Removes lines using a caller-built mutation; the server's payload is read from the
     * removeShoppingListLine field and yields the updated list.
     */
    suspend fun deleteShoppingListLine(
        authToken: String?,
        deleteShoppingListLinesMutation: DeleteShoppingListLinesMutation?
    ): Result<ShoppingList> {
        val map = mutableMapOf("Authorization" to authToken)
        val deleteShoppingListLineResult =
            perform(
                apolloClient,
                deleteShoppingListLinesMutation,
                map
            )

        val mutationData: DeleteShoppingListLinesMutation.Data? =
            deleteShoppingListLineResult.success()
        val deleteShoppingListResult: DeleteShoppingListLinesMutation.RemoveShoppingListLine? =
            mutationData?.removeShoppingListLine()

        val mutationErrors: List<DeleteShoppingListLinesMutation.Error?>? =
            deleteShoppingListResult?.errors()

        val shoppingListFragment: ShoppingListFragment? =
            deleteShoppingListResult?.shoppingList()?.fragments()?.shoppingListFragment()
        val shoppingList = shoppingListFragment?.let {
            deleteShoppingListResult?.let {
                // Re-reads the fragment already confirmed non-null by the outer let and maps it
                // with its lines.
                it.shoppingList().fragments().shoppingListFragment().toShoppingList()
            }
        }
        if (shoppingList != null && (mutationErrors == null || mutationErrors.isEmpty())) {
            return Result.Success(shoppingList)
        }

        // As in the other mutations, only the first error message is carried into the Error.
        val mapper = mutationErrors?.firstOrNull()?.fragments()?.errorsFragment()?.message()
        val error = deleteShoppingListLineResult.error(mapper)
        return Result.Error(error)
    }


    /**
     * Deletes a list; there is no list to map, so success depends only on the payload object and
     * its errors.
     */
    suspend fun deleteShoppingList(authToken: String?, id: String?): Result<Unit> {
        val deleteMutation = deleteShoppingListMutation(id)
        val map = mutableMapOf("Authorization" to authToken)
        val deleteShoppingListMutationResult =
            perform(apolloClient, deleteMutation, map)
        val mutationData: DeleteShoppingListMutation.Data? =
            deleteShoppingListMutationResult.success()
        val deleteShoppingList: DeleteShoppingListMutation.DeleteShoppingList? =
            mutationData?.deleteShoppingList()
        val mutationErrors: List<DeleteShoppingListMutation.Error?>? =
            deleteShoppingList?.errors()
        // A payload with errors = [] gives Success(Unit). A payload with one error, or no payload
        // because data was missing, gives Error.
        if (deleteShoppingList != null && (mutationErrors == null || mutationErrors.isEmpty())) {
            return Result.Success(Unit)
        }
        val mapper = mutationErrors?.firstOrNull()?.fragments()?.errorsFragment()?.message()
        val error = deleteShoppingListMutationResult.error(mapper)
        return Result.Error(error)
    }

    /**
     * The id is passed to the builder without a null check.
     */
    private fun deleteShoppingListMutation(id: String?): DeleteShoppingListMutation {
        return DeleteShoppingListMutation.builder().id(id).build()
    }
}
