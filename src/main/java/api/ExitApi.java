package api;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks the server for the exit screen's app list. Runs on the caller's thread.
 */
public class ExitApi {

    /** Told the outcome of a request. */
    public interface ExitCallback {
        void onSuccess(int code, String response);

        void onFailure(int errorCode, String errorMessage);
    }

    /**
     * Requests url + endUrl, a POST when flag is true, else a GET. A 2xx answer goes to onSuccess
     * with its body; any other answer or an IOException goes to onFailure.
     */
    public static void request(String endUrl, String url, boolean flag, ExitCallback callback) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url + endUrl).openConnection();
            connection.setRequestMethod(flag ? "POST" : "GET");
            int code = connection.getResponseCode();
            if (code / 100 == 2) {
                callback.onSuccess(code, read(connection.getInputStream()));
            } else {
                callback.onFailure(code, connection.getResponseMessage());
            }
        } catch (IOException e) {
            callback.onFailure(-1, e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
