package master.flame.danmaku.danmaku.model;

/**
 * Stand-in for DanmakuFlameMaster's clock of a danmaku view.
 */
public class DanmakuTimer {
}
