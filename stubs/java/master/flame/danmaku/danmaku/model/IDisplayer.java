package master.flame.danmaku.danmaku.model;

/**
 * Stand-in for DanmakuFlameMaster's display styles.
 */
public interface IDisplayer {
    int DANMAKU_STYLE_STROKEN = 2;
}
