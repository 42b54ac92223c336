package tachiyomi.mi.data.data

import dalsatra.Anime_sync

/**
 * Maps the thirteen columns straight to Anime_sync in column order; p5 is the nullable library_id.
 */
private object Anime_syncQueriesImplGetAnimeTracks2 : Function13<Long, Long, Long, Long, Long?, 
    String, Double, Long, Long, Float, String, Long, Long, Anime_sync> {
  override fun invoke(
    p1: Long,
    p2: Long,
    p3: Long,
    p4: Long,
    p5: Long?,
    p6: String,
    p7: Double,
    p8: Long,
    p9: Long,
    p10: Float,
    p11: String,
    p12: Long,
    p13: Long
  ): Anime_sync = Anime_sync(
    p1,
    p2,
    p3,
    p4,
    p5,
    p6,
    p7,
    p8,
    p9,
    p10,
    p11,
    p12,
    p13
  )
}
