/*
 * Supplies default values on demand: each instance stores an id at construction, and invoke
 * switches on that id to build or return one value. Ids 0 to 6 give image-loading defaults (a disk
 * cache sized from its volume, equality and preview delegates, a cache strategy, an OkHttp network
 * client, and one-entry fetcher and decoder lists), 7 to 9 give update-check interactors, and the
 * rest give UI values such as Unit, false, 1.0f, a string key or new Compose state. Cases that
 * construct objects do so afresh on each call.
 */
package coil3.disk;

import android.os.StatFs;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.NeverEqualPolicy;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import coil.util._FileSystems;

import coil3.compose.AsyncImageModelEqualityDelegate$Companion$Default$1;
import coil3.compose.AsyncImagePreviewHandler$Companion$Default$1;
import coil3.compose.LocalAsyncImageModelEqualityDelegateKt;
import coil3.gif.internal.GifDecoderServiceLoaderTarget;
import coil3.network.CacheStrategy;
import coil3.network.okhttp.internal.CallFactoryNetworkClient;
import coil3.network.okhttp.internal.OkHttpNetworkFetcherServiceLoaderTarget;

import eu.kanade.presentation.entries.anime.AnimeScreenKt;
import eu.kanade.presentation.entries.anime.EpisodeOptionsDialogScreen;
import eu.kanade.presentation.entries.anime.SeasonSettingsDialogKt;
import eu.kanade.presentation.more.settings.PreferenceItemKt;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;

import okhttp3.OkHttpClient;

import okio.FileSystem;
import okio.Path;

import tachiyomi.domain.items.chapter.interactor.ShouldUpdateDbChapter;
import tachiyomi.domain.items.episode.interactor.ShouldUpdateDbEpisode;
import tachiyomi.domain.items.season.interactor.ShouldUpdateDbSeason;

public final class UtilsKt$$ExternalSyntheticLambda0 implements Function0 {
    /**
     * Set by the caller and never changed; it alone decides which branch invoke takes.
     */
    public final int $r8$classId;

    public UtilsKt$$ExternalSyntheticLambda0(int classId) {
        this.$r8$classId = classId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Iterator iterator;
        switch (this.$r8$classId) {
            case 0:
                FileSystem fileSystem = FileSystem.SYSTEM;
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                // The path is computed before the try, so the cache uses this directory even when
                // sizing fails.
                Path path = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
                // The 10 MiB fallback is kept if creating the directory or reading the volume
                // stats throws.
                long maxSize = 10485760;
                try {
                    File file = path.toFile();
                    // The return value is ignored, so an existing directory is fine; StatFs then
                    // reads the volume holding it.
                    file.mkdir();
                    StatFs statFs = new StatFs(file.getAbsolutePath());
                    // 2% of the volume's total size, kept between 10 MiB and 250 MiB
                    long totalSize = statFs.getBlockSizeLong() * statFs.getBlockCountLong();
                    // Example: a 64 GiB volume gives about 1.3 GiB, clamped down to 262144000; a
                    // 256 MiB volume gives about 5 MiB, raised to 10485760.
                    maxSize = RangesKt.coerceIn((long) (0.02d * totalSize), 10485760L, 262144000L);
                } catch (Exception ignored) {
                }
                return new RealDiskCache(maxSize, emptyCoroutineContext, fileSystem, path);
            case 1:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal = LocalAsyncImageModelEqualityDelegateKt.LocalAsyncImageModelEqualityDelegate;
                return AsyncImageModelEqualityDelegate$Companion$Default$1.Default;
            case 2:
                return AsyncImagePreviewHandler$Companion$Default$1.INSTANCE;
            case 3:
                return CacheStrategy.DEFAULT;
            case 4:
                // Builds a new default OkHttpClient on every call.
                return new CallFactoryNetworkClient(new OkHttpClient());
            case 5:
                // Any Throwable while creating the target is rethrown as ServiceConfigurationError
                // with the same message and cause; the list holds exactly this one target.
                try {
                    iterator = Arrays.asList(new OkHttpNetworkFetcherServiceLoaderTarget()).iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                return _FileSystems.toImmutableList(SequencesKt.toList(SequencesKt.asSequence(iterator)));
            case 6:
                // Same pattern as case 5, yielding an immutable one-element list with the GIF
                // decoder target.
                try {
                    iterator = Arrays.asList(new GifDecoderServiceLoaderTarget()).iterator();
                } catch (Throwable th2) {
                    throw new ServiceConfigurationError(th2.getMessage(), th2);
                }
                return _FileSystems.toImmutableList(SequencesKt.toList(SequencesKt.asSequence(iterator)));
            case 7:
                // Cases 7 to 9 each return a new interactor per call, built with argument 0.
                return new ShouldUpdateDbSeason(0);
            case 8:
                return new ShouldUpdateDbEpisode(0);
            case 9:
                return new ShouldUpdateDbChapter(0);
            case 10:
                // Cases 10 to 13, 15 to 17 and 19 do nothing beyond returning Unit.
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Boolean.FALSE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                float gridPadding = AnimeScreenKt.GRID_PADDING;
                return Float.valueOf(1.0f);
            case 19:
                return Unit.INSTANCE;
            case 20:
                EpisodeOptionsDialogScreen.Companion_2.getClass();
                // Runs the dismiss callback held by EpisodeOptionsDialogScreen before returning
                // Unit.
                EpisodeOptionsDialogScreen.onDismissDialog.invoke();
                return Unit.INSTANCE;
            case 21:
                // Cases 21 to 25 each return a new state starting at false, so every call yields
                // an independent holder.
                return AnchoredGroupPath.mutableStateOf(Boolean.FALSE, NeverEqualPolicy.INSTANCE$3);
            case 22:
                return AnchoredGroupPath.mutableStateOf(Boolean.FALSE, NeverEqualPolicy.INSTANCE$3);
            case 23:
                List list = SeasonSettingsDialogKt.displayModes;
                return AnchoredGroupPath.mutableStateOf(Boolean.FALSE, NeverEqualPolicy.INSTANCE$3);
            case 24:
                return AnchoredGroupPath.mutableStateOf(Boolean.FALSE, NeverEqualPolicy.INSTANCE$3);
            case 25:
                return AnchoredGroupPath.mutableStateOf(Boolean.FALSE, NeverEqualPolicy.INSTANCE$3);
            case 26:
                return Float.valueOf(1.0f);
            case 27:
                return "library_global_search_item";
            case 28:
                // New integer state starting at 0 on each call.
                return AnchoredGroupPath.mutableIntStateOf(0);
            default:
                // Any id outside 0 to 28, negative ones included, lands here and returns false.
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = PreferenceItemKt.LocalPreferenceHighlighted;
                return Boolean.FALSE;
        }
    }
}
