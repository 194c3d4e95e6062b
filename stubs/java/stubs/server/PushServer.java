package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

/**
 * Stand-in for the startup component's push service. GET /v0.1/pushes answers the push of
 * stubs/data/push/pushes.json whose push_id is selected (-Dstubs.push names one; none is selected
 * by default) stamped with server_time, this server's clock, or no push; GET /v0.1/splashes
 * answers stubs/data/push/splashes.json.
 */
public class PushServer extends StubServer {
    private static PushServer instance;
    private final ObjectMapper mapper = new ObjectMapper();
    private volatile String selected = System.getProperty("stubs.push");

    /** The one server of this process, started on first use. */
    public static synchronized PushServer get() {
        if (instance == null) {
            instance = new PushServer();
        }
        return instance;
    }

    /** Selects the push to answer by its push_id; null for none. */
    public void select(String pushId) {
        selected = pushId;
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/v0.1/splashes")) {
            sendJson(exchange, 200, readSeed("push/splashes.json"));
        } else if (path.equals("/v0.1/pushes")) {
            ObjectNode push = mapper.createObjectNode();
            for (JsonNode node : mapper.readTree(readSeed("push/pushes.json"))) {
                if (node.path("push_id").asText().equals(selected)) {
                    push = (ObjectNode) node;
                    break;
                }
            }
            push.put("server_time", System.currentTimeMillis());
            sendJson(exchange, 200, mapper.writeValueAsString(push));
        } else {
            sendJson(exchange, 404, "{\"code\":\"NOT_FOUND\"}");
        }
    }
}
