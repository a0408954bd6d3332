// Stand-in for the servers that can't be had here: the socket.io chat server. A client joins a room
// with requestRandomChat {ROOM_SRNO} (a chat room, or its own user id for USER000x events);
// sendMessage {CHAT_CODE, ROOM_SRNO, ...} goes to every member of room ROOM_SRNO as receiveMessage;
// focusStatus {ROOM_SRNO, USER_ID, STATUS} records who has a room open; a relayed CHAT0007 marks the
// message deleted in State. The protocol version
// (Engine.IO 3 or 4) follows what each client asks for.
package stubs.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ChatServer {

    final String url;
    private final SocketIOServer server;
    /** Users with a room open, by room. */
    private final Map<String, Set<String>> focus = new ConcurrentHashMap<>();
    /** What each connection last focused: room and user, cleared when it leaves. */
    private final Map<UUID, String[]> focusOf = new ConcurrentHashMap<>();

    ChatServer() throws IOException {
        int port;
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = probe.getLocalPort();
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        server = new SocketIOServer(config);
        server.addConnectListener(client -> client.sendEvent("connected"));
        server.addDisconnectListener(this::unfocus);
        server.addEventListener("requestRandomChat", Map.class, (client, data, ack) -> {
            String room = text(data, "ROOM_SRNO");
            if (!room.isEmpty()) {
                client.joinRoom(room);
                client.sendEvent("completeMatch", data);
            }
        });
        server.addEventListener("sendMessage", Map.class, (client, data, ack) -> {
            String room = text(data, "ROOM_SRNO");
            if (!room.isEmpty()) server.getRoomOperations(room).sendEvent("receiveMessage", data);
            if ("CHAT0007".equals(text(data, "CHAT_CODE"))) deleted(room, text(data, "ROOM_CHAT_SRNO"));
        });
        server.addEventListener("focusStatus", Map.class, (client, data, ack) -> {
            String room = text(data, "ROOM_SRNO");
            String user = text(data, "USER_ID");
            unfocus(client);
            if (Boolean.parseBoolean(text(data, "STATUS")) && !room.isEmpty()) {
                focus.computeIfAbsent(room, r -> ConcurrentHashMap.newKeySet()).add(user);
                focusOf.put(client.getSessionId(), new String[]{room, user});
            }
        });
        server.start();
        url = "http://127.0.0.1:" + port;
    }

    /** CHAT0007: a message deleted for everyone stays in the room as deleted (MSG_GB "X"). */
    private static void deleted(String room, String roomChatSrno) {
        for (org.json.JSONObject m : MainIds.messages(StubServer.state(), room)) {
            if (m.optString("ROOM_CHAT_SRNO").equals(roomChatSrno)) State.put(m, "MSG_GB", "X");
        }
    }

    /** Users who have the room open now. */
    public Set<String> focused(String room) {
        return new HashSet<>(focus.getOrDefault(room, Set.of()));
    }

    /** Sends a server-made event (e.g. USER0001 to a user id room) as receiveMessage. */
    public void send(String room, Map<String, Object> data) {
        server.getRoomOperations(room).sendEvent("receiveMessage", data);
    }

    void stop() {
        server.stop();
    }

    private void unfocus(SocketIOClient client) {
        String[] was = focusOf.remove(client.getSessionId());
        if (was != null) {
            Set<String> users = focus.get(was[0]);
            if (users != null) users.remove(was[1]);
        }
    }

    private static String text(Map<?, ?> data, String key) {
        Object v = data == null ? null : data.get(key);
        return v == null ? "" : String.valueOf(v);
    }
}
