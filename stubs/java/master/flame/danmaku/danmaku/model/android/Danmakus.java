package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

/**
 * Stand-in for DanmakuFlameMaster's list of danmaku items.
 */
public class Danmakus implements IDanmakus {
    private final List<BaseDanmaku> items = new ArrayList<>();

    public Danmakus() {
    }

    /**
     * Keeps the given order; DanmakuFlameMaster's Danmakus sorts its items by time.
     */
    public Danmakus(List<BaseDanmaku> items) {
        this.items.addAll(items);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public List<BaseDanmaku> items() {
        return Collections.unmodifiableList(items);
    }
}
