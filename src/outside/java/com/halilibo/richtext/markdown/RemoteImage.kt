package com.halilibo.richtext.markdown

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

/**
 * Size in dp of the placeholder box shown while loading or after an error.
 */
const val DEFAULT_IMAGE_SIZE = 64f

/**
 * Renders a remote image
 * [Coil](https://coil-kt.github.io/coil/compose/) is used under the hood to retrieve
 * images.
 *
 * @param url Image url
 * @param contentDescription String description of the image
 * @param modifier Modifier for the image
 */
@Composable
public fun RemoteImage(
    url: String,
    contentDescription: String?,
    modifier: Modifier,
) {
    val context = LocalContext.current
    // Size.ORIGINAL loads the image at its own pixel size, so painter.intrinsicSize reflects the
    // source image rather than the layout size.
    val request = ImageRequest.Builder(context)
        .data(url)
        .size(Size.ORIGINAL)
        .crossfade(100)
        .build()

    val painter =
        rememberAsyncImagePainter(
            request,
            contentScale = ContentScale.Fit
        )
    val density = LocalDensity.current
    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Keyed on density and painter. derivedStateOf recomputes when painter.state changes from
        // loading to success or error.
        val modif by remember(density, painter) {
            derivedStateOf {
                // Measure only after a successful load, because the intrinsic size before that
                // does not describe the loaded image.
                if (painter.state is AsyncImagePainter.State.Success) {
                    val intrinsicSize = painter.intrinsicSize

                    val intrinsicWidth = intrinsicSize.width
                    val intrinsicHeight =
                        intrinsicSize
                            .height

                    // For example, an 800 x 400 image gives 2.0. In a 500 x 500 box (ratio 1), it
                    // is wider than the box, so it fills the width.
                    val intrinsicRatio =
                        intrinsicWidth / intrinsicHeight
                    val boxRatio = constraints.maxWidth.toFloat() / constraints.maxHeight

                    Modifier
                        .run {
                            val dWidth = constraints.maxWidth
                            val dWidthDensity = with(density) { dWidth.toDp() }
                            // The intrinsic pixel count is read as dp here, so it is compared in
                            // the same unit as the converted box width.
                            if (dWidthDensity > (
                                        intrinsicWidth
                                            .dp
                                    )
                            ) {
                                // Downsize if display width is bigger than the intrinsic width of the image.
                                width(intrinsicWidth.dp)
                            } else {
                                this
                            }
                        }
                        .run {
                            val dHeight = constraints.maxHeight
                            val dHeightDensity = with(density) { dHeight.toDp() }
                            if (dHeightDensity > (
                                        intrinsicHeight
                                            .dp
                                    )
                            ) {
                                // Downsize if display height is bigger than the intrinsic height of the image.
                                height(intrinsicHeight.dp)
                            } else {
                                this
                            }
                        }
                        .run {
                            // Limit image size to the content size, while maintaining aspect ratio
                            // but don't resize larger if image is smaller
                            if (intrinsicRatio > boxRatio) fillMaxWidth() else fillMaxHeight()
                        }
                } else {
                    // Temporary jump size for loading and error drawable holders.
                    // TODO: We might need to load the drawables in a better way to know its size
                    with(density) { Modifier.size(DEFAULT_IMAGE_SIZE.dp) }
                }
            }
        }
        // ContentScale.Inside only scales down, so a small image keeps its size inside the
        // modifier's bounds.
        Image(
            painter,
            contentDescription,
            modifier = modif,
            contentScale = ContentScale.Inside
        )
    }
}
