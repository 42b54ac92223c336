/*
 * Draws one cell of a lazy grid of anime seasons. Calling an instance with an index looks up that
 * season item and draws it with AnimeSeasonListItem. The anime, container height, click callbacks
 * and modifier are fixed at construction and shared by every cell.
 */
package eu.kanade.presentation.entries.anime

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eu.kanade.presentation.entries.anime.components.AnimeSeasonListItem
import eu.kanade.tachiyomi.ui.entries.anime.AnimeSeasonItem
import tachiyomi.domain.entries.anime.model.Anime

class SharedSeasonsItemContent(
    private val items: List<AnimeSeasonItem>,
    private val anime: Anime,
    private val containerHeight: Int,
    private val onSeasonClicked: (AnimeSeasonItem) -> Unit,
    private val onClickContinueWatching: (AnimeSeasonItem) -> Unit,
    private val listItemModifier: Modifier,
) {
    // Item content for one grid cell of the shared seasons list
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        // items[index] throws IndexOutOfBoundsException outside 0 until items.size, so the grid's
        // item count must match items.
        val item = items[index]

        AnimeSeasonListItem(
            anime = anime,
            item = item,
            containerHeight = containerHeight,
            onSeasonClicked = onSeasonClicked,
            onClickContinueWatching = onClickContinueWatching,
            modifier = listItemModifier,
        )
    }
}
