/*
 * Draws a titled row of tappable department collection cards, and converts domain collections into
 * the UI models that row shows. DepartmentsCollectionsList shows the title, then passes the list
 * to a private Row that emits one equally weighted Card per item. Tapping a card sends that item's
 * UI model back through the caller's listener. The extensions at the end copy the title and map
 * each entry's id, name and imageUrl.
 */
package mx.garsanex.search.departments.ui

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign

import coil3.compose.AsyncImage

import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.neutral40
import mx.garsanex.compose.space16
import mx.garsanex.compose.space8
import mx.garsanex.compose.space80
import mx.garsanex.mobile.features.categories.departments.domain.DepartmentsCollection
import mx.garsanex.mobile.features.categories.departments.domain.DepartmentsCollections
import mx.garsanex.search.departments.data.givenDepartmentsCollectionUi
import mx.garsanex.styling.extension.toast

@Composable
fun DepartmentsCollectionsList(
    departmentsCollectionsUi: DepartmentsCollectionsUi,
    onDepartmentsCollectionListener: (DepartmentsCollectionUi) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = departmentsCollectionsUi.title,
            modifier = Modifier.padding(bottom = space16),
            style = MaterialTheme.typography.titleMedium
        )
        DepartmentsCollections(
            departmentsCollectionsUi.departmentsCollectionUiList,
            onDepartmentsCollectionListener
        )
    }
}

@Composable
private fun DepartmentsCollections(
    list: List<DepartmentsCollectionUi>,
    onDepartmentsCollectionListener: (DepartmentsCollectionUi) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(space8),
        verticalAlignment = Alignment.Top
    ) {
        // All items share one non-scrolling Row, so each card's width shrinks as items are added;
        // an empty list leaves just the title above an empty row.
        list.forEach { DepartmentsCollection(it, onDepartmentsCollectionListener) }
    }
}

@Composable
private fun RowScope.DepartmentsCollection(
    ui: DepartmentsCollectionUi,
    onDepartmentsCollectionListener: (DepartmentsCollectionUi) -> Unit
) {
    Card(
        onClick = { onDepartmentsCollectionListener(ui) },
        modifier = Modifier.weight(1f),
        shape = RoundedCornerShape(space16),
        colors = CardDefaults.cardColors(containerColor = neutral40)
    ) {
        AsyncImage(
            model = ui.imageUrl,
            contentDescription = null,
            modifier = Modifier.height(space80),
            contentScale = ContentScale.FillWidth
        )
        Text(
            text = ui.name,
            modifier = Modifier
                .padding(vertical = space8)
                .align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@WhiteBackgroundPreview
@Composable
fun DepartmentsCollectionsListPreview() {
    val context: Context = LocalContext.current

    JustoTheme {
        // Sample data and a toast listener let the preview show which item was tapped without any
        // navigation.
        DepartmentsCollectionsList(
            givenDepartmentsCollectionUi(),
            { context.toast("DepartmentsCollection ${it.toString()}") }
        )
    }
}

fun DepartmentsCollections.toDepartmentsCollectionsUi() =
    DepartmentsCollectionsUi(title, departmentsCollectionList.toDepartmentsCollectionUiList())

private fun List<DepartmentsCollection>.toDepartmentsCollectionUiList() =
    this.map { it.toDepartmentsCollectionUi() }

/**
 * The arguments are positional, so this mapping depends on DepartmentsCollectionUi keeping its
 * parameter order.
 */
private fun DepartmentsCollection.toDepartmentsCollectionUi() =
    DepartmentsCollectionUi(id, name, imageUrl)
