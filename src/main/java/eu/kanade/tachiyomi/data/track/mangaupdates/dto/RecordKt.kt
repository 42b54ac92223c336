package eu.kanade.tachiyomi.data.track.mangaupdates.dto
