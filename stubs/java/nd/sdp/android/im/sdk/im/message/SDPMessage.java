package nd.sdp.android.im.sdk.im.message;

import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;

import nd.sdp.android.im.sdk.im.enumConst.MessageStatus;
import nd.sdp.android.im.sdk.im.enumConst.SystemNotify;

/**
 * Stand-in for the IM SDK's messages: a text message, or a system message when it carries a
 * notification kind.
 */
public class SDPMessage implements ITextMessage, ISystemMessage, Serializable {
    private static final AtomicLong SEQUENCE = new AtomicLong();
    private final long seq = SEQUENCE.incrementAndGet();
    private final String text;
    private final SystemNotify systemNotify;
    private final HashMap<String, String> extras = new HashMap<>();
    private String sender;
    private long time;
    private MessageStatus status;
    private boolean read;

    public SDPMessage(String text, SystemNotify systemNotify) {
        this.text = text;
        this.systemNotify = systemNotify;
    }

    /** A copy as another conversation receives it. */
    public SDPMessage received() {
        SDPMessage copy = new SDPMessage(text, systemNotify);
        copy.extras.putAll(extras);
        copy.sender = sender;
        copy.time = time;
        copy.status = MessageStatus.RECEIVED;
        return copy;
    }

    public void setSender(String sender, long time) {
        this.sender = sender;
        this.time = time;
    }

    public void putExtraValue(String key, String value) {
        extras.put(key, value);
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public SystemNotify getSystemNotify() {
        return systemNotify;
    }

    @Override
    public String getSender() {
        return sender;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public MessageStatus getStatus() {
        return status;
    }

    @Override
    public void setStatus(MessageStatus status) {
        this.status = status;
    }

    @Override
    public boolean isRead() {
        return read;
    }

    @Override
    public String getExtraValue(String key) {
        return extras.get(key);
    }

    @Override
    public int compareTo(ISDPMessage other) {
        int byTime = Long.compare(time, other.getTime());
        return byTime != 0 || !(other instanceof SDPMessage) ? byTime : Long.compare(seq, ((SDPMessage) other).seq);
    }
}
