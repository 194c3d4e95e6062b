package master.flame.danmaku.danmaku.model;

import java.util.List;

/**
 * Stand-in for DanmakuFlameMaster's collection of danmaku items.
 */
public interface IDanmakus {
    int size();

    List<BaseDanmaku> items();
}
