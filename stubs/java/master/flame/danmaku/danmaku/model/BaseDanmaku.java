package master.flame.danmaku.danmaku.model;

/**
 * Stand-in for DanmakuFlameMaster's danmaku item (the renderer is not rebuilt).
 */
public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_TOP = 5;

    private final int type;
    public CharSequence text;
    /** When it shows, in the view's time (ms). */
    public long time;
    public float textSize;
    public int textColor;
    public int borderColor;
    /** 1: always shown, even over the line limit. */
    public byte priority;
    public boolean isLive;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
