package nd.sdp.android.im.sdk.im.message;

/**
 * Stand-in for the IM SDK's text message.
 */
public interface ITextMessage extends ISDPMessage {
    String getText();
}
