package nd.sdp.android.im.sdk.im.message;

import nd.sdp.android.im.sdk.exception.IMException;

/**
 * Stand-in for the IM SDK's message builders.
 */
public final class MessageFactory {
    private MessageFactory() {
    }

    public static TextMessageBuilder createTextMessage(String text) {
        return new TextMessageBuilder(text);
    }

    public static final class TextMessageBuilder {
        private final String text;

        TextMessageBuilder(String text) {
            this.text = text;
        }

        public ISDPMessage create() throws IMException {
            if (text == null || text.isEmpty()) {
                throw new IMException("empty text");
            }
            return new SDPMessage(text, null);
        }
    }
}
