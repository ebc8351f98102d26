package url;

/**
 * Builds the server's URLs from a base address.
 */
public class UrlBuilder {

    /** The server's base address; a test or a run may point it at another server. */
    public static String base = "http://apps.example/ws/";

    /** The URL of a server path and id: base + path + id. */
    public static String create(String path, int id) {
        return base + path + id;
    }
}
