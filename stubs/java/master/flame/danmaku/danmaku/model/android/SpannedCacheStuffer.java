package master.flame.danmaku.danmaku.model.android;

/**
 * Stand-in for DanmakuFlameMaster's drawer of spanned (text and image) items.
 */
public class SpannedCacheStuffer extends BaseCacheStuffer {
}
