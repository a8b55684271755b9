// Stand-in for the ad-config service (adserviceapi.php), which can't be had here: a small HTTP
// server on 127.0.0.1. It reads the posted form field "packagename", looks that package up in a
// JSON data file (package name -> its list of config entries) and answers
// {"success":1,"data":[...its entries...]}, or {"success":0} for a package the file does not list.
package adservice;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static java.nio.charset.StandardCharsets.UTF_8;

public class AdServiceServer {

    private static final String PATH = "/projectmanage/manage/adserviceapi.php";
    private final HttpServer server;

    /**
     * Starts on a free port of 127.0.0.1. The data file is read anew at each request.
     */
    public AdServiceServer(Path data) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PATH, exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            byte[] body;
            try {
                JSONArray entries = new JSONObject(Files.readString(data)).optJSONArray(formField(form, "packagename"));
                JSONObject answer = new JSONObject().put("success", entries == null ? 0 : 1);
                body = (entries == null ? answer : answer.put("data", entries)).toString().getBytes(UTF_8);
            } catch (JSONException e) {
                throw new IOException("bad data file " + data, e);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    private static String formField(String form, String name) {
        for (String pair : form.split("&")) {
            String[] nameValue = pair.split("=", 2);
            if (nameValue.length == 2 && URLDecoder.decode(nameValue[0], UTF_8).equals(name)) {
                return URLDecoder.decode(nameValue[1], UTF_8);
            }
        }
        return "";
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }
}
